/*
 * Turns the article lines and payment of a cash-desk sale into a voucher, renders that voucher or
 * top-up receipts as HTML, and prints them. generateVoucherHead builds the positions and gathers
 * per-tax totals into the static vouchermap. setVoucherHead, and later generateVoucherHeadDAL,
 * read that map, so the DAL entity only carries the totals of the sale that generateVoucherHead
 * last built. Printing always goes through the relative file temp.html: createHTMLFile writes it
 * and printHTML reads, prints and deletes it, so the two must be called in that order. Several
 * methods load the cashdesk host again through a new DBOperationImpl instead of sharing one
 * instance.
 */
package com.talveto.cashdesk.util;

import com.talveto.cashdesk.dal.DBOperation;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.dataobjects.ArticleDataObject;
import com.talveto.cashdesk.dataobjects.PaymentDataObject;
import com.talveto.cashdesk.dataobjects.VoucherTotalDataObject;
import com.talveto.cashdesk.model.T_VoucherHead;
import com.talveto.cashdesk.model.T_VoucherPos;
import com.talveto.cashdesk.model.T_VoucherPosDesc;
import com.talveto.cashdesk.model.T_VoucherPosSerial;
import com.talveto.cashdesk.model.T_VoucherPosText;
import com.talveto.cashdesk.model.T_VoucherTotal;
import com.talveto.cashdesk.topup.dataobject.TopupPrintFormat;
import com.talveto.common.bdo.Body;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.bdo.TalvetoParameter;
import com.talveto.common.bdo.Header;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.VoucherHead;
import com.talveto.common.dataobject.VoucherPos;
import com.talveto.common.dataobject.VoucherPosDescription;
import com.talveto.common.dataobject.VoucherPosText;
import com.talveto.common.dataobject.VoucherTotal;
import com.talveto.printing.DocumentPrinter;
import com.talveto.printing.PrinterUtils;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.swing.JEditorPane;

import org.apache.log4j.Logger;

/**
 * VoucherUtil class consist all the utility method related to voucher.
 *
 *
 */

@SuppressWarnings("deprecation")
public final class VoucherUtil {
	/*
	 * Totals of the last generated voucher, grouped by tax and sum type
	 */
	
	private static Map<Double, Map<String, Double>> vouchermap = new LinkedHashMap<Double, Map<String, Double>>();
	
	private static Logger logger = Logger.getLogger(VoucherUtil.class);
	/**
	 * Formats with no fraction digits, so a quantity of 3.0 prints as "3" and a top-up amount of
	 * 15.0 as "15"; it is shared by all static calls.
	 */
	private static DecimalFormat        intDecimalFormat = new DecimalFormat("##0");
	/**
	 * Formatter for every money amount on the sale receipt: unit prices, the paid total, cash
	 * given, change and the tax table.
	 */
	private static DecimalFormat decimalFormat = CommonUtil.getGermanDecimalFormat(); 
		
	/**
	 * Never instantiated; every member is static.
	 */
	private VoucherUtil() {
	}

	/**
	 * This method return the voucher number from Cashdesk Host table
	 *
	 * @return
	 */
	public static String getVoucherNumber() {
		// Reads the stored last voucher number as it is, without incrementing it;
		// generateVoucherNumber is the only method here that advances and saves it.
		DBOperation dbOperation = new DBOperationImpl();
		// A host record must exist, because the result is used without a null check.
		CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();

		logger.info("Here voucher number is "+ cashdeskHost.getLastVoucherNumber());
		return cashdeskHost.getLastVoucherNumber();
	}

	/**
	 * This method generate the VoucherHead object from the article list and
	 * payment list
	 *
	 * @param articleDataObjects
	 * @param voucherTotalDataObjects
	 * @param paymentDataObject
	 * @param printFormats 
	 * @return {@link VoucherHead}
	 */
	public static VoucherHead generateVoucherHead(
			List<ArticleDataObject> articleDataObjects,
			List<VoucherTotalDataObject> voucherTotalDataObjects,
			PaymentDataObject paymentDataObject,
			List<TopupPrintFormat> printFormats) {
		// A new database access object is created per call, so this host snapshot is separate from
		// the ones setVoucherHead and the receipt builders load.
		DBOperation dbOperation = new DBOperationImpl();
		List<VoucherPos> voucherPoses = null;
		VoucherPos voucherPos = null;
		VoucherHead voucherHead = null;
		// The user and the user name are taken from the first article that is kept; once either
		// holds a non-empty value, later articles do not change it.
		String user = "";
		String userName="";
		CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
		// A fresh totals map is filled for this sale and only replaces the static vouchermap after
		// all articles have been processed.
		Map<Double, Map<String, Double>> voucherTotalmap = new LinkedHashMap<Double, Map<String, Double>>();
		// A null or empty list returns null and leaves vouchermap holding the previous sale's
		// totals.
		if (articleDataObjects != null && articleDataObjects.size() > 0) {
			voucherPoses = new LinkedList<VoucherPos>();
			List<VoucherPosDescription> voucherposDescriptions;
			List<VoucherPosText> voucherPosTexts;
			for (ArticleDataObject articleDataObject : articleDataObjects) {
				// Article lines (pos code 'A') whose quantity truncates to 0 are dropped entirely,
				// with no position and no totals; for example a quantity of 0.5 becomes 0 and is
				// skipped. Lines with any other pos code are kept whatever their quantity.
				if (articleDataObject.getPosCode() == 'A'
						&& (articleDataObject.getQuantity().intValue() == 0)) {
					continue;
				}
				if (user.equals("")) {
					user = articleDataObject.getCreateUser();
				}
				if(userName.equals("")){
									userName =articleDataObject.getUserName();
								}
				voucherPos = new VoucherPos();
				voucherposDescriptions = new LinkedList<VoucherPosDescription>();
				voucherPosTexts = new LinkedList<VoucherPosText>();
				// Must run before populateVoucherTotal, which reads the price, tax, quantity and
				// pos code from the position rather than from the article.
				setVoucherPos(voucherPos, articleDataObject);
				String description = articleDataObject.getDescription();
				// Splits the description into one description per line and also adds one 'S' text
				// holding the whole description.
				processVoucherPosDescription(description,
						voucherposDescriptions, voucherPosTexts, cashdeskHost);
				voucherPos.setDescriptions(voucherposDescriptions);
				voucherPos.setTexts(voucherPosTexts);
				voucherPoses.add(voucherPos);
				populateVoucherTotal(voucherPos, articleDataObject,
						voucherTotalmap);
			}
			// Publishes this sale's totals; setVoucherHead reads them through
			// getVoucherTotalListFromMap, so this assignment has to come before that call.
			vouchermap = voucherTotalmap;
			voucherHead = new VoucherHead();
			voucherHead.setUserName(userName);
			// Without a host the returned head carries only the user name: no positions, totals,
			// voucher number or cash type are set.
			if(cashdeskHost != null)
			setVoucherHead(voucherHead, cashdeskHost, user, voucherPoses,
					paymentDataObject);
		}
		
		logger.info("*************************************************** "+voucherHead);
		return voucherHead;
	}
	/**
	 * This method generate the VoucherHead object from the article list and
	 * voucherTotalDataObjects
	 *
	 * @param articleDataObjects
	 * @param voucherTotalDataObjects
	 * @return {@link T_VoucherHead}
	 */
	public static T_VoucherHead generateVoucherHeadDAL(
			List<ArticleDataObject> articleDataObjects,
			List<VoucherTotalDataObject> voucherTotalDataObjects) {
		// Builds the persistence entity; its totals are not derived from the articles passed here
		// but from the static vouchermap left by the last generateVoucherHead call.
		DBOperation dbOperation = new DBOperationImpl();
		Set<T_VoucherPos> voucherPoses;
		T_VoucherPos voucherPos = null;
		T_VoucherHead voucherHead = null;

		CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();

		if (articleDataObjects != null && articleDataObjects.size() > 0) {
			// A HashSet keeps no insertion order, so the positions are not stored in article
			// order; unlike generateVoucherHead, lines with zero quantity are not skipped here.
			voucherPoses = new HashSet<T_VoucherPos>();
			Set<T_VoucherPosDesc> voucherposDescriptions;
			Set<T_VoucherPosText> voucherPosTexts;
			String user = "";
			for (ArticleDataObject articleDataObject : articleDataObjects) {

				voucherPos = new T_VoucherPos();
				voucherposDescriptions = new LinkedHashSet<T_VoucherPosDesc>();
				voucherPosTexts = new LinkedHashSet<T_VoucherPosText>();

				if (user.equals("")) {
					user = articleDataObject.getCreateUser();
				}
				setVoucherPosDAL(voucherPos, articleDataObject);
				String description = articleDataObject.getDescription();
				// This variant reads the host's language id directly, so a host record is required
				// as soon as any article has a description.
				processVoucherPosDescriptionDAL(description,
						voucherposDescriptions, voucherPosTexts, cashdeskHost,
						user);

				voucherPos.setVoucherPosDescs(voucherposDescriptions);
				voucherPos.setVoucherPosTexts(voucherPosTexts);
				voucherPoses.add(voucherPos);
			}
			voucherHead = new T_VoucherHead();
			if (cashdeskHost != null)
				voucherHead.setCashdeskAccountNumber(cashdeskHost
						.getCashdeskAccountNumber());
			// The create date and the voucher date come from two separate new Date() calls and can
			// differ by a few milliseconds.
			voucherHead.setCreateDate(new Date());
			voucherHead.setCreateUser(user);
			// The entity is marked as printed when it is built, whether or not printing later
			// succeeds.
			voucherHead.setIsPrinted(true);
			if (cashdeskHost != null)
				voucherHead.setVoucherNumber(getVoucherNumber());
			voucherHead.setVoucherDate(new Date());
			voucherHead.setVoucherPoses(voucherPoses);
			voucherHead.setVoucherTotals(getVoucherTotalSetFromMap());
		}

		return voucherHead;
	}

