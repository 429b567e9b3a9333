/*
 * Builds the JAX-WS client for the bam login service. The no-argument constructor binds to a fixed
 * WSDL address and service name, while the other constructor takes both from the caller.
 * getLoginPort then returns a proxy implementing Login for the LoginPort endpoint.
 */
package com.talveto.bam;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "bam", targetNamespace = "http://talveto.net/bam/2007/Login", wsdlLocation = "http://wsdl-host.example:8080/bam/Login?WSDL")
public class Bam
    extends Service
{

    private final static URL BAM_WSDL_LOCATION;

    static {
        URL url = null;
        try {
            url = new URL("http://wsdl-host.example:8080/bam/Login?WSDL");
        } catch (MalformedURLException e) {
            // the location stays null
        }
        // If the URL literal fails to parse, this field stays null and the no-argument constructor
        // hands null to Service.
        BAM_WSDL_LOCATION = url;
    }

    public Bam(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Bam() {
        super(BAM_WSDL_LOCATION, new QName("http://talveto.net/bam/2007/Login", "bam"));
    }

    /**
     * 
     * @return
     *     returns Login
     */
    @WebEndpoint(name = "LoginPort")
    public Login getLoginPort() {
        return super.getPort(new QName("http://talveto.net/bam/2007/Login", "LoginPort"), Login.class);
    }

}
