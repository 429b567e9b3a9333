package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * Gross and VAT amount of one tax rate (percent) in the cash-desk closing.
 */
public class TaxValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private Double tax;
	private Double grossValue;
	private Double vatValue;

	public Double getTax() {
		return tax;
	}

	public void setTax(Double tax) {
		this.tax = tax;
	}

	public Double getGrossValue() {
		return grossValue;
	}

	public void setGrossValue(Double grossValue) {
		this.grossValue = grossValue;
	}

	public Double getVatValue() {
		return vatValue;
	}

	public void setVatValue(Double vatValue) {
		this.vatValue = vatValue;
	}

}
