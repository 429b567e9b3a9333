/*
 * Declares the remote operations of the bam Login SOAP service as a JAX-WS endpoint interface, and
 * callers obtain an implementation from Bam.getLoginPort. For each method, the RequestWrapper and
 * ResponseWrapper annotations name the bean classes that carry its arguments and result, and
 * parameters travel as child elements with an empty namespace. Four operations declare checked
 * faults: getUserData, authenticateTokenAware, authenticateRemoteIp and decodeHostid. Each fault
 * class keeps its detail bean in getFaultInfo. getUserLogins and getUserLoginsTokenAware return a
 * LoginResponse whose getLoginResultSet builds its list on first access, so that accessor never
 * yields null.
 */
package com.talveto.bam;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This namespace is the one used in Bam's service and port QNames and in every wrapper annotation
 * below, so these values have to change together. Each wrapper bean's propOrder must follow the
 * parameter names of its method. For example, GetUserLoginsTokenAware lists user, password, otp
 * and ip, matching getUserLoginsTokenAware's four parameters in the same order.
 */
@WebService(name = "Login", targetNamespace = "http://talveto.net/bam/2007/Login")
public interface Login {


    /**
     * 
     * @param userName
     * @param password
     * @return
     *     returns com.talveto.bam.UserDataDTO
     * @throws LoginException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserData", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.GetUserData")
    @ResponseWrapper(localName = "getUserDataResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.GetUserDataResponse")
    public UserDataDTO getUserData(
        @WebParam(name = "userName", targetNamespace = "")
        String userName,
        @WebParam(name = "password", targetNamespace = "")
        String password)
        throws LoginException_Exception
    ;

    /**
     * 
     * @param user
     * @param password
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "setPassword", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.SetPassword")
    @ResponseWrapper(localName = "setPasswordResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.SetPasswordResponse")
    public Boolean setPassword(
        @WebParam(name = "user", targetNamespace = "")
        String user,
        @WebParam(name = "password", targetNamespace = "")
        String password);

    /**
     * 
     * @param userName
     * @param password
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "authenticate", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.Authenticate")
    @ResponseWrapper(localName = "authenticateResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.AuthenticateResponse")
    public boolean authenticate(
        @WebParam(name = "userName", targetNamespace = "")
        String userName,
        @WebParam(name = "password", targetNamespace = "")
        String password);

    /**
     * 
     * @param user
     * @param path
     * @return
     *     returns com.talveto.bam.RolesResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getRoleNames", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.GetRoleNames")
    @ResponseWrapper(localName = "getRoleNamesResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.GetRoleNamesResponse")
    public RolesResponse getRoleNames(
        @WebParam(name = "user", targetNamespace = "")
        String user,
        @WebParam(name = "path", targetNamespace = "")
        String path);

    /**
     * 
     * @param userName
     * @param path
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "userHasRight", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.UserHasRight")
    @ResponseWrapper(localName = "userHasRightResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.UserHasRightResponse")
    public boolean userHasRight(
        @WebParam(name = "userName", targetNamespace = "")
        String userName,
        @WebParam(name = "path", targetNamespace = "")
        String path);

    /**
     * 
     * @param userName
     * @param password
     * @param remoteIp
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "authenticateTokenAware", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.AuthenticateTokenAware")
    @ResponseWrapper(localName = "authenticateTokenAwareResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.AuthenticateTokenAwareResponse")
    public boolean authenticateTokenAware(
        @WebParam(name = "userName", targetNamespace = "")
        String userName,
        @WebParam(name = "password", targetNamespace = "")
        String password,
        @WebParam(name = "remoteIp", targetNamespace = "")
        String remoteIp)
        throws Exception_Exception
    ;

    /**
     * 
     * @param user
     * @param password
     * @return
     *     returns com.talveto.bam.LoginResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserLogins", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.GetUserLogins")
    @ResponseWrapper(localName = "getUserLoginsResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.GetUserLoginsResponse")
    public LoginResponse getUserLogins(
        @WebParam(name = "user", targetNamespace = "")
        String user,
        @WebParam(name = "password", targetNamespace = "")
        String password);

    /**
     * 
     * @param user
     * @param password
     * @param otp
     * @param ip
     * @return
     *     returns com.talveto.bam.LoginResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserLoginsTokenAware", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.GetUserLoginsTokenAware")
    @ResponseWrapper(localName = "getUserLoginsTokenAwareResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.GetUserLoginsTokenAwareResponse")
    public LoginResponse getUserLoginsTokenAware(
        @WebParam(name = "user", targetNamespace = "")
        String user,
        @WebParam(name = "password", targetNamespace = "")
        String password,
        @WebParam(name = "otp", targetNamespace = "")
        String otp,
        @WebParam(name = "ip", targetNamespace = "")
        String ip);

    /**
     * 
     * @param user
     */
    @WebMethod
    @RequestWrapper(localName = "flushCache", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.FlushCache")
    @ResponseWrapper(localName = "flushCacheResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.FlushCacheResponse")
    public void flushCache(
        @WebParam(name = "user", targetNamespace = "")
        String user);

    /**
     * flushCacheAll has no parameters and no WebResult. Its request and response wrappers,
     * FlushCacheAll and FlushCacheAllResponse, have no fields, so a call sends an empty request
     * element and returns nothing. Unlike flushCache, which sends a single user element, it
     * declares no fault.
     */
    @WebMethod
    @RequestWrapper(localName = "flushCacheAll", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.FlushCacheAll")
    @ResponseWrapper(localName = "flushCacheAllResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.FlushCacheAllResponse")
    public void flushCacheAll();

    /**
     * 
     * @param serial
     * @param passwd1
     * @param passwd2
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "syncToken", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.SyncToken")
    @ResponseWrapper(localName = "syncTokenResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.SyncTokenResponse")
    public String syncToken(
        @WebParam(name = "serial", targetNamespace = "")
        String serial,
        @WebParam(name = "passwd1", targetNamespace = "")
        String passwd1,
        @WebParam(name = "passwd2", targetNamespace = "")
        String passwd2);

    /**
     * 
     * @param userName
     * @param password
     * @param remoteIp
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "authenticateRemoteIp", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.AuthenticateRemoteIp")
    @ResponseWrapper(localName = "authenticateRemoteIpResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.AuthenticateRemoteIpResponse")
    public boolean authenticateRemoteIp(
        @WebParam(name = "userName", targetNamespace = "")
        String userName,
        @WebParam(name = "password", targetNamespace = "")
        String password,
        @WebParam(name = "remoteIp", targetNamespace = "")
        String remoteIp)
        throws Exception_Exception
    ;

    /**
     * 
     * @param userName
     * @param password
     * @param remoteIp
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "authenticatePassword", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.AuthenticatePassword")
    @ResponseWrapper(localName = "authenticatePasswordResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.AuthenticatePasswordResponse")
    public boolean authenticatePassword(
        @WebParam(name = "userName", targetNamespace = "")
        String userName,
        @WebParam(name = "password", targetNamespace = "")
        String password,
        @WebParam(name = "remoteIp", targetNamespace = "")
        String remoteIp);

    /**
     * 
     * @param hostidv2
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "decodeHostidV2", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.DecodeHostidV2")
    @ResponseWrapper(localName = "decodeHostidV2Response", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.DecodeHostidV2Response")
    public String decodeHostidV2(
        @WebParam(name = "hostidv2", targetNamespace = "")
        String hostidv2);

    /**
     * 
     * @param hostidvx
     * @return
     *     returns java.lang.String
     * @throws InvalidHostidException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "decodeHostid", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.DecodeHostid")
    @ResponseWrapper(localName = "decodeHostidResponse", targetNamespace = "http://talveto.net/bam/2007/Login", className = "com.talveto.bam.DecodeHostidResponse")
    public String decodeHostid(
        @WebParam(name = "hostidvx", targetNamespace = "")
        String hostidvx)
        throws InvalidHostidException_Exception
    ;

}
