package com.talveto.cashdeskui.dataobjects;

/**
 * Amounts of a cash payment. The change is not stored: it is computed from given and total each
 * time it is read, so a later change of the total (e.g. after failed top-ups) is reflected.
 */
public class CashPayment {

	private Double totalAmount;

	private Double givenAmount;

	public Double getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Double getGivenAmount() {
		return givenAmount;
	}

	public void setGivenAmount(Double givenAmount) {
		this.givenAmount = givenAmount;
	}

	/**
	 * @return given minus total, or null while either is unset
	 */
	public Double getChangeAmount() {
		if (givenAmount == null || totalAmount == null) {
			return null;
		}
		return givenAmount - totalAmount;
	}
}
