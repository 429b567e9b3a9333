package com.talveto.bam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for decodeHostidV2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="decodeHostidV2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostidv2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "decodeHostidV2", propOrder = {
    "hostidv2"
})
public class DecodeHostidV2 {

    // With FIELD access JAXB binds this field directly, so its name is the element name in
    // propOrder, and renaming it changes the XML. It is null when the optional element is absent.
    protected String hostidv2;

    /**
     * Gets the value of the hostidv2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostidv2() {
        return hostidv2;
    }

    /**
     * Sets the value of the hostidv2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostidv2(String value) {
        this.hostidv2 = value;
    }

}
