/*
 * Carries one line of a voucher as a serializable bean whose fields are public and also reachable
 * through getters and setters. Either path reads and writes the same value, and none of them
 * validates. Nested lists hold the serial numbers, description lines and texts of the line.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;
import java.util.List;

/**
 * One position of a voucher as sent to the server inside the voucher message.
 */
public class VoucherPos implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Public fields mean a direct write and a setter call are the same; no accessor adds logic.
	 */
	public Long cashdeskArticleId;
	public String articleNumber;
	public String posCode;
	public String discountGroupKey;
	/**
	 * Position numbers are Doubles, not integers.
	 */
	public Double posNo;
	public Double price;
	public Double tax;
	public Double purchasePrice;
	public Double avgPurchasePrice;
	/**
	 * Quantity and weight are separate fields, and nothing here derives one from the other.
	 */
	public Double quantity;
	public String sumTypeKey;
	public Double weight;
	/**
	 * All three lists are null until set.
	 */
	public List<String> serialNumbers;
	public List<VoucherPosDescription> descriptions;
	public List<VoucherPosText> texts;

	public Long getCashdeskArticleId() {
		return cashdeskArticleId;
	}
	public void setCashdeskArticleId(Long cashdeskArticleId) {
		this.cashdeskArticleId = cashdeskArticleId;
	}
	public String getArticleNumber() {
		return articleNumber;
	}
	public void setArticleNumber(String articleNumber) {
		this.articleNumber = articleNumber;
	}
	public String getPosCode() {
		return posCode;
	}
	public void setPosCode(String posCode) {
		this.posCode = posCode;
	}
	public String getDiscountGroupKey() {
		return discountGroupKey;
	}
	public void setDiscountGroupKey(String discountGroupKey) {
		this.discountGroupKey = discountGroupKey;
	}
	public Double getPosNo() {
		return posNo;
	}
	public void setPosNo(Double posNo) {
		this.posNo = posNo;
	}
	public Double getPrice() {
		return price;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public Double getTax() {
		return tax;
	}
	public void setTax(Double tax) {
		this.tax = tax;
	}
	public Double getPurchasePrice() {
		return purchasePrice;
	}
	public void setPurchasePrice(Double purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
	public Double getAvgPurchasePrice() {
		return avgPurchasePrice;
	}
	public void setAvgPurchasePrice(Double avgPurchasePrice) {
		this.avgPurchasePrice = avgPurchasePrice;
	}
	public Double getQuantity() {
		return quantity;
	}
	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}
	public String getSumTypeKey() {
		return sumTypeKey;
	}
	public void setSumTypeKey(String sumTypeKey) {
		this.sumTypeKey = sumTypeKey;
	}
	public Double getWeight() {
		return weight;
	}
	public void setWeight(Double weight) {
		this.weight = weight;
	}
	public List<String> getSerialNumbers() {
		return serialNumbers;
	}
	public void setSerialNumbers(List<String> serialNumbers) {
		// Stores the caller's list reference itself, so later changes to that list show up in this
		// position, and the getter hands out the same list.
		this.serialNumbers = serialNumbers;
	}
	public List<VoucherPosDescription> getDescriptions() {
		return descriptions;
	}
	public void setDescriptions(List<VoucherPosDescription> descriptions) {
		this.descriptions = descriptions;
	}
	public List<VoucherPosText> getTexts() {
		return texts;
	}
	public void setTexts(List<VoucherPosText> texts) {
		this.texts = texts;
	}

	@Override
	public String toString() {
		// Omits the article id, discount group, both purchase prices and the weight. The nested
		// lists print through their own toString.
		return "VoucherPos [articleNumber=" + articleNumber + ", posCode=" + posCode + ", posNo=" + posNo
				+ ", price=" + price + ", tax=" + tax + ", quantity=" + quantity + ", sumTypeKey="
				+ sumTypeKey + ", serialNumbers=" + serialNumbers + ", descriptions=" + descriptions
				+ ", texts=" + texts + "]";
	}
}