	/**
	 * This method convert VoucherHead to TalvetoDataObject.
	 *
	 * @param voucherHead
	 * @return
	 */
	public static TalvetoDataObject generateBDOFromVoucherHead(
			VoucherHead voucherHead) {
		// Wraps the voucher head in a request envelope. The header names the create-voucher
		// action, the cashdesk module and the cashdesk service, and a HOSTNUMBER parameter is
		// taken from a freshly loaded host.
		TalvetoDataObject talvetoDataObject = new TalvetoDataObject();

		Header header = new Header();

		header.setActionName(com.talveto.common.Constants.ACTION.CREATE_VOUCHER);
		header.setModuleName(com.talveto.common.Constants.MODULE.CASHDESK);
		header.setServiceName(com.talveto.common.Constants.SERVICE.CASHDESK_SERVICE);
		DBOperation dbOperation = new DBOperationImpl();

		talvetoDataObject.addTalvetoParameter(new TalvetoParameter("HOSTNUMBER",
				dbOperation.getCashdeskHost().getHostNumber()));
		Body body = new Body();

		body.setDataObjects(voucherHead);

		talvetoDataObject.setHeader(header);
		talvetoDataObject.setBody(body);
		return talvetoDataObject;
	}

	/**
	 * This method increments the last voucher number of the Cashdesk Host and
	 * saves it.
	 */
	public static void generateVoucherNumber() {
		// Pads the running counter to seven digits, for example 42 becomes "0000042".
		DecimalFormat voucherDecimalFormat = new DecimalFormat("0000000");

		DBOperation dbOperation = new DBOperationImpl();

		String voucherNo = "";

		CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();

		// Does nothing unless the host, its terminal number and its last voucher number are all
		// present.
		if (cashdeskHost != null && cashdeskHost.getTerminalNumber() != null
				&& cashdeskHost.getLastVoucherNumber() != null) {
			voucherNo = cashdeskHost.getLastVoucherNumber();

			// Drops the leading Constants.NUMBER_3 characters (the terminal part) and parses the
			// rest as the counter. If that constant is 3, "0120000041" gives "0000041" and so 41,
			// then 42, "0000042" and finally terminal "012" + "0000042" = "0120000042". The
			// terminal number must have exactly that many characters, or the next increment cuts
			// the string in the wrong place; non-digit characters make Integer.valueOf throw.
			voucherNo = voucherNo.substring(Constants.NUMBER_3.intValue());

			Integer number = Integer.valueOf(voucherNo);

			number = number.intValue() + 1;

			// Once the counter passes 9999999 the pattern gives eight digits, and the voucher
			// number becomes one character longer.
			String incrementedNumber = voucherDecimalFormat.format(number);

			voucherNo = cashdeskHost.getTerminalNumber() + incrementedNumber;

			logger.info("\nhere voucher number\n " + voucherNo);

			cashdeskHost.setLastVoucherNumber(voucherNo);

			// Saved right away, so the new number is what the next getVoucherNumber call returns.
			dbOperation.saveCashdeskHost(cashdeskHost);
		}
	}

