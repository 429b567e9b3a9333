package com.talveto.cashdesk.util;

import au.com.bytecode.opencsv.CSVWriter;

import com.talveto.cashdesk.connector.CashdeskHttpClient;
import com.talveto.cashdesk.dal.DBOperation;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.model.LearnArticle;
import com.talveto.common.TalvetoUtil;
import com.talveto.common.api.TalvetoHttpResponse;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.article.ArticleDescription;
import com.talveto.common.dataobject.article.ArticleInformation;
import com.talveto.common.dataobject.article.ArticleSumtype;
import com.talveto.common.dataobject.article.TalvetoCommonArticle;
import com.talveto.common.dataobject.article.DistribArticle;
import com.talveto.common.dataobject.article.Language;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * This is util class is utility for learn article
 *
 */
public final class ArticleUtil {

	/**
	 * sum type key for learned articles
	 */
	private static final String DEFAULT_SUM_TYPE_KEY = "5";
	private static final String OPENING_BRACE = "{";

	private static final String TALVETO_COMMMON_ARTICLE = " \"TalvetoCommonArticle\" ";
	private static final String COLLON = " :";
	private static final String CLOSING_BRACE = " } ";

	private static final String PNG_EXTENSION = ".png";

	private static Logger logger = Logger.getLogger(ArticleUtil.class);

	/**
	 * private default constructor
	 */
	private ArticleUtil() {
		super();
	}

	/**
	 * 
	 * Thif method is used for get Next Article Number while learn an article
	 * 
	 * @return
	 */
	public static String getNextArticleNumber() {

		// The result is a 5-digit system id, then the terminal number, then an 8-digit counter;
		// last "00000041", system id "12" and terminal "3" give "00012300000042".
		DecimalFormat sysIdDecimalFormat = new DecimalFormat("00000");
		DecimalFormat articleDecimalFormat = new DecimalFormat("00000000");

		DBOperation dbOperation = new DBOperationImpl();

		CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();

		String nextArticleNumber = "";

		String articleNumber = cashdeskHost.getLastLearnedArtNo();

		// Returns null when either the last learned number or the system id is missing.
		if (articleNumber != null && cashdeskHost.getSystemId() != null) {

			Integer intArticleNumber = 0;
			try {
				intArticleNumber = Integer.valueOf(articleNumber);
			} catch (NumberFormatException e) {
				// A non-numeric or out-of-int-range last number restarts the counter, so the next
				// number is "00000501".
				intArticleNumber = 500;
			}
			// Integer Increment
			intArticleNumber = intArticleNumber + 1;

			// appending 0's and converting to string
			nextArticleNumber = articleDecimalFormat.format(intArticleNumber);

			String systemId = "";
			Integer intSystemId = 0;

			try {
				intSystemId = Integer.valueOf(cashdeskHost.getSystemId());
			} catch (NumberFormatException e) {
				// Returns before the host is saved, so the counter is not advanced when the system
				// id is not numeric.
				return null;
			}
			// appending 0's and converting to string
			systemId = sysIdDecimalFormat.format(intSystemId);

			// remember the new last learned article number
			cashdeskHost.setLastLearnedArtNo(nextArticleNumber);

			// save last learned article number to local database
			dbOperation.saveCashdeskHost(cashdeskHost);

			// concatenating system id to the last arcticle number
			nextArticleNumber = systemId + cashdeskHost.getTerminalNumber() + nextArticleNumber;
			logger.info("Artricle Number " + nextArticleNumber);
			return nextArticleNumber;

		}
		return null;

	}

	/**
	 * 
	 * This method is used for save learn article to the local database
	 * 
	 * @param learnArticle
	 */
	public static Long saveLearnArticle(LearnArticle learnArticle) {

		// May be null when the host lacks a last number or system id.
		String nextArticleNumber = getNextArticleNumber();
		learnArticle.setArticleNumber(nextArticleNumber);

		// The image is picked up from a fixed staging file and moved to a name built from the EAN;
		// a later learned article with the same EAN points at the same file name.
		File file = new File("data/images/learnarticles/product.png");
		File destFile = new File("data/images/learnarticles/" + learnArticle.getEan() + ".png");

		if (file.exists()) {
			boolean isDone = file.renameTo(destFile);
			if (isDone) {
				learnArticle.setProductImage(learnArticle.getEan() + ".png");
			} else {
				// An empty name marks an article without an image, whether no staging file existed
				// or the move failed.
				learnArticle.setProductImage("");
			}

		} else {
			learnArticle.setProductImage("");
		}

		// save to local database
		DBOperation dbOperation = new DBOperationImpl();
		return dbOperation.saveLearnArticle(learnArticle);
	}

