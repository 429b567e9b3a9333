/*
 * JAXB bean holding the Boolean result of a setPassword call, written as a single element named
 * return.
 */
package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setPasswordResponse", propOrder = {
        "_return"
})
public class SetPasswordResponse {

    // Named _return because return is a Java keyword; the annotation restores the XML name, and
    // the Boolean stays null when the element is absent.
    @XmlElement(name = "return")
    protected Boolean _return;

    public Boolean isReturn() {
        return _return;
    }

    public void setReturn(Boolean value) {
        this._return = value;
    }

}
