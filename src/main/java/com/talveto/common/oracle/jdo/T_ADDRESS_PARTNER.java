package com.talveto.common.oracle.jdo;

import java.util.Date;

public class T_ADDRESS_PARTNER {

	@PrimaryKey
	public Long PK_ADDRESS_PARTNERID;

	public Long FK_PARTNERID;

	public Long FK_ADDRESSTYPEID;

	public Long FK_ADDRESSID;

	public String ADDRESSNO;

	/**
	 * Nothing here checks that VALIDBEGIN comes before VALIDEND or that either is set. A null
	 * stays null, and the Date objects are stored and returned by reference.
	 */
	public Date VALIDBEGIN;

	public Date VALIDEND;

	/**
	 * Kept as a String rather than a boolean. No conversion or allowed-value check happens in this
	 * class.
	 */
	public String ISDEFAULT;

	/**
	 * @return Returns the pK_ADDRESS_PARTNERID.
	 */
	public Long getPK_ADDRESS_PARTNERID() {
		return PK_ADDRESS_PARTNERID;
	}

	/**
	 * @param pk_ADDRESS_PARTNERID
	 *            The pK_ADDRESS_PARTNERID to set.
	 */
	public void setPK_ADDRESS_PARTNERID(Long pk_ADDRESS_PARTNERID) {
		PK_ADDRESS_PARTNERID = pk_ADDRESS_PARTNERID;
	}

	/**
	 * @return Returns the fK_PARTNERID.
	 */
	public Long getFK_PARTNERID() {
		return FK_PARTNERID;
	}

	/**
	 * @param fk_PARTNERID
	 *            The fK_PARTNERID to set.
	 */
	public void setFK_PARTNERID(Long fk_PARTNERID) {
		FK_PARTNERID = fk_PARTNERID;
	}

	/**
	 * @return Returns the fK_ADDRESSTYPEID.
	 */
	public Long getFK_ADDRESSTYPEID() {
		return FK_ADDRESSTYPEID;
	}

	/**
	 * @param fk_ADDRESSTYPEID
	 *            The fK_ADDRESSTYPEID to set.
	 */
	public void setFK_ADDRESSTYPEID(Long fk_ADDRESSTYPEID) {
		FK_ADDRESSTYPEID = fk_ADDRESSTYPEID;
	}

	/**
	 * @return Returns the fK_ADDRESSID.
	 */
	public Long getFK_ADDRESSID() {
		return FK_ADDRESSID;
	}

	/**
	 * @param fk_ADDRESSID
	 *            The fK_ADDRESSID to set.
	 */
	public void setFK_ADDRESSID(Long fk_ADDRESSID) {
		FK_ADDRESSID = fk_ADDRESSID;
	}

	/**
	 * @return Returns the aDDRESSNO.
	 */
	public String getADDRESSNO() {
		return ADDRESSNO;
	}

	/**
	 * @param addressno
	 *            The aDDRESSNO to set.
	 */
	public void setADDRESSNO(String addressno) {
		ADDRESSNO = addressno;
	}

	/**
	 * @return Returns the vALIDBEGIN.
	 */
	public Date getVALIDBEGIN() {
		return VALIDBEGIN;
	}

	/**
	 * @param validbegin
	 *            The vALIDBEGIN to set.
	 */
	public void setVALIDBEGIN(Date validbegin) {
		VALIDBEGIN = validbegin;
	}

	/**
	 * @return Returns the vALIDEND.
	 */
	public Date getVALIDEND() {
		return VALIDEND;
	}

	/**
	 * @param validend
	 *            The vALIDEND to set.
	 */
	public void setVALIDEND(Date validend) {
		VALIDEND = validend;
	}

	/**
	 * @return Returns the iSDEFAULT.
	 */
	public String getISDEFAULT() {
		return ISDEFAULT;
	}

	/**
	 * @param isdefault
	 *            The iSDEFAULT to set.
	 */
	public void setISDEFAULT(String isdefault) {
		ISDEFAULT = isdefault;
	}

}