	/***
	 * This method is to write article details to csv files
	 * 
	 * @param learnArticle
	 */
	public static void writeLearnArticleToCsvFile(LearnArticle learnArticle) {
		// Falls back to a file in the working directory when the property is not set.
		String filePath = PropertiesConfigurator.getConfig().getProperty("csvfilelocation");
		File file = null;
		FileOutputStream fop = null;

		StringWriter stringWriter = new StringWriter();

		CSVWriter csvWriter = new CSVWriter(stringWriter);
		boolean isFileCreated = true;

		if (filePath == null) {
			filePath = "LearnArticle.csv";
		}
		try {
			file = new File(filePath);
			// The header goes into the buffer only when this call creates the file, so it appears
			// once at the top.
			if (!file.exists()) {
				isFileCreated = file.createNewFile();

				String header[] = {"Pos", "EAN", "Article Name", "Sales price", "Purchase price", "Vat",
						"Main category key", "Product image"};
				// in csv set value
				csvWriter.writeNext(header);
			}

			String categoryKey = "";

			// If createNewFile reports the file was not created, neither the header nor the row is
			// written.
			if (isFileCreated) {

				if (learnArticle.getCategoryKey() != null) {
					categoryKey = learnArticle.getCategoryKey();
				}

				String data[] = {String.valueOf(learnArticle.getId()), learnArticle.getEan(),
						learnArticle.getArticleName(), String.valueOf(learnArticle.getSalesPrice()),
						String.valueOf(learnArticle.getPurchasePrice()), String.valueOf(learnArticle.getVat()),
						categoryKey, learnArticle.getProductImage()};
				csvWriter.writeNext(data);
				// Closing flushes the CSV writer into the string buffer before its text is read.
				csvWriter.close();

				// save to file
				fop = new FileOutputStream(file, true);
				if (stringWriter != null) {
					fop.write(stringWriter.toString().getBytes("UTF-8"));
				}
			}

		} catch (IOException e1) {
			// Write errors are logged only; the caller is not told the row was lost.
			logger.error(e1.getMessage(), e1);

		} finally {
			if (fop != null) {
				try {
					fop.close();
				} catch (IOException ex) {
					logger.error(ex.getMessage(), ex);
				}
			}
		}
	}

