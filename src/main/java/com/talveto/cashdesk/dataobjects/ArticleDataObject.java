/*
 * Mutable, serializable bean holding one position's article data: identifiers, texts, prices,
 * quantity, tax, weight, grouping keys and serial numbers. Wrapper types let callers tell an unset
 * value (null) from zero. The product id alone is exposed in a different shape: it is set as a
 * Long and read back as text through getProductId. The class has no validation, so any value
 * combination is accepted.
 */
package com.talveto.cashdesk.dataobjects;

import java.io.Serializable;
import java.util.List;

/**
 * One voucher position handed from the sale screen to payment and voucher writing.
 */
public class ArticleDataObject implements Serializable {
	/**
	 * This is a fixed version id for Java serialization. Changing it makes previously serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * This is a primitive, so it is 0 until set and can't be null.
	 */
	private int positionIndex;
	private String articleNumber;
	private String description;
	private String instructions;
	/**
	 * This is a primitive char, so an unset code is the character with value zero, not null.
	 */
	private char posCode;
	/**
	 * This is a Double, like the price fields below, so null means "not given" and must be checked
	 * before unboxing. Unboxing a null throws a NullPointerException.
	 */
	private Double position;
	private Double price;
	private Double purchaseprice;
	private Double avgPurchasePrice;
	/**
	 * An Integer, so null is possible. Arithmetic on an unset quantity unboxes null and throws.
	 */
	private Integer quantity;
	private Double tax;
	private Double weight;
	private Long cashdeskArticleId;
	private String createUser;
	private String userName;
	private String discountGroupKey;
	private String sumTypeKey;
	private String chargeType;
	private String productName;
	private String ean;
	/**
	 * The setter stores the list reference as given, without copying. Changes the caller makes to
	 * that list afterwards show here too.
	 */
	private List<String> serialNumbers;
	/**
	 * This has a setter but no matching getter. It is read only through getProductId, as a String.
	 */
	private Long pkProductId;

	public int getPositionIndex() {
		return positionIndex;
	}

	public void setPositionIndex(int positionIndex) {
		this.positionIndex = positionIndex;
	}

	public String getArticleNumber() {
		return articleNumber;
	}

	public void setArticleNumber(String articleNumber) {
		this.articleNumber = articleNumber;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public char getPosCode() {
		return posCode;
	}

	public void setPosCode(char posCode) {
		this.posCode = posCode;
	}

	public Double getPosition() {
		return position;
	}

	public void setPosition(Double position) {
		this.position = position;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getPurchaseprice() {
		return purchaseprice;
	}

	public void setPurchaseprice(Double purchaseprice) {
		this.purchaseprice = purchaseprice;
	}

	public Double getAvgPurchasePrice() {
		return avgPurchasePrice;
	}

	public void setAvgPurchasePrice(Double avgPurchasePrice) {
		this.avgPurchasePrice = avgPurchasePrice;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Double getTax() {
		return tax;
	}

	public void setTax(Double tax) {
		this.tax = tax;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public Long getCashdeskArticleId() {
		return cashdeskArticleId;
	}

	public void setCashdeskArticleId(Long cashdeskArticleId) {
		this.cashdeskArticleId = cashdeskArticleId;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getDiscountGroupKey() {
		return discountGroupKey;
	}

	public void setDiscountGroupKey(String discountGroupKey) {
		this.discountGroupKey = discountGroupKey;
	}

	public String getSumTypeKey() {
		return sumTypeKey;
	}

	public void setSumTypeKey(String sumTypeKey) {
		this.sumTypeKey = sumTypeKey;
	}

	public String getChargeType() {
		return chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getEan() {
		return ean;
	}

	public void setEan(String ean) {
		this.ean = ean;
	}

	public List<String> getSerialNumbers() {
		return serialNumbers;
	}

	public void setSerialNumbers(List<String> serialNumbers) {
		this.serialNumbers = serialNumbers;
	}

	/**
	 * A null argument is allowed; getProductId then returns null.
	 */
	public void setPkProductId(Long pkProductId) {
		this.pkProductId = pkProductId;
	}

	/**
	 * The product id as text, as the top-up request takes it; null when unset.
	 */
	public String getProductId() {
		// Long.toString gives plain decimal digits, so 1234L becomes "1234". The null check avoids
		// a NullPointerException from calling toString on an unset id.
		return pkProductId == null ? null : pkProductId.toString();
	}

}
