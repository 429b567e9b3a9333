/*
 * Holds one text description of a distributor article for a language id and a position, with audit
 * fields, as a serializable bean. It can be built empty and filled through setters or the public
 * fields, or built in one step by the eight-argument constructor. toString prints every field.
 * Like the country link, it has no @PrimaryKey field.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_DISTRIBARTICLE_DESCRIPTION implements Serializable {
	private static final long serialVersionUID = -5353470822954621230L;
	
	public Long FK_DISTRIBARTICLEID;
	public Long FK_LANGID;
	/**
	 * POSITION is a String, not a number, so ordering descriptions by it compares text: "10" sorts
	 * before "2".
	 */
	public String POSITION;
	public String DESCRIPTION;
	public Date CREATEDATE;
	public String CREATEUSER;
	public Date CHANGEDATE;
	public String CHANGEUSER;
	/**
	 * Assigns each argument to the field of the same name, in declaration order, with no checks,
	 * so any argument may be null. Both Long ids share a type, as do the two user strings, so
	 * swapping either pair compiles silently.
	 */
	public T_DISTRIBARTICLE_DESCRIPTION(Long fK_DISTRIBARTICLEID, Long fK_LANGID, String pOSITION, String dESCRIPTION,
			Date cREATEDATE, String cREATEUSER, Date cHANGEDATE, String cHANGEUSER) {
		super();
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
		FK_LANGID = fK_LANGID;
		POSITION = pOSITION;
		DESCRIPTION = dESCRIPTION;
		CREATEDATE = cREATEDATE;
		CREATEUSER = cREATEUSER;
		CHANGEDATE = cHANGEDATE;
		CHANGEUSER = cHANGEUSER;
	}
	/**
	 * Leaves all eight fields null until a caller sets them.
	 */
	public T_DISTRIBARTICLE_DESCRIPTION() {
		super();
	}
	
	public Long getFK_DISTRIBARTICLEID() {
		return FK_DISTRIBARTICLEID;
	}
	public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID) {
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
	}
	public Long getFK_LANGID() {
		return FK_LANGID;
	}
	public void setFK_LANGID(Long fK_LANGID) {
		FK_LANGID = fK_LANGID;
	}
	public String getPOSITION() {
		return POSITION;
	}
	public void setPOSITION(String pOSITION) {
		POSITION = pOSITION;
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
	
	/**
	 * Prints all eight fields in declaration order, with nulls shown as "null".
	 */
	@Override
	public String toString() {
		return "T_DISTRIBARTICLE_DESCRIPTION [FK_DISTRIBARTICLEID=" + FK_DISTRIBARTICLEID + ", FK_LANGID=" + FK_LANGID
				+ ", POSITION=" + POSITION + ", DESCRIPTION=" + DESCRIPTION + ", CREATEDATE=" + CREATEDATE
				+ ", CREATEUSER=" + CREATEUSER + ", CHANGEDATE=" + CHANGEDATE + ", CHANGEUSER=" + CHANGEUSER + "]";
	}
	
	
}