	/**
	 * 
	 * This method is used for save leaned article to tbo
	 * 
	 * @param learnArticle
	 * @return
	 */
	private static Long saveLearnedArticleToTbo(LearnArticle learnArticle) {
		try {
			TalvetoCommonArticle talvetoCommonArticle = convertLearnArticleToTalvetoArticle(learnArticle);

			CashdeskHttpClient cashdeskHttpServletClient = new CashdeskHttpClient();

			DBOperation dbOperation = new DBOperationImpl();

			CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();

			Gson json = new Gson();
			// Wraps the article JSON under one key, giving { "TalvetoCommonArticle" : {...} }.
			String jsonFormat = OPENING_BRACE + TALVETO_COMMMON_ARTICLE + COLLON + json.toJson(talvetoCommonArticle)
					+ CLOSING_BRACE;

			logger.info("TalvetoCommonArticle : " + jsonFormat);

			// The URL is the configured base, then the distributor id, then the host number.
			String requestURL = PropertiesConfigurator.getConfig().getProperty("article.request.url") + "/"
					+ cashdeskHost.getFk_distributorid() + "/" + CashdeskSettingUtil.getHostNumber();
			logger.info("RequestUrl " + requestURL);

			String response = cashdeskHttpServletClient.sendArticleHttpRequest(requestURL, jsonFormat);
			logger.info("response :" + response);

			if (response == null) {
				return null;
			}

			TalvetoHttpResponse<String> talvetoHttpResponse = TalvetoUtil.convertJSONtoObject(response,
					TalvetoHttpResponse.class);
			logger.info("CashdeskArticle Id is " + talvetoHttpResponse);

			// Only a SUCCESS status, compared without case, with data present yields an id;
			// anything else returns null.
			if (talvetoHttpResponse != null && talvetoHttpResponse.getStatus() != null
					&& talvetoHttpResponse.getStatus().equalsIgnoreCase("SUCCESS")
					&& talvetoHttpResponse.getData() != null) {
				// Non-numeric data throws here and is caught below, giving null.
				return Long.valueOf(talvetoHttpResponse.getData());
			}
		} catch (Exception e) {
			// Every failure, including in the conversion, ends as null so the caller saves nothing
			// locally.
			logger.error(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * 
	 * This method is used for convert learned article to talveto article object
	 * and return
	 * 
	 * @param learnArticle
	 * @return
	 */
	private static TalvetoCommonArticle convertLearnArticleToTalvetoArticle(LearnArticle learnArticle) {

		DBOperation dbOperation = new DBOperationImpl();

		CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();

		TalvetoCommonArticle talvetoCommonArticle = new TalvetoCommonArticle();

		// setting article number
		talvetoCommonArticle.setArticleno(learnArticle.getArticleNumber());

		// setting article name
		ArticleInformation articleInformation = new ArticleInformation();
		articleInformation.setArticleName(learnArticle.getArticleName());
		List<ArticleInformation> articleInformations = new ArrayList<ArticleInformation>();
		articleInformations.add(articleInformation);
		talvetoCommonArticle.setArticleInformations(articleInformations);

		// setting article ean
		List<String> eans = new ArrayList<String>();
		eans.add(learnArticle.getEan());
		talvetoCommonArticle.setEan(eans);

		// setting article image
		File file = new File("data/images/learnarticles/" + learnArticle.getEan() + ".png");
		if (file.exists()) {
			talvetoCommonArticle.setEncodedImage(CommonUtil.encodeImageToString(file));
		}

		// setting article category key
		talvetoCommonArticle.setCategoryKey(learnArticle.getCategoryKey());

		// setting RRP
		talvetoCommonArticle.setPrice(learnArticle.getSalesPrice());

		// setting Vat value
		talvetoCommonArticle.setTaxValue(learnArticle.getVat());

		// setting Purchase price
		talvetoCommonArticle.setCalc_pprice(learnArticle.getPurchasePrice());

		// setting article descriptions
		List<ArticleDescription> articleDescriptions = new LinkedList<>();

		ArticleDescription articleDescription = new ArticleDescription();

		// setting description
		articleDescription.setDescription(learnArticle.getArticleName());

		// The language is set only when the host has one; otherwise the description has no
		// language.
		if (cashdeskHost != null && cashdeskHost.getLanguageId() != null) {
			// setting language id
			articleDescription.setLanguageId(Long.valueOf(cashdeskHost.getLanguageId()));
			Language language = new Language();
			language.setId(Long.valueOf(cashdeskHost.getLanguageId()));
			talvetoCommonArticle.setLanguage(language);
		}
		articleDescriptions.add(articleDescription);
		talvetoCommonArticle.setArticleDescriptions(articleDescriptions);

		// setting sumtype
		ArticleSumtype articleSumtype = new ArticleSumtype();
		articleSumtype.setSumTypeKey(DEFAULT_SUM_TYPE_KEY);
		List<ArticleSumtype> articleSumtypes = new ArrayList<ArticleSumtype>();
		articleSumtypes.add(articleSumtype);

		talvetoCommonArticle.setArticleSumtypes(articleSumtypes);

		// Also sets the key on the learn article, which getDistrbArticleFromLearnedArticle reads
		// later, so this conversion must run first.
		learnArticle.setSumTypeKey(DEFAULT_SUM_TYPE_KEY);

		talvetoCommonArticle.setLearnedArticle(true);

		if (cashdeskHost != null && cashdeskHost.getSystemId() != null) {
			// A non-numeric system id throws here.
			talvetoCommonArticle.setSystemId(Long.valueOf(cashdeskHost.getSystemId()));
		}
		return talvetoCommonArticle;
	}

	/**
	 * * This is the main method to call while save learned article to tbo as a
	 * distributor article
	 * 
	 * @param learnArticle
	 * @return
	 */
	public static boolean saveLearnedArticleAsCashdeskArticle(LearnArticle learnArticle) {
		try {
			// save learned article to tbo
			Long tboPk = saveLearnedArticleToTbo(learnArticle);
			if (tboPk != null) {

				// get distributor article object
				List<DistribArticle> distribArticles = new ArrayList<DistribArticle>();
				distribArticles.add(getDistrbArticleFromLearnedArticle(learnArticle, tboPk));

				DBOperation dbOperation = new DBOperationImpl();

				// save distributor article to local database
				boolean returnValue = dbOperation.saveArticles(distribArticles);

				// save learn article image to cashdesk as cashdesk article
				// image
				saveLearnArticleImageAsCashdeskArticleImage(learnArticle, tboPk);
				learnArticle.setCashdeskArticleId(tboPk);
				// The learn article is updated with the new id only when the local save succeeded.
				if (returnValue) {
					dbOperation.updateLearnArticle(learnArticle);
					logger.info("Learn Article " + learnArticle + " saved to TBO and updated on terminal");
				}
				return returnValue;
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return false;
	}

	/**
	 * 
	 * This method is used to convert learned article to distributor article
	 * object and return
	 * 
	 * @param learnArticle
	 * @param tboPk
	 * @return
	 */
	private static DistribArticle getDistrbArticleFromLearnedArticle(LearnArticle learnArticle, Long tboPk) {
		// Flags are stored as "0" and "1" strings.
		DistribArticle distribArticle = new DistribArticle();

		// setting articleno
		distribArticle.setARTICLENO(learnArticle.getArticleNumber());

		// setting articlename
		distribArticle.setARTICLENAME(learnArticle.getArticleName());

		// setting ean
		distribArticle.setEAN(learnArticle.getEan());

		// setting boolean isserial as 0
		distribArticle.setISSERIAL("0");

		// Setting id (primarykey for distributor article)
		distribArticle.setID(tboPk);

		// purchase price
		distribArticle.setPRICE(learnArticle.getPurchasePrice());

		// rrp price
		distribArticle.setRRP(learnArticle.getSalesPrice());

		// setting sumtype key as 5(LearnArticle)
		distribArticle.setSumTypeKey(learnArticle.getSumTypeKey());

		// setting vat(Taxvalue )
		distribArticle.setTAXVALUE(learnArticle.getVat());

		// setting is active as true
		distribArticle.setISACTIVE("1");

		// calc_pprice = pprice ,
		distribArticle.setCALC_PPRICE(learnArticle.getPurchasePrice());

		// Article description
		distribArticle.setDESCRIPTION(learnArticle.getArticleName());

		return distribArticle;
	}

	/**
	 * 
	 * This method is used for get all unsynced learned article and save tbo as
	 * a distributor article
	 * 
	 */
	public static void syncAllLearnedArticles() {
		DBOperation dbOperation = new DBOperationImpl();

		List<LearnArticle> learnArticles = dbOperation.getLearnArticlesWithNullCashdeskId();

		// Null or empty means nothing to sync.
		if (learnArticles != null && !learnArticles.isEmpty()) {
			for (LearnArticle learnArticle : learnArticles) {
				// Failures are caught inside, so one failing article does not stop the rest.
				saveLearnedArticleAsCashdeskArticle(learnArticle);
			}
		}

	}

	/***
	 * 
	 * This method is used for set learn article image as a cashdesk article
	 * image
	 * 
	 * @param learnArticle
	 * @param tboPk
	 * @return
	 */
	private static boolean saveLearnArticleImageAsCashdeskArticleImage(LearnArticle learnArticle, Long tboPk) {
		File file = new File("data/images/learnarticles/" + learnArticle.getEan() + PNG_EXTENSION);
		if (file.exists()) {
			// Moves rather than copies, so the learnarticles file is gone afterwards; false when
			// there is no image or the move fails.
			return file.renameTo(new File("data/images/articles/" + tboPk + ".png"));
		}

		return false;

	}
}
