/*
 * Serializable record for a user, holding a Long id marked @PrimaryKey, a username, stored
 * password and salt strings, an admin type, numeric active and new-user markers, audit users and
 * dates, email and confirmation fields, a not-before date and a failed-login counter. There is no
 * explicit constructor, so a new instance starts with every field null and is filled through the
 * public fields or setters. toString prints every field except PASSWORD, CONFIRMHASH and SALT,
 * which it writes as ***.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_USER implements Serializable{
	
	/**
	 * Fixed at 1L, so serialized instances stay loadable only while the field set remains
	 * compatible with streams already written.
	 */
	private static final long serialVersionUID = 1L;
	
	@PrimaryKey
	public Long PK_USERID;
	public String USERNAME;
	public String PASSWORD;
	public Long ADMINTYPE;
	/**
	 * Long, not Boolean, so callers compare it numerically, and unboxing it while it is null
	 * throws NullPointerException.
	 */
	public Long ISACTIVE;
	public String CREATEUSER;
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;
	public String EMAI;
	public String NEWEMAIL;
	public String CONFIRMHASH;
	/**
	 * Numeric marker like ISACTIVE, and null on a new instance, so an unboxed comparison on an
	 * unset object throws.
	 */
	public Long ISNEWUSER;
	public Date CONFIRMDATE;
	public String CONFIRM;
	public Date NOT_BEFORE;
	/**
	 * Boxed Long that starts null, so getFAILED_LOGIN_ATTEMPTS() + 1 on a fresh instance throws
	 * NullPointerException; set it to 0L before counting.
	 */
	public Long FAILED_LOGIN_ATTEMPTS;
	public String SALT;
	
	public Long getPK_USERID() {
		return PK_USERID;
	}
	public void setPK_USERID(Long pK_USERID) {
		PK_USERID = pK_USERID;
	}
	public String getUSERNAME() {
		return USERNAME;
	}
	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}
	public String getPASSWORD() {
		return PASSWORD;
	}
	public void setPASSWORD(String pASSWORD) {
		PASSWORD = pASSWORD;
	}
	public Long getADMINTYPE() {
		return ADMINTYPE;
	}
	public void setADMINTYPE(Long aDMINTYPE) {
		ADMINTYPE = aDMINTYPE;
	}
	public Long getISACTIVE() {
		return ISACTIVE;
	}
	public void setISACTIVE(Long iSACTIVE) {
		ISACTIVE = iSACTIVE;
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
	public String getEMAI() {
		return EMAI;
	}
	public void setEMAI(String eMAI) {
		EMAI = eMAI;
	}
	public String getNEWEMAIL() {
		return NEWEMAIL;
	}
	public void setNEWEMAIL(String nEWEMAIL) {
		NEWEMAIL = nEWEMAIL;
	}
	public String getCONFIRMHASH() {
		return CONFIRMHASH;
	}
	public void setCONFIRMHASH(String cONFIRMHASH) {
		CONFIRMHASH = cONFIRMHASH;
	}
	public Long getISNEWUSER() {
		return ISNEWUSER;
	}
	public void setISNEWUSER(Long iSNEWUSER) {
		ISNEWUSER = iSNEWUSER;
	}
	public Date getCONFIRMDATE() {
		return CONFIRMDATE;
	}
	public void setCONFIRMDATE(Date cONFIRMDATE) {
		CONFIRMDATE = cONFIRMDATE;
	}
	public String getCONFIRM() {
		return CONFIRM;
	}
	public void setCONFIRM(String cONFIRM) {
		CONFIRM = cONFIRM;
	}
	public Date getNOT_BEFORE() {
		return NOT_BEFORE;
	}
	public void setNOT_BEFORE(Date nOT_BEFORE) {
		NOT_BEFORE = nOT_BEFORE;
	}
	public Long getFAILED_LOGIN_ATTEMPTS() {
		return FAILED_LOGIN_ATTEMPTS;
	}
	public void setFAILED_LOGIN_ATTEMPTS(Long fAILED_LOGIN_ATTEMPTS) {
		FAILED_LOGIN_ATTEMPTS = fAILED_LOGIN_ATTEMPTS;
	}
	public String getSALT() {
		return SALT;
	}
	public void setSALT(String sALT) {
		SALT = sALT;
	}
	
	
	/**
	 * Masks PASSWORD, CONFIRMHASH and SALT with *** so log output of this object never shows those
	 * three values; EMAI, NEWEMAIL and CONFIRM are printed as they are, and the masked fields
	 * remain readable through their public fields and getters.
	 */
	@Override
	public String toString() {
		return "T_USER [PK_USERID=" + PK_USERID + ", USERNAME=" + USERNAME
				+ ", PASSWORD=***" + ", ADMINTYPE=" + ADMINTYPE
				+ ", ISACTIVE=" + ISACTIVE + ", CREATEUSER=" + CREATEUSER
				+ ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER=" + CHANGEUSER
				+ ", CHANGEDATE=" + CHANGEDATE + ", EMAI=" + EMAI
				+ ", NEWEMAIL=" + NEWEMAIL + ", CONFIRMHASH=***"
				+ ", ISNEWUSER=" + ISNEWUSER + ", CONFIRMDATE=" + CONFIRMDATE
				+ ", CONFIRM=" + CONFIRM + ", NOT_BEFORE=" + NOT_BEFORE
				+ ", FAILED_LOGIN_ATTEMPTS=" + FAILED_LOGIN_ATTEMPTS
				+ ", SALT=***]";
	}


}
