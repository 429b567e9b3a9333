package com.talveto.cashdesk.util;

/**
 * The constants class for file path and otherr constants.
 */

public final class Constants {

    /**
     * The private constructor
     */
    private Constants() {
    }

    //path constants are defined here
    /**
     * The configuration properties file path.
     */
    public static final String CONFIG_PATH = "config/configuration.properties";

    /**
     * The article number property file path.
     */
    public static final String ARTICLENUMBER_FILE_PATH = "config/articleNumber.properties";

    /**
     * The JKS file path
     */
    public static final String CLIENT_JKS_FILE_PATH = "config/client.jks";

    /**
     * The TS file path
     */
    public static final String CLIENT_TS_FILE_PATH = "config/client.ts";

    /**
     * Constant for keystore password.
     */
    public static final String KEYSTORE_PASSWORD = "CHANGE_ME";

    /**
     * Constant for pin top up.
     */
    public static final char PINPRINT_TOPUP = 'P';

    /**
     * Constant for direct top up.
     */
    public static final char DIRECT_TOPUP = 'D';

    /**
     * BAM Web Service URL
     */
    public static final String BAM_WSDL_PATH = "http://sandbox.cashdesk.example:8080/bam/Login?WSDL";

    /**
     * To hold the TRUE attribute
     */
    public static final String TRUE = "true";
    /**
     * To hold the FALSE attribute
     */
    public static final String FALSE = "false";
    /**
     * To hold the key attribute
     */
    public static final String KEY = "CHANGE_ME_SECRET";
    /**
     * To hold the success  attribute
     */
    public static final String SUCCESS = "SUCCESS";
    /**
     * To hold the failure attribute
     */
    public static final String FAILURE = "FAILURE";

    /**
     * To hold the banknote attribute.
     */
    public static final String BANKNOTE = "banknote";
    /**
     * To hold the coin attribute.
     */
    public static final String COIN = "coin";
    /**
     * To hold the topup attribute.
     */
    public static final String TOPUP = "topup";
    /**
     * To hold the addcontract attribute.
     */
    public static final String ADDCONTRACT = "addcontract";

    /**
     * To hold the scale attribute.
     */
    public static final String SCALE = "scale";

    /**To hold the return goods attribute.*/
    public static final String RETURNGOODS = "returngoods";

    /** To hold the product search attribute. */
    public static final String PRODUCTSEARCH = "productsearch";

    /** To hold the gift note attribute. */
    public static final String GIFTNOTE = "giftnote";

    /** To hold the payment term as cash. */
    public static final String PAYMENT_TERM_CASH = "CASH";

    /** To hold the payment term as card. */
    public static final String PAYMENT_TERM_CARD = "CARD";

    /**To hold the suername attribute.*/
    public static final String USERNAME = "userName";

    /** To hold the last voucher number attribute.*/
    public static final String LAST_VOUCHERNUMBER = "LAST_VOUCHERNUMBER";

    /** To hold the terminal number attribute.*/
    public static final String TERMINALNUMBER = "TERMINALNUMBER";

    /**To hold the english attribute.*/
    public static final String ENGLISH = "en";

    /**To hold the german attribute.*/
    public static final String GERMAN = "ge";

    /**To hold the pin top print attribute.*/
    public static final Integer PIN_PRINT = 1;

    /**To hold the direct payment attribute.*/
    public static final Integer DIRECT_PAYMENT = 2;

    /** To hold the unchecked attribute.*/
    public static final String UNCHECKED = "unchecked";

    /**
     * To hold the systemId attribute
     */
    public static final String SYSTEMID = "SYSTEMID";

    /**
     * To hold the languageid attribute
     */
    public static final String LANGUAGEID = "LANGUAGEID";

    /**
     * To hold the host id attribute
     */
    public static final String HOSTID = "HOSTID";

    /**
     * To hold the status attribute
     */
    public static final String STATUS = "STATUS";

    /**
     * To hold the currencykey attribute
     */
    public static final String CURRENCYKEY = "CURRENCYKEY";

    /**
     * To hold the request url attribute
     */
    public static final String REQUEST_URL = "request.url";

