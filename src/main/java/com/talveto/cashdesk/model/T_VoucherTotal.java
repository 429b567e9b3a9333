/*
 * Serializable bean for one total of a voucher head. It holds the sum in total, a tax amount and
 * tax id, a purchase total, a one-character key, a sum type id and a VAT-included flag. All
 * accessors pass values straight through with no copying or checks.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;

public class T_VoucherTotal implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	
	private Integer fkVoucherHeadId;

	private Integer fkTaxId;

	private Double tax;

	private char totalKey;

	private Double total;
	
	/**
	 * The is prefix makes the accessor getIsVatIncluded, so bean introspection sees a property
	 * named isVatIncluded; VoucherTotal names the same getter isIsVatIncluded instead.
	 */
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

	public boolean getIsVatIncluded() {
		return isVatIncluded;
	}

	public void setIsVatIncluded(boolean isVatIncluded) {
		this.isVatIncluded = isVatIncluded;
	}
}
