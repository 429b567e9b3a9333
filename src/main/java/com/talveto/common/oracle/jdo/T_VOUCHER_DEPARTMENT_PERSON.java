/*
 * Links three Long ids, FK_VOUCHERHEADID, FK_DEPARTMENTID and FK_PERSONID, in one serializable
 * value that can be built empty or all at once and printed by toString.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

public class T_VOUCHER_DEPARTMENT_PERSON implements Serializable {

	private static final long serialVersionUID = 1L;

	public Long FK_VOUCHERHEADID;
	
	public Long FK_DEPARTMENTID;
	
	public Long FK_PERSONID;
	
	/**
	 * Leaves all three ids null until they are set through the fields or setters.
	 */
	public T_VOUCHER_DEPARTMENT_PERSON() {
		
	}
	
	/**
	 * All three parameters are Long, so swapped arguments still compile: passing (7L, 3L, 9L)
	 * stores department 3 and person 9, and any other order silently stores other ids.
	 */
	public T_VOUCHER_DEPARTMENT_PERSON(Long FK_VOUCHERHEADID, Long FK_DEPARTMENTID, Long FK_PERSONID) {
		this.FK_VOUCHERHEADID = FK_VOUCHERHEADID;
		this.FK_DEPARTMENTID = FK_DEPARTMENTID;
		this.FK_PERSONID = FK_PERSONID;
	}

	public Long getFK_VOUCHERHEADID() {
		return FK_VOUCHERHEADID;
	}

	public void setFK_VOUCHERHEADID(Long fK_VOUCHERHEADID) {
		FK_VOUCHERHEADID = fK_VOUCHERHEADID;
	}

	public Long getFK_DEPARTMENTID() {
		return FK_DEPARTMENTID;
	}

	public void setFK_DEPARTMENTID(Long fK_DEPARTMENTID) {
		FK_DEPARTMENTID = fK_DEPARTMENTID;
	}

	public Long getFK_PERSONID() {
		return FK_PERSONID;
	}

	public void setFK_PERSONID(Long fK_PERSONID) {
		FK_PERSONID = fK_PERSONID;
	}

	@Override
	public String toString() {
		return "T_VOUCHER_DEPARTMENT_PERSON [FK_VOUCHERHEADID=" + FK_VOUCHERHEADID + ", FK_DEPARTMENTID="
				+ FK_DEPARTMENTID + ", FK_PERSONID=" + FK_PERSONID + "]";
	}

	
}
