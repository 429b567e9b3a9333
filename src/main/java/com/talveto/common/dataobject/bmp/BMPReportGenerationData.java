/*
 * Holds one report row for an article plus up to three supplier price and stock entries, all as
 * strings. Most setters replace null with a default: "" for text, "0" for stock, and "NULL" for
 * dubletten and rang. The price getters and getSupplierName apply "" on read instead. getDubletten
 * and getRang rewrite their own field in place, and getRang reads supplierStock, so
 * setSupplierStock must run before getRang for the stock check to apply.
 */
package com.talveto.common.dataobject.bmp;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class BMPReportGenerationData implements Serializable {

	/**
	 * Static, so the logger is not part of the serialized state; its name is a fixed prefix
	 * followed by the class's toString.
	 */
	private static final Logger logger = Logger.getLogger("Cassandra Service BMP Report : " +BMPReportGenerationData.class);
	
	private static final long serialVersionUID = 8861322608787773450L;
	
	private String artikelnr;
	private String name;
	private String hersteller;
	private String hstArtikelnr;
	private String ean;
	private String ekPreis;
	private String dubletten;
	private String rang;
	
	private String firstEkSupplier;
	private String firstEkPreis;
	private String secondEkSupplier;
	private String secondEkPreis;
	private String thirdEkSupplier;
	private String thirdEkPreis;
	
	private String supplierId;
	private String supplierName;
	private String supplierEmail;
	private String supplierStock;
	
	private String firstSupplierStock;
	private String secondSupplierStock;
	private String thirdSupplierStock;
	
	private String condition;
	
	
	
	public String getSupplierStock() {
		return supplierStock;
	}
	
	/**
	 * Stored without null handling, so getEkPreis can return null.
	 */
	public void setEkPreis(String price) {
		this.ekPreis = price;		
	}
	
	public void setDubletten(String dubletten) {
		if(dubletten != null) {			
			this.dubletten = dubletten;
		} else {
			this.dubletten = "NULL";
		}
	}
	
	/**
	 * Any non-null value, "0" included, is stored as given and only null becomes "NULL"; the
	 * zero-stock check happens later in getRang.
	 */
	public void setRang(String rang) {
		if(rang != null) {
			this.rang = rang;
		} else if ("0".equals(rang)){
			this.rang = "NULL";
		} else {
			this.rang = "NULL";
		}
	}
	
	public void setFirstEkPreis(String firstEkPreis) {
		this.firstEkPreis = firstEkPreis;
	}

	public void setSecondEkPreis(String secondEkPreis) {
		this.secondEkPreis = secondEkPreis;
	}
	
	public void setThirdEkPreis(String thirdEkPreis) {
		this.thirdEkPreis = thirdEkPreis;
	}

	/**
	 * Null becomes "0", which getRang treats as no stock, so rang is turned into "NULL".
	 */
	public void setSupplierStock(String supplierStock) {
		if (supplierStock != null)
			this.supplierStock = supplierStock;
		else
			this.supplierStock = "0";
	}

	public String getFirstSupplierStock() {
		return firstSupplierStock;
	}

	public void setFirstSupplierStock(String firstSupplierStock) {
		if (firstSupplierStock != null)
			this.firstSupplierStock = firstSupplierStock;
		else
			this.firstSupplierStock = "0";
	}

	public String getSecondSupplierStock() {
		return secondSupplierStock;
	}

	public void setSecondSupplierStock(String secondSupplierStock) {
		if (secondSupplierStock != null)
			this.secondSupplierStock = secondSupplierStock;
		else
			this.secondSupplierStock = "0";
	}

	public String getThirdSupplierStock() {
		return thirdSupplierStock;
	}

	public void setThirdSupplierStock(String thirdSupplierStock) {
		if (thirdSupplierStock != null)
			this.thirdSupplierStock = thirdSupplierStock;
		else
			this.thirdSupplierStock = "0";
	}

	public String getArtikelnr() {
		return artikelnr;
	}
	
	/**
	 * Null becomes "", as it also does in setName, setHersteller, setHstArtikelnr, setEan and the
	 * three EkSupplier setters; each getter still returns null if its setter was never called.
	 */
	public void setArtikelnr(String artikelnr) {
		if(artikelnr!=null)
			this.artikelnr = artikelnr;
		else
			this.artikelnr = "";				
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		if(name!=null)
			this.name = name;
		else
			this.name ="";
	}

	public String getHersteller() {
		return hersteller;
	}

	public void setHersteller(String hersteller) {
		if(hersteller!=null)
			this.hersteller = hersteller;
		else
			this.hersteller ="";
	}

	public String getHstArtikelnr() {
		return hstArtikelnr;
	}

	public void setHstArtikelnr(String hstArtikelnr) {
		if(hstArtikelnr!=null)
			this.hstArtikelnr = hstArtikelnr;
		else
			this.hstArtikelnr = "";
	}

	public String getEkPreis() {		
		return ekPreis;
	}

	/**
	 * Parses the stored value as a Long and replaces it with "NULL" when it is zero or negative,
	 * so "3" stays "3" and "0" becomes "NULL". The result is written back to the field, so
	 * toString shows it afterwards.
	 */
	public String getDubletten() {			
		try {
			if(dubletten != null) {	
				Long tempDubletten = Long.valueOf(dubletten);
				if(tempDubletten <= 0) {
					dubletten = "NULL";
				}
			} else {
				dubletten = "NULL";
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			dubletten = "NULL";
		}
		return dubletten;
	}

	/**
	 * Overwrites rang with "NULL" when supplierStock is "0" or parses to a negative int, and the
	 * overwrite persists. For example, stock "-2" gives "NULL", while stock "7" leaves rang as
	 * set.
	 */
	public String getRang() {		
		try {
			if(getSupplierStock() != null) {
				// The equals test runs first, so "0" never reaches parseInt. A stock such as "5.0"
				// fails parseInt, is logged, and rang comes back unchanged.
				if(getSupplierStock().equals("0") || Integer.parseInt(getSupplierStock()) < 0) {
					rang = "NULL";
				}
			} 
			
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return rang;
	}

	public String getFirstEkSupplier() {
		return firstEkSupplier;
	}

	public void setFirstEkSupplier(String firstEkSupplier) {
		if (firstEkSupplier != null)
			this.firstEkSupplier = firstEkSupplier;
		else
			this.firstEkSupplier = "";
	}

	/**
	 * Null reads as "" because setFirstEkPreis stores null as given; the second and third price
	 * getters follow the same rule.
	 */
	public String getFirstEkPreis() {
		if (firstEkPreis != null) {
			return this.firstEkPreis;
		} else {
			return "";
		}
	}

	public String getSecondEkSupplier() {
		return secondEkSupplier;
	}

	public void setSecondEkSupplier(String secondEkSupplier) {
		if (secondEkSupplier != null)
			this.secondEkSupplier = secondEkSupplier;
		else
			this.secondEkSupplier = "";

	}

	public String getSecondEkPreis() {
		if (secondEkPreis != null) {
			return this.secondEkPreis;
		} else {
			return "";
		}
	}

	public String getThirdEkSupplier() {
		return thirdEkSupplier;
	}

	public void setThirdEkSupplier(String thirdEkSupplier) {
		if (thirdEkSupplier != null)
			this.thirdEkSupplier = thirdEkSupplier;
		else
			this.thirdEkSupplier = "";
	}

	public String getThirdEkPreis() {
		if (thirdEkPreis != null) {
			return this.thirdEkPreis;
		} else {
			return "";
		}
	}

	public String getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

	public String getSupplierName() {
		if(supplierName != null) {
			return supplierName;
		} else {
			return "";
		}
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getSupplierEmail() {
		return supplierEmail;
	}

	public void setSupplierEmail(String supplierEmail) {
		this.supplierEmail = supplierEmail;
	}

	public String getEan() {
		return ean;
	}

	public void setEan(String ean) {
		if(ean!=null)
			this.ean = ean;
		else
			this.ean = "";
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	/**
	 * Prints the raw fields. It can therefore show null where the price and name getters return
	 * "", and it shows dubletten and rang as they were before getDubletten or getRang rewrote
	 * them.
	 */
	@Override
	public String toString() {
		return "BMPReportGenerationData [artikelnr=" + artikelnr + ", name=" + name + ", hersteller=" + hersteller
				+ ", hstArtikelnr=" + hstArtikelnr + ", ean=" + ean + ", ekPreis=" + ekPreis + ", dubletten="
				+ dubletten + ", rang=" + rang + ", firstEkSupplier=" + firstEkSupplier + ", firstEkPreis="
				+ firstEkPreis + ", secondEkSupplier=" + secondEkSupplier + ", secondEkPreis=" + secondEkPreis
				+ ", thirdEkSupplier=" + thirdEkSupplier + ", thirdEkPreis=" + thirdEkPreis + ", supplierId="
				+ supplierId + ", supplierName=" + supplierName + ", supplierEmail=" + supplierEmail
				+ ", supplierStock=" + supplierStock + ", firstSupplierStock=" + firstSupplierStock
				+ ", secondSupplierStock=" + secondSupplierStock + ", thirdSupplierStock=" + thirdSupplierStock
				+ ", condition=" + condition + "]";
	}
	
}
