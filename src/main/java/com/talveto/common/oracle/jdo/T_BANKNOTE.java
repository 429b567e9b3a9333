/*
 * Holds one entry per currency reference, with a type, a key, a name and a numeric VALUE, exposed
 * both as public fields and through pass-through accessors. Only the no-argument constructor
 * exists, so every field starts null.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

public class T_BANKNOTE implements Serializable {
	private static final long serialVersionUID = 1L;
	@PrimaryKey
	public Long PK_BANKNOTEID;
	public Long FK_CURRENCYID;
	public String TYPE;
	public String KEY;
	public String NAME;
	/**
	 * VALUE is a Double, so decimal amounts such as 0.1 are stored as binary approximations;
	 * compare them with a tolerance rather than with equals.
	 */
	public Double VALUE;
	
	public T_BANKNOTE() {
		super();
	}
	
	public Long getPK_BANKNOTEID() {
		return PK_BANKNOTEID;
	}
	public void setPK_BANKNOTEID(Long pK_BANKNOTEID) {
		PK_BANKNOTEID = pK_BANKNOTEID;
	}
	public Long getFK_CURRENCYID() {
		return FK_CURRENCYID;
	}
	public void setFK_CURRENCYID(Long fK_CURRENCYID) {
		FK_CURRENCYID = fK_CURRENCYID;
	}
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	public String getKEY() {
		return KEY;
	}
	public void setKEY(String kEY) {
		KEY = kEY;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public Double getVALUE() {
		return VALUE;
	}
	public void setVALUE(Double vALUE) {
		VALUE = vALUE;
	}

	@Override
	public String toString() {
		return "T_BANKNOTE [PK_BANKNOTEID=" + PK_BANKNOTEID
				+ ", FK_CURRENCYID=" + FK_CURRENCYID + ", TYPE=" + TYPE
				+ ", KEY=" + KEY + ", NAME=" + NAME
				+ ", VALUE=" + VALUE + "]";
	}
}
