package com.talveto.bam;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element so a fault from getUserData maps to this
 * class and its LoginException bean.
 */
@WebFault(name = "LoginException", targetNamespace = "http://talveto.net/bam/2007/Login")
public class LoginException_Exception
    extends java.lang.Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private LoginException faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public LoginException_Exception(String message, LoginException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public LoginException_Exception(String message, LoginException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.talveto.bam.LoginException
     */
    public LoginException getFaultInfo() {
        // The value is whatever the constructor received, so it may be null.
        return faultInfo;
    }

}
