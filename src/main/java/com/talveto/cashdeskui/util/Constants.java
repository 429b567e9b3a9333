/*
 * Gathers the UI's shared constants in one holder that cannot be instantiated: user-facing texts
 * and labels, names that identify screen controllers, single-letter codes for voucher rows and
 * topup kinds, the HTTPTASK and TOPUPTASK enums that HttpRequestTask and TopupRequestTask switch
 * on, server addresses, and plain numbers named after their values. Some values reappear as
 * literals in other classes, so changing one here does not change those copies.
 */
package com.talveto.cashdeskui.util;

/**
 * Holds application-wide constants.
 *
 */
public final class Constants {

	/**
	 * The class is also final, so it cannot be subclassed either; all members are static.
	 */
	private Constants() {
		// private constructor to prevent instantiation of this class.
	}

	/**
	 * The embedded \n breaks make this text show as three lines wherever it is displayed verbatim.
	 */
	public static final String OFFLINE_MESSAGE = "This is a service for you. We maintain the web page vendor.example.\n Note: You can collect furthermore of course with limited features. After maintenace your\n data will be updated. ";
	public static final String CASHDESK_OFFLINE = "Cash Desk Offline";
	public static final String CASHDESK_ONLINE = "Cash Desk Online";
	public static final String MAINTENANCE = "Maintenance";
	/**
	 * Ends in a newline, so anything appended after it starts on the next line.
	 */
	public static final String INKL = "inkl.\n";
	public static final String NEW_LINE_CHARACTER = "\n";

	/**
	 * The offline name matches the literal key that TopupExecutionTask uses for Cashdesk's
	 * controller instance map, so its spelling must stay as it is for the two to agree.
	 */
	public static final String OFFLINE_SCREEN_CONTROLLER = "OfflineScrrenController";
	public static final String LOGIN_SCREEN_CONTROLLER = "LoginScrrenController";
	public static final String TOPUP_SCREEN_CONTROLLER = "TopupScrrenController";
	public static final String ARTICLESERIALNUMBER_DIALOG_CONTROLLER = "ArticleSerialNumberDialogController";
	public static final String SYNC_STATUS_MESSAGE_DIALOG_CONTROLLER = "SyncStatusmessageDialogController";
	public static final String COUNT_INITIAL_BALANCE_SCREEN_CONTROLLER = "CountInitialBalanceController";
	public static final String CASHDESK_SETTINGS_SCREEN_CONTROLLER = "CashdeskSettingsScreenController";
	public static final String LEARN_ARTICLE_SCREEN_CONTROLLER = "LearnArticleScreenController";

	/**
	 * User-facing validation and result texts for login, payment, article lookup, settings,
	 * opening balance and withdrawal/deposit.
	 */
	public static final String MSG_USERNAME_IS_BLANK = "Username is blank";
	public static final String MSG_PASSWORD_IS_BLANK = "Password is blank";
	public static final String MSG_INVALID_USER_CREDENTIALS = "Invalid login.";
	public static final String MSG_GIVEN_AMOUNT_IS_BLANK = "Given amount is blank";
	public static final String MSG_GIVEN_AMOUNT_IS_LESS = "Given amount should be greater than or equal to Total Amount";
	public static final String MSG_NO_INFO_AVAILABLE_FOR_ARTICLE = "No information available for this article number";
	public static final String MSG_BLANK_ARTICLE_NUMBER = "Enter Article no.";
	public static final String MSG_SAVE_CASHDESK_SETTINGS_SUCCESS = "Cashdesk settings are saved successfully";
	public static final String MSG_SAVE_CASHDESK_SETTINGS_FAILURE = "Cashdesk settings are not saved.Please try again";
	public static final String MSG_SAVE_OPENING_BALANCE_SUCCESS = "Opening balance is saved successfully";
	public static final String MSG_SAVE_OPENING_BALANCE_FAILURE = "Opening balance is not saved.Please try again";
	public static final String MSG_SAVE_WOD_FAILURE = "Withdrawal/Deposit data is not saved.Please try again";
	public static final String MSG_NO_RESPONSE_FROM_SERVER = "No response from server";

	/**
	 * The same letters appear as Strings for row types and as chars for position codes, so a
	 * comparison must use the matching type: 'A' for a char, "A" for a String.
	 */
	public static final String TEXT_ROW_TYPE = "T";
	/**
	 * The two voucher types differ only in case, so a case-insensitive comparison would treat an
	 * initial voucher as a created one.
	 */
	public static final String INITIAL_VOUCHER_TYPE = "q";
	public static final String CREATED_VOUCHER_TYPE = "Q";
	public static final String VOUCHER_HEAD_ID_KEY = "voucherHeadId";
	public static final char ARTICLE_POS_CODE = 'A';
	public static final char TEXT_POS_CODE = 'T';
	public static final String ARTICLE_ROW_TYPE = "A";

