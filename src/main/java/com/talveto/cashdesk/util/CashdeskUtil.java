/*
 * Static helpers that let the cash desk client talk to a remote server and read local
 * configuration. Most public methods follow one pattern: they read the host record from the local
 * database, build a TalvetoDataObject whose header names an action and the cashdesk service, and
 * add host values as parameters when that record exists. They then serialize it with Gson, post it
 * to the configured request.url plus a path, and read either the reply's body object or named
 * reply parameters. Other methods load a label properties file for the configured language, post a
 * newsletter form, and check for and download a client setup executable. The only shared state is
 * the logger and the configuration reached through PropertiesConfigurator.
 */
package com.talveto.cashdesk.util;

import com.talveto.cashdesk.connector.CashdeskHttpClient;
import com.talveto.cashdesk.dal.DBOperation;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.dataobjects.NewsLetterDataObject;
import com.talveto.common.bdo.Body;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.bdo.TalvetoParameter;
import com.talveto.common.bdo.Header;
import com.talveto.common.dataobject.CashdeskClosingDataObject;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.WithdrawalDepositDataObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.log4j.Logger;

/**
 * The Class CashdeskUtil.
 */
public final class CashdeskUtil {

    /**
     * Default Constructor
     */
    private CashdeskUtil() {

    }

    /**
     * Configuration key read by both getLabelMap and getConfiguredLanguage to pick the language.
     */
    private static final String LANGUAGE = "language";

    /**
     * Logger instance
     */
    private static Logger logger = Logger.getLogger(CashdeskUtil.class);

