/*
 * Holds one row of image data as a plain serializable bean. Each column is a public field with a
 * matching getter and setter, the primary key PK_IMAGEID is marked with @PrimaryKey, and toString
 * prints every field. No value is checked or defaulted: every field starts as null, and any value,
 * including null, is stored exactly as given.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

/**
 * Used for JDO entity bean to access tables
 * 
 */
public class T_IMAGE implements Serializable {

	/**
	 * The explicit serialVersionUID lets instances serialized before a compatible change, such as
	 * an added field, still deserialize. Changing the value makes those earlier serialized forms
	 * fail to load.
	 */
	private static final long serialVersionUID = 1L;
	@PrimaryKey
	public Long PK_IMAGEID;
	public Long FK_DISTRIBUTORID;	
	public String IMAGEKEY;
	public String IMAGELINK;
	/**
	 * CREATEDATE and CHANGEDATE are java.sql.Date, whose toString prints only year-month-day with
	 * no time of day.
	 */
	public java.sql.Date CREATEDATE;
	public String CREATEUSER;
	public java.sql.Date CHANGEDATE;
	public String CHANGEUSER;
	public Long IMAGEGROUPID;
	/**
	 * IS_WEBCAM is a String rather than a Boolean, so the flag holds whatever text the caller
	 * stores, and nothing here restricts it.
	 */
	public String IS_WEBCAM;
	public String ORIGINALIMAGELINK;
	

	public Long getPK_IMAGEID() {
		return PK_IMAGEID;
	}

	public void setPK_IMAGEID(Long pK_IMAGEID) {
		PK_IMAGEID = pK_IMAGEID;
	}


	public Long getFK_DISTRIBUTORID() {
		return FK_DISTRIBUTORID;
	}

	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}

    public String getIMAGEKEY() {
		return IMAGEKEY;
	}

	public void setIMAGEKEY(String iMAGEKEY) {
		IMAGEKEY = iMAGEKEY;
	}

	public String getIMAGELINK() {
		return IMAGELINK;
	}

	public void setIMAGELINK(String iMAGELINK) {
		IMAGELINK = iMAGELINK;
	}

	public java.sql.Date getCREATEDATE() {
		return CREATEDATE;
	}

	public void setCREATEDATE(java.sql.Date cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}

	public String getCREATEUSER() {
		return CREATEUSER;
	}

	public void setCREATEUSER(String cREATEUSER) {
		CREATEUSER = cREATEUSER;
	}

	public java.sql.Date getCHANGEDATE() {
		return CHANGEDATE;
	}

	public void setCHANGEDATE(java.sql.Date cHANGEDATE) {
		CHANGEDATE = cHANGEDATE;
	}

	public String getCHANGEUSER() {
		return CHANGEUSER;
	}

	public void setCHANGEUSER(String cHANGEUSER) {
		CHANGEUSER = cHANGEUSER;
	}

	public Long getIMAGEGROUPID() {
		return IMAGEGROUPID;
	}

	public void setIMAGEGROUPID(Long iMAGEGROUPID) {
		IMAGEGROUPID = iMAGEGROUPID;
	}

	public String getIS_WEBCAM() {
		return IS_WEBCAM;
	}

	public void setIS_WEBCAM(String iS_WEBCAM) {
		IS_WEBCAM = iS_WEBCAM;
	}

	public String getORIGINALIMAGELINK() {
		return ORIGINALIMAGELINK;
	}

	public void setORIGINALIMAGELINK(String oRIGINALIMAGELINK) {
		ORIGINALIMAGELINK = oRIGINALIMAGELINK;
	}

	@Override
	public String toString() {
		// Null fields appear as the text null, because string concatenation converts them that
		// way.
		return "T_IMAGE [PK_IMAGEID=" + PK_IMAGEID + ", FK_DISTRIBUTORID=" + FK_DISTRIBUTORID + ", IMAGEKEY="
				+ IMAGEKEY + ", IMAGELINK=" + IMAGELINK + ", CREATEDATE=" + CREATEDATE + ", CREATEUSER=" + CREATEUSER
				+ ", CHANGEDATE=" + CHANGEDATE + ", CHANGEUSER=" + CHANGEUSER + ", IMAGEGROUPID=" + IMAGEGROUPID
				+ ", IS_WEBCAM=" + IS_WEBCAM + ", ORIGINALIMAGELINK=" + ORIGINALIMAGELINK + "]";
	}

}
