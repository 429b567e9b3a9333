/*
 * Binds the XML complex type getUserData: a user name and a password as strings, in that element
 * order. Fields are bound directly under field access.
 */
package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserData", propOrder = {
    "userName",
    "password"
})
public class GetUserData {

    // The element is named userName, as the field is. A null value is omitted when marshalling.
    protected String userName;
    protected String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
