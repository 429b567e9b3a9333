/*
 * Gathers the shared settings that the rest of the program reads by static reference: file paths,
 * the Cassandra keyspace, column family and host, the Camel endpoint URIs that services send to
 * and listen on, mail and threading settings, and the setter names used to map CSV columns onto
 * objects. Nested enums give fixed vocabularies for services, actions, modules, time intervals,
 * invoice types and sync modes. Two enums carry data: ARTICLE_IMAGE_TYPE holds a height and width,
 * and EventType holds a fully qualified class name. Nearly everything is static final, so the only
 * shared mutable state is DATE_TIME_FORMAT, isFileGenerated and each EventType's string.
 */
package com.talveto.common;

// All the Constants to be stored..
public class Constants {

	/**
	 * Unlike its neighbours this field is not final, so it is not a compile-time constant. Every
	 * class reads the current value at run time, and an assignment anywhere changes it for all of
	 * them. In Java's date pattern letters HH is the 24-hour field, so formatted values are always
	 * 19 characters long.
	 */
	public static String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/**
	 * A relative path like this resolves against the JVM's working directory, so the file is found
	 * only when the process starts from the directory that contains ConfigurationFiles.
	 */
	public static final String CONFIG_PATH = "./ConfigurationFiles/config.properties";	
	public static final String ARTICLE_KEYSPACE = "csvImport";
	public static final String ARTICLE_COLUMNFAMILY = "article";
	/**
	 * Host and port are kept in one string, so a change of either means editing this single value.
	 */
	public static final String CASSANDRA_URL = "localhost:9160";
	/**
	 * This path is also relative, so it depends on the same working directory as CONFIG_PATH.
	 */
	public static final String CASSANDRA_SERVICE_LOG_FILE_PATH = "./ConfigurationFiles/cassandraservicelog4j.properties";
	/* contentcard billing: camel direct endpoints */
	public static final String CCBILLING_SERVICE_ENDPOINT = "nmr:startccbilling";
	public static final String CONTENTCARD_BILLING_SERVICE_ENDPOINT="nmr:CCBillingServiceEndPoint";
	
