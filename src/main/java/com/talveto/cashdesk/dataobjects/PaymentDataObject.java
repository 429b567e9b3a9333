package com.talveto.cashdesk.dataobjects;

/**
 * Payment Information
 *
 */
public class PaymentDataObject {
    //code of the payment term
    private String paymentTerm;

    //total price of article or sales 
    private Double total;

    //given amount by customer
    private Double givenAmount;

    //back amount to be given to the customer
    private Double backAmount;

    /**
     * @return the paymentTerm
     */
    public String getPaymentTerm() {
        return paymentTerm;
    }

    /**
     * @param paymentTerm
     *            the paymentTerm to set
     */
    public void setPaymentTerm(final String paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    /**
     * @return the total
     */
    public Double getTotal() {
        // Amounts are boxed and stay null until set, so unboxing an unset one throws
        // NullPointerException.
        return total;
    }

    /**
     * @param total the total to set
     */
    public void setTotal(final Double total) {
        this.total = total;
    }

    /**
     * @return the givenAmount
     */
    public Double getGivenAmount() {
        return givenAmount;
    }

    /**
     * @param givenAmount the givenAmount to set
     */
    public void setGivenAmount(final Double givenAmount) {
        this.givenAmount = givenAmount;
    }

    /**
     * @return the backAmount
     */
    public Double getBackAmount() {
        return backAmount;
    }

    /**
     * @param backAmount the backAmount to set
     */
    public void setBackAmount(final Double backAmount) {
        // Stored as given. Nothing here derives it from givenAmount minus total, so any such
        // relation is for the caller to keep.
        this.backAmount = backAmount;
    }
}
