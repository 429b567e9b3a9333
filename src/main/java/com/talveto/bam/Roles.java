package com.talveto.bam;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list of role names of a roles-response; like RolesResponse it sits in the Roles namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roles", namespace = "http://talveto.net/bam/2009/Roles", propOrder = {
        "role"
})
public class Roles {

    @XmlElement(namespace = "http://talveto.net/bam/2009/Roles")
    protected List<String> role;

    public List<String> getRole() {
        if (role == null) {
            role = new ArrayList<String>();
        }
        return this.role;
    }

}