    /**
     * To hold the httpsport.
     */
    public static final Integer HTTPS_PORT = 443;

    /**
     * To hold the default port constant.
     */
    public static final Integer DEFAULT_PORT = 80;

    /**
     * To hold the response code attribute.
     */
    public static final Integer RESPONSE_CODE_200 = 200;

    /**
     * To hold the BATCH_EXECUTION_COUNT attribute.
     */
    public static final Integer BATCH_EXECUTION_COUNT = 50;


    //Integer Constants
    /**
     *Constant value for 0xF.
     */
    public static final Integer NUMBER_0XF = 0xf;
    /**
     *Constant value for 0XFF.
     */
    public static final Integer NUMBER_0XFF = 0XFF;
    /**
     * Constant value for 575.
     */
    public static final Integer NUMBER_575 = 575;

    /**
     *Constant value for 150.
     */
    public static final Integer NUMBER_150 = 150;
    /**
     * Constant value for 1.
     */
    public static final Integer NUMBER_1 = 1;
    /**
     * Constant value for 3.
     */
    public static final Integer NUMBER_3 = 3;
    /**
     * Constant value for 5.
     */
    public static final Integer NUMBER_5 = 5;
    /**
     * Constant value for 4.
     */
    public static final Integer NUMBER_4 = 4;
    /**
     * Constant value for 13.
     */
    public static final Integer NUMBER_13 = 13;
    /**
     * Constant value for 8.
     */
    public static final Integer NUMBER_8 = 8;

    /**
     * Constant value for 9.
     */
    public static final Integer NUMBER_9 = 9;

    /**
     * Constant value for 7.
     */
    public static final Integer NUMBER_INT_7 = 7;

    /*
     * Constant value for 1024.
     */
    public static final Integer NUMBER_1024 = 1024;

    /**
     * Constant value for 5000.
     */
    public static final Integer NUMBER_5000 = 5000;

    //integer constants

    /**To hold the value of number 16.*/
    public static final Integer NUMBER_16 = 16;

    /**To hold the value of number 19.*/
    public static final int NUMBER_19 = 19;

    /**To hold the value of number 36.*/
    public static final Integer NUMBER_36 = 36;

    /**To hold the value of number 50.*/
    public static final Integer NUMBER_50 = 50;

    /**To hold the value of number 14.*/
    public static final Integer NUMBER_14 = 14;

    /** To hold the number value of 0x33 */
    public static final Integer NUMBER_0X33 = 0x33;

    /** To hold the number value of 0x3a */
    public static final Integer NUMBER_0X3A = 0x3a;

    /**
     * To hold the value of number 10.
     */
    public static final Integer NUMBER_10 = 10;

    /**
     * To hold the card field.
     */
    public static final Integer CARD = 2;
    /**
     * To hold the cash field.
     */
    public static final Integer CASH = 1;


    /**
     * To hold the 100 number.
     */
    public static final Integer NUMBER_100 = 100;


    /**To hold the value of number 27.*/
    public static final byte NUMBER_27 = 27;

    /**To hold the value of number 7.*/
    public static final byte NUMBER_7 = 7;

    /**To hold the value of number 55.*/
    public static final byte NUMBER_55 = 55;


    /**To hold the value of number 11.*/
    public static final byte NUMBER_11 = 11;

    /**To hold the value of number 20.*/
    public static final Integer NUMBER_20 = 20;

    /**To hold the value of number 80.*/
    public static final Integer NUMBER_80 = 80;

    /**To hold the value of number 15.*/
    public static final Integer NUMBER_15 = 15;

    /**To hold the value of number 18.*/
    public static final Integer NUMBER_18 = 18;

    /**To hold the value of number 72.*/
    public static final Float NUMBER_72 = 72f;

    //String Constants

    /**
     * To hold the HTML breaker tag
     */
    public static final String TAG_BR = "<br />";

    /**
     * To hold formatted html tags
     */
    public static final String TAG_END_BOLD_BR = "</b><br />";
    /**
     * Bare HTML fragments that callers concatenate into markup. Each opening tag here has a
     * matching closing constant, and callers are responsible for pairing them.
     */
    public static final String TAG_START_TD = "<td>";
    public static final String TAG_END_TD = "</td>";
    public static final String TAG_START_TR = "<tr>";
    public static final String TAG_END_TR = "</tr>";
    public static final String TAG_END_DIV = "</div>";

