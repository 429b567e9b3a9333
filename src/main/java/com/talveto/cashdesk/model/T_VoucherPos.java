/*
 * Holds one voucher position as a plain serializable bean. It carries its own id and the id of its
 * voucher head, and pricing values such as price, purchase and average purchase price, tax and
 * weight. It also holds flags, code characters, audit stamps, and three sets of child records for
 * descriptions, texts and serial numbers. Date accessors copy on the way in and out, while every
 * other accessor passes its value through unchanged.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * The persistent class for the t_voucher_pos database table.
 * 
 */
public class T_VoucherPos implements Serializable {
	
	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -2838135609402803821L;

	/**
	 * Wrapper types like this one stay null until assigned, unlike the primitive boolean and char
	 * fields, which default to false and the zero character.
	 */
	private Integer pkVoucherPosId;
	
	/**
	 * Refers to the head by id only; no head object is held here.
	 */
	private Integer fkVoucherHeadId;

	private boolean vatIncluded;

	private Double posNumber;

	/**
	 * A char field cannot be null, so a code that was never set reads as the zero character and
	 * looks the same as one explicitly set to it.
	 */
	private char posCode;
	
	/**
	 * The same zero-character default applies here.
	 */
	private char sum;

	private Double price;

	private Integer ordered;

	private Date createDate;

	private String createUser;

	private Double weight;
	
	private String articleNumber;
	
	private Integer fkDiscountGroupId;
	
	private Date changeDate;
	
	private String changeUser;
	
	private Double tax;
	
	private Double purchasePrice;
	
	private Double avgPurchasePrice;
	
	/**
	 * The is prefix makes the accessors getIsVirtual and setIsVirtual, so bean introspection sees
	 * a property named isVirtual rather than virtual.
	 */
	private boolean isVirtual;
	
	private String sumTypeKey;
	
	/**
	 * These three child sets are handed out and stored as the caller's own set objects, so adding
	 * to a returned set changes this position's contents; each stays null until a set is assigned.
	 */
	private Set<T_VoucherPosDesc> voucherPosDescs;
	
	private Set<T_VoucherPosText> voucherPosTexts;
	
	private Set<T_VoucherPosSerial> serialNumbers;

	public Integer getPkVoucherPosId() {
		return pkVoucherPosId;
	}

	public void setPkVoucherPosId(Integer pkVoucherPosId) {
		this.pkVoucherPosId = pkVoucherPosId;
	}

	public Integer getFkVoucherHeadId() {
		return fkVoucherHeadId;
	}

	public void setFkVoucherHeadId(Integer fkVoucherHeadId) {
		this.fkVoucherHeadId = fkVoucherHeadId;
	}

	public boolean isVatIncluded() {
		return vatIncluded;
	}

	public void setVatIncluded(boolean vatIncluded) {
		this.vatIncluded = vatIncluded;
	}

	public Double getPosNumber() {
		return posNumber;
	}

	public void setPosNumber(Double posNumber) {
		this.posNumber = posNumber;
	}

	public char getPosCode() {
		return posCode;
	}

	public void setPosCode(char posCode) {
		this.posCode = posCode;
	}

	public char getSum() {
		return sum;
	}

	public void setSum(char sum) {
		this.sum = sum;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Integer getOrdered() {
		return ordered;
	}

	public void setOrdered(Integer ordered) {
		this.ordered = ordered;
	}

	/**
	 * Returns a fresh copy, so a caller calling setTime on the result leaves the stored stamp
	 * unchanged; a null stamp returns null.
	 */
	public Date getCreateDate() {
		if(createDate != null)
			return new Date(createDate.getTime());
		else
			return null;
	}

	/**
	 * Stores a copy of the argument, so later changes to the caller's Date do not alter this
	 * position; passing null clears the stamp.
	 */
	public void setCreateDate(Date createDate) {
		if(createDate != null)
			this.createDate = new Date(createDate.getTime());
		else
			this.createDate = null;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public String getArticleNumber() {
		return articleNumber;
	}

	public void setArticleNumber(String articleNumber) {
		this.articleNumber = articleNumber;
	}

	public Integer getFkDiscountGroupId() {
		return fkDiscountGroupId;
	}

	public void setFkDiscountGroupId(Integer fkDiscountGroupId) {
		this.fkDiscountGroupId = fkDiscountGroupId;
	}

	/**
	 * The same copy-on-read rule as getCreateDate applies to the change stamp.
	 */
	public Date getChangeDate() {
		if(changeDate != null)
			return new Date(changeDate.getTime());
		else
			return null;
	}

	/**
	 * Copies the argument for the same reason as setCreateDate; null clears the change stamp.
	 */
	public void setChangeDate(Date changeDate) {
		if(changeDate != null)
			this.changeDate = new Date(changeDate.getTime());
		else
			this.changeDate = null;
	}

	public String getChangeUser() {
		return changeUser;
	}

	public void setChangeUser(String changeUser) {
		this.changeUser = changeUser;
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

	public boolean getIsVirtual() {
		return isVirtual;
	}

	public void setIsVirtual(boolean isVirtual) {
		this.isVirtual = isVirtual;
	}

	public Set<T_VoucherPosDesc> getVoucherPosDescs() {
		return voucherPosDescs;
	}

	public void setVoucherPosDescs(Set<T_VoucherPosDesc> voucherPosDescs) {
		this.voucherPosDescs = voucherPosDescs;
	}

	public Set<T_VoucherPosText> getVoucherPosTexts() {
		return voucherPosTexts;
	}

	public void setVoucherPosTexts(Set<T_VoucherPosText> voucherPosTexts) {
		this.voucherPosTexts = voucherPosTexts;
	}

	public String getSumTypeKey() {
		return sumTypeKey;
	}

	public void setSumTypeKey(String sumTypeKey) {
		this.sumTypeKey = sumTypeKey;
	}

	public Set<T_VoucherPosSerial> getSerialNumbers() {
		return serialNumbers;
	}

	public void setSerialNumbers(Set<T_VoucherPosSerial> serialNumbers) {
		this.serialNumbers = serialNumbers;
	}
}