	/* camel direct endpoint */
	public static final String ORACLE_SERVICE_ENDPOINT = "nmr:OracleServiceEndpoint";
	public static final String CASHDESK_SILVERPOP_SERVICE_ENDPOINT = "nmr:CashdeskSilverpopServiceEndpoint";
	/**
	 * Some names contain further colons, as in OracleService:ContentCardEndpoint. Everything after
	 * the first colon is still one endpoint name, so these are distinct endpoints and not parts of
	 * ORACLE_SERVICE_ENDPOINT.
	 */
	public static final String ORACLE_SERVICE_CONTENTCARD_ENDPOINT = "nmr:OracleService:ContentCardEndpoint";			/** CC Billing **/
	public static final String ORACLE_SERVICE_ELASTICSEARCH_ENDPOINT = "nmr:OracleService:ElasticSearchEndpoint";		/** For Mapping from Elasticsearch to Braustyle**/
	public static final String ORACLE_SERVICE_UPDATE_ENDPOINT = "nmr:UpdateEndpoint";							/**For making an Update from Elastic search when an Order happens **/
	public static final String CASSANDRA_SERVICE_ENDPOINT = "nmr:CassandraServiceEndpoint";	
	public static final String GETORREGISTERTERMINAL_ENDPOINT = "nmr:CassandraService:getOrRegisterTerminal";
	public static final String GETLASTVOUCHERNUMBER_ENDPOINT = "nmr:CassandraService:getLastVoucherNumber";
	public static final String SETCURRENTVOUCHERNUMBER_ENDPOINT = "nmr:CassandraService:setCurrentVoucherNumber";
	public static final String GET_CASHDESK_HOSTS_ENDPOINT = "nmr:CassandraService:getCashdeskHosts";
	public static final String SET_SYNC_STATUS_ENDPOINT = "nmr:CassandraService:SetSyncStatus";
	public static final String SET_LAST_LEARNED_ARTNO_ENDPOINT = "nmr:CassandraService:setLastLearnedArtNo";
	public static final String BMP_REPORT_GENERATOR_ENDPOINT = "nmr:CassandraService:BMPReportGenerator";
	public static final String GET_UPDATED_STOCK_CSV= "nmr:CassandraService:getUpdatedStockCsv";
	public static final String WRITE_BMP_EAN_TO_FILE= "nmr:CassandraService:writeBmpEANtoFile";
	public static final String GENERATE_STOCK_CSV= "nmr:CassandraService:generateStockCsv";
	public static final String SAVE_ARTICLE_STOCK_ENDPOINT= "nmr:CassandraService:saveArticleStockData";
	public static final String GET_TALVETO_STOCK= "nmr:CassandraService:getTalvetoStock";
	public static final String UPDATE_PRICE_TO_CASSANDRA_ENDPOINT= "nmr:updatePriceToCassandraEndpoint";
	public static final String BMP_CASSANDRA_SERVICE_ENDPOINT = "nmr:BMPCassandraServiceEndpoint";
	public static final String BMP_REPORTING_SERVICE_ENDPOINT = "nmr:BMPReportingServiceEndpoint";		
	public static final String DB_SYN_SERVICE_ENDPOINT = "nmr:DbSynServiceEndpoint";	
	public static final String FILE_SERVICE_ENDPOINT = "nmr:FileServiceEndpoint";	
	public static final String SCHEDULER_SERVICE_ENDPOINT = "nmr:SchedulerServiceEndpoint";	
	public static final String CSV_HEADER_SERVICE_ENDPOINT = "nmr:CSVHeaderServiceEndpoint";	
	public static final String MAIL_SERVICE_ENDPOINT = "nmr:MailServiceEndpoint";	
	public static final String REPORTING_SERVICE_ENDPOINT = "nmr:ReportingServiceEndpoint";
	public static final String CASHDESK_SERVICE_ENDPOINT = "nmr:CashdeskServiceEndpoint";
	public static final String TEST_ENDPOINT_1 = "nmr:TestEndpoint1";	
	public static final String TEST_ENDPOINT_2 = "nmr:TestEndpoint2";	
	public static final String ELASTICSEARCH_SERVICE_ENDPOINT = "nmr:ElasticsearchServiceEndpoint";
	public static final String ORACLE_SERVICE_CASHDESK_ENDPOINT = "nmr:OracleService:CashdeskEndpoint";
	public static final String ORACLE_SERVICE_CCBILLING_ENDPOINT = "nmr:OracleService:CCBillingEndpoint";
	public static final String ORACLE_SERVICE_TOPUP_ENDPOINT = "nmr:OracleService:TopupEndpoint";
	public static final String ORACLE_SERVICE_ONLINE_KIOSK_ENDPOINT = "nmr:OracleService:OnlineKioskEndpoint";
	public static final String ORACLE_SERVICE_BMP_ENDPOINT = "nmr:OracleService:TalvetoMarketplaceEndpoint";
	public static final String ORACLE_SERVICE_DELETE_PRIORITY_EVENT_ENDPOINT = "nmr:OracleService:DeletePriorityChangedEvent";
	public static final String OSGI_INVOICE_ENDPOINT = "nmr:OsgiInvoiceEndpoint";
	public static final String OSGI_DESADV_ENDPOINT = "nmr:OsgiDesadvEndpoint";
	public static final String OSGI_SILVERPOP_ENDPOINT = "nmr:OsgiSilverPOPEndpoint";
	public static final String IMAGE_IMPORT_SERVICE_ENDPOINT = "nmr:ImageImportServiceEndpoint";
	public static final String CASSANDRA_MAC_REGISTRATION_ENDPOINT = "nmr:CassandraMacRegistrationEndpoint";	
	public static final String CASSANDRA_DIGISIGN_ENDPOINT = "nmr:CassandraDigitalSignageEndpoint";
	public static final String CASSANDRA_PRICE_UPDATE_ENDPOINT = "nmr:CassandraPriceUpdateEndpoint";
	/**
	 * Endpoint names are matched as exact strings, so this lowercase name is distinct from any
	 * capitalised variant.
	 */
	public static final String STORESHIP_SERVICE_ENDPOINT = "nmr:startstoreshiptask";
	/* mail service */
	public static final String MAIL_SERVER_NAME = "smtp.gmail.com";
	public static final String MAIL_USER_NAME = "";
	public static final String MAIL_PASSWORD = "";
	public static final String MAIL_ATTACHMENT_PATH ="/var/";
	public static final String MAIL_FROM_ADDRESS= "MailService";
	/**
	 * Static final primitives and string literals are inlined into the classes that use them at
	 * compile time. After changing one, those classes must be recompiled or they keep the old
	 * value.
	 */
	public static final int NO_OF_THREADS = 2;
	public static final int ROW_LIMIT_FOR_THREADS = 1000;
	public static final int NO_OF_CHILD_THREADS = 2;
	
	// SERVICES

