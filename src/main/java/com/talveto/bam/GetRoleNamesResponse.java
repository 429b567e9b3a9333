package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRoleNamesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRoleNamesResponse", propOrder = {
    "_return"
})
public class GetRoleNamesResponse {

    // A field cannot be called return because that is a Java keyword, so the annotation maps
    // _return back to the element name. It is null when the element is absent.
    @XmlElement(name = "return")
    protected RolesResponse _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link RolesResponse }
     *     
     */
    public RolesResponse getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link RolesResponse }
     *     
     */
    public void setReturn(RolesResponse value) {
        this._return = value;
    }

}
