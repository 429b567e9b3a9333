/*
 * Serializable record holding a Long id marked @PrimaryKey, a distributor id, a string key,
 * creation and change timestamps with their user strings, and a default flag. Every field is
 * public and also has a plain getter and setter, so callers may read or write either way; no
 * method checks or converts values. The no-argument constructor leaves all eight fields null,
 * while the full constructor assigns them in declaration order. toString prints every field.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.sql.Timestamp;

public class T_SUMTYPE implements Serializable{
	
	/**
	 * Fixed serialVersionUID: streams written earlier stay readable as long as the fields stay
	 * compatible, and changing this number makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 2599839116651838889L;
	
	@PrimaryKey
	public Long PK_SUMTYPEID;
	public Long FK_DISTRIBUTORID;
	public String SUMTYPEKEY;
	public Timestamp CREATEDATE;
	public String CREATEUSER;
	public Timestamp CHANGEDATE;
	public String CHANGEUSER;
	/**
	 * Boxed Boolean, so it has three states; code that unboxes it, for example in an if test,
	 * throws NullPointerException when it was never set.
	 */
	public Boolean ISDEFAULT;
	
	public T_SUMTYPE() {
	}
	/**
	 * Argument order matches field order; both Timestamps come before their user strings, so
	 * swapping CREATEDATE and CHANGEDATE still compiles.
	 */
	public T_SUMTYPE(Long pK_SUMTYPEID, Long fK_DISTRIBUTORID, String sUMTYPEKEY,
			Timestamp cREATEDATE, String cREATEUSER, Timestamp cHANGEDATE,
			String cHANGEUSER, Boolean iSDEFAULT) {
		super();
		PK_SUMTYPEID = pK_SUMTYPEID;
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
		SUMTYPEKEY = sUMTYPEKEY;
		CREATEDATE = cREATEDATE;
		CREATEUSER = cREATEUSER;
		CHANGEDATE = cHANGEDATE;
		CHANGEUSER = cHANGEUSER;
		ISDEFAULT = iSDEFAULT;
	}
	public Long getPK_SUMTYPEID() {
		return PK_SUMTYPEID;
	}
	public void setPK_SUMTYPEID(Long pK_SUMTYPEID) {
		PK_SUMTYPEID = pK_SUMTYPEID;
	}
	public Long getFK_DISTRIBUTORID() {
		return FK_DISTRIBUTORID;
	}
	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}
	public String getSUMTYPEKEY() {
		return SUMTYPEKEY;
	}
	public void setSUMTYPEKEY(String sUMTYPEKEY) {
		SUMTYPEKEY = sUMTYPEKEY;
	}
	public Timestamp getCREATEDATE() {
		return CREATEDATE;
	}
	public void setCREATEDATE(Timestamp cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}
	public String getCREATEUSER() {
		return CREATEUSER;
	}
	public void setCREATEUSER(String cREATEUSER) {
		CREATEUSER = cREATEUSER;
	}
	public Timestamp getCHANGEDATE() {
		return CHANGEDATE;
	}
	public void setCHANGEDATE(Timestamp cHANGEDATE) {
		CHANGEDATE = cHANGEDATE;
	}
	public String getCHANGEUSER() {
		return CHANGEUSER;
	}
	public void setCHANGEUSER(String cHANGEUSER) {
		CHANGEUSER = cHANGEUSER;
	}
	public Boolean getISDEFAULT() {
		return ISDEFAULT;
	}
	public void setISDEFAULT(Boolean iSDEFAULT) {
		ISDEFAULT = iSDEFAULT;
	}
	@Override
	public String toString() {
		return "T_SUMTYPE [PK_SUMTYPEID=" + PK_SUMTYPEID
				+ ", FK_DISTRIBUTORID=" + FK_DISTRIBUTORID + ", SUMTYPEKEY="
				+ SUMTYPEKEY + ", CREATEDATE=" + CREATEDATE + ", CREATEUSER="
				+ CREATEUSER + ", CHANGEDATE=" + CHANGEDATE + ", CHANGEUSER="
				+ CHANGEUSER + ", ISDEFAULT=" + ISDEFAULT + "]";
	}
	
	

}
