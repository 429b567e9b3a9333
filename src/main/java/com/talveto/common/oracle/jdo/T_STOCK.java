/*
 * Holds one stock row as public fields with getter and setter pairs, plus a toString that prints
 * them all. Both dates use java.sql.Date, so values built as java.util.Date must be converted
 * before they are assigned. The class is Serializable and has only a no-argument constructor, so
 * every field starts null.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.sql.Date;

public class T_STOCK implements Serializable {

	/**
	 * A serialVersionUID of 1L pins compatibility to this constant; it must be changed by hand if
	 * the serialized form is meant to break.
	 */
	private static final long serialVersionUID = 1L;

	public T_STOCK() {
		super();
	}
	
	/**
	 * The primary key is PK_STOCKID; T_SERIAL refers to a stock through FK_STOCKID.
	 */
	@PrimaryKey
	public Long PK_STOCKID;
    public Long FK_DISTRIBUTORID;
    public String STOCKKEY;
    public String DESCRIPTION;
    /**
     * Declared fully qualified as java.sql.Date, which matches the imported Date that the getters
     * and setters use.
     */
    public java.sql.Date CREATEDATE;
    public String CREATEUSER;
    public java.sql.Date CHANGEDATE;
    public String CHANGEUSER;
    public Long FK_PARTNERID;
    /**
     * ISACTIVE is a String here, not a Boolean as in T_PRODUCT_GROUP, so active checks must
     * compare strings with equals.
     */
    public String ISACTIVE;
	public Long getPK_STOCKID() {
		return PK_STOCKID;
	}
	public void setPK_STOCKID(Long pK_STOCKID) {
		PK_STOCKID = pK_STOCKID;
	}
	public Long getFK_DISTRIBUTORID() {
		return FK_DISTRIBUTORID;
	}
	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}
	public String getSTOCKKEY() {
		return STOCKKEY;
	}
	public void setSTOCKKEY(String sTOCKKEY) {
		STOCKKEY = sTOCKKEY;
	}
	public String getDESCRIPTION() {
		return DESCRIPTION;
	}
	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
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
	public Long getFK_PARTNERID() {
		return FK_PARTNERID;
	}
	public void setFK_PARTNERID(Long fK_PARTNERID) {
		FK_PARTNERID = fK_PARTNERID;
	}
	public String getISACTIVE() {
		return ISACTIVE;
	}
	public void setISACTIVE(String iSACTIVE) {
		ISACTIVE = iSACTIVE;
	}
	/**
	 * Prints all ten fields in declaration order, and null fields show as null.
	 */
	@Override
	public String toString() {
		return "T_STOCK [PK_STOCKID=" + PK_STOCKID + ", FK_DISTRIBUTORID="
				+ FK_DISTRIBUTORID + ", STOCKKEY=" + STOCKKEY
				+ ", DESCRIPTION=" + DESCRIPTION + ", CREATEDATE=" + CREATEDATE
				+ ", CREATEUSER=" + CREATEUSER + ", CHANGEDATE=" + CHANGEDATE
				+ ", CHANGEUSER=" + CHANGEUSER + ", FK_PARTNERID="
				+ FK_PARTNERID + ", ISACTIVE=" + ISACTIVE + "]";
	}

}
