/*
 * Static helpers for a cashdesk terminal that read local facts (host name, installed printers,
 * hardware host id) and exchange settings requests with a remote service. Each request is a
 * TalvetoDataObject whose Header names an action and service; the network methods serialize it
 * with Gson, post it through a new CashdeskHttpClient to the "request.url" property plus
 * "/cashdesksettings/", and treat a null response as failure (null or false).
 * getCashdeskSettingInitData and isTopupRegistered identify the terminal with the host stored
 * through DBOperation, while checkHostNumber uses the HostIdV3 id and may store an unregistered
 * host itself. Three static flags are shared through plain accessors.
 */
package com.talveto.cashdesk.util;

import com.talveto.cashdesk.connector.CashdeskHttpClient;
import com.talveto.cashdesk.dal.DBOperation;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.model.T_Bucket_Data;
import com.talveto.common.Constants;
import com.talveto.common.bdo.Body;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.bdo.TalvetoParameter;
import com.talveto.common.bdo.Header;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskHostSettings;
import com.talveto.common.dataobject.UserDataObject;
import com.talveto.hostid.HostIdV3;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

import org.apache.log4j.Logger;

public final class CashdeskSettingUtil {

    private static Logger logger = Logger.getLogger(CashdeskSettingUtil.class);
    /**
     * None of these three flags is written inside this class except through its setters, so their
     * values are whatever callers last set, starting at false.
     */
    private static boolean isRegistered = false;
    private static boolean isDone = false;
    private static boolean isRequestExecuted = false;
        /**
         * Maps the key strings carried by CashdeskHostSettings entries to constants; the key may
         * differ from the constant name, e.g. "ACCOUNTNUMBER-CASH" maps to
         * CASHDESKCASHACCOUNTNUMBER.
         */
        public enum CASHDESK_SETTINGS {

        HOSTNUMBER("HOSTNUMBER"),
        CASHDESKCASHACCOUNTNUMBER("ACCOUNTNUMBER-CASH"),
        CASHDESKCARDACCOUNTNUMBER("ACCOUNTNUMBER-CARD"),
        VOUCHER_SIZE("VOUCHER_SIZE"),
        LOCATION("LOCATION"),
        VOUCHERPRINTER("VOUCHERPRINTER"),
        CASHDESKPRINTER("CASHDESKPRINTER"),
        CASHDESKDRAWER("CASHDESKDRAWER"),
        NUMBEROFPRINTS("NUMBEROFPRINTS"),
        USBDISPLAYPRINTER("USBDISPLAYPRINTER"),
        ISSENT("ISSENT"),
        VOUCHERNO("VOUCHERNO"),
        CASHUPPRINTER("CASHUPPRINTER"),
        CASHUPFORMAT("CASHUPFORMAT");

        private String value;
        /**
         * Keyed by each constant's value string, not by its name; exact, case-sensitive matches
         * only.
         */
        private static final Map<String, CASHDESK_SETTINGS> lookup = new HashMap<String, CASHDESK_SETTINGS>();

        static {
            // Runs after every constant has been constructed, and lookup is declared above this
            // block so it already exists when filled.
            for (CASHDESK_SETTINGS d : EnumSet.allOf(CASHDESK_SETTINGS.class)) {
                lookup.put(d.getValue(), d);
            }
        }

        private CASHDESK_SETTINGS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns null for any string that is not one of the value strings, e.g.
         * get("CASHDESKCASHACCOUNTNUMBER") is null because that constant's key is
         * "ACCOUNTNUMBER-CASH"; callers must check for null before switching on the result.
         */
        public static CASHDESK_SETTINGS get(String value) {
            return lookup.get(value);
        }

       
    }
    /**
     * Only static members, so no instances are made.
     */
    private CashdeskSettingUtil() {
    }

    public static boolean isRegistered() {
        return isRegistered;
    }

    public static void setRegistered(boolean isRegistered) {
        CashdeskSettingUtil.isRegistered = isRegistered;
    }

