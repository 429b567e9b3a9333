/*
 * Holds one price row for a distributor article as a serializable mutable bean of twelve public
 * fields, keyed by PK_DISTRIBPRICEID, with plain getters and setters and a toString listing every
 * field. FK_DISTRIBARTICLEID carries the Long key of a T_DISTRIBARTICLE. Nothing here checks that
 * link, the price or the validity dates.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_DISTRIBARTICLEPRICE implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes streams written with the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5126245210765289517L;

	@PrimaryKey
	public Long PK_DISTRIBPRICEID;
	public Long FK_DISTRIBARTICLEID;
	public Long FK_PRICEARTID;
	public Long FK_DISCOUNT_GROUPID;
	public Long FK_CURRENCYID;
	/**
	 * PRICE is a boxed Double, so null means unset and is distinct from 0.0. No rounding or
	 * currency handling happens in this class.
	 */
	public Double PRICE;
	/**
	 * VALIDBEGIN and VALIDEND are set independently, so a begin later than the end, or either one
	 * null, is stored without complaint.
	 */
	public Date VALIDBEGIN;	
	public String CHANGEUSER;
	public String CREATEUSER;
	public Date CREATEDATE;
	public Date CHANGEDATE;
	public Date VALIDEND;	
	
	public Long getPK_DISTRIBPRICEID() {
		return PK_DISTRIBPRICEID;
	}
	public void setPK_DISTRIBPRICEID(Long pK_DISTRIBPRICEID) {
		PK_DISTRIBPRICEID = pK_DISTRIBPRICEID;
	}
	public Long getFK_DISTRIBARTICLEID() {
		return FK_DISTRIBARTICLEID;
	}
	public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID) {
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
	}
	public Long getFK_PRICEARTID() {
		return FK_PRICEARTID;
	}
	public void setFK_PRICEARTID(Long fK_PRICEARTID) {
		FK_PRICEARTID = fK_PRICEARTID;
	}
	public Long getFK_DISCOUNT_GROUPID() {
		return FK_DISCOUNT_GROUPID;
	}
	public void setFK_DISCOUNT_GROUPID(Long fK_DISCOUNT_GROUPID) {
		FK_DISCOUNT_GROUPID = fK_DISCOUNT_GROUPID;
	}
	public Long getFK_CURRENCYID() {
		return FK_CURRENCYID;
	}
	public void setFK_CURRENCYID(Long fK_CURRENCYID) {
		FK_CURRENCYID = fK_CURRENCYID;
	}
	public Double getPRICE() {
		return PRICE;
	}
	public void setPRICE(Double pRICE) {
		PRICE = pRICE;
	}
	public Date getVALIDBEGIN() {
		return VALIDBEGIN;
	}
	public void setVALIDBEGIN(Date vALIDBEGIN) {
		VALIDBEGIN = vALIDBEGIN;
	}
	public String getCHANGEUSER() {
		return CHANGEUSER;
	}
	public void setCHANGEUSER(String cHANGEUSER) {
		CHANGEUSER = cHANGEUSER;
	}
	public String getCREATEUSER() {
		return CREATEUSER;
	}
	public void setCREATEUSER(String cREATEUSER) {
		CREATEUSER = cREATEUSER;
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
	public Date getVALIDEND() {
		return VALIDEND;
	}
	public void setVALIDEND(Date vALIDEND) {
		VALIDEND = vALIDEND;
	}
	/**
	 * Prints all twelve fields in declaration order as NAME=value, with null values shown as
	 * "null" and Dates rendered by Date.toString.
	 */
	@Override
	public String toString() {
		return "T_DISTRIBARTICLEPRICE [PK_DISTRIBPRICEID=" + PK_DISTRIBPRICEID + ", FK_DISTRIBARTICLEID="
				+ FK_DISTRIBARTICLEID + ", FK_PRICEARTID=" + FK_PRICEARTID + ", FK_DISCOUNT_GROUPID="
				+ FK_DISCOUNT_GROUPID + ", FK_CURRENCYID=" + FK_CURRENCYID + ", PRICE=" + PRICE + ", VALIDBEGIN="
				+ VALIDBEGIN + ", CHANGEUSER=" + CHANGEUSER + ", CREATEUSER=" + CREATEUSER + ", CREATEDATE="
				+ CREATEDATE + ", CHANGEDATE=" + CHANGEDATE + ", VALIDEND=" + VALIDEND + "]";
	}
	
	
	
}
