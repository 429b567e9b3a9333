/*
 * Holds one text row as public fields with getters and setters: two Long ids, a String TEXTTYPE,
 * the DESCRIPTION text, and create and change stamps that callers must fill themselves.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_VOUCHERPOS_TEXT implements Serializable {

	/**
	 * Same number as in T_VOUCHERPOS_DESC. Serialization matches a stream to a class by name as
	 * well as by this number, so the two classes still do not read each other's streams.
	 */
	private static final long serialVersionUID = -9113493072412616217L;

	public Long FK_VOUCHERPOSID;
	public Long FK_LANGID;
	public String TEXTTYPE;
	/**
	 * The Date getters return the stored object, not a copy, so changing a returned Date changes
	 * this row too.
	 */
	public Date CREATEDATE;
	public String CREATEUSER;
	public Date CHANGEDATE;
	public String CHANGEUSER;
	public String DESCRIPTION;

	public Long getFK_VOUCHERPOSID() {
		return FK_VOUCHERPOSID;
	}

	public void setFK_VOUCHERPOSID(Long fK_VOUCHERPOSID) {
		FK_VOUCHERPOSID = fK_VOUCHERPOSID;
	}

	public Long getFK_LANGID() {
		return FK_LANGID;
	}

	public void setFK_LANGID(Long fK_LANGID) {
		FK_LANGID = fK_LANGID;
	}

	public String getTEXTTYPE() {
		return TEXTTYPE;
	}

	public void setTEXTTYPE(String tEXTTYPE) {
		TEXTTYPE = tEXTTYPE;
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

	public String getDESCRIPTION() {
		return DESCRIPTION;
	}

	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
	}

}
