package com.talveto.bam;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element so the runtime maps that fault detail to
 * this class and its InvalidHostidException bean.
 */
@WebFault(name = "InvalidHostidException", targetNamespace = "http://talveto.net/bam/2007/Login")
public class InvalidHostidException_Exception
    extends java.lang.Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidHostidException faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public InvalidHostidException_Exception(String message, InvalidHostidException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public InvalidHostidException_Exception(String message, InvalidHostidException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.talveto.bam.InvalidHostidException
     */
    public InvalidHostidException getFaultInfo() {
        // The value is whatever the constructor received, so it may be null.
        return faultInfo;
    }

}
