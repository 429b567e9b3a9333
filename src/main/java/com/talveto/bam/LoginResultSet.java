package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for login-result-set complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "login-result-set", propOrder = {
    "bmcno",
    "username",
    "systemid",
    "customerno",
    "userlevel",
    "status"
})
public class LoginResultSet {

    // Without schema validation, required=true does not stop unmarshalling. A missing element
    // still leaves the field null.
    @XmlElement(namespace = "http://talveto.net/bam/2007/Login", required = true)
    protected String bmcno;
    // The field is required in the same sense as above and may still be null after unmarshalling.
    @XmlElement(namespace = "http://talveto.net/bam/2007/Login", required = true)
    protected String username;
    // This is a primitive int, so an absent element reads as 0, which cannot be told apart from a
    // sent 0.
    @XmlElement(namespace = "http://talveto.net/bam/2007/Login")
    protected int systemid;
    // The field is required in the same sense as the others and may still be null when
    // unmarshalling is not validated.
    @XmlElement(namespace = "http://talveto.net/bam/2007/Login", required = true)
    protected String customerno;
    // The field is kept as a String. Its values are not checked here.
    @XmlElement(namespace = "http://talveto.net/bam/2007/Login", required = true)
    protected String userlevel;
    // The field is required in the same sense as the others and may still be null when
    // unmarshalling is not validated.
    @XmlElement(namespace = "http://talveto.net/bam/2007/Login", required = true)
    protected Status status;
    // This is an optional attribute, so it stays null when absent. That is distinct from an
    // explicit false.
    @XmlAttribute
    protected Boolean otpMatched;
    // The XML name password_matched differs from the field name. As a primitive boolean, a missing
    // attribute reads as false.
    @XmlAttribute(name = "password_matched", required = true)
    protected boolean passwordMatched;
    // This is an optional attribute, so it stays null when absent. Unboxing it into a boolean
    // without a null check throws NullPointerException.
    @XmlAttribute
    protected Boolean tokenRequired;

    /**
     * Gets the value of the bmcno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBmcno() {
        return bmcno;
    }

    /**
     * Sets the value of the bmcno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBmcno(String value) {
        this.bmcno = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the systemid property.
     * 
     */
    public int getSystemid() {
        return systemid;
    }

    /**
     * Sets the value of the systemid property.
     * 
     */
    public void setSystemid(int value) {
        this.systemid = value;
    }

    /**
     * Gets the value of the customerno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerno() {
        return customerno;
    }

    /**
     * Sets the value of the customerno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerno(String value) {
        this.customerno = value;
    }

    /**
     * Gets the value of the userlevel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserlevel() {
        return userlevel;
    }

    /**
     * Sets the value of the userlevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserlevel(String value) {
        this.userlevel = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link Status }
     *     
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link Status }
     *     
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the otpMatched property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOtpMatched() {
        return otpMatched;
    }

    /**
     * Sets the value of the otpMatched property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOtpMatched(Boolean value) {
        this.otpMatched = value;
    }

    /**
     * Gets the value of the passwordMatched property.
     * 
     */
    public boolean isPasswordMatched() {
        return passwordMatched;
    }

    /**
     * Sets the value of the passwordMatched property.
     * 
     */
    public void setPasswordMatched(boolean value) {
        this.passwordMatched = value;
    }

    /**
     * Gets the value of the tokenRequired property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTokenRequired() {
        return tokenRequired;
    }

    /**
     * Sets the value of the tokenRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTokenRequired(Boolean value) {
        this.tokenRequired = value;
    }

}