	public enum SERVICE {
		/**
		 * A name received as text maps to a constant through SERVICE.valueOf. It throws
		 * IllegalArgumentException for an unknown or mistyped name and NullPointerException for
		 * null.
		 */
		ORACLE_SERVICE, CASSANDRA_SERVICE, DB_SYN_SERVICE, FILE_SERVICE, SCHEDULER_SERVICE, CSV_HEADER_SERVICE, MAIL_SERVICE, REPORTING_SERVICE, CASHDESK_SERVICE,
		OSGI_DESADV_SERVICE, OSGI_INVOICE_SERVICE, SILVERPOP_SERVICE, IMAGE_IMPORT_SERVICE,CC_BILLING_SERVICE,
		ELASTICSEARCH_SERVICE, STORESHIP_SERVICE, TALVETO_API
	}

	// ACTIONS

	public enum ACTION {
		/**
		 * Each constant's ordinal() is its position in this list. Adding new actions at the end
		 * leaves existing ordinals unchanged, while inserting in the middle shifts every later
		 * one, which matters wherever ordinals are stored or compared.
		 */
		WRITE_EAN_TO_FILE, ERROR, SAVE_DATA, UPDATE_DATA, GET_ALL_DATA, GET_DATA_PK, DELETE_DATA_PK, GET_DATA_BY_WHERE, SEND_MAIL, SYN_DB, SEND_ARTICLES,
		SYNC_COMPLETED,
		/* Articles specific */ARTICLE_SAVE_DATA, ARTICLE_GET_ALL_DATA, ARTICLE_GET_DATA_BY_FILTER, ARTICLE_GET_DATA_FOR_SYNC, ARTICLE_GET_DATE_TIME_FOR_SYNC, ARTICLE_DELETE_DATA, SAVE_STOCK_DATA,
		/* supplier */GET_ALL_SUPPLIER, GET_UPDATED_SUPPLIER, GET_ARTICLES_OF_SUPPLIER, SAVE_SUPPLIERS, GET_UPDATED_ARTICLES,
		/* For Report Generation */
		GET_REPORT_GENERATION_DATA, GET_BMP_REPORT_GENERATION_DATA, REQUEST_REPORT_GENERATION_DATA, SEND_REPORT_GENERATION_DATA, REQUEST_BMP_REPORT_GENERATION_DATA,SEND_BMP_REPORT_GENERATION_DATA, 
		/*For storing articlePriceInfo for talveto and supplier*/ GET_ARTICLE_SUPPLIER_INFO,			
		/*For rest api's*/  CREATE_VOUCHER, PUSH_ARTICLE, PUSH_USER_DETAIL,		
		/*For controlling cashdesk events*/ PUSH_CASHDESK_HOST,PUSH_CASHDESK_SETTINGS,SAVE_CASHDESK_SETTINGS,REGISTER_CASHDESK_TERMINAL,UPDATE_CASHDESK_ARTICLES,
		/*For user*/LOGIN,ISTOKEN, HASRIGHT, GETALLROLES, GETUSERRIGHTS, PUSH_BANKNOTES,
		/*cashdesk closing actions*/
		GET_WITHDRAWAL_DATA,SAVE_WITHDRAWAL_DATA,GET_COUNT_INITIAL_BAL_DATA,OPEN_CASHDESK,GET_CASHDESK_SETTING_DATA,SAVE_CASHDESK_SETTING_DATA,
		CHECK_HOST, GET_CASHDESK_CLOSING_INIT_DATA, CALL_DESADV_EDI_CONNECTOR, 
		CALL_INVOICE_EDI_CONNECTOR,GET_CLOSECASHDESK_DATA,
		/*push countries | categories */PUSH_COUNTRIES, PUSH_CATEGORIES,
		/* for Top up */IS_TOPUP_REGISTERED,
		/*for customer details*/IMPORT_CUSTOMER_DATA,
		/*for downloading images*/DOWNLOAD_IMAGES,
		/*for ContentCard Billing*/CC_BILLING,
		/*for scanned article from terminal*/ SCAN_ARTICLE_DATA,
		/* for shopcockpit */ GET_SYSTEM_IDS,GET_CATEGORY_NAMES,GET_ARTICLE_PRICE_DATA,GET_ARTICLE_STORESHIP_PRICE_DATA,GET_ARTICLE_CONSIGNMENT_PRICE_DATA,UPDATE_ARTICLES_DETAILS,
		/*for storing top-up data*/PUSH_TOPUP_ARTICLES, PUSH_TOPUP_CATEGORIES, 
		GET_TOPUP_ARTICLES, GET_TOPUP_CATEGORIES,
		/*ContentCardBilling*/GET_CSPID,GET_SYSTEMINFORMATION,GET_CUSTOMER_ADDRESS,GET_SUBSYSTEMS_ADDRESS, GET_CCBILLING_CUSTOMER_INFO, GET_TRANSACTIONS, GET_CONTENTKIOSK_COUNTRIES,
		GET_ARTICLE, 
		GET_CATEGORY, 
		GET_ARTICLES_FOR_ONLINE_KIOSK,
		GET_DISTRIBUTORID, GET_CATEGORIES_COUNT,GET_ACCESSORIES, 
		GET_INVOICE_RECEIPT_ADDRESS,
		GET_TRANSACTION_AND_DELIVERY_ADDRESS,
		GET_BEST_PRICE_FOR_A_NORMAL_ARTICLE, GET_BEST_PRICE_FOR_A_SET_ARTICLE,
		GET_TRANSACTION_AND_ARTICLE_INFORMATION,GET_CHECK_ARTICLE_TYPE, GET_CCBILLING_INVOICE_INFO,
		ERROR_LOG_ENTRY, 
		UPDATE_PROCESSED_TRANSACTIONS_STATUS,
		UPDATE_CCBILLING_EXECUTION_TIMESTAMP,
		GET_REVENUE_ACCOUNT, 
		GET_LAST_JOB_EXECUTION_TIMESTAMP, GET_PROPER_BILLING_VOUCHER_GROUP,
		STORESHIP, 
		REGISTER_DEVICE, VARIFY_MAC_ADDRESS, 
		GET_DIGISIGN_INFO, UPDATE_PRICE, GET_UPDATED_PRICE,
		REGISTER_MAC, REGISTER_DIGISIGN_CHANNEL,
		GET_SUPPLIERS_BY_ARTICLE,
		GET_BMP_DEBITORS, GET_BMP_DEBITOR, PRODUCT_ASSORTMENT, GET_BMP_ARTICLE_DETAIL, UPDATE_ARTICLE_STOCK,GET_SYSTEMINFO,
		GENERATE_REPORT
	};
	
