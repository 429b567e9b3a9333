/*
 * Carries one transaction's article line: transaction id and date, article id, number and EAN,
 * product id, tax key and tax, status id and price. It also holds the matching CheckArticleTypeDTO
 * entries, description lines and a revenue account. The nine-argument constructor fills the row
 * values only and leaves price, checkArticleTypes, articleDescriptions and revenueAccount null for
 * setters to fill afterwards. Lists are kept by reference, not copied.
 */
package com.talveto.common.contentcardbilling;

import java.io.Serializable;
import java.util.List;

public class TransactionArticleInformationDTO implements Serializable {
	/**
	 * A fixed value of 1; changing it makes stored serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String transactionId;
	/**
	 * Kept as text with no parsing, so any date format or ordering depends on how callers build
	 * and compare the string.
	 */
	private String transactionDate;
	private Long pkDistribarticleId;
	private String distribarticleNumber;
	private String ean;
	/**
	 * Boxed ids and amounts default to null, so unboxing an unset one, as in long id =
	 * getFkProductId(), throws NullPointerException.
	 */
	private Long fkProductId;
	private String taxKey;
	private Double tax;
	private Long fkStatusId;
	/**
	 * Not set by the constructor; stays null until setPrice is called.
	 */
	private Double price;
	/**
	 * Its elements are CheckArticleTypeDTO, which is Serializable, so a populated list can be
	 * serialized with this object as long as the list type itself is serializable.
	 */
	private List<CheckArticleTypeDTO> checkArticleTypes;
	private List<String> articleDescriptions;
	private String revenueAccount;

	public TransactionArticleInformationDTO() {
	}

	public TransactionArticleInformationDTO(String transactionId, String transactionDate, Long pkDistribarticleId,
			String distribarticleNumber, String ean, Long fkProductId, String taxKey, Double tax, Long fkStatusId) {
		super();
		this.transactionId = transactionId;
		this.transactionDate = transactionDate;
		this.pkDistribarticleId = pkDistribarticleId;
		this.distribarticleNumber = distribarticleNumber;
		this.ean = ean;
		this.fkProductId = fkProductId;
		this.taxKey = taxKey;
		this.tax = tax;
		this.fkStatusId = fkStatusId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public Long getPkDistribarticleId() {
		return pkDistribarticleId;
	}

	public void setPkDistribarticleId(Long pkDistribarticleId) {
		this.pkDistribarticleId = pkDistribarticleId;
	}

	public String getDistribarticleNumber() {
		return distribarticleNumber;
	}

	public void setDistribarticleNumber(String distribarticleNumber) {
		this.distribarticleNumber = distribarticleNumber;
	}

	public String getEan() {
		return ean;
	}

	public void setEan(String ean) {
		this.ean = ean;
	}

	public Long getFkProductId() {
		return fkProductId;
	}

	public void setFkProductId(Long fkProductId) {
		this.fkProductId = fkProductId;
	}

	public String getTaxKey() {
		return taxKey;
	}

	public void setTaxKey(String taxKey) {
		this.taxKey = taxKey;
	}

	public Double getTax() {
		return tax;
	}

	public void setTax(Double tax) {
		this.tax = tax;
	}

	public Long getFkStatusId() {
		return fkStatusId;
	}

	public void setFkStatusId(Long fkStatusId) {
		this.fkStatusId = fkStatusId;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public List<CheckArticleTypeDTO> getCheckArticleTypes() {
		return checkArticleTypes;
	}

	public void setCheckArticleTypes(List<CheckArticleTypeDTO> checkArticleTypes) {
		this.checkArticleTypes = checkArticleTypes;
	}

	public List<String> getArticleDescriptions() {
		return articleDescriptions;
	}

	public void setArticleDescriptions(List<String> articleDescriptions) {
		this.articleDescriptions = articleDescriptions;
	}

	public String getRevenueAccount() {
		return revenueAccount;
	}

	public void setRevenueAccount(String revenueAccount) {
		this.revenueAccount = revenueAccount;
	}

	@Override
	public String toString() {
		// Calls toString on each nested CheckArticleTypeDTO, so the output grows with the number
		// of entries and their description lists.
		return "TransactionArticleInformationDTO [transactionId=" + transactionId + ", transactionDate="
				+ transactionDate + ", pkDistribarticleId=" + pkDistribarticleId + ", distribarticleNumber="
				+ distribarticleNumber + ", ean=" + ean + ", fkProductId=" + fkProductId + ", taxKey=" + taxKey
				+ ", tax=" + tax + ", fkStatusId=" + fkStatusId + ", price=" + price + ", checkArticleTypes="
				+ checkArticleTypes + ", articleDescriptions=" + articleDescriptions + ", revenueAccount="
				+ revenueAccount + "]";
	}

}
