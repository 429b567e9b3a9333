/*
 * Binds the reply type decodeHostidResponse, whose only content is a string result element named
 * return.
 */
package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for decodeHostidResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "decodeHostidResponse", propOrder = {
    "_return"
})
public class DecodeHostidResponse {

    // The field is named _return because return is a Java keyword. As a String it is null when the
    // reply has no return element.
    @XmlElement(name = "return")
    protected String _return;

    public String getReturn() {
        return _return;
    }

    public void setReturn(String value) {
        this._return = value;
    }

}
