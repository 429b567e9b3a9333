/*
 * Holds one closing-voucher row as six text values, each kept in a JavaFX string property that
 * starts as an empty string, so every getter returns text rather than null until a setter is
 * called. Only the plain values are exposed through get and set; the property objects stay
 * private.
 */
package com.talveto.cashdeskui.dataobjects;

import javafx.beans.property.SimpleStringProperty;

public class CashdeskClosingVoucher {

    /**
     * Amounts such as takings, expenditure and VAT are stored as text, so this class does no
     * arithmetic or number formatting on them.
     */
    private SimpleStringProperty date;
    private SimpleStringProperty voucherNumber;
    private SimpleStringProperty recordText;
    private SimpleStringProperty takings;
    private SimpleStringProperty expenditure;
    private SimpleStringProperty vatIncluded;

    public CashdeskClosingVoucher() {
        this.date = new SimpleStringProperty("");
        this.voucherNumber= new SimpleStringProperty("");
        this.recordText = new SimpleStringProperty("");
        this.takings = new SimpleStringProperty("");
        this.expenditure = new SimpleStringProperty("");
        this.vatIncluded = new SimpleStringProperty("");
    }

    public String getDate() {
        return date.get();
    }

    /**
     * Setters change the value inside the existing property, so the property object stays the same
     * for the row's lifetime.
     */
    public void setDate(String date) {
        this.date.set(date);
    }

    public String getVoucherNumber() {
        return voucherNumber.get();
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber.set(voucherNumber);
    }

    public String getRecordText() {
        return recordText.get();
    }

    public void setRecordText(String recordText) {
        this.recordText.set(recordText);
    }

    public String getTakings() {
        return takings.get();
    }

    public void setTakings(String takings) {
        this.takings.set(takings);
    }

    public String getExpenditure() {
        return expenditure.get();
    }

    public void setExpenditure(String expenditure) {
        this.expenditure.set(expenditure);
    }

    public String getVatIncluded() {
        return vatIncluded.get();
    }

    public void setVatIncluded(String vatIncluded) {
        this.vatIncluded.set(vatIncluded);
    }
}
