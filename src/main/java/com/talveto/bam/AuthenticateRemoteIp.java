/*
 * Binds the XML complex type authenticateRemoteIp: user name, password and remote IP as strings,
 * in that element order. It has the same shape as authenticatePassword but a different type name,
 * so the two are not interchangeable in the XML.
 */
package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for authenticateRemoteIp complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authenticateRemoteIp", propOrder = {
    "userName",
    "password",
    "remoteIp"
})
public class AuthenticateRemoteIp {

    protected String userName;
    protected String password;
    // This is the last element in propOrder. A null value is omitted when marshalling, and an
    // absent element leaves it null after unmarshalling.
    protected String remoteIp;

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

    public String getRemoteIp() {
        return remoteIp;
    }

    public void setRemoteIp(String value) {
        this.remoteIp = value;
    }

}
