/*
 * Holds one TYPE/VALUE pair of Strings with an Integer key and an Integer FK_VOUCHERPOSID; the
 * public fields and the getters and setters reach the same state.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

public class T_VOUCHERPOS_DATA implements Serializable {
	
	private static final long serialVersionUID = -5505323390244079650L;
	
	@PrimaryKey
	public Integer PK_VOUCHERPOS_DATAID;
	/**
	 * An Integer, while PK_VOUCHERPOSID in T_VOUCHERPOS is a Long, so a value taken from there
	 * must be narrowed and only fits up to Integer.MAX_VALUE.
	 */
	public Integer FK_VOUCHERPOSID;
	public String TYPE;
	public String VALUE; 

	
	public Integer getPK_VOUCHERPOS_DATAID() {
		return PK_VOUCHERPOS_DATAID;
	}
	public void setPK_VOUCHERPOS_DATAID(Integer pK_VOUCHERPOS_DATAID) {
		PK_VOUCHERPOS_DATAID = pK_VOUCHERPOS_DATAID;
	}
	
	public Integer getFK_VOUCHERPOSID() {
		return FK_VOUCHERPOSID;
	}
	public void setFK_VOUCHERPOSID(Integer fK_VOUCHERPOSID) {
		FK_VOUCHERPOSID = fK_VOUCHERPOSID;
	}
	
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	
	public String getVALUE() {
		return VALUE;
	}
	public void setVALUE(String vALUE) {
		VALUE = vALUE;
	}
	
	

}
