package com.talveto.cashdesk.dataobjects;

/** Voucher Total Information
 *
 */
public class VoucherTotalDataObject {

    /**
     * tax of voucher
     */
    private Double tax;
    /**
     * total key of voucher
     */
    private Character totalKey;
    /**
     * total of voucher
     */
    private Double total;
    /**
     * purchasetotal of voucher
     */
    private Double purchasetotal;
    /**
     * type key of the voucher sum
     */
    private String sumTypeKey;

    /**
     * @return the tax
     */
    public Double getTax() {
        // All fields are boxed and stay null until set, so callers must check them before unboxing
        // into arithmetic.
        return tax;
    }

    /**
     * @param tax the tax to set
     */
    public void setTax(final Double tax) {
        this.tax = tax;
    }

    /**
     * @return the totalKey
     */
    public Character getTotalKey() {
        // totalKey is a Character, not a String like sumTypeKey, so a key longer than one
        // character cannot be stored here.
        return totalKey;
    }

    /**
     * @param totalKey the totalKey to set
     */
    public void setTotalKey(final Character totalKey) {
        this.totalKey = totalKey;
    }

    /**
     * @return the total
     */
    public Double getTotal() {
        // total, tax and purchasetotal are stored independently, and nothing here keeps them
        // consistent with each other.
        return total;
    }

    /**
     * @param total the total to set
     */
    public void setTotal(final Double total) {
        this.total = total;
    }

    /**
     * @return the purchasetotal
     */
    public Double getPurchasetotal() {
        return purchasetotal;
    }

    /**
     * @param purchasetotal the purchasetotal to set
     */
    public void setPurchasetotal(final Double purchasetotal) {
        this.purchasetotal = purchasetotal;
    }

    /**
     * @return the sumTypeKey
     */
    public String getSumTypeKey() {
        return sumTypeKey;
    }

    /**
     * @param sumTypeKey the sumTypeKey to set
     */
    public void setSumTypeKey(final String sumTypeKey) {
        this.sumTypeKey = sumTypeKey;
    }
}
