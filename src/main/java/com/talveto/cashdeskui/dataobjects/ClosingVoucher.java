/*
 * Holds one closing-voucher row as six text values, matching CashdeskClosingVoucher field for
 * field except that it carries a record number where that class has a voucher number. Each value
 * lives in a private JavaFX string property that starts as an empty string, so getters return
 * text, not null, until set.
 */
package com.talveto.cashdeskui.dataobjects;

import javafx.beans.property.SimpleStringProperty;

public class ClosingVoucher {

    /**
     * All values, amounts included, are plain strings; nothing here parses or totals them.
     */
    private SimpleStringProperty date;
    private SimpleStringProperty recordNumber;
    private SimpleStringProperty recordText;
    private SimpleStringProperty takings;
    private SimpleStringProperty expenditure;
    private SimpleStringProperty vatIncluded;

    public ClosingVoucher() {
        this.date = new SimpleStringProperty("");
        this.recordNumber = new SimpleStringProperty("");
        this.recordText = new SimpleStringProperty("");
        this.takings = new SimpleStringProperty("");
        this.expenditure = new SimpleStringProperty("");
        this.vatIncluded = new SimpleStringProperty("");
    }

    public String getDate() {
        return date.get();
    }

    /**
     * A setter replaces the value inside the existing property rather than the property itself.
     */
    public void setDate(String date) {
        this.date.set(date);
    }

    public String getRecordNumber() {
        return recordNumber.get();
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber.set(recordNumber);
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
