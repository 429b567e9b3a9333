/*
 * Carries one report row for an article: its numbers, name, manufacturer, EAN, purchase price,
 * duplicate count and rank, three ranked supplier and price pairs, and supplier contact and stock
 * data. Most setters take text and normalise it. Null text becomes "", and null numeric text
 * becomes 0. Numeric text that is not null is parsed with Long.parseLong or Double.parseDouble,
 * which throw NumberFormatException on text that is not a number. Supplier id, name, email and the
 * four stock fields are stored exactly as given. Some getters substitute 0.0 or "No Supplier" for
 * unset values.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class ReportGenerationData implements Serializable {

	/**
	 * Class.toString adds a "class " prefix, so the logger name becomes "Cassandra Service : class
	 * com.talveto.common.dataobject.ReportGenerationData".
	 */
	private static final Logger logger = Logger.getLogger("Cassandra Service : " + ReportGenerationData.class);
	/**
	 * The fixed serialVersionUID lets streams written before a recompile still deserialize;
	 * changing it makes earlier streams fail to deserialize.
	 */
	private static final long serialVersionUID = 8861322608787773450L;
	
	private String artikelnr;

	private String name;

	private String hersteller;

	private String hstArtikelnr;

	private Number ean;

	private Double ekPreis;

	private Long dubletten;

	private Long rang;

	private String firstEkSupplier;

	private Double firstEkPreis;

	private String secondEkSupplier;

	private Double secondEkPreis;

	private String thirdEkSupplier;

	private Double thirdEkPreis;

	private String supplierId;

	private String supplierName;

	private String suppliserEmail;
	
	private String supplierStock;
	
	private String firstSupplierStock;
	
	private String secondSupplierStock;
	
	private String thirdSupplierStock;
	
	/**
	 * Stock values stay as text and are stored unchanged, including null, unlike the numeric
	 * fields.
	 */
	public String getSupplierStock() {
		return supplierStock;
	}

	public void setSupplierStock(String supplierStock) {
		this.supplierStock = supplierStock;
	}


	public String getFirstSupplierStock() {
		return firstSupplierStock;
	}

	public void setFirstSupplierStock(String firstSupplierStock) {
		this.firstSupplierStock = firstSupplierStock;
	}

	public String getSecondSupplierStock() {
		return secondSupplierStock;
	}

	public void setSecondSupplierStock(String secondSupplierStock) {
		this.secondSupplierStock = secondSupplierStock;
	}

	public String getThirdSupplierStock() {
		return thirdSupplierStock;
	}

	public void setThirdSupplierStock(String thirdSupplierStock) {
		this.thirdSupplierStock = thirdSupplierStock;
	}

	public String getArtikelnr() {
		return artikelnr;
	}

	public void setArtikelnr(String artikelnr) {
		if (artikelnr != null) {
			this.artikelnr = artikelnr;
		} else {
			this.artikelnr = "";
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		if (name != null) {
			this.name = name;
		} else {
			this.name = "";
		}
	}

	public String getHersteller() {
		return hersteller;
	}

	public void setHersteller(String hersteller) {
		if (hersteller != null) {
			this.hersteller = hersteller;
		} else {
			this.hersteller = "";
		}
	}

	public String getHstArtikelnr() {
		return hstArtikelnr;
	}

	public void setHstArtikelnr(String hstArtikelnr) {
		if (hstArtikelnr != null) {
			this.hstArtikelnr = hstArtikelnr;
		} else {
			this.hstArtikelnr = "";
		}
	}

	public Number getEan() {
		return ean;
	}

	/**
	 * With null, the literal 0 is boxed as an Integer, while parsed text such as "4006381333931"
	 * gives a Long, so code that checks the runtime type of getEan sees two different types. Text
	 * such as "12a" throws NumberFormatException to the caller.
	 */
	public void setEan(String ean) throws NumberFormatException {
		if (ean != null) {
			this.ean = Long.parseLong(ean);
		} else {
			this.ean = 0;
		}
	}

	public Double getEkPreis() {
		return ekPreis;
	}

	/**
	 * For example, "19.99" is stored as 19.99, and null is stored as 0.0.
	 */
	public void setEkPreis(String ekPreis) {
		if (ekPreis != null) {
			this.ekPreis = Double.parseDouble(ekPreis);
		} else {
			this.ekPreis = (double) 0;
		}
	}

	public Long getDubletten() {
		return dubletten;
	}

	/**
	 * Parsed as a whole number, so "3" gives 3 but "3.0" throws NumberFormatException.
	 */
	public void setDubletten(String dubletten) {
		if (dubletten != null) {
			this.dubletten = Long.parseLong(dubletten);
		} else {
			this.dubletten = (long) 0;
		}
	}

	public Long getRang() {
		return rang;
	}

	public void setRang(String rang) {
		if (rang != null) {
			this.rang = Long.parseLong(rang);
		} else {
			this.rang = (long) 0;
		}
	}

	public String getFirstEkSupplier() {
		return firstEkSupplier;
	}

	public void setFirstEkSupplier(String firstEkSupplier) {
		if (firstEkSupplier != null) {
			this.firstEkSupplier = firstEkSupplier;
		} else {
			this.firstEkSupplier = "";
		}
	}

	/**
	 * The setter already turns null into 0.0, so this fallback applies only when setFirstEkPreis
	 * was never called; the second and third price getters work the same way.
	 */
	public Double getFirstEkPreis() {
		if (this.firstEkPreis != null) {
			return firstEkPreis;
		} else {
			return (double) 0;
		}
	}

	public void setFirstEkPreis(String firstEkPreis) {
		if (firstEkPreis != null) {
			this.firstEkPreis = Double.parseDouble(firstEkPreis);
		} else {
			this.firstEkPreis = (double) 0;
		}
	}

	public String getSecondEkSupplier() {
		return secondEkSupplier;
	}

	public void setSecondEkSupplier(String secondEkSupplier) {
		if (secondEkSupplier != null) {
			this.secondEkSupplier = secondEkSupplier;
		} else {
			this.secondEkSupplier = "";
		}
	}

	public Double getSecondEkPreis() {
		if (this.secondEkPreis != null) {
			return secondEkPreis;
		} else {
			return (double) 0;
		}
	}

	public void setSecondEkPreis(String secondEkPreis) {
		if (secondEkPreis != null) {
			this.secondEkPreis = Double.parseDouble(secondEkPreis);
		} else {
			this.secondEkPreis = (double) 0;
		}
	}

	public String getThirdEkSupplier() {
		return thirdEkSupplier;
	}

	public void setThirdEkSupplier(String thirdEkSupplier) {
		if (thirdEkSupplier != null) {
			this.thirdEkSupplier = thirdEkSupplier;
		} else {
			this.thirdEkSupplier = "";
		}
	}

	public Double getThirdEkPreis() {
		if (this.thirdEkPreis != null) {
			return thirdEkPreis;
		} else {
			return (double) 0;
		}
	}

	public void setThirdEkPreis(String thirdEkPreis) {
		if (thirdEkPreis != null) {
			this.thirdEkPreis = Double.parseDouble(thirdEkPreis);
		} else {
			this.thirdEkPreis = (double) 0;
		}
	}

	public String getSupplierId() {
		return supplierId;
	}

	/**
	 * Supplier id, name and email are stored as given, so they can stay null.
	 */
	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

	/**
	 * Only this getter gives "No Supplier" in place of null; toString reads the field directly and
	 * prints null.
	 */
	public String getSupplierName() {
		if (supplierName != null) {
			return supplierName;
		} else {
			return "No Supplier";
		}
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getSuppliserEmail() {
		return suppliserEmail;
	}

	public void setSuppliserEmail(String suppliserEmail) {
		this.suppliserEmail = suppliserEmail;
	}
	
	

	/**
	 * Reads the raw fields, so unset values print as "null", the getter fallbacks do not apply,
	 * and the four stock fields are left out.
	 */
	@Override
	public String toString() {
		return "ReportGenerationData [artikelnr=" + artikelnr + ", name=" + name + ", hersteller=" + hersteller
				+ ", hstArtikelnr=" + hstArtikelnr + ", ean=" + ean + ", ekPreis=" + ekPreis + ", dubletten="
				+ dubletten + ", rang=" + rang + ", firstEkSupplier=" + firstEkSupplier + ", firstEkPreis="
				+ firstEkPreis + ", secondEkSupplier=" + secondEkSupplier + ", secondEkPreis=" + secondEkPreis
				+ ", thirdEkSupplier=" + thirdEkSupplier + ", thirdEkPreis=" + thirdEkPreis + ", supplierId="
				+ supplierId + ", supplierName=" + supplierName + ", suppliserEmail=" + suppliserEmail + "]";
	}

}
