/*
 * Holds one marketplace product listing as a bag of string fields, with productId marked as the
 * row key. Instances come from the empty constructor plus setters, from a four-field constructor,
 * or as a field-by-field copy of another instance. Identity is narrower than the data: equals and
 * hashCode look only at productId, conditionType and price, so two listings that differ in sku,
 * quantity or any other field still count as the same product in sets and maps.
 */
package com.talveto.common.dataobject.bmp;

import com.talveto.common.dataobject.RowKey;

public class MarketplaceProduct {
    
    /**
     * productId is also one of the three fields that equals compares and that hashCode
     * dereferences.
     */
    @RowKey
    private String productId;
    /**
     * Every field is a String, including price, quantity, dates and the gift flags, so nothing is
     * parsed or range-checked here; equals compares price as text, so "10.0" and "10.00" count as
     * different products.
     */
    private String sku;
    private String price;
    private String quantity;
    private String productIdType;
    private String conditionType;
    private String subConditionType;
    private String conditionNote;
    private String asinHint;
    private String title;
    private String productTaxCode;
    private String operationType;
    private String salePrice;
    private String saleStartDate;
    private String saleEndDate;
    private String leadtimeToShip;
    private String launchDate;
    private String isGiftwrapAvailable;
    private String isGiftMessageAvailable;
    private String fulfillmentCenterId;
    private String shippingCharge;
    private String light;

    public MarketplaceProduct(){
        
    }
    
    /**
     * Sets exactly the three fields that equals and hashCode need, plus quantity; every other
     * field stays null. Passing null for productId, conditionType or price makes later hashCode
     * calls throw NullPointerException.
     */
    public MarketplaceProduct(String productId, String price, String quantity, String conditionType){
        this.productId=productId;
        this.price=price;
        this.quantity=quantity;
        this.conditionType=conditionType;
    }
    
    /**
     * Copies every field reference from the source. Because Strings are immutable, later setter
     * calls on either object do not affect the other. A null source throws NullPointerException.
     */
    public MarketplaceProduct(MarketplaceProduct product){
        this.productId=product.productId;
        this.sku=product.sku;
        this.price=product.price;
        this.quantity=product.quantity;
        this.productIdType=product.productIdType;
        this.conditionType=product.conditionType;
        this.subConditionType=product.subConditionType;
        this.conditionNote=product.conditionNote;
        this.asinHint=product.asinHint;
        this.title=product.title;
        this.productTaxCode=product.productTaxCode;
        this.operationType=product.operationType;
        this.salePrice=product.salePrice;
        this.saleStartDate=product.saleStartDate;
        this.saleEndDate=product.saleEndDate;
        this.leadtimeToShip=product.leadtimeToShip;
        this.launchDate=product.launchDate;
        this.isGiftwrapAvailable=product.isGiftwrapAvailable;
        this.isGiftMessageAvailable=product.isGiftMessageAvailable;
        this.fulfillmentCenterId=product.fulfillmentCenterId;
        this.shippingCharge=product.shippingCharge;
        this.light=product.light;
    }
    
    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductIdType() {
        return productIdType;
    }

    public void setProductIdType(String productIdType) {
        this.productIdType = productIdType;
    }

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public String getSubConditionType() {
        return subConditionType;
    }

    public void setSubConditionType(String subConditionType) {
        this.subConditionType = subConditionType;
    }

    public String getConditionNote() {
        return conditionNote;
    }

    public void setConditionNote(String conditionNote) {
        this.conditionNote = conditionNote;
    }

    public String getAsinHint() {
        return asinHint;
    }

    public void setAsinHint(String asinHint) {
        this.asinHint = asinHint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductTaxCode() {
        return productTaxCode;
    }

    public void setProductTaxCode(String productTaxCode) {
        this.productTaxCode = productTaxCode;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSaleStartDate() {
        return saleStartDate;
    }

    public void setSaleStartDate(String saleStartDate) {
        this.saleStartDate = saleStartDate;
    }

    public String getSaleEndDate() {
        return saleEndDate;
    }

    public void setSaleEndDate(String saleEndDate) {
        this.saleEndDate = saleEndDate;
    }

    public String getLeadtimeToShip() {
        return leadtimeToShip;
    }

    public void setLeadtimeToShip(String leadtimeToShip) {
        this.leadtimeToShip = leadtimeToShip;
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public void setLaunchDate(String launchDate) {
        this.launchDate = launchDate;
    }

    public String getIsGiftwrapAvailable() {
        return isGiftwrapAvailable;
    }

    public void setIsGiftwrapAvailable(String isGiftwrapAvailable) {
        this.isGiftwrapAvailable = isGiftwrapAvailable;
    }

    public String getIsGiftMessageAvailable() {
        return isGiftMessageAvailable;
    }

    public void setIsGiftMessageAvailable(String isGiftMessageAvailable) {
        this.isGiftMessageAvailable = isGiftMessageAvailable;
    }

    public String getFulfillmentCenterId() {
        return fulfillmentCenterId;
    }

    public void setFulfillmentCenterId(String fulfillmentCenterId) {
        this.fulfillmentCenterId = fulfillmentCenterId;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public String getLight() {
        return light;
    }

    public void setLight(String light) {
        this.light = light;
    }
    
    
    /**
     * Each assignment overwrites the previous one, so the value returned is price.hashCode()
     * alone. This still agrees with equals, since equal products share the same price. All three
     * fields are dereferenced, so a null productId, conditionType or price throws
     * NullPointerException.
     */
    @Override
    public int hashCode(){
       int hashCode = 0;
       hashCode=productId.hashCode();
       hashCode=conditionType.hashCode();
       hashCode=price.hashCode();
       return hashCode;
    }
    
    @Override
    public boolean equals(Object obj){
        if(obj instanceof MarketplaceProduct){
            MarketplaceProduct product=(MarketplaceProduct)obj;
            return (product.productId.equals(this.productId)&&product.conditionType.equals(this.conditionType)&&product.price.equals(this.price));
        }
        return false;
    }

    /**
     * Prints all 22 fields in declaration-like order; unset fields appear as the text null.
     */
    @Override
    public String toString() {
        return "MarketplaceProduct [productId=" + productId + ", sku=" + sku + ", price=" + price + ", quantity="
                + quantity + ", productIdType=" + productIdType + ", conditionType=" + conditionType
                + ", subConditionType=" + subConditionType + ", conditionNote=" + conditionNote + ", asinHint="
                + asinHint + ", title=" + title + ", productTaxCode=" + productTaxCode + ", operationType="
                + operationType + ", salePrice=" + salePrice + ", saleStartDate=" + saleStartDate + ", saleEndDate="
                + saleEndDate + ", leadtimeToShip=" + leadtimeToShip + ", launchDate=" + launchDate
                + ", isGiftwrapAvailable=" + isGiftwrapAvailable + ", isGiftMessageAvailable=" + isGiftMessageAvailable
                + ", fulfillmentCenterId=" + fulfillmentCenterId + ", shippingCharge=" + shippingCharge + ", light="
                + light + "]";
    }
    
    
    
}