	public static final String VOUCHERHEAD = "VOUCHERHEAD";
	public static final String VOUCHERPOS = "VOUCHERPOS";

	/**
	 * Message texts that tasks post through updateMessage; CommitEditTask and HttpRequestTask use
	 * these, while other tasks pass equal literals, so the posted text is the same either way.
	 */
	public static final String TRUE = "true";
	public static final String FALSE = "false";
	/**
	 * Configuration properties file path.
	 */
	public static final String CONFIG_PATH = "/configuration.properties";
	/**
	 * WITHDRAWAL_DEPOSIT_URL and CASHDESK_SETTINGS_URL end in a slash while the other two
	 * addresses do not, which matters whenever something is appended to them.
	 */
	public static final String FORGOT_PASSWORD_URL = "http://sandbox.vendor.example/~devuser/feature_servicet/public/index.php/mpath/help_password";
	public static final String WITHDRAWAL_DEPOSIT_URL = "http://sandbox.vendor.example/~devuser/feature_servicet/public/index.php/mpath/svoucher_cashdesk_cashbook/";
	public static final String CASHDESK_REGISTER_BALANCE_URL = "http://sandbox.vendor.example/~devuser/feature_servicet/public/index.php/mpath/svoucher_cashdesk_closingtime";
	public static final String CASHDESK_SETTINGS_URL = "http://sandbox.vendor.example/~devuser/feature_servicet/public/index.php/mpath/svoucher_cashdesk_settings/";

	/**
	 * Payment terms are upper case while coin and banknote are lower case, so comparisons must
	 * keep the exact case.
	 */
	public static final String PAYMENT_TERM_CASH = "CASH";
	public static final String PAYMENT_TERM_CARD = "CARD";
	public static final String COIN = "coin";
	public static final String BANKNOTE = "banknote";

	public static final String WD_TYPE_TAKING = "taking";
	public static final String WD_TYPE_INSERT = "insert";
	
	/** Feature links texts */
	public static final String FEATURE_MESSAGE="This feature is coming up soon";
	public static final String CONNECTION_MESSAGE = "We noticed your local network connection is cutted. Please check your interface.\n\nNote: You can collect of course furthermore with limited features. After solving the\n problem your data will be updated. ";
	public static final String TOPUP="topup";
	public static final String ADDCONTRACT="addcontract";
	public static final String SCALE="scale";
	public static final String RETURNGOODS="returngoods";
	public static final String PRODUCTSEARCH="productsearch";
	public static final String GIFTNOTE="giftnote";

	/** Http tasks types */
	public enum HTTPTASK {
		/**
		 * Each value has its own case in HttpRequestTask.call(), which picks the CashdeskService
		 * method and the Cashdesk setter that receives the result; a value added here without a
		 * case there only reaches the logging default.
		 */
		GET_SETTINGS_INIT_DATA, GET_COUNTINITIAL_INIT_DATA, GET_WITHDRAWAL_DEPOSIT_INIT_DATA, GET_CASHDESK_CLOSING_INIT_DATA, SAVE_CASHDESK_SETTINGS, SAVE_OPENING_BALANCE,SAVE_WITHDRAWAL_DEPOSIT_DATA, IS_TOPUP_REGISTERED
	}

