/*
 * Holds one marketplace offer for an ean: condition details, price, stock, shipping charge, and a
 * flattened copy of the supplier's name, address and contact fields. Both constructors pass stock
 * through getFormattedStock, as setStock does, so a stock of "5.0" is kept as "5" however it
 * arrives. The shorter constructor copies the supplier fields from a MarketplaceDebitor, while the
 * longer one takes them one by one. Apart from the Double itemPrice and the Long supplierId, every
 * field is a string, and its setter stores it unchanged except for stock.
 */
package com.talveto.common.dataobject.bmp;

import com.talveto.common.TalvetoUtil;
import com.talveto.common.dataobject.RowKey;

import java.io.Serializable;

public class MarketplaceArticle implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * ean is the only field carrying the RowKey annotation from the dataobject package.
	 */
	@RowKey
	private String ean;
	private String condition;
	private String subCondition;
	private String conditionText;
	private String description;
	private Double itemPrice;
	/**
	 * Kept as text and normalised by getFormattedStock on every constructor and setStock path, so
	 * it may still hold values with a non-zero fraction such as "2.5".
	 */
	private String stock;
	private String shippingCharge;
	private String light;
	/**
	 * No constructor sets sku, so it stays null until setSku is called.
	 */
	private String sku;
	
	private Long supplierId;
	private String supplierName1;
	private String supplierName2;
	private String supplierName3;
	private String supplierStreet;
	private String supplierHouseno;
	private String supplierZipcode;
	private String supplierCity;
	private String supplierZippostbox;
	private String supplierPostbox;
	private String supplierCountryname;
	private String supplierAddresstypekey;
	private String supplierTitlekey;
	private String supplierSalutationkey;
	
	/**
	 * Neither constructor fills supplierTaxId, supplierEmail or supplierPhone, even from a debitor
	 * that has taxno, email and phone, so these stay null until their setters run.
	 */
	private String supplierTaxId;
	private String supplierEmail;
	private String supplierPhone;
	/**
	 * supplierSystemId is filled by both constructors, unlike the tax, email and phone fields
	 * above it.
	 */
	private String supplierSystemId;
	
	public MarketplaceArticle() {
		
	}
	
	/**
	 * supplierId comes from its own Long argument, not from the debitor, whose supplierId is a
	 * String.
	 */
	public MarketplaceArticle(String ean, String condition, String subCondition,
			String conditionText, String description,
			Double itemPrice,  String stock, String shippingCharge,String light,
			Long supplierId, MarketplaceDebitor marketplaceDebitor) {
		super();
		this.ean = ean;
		this.condition = condition;
		this.subCondition = subCondition;
		this.conditionText = conditionText;
		this.description = description;
		this.itemPrice = itemPrice;
		this.shippingCharge = shippingCharge;
		this.supplierId = supplierId;
		this.light = light;
		// Runs before the debitor copy. A stock whose fraction is not numeric, such as "5.x",
		// makes Double.parseDouble throw NumberFormatException out of this constructor.
		this.stock = getFormattedStock(stock);
		// With a null debitor, the name, address and supplierSystemId fields stay null instead of
		// failing. Debitor fields such as addressid and isdefault have no counterpart here and are
		// dropped.
		if(marketplaceDebitor != null) {
		this.supplierName1 = marketplaceDebitor.getName1();
		this.supplierName2 = marketplaceDebitor.getName2();
		this.supplierName3 = marketplaceDebitor.getName3();
		this.supplierStreet = marketplaceDebitor.getStreet();
		this.supplierHouseno = marketplaceDebitor.getHouseno();
		this.supplierZipcode = marketplaceDebitor.getZipcode();
		this.supplierCity = marketplaceDebitor.getCity();
		this.supplierZippostbox = marketplaceDebitor.getZippostbox();
		this.supplierPostbox = marketplaceDebitor.getPostbox();
		this.supplierCountryname = marketplaceDebitor.getCountryname();
		this.supplierAddresstypekey = marketplaceDebitor.getAddresstypekey();
		this.supplierTitlekey = marketplaceDebitor.getTitlekey();
		this.supplierSalutationkey = marketplaceDebitor.getSalutationkey();
		this.supplierSystemId = marketplaceDebitor.getSupplierSystemId();
		}	
	}	
	
	/**
	 * Flat form of the debitor-based constructor, taking the same supplier values explicitly,
	 * including supplierSystemId. Stock is formatted last, after all plain assignments.
	 */
	public MarketplaceArticle(String ean, String condition, String subCondition,
			String conditionText, String description, Double itemPrice, 
			String stock, String shippingCharge,String light, Long supplierId,
			String supplierName1, String supplierName2, String supplierName3, String supplierStreet,
			String supplierHouseno, String supplierZipcode, String supplierCity,
			String supplierZippostbox, String supplierPostbox, String supplierCountryname,
			String supplierAddresstypekey, String supplierTitlekey, String supplierSalutationkey, String supplierSystemId) {
		super();
		this.ean = ean;
		this.condition = condition;
		this.subCondition = subCondition;
		this.conditionText = conditionText;
		this.description = description;
		this.itemPrice = itemPrice;
		this.shippingCharge = shippingCharge;
		this.light = light;
		
		this.supplierId = supplierId;
		this.supplierName1 = supplierName1;
		this.supplierName2 = supplierName2;
		this.supplierName3 = supplierName3;
		this.supplierStreet = supplierStreet;
		this.supplierHouseno = supplierHouseno;
		this.supplierZipcode = supplierZipcode;
		this.supplierCity = supplierCity;
		this.supplierZippostbox = supplierZippostbox;
		this.supplierPostbox = supplierPostbox;
		this.supplierCountryname = supplierCountryname;
		this.supplierAddresstypekey = supplierAddresstypekey;
		this.supplierTitlekey = supplierTitlekey;
		this.supplierSalutationkey = supplierSalutationkey;
		this.supplierSystemId = supplierSystemId;
		this.stock = getFormattedStock(stock);
	}
	
	public String getEan() {
		return ean;
	}
	public void setEan(String ean) {
		this.ean = ean;
	}
	public String getCondition() {
		return condition;
	}
	public void setCondition(String condition) {
		this.condition = condition;
	}
	public String getConditionText() {
		return conditionText;
	}
	public void setConditionText(String conditionText) {
		this.conditionText = conditionText;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Returned as stored, null when unset; unlike stock, the price is never normalised.
	 */
	public Double getItemPrice() {
		return itemPrice;
	}
	public void setItemPrice(Double itemPrice) {
		this.itemPrice = itemPrice;
	}
	public String getStock() {
		return stock;
	}
	/**
	 * Applies the same formatting as the constructors, so setStock("12.00") stores "12". A
	 * NumberFormatException from the formatter is thrown before the assignment, leaving the
	 * previous stock in place.
	 */
	public void setStock(String stock) {		
		this.stock = getFormattedStock(stock);		
	}
	
	/**
	 * Drops the fraction only when it parses to zero: "5.0" and "5.000" become "5", while "5.5"
	 * and "5" come back unchanged. Input that TalvetoUtil.emptyString rejects is returned as is.
	 */
	public String getFormattedStock(String stock) {
		/*
		 * if stock have value like 5.0 then ignore decimal value.
		 */
		
		if(!TalvetoUtil.emptyString(stock)) {
			// split takes a regex, so the dot must be escaped. Trailing empty parts are dropped,
			// so "5." gives a single element and is returned as is.
			String temp [] = stock.split("\\.");
			if (temp.length > 1) {
				// Only the part after the first dot is parsed. "1.2.0" parses "2", which is not
				// zero, so the input comes back unchanged; a non-numeric part throws
				// NumberFormatException to the caller.
				double i = Double.parseDouble(temp[1]);

				/*
				 * if decimal points are 0's then ignore the decimal points.
				 */
				if (i == 0) {
					// Only the part before the dot survives, so ".0" yields "" and "-3.00" yields
					// "-3".
					return temp[0];
				}
			}
		}
			
		return stock;
	}
	
	public String getShippingCharge() {
		return shippingCharge;
	}
	public void setShippingCharge(String shippingCharge) {
		this.shippingCharge = shippingCharge;
	}	
	public Long getSupplierId() {
		return supplierId;
	}
	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}
	public String getSupplierName1() {
		return supplierName1;
	}
	public void setSupplierName1(String supplierName1) {
		this.supplierName1 = supplierName1;
	}
	public String getSupplierName2() {
		return supplierName2;
	}
	public void setSupplierName2(String supplierName2) {
		this.supplierName2 = supplierName2;
	}
	public String getSupplierName3() {
		return supplierName3;
	}
	public void setSupplierName3(String supplierName3) {
		this.supplierName3 = supplierName3;
	}
	public String getSupplierStreet() {
		return supplierStreet;
	}
	public void setSupplierStreet(String supplierStreet) {
		this.supplierStreet = supplierStreet;
	}
	public String getSupplierHouseno() {
		return supplierHouseno;
	}
	public void setSupplierHouseno(String supplierHouseno) {
		this.supplierHouseno = supplierHouseno;
	}
	public String getSupplierZipcode() {
		return supplierZipcode;
	}
	public void setSupplierZipcode(String supplierZipcode) {
		this.supplierZipcode = supplierZipcode;
	}
	public String getSupplierCity() {
		return supplierCity;
	}
	public void setSupplierCity(String supplierCity) {
		this.supplierCity = supplierCity;
	}
	public String getSupplierZippostbox() {
		return supplierZippostbox;
	}
	public void setSupplierZippostbox(String supplierZippostbox) {
		this.supplierZippostbox = supplierZippostbox;
	}
	public String getSupplierPostbox() {
		return supplierPostbox;
	}
	public void setSupplierPostbox(String supplierPostbox) {
		this.supplierPostbox = supplierPostbox;
	}
	public String getSupplierCountryname() {
		return supplierCountryname;
	}
	/**
	 * The parameter name differs from the field, but the value lands in supplierCountryname, the
	 * field both constructors fill from countryname.
	 */
	public void setSupplierCountryname(String supplierCountrykey) {
		this.supplierCountryname = supplierCountrykey;
	}
	public String getSupplierAddresstypekey() {
		return supplierAddresstypekey;
	}
	public void setSupplierAddresstypekey(String supplierAddresstypekey) {
		this.supplierAddresstypekey = supplierAddresstypekey;
	}
	public String getSupplierTitlekey() {
		return supplierTitlekey;
	}
	public void setSupplierTitlekey(String supplierTitlekey) {
		this.supplierTitlekey = supplierTitlekey;
	}
	public String getSupplierSalutationkey() {
		return supplierSalutationkey;
	}
	public void setSupplierSalutationkey(String supplierSalutationkey) {
		this.supplierSalutationkey = supplierSalutationkey;
	}
	
	
	public String getSupplierTaxId() {
		return supplierTaxId;
	}
	public void setSupplierTaxId(String supplierTaxId) {
		this.supplierTaxId = supplierTaxId;
	}
	public String getSupplierEmail() {
		return supplierEmail;
	}
	public void setSupplierEmail(String supplierEmail) {
		this.supplierEmail = supplierEmail;
	}
	public String getSupplierPhone() {
		return supplierPhone;
	}
	public void setSupplierPhone(String supplierPhone) {
		this.supplierPhone = supplierPhone;
	}
	public String getSubCondition() {
		return subCondition;
	}
	public void setSubCondition(String subCondition) {
		this.subCondition = subCondition;
	}
	public String getSupplierSystemId() {
		return supplierSystemId;
	}
	public void setSupplierSystemId(String supplierSystemId) {
		this.supplierSystemId = supplierSystemId;
	}
	public String getLight() {
		return light;
	}
	public void setLight(String light) {
		this.light = light;
	}
	public String getSku() {
		return sku;
	}
	public void setSku(String sku) {
		this.sku = sku;
	}
	
	/**
	 * Prints stock already formatted, since formatting happens on the way in rather than in
	 * getStock.
	 */
	@Override
	public String toString() {
		return "MarketplaceArticle [ean=" + ean + ", condition=" + condition + ", subCondition=" + subCondition
				+ ", conditionText=" + conditionText + ", description=" + description + ", itemPrice=" + itemPrice
				+ ", stock=" + stock + ", shippingCharge=" + shippingCharge + ", light=" + light + ", supplierId="
				+ supplierId + ", supplierName1=" + supplierName1 + ", supplierName2=" + supplierName2
				+ ", supplierName3=" + supplierName3 + ", supplierStreet=" + supplierStreet + ", supplierHouseno="
				+ supplierHouseno + ", supplierZipcode=" + supplierZipcode + ", supplierCity=" + supplierCity
				+ ", supplierZippostbox=" + supplierZippostbox + ", supplierPostbox=" + supplierPostbox
				+ ", supplierCountryname=" + supplierCountryname + ", supplierAddresstypekey=" + supplierAddresstypekey
				+ ", supplierTitlekey=" + supplierTitlekey + ", supplierSalutationkey=" + supplierSalutationkey
				+ ", supplierTaxId=" + supplierTaxId + ", supplierEmail=" + supplierEmail + ", supplierPhone="
				+ supplierPhone + ", supplierSystemId=" + supplierSystemId + "]";
	}
	
	
}