	/**
	 * Holds three fixed interval choices, and no length in days is attached to any of them.
	 */
	public enum TIME_INTERVAL {
		DAILY, WEEKLY, MONTHLY
	}
	
	// MODULES

	public enum MODULE {
		ARTICLE, CASSANDRA, CASHDESK, ELASTICSEARCH, TALVETO_MARKET_PLACE,CCBILLING
	};
	
	/**
	 * Each constant fixes one image size as a pair of pixel values that callers read through
	 * getHeight and getWidth.
	 */
	public enum ARTICLE_IMAGE_TYPE {		
		
		SHOPLIST108X108 (108,108),
		SHOPDETAIL(240,240),
		SHOPLIST(50,50),
		APPIMAGE(195,302),
		EVOUCHERWEBPRODUCT (100,120),
		EVOUCHERWEBPROVIDER (120,100),
		PREPAIDPROVIDER(124,170);
		
		int height;
		int width; 

		/**
		 * Height comes first and width second. APPIMAGE(195,302) therefore gives height 195 and
		 * width 302, and EVOUCHERWEBPRODUCT(100,120) gives height 100 and width 120.
		 */
		ARTICLE_IMAGE_TYPE(int height, int width) {
			this.height = height;
			this.width = width;
		}

		public int getHeight() {
			return height;
		}

		public int getWidth() {
			return width;
		}
		
	}
		
	public enum EventType {
		
		/**
		 * Holds the fully qualified name of the event class as a string, so a renamed or moved
		 * class is not caught by the compiler here.
		 */
		ARTICLE_PRICELIST_CHANGED("com.talveto.article.domain.event.ArticlePriceListChanged");
	    /**
	     * An enum constant exists once per class loader, so this field is shared by every user of
	     * ARTICLE_PRICELIST_CHANGED. A call to setEventType changes what every later getEventType
	     * returns.
	     */
	    private String eventType;

		EventType(String eventType) {
			this.eventType = eventType;
		}

		public String getEventType() {
			return eventType;
		}

		public void setEventType(String eventType) {
			this.eventType = eventType;
		}

	}
	/**
	 * Each usage key is matched by its string value. LONG_TEXT_USAGEKEY holds ARTTXTLONG, which
	 * differs from its field name.
	 */
	public static final String ARTICLENAME_USAGEKEY = "ARTICLENAME";
	public static final String KEYWORDS_USAGEKEY = "KEYWORDS";
	public static final String LONG_TEXT_USAGEKEY = "ARTTXTLONG";
	
	/* CSV header content comes from LinkedHashSet therefore Set contain _PRO_ constants contains index of header to read value from object using reflection */
	
