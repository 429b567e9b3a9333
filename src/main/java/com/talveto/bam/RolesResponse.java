/*
 * JAXB bean for the roles-response type in the 2009 Roles namespace, carrying a single Roles value
 * that JAXB reads and writes directly through its field.
 */
package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roles-response", namespace = "http://talveto.net/bam/2009/Roles", propOrder = {
        "roles"
})
public class RolesResponse {

    @XmlElement(namespace = "http://talveto.net/bam/2009/Roles")
    protected Roles roles;

    public Roles getRoles() {
        return roles;
    }

    public void setRoles(Roles value) {
        this.roles = value;
    }

}