    /**
     * this method return withdrawal data.
     */
    public static WithdrawalDepositDataObject getWithdrawalInitData() {
        // instantiatinhg httpclient
        CashdeskHttpClient httpClient = new CashdeskHttpClient();
        // The host record may be null, in which case the request is still sent but carries no
        // parameters.
        DBOperation dbOperation = new DBOperationImpl();
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        TalvetoDataObject talvetoDataObject = new TalvetoDataObject();
        // setting header values
        Header header = new Header();
        // The save method posts to the same /withdrawaldeposit/ path, so this action name is what
        // tells the server to return data rather than store it.
        header.setActionName(com.talveto.common.Constants.ACTION.GET_WITHDRAWAL_DATA);
        header.setServiceName(com.talveto.common.Constants.SERVICE.CASHDESK_SERVICE);
        // setting header
        talvetoDataObject.setHeader(header);
        if (cashdeskHost != null) {
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("SYSTEMID", cashdeskHost
                    .getSystemId()));
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("LANGUAGEID", cashdeskHost
                    .getLanguageId()));
        }
        // One Gson instance serializes the request and parses the reply.
        Gson json = new Gson();
        // getting request url
        String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url")
                + "/withdrawaldeposit/";
        // getting respone from server
        String response = httpClient.sendHttpRequest(requestURL, json.toJson(talvetoDataObject));
        // checking response is not null
        if (response != null) {
            // The TypeToken keeps the generic argument, so Gson builds WithdrawalDepositDataObject
            // instances in the body instead of generic maps.
            Type type = new TypeToken<TalvetoDataObject<WithdrawalDepositDataObject>>() {
            }.getType();
            // converting jason string to dataobject
            TalvetoDataObject<WithdrawalDepositDataObject> bdo = json.fromJson(response, type);
            // The body holds a single WithdrawalDepositDataObject, which is returned as is.
            Body<WithdrawalDepositDataObject> body = bdo.getBody();
            return body.getDataObjects();
        }
        // Null means the HTTP client returned no response text.
        return null;

    }

    /**
     * this method save withdrawal data from application to server.
     */
    public static String saveWithdrawalInitData(WithdrawalDepositDataObject wddo, String user) {
        // instantiating httpclient
        CashdeskHttpClient httpClient = new CashdeskHttpClient();
        DBOperation dbOperation = new DBOperationImpl();
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        // setting header values
        Header header = new Header();
        header.setActionName(com.talveto.common.Constants.ACTION.SAVE_WITHDRAWAL_DATA);
        header.setServiceName(com.talveto.common.Constants.SERVICE.CASHDESK_SERVICE);
        // Typed so the body can carry the caller's WithdrawalDepositDataObject.
        TalvetoDataObject<WithdrawalDepositDataObject> talvetoDataObject = new TalvetoDataObject<WithdrawalDepositDataObject>();
        // setting header
        talvetoDataObject.setHeader(header);
        if (cashdeskHost != null) {
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("SYSTEMID", cashdeskHost
                    .getSystemId()));
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("LANGUAGEID", cashdeskHost
                    .getLanguageId()));
            // Saving sends more host values than loading: host number, currency key and the acting
            // user as well.
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTID", cashdeskHost
                    .getHostNumber()));
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("CURRENCYKEY", cashdeskHost
                    .getCurrencyKey()));
            // The user name is only sent when the host record exists.
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("USERNAME", user));

        }
        // setting data objects to body
        Body<WithdrawalDepositDataObject> wBody = new Body<WithdrawalDepositDataObject>();
        // The body carries exactly the object the caller passed in.
        wBody.setDataObjects(wddo);
        // setting body to brodosdataobject
        talvetoDataObject.setBody(wBody);
        Gson json = new Gson();
        // getting request url
        String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url")
                + "/withdrawaldeposit/";
        // getting response from serever
        String response = httpClient.sendHttpRequest(requestURL, json.toJson(talvetoDataObject));

        if (response != null) {
            // Parsed with the raw class because only reply parameters are read, not the body.
            TalvetoDataObject bdo = json.fromJson(response, TalvetoDataObject.class);
            // Returns the server's voucher number; null when the reply lacks it or no reply came
            // back. The cast expects the value to arrive as a JSON string.
            if (bdo.getTalvetoParameter("VOUCHERNUMBER") != null) {
                String voucherNumber = (String) bdo.getTalvetoParameter("VOUCHERNUMBER").getValue();
                return voucherNumber;

            }
        }
        return null;
    }

    /**
     * this method return the count initial balance data.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> getCountInitialBalData(String user) {

        CashdeskHttpClient httpClient = new CashdeskHttpClient();
        DBOperation dbOperation = new DBOperationImpl();
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();

        // A LinkedHashMap keeps FINALSTOCK ahead of BANKNOTE in iteration order.
        Map<String, Object> responseMap = new LinkedHashMap<String, Object>();
        // setting header values
        Header header = new Header();
        header.setActionName(com.talveto.common.Constants.ACTION.GET_COUNT_INITIAL_BAL_DATA);
        header.setServiceName(com.talveto.common.Constants.SERVICE.CASHDESK_SERVICE);
        TalvetoDataObject<WithdrawalDepositDataObject> talvetoDataObject = new TalvetoDataObject<WithdrawalDepositDataObject>();
        // setting header
        talvetoDataObject.setHeader(header);
        if (cashdeskHost != null) {
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("SYSTEMID", cashdeskHost
                    .getSystemId()));
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTID", cashdeskHost
                    .getHostNumber()));
        }
        Gson json = new Gson();
        String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url")
                + "/countinitialbalance/";
        // saveCountInitialBalData posts to the same /countinitialbalance/ path; only the header
        // action differs.
        String response = httpClient.sendHttpRequest(requestURL, json.toJson(talvetoDataObject));
        logger.info("here response is  " + response);
        if (response != null) {
            TalvetoDataObject bdo = json.fromJson(response, TalvetoDataObject.class);
            // Defaults apply when the reply omits a parameter: a reply without either one yields
            // FINALSTOCK 0.0 and BANKNOTE null.
            Double finalStock = new Double(0.0);
            Map<String, String> bankNoteMap = null;
            if (bdo.getTalvetoParameter("FINALSTOCK") != null) {
                // The cast relies on the number arriving as a Double, which is how Gson parses
                // JSON numbers into an untyped value.
                finalStock = (Double) bdo.getTalvetoParameter("FINALSTOCK").getValue();
            }

            if (bdo.getTalvetoParameter("CASHDESKCONTENTS") != null) {
                // The cast relies on the JSON object arriving as a map of note keys to values.
                bankNoteMap = (Map<String, String>) bdo.getTalvetoParameter("CASHDESKCONTENTS")
                        .getValue();

            }
            // Result keys differ from the server's: CASHDESKCONTENTS is stored under BANKNOTE.
            responseMap.put("FINALSTOCK", finalStock);
            responseMap.put("BANKNOTE", bankNoteMap);
            return responseMap;
        }
        return null;
    }

    /**
     * this method saves the opening balance.
     */
    public static boolean saveCountInitialBalData(String user, Double openingBalance) {

        CashdeskHttpClient httpClient = new CashdeskHttpClient();
        DBOperation dbOperation = new DBOperationImpl();
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        // setting header values
        Header header = new Header();
        // OPEN_CASHDESK marks this as the opening count rather than the read of initial balance
        // data.
        header.setActionName(com.talveto.common.Constants.ACTION.OPEN_CASHDESK);
        header.setServiceName(com.talveto.common.Constants.SERVICE.CASHDESK_SERVICE);
        // Formatted in the JVM's default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TalvetoDataObject<WithdrawalDepositDataObject> talvetoDataObject = new TalvetoDataObject<WithdrawalDepositDataObject>();
        // setting header
        talvetoDataObject.setHeader(header);
        if (cashdeskHost != null) {
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("SYSTEMID", cashdeskHost
                    .getSystemId()));
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTID", cashdeskHost
                    .getHostNumber()));
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("COUNTOPENUSER", user));
            // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the long
            // from Calendar works here.
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("COUNTOPENDATE", dateFormat
                    .format(Calendar.getInstance().getTimeInMillis())));
            // The opening balance, user and date are only sent when the host record exists.
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("OPENINGSTOCK", openingBalance));

        }
        Gson json = new Gson();
        String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url")
                + "/countinitialbalance/";
        String response = httpClient.sendHttpRequest(requestURL, json.toJson(talvetoDataObject));
        if (response != null) {
            TalvetoDataObject bdo = json.fromJson(response, TalvetoDataObject.class);
            // True only when STATUS is present and equals "true" ignoring case: "TRUE" gives true,
            // while "false", a missing STATUS or no reply all give false.
            if (bdo.getTalvetoParameter("STATUS") != null) {
                String status = (String) bdo.getTalvetoParameter("STATUS").getValue();
                if (status != null && status.equalsIgnoreCase("true")) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
        return false;

    }

    /**
     * this method get data for cashdesk closing page.
     */
    public static CashdeskClosingDataObject getCashdeskClosingInitData() {
        CashdeskHttpClient httpClient = new CashdeskHttpClient();
        DBOperation dbOperation = new DBOperationImpl();
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        // setting header values
        Header header = new Header();
        // The closing request posts to /cashdeskclosing/, the same path as
        // saveCashdeskClosingData; this action asks for page data.
        header.setActionName(com.talveto.common.Constants.ACTION.GET_CASHDESK_CLOSING_INIT_DATA);
        header.setServiceName(com.talveto.common.Constants.SERVICE.CASHDESK_SERVICE);
        TalvetoDataObject<WithdrawalDepositDataObject> talvetoDataObject = new TalvetoDataObject<WithdrawalDepositDataObject>();
        // setting header
        talvetoDataObject.setHeader(header);
        if (cashdeskHost != null) {
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("SYSTEMID", cashdeskHost
                    .getSystemId()));
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTID", cashdeskHost
                    .getHostNumber()));
        }
        Gson gson = new Gson();
        // getting request url
        String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url")
                + "/cashdeskclosing/";
        // getting respone from server
        String response = httpClient.sendHttpRequest(requestURL, gson.toJson(talvetoDataObject));
        logger.info("here response is  " + response);
        // checking response is not null
        if (response != null) {
            // The TypeToken lets Gson build CashdeskClosingDataObject instances in the body.
            Type type = new TypeToken<TalvetoDataObject<CashdeskClosingDataObject>>() {
            }.getType();
            // converting jason string to dataobject
            TalvetoDataObject<CashdeskClosingDataObject> bdo = gson.fromJson(response, type);
            // A missing reply object or body each lead to a null result rather than an exception.
            if (bdo != null) {
                Body<CashdeskClosingDataObject> body = bdo.getBody();
                if (body != null) {
                    return body.getDataObjects();
                } else {
                    return null;
                }

            } else {
                return null;
            }
        }
        return null;

    }

    /**
     * this method sends the cashdesk closing request.
     */
    public static boolean saveCashdeskClosingData() {

        CashdeskHttpClient httpClient = new CashdeskHttpClient();
        DBOperation dbOperation = new DBOperationImpl();
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        // setting header values
        Header header = new Header();
        // This action requests the actual close, on the same path used to load the closing page
        // data.
        header.setActionName(com.talveto.common.Constants.ACTION.GET_CLOSECASHDESK_DATA);
        header.setServiceName(com.talveto.common.Constants.SERVICE.CASHDESK_SERVICE);
        TalvetoDataObject<WithdrawalDepositDataObject> talvetoDataObject = new TalvetoDataObject<WithdrawalDepositDataObject>();
        // setting header
        talvetoDataObject.setHeader(header);
        if (cashdeskHost != null) {
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("SYSTEMID", cashdeskHost
                    .getSystemId()));
            talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTID", cashdeskHost
                    .getHostNumber()));

        }
        Gson json = new Gson();
        String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url")
                + "/cashdeskclosing/";
        String response = httpClient.sendHttpRequest(requestURL, json.toJson(talvetoDataObject));
        if (response != null) {
            TalvetoDataObject bdo = json.fromJson(response, TalvetoDataObject.class);
            // Same status rule as saveCountInitialBalData: only a case-insensitive "true" returns
            // true.
            if (bdo.getTalvetoParameter("STATUS") != null) {
                String status = (String) bdo.getTalvetoParameter("STATUS").getValue();
                if (status != null && status.equalsIgnoreCase("true")) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
        return false;

    }

    /**
     * Get common label map.
     * 
     */
    public static Map<String, String> getLabelMap() {

        // Always returns a map, which stays empty when no language is configured or loading fails.
        Map<String, String> labelMap = new LinkedHashMap<String, String>();
        try {
            InputStream stream = null;
            Properties labels = new Properties();
            if (PropertiesConfigurator.getConfig().getProperty(LANGUAGE) != null) {

                String language = PropertiesConfigurator.getConfig().getProperty(LANGUAGE);
                // Only "en", ignoring case, selects the English file; any other configured value
                // selects the German file.
                if (language != null && language.equalsIgnoreCase("en")) {
                    stream = CashdeskUtil.class.getResourceAsStream("/english_labels.properties");
                } else {
                    stream = CashdeskUtil.class.getResourceAsStream("/german_labels.properties");

                }

                // Properties.load parses the classpath resource as key=value lines.
                labels.load(stream);

                // Properties is hash-based, so entries go into the LinkedHashMap in hash iteration
                // order, not in file order.
                Set<Object> keySet = labels.keySet();
                for (Object obj : keySet) {

                    String key = (String) obj;
                    labelMap.put(key, labels.getProperty(key));

                }
            }
        } catch (FileNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }

        return labelMap;

    }

    /**
     * send the news letter request.
     */
    public static boolean sendNewsLetterRequest(NewsLetterDataObject newsLetterDataObject) {
        // The wrapper only supplies the Apache HttpClient here; the form post is built below.
        CashdeskHttpClient cashdeskHttpClient = new CashdeskHttpClient();
        HttpClient httpClient = null;
        // The newsletter endpoint has its own URL key, separate from request.url.
        String requestURL = PropertiesConfigurator.getConfig().getProperty(
                "newsletter.request.url");
        try {

            httpClient = cashdeskHttpClient.getHttpClient();
            HttpPost httpPost = new HttpPost(requestURL);
            // Sends the pairs as an application/x-www-form-urlencoded body.
            httpPost.setEntity(new UrlEncodedFormEntity(createNewsLetterParamValues(
                    newsLetterDataObject)));

            logger.info("executing request " + httpPost.getRequestLine());
            HttpResponse response = httpClient.execute(httpPost);

            logger.info("here status code is " + response.getStatusLine().getStatusCode());
            // Only status 200 counts as success; any other code, including other 2xx codes,
            // returns false.
            if (response.getStatusLine().getStatusCode() == 200) {
                return true;
            } else {

                return false;
            }

        } catch (Exception e) {
            // Any failure while building or sending is logged and reported as false.
            logger.error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * create the parameter values.
     */
    private static List<NameValuePair> createNewsLetterParamValues(
            NewsLetterDataObject newsLetterDataObject) {

        // The capacity of 2 is only an initial size; the list grows to hold all nine pairs.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
        // Form field names come from configuration, so the target form's field names can change
        // without code changes.
        nameValuePairs.add(new BasicNameValuePair(PropertiesConfigurator.getConfig().getProperty(
                "newsletter.salutation.param.name"), newsLetterDataObject.getSalutation()));
        nameValuePairs.add(new BasicNameValuePair(PropertiesConfigurator.getConfig().getProperty(
                "newsletter.firstname.param.name"), newsLetterDataObject.getFirstName()));
        nameValuePairs.add(new BasicNameValuePair(
                PropertiesConfigurator.getConfig().getProperty("newsletter.lastname.param.name"),
                newsLetterDataObject.getLastName()));
        nameValuePairs.add(new BasicNameValuePair(
                PropertiesConfigurator.getConfig().getProperty("newsletter.email.param.name"),
                newsLetterDataObject.getEmail()));
        // Pairs from here on take both name and value from configuration instead of from the data
        // object, except the last one, which uses the system number.
        nameValuePairs
                .add(new BasicNameValuePair(PropertiesConfigurator.getConfig().getProperty(
                        "newsletter.Datensatzquelle.param.name"),
                        PropertiesConfigurator.getConfig().getProperty(
                                "newsletter.Datensatzquelle.param.value")));
        nameValuePairs.add(new BasicNameValuePair(PropertiesConfigurator.getConfig().getProperty(
                "newsletter.Herkunft_Datensatzquelle.param.name"),
                PropertiesConfigurator.getConfig().getProperty(
                        "newsletter.Herkunft_Datensatzquelle.param.value")));
        nameValuePairs.add(new BasicNameValuePair(PropertiesConfigurator.getConfig().getProperty(
                "newsletter.formSourceName.param.name"),
                PropertiesConfigurator.getConfig()
                        .getProperty("newsletter.formSourceName.param.value")));
        nameValuePairs.add(new BasicNameValuePair(PropertiesConfigurator.getConfig().getProperty(
                "newsletter.sp_exp.param.name"),
                PropertiesConfigurator.getConfig().getProperty("newsletter.sp_exp.param.value")));
        nameValuePairs.add(new BasicNameValuePair(PropertiesConfigurator.getConfig().getProperty(
                "newsletter.Systemnummer.param.name"), newsLetterDataObject.getSystemNumber()));
        logger.info(nameValuePairs);
        return nameValuePairs;
    }

    /**
     * get the configured language
     * 
     * @return language language
     */

    public static String getConfiguredLanguage() {
        // Falls back to "en" when the key is absent or reading the configuration throws.
        String language = "en";

        try {
            if (PropertiesConfigurator.getConfig().getProperty(LANGUAGE) != null) {
                // Trimmed here, while getLabelMap compares the raw value, so " en " returns "en"
                // from this method but selects the German file there.
                language = PropertiesConfigurator.getConfig().getProperty(LANGUAGE).trim();
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return "en";
        }

        return language;
    }

    /**
     * Gets the latest client version.
     * 
     * @return the latest client version
     */
    @SuppressWarnings("unused")
    public static String getLatestClientVersion() {

        CashdeskHttpClient cashdeskHttpClient = new CashdeskHttpClient();

        String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url")
                + "/clientversion";

        // Sent as a GET with no body, unlike the other server calls.
        String response = cashdeskHttpClient.sendHttpGetRequest(requestURL);
        Gson json = new Gson();
        if (response != null) {

            // json to Dataobject Conversion
            TalvetoDataObject bdo = json.fromJson(response, TalvetoDataObject.class);

            // The body's data object is expected to be the version string itself.
            if (bdo.getBody() != null && bdo.getBody().getDataObjects() != null) {
                return (String) bdo.getBody().getDataObjects();

            }

        }
        return null;

    }

    /**
     * Gets the latest client setup.
     * 
     * @param version
     *            the version
     * @return the latest client setup
     */
    public static boolean getLatestClientSetup(String version) {
        String requestURL = PropertiesConfigurator.getConfig().getProperty("request.url")
                + "/clientsetup";

        // The version becomes part of the local file name: "2.1" gives OCSSetup2.1.exe in the
        // working directory.
        String fileName = "OCSSetup" + version + ".exe";

        try {

            File setupFile = new File(fileName);
            // new File("") resolves to the working directory, so a version that puts the file
            // anywhere else is refused; for example "/sub" gives OCSSetup/sub.exe, whose parent is
            // a subdirectory.
            if (!new File("").getCanonicalFile().equals(
                    setupFile.getCanonicalFile().getParentFile())) {
                logger.error("invalid client setup version " + version);
                return false;
            }

            // Create new URL
            URL url = new URL(requestURL + "?version=" + version);
            // Get the input stream through URL Connection
            InputStream in = new BufferedInputStream(url.openStream());
            // The whole download is held in memory before anything is written to disk.
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            // Read bytes to the Buffer until there is nothing more to read(-1).
            byte[] buf = new byte[1024];
            // The first read decides whether the server sent anything at all.
            int n = in.read(buf);

            // An empty stream returns false before any file is created.
            if (n <= 0) {
                return false;
            }
            // read returns -1 at end of stream; every chunk before that is appended.
            while (-1 != n) {
                out.write(buf, 0, n);

                n = in.read(buf);

            }
            out.close();
            in.close();

            // Convert the Byte Buffer to byte array.

            byte[] response = out.toByteArray();
            // Save the byte array to a '.EXE' file.
            FileOutputStream fos = new FileOutputStream(setupFile);

            // The file is only created and written once the full download is complete, so a failed
            // download leaves no new file behind.
            fos.write(response);

            fos.close();
            return true;
        } catch (Exception e) {
            // Network, file and path failures are all logged and reported as false.
            logger.error(e.getMessage(), e);
            return false;
        }
    }

    /**
     * Main.
     * 
     * @param args
     *            the arguments
     */
    public static void main(String[] args) {
        // Prints the server's latest client version for a quick manual check.
        System.out.println(getLatestClientVersion());
    }

}
