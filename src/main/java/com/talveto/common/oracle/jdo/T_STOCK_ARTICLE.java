/*
 * Holds one row of stock quantities for an article as public fields with getter and setter pairs
 * and a toString. No constructor is declared, so the default one leaves every field null. Quantity
 * fields are Double, and nothing here checks ranges or keeps QUANTITYMIN below QUANTITYMAX.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.sql.Date;

public class T_STOCK_ARTICLE implements Serializable {

	/**
	 * A serialVersionUID of 1L, the same constant as T_STOCK; compatibility depends only on it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * FK_DISTRIBARTICLEID is the only field marked as the key; FK_STOCKID is not marked.
	 */
	@PrimaryKey
	public Long FK_DISTRIBARTICLEID;
	public Long FK_STOCKID;
	/**
	 * All quantities are boxed Double, so arithmetic or comparison on an unset value unboxes null
	 * and throws NullPointerException.
	 */
	public Double QUANTITY;
	public Double QUANTITYMIN;
	public Double QUANTITYMAX;
	public Double REORDERLEVEL;
	public Double ORDERED;
	/**
	 * The dates are java.sql.Date, matching the imported type that the accessors use.
	 */
	public java.sql.Date CREATEDATE;
	public java.sql.Date CHANGEDATE;
	public Long FK_OWNERID;
    public Double AVAILABLE;
	
	public Long getFK_STOCKID() {
		return FK_STOCKID;
	}
	public void setFK_STOCKID(Long fK_STOCKID) {
		FK_STOCKID = fK_STOCKID;
	}
	public Long getFK_DISTRIBARTICLEID() {
		return FK_DISTRIBARTICLEID;
	}
	public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID) {
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
	}
	public Double getQUANTITY() {
		return QUANTITY;
	}
	public void setQUANTITY(Double qUANTITY) {
		QUANTITY = qUANTITY;
	}
	public Double getQUANTITYMIN() {
		return QUANTITYMIN;
	}
	public void setQUANTITYMIN(Double qUANTITYMIN) {
		QUANTITYMIN = qUANTITYMIN;
	}
	public Double getQUANTITYMAX() {
		return QUANTITYMAX;
	}
	public void setQUANTITYMAX(Double qUANTITYMAX) {
		QUANTITYMAX = qUANTITYMAX;
	}
	public Double getREORDERLEVEL() {
		return REORDERLEVEL;
	}
	public void setREORDERLEVEL(Double rEORDERLEVEL) {
		REORDERLEVEL = rEORDERLEVEL;
	}
	public Double getORDERED() {
		return ORDERED;
	}
	public void setORDERED(Double oRDERED) {
		ORDERED = oRDERED;
	}
	public Date getCREATEDATE() {
		return CREATEDATE;
	}
	public void setCREATEDATE(Date cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}
	public Date getCHANGEDATE() {
		return CHANGEDATE;
	}
	public void setCHANGEDATE(Date cHANGEDATE) {
		CHANGEDATE = cHANGEDATE;
	}
	public Long getFK_OWNERID() {
		return FK_OWNERID;
	}
	public void setFK_OWNERID(Long fK_OWNERID) {
		FK_OWNERID = fK_OWNERID;
	}
	public Double getAVAILABLE() {
		return AVAILABLE;
	}
	public void setAVAILABLE(Double aVAILABLE) {
		AVAILABLE = aVAILABLE;
	}
	/**
	 * Prints all eleven fields, starting with FK_STOCKID rather than the key field, and null
	 * values print as null.
	 */
	@Override
	public String toString() {
		return "T_STOCK [FK_STOCKID=" + FK_STOCKID
				+ ", FK_DISTRIBARTICLEID=" + FK_DISTRIBARTICLEID
				+ ", QUANTITY=" + QUANTITY + ", QUANTITYMIN=" + QUANTITYMIN
				+ ", QUANTITYMAX=" + QUANTITYMAX + ", REORDERLEVEL="
				+ REORDERLEVEL + ", ORDERED=" + ORDERED + ", CREATEDATE="
				+ CREATEDATE + ", CHANGEDATE=" + CHANGEDATE + ", FK_OWNERID="
				+ FK_OWNERID + ", AVAILABLE=" + AVAILABLE + "]";
	}
	
	
}
