package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for decodeHostid complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="decodeHostid">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostidvx" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "decodeHostid", propOrder = {
    "hostidvx"
})
public class DecodeHostid {

    // With FIELD access JAXB binds this field directly, so its name is the element name listed in
    // propOrder, and renaming it changes the XML. It is null when the optional element is absent.
    protected String hostidvx;

    /**
     * Gets the value of the hostidvx property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostidvx() {
        return hostidvx;
    }

    /**
     * Sets the value of the hostidvx property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostidvx(String value) {
        this.hostidvx = value;
    }

}