	//Supplier Headers	(if any Constants changed as headers then do changes in CSV FileheaderImpl)
	public static final String _PRO_CSV_HEADER_EAN_CODE= "setEanCode";
	/**
	 * Each value is a method name and not a column title, so it has to match a setter name
	 * character for character, including case.
	 */
	public static final String _PRO_CSV_HEADER_PART_NO = "setPartNo";
	public static final String _PRO_CSV_HEADER_PRODUCT_NAME = "setProductName";
	public static final String _PRO_CSV_HEADER_DESCRIPTION = "setDescription";
	public static final String _PRO_CSV_HEADER_PURCHASE_PRICE = "setPurchasePrice";
	public static final String _PRO_CSV_HEADER_DIMENSION = "setDimension";
	public static final String _PRO_CSV_HEADER_MATERIAL_GROUP = "setMaterialGroup";
	public static final String _PRO_CSV_HEADER_DISCOUNT_GROUP = "setDiscountGroup";
	public static final String _PRO_CSV_HEADER_PRODUCER = "setProducer";
	public static final String _PRO_CSV_HEADER_SUM_ON = "setSumOn";
	public static final String _PRO_CSV_HEADER_TAX = "setTax";
	public static final String _PRO_CSV_HEADER_SERIAL_NUMBER = "setSerialNumberRequired";
	public static final String _PRO_CSV_HEADER_IMEI_COMPLIANT = "setImeiCompliant";
	
	//BMP Headers	(if any Constants changed as headers then do changes in CSV FileheaderImpl)
	public static final String _PRO_CSV_HEADER_ARTICLE_NO = "setArticleNo";
	/**
	 * Entries in this group follow the same rule as the supplier group above: each value is a
	 * setter name that has to exist on the object the CSV row is read into.
	 */
	public static final String _PRO_CSV_HEADER_SEARCH_TERM = "setSearchTerm";
	public static final String _PRO_CSV_HEADER_RRP = "setRrp";
	public static final String _PRO_CSV_HEADER_STOCK = "setStock";
	public static final String _PRO_CSV_HEADER_IMAGE_PATH = "setImagePath";
	public static final String _PRO_CSV_HEADER_CATEGORY = "setCategory";
	//Elasticsearch headers
	public static final String _PRO_CSV_HEADER_CONSIGNMENT_GOOD = "setConsignment";
	/**
	 * The string is compared as written, so the value shown here is the exact method name
	 * required.
	 */
	public static final String _PRO_CSV_HEADER_LONG_DESCRIPTION = "setLongDescrption";
	public static final String _PRO_CSV_HEADER_PRICE_UNIT = "setPriceUnit";

	
	
//	News Locker	(if any Constants changed as headers then do changes in CSV FileheaderImpl)
	public static final String _PRO_CSV_HEADER_COMMODITY_CODE = "setCommodityCode";
	
	//TOPUP Headers (E-Vouchers)
	
	public static final String _PRO_CSV_HEADER_PREPAID_PRODUCTID = "setPrepaidProductId";
	/**
	 * Go by the value and not the field name: the value names setDestinationCountry.
	 */
	public static final String _PRO_CSV_HEADER_DESTINATION_COUNTY_ISO= "setDestinationCountry";
	/**
	 * Java method lookup by name is case-sensitive, so the lowercase e after set is part of the
	 * required name.
	 */
	public static final String _PRO_CSV_HEADER_EVOUCHER_WEB_CHARGE_TEXT = "seteVoucherWebText";
	
	//TOPUP Headers (Prepaid)
	public static final String _PRO_CSV_HEADER_PROVIDER_IMAGE = "setProviderImage";
	public static final String _PRO_CSV_HEADER_KEYWORDS = "setKeywords";
	
	/**
	 * Static and non-final, so one value is shared by every class in the class loader, starting as
	 * true until some code assigns it. Being a boxed Boolean it can also hold null, and unboxing
	 * null in a condition throws NullPointerException.
	 */
	public static Boolean isFileGenerated = true;
	
	/**
	 * These four constants are mutually exclusive labels. Each invoice type is a single value, so
	 * no combination of them is expressed.
	 */
	public enum INVOICE_TYPES {
		SUM_ON_GOODS_ONLY, ALL_SUB_SET_ARTICLES, SEPARATE_SUM_ON_GOODS_AND_MARGIN_INVOICE, NORMAL_ARTICLES_AND_SET_ARTICLES_ALLOWED
	};
	
	/**
	 * Gives two fixed choices, SYNCH and ASYNCH, so each caller selects exactly one of them.
	 */
	public enum MODE {
		SYNCH,ASYNCH
	};

	
}
