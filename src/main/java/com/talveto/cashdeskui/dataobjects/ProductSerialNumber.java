package com.talveto.cashdeskui.dataobjects;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;

/**
 * One row of the serial-number dialog. The serial number starts as "" (never null), and
 * selectedProperty lets the check-box column bind to the row both ways.
 */
public class ProductSerialNumber {

    private int index;
    private String serialNumber = "";
    private final BooleanProperty selected = new SimpleBooleanProperty(false);

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public boolean getSelected() {
        return selected.get();
    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }

    public BooleanProperty selectedProperty() {
        return selected;
    }
}
