/*
 * Serializable DTO for a learned article holding identifiers, EAN, name, prices, VAT, and
 * category, image and sum-type keys; every field is a nullable wrapper or String stored and
 * returned unchanged, with no checks between them.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;

/**
 * 
 *DTO entity for a learned article
 */
public class LearnArticle implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized forms readable across compatible field changes;
	 * changing it makes previously written instances unreadable.
	 */
	private static final long	serialVersionUID	= -222718357309889370L;
	private Long id;
	private String ean;
	private String articleName;
	/**
	 * Prices and VAT are Double, so null means unset, and arithmetic on an unset value throws
	 * NullPointerException on unboxing.
	 */
	private Double salesPrice;
	private Double vat;
	private String articleNumber;
	private String categoryKey;
	private String productImage;
	/**
	 * cashdeskArticleId is a separate Long from id; nothing here links or compares the two.
	 */
	private Long cashdeskArticleId;
	private Double purchasePrice;
	private String	sumTypeKey;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getEan() {
		return ean;
	}
	public void setEan(String ean) {
		this.ean = ean;
	}
	public String getArticleName() {
		return articleName;
	}
	public void setArticleName(String articleName) {
		this.articleName = articleName;
	}
	public Double getSalesPrice() {
		return salesPrice;
	}
	public void setSalesPrice(Double salesPrice) {
		this.salesPrice = salesPrice;
	}
	public Double getVat() {
		return vat;
	}
	public void setVat(Double vat) {
		this.vat = vat;
	}
	public String getArticleNumber() {
		return articleNumber;
	}
	public void setArticleNumber(String articleNumber) {
		this.articleNumber = articleNumber;
	}
	public String getCategoryKey() {
		return categoryKey;
	}
	public void setCategoryKey(String categoryKey) {
		this.categoryKey = categoryKey;
	}
	public String getProductImage() {
		return productImage;
	}
	public void setProductImage(String productImage) {
		this.productImage = productImage;
	}
	public Long getCashdeskArticleId() {
		return cashdeskArticleId;
	}
	public void setCashdeskArticleId(Long cashdeskArticleId) {
		this.cashdeskArticleId = cashdeskArticleId;
	}
	public Double getPurchasePrice() {
		return purchasePrice;
	}
	public void setPurchasePrice(Double purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
	public String getSumTypeKey() {
		return sumTypeKey;
	}
	public void setSumTypeKey(String sumTypeKey) {
		this.sumTypeKey = sumTypeKey;
	}
	@Override
	public String toString() {
		// Lists id through cashdeskArticleId; purchasePrice and sumTypeKey are not included in the
		// text, and null fields print as "null".
		return "LearnArticle [id=" + id + ", ean=" + ean + ", articleName="
				+ articleName + ", salesPrice=" + salesPrice + ", vat=" + vat
				+ ", articleNumber=" + articleNumber + ", categoryKey="
				+ categoryKey + ", productImage=" + productImage
				+ ", cashdeskArticleId=" + cashdeskArticleId + "]";
	}
}