    /**
     * To hold the empty string
     */
    public static final String EMPTY_STRING = "";
    /**
     * To hold the Space string
     */
    public static final String HTML_SPACE = "&#160;";


    /**
     * EURO sign.
     **/
    public static final String HTML_EURO = "&#8364;";


    /**
     * The percentage sign.
     */
    public static final String SIGN_PERCENTAGE = "%";

    /**
     * To hold the font style.
     */
    public static final String FONT_STYLE = "font-size:2.5mm; line-height:3.5mm; }";

    /**
     * To hold the UTF_CHARSET.
     */
    public static final String UTF_CHARSET = "UTF-8";


    /**
     * To hold the ARTICLE request url attribute
     */
    public static final String ARTICLE_REQUEST_URL = "article.request.url";

    /**
     * To hold the NEWSLETTER param name as Salutation
     */
    public static final String NEWSLETTER_PARAM_NAME_SALUTATION = "newsletter.salutation.param.name";

    /**
     * To hold the NEWSLETTER param name as Firstname
     */
    public static final String NEWSLETTER_PARAM_NAME_FIRSTNAME = "newsletter.firstname.param.name";

    /**
     * To hold the NEWSLETTER param name as LASTNAME
     */
    public static final String NEWSLETTER_PARAM_NAME_LASTNAME = "newsletter.lastname.param.name";

    /**
     * To hold the NEWSLETTER param name as EMAIL
     */
    public static final String NEWSLETTER_PARAM_NAME_EMAIL = "newsletter.email.param.name";

    /**
     * To hold the NEWSLETTER param name as RECORDSOURCE
     */
    public static final String NEWSLETTER_PARAM_NAME_RECORDSOURCE = "newsletter.Datensatzquelle.param.name";

    /**
     * To hold the NEWSLETTER param value as RECORDSOURCE
     */
    public static final String NEWSLETTER_PARAM_VALUE_RECORDSOURCE = "newsletter.Datensatzquelle.param.value";


    /**
     * To hold the NEWSLETTER param name as ORIGIN_RECORDSOURCE
     */
    public static final String NEWSLETTER_PARAM_NAME_ORIGIN_RECORDSOURCE = "newsletter.Herkunft_Datensatzquelle.param.name";

    /**
     * To hold the NEWSLETTER param value as ORIGIN_RECORDSOURCE
     */
    public static final String NEWSLETTER_PARAM_VALUE_ORIGIN_RECORDSOURCE = "newsletter.Herkunft_Datensatzquelle.param.value";

    /**
     * To hold the NEWSLETTER param name as FORMSOURCENAME
     */
    public static final String NEWSLETTER_PARAM_NAME_FORMSOURCENAME = "newsletter.formSourceName.param.name";

    /**
     * To hold the NEWSLETTER param value as FORMSOURCENAME
     */
    public static final String NEWSLETTER_PARAM_VALUE_FORMSOURCENAME = "newsletter.formSourceName.param.value";

    /**
     * To hold the NEWSLETTER param name as SP_EXP
     */
    public static final String NEWSLETTER_PARAM_NAME_SP_EXP = "newsletter.sp_exp.param.name";

    /**
     * To hold the NEWSLETTER param value as SP_EXP
     */
    public static final String NEWSLETTER_PARAM_VALUE_SP_EXP = "newsletter.sp_exp.param.value";

    /**
     * To hold the NEWSLETTER Systemnummer
     */
    public static final String NEWSLETTER_PARAM_NAME_SYSTEMNUMBER = "newsletter.Systemnummer.param.name";

    /**
     * To hold the NEWSLETTER request url attribute
     */
    public static final String NEWSLETTER_REQUEST_URL = "newsletter.request.url";

    /**
     * The OCS setup file name
     */
    public static final String OCS_SETUP_FILENAME = "OCSSetup";

    /**
     * To hold the PRICE_KEY_MEINPPREIS.
     */
    public static final String PRICE_KEY_MEINPPREIS = "MEIN PREIS";

}
