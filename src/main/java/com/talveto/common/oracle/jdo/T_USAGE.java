/*
 * Serializable record holding a Long id marked @PrimaryKey, a language id, a description, a usage
 * key, audit users and java.util.Date values, and a Boolean active flag. Every field is public and
 * also has a getter and setter. The short constructor sets four fields, and FK_LANGID and all four
 * audit fields stay null until their setters run.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_USAGE implements Serializable{
	
	private static final long serialVersionUID = -5771499999414552461L;
	
	@PrimaryKey
	public Long PK_USAGEID;
	public Long FK_LANGID;
	public String DESCRIPTION;
	public String CREATEUSER;
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;
	public String USAGEKEY;
	/**
	 * Always non-null after the short constructor because it receives a primitive boolean; it is
	 * null only after the no-argument constructor or setISACTIVE(null).
	 */
	public Boolean ISACTIVE;
	
	public T_USAGE() {
	}
	/**
	 * The primitive id and flag are boxed on assignment. For example, new T_USAGE(3L, "d", "k",
	 * false) gives PK_USAGEID 3 and ISACTIVE false, and leaves FK_LANGID and CREATEDATE null.
	 */
	public T_USAGE(long pK_USAGEID, String dESCRIPTION, String uSAGEKEY,
			boolean iSACTIVE) {
		super();
		PK_USAGEID = pK_USAGEID;
		DESCRIPTION = dESCRIPTION;
		USAGEKEY = uSAGEKEY;
		ISACTIVE = iSACTIVE;
	}
	public Long getPK_USAGEID() {
		return PK_USAGEID;
	}
	public void setPK_USAGEID(Long pK_USAGEID) {
		PK_USAGEID = pK_USAGEID;
	}
	public Long getFK_LANGID() {
		return FK_LANGID;
	}
	public void setFK_LANGID(Long fK_LANGID) {
		FK_LANGID = fK_LANGID;
	}
	public String getDESCRIPTION() {
		return DESCRIPTION;
	}
	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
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
	public String getUSAGEKEY() {
		return USAGEKEY;
	}
	public void setUSAGEKEY(String uSAGEKEY) {
		USAGEKEY = uSAGEKEY;
	}
	public Boolean getISACTIVE() {
		return ISACTIVE;
	}
	public void setISACTIVE(Boolean iSACTIVE) {
		ISACTIVE = iSACTIVE;
	}
	/**
	 * Prints all nine fields, including the null audit fields left by the short constructor.
	 */
	@Override
	public String toString() {
		return "T_USAGE [PK_USAGEID=" + PK_USAGEID + ", FK_LANGID=" + FK_LANGID
				+ ", DESCRIPTION=" + DESCRIPTION + ", CREATEUSER="
				+ CREATEUSER + ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER="
				+ CHANGEUSER + ", CHANGEDATE=" + CHANGEDATE + ", USAGEKEY="
				+ USAGEKEY + ", ISACTIVE=" + ISACTIVE + "]";
	}
	
	

}
