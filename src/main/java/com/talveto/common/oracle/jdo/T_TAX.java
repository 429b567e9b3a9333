/*
 * Serializable record holding a Long id marked @PrimaryKey, a country id, a distributor id, a tax
 * key, a Double tax value, a validity start, audit dates and users, and an active flag. Its dates
 * are java.sql.Date. Every field is public and also has a getter and setter. The short constructor
 * fills seven fields, and FK_COUNTRYID, TAX, CHANGEDATE and CHANGEUSER stay null until set.
 * toString prints all eleven fields.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.sql.Date;

public class T_TAX implements Serializable{
	
	private static final long serialVersionUID = -5505323390244079650L;

	@PrimaryKey
	public Long PK_TAXID;
	public Long FK_COUNTRYID;
	public String TAXKEY;
	/**
	 * Boxed Double that the short constructor never sets, so it is null until setTAX runs;
	 * arithmetic on getTAX() before then throws NullPointerException.
	 */
	public Double TAX;
	public Date VALIDBEGIN;
	public Date CREATEDATE;
	public String CREATEUSER;
	public Date CHANGEDATE;
	public String CHANGEUSER;
	public Long FK_DISTRIBUTORID;
	public Boolean ISACTIVE;
	
	public T_TAX() {
	}
	/**
	 * PK_TAXID, FK_DISTRIBUTORID and ISACTIVE are primitives here, so after this constructor those
	 * three fields are never null. A caller that passes a null Long unboxes it at the call site
	 * and gets NullPointerException. For example, new T_TAX(5L, "K", d, d, "u", 7L, true) leaves
	 * TAX and FK_COUNTRYID null.
	 */
	public T_TAX(long PK_TAXID, String TAXKEY, Date VALIDBEGIN, Date CREATEDATE,
			String CREATEUSER, long FK_DISTRIBUTORID, boolean ISACTIVE) {
		super();
		this.PK_TAXID = PK_TAXID;
		this.TAXKEY = TAXKEY;
		this.VALIDBEGIN = VALIDBEGIN;
		this.CREATEDATE = CREATEDATE;
		this.CREATEUSER = CREATEUSER;
		this.FK_DISTRIBUTORID = FK_DISTRIBUTORID;
		this.ISACTIVE = ISACTIVE;
	}
	public Long getPK_TAXID() {
		return PK_TAXID;
	}
	public void setPK_TAXID(Long pK_TAXID) {
		PK_TAXID = pK_TAXID;
	}
	public Long getFK_COUNTRYID() {
		return FK_COUNTRYID;
	}
	public void setFK_COUNTRYID(Long fK_COUNTRYID) {
		FK_COUNTRYID = fK_COUNTRYID;
	}
	public String getTAXKEY() {
		return TAXKEY;
	}
	public void setTAXKEY(String tAXKEY) {
		TAXKEY = tAXKEY;
	}
	public Double getTAX() {
		return TAX;
	}
	public void setTAX(Double tAX) {
		TAX = tAX;
	}
	public Date getVALIDBEGIN() {
		return VALIDBEGIN;
	}
	public void setVALIDBEGIN(Date vALIDBEGIN) {
		VALIDBEGIN = vALIDBEGIN;
	}
	public Date getCREATEDATE() {
		return CREATEDATE;
	}
	public void setCREATEDATE(Date cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}
	public String getCREATEUSER() {
		return CREATEUSER;
	}
	public void setCREATEUSER(String cREATEUSER) {
		CREATEUSER = cREATEUSER;
	}
	public Date getCHANGEDATE() {
		return CHANGEDATE;
	}
	public void setCHANGEDATE(Date cHANGEDATE) {
		CHANGEDATE = cHANGEDATE;
	}
	public String getCHANGEUSER() {
		return CHANGEUSER;
	}
	public void setCHANGEUSER(String cHANGEUSER) {
		CHANGEUSER = cHANGEUSER;
	}
	public Long getFK_DISTRIBUTORID() {
		return FK_DISTRIBUTORID;
	}
	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}
	public Boolean getISACTIVE() {
		return ISACTIVE;
	}
	public void setISACTIVE(Boolean iSACTIVE) {
		ISACTIVE = iSACTIVE;
	}
	/**
	 * Concatenation turns null fields into the text "null", so a row built by the short
	 * constructor shows TAX=null.
	 */
	@Override
	public String toString() {
		return "T_TAX [PK_TAXID=" + PK_TAXID + ", FK_COUNTRYID="
				+ FK_COUNTRYID + ", TAXKEY=" + TAXKEY + ", TAX=" + TAX
				+ ", VALIDBEGIN=" + VALIDBEGIN + ", CREATEDATE=" + CREATEDATE
				+ ", CREATEUSER=" + CREATEUSER + ", CHANGEDATE=" + CHANGEDATE
				+ ", CHANGEUSER=" + CHANGEUSER + ", FK_DISTRIBUTORID="
				+ FK_DISTRIBUTORID + ", ISACTIVE=" + ISACTIVE + "]";
	}
	
}
