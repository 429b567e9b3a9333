/*
 * Holds one supplier address and contact record: three name parts, street and postbox address,
 * country, several key fields, a default flag, tax number, email, phone and a system id. Every
 * accessor stores and returns its value unchanged, except getSupplierFullName, which combines the
 * name parts and writes blanks back. MarketplaceArticle's shorter constructor reads the name,
 * address, key and system-id getters from an instance of this class.
 */
package com.talveto.common.dataobject.bmp;

import com.talveto.common.TalvetoUtil;

import java.io.Serializable;

public class MarketplaceDebitor implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * A String here, while MarketplaceArticle keeps its supplierId as a Long passed in separately,
	 * so the value is never copied between the two.
	 */
	private String supplierId;
	/**
	 * addressid is the only Long field; every other field is a String.
	 */
	private Long addressid;
	private String name1;
	private String name2;
	private String name3;
	private String street;
	private String houseno;
	private String zipcode;
	private String city;
	private String zippostbox;
	private String postbox;
	private String countryname;
	private String addresstypekey;
	private String titlekey;
	private String salutationkey;
	private String isdefault;
	
	/**
	 * MarketplaceArticle's constructor never reads taxno, email or phone, so that class's tax id,
	 * email and phone fields need their own setters.
	 */
	private String taxno;
	private String email;
	private String phone;
	private String supplierSystemId;
	
	public Long getAddressid() {
		return addressid;
	}
	public void setAddressid(Long addressid) {
		this.addressid = addressid;
	}
	public String getName1() {
		return name1;
	}
	public void setName1(String name1) {
		this.name1 = name1;
	}
	public String getName2() {
		return name2;
	}
	public void setName2(String name2) {
		this.name2 = name2;
	}
	public String getName3() {
		return name3;
	}
	public void setName3(String name3) {
		this.name3 = name3;
	}
	public String getStreet() {
		return street;
	}
	public void setStreet(String street) {
		this.street = street;
	}
	public String getHouseno() {
		return houseno;
	}
	public void setHouseno(String houseno) {
		this.houseno = houseno;
	}
	public String getZipcode() {
		return zipcode;
	}
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	
	public String getZippostbox() {
		return zippostbox;
	}
	public void setZippostbox(String zippostbox) {
		this.zippostbox = zippostbox;
	}
	public String getPostbox() {
		return postbox;
	}
	public void setPostbox(String postbox) {
		this.postbox = postbox;
	}
	public String getCountryname() {
		return countryname;
	}
	public void setCountryname(String countryname) {
		this.countryname = countryname;
	}
	public String getAddresstypekey() {
		return addresstypekey;
	}
	public void setAddresstypekey(String addresstypekey) {
		this.addresstypekey = addresstypekey;
	}
	public String getTitlekey() {
		return titlekey;
	}
	public void setTitlekey(String titlekey) {
		this.titlekey = titlekey;
	}
	public String getSalutationkey() {
		return salutationkey;
	}
	public void setSalutationkey(String salutationkey) {
		this.salutationkey = salutationkey;
	}
	public String getIsdefault() {
		return isdefault;
	}
	public void setIsdefault(String isdefault) {
		this.isdefault = isdefault;
	}
	public String getTaxno() {
		return taxno;
	}
	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public String getSupplierSystemId() {
		return supplierSystemId;
	}
	public void setSupplierSystemId(String supplierSystemId) {
		this.supplierSystemId = supplierSystemId;
	}
	/**
	 * Returned exactly as set; nothing else in this class reads or fills it.
	 */
	public String getSupplierId() {
		return supplierId;
	}
	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}
	/**
	 * Joins the three name parts with single spaces and trims the ends. Parts that
	 * TalvetoUtil.emptyString flags are replaced by "" in the fields themselves, so later getName
	 * calls and toString see "" too.
	 */
	public String getSupplierFullName() {
		name1 = (TalvetoUtil.emptyString(name1)) ? "" : name1;
		name2 = (TalvetoUtil.emptyString(name2)) ? "" : name2;
		name3 = (TalvetoUtil.emptyString(name3)) ? "" : name3;
		// Blank parts still contribute their separator. "Max", blank, "Co" gives "Max  Co" with
		// two inner spaces, while "Max", blank, blank gives "Max" once trimmed.
		String fullName = name1 + " " + name2 + " " + name3;
		// trim removes only leading and trailing whitespace, so runs of spaces built in the middle
		// stay in the result.
		return fullName.trim();		
	}
	
	
	@Override
	public String toString() {
		return "MarketplaceDebitor [supplierId=" + supplierId + ", addressid=" + addressid + ", name1=" + name1
				+ ", name2=" + name2 + ", name3=" + name3 + ", street=" + street + ", houseno=" + houseno + ", zipcode="
				+ zipcode + ", city=" + city + ", zippostbox=" + zippostbox + ", postbox=" + postbox + ", countryname="
				+ countryname + ", addresstypekey=" + addresstypekey + ", titlekey=" + titlekey + ", salutationkey="
				+ salutationkey + ", isdefault=" + isdefault + ", taxno=" + taxno + ", email=" + email + ", phone="
				+ phone + ", supplierSystemId=" + supplierSystemId + "]";
	}
}
