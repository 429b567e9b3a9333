/*
 * Binds the XML complex type getUserLogins: a user and a password as strings, marshalled in that
 * order through direct field access.
 */
package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserLogins complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserLogins", propOrder = {
    "user",
    "password"
})
public class GetUserLogins {

    // The field, and therefore the element, is named user, not userName as in the authenticate
    // types.
    protected String user;
    protected String password;

    public String getUser() {
        return user;
    }

    public void setUser(String value) {
        this.user = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
