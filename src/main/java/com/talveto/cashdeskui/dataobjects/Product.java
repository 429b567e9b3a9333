/*
 * Models one line of a product list or receipt, mixing JavaFX properties for the displayed columns
 * with plain boxed fields for article, pricing and serial-number data. The row type drives
 * display: for a row of type 'T' the position, quantity, price, total price and VAT text getters
 * all return null, while description and the other values stay readable. The position text is
 * derived on each read from the numeric position through a whole-number format, and the VAT text
 * is built from the VAT percentage rather than read from its own property.
 */
package com.talveto.cashdeskui.dataobjects;

import java.text.DecimalFormat;
import java.util.List;

import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleLongProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

public class Product {

    /**
     * position is the numeric source read by getPosition and getPosTodisplay; posTodisplay only
     * holds the last formatted text.
     */
    private SimpleDoubleProperty position;
    private SimpleStringProperty articleNumber;
    private SimpleStringProperty description;
    private SimpleStringProperty quantity;
    private SimpleStringProperty price;
    private SimpleStringProperty totalPrice;
    private SimpleStringProperty vatPercentage;
    private SimpleStringProperty vatPerToDisplay;
    private SimpleStringProperty imagePath;
    private SimpleStringProperty posTodisplay;
    private SimpleStringProperty unit;
    /**
     * Defaults to the char zero value, so a new product is not a 'T' row and all its column
     * getters return values.
     */
    private char rowType;
    private Integer voucherPosPk;
    /**
     * These stay null until set, so callers that unbox them must check first.
     */
    private Double purchasePrice;
    private Double avgPurchasePrice;
    private Double weight;
    private String discountGroupKey;
    private String sumTypeKey;
    /**
     * Pattern "0" prints the position with no decimals, using DecimalFormat's default half-even
     * rounding.
     */
    private DecimalFormat decimalFormat;

    private SimpleLongProperty cashdeskArticleId;
    private Double articlePrice;
    private Double articleTax;
    private Integer articleQuantity;
    private Double total;
    private Long productId;
    private Long primaryKey;
    private Boolean isTopup;
    private String chargeType;
    private String productName;
    private String ean;

    private boolean isSerial;

    private String origDescription;

    private List<ProductSerialNumber> serialNumbers;

    private int index;

    private String instructions;

    /**
     * The first seven properties start at 0 or an empty string, while imagePath, vatPerToDisplay,
     * posTodisplay and unit start holding null and cashdeskArticleId starts at 0. Boxed fields
     * such as prices, keys and isTopup stay null until set.
     */
    public Product() {
        position = new SimpleDoubleProperty(0);
        articleNumber = new SimpleStringProperty("");
        description = new SimpleStringProperty("");
        quantity = new SimpleStringProperty("");
        price = new SimpleStringProperty("");
        totalPrice = new SimpleStringProperty("");
        vatPercentage = new SimpleStringProperty("");
        imagePath = new SimpleStringProperty();
        vatPerToDisplay = new SimpleStringProperty();
        posTodisplay = new SimpleStringProperty();
        unit = new SimpleStringProperty();
        decimalFormat = new DecimalFormat("0");
        cashdeskArticleId = new SimpleLongProperty();
    }

