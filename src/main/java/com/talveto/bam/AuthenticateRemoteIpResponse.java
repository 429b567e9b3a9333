/*
 * Binds the reply type authenticateRemoteIpResponse, whose only content is a boolean element named
 * return.
 */
package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for authenticateRemoteIpResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authenticateRemoteIpResponse", propOrder = {
    "_return"
})
public class AuthenticateRemoteIpResponse {

    // The field is named _return because return is a keyword, and the annotation restores the
    // element name. An absent element unmarshals to false.
    @XmlElement(name = "return")
    protected boolean _return;

    public boolean isReturn() {
        return _return;
    }

    public void setReturn(boolean value) {
        this._return = value;
    }

}
