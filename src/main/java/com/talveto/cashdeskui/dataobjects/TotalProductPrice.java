/*
 * Splits a gross total at one VAT percentage into its VAT share and net amount, computing both
 * from totalPrice and vatPercentage on every read. setNetPrice and setVatValue store values that
 * the getters do not read. It also carries a map of further instances keyed by a Double.
 */
package com.talveto.cashdeskui.dataobjects;

import java.util.HashMap;
import java.util.Map;

import javafx.beans.property.SimpleDoubleProperty;

public class TotalProductPrice {

    SimpleDoubleProperty netPrice;
    SimpleDoubleProperty vatPercentage;
    SimpleDoubleProperty vatValue;
    SimpleDoubleProperty totalPrice;

    Map<Double, TotalProductPrice> totalProductPriceMap;

    public TotalProductPrice() {
        this.netPrice = new SimpleDoubleProperty();
        this.vatPercentage = new SimpleDoubleProperty();
        this.vatValue = new SimpleDoubleProperty();
        this.totalPrice = new SimpleDoubleProperty(0);
        this.totalProductPriceMap = new HashMap<>();
    }

    public Double getNetPrice() {
        return this.calculateNetPrice();
    }

    public void setNetPrice(Double netPrice) {
        this.netPrice.set(netPrice);
    }

    public Double getVatPercentage() {
        return vatPercentage.get();
    }

    public void setVatPercentage(Double vatPercentage) {
        this.vatPercentage.set(vatPercentage);
    }

    public Double getVatValue() {
        return this.calculateVatValue();
    }

    public void setVatValue(Double vatValue) {
        this.vatValue.set(vatValue);
    }

    public Double getTotalPrice() {
        return totalPrice.get();
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice.set(totalPrice);
    }

    /**
     * VAT contained in a gross amount is total × rate ÷ (100 + rate); a total of 119 at 19 gives
     * 119 × 19 ÷ 119 = 19, and a rate of 0, the starting value, gives 0.
     */
    public Double calculateVatValue() {
        return getTotalPrice() * getVatPercentage() / (100 + getVatPercentage());
    }

    /**
     * Continuing the example, 119 − 19 = 100; results are doubles, so cents can carry small
     * rounding error.
     */
    public Double calculateNetPrice() {
        return getTotalPrice() - getVatValue();
    }

    /**
     * Returns the live map, so callers change it in place; Double keys match only on exact value,
     * so 19.0 and 19.000001 are different entries.
     */
    public Map<Double, TotalProductPrice> getTotalProductPriceMap() {
        return totalProductPriceMap;
    }

    public void setTotalProductPriceMap(Map<Double, TotalProductPrice> totalProductPriceMap) {
        this.totalProductPriceMap = totalProductPriceMap;
    }

    @Override
    public String toString() {
        return "TotalProductPrice{" + "netPrice=" + netPrice + ", vatPercentage=" + vatPercentage + ", vatValue=" + vatValue + ", totalPrice=" + totalPrice + ", totalProductPriceMap=" + totalProductPriceMap + '}';
    }

}
