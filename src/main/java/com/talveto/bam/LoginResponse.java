package com.talveto.bam;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for login-response complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "login-response", propOrder = {
    "loginResultSet"
})
public class LoginResponse {

    // Each entry is its own login-result-set element in the service namespace. The list keeps the
    // order of the elements.
    @XmlElement(name = "login-result-set", namespace = "http://talveto.net/bam/2007/Login")
    protected List<LoginResultSet> loginResultSet;
    // This is an optional attribute, so it stays null when absent. Unboxing isSuccess() straight
    // into a boolean then throws NullPointerException.
    @XmlAttribute
    protected Boolean success;

    /**
     * Gets the value of the loginResultSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the loginResultSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLoginResultSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LoginResultSet }
     * 
     * 
     */
    public List<LoginResultSet> getLoginResultSet() {
        // The list is created on first access, so this getter never returns null. An absent
        // element gives an empty list, and changes to the returned live list are marshalled.
        if (loginResultSet == null) {
            loginResultSet = new ArrayList<LoginResultSet>();
        }
        return this.loginResultSet;
    }

    /**
     * Gets the value of the success property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSuccess() {
        return success;
    }

    /**
     * Sets the value of the success property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSuccess(Boolean value) {
        this.success = value;
    }

}
