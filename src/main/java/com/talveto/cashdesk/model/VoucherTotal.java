/*
 * Carries the same nine fields as T_VoucherTotal but does not implement Serializable, so Java
 * serialization rejects its instances with NotSerializableException. Its accessors store and
 * return values unchanged.
 */
package com.talveto.cashdesk.model;

public class VoucherTotal {
	private Integer id;
	
	private Integer fkVoucherHeadId;

	private Integer fkTaxId;

	private Double tax;

	/**
	 * A char field, so an unset key reads as the zero character rather than null.
	 */
	private char totalKey;

	private Double total;
	
	private boolean isVatIncluded;
	
	private Double purchaseTotal;
	
	private Integer fkSumTypeId;

	public Integer getFkVoucherHeadId() {
		return fkVoucherHeadId;
	}

	public void setFkVoucherHeadId(Integer fkVoucherHeadId) {
		this.fkVoucherHeadId = fkVoucherHeadId;
	}

	public Integer getFkTaxId() {
		return fkTaxId;
	}

	public void setFkTaxId(Integer fkTaxId) {
		this.fkTaxId = fkTaxId;
	}

	public Double getTax() {
		return tax;
	}

	public void setTax(Double tax) {
		this.tax = tax;
	}

	public char getTotalKey() {
		return totalKey;
	}

	public void setTotalKey(char totalKey) {
		this.totalKey = totalKey;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	/**
	 * An is-form boolean getter; bean tools derive the property name isVatIncluded from it, which
	 * matches the setter.
	 */
	public boolean isIsVatIncluded() {
		return isVatIncluded;
	}

	public void setIsVatIncluded(boolean isVatIncluded) {
		this.isVatIncluded = isVatIncluded;
	}

	public Double getPurchaseTotal() {
		return purchaseTotal;
	}

	public void setPurchaseTotal(Double purchaseTotal) {
		this.purchaseTotal = purchaseTotal;
	}

	public Integer getFkSumTypeId() {
		return fkSumTypeId;
	}

	public void setFkSumTypeId(Integer fkSumTypeId) {
		this.fkSumTypeId = fkSumTypeId;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
