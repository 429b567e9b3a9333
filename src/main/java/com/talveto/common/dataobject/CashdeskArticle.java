/*
 * Holds the data for one article as sold at a cash desk: identifiers, article number, EAN, names,
 * tax, purchase, sales and recommended prices, flags for IMEI and serial numbers, discount group,
 * weight, unit, image bytes and a list of ArticleSalesPrice entries. Most fields are public and
 * also have a getter and setter, so code may read or write either way. Only fkProductId and the
 * sales price list are private and reachable solely through their accessors. There is no
 * constructor besides the implicit one, so every field starts null until set.
 */
package com.talveto.common.dataobject;

import com.talveto.common.dataobject.article.ArticleSalesPrice;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class CashdeskArticle implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ID and cashdeskArticleId are two separate Long fields; nothing here ties one to the other,
     * so each must be set on its own.
     */
    public Long ID;

    public Long cashdeskArticleId;

    /**
     * Article number.
     */
    public String articleNumber;

    /**
     * Description.
     */
    public String description;

    /**
     * Tax.
     */
    public Double tax;

    /**
     * EAN.
     */
    public String ean;

    /**
     * Product name.
     */
    public String productName;

    /**
     * Purchase price.
     */
    public Double purchasePrice;

    /**
     * Sales price.
     */
    public Double salesPrice;

    /**
     * RRP
     */
    public Double rrp;

    /**
     * Is imei compliant.
     */
    public Boolean imeiCompliant;

    /**
     * Is Serial Number required flag.
     */
    public Boolean serialNumberRequired;

    /**
     * Discount group.
     */
    public String discountGroup;

    /**
     * Sum type key.
     */
    public String sumTypeKey;

    /**
     * Article weight.
     */
    public Double weight;

    /**
     * Article unit.
     */
    public String unit;

    /**
     * Discount group identifier.
     */
    public Long fk_discount_groupid;

    /**
     * Tax identifier.
     */
    public Long fk_taxid;

    /**
     * Unit identifier.
     */
    public Long fk_unitid;

    /**
     * Image data.
     */
    public byte[] imgData;

    private Long fkProductId;

    /**
     * The list is kept by reference, like imgData. A null list and an empty list are both possible
     * and stay distinct.
     */
    private List<ArticleSalesPrice> articleSalesPrice;

    public Long getCashdeskArticleId() {
        return cashdeskArticleId;
    }

    public void setCashdeskArticleId(Long cashdeskArticleId) {
        this.cashdeskArticleId = cashdeskArticleId;
    }

    public Long getFk_unitid() {
        return fk_unitid;
    }

    public void setFk_unitid(Long fk_unitid) {
        this.fk_unitid = fk_unitid;
    }

    public Long getID() {
        return ID;
    }

    /**
     * The parameter is named iD, so the assignment reaches the field ID without needing this.
     */
    public void setID(Long iD) {
        ID = iD;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public Double getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(Double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public Double getRrp() {
        return rrp;
    }

    public void setRrp(Double rrp) {
        this.rrp = rrp;
    }

    public Boolean getImeiCompliant() {
        return imeiCompliant;
    }

    public void setImeiCompliant(Boolean imeiCompliant) {
        this.imeiCompliant = imeiCompliant;
    }

    public Boolean getSerialNumberRequired() {
        return serialNumberRequired;
    }

    public void setSerialNumberRequired(Boolean serialNumberRequired) {
        this.serialNumberRequired = serialNumberRequired;
    }

    public String getDiscountGroup() {
        return discountGroup;
    }

    public void setDiscountGroup(String discountGroup) {
        this.discountGroup = discountGroup;
    }

    public String getSumTypeKey() {
        return sumTypeKey;
    }

    public void setSumTypeKey(String sumTypeKey) {
        this.sumTypeKey = sumTypeKey;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Long getFk_discount_groupid() {
        return fk_discount_groupid;
    }

    public void setFk_discount_groupid(Long fk_discount_groupid) {
        this.fk_discount_groupid = fk_discount_groupid;
    }

    public Long getFk_taxid() {
        return fk_taxid;
    }

    public void setFk_taxid(Long fk_taxid) {
        this.fk_taxid = fk_taxid;
    }

    public byte[] getImgData() {
        return imgData;
    }

    public void setImgData(byte[] imgData) {
        this.imgData = imgData;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Long getFkProductId() {
        return fkProductId;
    }

    public void setFkProductId(Long fkProductId) {
        this.fkProductId = fkProductId;
    }

    public List<ArticleSalesPrice> getArticleSalesPrice() {
        return articleSalesPrice;
    }

    public void setArticleSalesPrice(List<ArticleSalesPrice> articleSalesPrice) {
        this.articleSalesPrice = articleSalesPrice;
    }

    /**
     * Arrays.toString writes imgData byte by byte, for example [12, -40, 0], so an image of many
     * kilobytes makes a very long string; a null array prints as null. The sales price list prints
     * through its own toString.
     */
    @Override
    public String toString() {
        return "CashdeskArticle [ID=" + ID + ", cashdeskArticleId="
                + cashdeskArticleId + ", articleNumber=" + articleNumber
                + ", description=" + description + ", tax=" + tax + ", ean="
                + ean + ", productName=" + productName + ", purchasePrice="
                + purchasePrice + ", salesPrice=" + salesPrice + ", rrp="
                + rrp + ", imeiCompliant=" + imeiCompliant
                + ", serialNumberRequired=" + serialNumberRequired
                + ", discountGroup=" + discountGroup + ", sumTypeKey="
                + sumTypeKey + ", weight=" + weight + ", unit=" + unit
                + ", fk_discount_groupid=" + fk_discount_groupid
                + ", fk_taxid=" + fk_taxid + ", fk_unitid=" + fk_unitid
                + ", imgData=" + Arrays.toString(imgData) + ", fkProductId="
                + fkProductId + ", articleSalesPrice=" + articleSalesPrice
                + "]";
    }

}
