/*
 * Collects the values needed to print a content card in a plain mutable bean. Unlike the other
 * beans here, it does not implement Serializable. Its two Date fields are copied on the way in and
 * out, so the stored dates cannot be changed through a reference a caller holds.
 */
package com.talveto.cashdesk.topup.dataobject;

import java.util.Date;

/**
 * 
 * This dataobject having all required parameters need to print a content card 
 *
 */

public class TopupPrintFormat {

	private String productName;
	private Double amount;
	/**
	 * Uses the same Long type as ContentDelivery's pin, so a value can be passed across without
	 * conversion.
	 */
	private Long pin;
	private String instruction;
	private String user;
	/**
	 * Holds a private copy; only the setter below assigns it.
	 */
	private Date currentDate;
	private Date expiryDate;
	private Long serialNumber;
	private String tan;
	private String ean;
	private String imagePath;
	private String msisdn;
	private String topupType;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Long getPin() {
		return pin;
	}

	public void setPin(Long pin) {
		this.pin = pin;
	}

	public String getInstruction() {
		return instruction;
	}

	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public Date getCurrentDate() {
		if(currentDate != null){
			// Returns a new Date with the same millisecond value, so a caller that mutates the
			// result leaves this object unchanged.
			return new Date(currentDate.getTime());
		}
		return null;
	}

	public void setCurrentDate(Date currentDate) {
		// Copies the argument so that later changes to the caller's Date do not reach this object;
		// null clears the field.
		if(currentDate != null){
			this.currentDate = new Date(currentDate.getTime());
		}else{
			this.currentDate = null;
		}
	}

	public Date getExpiryDate() {
		// Same copy-on-read rule as getCurrentDate.
		if(expiryDate != null){
			return new Date(expiryDate.getTime());
		}
		return null;
	}

	public void setExpiryDate(Date expiryDate) {
		// Same copy-on-write rule as setCurrentDate; passing null clears the field.
		if(expiryDate != null){
			this.expiryDate = new Date(expiryDate.getTime());
		}else{
			this.expiryDate = null;
		}
	}

	public Long getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(Long serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getTan() {
		return tan;
	}

	public void setTan(String tan) {
		this.tan = tan;
	}

	public String getEan() {
		return ean;
	}

	public void setEan(String ean) {
		this.ean = ean;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getTopupType() {
		return topupType;
	}

	public void setTopupType(String topupType) {
		this.topupType = topupType;
	}

}