    /**
     * Gives callers text in both cases; on UnknownHostException a fixed message replaces the name
     * instead of null.
     */
    public static String getHostname() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException ex) {
            return "hostname not determinable";
        }
    }

    public static boolean isDone() {
        return isDone;
    }

    public static void setDone(boolean isDone) {
        CashdeskSettingUtil.isDone = isDone;
    }

    public static boolean isRequestExecuted() {
        return isRequestExecuted;
    }

    public static void setRequestExecuted(boolean isRequestExecuted) {
        CashdeskSettingUtil.isRequestExecuted = isRequestExecuted;
    }
    
    public static List<String> getAllPrinters() {
        List<String> printers = new LinkedList<String>();
        // Passing null flavor and attributes asks for every print service without filtering; the
        // list keeps the lookup order and is empty when none are installed.
        PrintService[] printServices = PrintServiceLookup.lookupPrintServices(null, null);
        logger.info("Number of print services: " + printServices.length);
        for (PrintService printer : printServices) {
            printers.add(printer.getName());
        }
        return printers;
    }

    /**
     * cashdeskHost must not be null; only its host number is used.
     */
    public static TalvetoDataObject generateBDOForHostNumber(CashdeskHost cashdeskHost) {
        return generateBDOForHostNumber(cashdeskHost.getHostNumber());
    }

    /**
     * Only builds the registration request, with a HOSTNUMBER parameter and no body; nothing is
     * sent here.
     */
    public static TalvetoDataObject generateBDOForHostNumber(String hostNumber) {
        Header header = new Header();
        header.setActionName(Constants.ACTION.REGISTER_CASHDESK_TERMINAL);
        header.setModuleName(Constants.MODULE.CASHDESK);
        header.setServiceName(Constants.SERVICE.CASHDESK_SERVICE);
        TalvetoDataObject talvetoDataObject = new TalvetoDataObject();
        talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTNUMBER", hostNumber));
        talvetoDataObject.setHeader(header);

        return talvetoDataObject;
    }

    /**
     * Same action, module and service as generateBDOForHostNumber, but the id goes under the key
     * HOSTID and the user data rides in the body.
     */
    public static TalvetoDataObject generateBDOForRegisterHost(String hostNumber, UserDataObject userDataObject) {
        Header header = new Header();
        header.setActionName(Constants.ACTION.REGISTER_CASHDESK_TERMINAL);
        header.setModuleName(Constants.MODULE.CASHDESK);
        header.setServiceName(Constants.SERVICE.CASHDESK_SERVICE);
        Body<UserDataObject> body = new Body<UserDataObject>();
        body.setDataObjects(userDataObject);
        TalvetoDataObject<UserDataObject> talvetoDataObject = new TalvetoDataObject<UserDataObject>();
        talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTID", hostNumber));
        talvetoDataObject.setHeader(header);
        talvetoDataObject.setBody(body);

        return talvetoDataObject;
    }
    
    /**
     * Wraps the host in the same save request that saveCashdeskSettingsData sends, but stores it
     * in a T_Bucket_Data marked unsent instead of sending it.
     */
    public static T_Bucket_Data generateBucketsFromCashdeskHost(CashdeskHost cashdeskHost){
        Header header = new Header();
        header.setActionName(Constants.ACTION.SAVE_CASHDESK_SETTING_DATA);
        header.setServiceName(Constants.SERVICE.CASHDESK_SERVICE);
        TalvetoDataObject<CashdeskHost> talvetoDataObject = new TalvetoDataObject<CashdeskHost>();
        talvetoDataObject.setHeader(header);
        Body<CashdeskHost> body = new Body<CashdeskHost>();
        body.setDataObjects(cashdeskHost);
        talvetoDataObject.setBody(body);
        
        T_Bucket_Data bucketData = new T_Bucket_Data();
        bucketData.setTalvetoDataObject(talvetoDataObject);
        bucketData.setIsSent(false);
        return bucketData;
    }
    /**
     * The raw id from HostIdV3 is passed through decodeHostId before use; any exception is logged
     * and null returned, and checkHostNumber then sends that null as HOSTID.
     */
    public static String getHostNumber() {
        try {
            HostIdV3 hid = new HostIdV3();
            String hostIdV3 = hid.getHostId();
            return hid.decodeHostId(hostIdV3);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Sends GET_CASHDESK_SETTING_DATA identified by the locally stored host; with no stored host
     * the request carries no parameters. Returns the host from the response body with known
     * settings copied onto its fields, or null when the response, its body or the body's data
     * object is missing.
     */
    public static CashdeskHost getCashdeskSettingInitData() {
        CashdeskHttpClient httpClient = new CashdeskHttpClient();
        DBOperation dbOperation = new DBOperationImpl();
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();

        Header header = new Header();
        header.setActionName(Constants.ACTION.GET_CASHDESK_SETTING_DATA);
        header.setServiceName(Constants.SERVICE.CASHDESK_SERVICE);
        TalvetoDataObject<CashdeskHost> talvetoDataObject = new TalvetoDataObject<CashdeskHost>();
        talvetoDataObject.setHeader(header);
        if (cashdeskHost != null) {
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTID", cashdeskHost.getHostNumber()));
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("SYSTEMID", cashdeskHost.getSystemId()));
        }

        Gson json = new Gson();
        // Every network method here posts to this same endpoint; the requests differ only in
        // header action, parameters and body. A base value B gives "B/cashdesksettings/".
        String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url") + '/' + "cashdesksettings/";
        logger.info("here request is " + json.toJson(talvetoDataObject));
        String response = httpClient.sendHttpRequest(requestURL, json.toJson(talvetoDataObject));
        logger.info("here response is  " + response);
        if (response != null) {
            // The anonymous TypeToken keeps the generic argument, so Gson builds the body's data
            // object as a CashdeskHost; the raw class used elsewhere here would leave it as
            // generic maps.
            Type type = new TypeToken<TalvetoDataObject<CashdeskHost>>() {
            }.getType();
            TalvetoDataObject<CashdeskHost> bdo = json.fromJson(response, type);
            Body<CashdeskHost> body = bdo.getBody();
            if (body != null) {
                CashdeskHost cashdeskHostNew = null;
                if (body.getDataObjects() != null) {
                    cashdeskHostNew = body.getDataObjects();
                    // The catch covers the whole loop: a null settings set fails at iterator(),
                    // and a failure mid-loop keeps the fields already copied; either way the host
                    // is still returned.
                    try {
                        // Copy the known setting entries onto the host's own fields
                        Set<CashdeskHostSettings> cashdeskHostSettings = cashdeskHostNew.getCashdeskHostSettings();
                        Iterator<CashdeskHostSettings> it = cashdeskHostSettings.iterator();
                        CashdeskHostSettings cashdeskHostSetting = null;
                        while (it.hasNext()) {
                            cashdeskHostSetting = it.next();
                            // An unknown key makes get return null; such an entry is skipped and
                            // the later entries are still copied.
                            // Constants without a case here, such as HOSTNUMBER or LOCATION, leave
                            // the host unchanged.
                            if (CASHDESK_SETTINGS.get(cashdeskHostSetting.getKey()) == null) {
                                continue;
                            }
                            // Example: an entry with key "ACCOUNTNUMBER-CASH" and value "X" calls
                            // setCashdeskAccountNumber("X"); a key for CASHDESKCARDACCOUNTNUMBER
                            // has no case and changes nothing.
                            switch (CASHDESK_SETTINGS.get(cashdeskHostSetting.getKey())) {
                                case CASHDESKCASHACCOUNTNUMBER:
                                    cashdeskHostNew.setCashdeskAccountNumber(cashdeskHostSetting.getValue());
                                    break;
                                case VOUCHERPRINTER:
                                    cashdeskHostNew.setVoucherPrinter(cashdeskHostSetting.getValue());
                                    break;
                                case CASHDESKDRAWER:
                                    cashdeskHostNew.setCashdekDrawer(cashdeskHostSetting.getValue());
                                    break;
                                case NUMBEROFPRINTS:
                                    // The value is passed on as the same string, with no numeric
                                    // parsing or range check.
                                    cashdeskHostNew.setNumberOfPrints(cashdeskHostSetting.getValue());

                                    break;
                                case USBDISPLAYPRINTER:
                                    cashdeskHostNew.setUsbDisplayPrinter(cashdeskHostSetting.getValue());
                                    break;
                                case CASHDESKPRINTER:
                                    cashdeskHostNew.setCashdekPrinter(cashdeskHostSetting.getValue());
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        logger.error("Exception", e);
                    }
                }
                // cashdeskHostNew is still null here when the body had no data object, so null is
                // returned in that case as well.
                logger.info("CashdeskHostNew =" + cashdeskHostNew);
                return cashdeskHostNew;
            }
        }
        return null;
    }

    /**
     * Returns true only when the response has a STATUS parameter whose value equals "true"
     * ignoring case, e.g. "TRUE" gives true while "false", a null value or a missing parameter
     * give false; the STATUS value must be a String for the cast.
     */
    public static boolean saveCashdeskSettingsData(CashdeskHost cashdeskHost) {        
        CashdeskHttpClient httpClient = new CashdeskHttpClient();
        Header header = new Header();
        header.setActionName(Constants.ACTION.SAVE_CASHDESK_SETTING_DATA);
        header.setServiceName(Constants.SERVICE.CASHDESK_SERVICE);
        TalvetoDataObject<CashdeskHost> talvetoDataObject = new TalvetoDataObject<CashdeskHost>();
        talvetoDataObject.setHeader(header);
        Body<CashdeskHost> body = new Body<CashdeskHost>();
        body.setDataObjects(cashdeskHost);
        talvetoDataObject.setBody(body);
        Gson json = new Gson();
       String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url") + '/' + "cashdesksettings/";
        logger.debug("request URL = "+requestURL);
        logger.debug("here request "+json.toJson(talvetoDataObject));
        String response = httpClient.sendHttpRequest(requestURL, json.toJson(talvetoDataObject));
        logger.debug("here response  "+response);
        if (response != null) {
            // Raw deserialization is enough because only the parameters are read, not the body.
            TalvetoDataObject bdo  = json.fromJson(response , TalvetoDataObject.class);
                if (bdo.getTalvetoParameter("STATUS") != null) {
                        String status = (String) bdo.getTalvetoParameter("STATUS").getValue();
                    if (status != null&& status.equalsIgnoreCase("true")) {
                        return true;
                    }else{
                        return false;
                    }
                }
        }
        return false;
    }

    /**
     * Asks the service whether this machine's HostIdV3 id is known. On STATUS "true" it returns a
     * new host built from the response parameters and marked registered, without saving it; on any
     * other STATUS it saves an unregistered host through savetVoucherNumber and returns null. A
     * null response or missing STATUS returns null and saves nothing.
     */
    public static CashdeskHost checkHostNumber() {
        CashdeskHttpClient httpClient = new CashdeskHttpClient();
        String hostNumber = getHostNumber();
        Header header = new Header();
        header.setActionName(Constants.ACTION.CHECK_HOST);
        header.setServiceName(Constants.SERVICE.CASHDESK_SERVICE);
        TalvetoDataObject<CashdeskHost> talvetoDataObject = new TalvetoDataObject<CashdeskHost>();
        talvetoDataObject.setHeader(header);
        talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTID", hostNumber));
        Gson json = new Gson();
        String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url") + '/' + "cashdesksettings/";
        String response = httpClient.sendHttpRequest(requestURL, json.toJson(talvetoDataObject));
        if (response != null) {
            TalvetoDataObject bdo = json.fromJson(response, TalvetoDataObject.class);
            if (bdo.getTalvetoParameter("STATUS") != null) {
                String status = (String) bdo.getTalvetoParameter("STATUS").getValue();
                if (status != null && status.equalsIgnoreCase("true")) {
                    CashdeskHost cashdeskHost = new CashdeskHost();
                    cashdeskHost.setHostNumber(hostNumber);
                    // Each optional parameter is copied only when present, so absent ones leave
                    // the host's field at its default.
                    if (bdo.getTalvetoParameter("SYSTEMID") != null) {
                        String systemId = (String) bdo.getTalvetoParameter("SYSTEMID").getValue();
                        cashdeskHost.setSystemId(systemId);
                    }
                    if (bdo.getTalvetoParameter("BMCNO") != null) {
                        String bmcNumber = (String) bdo.getTalvetoParameter("BMCNO").getValue();
                        cashdeskHost.setBmcNo(bmcNumber);
                    }
                    if (bdo.getTalvetoParameter("TERMINALNUMBER") != null) {
                        String terminalNumber = (String) bdo.getTalvetoParameter("TERMINALNUMBER").getValue();
                        cashdeskHost.setTerminalNumber(terminalNumber);
                    }
          
                    
                    if (bdo.getTalvetoParameter("LAST_VOUCHERNUMBER") != null) {
                        String voucherNumber = (String) bdo.getTalvetoParameter("LAST_VOUCHERNUMBER").getValue();
                        cashdeskHost.setLastVoucherNumber(voucherNumber);
                    }
                    
                    
                    // The registration flag is kept as the string "true", matching the "false"
                    // written by savetVoucherNumber.
                    cashdeskHost.setIsRegisterd("true");
                    return cashdeskHost;
                }else{
                    // Also reached when the STATUS value itself is null.
                    savetVoucherNumber(bdo,hostNumber);
                }
            }
        }
        return null;
    }
    
    // Stores the host locally as not registered, keeping terminal and last voucher number if present
    private static void savetVoucherNumber(TalvetoDataObject talvetoDataObject, String hostNumber){
        // The saved object is freshly made, so every field other than host number, registration
        // flag and the two optional numbers is passed at its CashdeskHost default.
        DBOperation dbOperation = new DBOperationImpl();
        CashdeskHost cashdeskHost = new CashdeskHost();
        
        if (talvetoDataObject.getTalvetoParameter("TERMINALNUMBER") != null) {
            String terminalNumber = (String) talvetoDataObject.getTalvetoParameter("TERMINALNUMBER").getValue();
            cashdeskHost.setTerminalNumber(terminalNumber);
            cashdeskHost.setTerminalNumber(terminalNumber);
        }

        if (talvetoDataObject.getTalvetoParameter("LAST_VOUCHERNUMBER") != null) {
            String voucherNumber = (String) talvetoDataObject.getTalvetoParameter("LAST_VOUCHERNUMBER").getValue();
            cashdeskHost.setLastVoucherNumber(voucherNumber);
            cashdeskHost.setLastVoucherNumber(voucherNumber);
        }
        cashdeskHost.setHostNumber(hostNumber);
        cashdeskHost.setIsRegisterd("false");
        dbOperation.saveCashdeskHost(cashdeskHost);
    }

    /**
     * Sends IS_TOPUP_REGISTERED identified by the stored host, with an empty body; with no stored
     * host the request carries no parameters. Returns true only when STATUS equals "true" ignoring
     * case and the response body's data object equals Boolean.TRUE.
     */
    public static boolean isTopupRegistered(){
        CashdeskHttpClient httpClient = new CashdeskHttpClient();
        DBOperation dbOperation = new DBOperationImpl();
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        Header header = new Header();
        header.setActionName(Constants.ACTION.IS_TOPUP_REGISTERED);
        header.setServiceName(Constants.SERVICE.CASHDESK_SERVICE);
        TalvetoDataObject<CashdeskHost> talvetoDataObject = new TalvetoDataObject<CashdeskHost>();
        talvetoDataObject.setHeader(header);
        talvetoDataObject.setBody(new Body<CashdeskHost>());
        if (cashdeskHost != null) {
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTID", cashdeskHost.getHostNumber()));
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("SYSTEMID", cashdeskHost.getSystemId()));
        }

        Gson json = new Gson();
        String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url") + '/' + "cashdesksettings/";
        logger.info("here request "+json.toJson(talvetoDataObject));
        String response = httpClient.sendHttpRequest(requestURL, json.toJson(talvetoDataObject));
        logger.info("here response  "+response);
        if (response != null) {
            TalvetoDataObject bdo = json.fromJson(response, TalvetoDataObject.class);
            logger.info("bdo = "+bdo.getTalvetoParameter("STATUS"));
                if (bdo.getTalvetoParameter("STATUS") != null) {
                    String status = (String) bdo.getTalvetoParameter("STATUS").getValue();
                    // The body is null-checked here because a response may carry STATUS without a
                    // body.
                    logger.info("bdo.getBody().getDataObjects() = "+(bdo.getBody() != null ? bdo.getBody().getDataObjects() : null));
                    if (status != null && status.equalsIgnoreCase("true")) {
                        // With the raw type Gson turns a JSON boolean true into Boolean.TRUE, so
                        // that matches, while the JSON string "true" becomes a String and gives
                        // false.
                        return bdo.getBody() != null && Boolean.TRUE.equals(bdo.getBody().getDataObjects());
                    }
                }           
        }
        return false;
    }
}
