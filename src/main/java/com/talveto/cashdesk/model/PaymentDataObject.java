/*
 * Mutable holder for one payment's term, total, given amount and back amount; it is not
 * Serializable and computes nothing.
 */
package com.talveto.cashdesk.model;

/**
 * Data Object class containing information of actual payment for further
 * processing
 */
public class PaymentDataObject {

	private String paymentTerm;
	private Double total;
	private Double givenAmount;
	/**
	 * backAmount is stored as set and never derived from total and givenAmount, so callers must
	 * keep the three consistent.
	 */
	private Double backAmount;
	
	public String getPaymentTerm() {
		return paymentTerm;
	}
	public void setPaymentTerm(String paymentTerm) {
		this.paymentTerm = paymentTerm;
	}
	public Double getTotal() {
		return total;
	}
	public void setTotal(Double total) {
		this.total = total;
	}
	public Double getGivenAmount() {
		return givenAmount;
	}
	public void setGivenAmount(Double givenAmount) {
		this.givenAmount = givenAmount;
	}
	public Double getBackAmount() {
		return backAmount;
	}
	public void setBackAmount(Double backAmount) {
		this.backAmount = backAmount;
	}
	
}
