package com.talveto.bam;

import javax.xml.ws.WebFault;

/**
 * The fault of authenticateTokenAware and authenticateRemoteIp. It must extend java.lang.Exception
 * by its full name because the fault bean com.talveto.bam.Exception shadows the simple name here.
 */
@WebFault(name = "Exception", targetNamespace = "http://talveto.net/bam/2007/Login")
public class Exception_Exception
    extends java.lang.Exception
{

    private com.talveto.bam.Exception faultInfo;

    public Exception_Exception(String message, com.talveto.bam.Exception faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public Exception_Exception(String message, com.talveto.bam.Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.talveto.bam.Exception getFaultInfo() {
        return faultInfo;
    }

}
