/**
 * Sets the XML namespace used by the JAXB types in this package.
 */
@XmlSchema(namespace = "http://vendor.example/bam/2007/Login")
package com.talveto.bam;

import javax.xml.bind.annotation.XmlSchema;
