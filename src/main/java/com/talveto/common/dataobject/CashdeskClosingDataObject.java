/*
 * Groups the figures for closing a cash desk: a starting amount, totals for deposits and
 * withdrawals, a list of ClosingVoucher items, and four TaxValue lists that split takings and
 * expenditure between cash and card. It only stores values and computes no total from the lists.
 * totalDeposit and totalWithdrawal match the lists only if the code that fills them keeps them so.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;
import java.util.List;

/**
 * This is a memory data object used to pass the cashdesk closing measures to the presentation layer
 */
public class CashdeskClosingDataObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The three amounts are Double objects that start as null, so a reader must tell an unset
     * value apart from 0.0.
     */
    private Double initialAmount;

    /**
     * Each list setter keeps the caller's list itself, with no copy, so later changes to that list
     * show through the getter. Unset lists are null, not empty.
     */
    private List<ClosingVoucher> closingVouchers;

    private List<TaxValue> cashTakings;

    private List<TaxValue> cardTakings;

    private List<TaxValue> cashExpenditure;

    private List<TaxValue> cardExpenditure;

    private Double totalDeposit;

    private Double totalWithdrawal;

    public Double getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(Double initialAmount) {
        this.initialAmount = initialAmount;
    }

    public List<ClosingVoucher> getClosingVouchers() {
        return closingVouchers;
    }

    public void setClosingVouchers(List<ClosingVoucher> closingVouchers) {
        this.closingVouchers = closingVouchers;
    }

    public List<TaxValue> getCashTakings() {
        return cashTakings;
    }

    public void setCashTakings(List<TaxValue> cashTakings) {
        this.cashTakings = cashTakings;
    }

    public List<TaxValue> getCardTakings() {
        return cardTakings;
    }

    public void setCardTakings(List<TaxValue> cardTakings) {
        this.cardTakings = cardTakings;
    }

    public List<TaxValue> getCashExpenditure() {
        return cashExpenditure;
    }

    public void setCashExpenditure(List<TaxValue> cashExpenditure) {
        this.cashExpenditure = cashExpenditure;
    }

    public List<TaxValue> getCardExpenditure() {
        return cardExpenditure;
    }

    public void setCardExpenditure(List<TaxValue> cardExpenditure) {
        this.cardExpenditure = cardExpenditure;
    }

    public Double getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(Double totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public Double getTotalWithdrawal() {
        return totalWithdrawal;
    }

    public void setTotalWithdrawal(Double totalWithdrawal) {
        this.totalWithdrawal = totalWithdrawal;
    }

    /**
     * A null list prints as null; otherwise each element prints through its own toString.
     */
    @Override
    public String toString() {
        return "CashdeskClosingDataObject [initialAmount=" + initialAmount + ", closingVouchers=" + closingVouchers + ", cashTakings=" + cashTakings + ", cardTakings=" + cardTakings
                + ", cashExpenditure=" + cashExpenditure + ", cardExpenditure=" + cardExpenditure + ", totalDeposit=" + totalDeposit + ", totalWithdrawal=" + totalWithdrawal + "]";
    }

}
