package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserLoginsTokenAwareResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserLoginsTokenAwareResponse", propOrder = {
    "_return"
})
public class GetUserLoginsTokenAwareResponse {

    // A field cannot be called return because that is a Java keyword, so the annotation maps
    // _return back to the element name. It is null when the element is absent.
    @XmlElement(name = "return")
    protected LoginResponse _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link LoginResponse }
     *     
     */
    public LoginResponse getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link LoginResponse }
     *     
     */
    public void setReturn(LoginResponse value) {
        this._return = value;
    }

}
