/*
 * Holds one total line as public fields with getters and setters: FK_VOUCHERHEADID, FK_TAXID and
 * TAX, a TOTALKEY, the TOTAL and PURCHASETOTAL amounts, a VATINCLUDED string and a sum type id.
 * Nothing here computes TOTAL; the field keeps whatever the caller sets.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

public class T_VOUCHERTOTAL implements Serializable {

	private static final long serialVersionUID = 1L;

	public Long FK_VOUCHERHEADID;
	public Long FK_TAXID;
	public Double TAX;
	public String TOTALKEY;
	/**
	 * TOTAL and PURCHASETOTAL are boxed Doubles, so an unset total is null, not 0.0, and unboxing
	 * it in arithmetic throws NullPointerException.
	 */
	public Double TOTAL;
	public String VATINCLUDED;
	public Double PURCHASETOTAL;
	public Long FK_SUMTYPEID;
	
	public Long getFK_VOUCHERHEADID() {
		return FK_VOUCHERHEADID;
	}
	public void setFK_VOUCHERHEADID(Long fK_VOUCHERHEADID) {
		FK_VOUCHERHEADID = fK_VOUCHERHEADID;
	}
	public Long getFK_TAXID() {
		return FK_TAXID;
	}
	public void setFK_TAXID(Long fK_TAXID) {
		FK_TAXID = fK_TAXID;
	}
	public Double getTAX() {
		return TAX;
	}
	public void setTAX(Double tAX) {
		TAX = tAX;
	}
	public String getTOTALKEY() {
		return TOTALKEY;
	}
	public void setTOTALKEY(String tOTALKEY) {
		TOTALKEY = tOTALKEY;
	}
	public Double getTOTAL() {
		return TOTAL;
	}
	public void setTOTAL(Double tOTAL) {
		TOTAL = tOTAL;
	}
	public String getVATINCLUDED() {
		return VATINCLUDED;
	}
	public void setVATINCLUDED(String vATINCLUDED) {
		VATINCLUDED = vATINCLUDED;
	}
	public Double getPURCHASETOTAL() {
		return PURCHASETOTAL;
	}
	public void setPURCHASETOTAL(Double pURCHASETOTAL) {
		PURCHASETOTAL = pURCHASETOTAL;
	}
	public Long getFK_SUMTYPEID() {
		return FK_SUMTYPEID;
	}
	public void setFK_SUMTYPEID(Long fK_SUMTYPEID) {
		FK_SUMTYPEID = fK_SUMTYPEID;
	}
	
	
	
}