    /**
     * Ignores the vatPerToDisplay property and builds a two-line text from the VAT percentage: a
     * percentage of "19" gives "inkl." with "19" on the next line.
     */
    public String getVatPerToDisplay() {

        if (this.getRowType() == 'T') {
            return null;
        }
        return "inkl.\n" + this.getVatPercentage();
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Integer getVoucherPosPk() {
        return voucherPosPk;
    }

    public void setVoucherPosPk(Integer voucherPosPk) {
        this.voucherPosPk = voucherPosPk;
    }

    /**
     * Returns null for 'T' rows, which getPosTodisplay relies on to hide the position; otherwise
     * the stored double is boxed.
     */
    public Double getPosition() {
        if (this.getRowType() == 'T') {
            return null;
        }
        return position.get();
    }

    /**
     * The property holds a primitive double, so passing null throws a NullPointerException on
     * unboxing.
     */
    public void setPosition(Double position) {
        this.position.set(position);
    }

    public String getArticleNumber() {
        return articleNumber.get();
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber.set(articleNumber);
    }

    public String getDescription() {
        return description.get();
    }

    public void setDescription(String descriptiopn) {
        this.description.set(descriptiopn);
    }

    public String getQuantity() {
        if (this.getRowType() == 'T') {
            return null;
        }
        return quantity.get();
    }

    public void setQuantity(String quantity) {
        this.quantity.set(quantity);
    }

    public String getPrice() {
        if (this.getRowType() == 'T') {
            return null;
        }
        return price.get();
    }

    public void setPrice(String price) {
        this.price.set(price);
    }

    /**
     * isTopup is a Boolean, so it can be null as well as true or false.
     */
    public Boolean getIsTopup() {
        return isTopup;
    }

    public void setIsTopup(Boolean isTopup) {
        this.isTopup = isTopup;
    }

    public String getTotalPrice() {
        if (this.getRowType() == 'T') {
            return null;
        }
        return totalPrice.get();
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice.set(totalPrice);
    }

    /**
     * Recomputes the text on every read and writes it back into the property, so a value given to
     * setPosTodisplay is replaced at the next read. Example: position 3.0 gives "3", and 2.5 gives
     * "2" under half-even rounding; a 'T' row gives null.
     */
    public String getPosTodisplay() {

        if (this.getPosition() != null) {
            posTodisplay.set(decimalFormat.format(this.getPosition()));
            return posTodisplay.get();
        } else {
            return null;
        }
    }

    public void setPosTodisplay(String posTodisplay) {
        this.posTodisplay.set(posTodisplay);
    }

    public String getImagePath() {
        return imagePath.get();
    }

    public void setImagePath(String imagePath) {
        this.imagePath.set(imagePath);
    }

    public String getVatPercentage() {
        return vatPercentage.get();
    }

    public void setVatPercentage(String vatPercentage) {
        this.vatPercentage.set(vatPercentage);
    }

    /**
     * Only 'T' is tested by this class; other values leave every column getter returning its
     * value.
     */
    public char getRowType() {
        return rowType;
    }

    public void setRowType(char rowType) {
        this.rowType = rowType;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public Double getAvgPurchasePrice() {
        return avgPurchasePrice;
    }

    public void setAvgPurchasePrice(Double avgPurchasePrice) {
        this.avgPurchasePrice = avgPurchasePrice;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getDiscountGroupKey() {
        return discountGroupKey;
    }

    public void setDiscountGroupKey(String discountGroupKey) {
        this.discountGroupKey = discountGroupKey;
    }

    public String getSumTypeKey() {
        return sumTypeKey;
    }

    public void setSumTypeKey(String sumTypeKey) {
        this.sumTypeKey = sumTypeKey;
    }

    public String getUnit() {
        return unit.get();
    }

    public void setUnit(String unit) {
        this.unit.set(unit);
    }

    /**
     * A new product returns 0, the property's starting value.
     */
    public Long getCashdeskArticleId() {
        if (cashdeskArticleId != null) {
            return this.cashdeskArticleId.get();
        } else {
            return null;
        }
    }

    /**
     * The property holds a primitive long, so a null argument throws a NullPointerException on
     * unboxing.
     */
    public void setCashdeskArticleId(Long cashdeskArticleId) {
        if (this.cashdeskArticleId != null) {
            this.cashdeskArticleId.set(cashdeskArticleId);
        }
    }

    public Double getArticlePrice() {
        return articlePrice;
    }

    public void setArticlePrice(Double articlePrice) {
        this.articlePrice = articlePrice;
    }

    public Double getArticleTax() {
        return articleTax;
    }

    public void setArticleTax(Double articleTax) {
        this.articleTax = articleTax;
    }

    public Integer getArticleQuantity() {
        return articleQuantity;
    }

    public void setArticleQuantity(Integer articleQuantity) {
        this.articleQuantity = articleQuantity;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public boolean isSerial() {
        return isSerial;
    }

    public void setSerial(boolean isSerial) {
        this.isSerial = isSerial;
    }

    /**
     * Returns the list reference stored by setSerialNumbers, which is null until set.
     */
    public List<ProductSerialNumber> getSerialNumbers() {
        return serialNumbers;
    }

    public void setSerialNumbers(List<ProductSerialNumber> serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getOrigDescription() {
        return origDescription;
    }

    public void setOrigDescription(String origDescription) {
        this.origDescription = origDescription;
    }

    /**
     * The only accessor that hands out a property object, so a table column or listener can bind
     * to the description and see later setDescription calls.
     */
    public StringProperty descriptionProperty() {
        return description;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Property fields print through their own toString, so they appear wrapped rather than as bare
     * values; isSerial, origDescription, serialNumbers, index and instructions are left out.
     */
    @Override
    public String toString() {
        return "Product{"
                + "position=" + position + ", articleNumber=" + articleNumber + ", description=" + description
                + ", quantity=" + quantity + ", price=" + price + ", totalPrice=" + totalPrice + ", vatPercentage="
                + vatPercentage + ", imagePath=" + imagePath + ", vatPerToDisplay=" + vatPerToDisplay
                + ", posTodisplay=" + posTodisplay + ", unit=" + unit + ", rowType=" + rowType + ", voucherPosPk="
                + voucherPosPk + ", purchasePrice=" + purchasePrice + ", avgPurchasePrice=" + avgPurchasePrice
                + ", weight=" + weight + ", discountGroupKey=" + discountGroupKey + ", sumTypeKey=" + sumTypeKey
                + ", decimalFormat=" + decimalFormat + ", cashdeskArticleId=" + cashdeskArticleId + ", articlePrice="
                + articlePrice + ", articleTax=" + articleTax + ", articleQuantity=" + articleQuantity + ", total="
                + total + ", productId=" + productId + ", primaryKey=" + primaryKey + ", isTopup=" + isTopup
                + ", chargeType=" + chargeType + ", productName=" + productName + ", ean=" + ean + '}';
    }
}
