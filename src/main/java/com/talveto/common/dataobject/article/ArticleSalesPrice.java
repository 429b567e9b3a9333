/*
 * JAXB-mapped price entry whose equality and hash cover the key, the price and the UVP together.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * One price of an article under a price-list key (e.g. "MEIN PREIS"); prices travel as strings with a dot decimal sign.
 */
@XmlRootElement
public class ArticleSalesPrice implements Serializable {
	private static final long serialVersionUID = 1L;
	private String key;
	/**
	 * Kept as text, so "9.90" and "9.9" are different prices for equals.
	 */
	private String price;
	private String UVP;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getUVP() {
		return UVP;
	}

	public void setUVP(String UVP) {
		this.UVP = UVP;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields equals compares, keeping hash sets of prices consistent.
		return Objects.hash(key, price, UVP);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ArticleSalesPrice))
			return false;
		ArticleSalesPrice other = (ArticleSalesPrice) obj;
		// Objects.equals treats two nulls as equal. Two entries with key "MEIN PREIS", price
		// "9.99" and a null UVP are therefore equal.
		return Objects.equals(key, other.key) && Objects.equals(price, other.price)
				&& Objects.equals(UVP, other.UVP);
	}

	@Override
	public String toString() {
		return "ArticleSalesPrice [key=" + key + ", price=" + price + ", UVP=" + UVP + "]";
	}

}
