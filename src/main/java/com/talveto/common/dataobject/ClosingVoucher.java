package com.talveto.common.dataobject;

import java.io.Serializable;
import java.util.Date;

/**
 * One voucher of a cashdesk closing as the server sends it in a CashdeskClosingDataObject. The
 * screen copies it into the UI row class com.talveto.cashdeskui.dataobjects.ClosingVoucher.
 */
public class ClosingVoucher implements Serializable {

	private static final long serialVersionUID = -6219906722870016458L;

	private Date voucherDate;
	private String voucherNumber;
	private String voucherText;
	private Double taking;
	private Double expenditure;
	private Double vat;

	public Date getVoucherDate() {
		return voucherDate;
	}

	public String getVoucherNumber() {
		return voucherNumber;
	}

	public String getVoucherText() {
		return voucherText;
	}

	public Double getTaking() {
		return taking;
	}

	public Double getExpenditure() {
		return expenditure;
	}

	public Double getVat() {
		return vat;
	}
}
