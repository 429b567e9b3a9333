/*
 * Pairs a user name with a path as a JAXB-bound type, binding both fields directly in the order
 * userName then path; the accessors only read and write the fields.
 */
package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userHasRight", propOrder = {
        "userName",
        "path"
})
public class UserHasRight {

    protected String userName;
    protected String path;


    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }


    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }
}
