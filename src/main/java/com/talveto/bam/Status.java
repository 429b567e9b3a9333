/*
 * JAXB bean reporting an outcome: a success flag, a required cause text and an optional ban time,
 * each written as an element in the Login namespace in that order.
 */
package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "status", propOrder = { "success", "cause", "banTime" })
public class Status {

    // A primitive boolean, so a missing success element reads as false rather than null.
    @XmlElement(namespace = "http://talveto.net/bam/2007/Login")
    protected boolean success;

    // Marked required in the schema, but setCause still accepts null.
    @XmlElement(namespace = "http://talveto.net/bam/2007/Login", required = true)
    protected String cause;

    // Holds an XML date-time value, and is null when no ban time was sent.
    @XmlElement(namespace = "http://talveto.net/bam/2007/Login")
    protected XMLGregorianCalendar banTime;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean value) {
        this.success = value;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String value) {
        this.cause = value;
    }

    public XMLGregorianCalendar getBanTime() {
        return banTime;
    }

    public void setBanTime(XMLGregorianCalendar value) {
        this.banTime = value;
    }

}