	/** TOPUP tasks types */
	public enum TOPUPTASK {
		/**
		 * TopupRequestTask has cases for the four reserve and execution values; MAKE_CASH_PAYMENT
		 * has none there and reaches its default branch, which only logs.
		 */
		PINPRINT_RESERVE_REQUEST, PINPRINT_EXECUTION_REQUEST, DIRECT_TOPUP_RESERVE_REQUEST, DIRECT_TOPUP_EXECUTION_REQUEST,MAKE_CASH_PAYMENT
	}
	public static final String CASH_TAKINGS = "Cash takings";
	public static final String CARD_PAYMENT = "Card payment";
	public static final String CASH_EXPENDITURE = "Cash expenditure";
	public static final String ISOPENINGBALANCESET = "ISOPENINGBALANCESET";
	public static final String OPENING_BALANCE = "OpeningBalance";
	public static final String DISPLAY_TALVETO_NET = "*****vendor.example*****";
	/**
	 * Button and field captions; changing any of these changes the text the user sees.
	 */
	public static final String LABEL_ADD_CUSTOMER = "Add customer";
	public static final String LABEL_CREATE_NEW_ARTICLE = "Create new article";
	public static final String LABEL_ADD_TEXT = "Add text";
	public static final String LABEL_CASH_REGISTER_BALANCE = "Cash register balance";
	public static final String LABEL_UNKNOWN_INITIAL_BALANCE = "Unknown initial bal.";
	public static final String LABEL_WITHDRAWAL_DEPOSIT = "Withdrawal/Deposit";
	public static final String LABEL_SETTINGS = "Settings";
	public static final String LABEL_OPEN_DRAWER = "Open drawer";
	public static final String LABEL_CARD = "Card";
	public static final String LABEL_CASH = "Cash";
	public static final String LABEL_EDIT = "Edit";
	public static final String LABEL_DONE = "Done";
	public static final String LABEL_SAVE = "Save";
	public static final String LABEL_CANCEL = "Cancel";
	public static final String LABEL_PLEASE_WAIT = "Please wait...";
	public static final String LABEL_OPEN_CASH_REGISTER = "Open cash register";
	public static final String LABEL_ENTER_AMOUNT = "Enter amount";
	public static final String LABEL_WITHDRAWAL = "Withdrawal";

	/**
	 * Single-letter topup kinds, P for pin print and D for direct, matching the PINPRINT_ and
	 * DIRECT_ pairs in TOPUPTASK.
	 */
	public static final String PINPRINT_TOPUP = "P";
	public static final String DIRECT_TOPUP = "D";
	public static final String PCS = "Pcs.";
	public static final String SPACE = " ";

	public static final String CASH_REGISTER_BALANCE = "cashregisterbalance";
	public static final String TOPUP_API_VERSION = "1.6";
	public static final String ERROR = "error";
	/**
	 * ISO 4217 code for the euro.
	 */
	public static final String PARAM_EURO = "EUR";

	/**
	 * Integers named after their own values, so a name says nothing about the use; changing a
	 * value without renaming it would make the name false.
	 */
	public static final int NUMBER_INT_20 = 20;
	public static final int NUMBER_INT_3 = 3;
	public static final int NUMBER_INT_0 = 0;
	public static final int NUMBER_INT_1 = 1;
	public static final int NUMBER_INT_4 = 4;
	public static final int NUMBER_INT_5 = 5;
	public static final int NUMBER_INT_12 = 12;
	public static final int NUMBER_INT_217 = 217;
	public static final int NUMBER_INT_390 = 390;
	public static final int NUMBER_INT_15 = 15;
	public static final int NUMBER_INT_10 = 10;
	/**
	 * Unlike the neighbouring numbers, these two are named by role and describe a 1024 by 768
	 * resolution.
	 */
	public static final int RESOLUTION_HEIGHT = 768;
	public static final int RESOLUTION_WIDTH = 1024;
	public static final int NUMBER_INT_500 = 500;
	public static final int NUMBER_INT_800 = 800;
	public static final int NUMBER_INT_400 = 400;
	public static final int NUMBER_INT_200 = 200;
	public static final int NUMBER_INT_6 = 6;
	public static final int NUMBER_INT_7 = 7;
	public static final int NUMBER_INT_8 = 8;
	public static final int NUMBER_INT_85 = 85;
	public static final int NUMBER_INT_95 = 95;
	public static final int NUMBER_INT_100 = 100;
	public static final int NUMBER_INT_1000 = 1000;
	public static final int NUMBER_INT_2=2;
	/**
	 * Also named after their values: a double and a float of 1.5.
	 */
	public static final double NUMBER_DOUBLE_0_001 = 0.001;
	public static final float NUMBER_1_5 = 1.5f;

	public static final String NO_SELECTION = "No selection";
	/**
	 * The doubled backslash in Java source yields the two characters \d, which a regex engine
	 * reads as a single digit.
	 */
	public static final String REG_EXP_DIGIT = "\\d";
	/**
	 * Despite BG in the names, both set the JavaFX border colour: red, or the grey #d6d6d6.
	 */
	public static final String STYLE_FX_BG_COLOR_RED = "-fx-border-color:red;";
	public static final String STYLE_FX_BG_COLOR_GREY = "-fx-border-color:#d6d6d6;";
	/**
	 * Relative path with no leading slash, unlike CONFIG_PATH.
	 */
	public static final String LEARN_ARTICLE_IMAGE_PATH = "data/images/learnarticles/product.png";
	public static final String MISSING_SERIAL_NUMBER = "Serial numbers are missing";
	
}
