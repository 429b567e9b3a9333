/*
 * Holds one voucher total: tax, total, purchase total, a single-character total key and a sum type
 * key. The fields are public and boxed, so each may be null; the accessors store and return values
 * unchanged, and toString prints any unset field as "null".
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

public class VoucherTotal implements Serializable {

	private static final long serialVersionUID = 1L;
	public Double tax;
	public Character totalKey;
	public Double total;
	public Double purchasetotal;
	public String sumTypeKey;
	
	public Double getTax() {
		return tax;
	}
	public void setTax(Double tax) {
		this.tax = tax;
	}
	public Double getTotal() {
		return total;
	}
	public void setTotal(Double total) {
		this.total = total;
	}
	public Double getPurchasetotal() {
		return purchasetotal;
	}
	public void setPurchasetotal(Double purchasetotal) {
		this.purchasetotal = purchasetotal;
	}
	public String getSumTypeKey() {
		return sumTypeKey;
	}
	public void setSumTypeKey(String sumTypeKey) {
		this.sumTypeKey = sumTypeKey;
	}
	public Character getTotalKey() {
		return totalKey;
	}
	public void setTotalKey(Character totalKey) {
		this.totalKey = totalKey;
	}
	
	@Override
	public String toString() {
		return "VoucherTotal [tax=" + tax + ", totalKey=" + totalKey + ", total=" + total + ", purchasetotal="
				+ purchasetotal + ", sumTypeKey=" + sumTypeKey + "]";
	}

	

}