	/**
	 * This method will generate the HTML source for receipt.
	 *
	 * @return
	 */
	public static String getHTMLFormatForVoucher(VoucherHead voucherHead,
			CashdeskHost cashdeskHost, PaymentDataObject paymentDataObject) {
		// Order matters: setVoucherPrintHeaderStyle opens the style block, the item classes below
		// go inside it, and setVoucherPrintFooterStyle closes the style and head and opens the
		// body; markup appended before that call would end up inside the CSS.
		StringBuffer htmlText = new StringBuffer("<html><head>");

		setVoucherPrintHeaderStyle(htmlText);

		htmlText.append
		   (".frame { width:100%; padding-top:5mm;font-family:Arial; }");
		htmlText.append
		   (".artno { text-align:left; width:11mm; font-family:Arial;");
		htmlText.append("font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		   (".artname { text-align:left; width:36mm; font-family:Arial;");
		htmlText.append("font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		    (".price { text-align:right; width:11mm; font-family:Arial; font-size:2.5mm;");
		htmlText.append("line-height:3.5mm; }");
		htmlText.append
		   (".multiply { text-align:center; width:11mm; font-family:Arial;");
		htmlText.append("font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		   (".singleprice { text-align:left; width:36mm; padding-left:2mm;");
		htmlText.append("font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		   (".article { text-align:left; font-weight: bold; width:11mm;");
		htmlText.append("font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		   (".currency { text-align:right; font-weight: bold; width:11mm;");
		htmlText.append("font-size:2.5mm; line-height:3.5mm; }");
		setVoucherPrintFooterStyle(htmlText);
		// The receipt div opened here is closed together with the employee div at the end.
		htmlText.append("<div class=\"receipt\">");
		setVoucherReceiptHeader(htmlText, cashdeskHost, voucherHead);
		setVoucherReceiptPositions(htmlText, voucherHead);
		setVoucherReceiptTotal(htmlText, voucherHead, paymentDataObject);

		htmlText.append("<div class=\"notice\">");
		// Labels come from CashdeskUtil.getLabelMap(); a missing key gives null, and
		// StringBuffer.append then writes the text "null".
		htmlText.append((String) CashdeskUtil.getLabelMap().get(
				"dateisfinancialperformanedate"));
		htmlText.append("</div>");
		htmlText.append("<div class=\"thanks\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get(
				"thankyouforyourpurchase"));
		htmlText.append("</div>");
		htmlText.append("<div class=\"employee\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get(
				"youhavebeenservicedby"));
		htmlText.append("&#160;&#160;&#160;<b>");
		if (voucherHead.getUser() != null) {
			htmlText.append(voucherHead.getUser());
		}
		htmlText.append(" </b></div></div>");
		htmlText.append("</body></html>");
		return htmlText.toString();
	}

	/**
	 * This method will create the HTML file of content passed as parameter.
	 *
	 * @param htmlContent
	 */
	public static void createHTMLFile(String htmlContent) {
		logger.info("HTML Content length "
				+ (htmlContent != null ? htmlContent.length() : 0));
		FileOutputStream fileOutputStream = null;
		// Relative name, resolved against the working directory; printHTML reads the same name, so
		// only one receipt can be pending at a time.
		String fileName = "temp.html";
		try {
			File file = new File(fileName);
			// An existing file is deleted first so that createNewFile can succeed; if the delete
			// fails, createNewFile returns false, nothing is written, and the old content stays in
			// place to be printed.
			if (file.exists()) {
				logger.info("File exists so deleting file "+file.delete());
			}
			boolean fileCreated = file.createNewFile();
			if (fileCreated) {
				fileOutputStream = new FileOutputStream(file);
				// Encoded as UTF-8 to match the reader in printHTML. With null content this throws
				// inside the try, the error is logged, and an empty temp.html is left behind.
				byte[] contentInBytes = htmlContent.getBytes("UTF-8");
				fileOutputStream.write(contentInBytes);
				fileOutputStream.flush();
				fileOutputStream.close();

			}
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		} finally {
			try {
				if (fileOutputStream != null)
					fileOutputStream.close();
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}
	}

	/**
	 * This method will use the printerName and number of prints to print the
	 * receipt.
	 *
	 * @param printerName
	 * @param numberOfprints
	 */
	public static void printHTML(String printerName, Integer numberOfprints) {
		// Empty message formats, so the printable from JEditorPane adds no header or footer text
		// to the page.
		MessageFormat head = new MessageFormat("");
		MessageFormat foot = new MessageFormat("");
		PrinterUtils pu = new PrinterUtils();
		PrinterJob pj = PrinterJob.getPrinterJob();
		PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
		// The service is looked up by printer name; if no service is found nothing is printed and
		// temp.html is left where it is.
		PrintService printService = pu.getPrintService(printerName);
		if (printService != null) {
			// Only the first printable area the service reports is used; if it reports none, a
			// default PageFormat is used.
			Object obj = printService.getSupportedAttributeValues(
					MediaPrintableArea.class, null, aset);
			PageFormat pFormat = new PageFormat();
			if (obj != null) {
				MediaPrintableArea printableArea = ((MediaPrintableArea[]) obj)[0];

				Paper paper = new Paper();
				// printable area in inches, converted to points below
				float[] area = printableArea
						.getPrintableArea(MediaPrintableArea.INCH);
				// The area array is x, y, width, height in inches; at 72 points per inch a width
				// of 2.83 inches becomes 203.76 points.
				paper.setImageableArea(area[0] * Constants.NUMBER_72, area[1] * Constants.NUMBER_72, area[2]
						* Constants.NUMBER_72, area[Constants.NUMBER_3.intValue()] * Constants.NUMBER_72);
				pFormat.setPaper(paper);

			}

			try {
				// A failure to bind the service is only logged, and the rest of the job still
				// runs.
				pj.setPrintService(printService);
			} catch (PrinterException e) {
				logger.error(e.getMessage(), e);
			}
			// The placeholder text is replaced when the file is read into the pane below.
			JEditorPane text = new JEditorPane("text/html", "text");

			File file = new File("temp.html");
			if (file.exists()) {
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(
							new FileInputStream(file), "UTF-8"));
					try {
						text.read(reader, "");
					} finally {
						reader.close();
					}
					text.repaint();
					pj.setPrintable(text.getPrintable(head, foot), pFormat);
					// The same job is printed numberOfprints times; with zero or a negative count
					// nothing prints, but the file is still deleted.
					for (int i = 0; i < numberOfprints.intValue(); i++)
						pj.print();
					// The file is only deleted after every copy has printed; an IO or printer
					// error leaves it for the next createHTMLFile to replace.
					if(!file.delete()){
						logger.error("Could not delete file");
					}
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				} catch (PrinterException e) {
					logger.error(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Print Voucher
	 *
	 * @param voucherHead
	 * @param cashdeskHost
	 */
	public static void printVoucher(VoucherHead voucherHead,
			CashdeskHost cashdeskHost, PaymentDataObject paymentDataObject) {
		DocumentPrinter documentPrinter = new DocumentPrinter();
		// The printer name and the numberOfPrints field must both be present; otherwise neither
		// printing nor opening the drawer happens.
		if (cashdeskHost != null && cashdeskHost.getCashdekPrinter() != null
				&& cashdeskHost.numberOfPrints != null) {
			Integer numberOfPrints = 0;
			try {
				// A non-numeric count becomes 0, which skips printing, but the drawer can still
				// open below.
				numberOfPrints = Integer
						.valueOf(cashdeskHost.getNumberOfPrints());
			} catch (NumberFormatException e) {
				numberOfPrints = 0;
			}
			if (numberOfPrints > 0) {
				// Writes temp.html first, because printHTML reads from that file rather than from
				// the string.
				createHTMLFile(getHTMLFormatForVoucher(voucherHead,
						cashdeskHost, paymentDataObject));
				printHTML(cashdeskHost.getCashdekPrinter(), numberOfPrints);
			}
			if (cashdeskHost.getCashdekDrawer() != null
					&& cashdeskHost.getCashdekDrawer().equalsIgnoreCase(String.valueOf(Constants.NUMBER_1))) {
				logger.info("printVoucher:" + cashdeskHost.getCashdekPrinter());
				documentPrinter.openDrawer(cashdeskHost.getCashdekPrinter(),
						1);

			}
		}
	}

	/**
	 * This method print the receipt in topup
	 *
	 * @param cashdeskHost
	 * @param topupPrintFormats
	 *            the object of TopupPrintFormat
	 */
	public static void printTopupReceipt(CashdeskHost cashdeskHost,
			List<TopupPrintFormat> topupPrintFormats) {
		logger.info("VoucherUtil:printTopupReceipt:Start");
		logger.info("VoucherUtil:printTopupReceipt:topupPrintFormats="
				+ (topupPrintFormats != null ? topupPrintFormats.size() : 0));
		DocumentPrinter documentPrinter = new DocumentPrinter();
		// A null format list skips both printing and opening the drawer.
		if (topupPrintFormats != null && cashdeskHost != null
				&& cashdeskHost.getCashdekPrinter() != null
				&& cashdeskHost.numberOfPrints != null) {
			Integer numberOfPrints = 0;
			try {
				numberOfPrints = Integer
						.valueOf(cashdeskHost.getNumberOfPrints());
			} catch (NumberFormatException e) {
				numberOfPrints = 0;
			}
			// The configured count only switches printing on; each top-up receipt is printed
			// exactly once.
			if (numberOfPrints > 0) {
				for (TopupPrintFormat topupPrintFormat : topupPrintFormats) {
					// Every receipt passes through temp.html in turn, so each is written, printed
					// and deleted before the next one. If rendering returns null, an empty file is
					// printed.
					createHTMLFile(getHTMLFormatForTopupReceipt(cashdeskHost,
							topupPrintFormat));
					printHTML(cashdeskHost.getCashdekPrinter(), 1);
				}
			}
			if (cashdeskHost.getCashdekDrawer() != null
					&& cashdeskHost.getCashdekDrawer().equalsIgnoreCase(String.valueOf(Constants.NUMBER_1))) {
				documentPrinter.openDrawer(cashdeskHost.getCashdekPrinter(),
						1);

			}
		}
	}

	/**
	 * This method will generate the HTML source for receipt in topup.
	 *
	 * @param cashdeskHost
	 *            the object of CashdeskHost
	 *
	 * @param topupPrintFormat
	 *            the object of TopupPrintFormat
	 *
	 * @return
	 */
	public static String getHTMLFormatForTopupReceipt(
			CashdeskHost cashdeskHost, TopupPrintFormat topupPrintFormat) {
		// Any exception from the section builders is logged and the method returns null instead of
		// HTML.
		try {
			logger.info("VoucherUtil:getHTMLFormatForTopupReceipt:Start");
			StringBuffer htmlText = new StringBuffer("<html><head>");

			htmlText.append("<style type=\"text/css\">");
			htmlText.append(".ul{display:block;padding:0 0 0 0px;margin:0 0 0 0;}");
			htmlText.append(".table{cellpadding:0;cellspacing:0;margin:0px;padding:0px;}");

			htmlText.append(".td{valign:top;font-size:2.5mm; line-height:3.5mm;}");
			htmlText.append(".header{text-align:center;font-size:8px;}");
			htmlText.append(".middle11{font-size: 7px;font-family:Arial;}");
			htmlText.append(".div{padding:0 0 0 0px;margin:0 0 0 0;}");
			htmlText.append(".title {font-size: 7px;font-weight: bold;}");
			htmlText.append("</style>");
			htmlText.append("</head><body>");

			// A 70 mm wide wrapper holds every section; the sections are appended in the order the
			// receipt reads: header, product, PIN or MSISDN, instructions, footer and barcode.
			htmlText.append("<div style=\"margin-left:5px;width:70mm;font-family:Arial;\">");

			setTopupReceiptHeader(htmlText, cashdeskHost);

			logger.info("VoucherUtil:getHTMLFormatForTopupReceipt:1");

			setTopupReceiptProductDetail(htmlText, topupPrintFormat);
			logger.info("VoucherUtil:getHTMLFormatForTopupReceipt:2");

			setTopupReceiptPinOrMsisdn(htmlText, topupPrintFormat);
			logger.info("VoucherUtil:getHTMLFormatForTopupReceipt:3");

			setTopupReceiptInstruction(htmlText, topupPrintFormat);

			logger.info("VoucherUtil:getHTMLFormatForTopupReceipt:4");

			setTopupReceiptFooter(htmlText, topupPrintFormat);
			logger.info("VoucherUtil:getHTMLFormatForTopupReceipt:6");

			setTopupReceiptBarcodeImage(htmlText, topupPrintFormat);

			logger.info("VoucherUtil:getHTMLFormatForTopupReceipt:7");
			htmlText.append("<div style=\"text-align: center;padding-top:2px;font-size: 4px;\">");
			htmlText.append((String) CashdeskUtil.getLabelMap().get(
					"processsuccessfully"));
			htmlText.append("</div>");
			htmlText.append("</div>");
			htmlText.append("</div></div></div></div>");
			htmlText.append("</body></html>");
			logger.info("HTML in getHTMLFormatForTopupReceipt generated, length = " + htmlText.length());
			return htmlText.toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Renders a top-up receipt from an empty host and an empty print format; the HTML is thrown
	 * away, so only the log shows the result.
	 */
	public static void main(String args[]) {
		final CashdeskHost cashdeskHost = new CashdeskHost();
		final TopupPrintFormat topupPrintFormat = new TopupPrintFormat();
		VoucherUtil.getHTMLFormatForTopupReceipt(cashdeskHost,
				topupPrintFormat);
	}

	/**
	 * @return the cashdeskHost
	 */
	public static CashdeskHost getCashdeskHostData() {

		// Loads the host again on every call; nothing is cached.
		DBOperation dbOperation = new DBOperationImpl();

		return dbOperation.getCashdeskHost();
	}

	private static void processVoucherPosDescription(String description,
			List<VoucherPosDescription> voucherPosDescriptions,
			List<VoucherPosText> voucherPosTexts, CashdeskHost cashdeskHost) {
		if (description != null) {
			// Stays empty when there is no host or the host has no language id.
			String languageId = "";

			if (cashdeskHost != null && cashdeskHost.getLanguageId() != null
					&& !cashdeskHost.getLanguageId().equals("")) {
				languageId = cashdeskHost.getLanguageId();
			}
			// Splits on line feeds only. "Cola\n0.5l" gives two descriptions at positions 1 and 2,
			// and a description that is only "\n" gives an empty array, which the length check
			// catches.
			String[] splitArray = description.split("\n");
			if (splitArray.length > 0) {
				for (int i = 0; i < splitArray.length; i++) {
					VoucherPosDescription voucherPosDescription = new VoucherPosDescription();
					voucherPosDescription.setDescription(splitArray[i]);
					voucherPosDescription.setLanguageKey(languageId);
					voucherPosDescription.setPosition((long) (i + 1));

					voucherPosDescriptions.add(voucherPosDescription);
				}
			}

			// One 'S' text per position always holds the whole, unsplit description;
			// printVoucherPos shows the first text for lines that are not articles.
			VoucherPosText voucherPosText = new VoucherPosText();
			voucherPosText.setDescription(description);
			voucherPosText.setLanguageKey(languageId);
			voucherPosText.setTextType('S');
			voucherPosTexts.add(voucherPosText);
		}
	}

	/**
	 * Adds the gross amount of an article line (price times quantity) to the map under its tax
	 * rate. The key "1" sums every article at that rate and a second key sums by the article's sum
	 * type. For example, at tax 19, price 2.0 × 3 with sum type "2" and then price 5.0 × 1 with
	 * sum type "2" gives {"1": 11.0, "2": 11.0}.
	 */
	private static void populateVoucherTotal(VoucherPos voucherPos,
			ArticleDataObject articleDataObject,
			Map<Double, Map<String, Double>> voucherTotalmap) {
		// Only article lines, pos code "A" in any case, add to the totals.
		if (voucherPos.getPosCode() != null
				&& voucherPos.getPosCode().equalsIgnoreCase("A")) {
			Double total;
			Double totalSum;
			// Tax rates are Double keys, so 19.0 and 7.0 get separate entries, and a position
			// without a tax was already set to 0.0. The LinkedHashMap keeps the rates in the order
			// they first appear.
			if (voucherTotalmap.containsKey(voucherPos.getTax())) {
				Map<String, Double> map = voucherTotalmap.get(voucherPos
						.getTax());
				total = map.get("1");

				if (total != null) {
					total += voucherPos.getPrice() * voucherPos.getQuantity();
					map.put("1", total);
				}

				if (map.containsKey(voucherPos.getSumTypeKey())) {
					totalSum = map.get(voucherPos.getSumTypeKey());
					if (totalSum != null) {
						totalSum += voucherPos.getPrice()
								* voucherPos.getQuantity();
						map.put(voucherPos.getSumTypeKey(), totalSum);
					} else {
						map.put(voucherPos.getSumTypeKey(),
								voucherPos.getPrice() * voucherPos.getQuantity());
					}

				} else {
					map.put(voucherPos.getSumTypeKey(), voucherPos.getPrice() * voucherPos.getQuantity());
				}
			} else {
				// The first article at a new rate starts the "1" sum and its own sum type entry
				// with the same amount; if its sum type is null or already "1", only the "1" entry
				// is created.
				Map<String, Double> internalMap = new LinkedHashMap<String, Double>();
				internalMap.put("1", voucherPos.getPrice()
						* voucherPos.getQuantity());
				if (articleDataObject.getSumTypeKey() != null
						&& !internalMap.containsKey(articleDataObject
								.getSumTypeKey())) {
					internalMap.put(articleDataObject.getSumTypeKey(),
							voucherPos.getPrice()
									* voucherPos.getQuantity());
				}
				voucherTotalmap.put(voucherPos.getTax(), internalMap);
			}
		}
	}

	/**
	 * Turns each (tax rate, sum type) pair of the static vouchermap into one VoucherTotal; pairs
	 * with a null amount are skipped.
	 */
	private static List<VoucherTotal> getVoucherTotalListFromMap() {
		List<VoucherTotal> voucherTotals = new LinkedList<VoucherTotal>();
		Double tax;
		Map<String, Double> sumTypeMap;
		String sumType;
		Double total;
		VoucherTotal voucherTotal = null;
		for (Map.Entry<Double, Map<String, Double>> entry : vouchermap
				.entrySet()) {
			tax = entry.getKey();
			sumTypeMap = entry.getValue();
			if (sumTypeMap != null) {
				for (Map.Entry<String, Double> innerMapEntry : sumTypeMap
						.entrySet()) {
					sumType = innerMapEntry.getKey();
					total = innerMapEntry.getValue();
					if (total != null) {
						voucherTotal = new VoucherTotal();
						voucherTotal.setSumTypeKey(sumType);
						if (sumType != null && !sumType.equals("")) {
							// The first character of the sum type becomes the total key, so the
							// "1" entries get '1', and printVoucherTotal selects that key for the
							// tax table.
							voucherTotal.setTotalKey(sumType.charAt(0));
						}
						// Takes the tax percentage off the gross: total - total × tax /
						// NUMBER_100. With a divisor of 100, a gross of 11.0 at 19 gives 11.0 -
						// 2.09 = 8.91. This differs from the tax-inclusive split printed on the
						// receipt.
						voucherTotal.setPurchasetotal(total
								- (total * tax / Constants.NUMBER_100.intValue()));
						voucherTotal.setTotal(total);
						voucherTotal.setTax(tax);
						voucherTotals.add(voucherTotal);
					}
				}
			}
		}
		return voucherTotals;
	}

	/**
	 * Copies an article into a sale position, replacing a null price or tax with 0.0 so that the
	 * totals arithmetic never meets a null.
	 */
	private static void setVoucherPos(VoucherPos voucherPos,
			ArticleDataObject articleDataObject) {
		voucherPos.setCashdeskArticleId(articleDataObject
				.getCashdeskArticleId());
		voucherPos.setArticleNumber(articleDataObject.getArticleNumber());
		// The char pos code is turned into a String by concatenating it with "".
		voucherPos.setPosCode(articleDataObject.getPosCode() + "");
		voucherPos
				.setDiscountGroupKey(articleDataObject.getDiscountGroupKey());
		voucherPos.setPosNo(articleDataObject.getPosition());
		if (articleDataObject.getPrice() != null) {
			voucherPos.setPrice(articleDataObject.getPrice());
		} else {
			voucherPos.setPrice(new Double(0));
		}
		if (articleDataObject.getTax() != null) {
			voucherPos.setTax(articleDataObject.getTax());
		} else {
			voucherPos.setTax(new Double(0));
		}
		voucherPos.setPurchasePrice(articleDataObject.getPurchaseprice());
		// The average purchase price is simply the purchase price.
		voucherPos.setAvgPurchasePrice(voucherPos.getPurchasePrice());
		if (articleDataObject.getQuantity() != null) {
			// The quantity is truncated to a whole number, so 2.7 becomes 2.0; the totals and the
			// printed "2x" both use this value.
			voucherPos.setQuantity(new Double(articleDataObject.getQuantity().intValue()));
		} else {
			voucherPos.setQuantity(new Double(0));
		}
		voucherPos.setSumTypeKey(articleDataObject.getSumTypeKey());
		// The weight is always 0 on this path.
		voucherPos.setWeight(new Double(0));

		if (articleDataObject.getSerialNumbers() != null
				&& articleDataObject.getSerialNumbers().size() > 0) {
			// The serial numbers are set only when the list is non-empty; otherwise the position
			// keeps whatever default it has.
			voucherPos.setSerialNumbers(articleDataObject.getSerialNumbers());
		}

		logger.info("Here serial number for voucher pos "+voucherPos.getArticleNumber()+"  "+voucherPos.getSerialNumbers());
	}

	/**
	 * Fills the head from the host and the payment. A location is stored through toString, and a
	 * system id becomes the distributor id through Long.valueOf.
	 */
	private static void setVoucherHead(VoucherHead voucherHead,
			CashdeskHost cashdeskHost, String user,
			List<VoucherPos> voucherPoses, PaymentDataObject paymentDataObject) {

		voucherHead.setCashdeskAccountNumber(cashdeskHost
				.getCashdeskAccountNumber());
		if (cashdeskHost.getLocation() != null) {
			voucherHead.setDepartment(cashdeskHost.getLocation().toString());
		}
		voucherHead.setCurrencyKey(cashdeskHost.getCurrencyKey());
		if (cashdeskHost.getSystemId() != null) {
			voucherHead.setDistributorId(Long.valueOf(cashdeskHost
					.getSystemId()));
		}
		if (cashdeskHost.getHostNumber() != null) {
			voucherHead.setHostNumber(cashdeskHost.getHostNumber());
		}
		voucherHead.setPartenerId(null);
		voucherHead.setUser(user);
		voucherHead.setVoucherDate(new Date());
		// Loads the host a second time to read the current last voucher number.
		voucherHead.setVoucherNumber(getVoucherNumber());
		voucherHead.setVoucherPoses(voucherPoses);
		// The payment term is matched case-insensitively against CASH and CARD; any other term, or
		// no payment object, leaves the cash type unset.
		if (paymentDataObject != null
				&& paymentDataObject.getPaymentTerm() != null
				&& paymentDataObject.getPaymentTerm().equalsIgnoreCase("CASH")) {
			voucherHead.setCashType(Constants.CASH);
		} else if (paymentDataObject != null
				&& paymentDataObject.getPaymentTerm() != null
				&& paymentDataObject.getPaymentTerm().equalsIgnoreCase("CARD")) {
			voucherHead.setCashType(Constants.CARD);
		}
		// Reads the static vouchermap, which generateVoucherHead has just replaced with this
		// sale's totals.
		voucherHead.setVoucherTotals(getVoucherTotalListFromMap());
	}

	private static void processVoucherPosDescriptionDAL(String description,
			Set<T_VoucherPosDesc> voucherPosDescriptions,
			Set<T_VoucherPosText> voucherPosTexts, CashdeskHost cashdeskHost,
			String user) {
		if (description != null) {
			String languageId = "";
			// The host must be non-null here. A language id that is present is turned into an
			// integer foreign key, so a non-numeric id throws NumberFormatException.
			if (cashdeskHost.getLanguageId() != null
					&& !cashdeskHost.getLanguageId().equals("")) {
				languageId = cashdeskHost.getLanguageId();
			}
			// Splits on line feeds exactly as the sale path does; positions start at 1.
			String[] splitArray = description.split("\n");
			if (splitArray.length > 0) {
				for (int i = 0; i < splitArray.length; i++) {
					T_VoucherPosDesc voucherPosDescription = new T_VoucherPosDesc();
					voucherPosDescription.setDescription(splitArray[i]);
					if (languageId != null && !languageId.equals("")) {
						voucherPosDescription.setFkLanguageId(Integer
								.valueOf(languageId));
					}
					voucherPosDescription.setPosition(i + 1);
					voucherPosDescriptions.add(voucherPosDescription);
				}
			}
			// One 'S' text per position stores the whole description, with the user and time of
			// creation.
			T_VoucherPosText voucherPosText = new T_VoucherPosText();
			voucherPosText.setCreateDate(new Date());
			voucherPosText.setCreateUser(user);
			voucherPosText.setDescription(description);
			voucherPosText.setTextType('S');
			if (languageId != null && !languageId.equals("")) {
				voucherPosText.setFkLanguageId(Integer.valueOf(languageId));
			}
			voucherPosTexts.add(voucherPosText);
		}
	}

	/**
	 * Same flattening as getVoucherTotalListFromMap, except that each sum type key is also stored
	 * as an integer id. The "1" all-articles entry therefore maps to id 1, and a non-numeric key
	 * throws.
	 */
	private static Set<T_VoucherTotal> getVoucherTotalSetFromMap() {
		Set<T_VoucherTotal> voucherTotals = new LinkedHashSet<T_VoucherTotal>();
		Double tax;
		Map<String, Double> sumTypeMap;
		String sumType;
		Double total;
		T_VoucherTotal voucherTotal = null;
		for (Map.Entry<Double, Map<String, Double>> entry : vouchermap
				.entrySet()) {
			tax = entry.getKey();
			sumTypeMap = entry.getValue();
			if (sumTypeMap != null) {
				for (Map.Entry<String, Double> innerMapEntry : sumTypeMap
						.entrySet()) {
					sumType = innerMapEntry.getKey();
					total = innerMapEntry.getValue();
					if (total != null) {
						voucherTotal = new T_VoucherTotal();
						if (sumType != null && !sumType.equals("")) {
							voucherTotal.setFkSumTypeId(Integer
									.valueOf(sumType));
						}
						if (sumType != null && !sumType.equals("")) {
							voucherTotal.setTotalKey(sumType.charAt(0));
						}
						voucherTotal.setPurchaseTotal(total
								- (total * tax / Constants.NUMBER_100.intValue()));
						voucherTotal.setTotal(total);
						voucherTotal.setTax(tax);
						voucherTotals.add(voucherTotal);
					}
				}
			}
		}
		return voucherTotals;
	}

	/**
	 * Copies an article into the persistence position. Unlike the sale path, it keeps the quantity
	 * untruncated as the ordered amount and takes the real weight.
	 */
	private static void setVoucherPosDAL(T_VoucherPos voucherPos,
			ArticleDataObject articleDataObject) {
		voucherPos.setArticleNumber(articleDataObject.getArticleNumber());
		// This value is replaced further down by the purchase price, so the article's average
		// purchase price is not what gets stored.
		voucherPos.setAvgPurchasePrice(articleDataObject
				.getAvgPurchasePrice());
		voucherPos.setPosCode(articleDataObject.getPosCode());
		if (articleDataObject.getDiscountGroupKey() != null) {
			// The discount group key must be numeric, because it is parsed into an integer foreign
			// key.
			voucherPos.setFkDiscountGroupId(Integer
					.valueOf(articleDataObject.getDiscountGroupKey()));
		}
		voucherPos.setPosNumber(articleDataObject.getPosition());
		if (articleDataObject.getPrice() != null) {
			voucherPos.setPrice(articleDataObject.getPrice());
		} else {
			voucherPos.setPrice(0.0);
		}
		if (articleDataObject.getTax() != null) {
			voucherPos.setTax(articleDataObject.getTax());
		} else {
			voucherPos.setTax(0.0);
		}
		voucherPos.setPurchasePrice(articleDataObject.getPurchaseprice());
		voucherPos.setAvgPurchasePrice(articleDataObject.getPurchaseprice());
		setVoucherPosSerialDAL(voucherPos, articleDataObject);
		voucherPos.setOrdered(articleDataObject.getQuantity());
		voucherPos.setWeight(articleDataObject.getWeight());
		voucherPos.setSumTypeKey(articleDataObject.getSumTypeKey());
	}

	private static void setVoucherPosSerialDAL(T_VoucherPos voucherPos,
			ArticleDataObject articleDataObject) {
		// Null or blank serial numbers are skipped; if every entry is blank, an empty set is still
		// assigned.
		if (articleDataObject.getSerialNumbers() != null
				&& articleDataObject.getSerialNumbers().size() > 0) {
			Set<T_VoucherPosSerial> serialNumbers = new LinkedHashSet<T_VoucherPosSerial>();
			T_VoucherPosSerial posSerial;
			for (String serialNumber : articleDataObject.getSerialNumbers()) {
				if (serialNumber != null && !serialNumber.trim().equals("")) {
					posSerial = new T_VoucherPosSerial();
					posSerial.setSerialNumber(serialNumber);
					serialNumbers.add(posSerial);
				}
			}
			voucherPos.setSerialNumbers(serialNumbers);
		}
	}

	/*
	 * Methods related to Topup
	 */

	private static void setTopupReceiptHeader(StringBuffer htmlText,
			CashdeskHost cashdeskHost) {
		// The shop name and address lines of the top-up receipt come from the host; fields that
		// are null are left out, but their line breaks are still written.
		htmlText.append("<div class=\"header\"><b>");
		if (cashdeskHost.getName1() != null) {
			htmlText.append(cashdeskHost.getName1());
		}
		htmlText.append("<br />");
		if (cashdeskHost.getName3() != null) {
			htmlText.append(cashdeskHost.getName3());
		}
		htmlText.append("</b><br />");
		if (cashdeskHost.getStreet() != null) {
			htmlText.append(cashdeskHost.getStreet());
		}
		if (cashdeskHost.getHouseNo() != null) {
			htmlText.append("&#160;");
			htmlText.append(cashdeskHost.getHouseNo());
		}
		// The zip code is written whenever a city is present, so a null zip code prints as "null".
		if (cashdeskHost.getCity() != null) {
			htmlText.append("</b><br />");
			htmlText.append(cashdeskHost.getZipcode());
			htmlText.append("&#160;");
			htmlText.append(cashdeskHost.getCity());
		}
		if (cashdeskHost.getTelephoneNumber() != null
				&& !cashdeskHost.getTelephoneNumber().equals("")) {
			htmlText.append("</b><br />");
			htmlText.append((String) CashdeskUtil.getLabelMap().get("tel"));
			htmlText.append("");
			htmlText.append(cashdeskHost.getTelephoneNumber());
		}
		if (cashdeskHost.getFax() != null && !cashdeskHost.getFax().equals("")) {
			htmlText.append("</b><br />");
			htmlText.append((String) CashdeskUtil.getLabelMap().get("fax"));
			htmlText.append("");
			htmlText.append(cashdeskHost.getFax());
		}
		htmlText.append("</div><hr/>");
	}

	private static void setTopupReceiptProductDetail(StringBuffer htmlText,
			TopupPrintFormat topupPrintFormat) {
		// A 50 px cell holds the optional product image and is followed by nested tables for the
		// product name and the amount.
		htmlText.append("<table border=\"0\" style=\"margin-left: 2mm;font-family:Arial;\"><tr><td width=50>");
		if (topupPrintFormat.getImagePath() != null) {
			htmlText.append("<img src=\"");
			htmlText.append(topupPrintFormat.getImagePath());
			htmlText.append("\" width=\"50\" height=\"50\" />");
		}
		htmlText.append("</td>");
		htmlText.append("<td style=\"margin:0px\">");
		htmlText.append("<table>");
		htmlText.append("<tr>");

		htmlText.append("<td class=\"title\" style=\"padding-top:4px;font-family:Arial;\" valign=\"top\" >");
		htmlText.append((String) CashdeskUtil.getLabelMap().get("product"));
		htmlText.append("</td>");
		htmlText.append("<td class=\"middle11\" valign=\"top\">");
		htmlText.append(topupPrintFormat.getProductName());
		htmlText.append("</td></tr></table>");
		htmlText.append("<table border=\"0\" style=\"margin-top:0px;font-family:Arial;\">");
		htmlText.append("<tr><td class=\"title\" valign=\"top\" >");
		htmlText.append((String) CashdeskUtil.getLabelMap().get("amount"));
		htmlText.append("</td><td style=\"padding-left:5px;\" valign=\"top\">");
		// The amount is written without decimals, followed by the euro sign entity, whatever
		// currency the host uses; for example 15.0 prints as "15 €".
		htmlText.append(intDecimalFormat.format(topupPrintFormat
				.getAmount()));
		htmlText.append("&#160;");

		htmlText.append("&#8364;");

		htmlText.append("</td></tr></table>");
		htmlText.append("</td></table>");
	}

	private static void setTopupReceiptPinOrMsisdn(StringBuffer htmlText,
			TopupPrintFormat topupPrintFormat) {
		htmlText.append("<div style=\"font-size: 7px;margin-left: 5px;margin-top:0px;\">");
		// Type "p" (any case) shows the PIN label and the PIN, type "d" shows the MSISDN label and
		// number; any other type leaves both the label and the large value empty, but the
		// separators are still drawn.
		if (topupPrintFormat.getTopupType() != null
				&& topupPrintFormat.getTopupType().equalsIgnoreCase("p")) {
			htmlText.append((String) CashdeskUtil.getLabelMap().get(
					"yourtopuppin"));
		} else if (topupPrintFormat.getTopupType() != null
				&& topupPrintFormat.getTopupType().equalsIgnoreCase("d")) {
			htmlText.append((String) CashdeskUtil.getLabelMap().get("yourmsisdn"));
		}
		htmlText.append("</div><hr/><div style=\"text-align: center;\">");
		htmlText.append("<div style=\"font-size: 12px;font-weight: bold;height: 7mm; display:");
		htmlText.append("inline;vertical-align: middle;\">");
		if (topupPrintFormat.getTopupType() != null
				&& topupPrintFormat.getTopupType().equalsIgnoreCase("p")) {
			htmlText.append(topupPrintFormat.getPin());
		} else if (topupPrintFormat.getTopupType() != null
				&& topupPrintFormat.getTopupType().equalsIgnoreCase("d")) {
			htmlText.append(topupPrintFormat.getMsisdn());
		}
		htmlText.append("</div></div><hr/>");
	}

	private static void setTopupReceiptInstruction(StringBuffer htmlText,
			TopupPrintFormat topupPrintFormat) {
		htmlText.append("<div style=\"margin:1mm 0 1mm 0;font-size: 6px;\"><b>");
		htmlText.append((String) CashdeskUtil.getLabelMap().get(
				"instructions"));
		htmlText.append("</b><br/>");
		// The instruction text is appended as it is, so any markup it holds is rendered as HTML.
		if (topupPrintFormat.getInstruction() != null) {
			htmlText.append(topupPrintFormat.getInstruction());
		}
		htmlText.append("</div><hr/>");
	}

	private static void setTopupReceiptFooter(StringBuffer htmlText,
			TopupPrintFormat topupPrintFormat) {
		// The printed date and time are those of rendering, not of the top-up. Expiry, serial
		// number and TAN lines appear only when set, while the user is written even when null.
		DateFormat timeFormat = new SimpleDateFormat("HH:mm");
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		htmlText.append("<div><div style=\"font-size: 5px;\"><table style=\"font-size: 5px;\"");
		htmlText.append(" width=\"100%\"><tr><td width=\"40%\" valign=\"top\" >");
		htmlText.append("<div style=\"float: left;\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get("servedby"));
		htmlText.append("<br />");
		htmlText.append(topupPrintFormat.getUser());
		htmlText.append("</div></td><td>");
		htmlText.append("<div style=\"float:left\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get("date"));
		htmlText.append(dateFormat.format(new java.util.Date()));
		htmlText.append("&#160;");
		htmlText.append(timeFormat.format(new java.util.Date()));

		if (topupPrintFormat.getExpiryDate() != null) {
			htmlText.append("<br/>");
			htmlText.append((String) CashdeskUtil.getLabelMap().get(
					"expiry"));
			htmlText.append(
					dateFormat.format(topupPrintFormat.getExpiryDate()));
		}

		if (topupPrintFormat.getSerialNumber() != null) {
			htmlText.append("<br/>");
			htmlText.append((String) CashdeskUtil.getLabelMap().get(
					"serialnumber"));
			htmlText.append(topupPrintFormat.getSerialNumber());
		}
		if (topupPrintFormat.getTan() != null) {
			htmlText.append("<br/>");
			htmlText.append((String) CashdeskUtil.getLabelMap().get("tan"));
			htmlText.append(topupPrintFormat.getTan());
		}
		htmlText.append("</div>");
		htmlText.append("<div style=\"clear: both\"></div></td></tr></table>");
	}

	private static void setTopupReceiptBarcodeImage(StringBuffer htmlText,
			TopupPrintFormat topupPrintFormat) {
		// The image points at data/images/barcodes/<ean>.png as a file URI. If createBarcode
		// throws an IOException, the URL stays empty but the label and the img tag are still
		// written.
		String imagePath = "data/images/barcodes";
		if (topupPrintFormat.getEan() != null) {
			String imageURL = "";
			try {
				CommonUtil.createBarcode(topupPrintFormat.getEan());
				File file = new File(imagePath + "/"
						+ topupPrintFormat.getEan() + ".png");
				imageURL = file.toURI().toString();
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
			htmlText.append("<div style=\"text-align: center\"><div style=\"margin-right:20px;\">");
			htmlText.append((String) CashdeskUtil.getLabelMap().get(
					"articleean"));
			htmlText.append("</div>");
			htmlText.append("<img src=\"");
			htmlText.append(imageURL);
			htmlText.append("\" width=\"80\" height=\"35\" />");
			htmlText.append("</div>");
		}
	}

	private static void setVoucherReceiptHeader(StringBuffer htmlText,
			CashdeskHost cashdeskHost, VoucherHead voucherHead) {
		// The invoice line shows the voucher number followed by the current date and time, not the
		// stored voucher date.
		DateFormat timeFormat = new SimpleDateFormat("HH:mm");
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		htmlText.append("<div class=\"receipt_header\">");
		htmlText.append("<div class=\"companylogo\">");
		htmlText.append("</div>");
		// The company block, including Name3, appears only when Name1 is set.
		if (cashdeskHost.getName1() != null) {
			htmlText.append("<div class=\"company\">");
			if (cashdeskHost.getName1() != null) {
				htmlText.append(cashdeskHost.getName1());
			}
			if (cashdeskHost.getName3() != null) {
				htmlText.append("<br />");
				htmlText.append(cashdeskHost.getName3());
			}
			htmlText.append("<br />");
			htmlText.append("</div>");
		}

		printVoucherReceiptAddress(htmlText, cashdeskHost);
		htmlText.append("<br />");
		printVoucherReceiptContact(htmlText, cashdeskHost);
		htmlText.append("<br />");
		printTaxNumber(htmlText, cashdeskHost);
		htmlText.append("<div class=\"voucherno\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get(
				"invoicenumber"));
		htmlText.append("&#160;&#160;");
		htmlText.append(voucherHead.getVoucherNumber());
		htmlText.append("&#160;&#160;&#160;&#160;&#160;");
		htmlText.append(dateFormat.format(new java.util.Date()));
		htmlText.append("&#160;&#160;&#160;&#160;&#160;");
		htmlText.append(timeFormat.format(new java.util.Date()));
		htmlText.append("</div>");
		htmlText.append("</div>");
	}

	private static void setVoucherReceiptPositions(StringBuffer htmlText,
			VoucherHead voucherHead) {
		String currencyKey = "";

		// The host is loaded again only to get the currency key for the price column header; if it
		// is missing, the header shows no currency.
		DBOperation dbOperation = new DBOperationImpl();
		CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();

		if (cashdeskHost != null && cashdeskHost.getCurrencyKey() != null) {
			currencyKey = cashdeskHost.getCurrencyKey();
		}
		htmlText.append("<table cellpadding=\"0\" cellspacing=\"0\" class=\"frame\">");
		htmlText.append("<tr>");
		// The header's first cell spans the quantity and name columns that printVoucherPos fills,
		// and the second sits above the price column.
		htmlText.append("<td colspan=\"2\" class=\"article\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get("article"));
		htmlText.append("</td>");
		htmlText.append("<td class=\"currency\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get("price"));
		htmlText.append("&#160;");
		htmlText.append(currencyKey);
		htmlText.append("</td>");
		htmlText.append("</tr>");
		htmlText.append("<tr>");
		htmlText.append("<td colspan=\"3\"><hr class=\"seperator\" /></td>");
		htmlText.append("</tr>");

		if (voucherHead.getVoucherPoses() != null
				&& voucherHead.getVoucherPoses().size() > 0) {
			printVoucherPos(htmlText, voucherHead);
		}
		htmlText.append("</table>");
	}

	private static void setVoucherReceiptTotal(StringBuffer htmlText,
			VoucherHead voucherHead, PaymentDataObject paymentDataObject) {
		String currencyKey = "";

		DBOperation dbOperation = new DBOperationImpl();
		CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();

		if (cashdeskHost != null && cashdeskHost.getCurrencyKey() != null) {
			currencyKey = cashdeskHost.getCurrencyKey();
		}
		htmlText.append("<table cellpadding=\"0\" cellspacing=\"0\" class=\"receipt_footer\">");
		htmlText.append("<tr>");
		htmlText.append("<td colspan=\"3\"><hr class=\"seperator\" /></td>");
		htmlText.append("</tr>");
		htmlText.append("<tr>");
		htmlText.append("<td class=\"summary\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get("total"));
		htmlText.append("&#160");
		htmlText.append(currencyKey);
		htmlText.append("</td>");
		htmlText.append("<td colspan=\"2\" class=\"total\">");
		// The printed total comes from the payment object, not from the voucher totals; a missing
		// total prints as 0 in the German format.
		if (paymentDataObject != null && paymentDataObject.getTotal() != null) {
			htmlText.append(decimalFormat.format(paymentDataObject
					.getTotal()));
		} else {
			htmlText.append(decimalFormat.format(Double.valueOf(0)));
		}
		htmlText.append("</td>");
		htmlText.append("</tr>");
		htmlText.append("<tr>");
		// Appends into the row that is already open; for cash or card it closes that row and opens
		// another, and for any other term the row stays empty.
		printPaymentTerm(htmlText, paymentDataObject);
		htmlText.append("</tr></table><br><table cellpadding=\"0\" cellspacing=\"0\" class=\"receipt_footer\">");
		htmlText.append("<tr>");

		htmlText.append("<td class=\"tax\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get("taxp"));
		htmlText.append("</td>");

		htmlText.append("<td class=\"taxes\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get("gross"));
		htmlText.append("</td>");
		htmlText.append("<td class=\"taxes\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get("net"));
		htmlText.append("</td>");
		htmlText.append("<td class=\"taxes\">");
		htmlText.append((String) CashdeskUtil.getLabelMap().get("tax"));
		htmlText.append("</td>");
		htmlText.append("</tr>");
		htmlText.append("<tr>");
		printVoucherTotal(htmlText, voucherHead);
		htmlText.append("</table>");
	}

	/**
	 * Writes one tax-table row per tax rate by picking the totals whose key is '1', which are the
	 * all-articles sums from populateVoucherTotal; totals for individual sum types are not
	 * printed.
	 */
	private static void printVoucherTotal(StringBuffer htmlText,
			VoucherHead voucherHead) {
		// The rate has no decimals, so 19.0 prints as "19 %".
		DecimalFormat taxDf = new DecimalFormat("#0");
		if (voucherHead.getVoucherTotals() != null
				&& voucherHead.getVoucherTotals().size() > 0) {
			for (VoucherTotal voucherTotal : voucherHead.getVoucherTotals()) {
				if (voucherTotal.getTotalKey() != null
						&& (voucherTotal.getTotalKey().charValue() == '1')) {
					htmlText.append("<tr>");
					htmlText.append("<td class=\"tax\">");
					if (voucherTotal.getTax() != null) {
						htmlText.append(taxDf.format(voucherTotal.getTax()));
						htmlText.append("&#160;");
						htmlText.append("%");
					}
					htmlText.append("</td>");
					htmlText.append("<td class=\"taxes\">");
					htmlText.append(decimalFormat.format(voucherTotal.getTotal()));
					htmlText.append("</td>");
					htmlText.append("<td class=\"taxes\">");
					Double diff = 0d;
					if (voucherTotal.getTotal() != null
							&& voucherTotal.getTax() != null) {
						// Treats the total as tax-inclusive: net = gross - gross × tax /
						// (NUMBER_100 + tax). With 100 as that constant, 11.90 at 19 gives 11.90 -
						// 1.90 = 10.00 for the net column, and the tax column then shows 1.90.
						diff = voucherTotal.getTotal()
								- (voucherTotal.getTotal()
										* voucherTotal.getTax() /
										(Constants.NUMBER_100.intValue() + voucherTotal.getTax()));
					}
					htmlText.append(decimalFormat.format(diff));
					htmlText.append("</td>");
					htmlText.append("<td class=\"taxes\">");
					if (voucherTotal.getTotal() != null) {
						htmlText.append(decimalFormat.format(voucherTotal
								.getTotal().doubleValue() - diff.doubleValue()));
					}
					htmlText.append("</td>");
					htmlText.append("</tr>");
				}
			}
		}
	}

	private static void printPaymentTerm(StringBuffer htmlText,
			PaymentDataObject paymentDataObject) {
		// Cash takes two rows, term and cash given, then the change; card takes one full-width row
		// followed by an empty one. Missing given or change amounts leave those cells blank.
		if (paymentDataObject != null
				&& paymentDataObject.getPaymentTerm() != null
				&& paymentDataObject.getPaymentTerm().equalsIgnoreCase("CASH")) {
			htmlText.append("<td class=\"paymentterm\">");
			htmlText.append((String) CashdeskUtil.getLabelMap().get(
					"termofpayment"));
			htmlText.append("&#160;&#160;");
			htmlText.append((String) CashdeskUtil.getLabelMap().get("cash"));
			htmlText.append("</td>");
			htmlText.append("<td colspan=\"2\" class=\"cashgivencal\">");
			htmlText.append((String) CashdeskUtil.getLabelMap().get(
					"cashgiven"));
			htmlText.append("&#160;&#160;");
			if (paymentDataObject.getGivenAmount() != null) {
				htmlText.append(
						decimalFormat.format(paymentDataObject.getGivenAmount()));
			}
			htmlText.append("</td>");
			htmlText.append("</tr>");
			htmlText.append("<tr>");
			htmlText.append("<td class=\"paymentterm\">&#160;&#160;</td>");
			htmlText.append("<td colspan=\"2\" class=\"cashbackcal\">");
			htmlText.append((String) CashdeskUtil.getLabelMap().get("changep"));
			htmlText.append("&#160;&#160;");
			if (paymentDataObject.getBackAmount() != null) {
				htmlText.append(
						decimalFormat.format(paymentDataObject.getBackAmount()));
			}
			htmlText.append("</td>");
		} else if (paymentDataObject != null
				&& paymentDataObject.getPaymentTerm() != null
				&& paymentDataObject.getPaymentTerm().equalsIgnoreCase("CARD")) {
			htmlText.append("<td class=\"paymentterm\" colspan=\"3\">");
			htmlText.append((String) CashdeskUtil.getLabelMap().get(
					"termofpayment"));
			htmlText.append(" &#160;&#160;");
			htmlText.append((String) CashdeskUtil.getLabelMap().get("card"));
			htmlText.append("</td>");
			htmlText.append("</tr>");
			htmlText.append("<tr>");
			htmlText.append("<td class=\"paymentterm\" colspan=\"3\">&#160;&#160;</td>");
		}
	}

	private static void printVoucherReceiptAddress(StringBuffer htmlText,
			CashdeskHost cashdeskHost) {
		// The address div and its line break are written even when every address field is null.
		htmlText.append("<div class=\"address\">");
		if (cashdeskHost.getStreet() != null) {
			htmlText.append(cashdeskHost.getStreet());
			htmlText.append("&#160;");
		}
		if (cashdeskHost.getHouseNo() != null) {
			htmlText.append(cashdeskHost.getHouseNo());
		}
		htmlText.append("<br />");
		if (cashdeskHost.getZipcode() != null) {
			htmlText.append(cashdeskHost.getZipcode());
			htmlText.append("&#160;");
		}
		if (cashdeskHost.getCity() != null) {
			htmlText.append(cashdeskHost.getCity());
		}
		htmlText.append("</div>");
	}

	private static void printVoucherPos(StringBuffer htmlText,
			VoucherHead voucherHead) {
		List<String> serialnumberprintList = null;
		// One table row per position, each with a quantity cell, a name cell and a unit price
		// cell; the price is per unit, not the line total.
		for (VoucherPos voucherPos : voucherHead.getVoucherPoses()) {
			logger.info("To print "+voucherPos);
			htmlText.append("<tr valign=\"top\">");
			htmlText.append("<td class=\"artno\">&#160;&#160;&#160;");
			// A quantity of 0 leaves the cell blank; otherwise it shows the truncated quantity,
			// such as "3x".
			if (voucherPos.getQuantity() != 0.0) {
				htmlText.append(intDecimalFormat.format(voucherPos
						.getQuantity()));
				htmlText.append("x");
			}
			htmlText.append("</td>");
			htmlText.append("<td class=\"artname\">");
			// Article lines show the article number and any serial numbers; other lines show the
			// first text's description, which is the whole unsplit description.
			if (voucherPos.getPosCode() != null
					&& voucherPos.getPosCode().equalsIgnoreCase("A")) {
				htmlText.append(voucherPos.getArticleNumber());
				if (voucherPos.getSerialNumbers() != null
						&& voucherPos.getSerialNumbers().size() > 0) {
					serialnumberprintList = voucherPos.getSerialNumbers();
					printSerialNumbers(htmlText, serialnumberprintList);
				}
			} else if (voucherPos.getTexts() != null
					&& voucherPos.getTexts().size() > 0) {
				htmlText.append(voucherPos.getTexts().get(0).getDescription());
			}
			htmlText.append("</td>");
			htmlText.append("<td class=\"price\" valign=\"bottom\">");
			if (voucherPos.getPosCode() != null
					&& voucherPos.getPosCode().equalsIgnoreCase("A")) {
				htmlText.append(decimalFormat.format(voucherPos.getPrice()));
			}
			htmlText.append("</td>");
			htmlText.append("</tr>");
		}
	}

	private static void printSerialNumbers(StringBuffer htmlText,
			List<String> serialNumbers) {
		if (serialNumbers != null && serialNumbers.size() > 0) {
			htmlText.append("<br />");
			htmlText.append((String) CashdeskUtil.getLabelMap().get(
					"serialnumbers"));
			
			htmlText.append("<br />");
			// Every serial number, including the last one, is followed by a semicolon, for example
			// "A1;B2;".
			for (String serialumber : serialNumbers) {
				htmlText.append(serialumber);
				htmlText.append(";");
			}
		}
	}

	private static void printVoucherReceiptContact(StringBuffer htmlText,
			CashdeskHost cashdeskHost) {
		// Telephone, fax and email each appear only when non-empty; the telephone line reuses the
		// centred "email" class.
		if (cashdeskHost.getTelephoneNumber() != null
				&& !cashdeskHost.getTelephoneNumber().equals("")) {
			htmlText.append("<div class=\"email\">");
			htmlText.append((String) CashdeskUtil.getLabelMap().get(
					"telephone"));
			htmlText.append("&#160;&#160;");
			htmlText.append(cashdeskHost.getTelephoneNumber());
			htmlText.append("</div>");
		}
		if (cashdeskHost.getFax() != null && !cashdeskHost.getFax().equals("")) {
			htmlText.append("<div class=\"fax\">");
			htmlText.append((String) CashdeskUtil.getLabelMap().get("fax"));
			htmlText.append("&#160;&#160;");
			htmlText.append(cashdeskHost.getFax());
			htmlText.append("</div>");
		}
		if (cashdeskHost.getEmail() != null
				&& !cashdeskHost.getEmail().equals("")) {
			htmlText.append("<div class=\"email\">");
			htmlText.append((String) CashdeskUtil.getLabelMap().get("email"));
			htmlText.append(" &#160;&#160;");
			htmlText.append(cashdeskHost.getEmail());
			htmlText.append("</div>");
		}
	}

	private static void printTaxNumber(StringBuffer htmlText,
			CashdeskHost cashdeskHost) {
		// The tax id line appears only when set and uses the centred "email" class, not "taxno".
		if (cashdeskHost.getTaxNumber() != null
				&& !cashdeskHost.getTaxNumber().equals("")) {
			htmlText.append("<div class=\"email\">");
			htmlText.append((String) CashdeskUtil.getLabelMap().get(
					"taxidnumber"));
			htmlText.append(" &#160;&#160;");
			htmlText.append(cashdeskHost.getTaxNumber());
			htmlText.append("</div>");
		}
	}

	/**
	 * Opens the style element without closing it; setVoucherPrintFooterStyle must come later to
	 * close the style and head and to open the body.
	 */
	private static void setVoucherPrintHeaderStyle(StringBuffer htmlText) {
		htmlText.append("<style type=\"text/css\">");
		htmlText.append
		   (".receipt { width:70mm; margin: 0 0 0 5mm; }");
		htmlText.append
		    (".receipt_header { width:100%; }");
		htmlText.append
		   (".company { text-align:center; font-weight:bold;");
		htmlText.append("font-family:Arial; font-size:3mm; line-height:4mm; }");
		htmlText.append
		   (".address { text-align:center; font-weight:bold;");
		htmlText.append("font-family:Arial;");
		htmlText.append("font-size:3mm; line-height:4mm; }");
		htmlText.append
		   (".phone { text-align:center; font-weight:bold; font-family:Arial;");
		htmlText.append("font-size:3mm; line-height:4mm; }");
		htmlText.append
		   (".fax { text-align:center; font-family:Arial; font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		   (".email {text-align:center; font-family:Arial; font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		  (".taxno { text-align:center; font-family:Arial; font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		     (".voucherno { text-align:center; font-family:Arial; font-size:2.5mm; line-height:3.5mm; }");
	}

	/**
	 * Adds the total and footer classes and then closes the style and head and opens the body, so
	 * everything appended after this call is receipt content.
	 */
	private static void setVoucherPrintFooterStyle(StringBuffer htmlText) {
		htmlText.append
		     (".receipt_footer { width:100%;font-family:Arial; }");
		htmlText.append(".seperator { margin: 1mm 0; }");
		htmlText.append
		     (".summary { width: 50%; font-weight:bold; font-size:3.5mm; text-align:left; }");
		htmlText.append
		     (".change { width: 50%; font-weight:normal; font-size:3.5mm; text-align:left; }");
		htmlText.append
		     (".changeamount { width: 50%; font-weight:normal; font-size:3.5mm; text-align:right; }");
		htmlText.append
		     (".total { width: 50%; font-weight:bold; font-size:3.5mm; text-align:right; }");
		htmlText.append
		     (".paymentterm { text-align:left; font-family:Arial; font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		     (".cashgivencal { text-align:right; font-family:Arial; font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		     (".cashbackcal { text-align:right; font-family:Arial; font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		     (".taxes { width: 25%; text-align:right; font-family:Arial;");
		htmlText.append("font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		     (".tax { width: 25%; text-align:left; font-family:Arial;");
		htmlText.append("font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		     (".datafooter { width: 33%; text-align:left; font-family:Arial;");
		htmlText.append("font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		      (".notice { width: 100%; padding-top:3mm; text-align:left; font-family:Arial;");
		htmlText.append("font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		     (".thanks { width: 100%; padding-top:9mm; text-align:center; font-weight:bold;");
		htmlText.append("font-family:Arial; font-size:3.5mm; line-height:4.5mm; }");
		htmlText.append
		     (".thanks { width: 100%- padding-top:9mm; text-align:center; font-weight:bold;");
		htmlText.append("font-family:Arial; font-size:3.5mm; line-height:4.5mm; }");
		htmlText.append
		      (".employee { width: 100%; padding-top:3mm; text-align:left; font-family:Arial;");
		htmlText.append("font-size:2.5mm; line-height:3.5mm; }");
		htmlText.append
		     (".change { width: 50%; font-weight:normal; font-size:3.5mm; text-align:left;");
		htmlText.append("</style>");
		htmlText.append("</head><body>");
	}

}
