package com.talveto.common.ccbilling;

import java.io.Serializable;
import java.util.List;

/**
 * This class is used for maintaining the Billing Sheet configuration
 */

public class CCBillingBean implements Serializable {

	/**
	 * Boxed, so it stays null until set.
	 */
	private Integer systemID;

	/**
	 * The customer and status lists are stored and returned by reference, not copied, and stay
	 * null until set.
	 */
	private List<String> customerNo;
	private List<Integer> transactionStatus;
	/**
	 * Dates are kept as plain strings and never parsed here, so their format is whatever the
	 * caller supplies.
	 */
	private String startDate;
	private String endDate; /* valid end date of the trxn currently */
	private String validEnd; /*
							 * valid end date of the trxn selected from UI ,
							 * denoted to show the billing sheet till valid date
							 * of the trxn
							 */
	private invoiceTypeEnum invoiceType;// "0" for SUM_ON_GOODS_ONLY, "1" for
										// ALL_SUB__SET_ARTICLES and "2" for
										// SEPARATE_SUM_ON_GOODS_AND_MARGIN_INVOICE

	public enum invoiceTypeEnum {

		/**
		 * The 0, 1 and 2 codes in the comment above follow this declaration order, so reorder the
		 * constants only together with that comment. The invoice type stays null until set.
		 */
		SUM_ON_GOODS_ONLY, ALL_SUB__SET_ARTICLES, SEPARATE_SUM_ON_GOODS_AND_MARGIN_INVOICE
	};

	/**
	 * Defaults: the status change to TOBILL is on, EAN display is on, and real-before-SET ordering
	 * is off. A bean whose setters are never called keeps these values.
	 */
	private boolean changeTrxStatueToTOBILL = true;
	private boolean displayEANasExternalArticalNumber = true;
	private boolean recognizeFirstRealArticlesAndThenSETArticles = false;  /* If SET article then show the sub-set as per distribarticleNumber orders */


	public Integer getSystemID() {
		return systemID;
	}

	public void setSystemID(Integer systemID) {
		this.systemID = systemID;
	}

	public List<String> getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(List<String> customerNo) {
		this.customerNo = customerNo;
	}

	public List<Integer> getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(List<Integer> transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public boolean isChangeTrxStatueToTOBILL() {
		return changeTrxStatueToTOBILL;
	}

	public void setChangeTrxStatueToTOBILL(boolean changeTrxStatueToTOBILL) {
		this.changeTrxStatueToTOBILL = changeTrxStatueToTOBILL;
	}

	public boolean isDisplayEANasExternalArticalNumber() {
		return displayEANasExternalArticalNumber;
	}

	public void setDisplayEANasExternalArticalNumber(boolean displayEANasExternalArticalNumber) {
		this.displayEANasExternalArticalNumber = displayEANasExternalArticalNumber;
	}

	public boolean isRecognizeFirstRealArticlesAndThenSETArticles() {
		return recognizeFirstRealArticlesAndThenSETArticles;
	}

	public void setRecognizeFirstRealArticlesAndThenSETArticles(
			boolean recognizeFirstRealArticlesAndThenSETArticles) {
		this.recognizeFirstRealArticlesAndThenSETArticles = recognizeFirstRealArticlesAndThenSETArticles;
	}

	public invoiceTypeEnum getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(invoiceTypeEnum invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getValidEnd() {
		return validEnd;
	}

	public void setValidEnd(String validEnd) {
		this.validEnd = validEnd;
	}

}
