/*
 * Registry that JAXB consults to create and name the XML messages of the Login service. One group
 * of methods returns a fresh, empty bean for each bound type. The other group takes an existing
 * bean and wraps it in a JAXBElement tagged with a fixed qualified name, which gives the value its
 * element name when it is marshalled. The static QName constants are built once at class load and
 * shared by every wrapper call. Each @XmlElementDecl annotation must name the same element as the
 * constant its method passes, so the two have to be changed together.
 */
package com.talveto.bam;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _AuthenticateTokenAware_QNAME = new QName("http://talveto.net/bam/2007/Login", "authenticateTokenAware");
    private static final QName _GetRoleNames_QNAME = new QName("http://talveto.net/bam/2007/Login", "getRoleNames");
    /**
     * Thirty of the elements form request and response pairs, where the response name is the
     * request name plus Response; for example, decodeHostidV2 pairs with decodeHostidV2Response.
     */
    private static final QName _DecodeHostidV2Response_QNAME = new QName("http://talveto.net/bam/2007/Login", "decodeHostidV2Response");
    /**
     * The three fault elements, InvalidHostidException, LoginException and Exception, use
     * capitalised local names unlike the camel-case operation elements. XML names are
     * case-sensitive, so the capital letter must be kept exactly.
     */
    private static final QName _InvalidHostidException_QNAME = new QName("http://talveto.net/bam/2007/Login", "InvalidHostidException");
    private static final QName _DecodeHostidResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "decodeHostidResponse");
    private static final QName _AuthenticateRemoteIpResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "authenticateRemoteIpResponse");
    private static final QName _SyncTokenResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "syncTokenResponse");
    private static final QName _Exception_QNAME = new QName("http://talveto.net/bam/2007/Login", "Exception");
    private static final QName _UserHasRightResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "userHasRightResponse");
    private static final QName _SetPassword_QNAME = new QName("http://talveto.net/bam/2007/Login", "setPassword");
    private static final QName _LoginException_QNAME = new QName("http://talveto.net/bam/2007/Login", "LoginException");
    private static final QName _GetUserLoginsResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "getUserLoginsResponse");
    private static final QName _AuthenticatePassword_QNAME = new QName("http://talveto.net/bam/2007/Login", "authenticatePassword");
    private static final QName _GetRoleNamesResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "getRoleNamesResponse");
    private static final QName _FlushCacheResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "flushCacheResponse");
    private static final QName _Authenticate_QNAME = new QName("http://talveto.net/bam/2007/Login", "authenticate");
    private static final QName _GetUserLoginsTokenAware_QNAME = new QName("http://talveto.net/bam/2007/Login", "getUserLoginsTokenAware");
    private static final QName _DecodeHostidV2_QNAME = new QName("http://talveto.net/bam/2007/Login", "decodeHostidV2");
    private static final QName _SyncToken_QNAME = new QName("http://talveto.net/bam/2007/Login", "syncToken");
    private static final QName _AuthenticateTokenAwareResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "authenticateTokenAwareResponse");
    private static final QName _AuthenticateRemoteIp_QNAME = new QName("http://talveto.net/bam/2007/Login", "authenticateRemoteIp");
    private static final QName _GetUserLogins_QNAME = new QName("http://talveto.net/bam/2007/Login", "getUserLogins");
    private static final QName _GetUserDataResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "getUserDataResponse");
    private static final QName _AuthenticateResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "authenticateResponse");
    private static final QName _UserHasRight_QNAME = new QName("http://talveto.net/bam/2007/Login", "userHasRight");
    private static final QName _FlushCacheAllResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "flushCacheAllResponse");
    private static final QName _AuthenticatePasswordResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "authenticatePasswordResponse");
    private static final QName _SetPasswordResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "setPasswordResponse");
    private static final QName _FlushCache_QNAME = new QName("http://talveto.net/bam/2007/Login", "flushCache");
    private static final QName _DecodeHostid_QNAME = new QName("http://talveto.net/bam/2007/Login", "decodeHostid");
    private static final QName _GetUserLoginsTokenAwareResponse_QNAME = new QName("http://talveto.net/bam/2007/Login", "getUserLoginsTokenAwareResponse");
    private static final QName _FlushCacheAll_QNAME = new QName("http://talveto.net/bam/2007/Login", "flushCacheAll");
    private static final QName _GetUserData_QNAME = new QName("http://talveto.net/bam/2007/Login", "getUserData");

    /**
     * Holds no instance state, so JAXB or a caller can construct it freely and use any instance
     * interchangeably; all shared data lives in the static constants.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument factory returns a distinct new instance on every call, so a caller can fill
     * it in without affecting beans obtained earlier.
     */
    public AuthenticateResponse createAuthenticateResponse() {
        return new AuthenticateResponse();
    }

    public Authenticate createAuthenticate() {
        return new Authenticate();
    }

    public DecodeHostid createDecodeHostid() {
        return new DecodeHostid();
    }

    public AuthenticatePassword createAuthenticatePassword() {
        return new AuthenticatePassword();
    }

    public GetUserDataResponse createGetUserDataResponse() {
        return new GetUserDataResponse();
    }

    public UserDataDTO createUserDataDTO() {
        return new UserDataDTO();
    }

    public AuthenticateRemoteIpResponse createAuthenticateRemoteIpResponse() {
        return new AuthenticateRemoteIpResponse();
    }

    public GetRoleNamesResponse createGetRoleNamesResponse() {
        return new GetRoleNamesResponse();
    }

    public GetUserLogins createGetUserLogins() {
        return new GetUserLogins();
    }

    public AuthenticatePasswordResponse createAuthenticatePasswordResponse() {
        return new AuthenticatePasswordResponse();
    }

    public UserHasRight createUserHasRight() {
        return new UserHasRight();
    }

    public FlushCacheAllResponse createFlushCacheAllResponse() {
        return new FlushCacheAllResponse();
    }

    public FlushCacheAll createFlushCacheAll() {
        return new FlushCacheAll();
    }

    public AuthenticateTokenAwareResponse createAuthenticateTokenAwareResponse() {
        return new AuthenticateTokenAwareResponse();
    }

    public AuthenticateTokenAware createAuthenticateTokenAware() {
        return new AuthenticateTokenAware();
    }

    public UserHasRightResponse createUserHasRightResponse() {
        return new UserHasRightResponse();
    }

    public SetPassword createSetPassword() {
        return new SetPassword();
    }

    public GetUserLoginsResponse createGetUserLoginsResponse() {
        return new GetUserLoginsResponse();
    }

    public SyncToken createSyncToken() {
        return new SyncToken();
    }

    public Roles createRoles() {
        return new Roles();
    }

    /**
     * Creates the bean for the LoginException fault; to send it as a top-level element, pass it to
     * the overload of this method that takes a LoginException.
     */
    public LoginException createLoginException() {
        return new LoginException();
    }

    public SyncTokenResponse createSyncTokenResponse() {
        return new SyncTokenResponse();
    }

    public AuthenticateRemoteIp createAuthenticateRemoteIp() {
        return new AuthenticateRemoteIp();
    }

    public LoginResponse createLoginResponse() {
        return new LoginResponse();
    }

    public LoginResultSet createLoginResultSet() {
        return new LoginResultSet();
    }

    public SetPasswordResponse createSetPasswordResponse() {
        return new SetPasswordResponse();
    }

    public DecodeHostidV2Response createDecodeHostidV2Response() {
        return new DecodeHostidV2Response();
    }

    public InvalidHostidException createInvalidHostidException() {
        return new InvalidHostidException();
    }

    /**
     * RolesResponse is bound to the 2009 Roles namespace rather than the Login one, yet it is
     * still created through this registry alongside the Login types.
     */
    public RolesResponse createRolesResponse() {
        return new RolesResponse();
    }

    public GetUserData createGetUserData() {
        return new GetUserData();
    }

    public FlushCacheResponse createFlushCacheResponse() {
        return new FlushCacheResponse();
    }

    public DecodeHostidResponse createDecodeHostidResponse() {
        return new DecodeHostidResponse();
    }

    /**
     * Status declares its own Login namespace on each of its fields, so it can be created here
     * without an element declaration of its own.
     */
    public Status createStatus() {
        return new Status();
    }

    public DecodeHostidV2 createDecodeHostidV2() {
        return new DecodeHostidV2();
    }

    public GetUserLoginsTokenAwareResponse createGetUserLoginsTokenAwareResponse() {
        return new GetUserLoginsTokenAwareResponse();
    }

    /**
     * Creates the bean for the Exception fault element, which is declared further down; the
     * overload taking an Exception wraps it under that name.
     */
    public Exception createException() {
        return new Exception();
    }

    public FlushCache createFlushCache() {
        return new FlushCache();
    }

    public GetRoleNames createGetRoleNames() {
        return new GetRoleNames();
    }

    public GetUserLoginsTokenAware createGetUserLoginsTokenAware() {
        return new GetUserLoginsTokenAware();
    }

    /**
     * Each annotated method below maps one element name to its value type. When unmarshalling,
     * JAXB uses the annotation to pick the Java type for an incoming element; the returned
     * JAXBElement keeps that name so the value marshals back under it.
     */
    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "authenticateTokenAware")
    public JAXBElement<AuthenticateTokenAware> createAuthenticateTokenAware(AuthenticateTokenAware value) {
        // The third argument, the scope, is null, which JAXBElement treats as the global scope. A
        // null value yields an element whose isNil() is true.
        return new JAXBElement<AuthenticateTokenAware>(_AuthenticateTokenAware_QNAME, AuthenticateTokenAware.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "getRoleNames")
    public JAXBElement<GetRoleNames> createGetRoleNames(GetRoleNames value) {
        return new JAXBElement<GetRoleNames>(_GetRoleNames_QNAME, GetRoleNames.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "decodeHostidV2Response")
    public JAXBElement<DecodeHostidV2Response> createDecodeHostidV2Response(DecodeHostidV2Response value) {
        return new JAXBElement<DecodeHostidV2Response>(_DecodeHostidV2Response_QNAME, DecodeHostidV2Response.class, null, value);
    }

    /**
     * Wraps the fault bean so it can be written as the InvalidHostidException element, with the
     * bean's own fields becoming the element content.
     */
    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "InvalidHostidException")
    public JAXBElement<InvalidHostidException> createInvalidHostidException(InvalidHostidException value) {
        return new JAXBElement<InvalidHostidException>(_InvalidHostidException_QNAME, InvalidHostidException.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "decodeHostidResponse")
    public JAXBElement<DecodeHostidResponse> createDecodeHostidResponse(DecodeHostidResponse value) {
        return new JAXBElement<DecodeHostidResponse>(_DecodeHostidResponse_QNAME, DecodeHostidResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "authenticateRemoteIpResponse")
    public JAXBElement<AuthenticateRemoteIpResponse> createAuthenticateRemoteIpResponse(AuthenticateRemoteIpResponse value) {
        return new JAXBElement<AuthenticateRemoteIpResponse>(_AuthenticateRemoteIpResponse_QNAME, AuthenticateRemoteIpResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "syncTokenResponse")
    public JAXBElement<SyncTokenResponse> createSyncTokenResponse(SyncTokenResponse value) {
        return new JAXBElement<SyncTokenResponse>(_SyncTokenResponse_QNAME, SyncTokenResponse.class, null, value);
    }

    /**
     * The declared type passed here must equal the parameter type. When marshalling, JAXB compares
     * the runtime class of the value against this declared type to decide whether to add an
     * xsi:type attribute, so a subclass value would be written with one.
     */
    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "userHasRightResponse")
    public JAXBElement<UserHasRightResponse> createUserHasRightResponse(UserHasRightResponse value) {
        return new JAXBElement<UserHasRightResponse>(_UserHasRightResponse_QNAME, UserHasRightResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "setPassword")
    public JAXBElement<SetPassword> createSetPassword(SetPassword value) {
        return new JAXBElement<SetPassword>(_SetPassword_QNAME, SetPassword.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "LoginException")
    public JAXBElement<LoginException> createLoginException(LoginException value) {
        return new JAXBElement<LoginException>(_LoginException_QNAME, LoginException.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "getUserLoginsResponse")
    public JAXBElement<GetUserLoginsResponse> createGetUserLoginsResponse(GetUserLoginsResponse value) {
        return new JAXBElement<GetUserLoginsResponse>(_GetUserLoginsResponse_QNAME, GetUserLoginsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "authenticatePassword")
    public JAXBElement<AuthenticatePassword> createAuthenticatePassword(AuthenticatePassword value) {
        return new JAXBElement<AuthenticatePassword>(_AuthenticatePassword_QNAME, AuthenticatePassword.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "getRoleNamesResponse")
    public JAXBElement<GetRoleNamesResponse> createGetRoleNamesResponse(GetRoleNamesResponse value) {
        return new JAXBElement<GetRoleNamesResponse>(_GetRoleNamesResponse_QNAME, GetRoleNamesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "flushCacheResponse")
    public JAXBElement<FlushCacheResponse> createFlushCacheResponse(FlushCacheResponse value) {
        return new JAXBElement<FlushCacheResponse>(_FlushCacheResponse_QNAME, FlushCacheResponse.class, null, value);
    }

    /**
     * authenticate and authenticateResponse are separate declarations with separate constants.
     * Renaming one element means changing both its QName constant and its annotation, and leaving
     * its partner alone.
     */
    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "authenticate")
    public JAXBElement<Authenticate> createAuthenticate(Authenticate value) {
        return new JAXBElement<Authenticate>(_Authenticate_QNAME, Authenticate.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "getUserLoginsTokenAware")
    public JAXBElement<GetUserLoginsTokenAware> createGetUserLoginsTokenAware(GetUserLoginsTokenAware value) {
        return new JAXBElement<GetUserLoginsTokenAware>(_GetUserLoginsTokenAware_QNAME, GetUserLoginsTokenAware.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "decodeHostidV2")
    public JAXBElement<DecodeHostidV2> createDecodeHostidV2(DecodeHostidV2 value) {
        return new JAXBElement<DecodeHostidV2>(_DecodeHostidV2_QNAME, DecodeHostidV2.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "syncToken")
    public JAXBElement<SyncToken> createSyncToken(SyncToken value) {
        return new JAXBElement<SyncToken>(_SyncToken_QNAME, SyncToken.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "authenticateTokenAwareResponse")
    public JAXBElement<AuthenticateTokenAwareResponse> createAuthenticateTokenAwareResponse(AuthenticateTokenAwareResponse value) {
        return new JAXBElement<AuthenticateTokenAwareResponse>(_AuthenticateTokenAwareResponse_QNAME, AuthenticateTokenAwareResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "authenticateRemoteIp")
    public JAXBElement<AuthenticateRemoteIp> createAuthenticateRemoteIp(AuthenticateRemoteIp value) {
        return new JAXBElement<AuthenticateRemoteIp>(_AuthenticateRemoteIp_QNAME, AuthenticateRemoteIp.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "getUserLogins")
    public JAXBElement<GetUserLogins> createGetUserLogins(GetUserLogins value) {
        return new JAXBElement<GetUserLogins>(_GetUserLogins_QNAME, GetUserLogins.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "getUserDataResponse")
    public JAXBElement<GetUserDataResponse> createGetUserDataResponse(GetUserDataResponse value) {
        return new JAXBElement<GetUserDataResponse>(_GetUserDataResponse_QNAME, GetUserDataResponse.class, null, value);
    }

    /**
     * Wrapping a response follows the same shape as wrapping a request; only the QName constant
     * and the declared class differ, so copy-paste edits must update both together.
     */
    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "authenticateResponse")
    public JAXBElement<AuthenticateResponse> createAuthenticateResponse(AuthenticateResponse value) {
        return new JAXBElement<AuthenticateResponse>(_AuthenticateResponse_QNAME, AuthenticateResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "userHasRight")
    public JAXBElement<UserHasRight> createUserHasRight(UserHasRight value) {
        return new JAXBElement<UserHasRight>(_UserHasRight_QNAME, UserHasRight.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "flushCacheAllResponse")
    public JAXBElement<FlushCacheAllResponse> createFlushCacheAllResponse(FlushCacheAllResponse value) {
        return new JAXBElement<FlushCacheAllResponse>(_FlushCacheAllResponse_QNAME, FlushCacheAllResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "authenticatePasswordResponse")
    public JAXBElement<AuthenticatePasswordResponse> createAuthenticatePasswordResponse(AuthenticatePasswordResponse value) {
        return new JAXBElement<AuthenticatePasswordResponse>(_AuthenticatePasswordResponse_QNAME, AuthenticatePasswordResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "setPasswordResponse")
    public JAXBElement<SetPasswordResponse> createSetPasswordResponse(SetPasswordResponse value) {
        return new JAXBElement<SetPasswordResponse>(_SetPasswordResponse_QNAME, SetPasswordResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "flushCache")
    public JAXBElement<FlushCache> createFlushCache(FlushCache value) {
        return new JAXBElement<FlushCache>(_FlushCache_QNAME, FlushCache.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "decodeHostid")
    public JAXBElement<DecodeHostid> createDecodeHostid(DecodeHostid value) {
        return new JAXBElement<DecodeHostid>(_DecodeHostid_QNAME, DecodeHostid.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "getUserLoginsTokenAwareResponse")
    public JAXBElement<GetUserLoginsTokenAwareResponse> createGetUserLoginsTokenAwareResponse(GetUserLoginsTokenAwareResponse value) {
        return new JAXBElement<GetUserLoginsTokenAwareResponse>(_GetUserLoginsTokenAwareResponse_QNAME, GetUserLoginsTokenAwareResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "flushCacheAll")
    public JAXBElement<FlushCacheAll> createFlushCacheAll(FlushCacheAll value) {
        return new JAXBElement<FlushCacheAll>(_FlushCacheAll_QNAME, FlushCacheAll.class, null, value);
    }

    /**
     * Last of the wrappers. Any new element in this namespace needs three things: a QName
     * constant, a no-argument factory for its bean, and an annotated wrapper like this one.
     */
    @XmlElementDecl(namespace = "http://talveto.net/bam/2007/Login", name = "getUserData")
    public JAXBElement<GetUserData> createGetUserData(GetUserData value) {
        return new JAXBElement<GetUserData>(_GetUserData_QNAME, GetUserData.class, null, value);
    }

}
