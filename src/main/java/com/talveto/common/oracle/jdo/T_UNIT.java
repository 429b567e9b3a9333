/*
 * Serializable record holding a Long id marked @PrimaryKey, distributor and language ids, a unit
 * key and name, audit users and java.sql.Date values, and an active marker and sort value that are
 * both Strings. Every field is public and also has a getter and setter with no checks. The full
 * constructor assigns all eleven fields in declaration order, and the no-argument constructor
 * leaves them all null. toString prints every field.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.sql.Date;

public class T_UNIT implements Serializable{
	
	private static final long serialVersionUID = 6356281666250942013L;
	
	@PrimaryKey
	public Long PK_UNITID;
	public Long FK_DISTRIBUTORID;
	public Long FK_LANGID;
	public String UNITKEY;
	public String UNITNAME;
	public String CREATEUSER;
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;
	/**
	 * Stored as a String, unlike the Boolean flags on the other records, so a test against it must
	 * compare text and not unbox.
	 */
	public String ISACTIVE;
	/**
	 * String, so ordering by it with compareTo is lexical: "10" sorts before "9" and equal numbers
	 * with different padding are not equal.
	 */
	public String SORT;
	
	public T_UNIT() {
	}
	
	/**
	 * Eleven arguments, with String and Date arguments alternating in the audit block; passing
	 * CHANGEUSER where CREATEUSER is expected still compiles and silently swaps the values. User
	 * comes before date here, whereas the T_SUMTYPE constructor takes the date first.
	 */
	public T_UNIT(Long pK_UNITID, Long fK_DISTRIBUTORID, Long fK_LANGID,
			String uNITKEY, String uNITNAME, String cREATEUSER, Date cREATEDATE,
			String cHANGEUSER, Date cHANGEDATE, String iSACTIVE, String sORT) {
		super();
		PK_UNITID = pK_UNITID;
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
		FK_LANGID = fK_LANGID;
		UNITKEY = uNITKEY;
		UNITNAME = uNITNAME;
		CREATEUSER = cREATEUSER;
		CREATEDATE = cREATEDATE;
		CHANGEUSER = cHANGEUSER;
		CHANGEDATE = cHANGEDATE;
		ISACTIVE = iSACTIVE;
		SORT = sORT;
	}


	public Long getPK_UNITID() {
		return PK_UNITID;
	}

	public void setPK_UNITID(Long pK_UNITID) {
		PK_UNITID = pK_UNITID;
	}

	public Long getFK_DISTRIBUTORID() {
		return FK_DISTRIBUTORID;
	}

	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}

	public Long getFK_LANGID() {
		return FK_LANGID;
	}
	
	public void setFK_LANGID(Long fK_LANGID) {
		FK_LANGID = fK_LANGID;
	}


	public String getUNITKEY() {
		return UNITKEY;
	}

	public void setUNITKEY(String uNITKEY) {
		UNITKEY = uNITKEY;
	}

	public String getUNITNAME() {
		return UNITNAME;
	}

	public void setUNITNAME(String uNITNAME) {
		UNITNAME = uNITNAME;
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

	public String getCHANGEUSER() {
		return CHANGEUSER;
	}

	public void setCHANGEUSER(String cHANGEUSER) {
		CHANGEUSER = cHANGEUSER;
	}

	public Date getCHANGEDATE() {
		return CHANGEDATE;
	}

	public void setCHANGEDATE(Date cHANGEDATE) {
		CHANGEDATE = cHANGEDATE;
	}

	public String getISACTIVE() {
		return ISACTIVE;
	}

	public void setISACTIVE(String iSACTIVE) {
		ISACTIVE = iSACTIVE;
	}


	public String getSORT() {
		return SORT;
	}


	public void setSORT(String sORT) {
		SORT = sORT;
	}


	/**
	 * Prints all eleven fields in declaration order and writes null fields as "null".
	 */
	@Override
	public String toString() {
		return "T_UNIT [PK_UNITID=" + PK_UNITID + ", FK_DISTRIBUTORID="
				+ FK_DISTRIBUTORID + ", FK_LANGID=" + FK_LANGID + ", UNITKEY="
				+ UNITKEY + ", UNITNAME=" + UNITNAME + ", CREATEUSER="
				+ CREATEUSER + ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER="
				+ CHANGEUSER + ", CHANGEDATE=" + CHANGEDATE + ", ISACTIVE="
				+ ISACTIVE + ", SORT=" + SORT + "]";
	}
	

}
