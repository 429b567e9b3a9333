/*
 * JAXB bean for the syncToken request, carrying a serial and two password strings written as plain
 * elements in the order serial, passwd1, passwd2.
 */
package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "syncToken", propOrder = { "serial", "passwd1", "passwd2" })
public class SyncToken {

    // These fields have no @XmlElement annotations, so each one maps under its own name through
    // field access, and a field left null is omitted from the output.
    protected String serial;
    protected String passwd1;
    protected String passwd2;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String value) {
        this.serial = value;
    }

    public String getPasswd1() {
        return passwd1;
    }

    public void setPasswd1(String value) {
        this.passwd1 = value;
    }

    public String getPasswd2() {
        return passwd2;
    }

    public void setPasswd2(String value) {
        this.passwd2 = value;
    }

}
