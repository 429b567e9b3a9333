package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_ALLOWANCE implements Serializable {

	/**
	 * Explicit id that fixes the serialized form. Changing it makes earlier serialized instances
	 * fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -9113493072412616217L;

	@PrimaryKey
	public Long PK_ALLOWANCEID;
	public Long FK_DISCOUNT_GROUPID;
	public Long FK_PRICEARTID;
	public Long FK_REFPRICEARTID;
	public Long FK_PARTNERID;
	/**
	 * No check ties VALIDFROM to VALIDTO. Either may be null, and the later date may even be
	 * earlier.
	 */
	public Date VALIDFROM;
	public Date VALIDTO;
	public String CREATEUSER;
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;

	/**
	 * Leaves every field null, for code that fills the row field by field.
	 */
	public T_ALLOWANCE() {
		super();
	}

	/**
	 * Sets only the key, the validity range and the creation stamp. FK_DISCOUNT_GROUPID,
	 * FK_PRICEARTID, FK_REFPRICEARTID, FK_PARTNERID, CHANGEUSER and CHANGEDATE stay null. The Date
	 * arguments are stored by reference, so later changes to them by the caller show up in this
	 * row.
	 */
	public T_ALLOWANCE(Long PK_ALLOWANCEID, Date VALIDFROM, Date VALIDTO, String CREATEUSER, Date CREATEDATE) {
		super();
		this.PK_ALLOWANCEID = PK_ALLOWANCEID;
		this.VALIDFROM = VALIDFROM;
		this.VALIDTO = VALIDTO;
		this.CREATEUSER = CREATEUSER;
		this.CREATEDATE = CREATEDATE;
	}

	/**
	 * @return Returns the pK_ALLOWANCEID.
	 */
	public Long getPK_ALLOWANCEID() {
		return PK_ALLOWANCEID;
	}

	/**
	 * @param pk_ALLOWANCEID
	 *            The pK_ALLOWANCEID to set.
	 */
	public void setPK_ALLOWANCEID(Long pk_ALLOWANCEID) {
		PK_ALLOWANCEID = pk_ALLOWANCEID;
	}

	/**
	 * @return Returns the fK_DISCOUNT_GROUPID.
	 */
	public Long getFK_DISCOUNT_GROUPID() {
		return FK_DISCOUNT_GROUPID;
	}

	/**
	 * @param fk_DISCOUNT_GROUPID
	 *            The fK_DISCOUNT_GROUPID to set.
	 */
	public void setFK_DISCOUNT_GROUPID(Long fk_DISCOUNT_GROUPID) {
		FK_DISCOUNT_GROUPID = fk_DISCOUNT_GROUPID;
	}

	/**
	 * @return Returns the fK_PRICEARTID.
	 */
	public Long getFK_PRICEARTID() {
		return FK_PRICEARTID;
	}

	/**
	 * @param fk_PRICEARTID
	 *            The fK_PRICEARTID to set.
	 */
	public void setFK_PRICEARTID(Long fk_PRICEARTID) {
		FK_PRICEARTID = fk_PRICEARTID;
	}

	/**
	 * @return Returns the fK_REFPRICEARTID.
	 */
	public Long getFK_REFPRICEARTID() {
		return FK_REFPRICEARTID;
	}

	/**
	 * @param fk_REFPRICEARTID
	 *            The fK_REFPRICEARTID to set.
	 */
	public void setFK_REFPRICEARTID(Long fk_REFPRICEARTID) {
		FK_REFPRICEARTID = fk_REFPRICEARTID;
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
	 * @return Returns the vALIDFROM.
	 */
	public Date getVALIDFROM() {
		return VALIDFROM;
	}

	/**
	 * @param validfrom
	 *            The vALIDFROM to set.
	 */
	public void setVALIDFROM(Date validfrom) {
		VALIDFROM = validfrom;
	}

	/**
	 * @return Returns the vALIDTO.
	 */
	public Date getVALIDTO() {
		return VALIDTO;
	}

	/**
	 * @param validto
	 *            The vALIDTO to set.
	 */
	public void setVALIDTO(Date validto) {
		VALIDTO = validto;
	}

	/**
	 * @return Returns the cREATEUSER.
	 */
	public String getCREATEUSER() {
		return CREATEUSER;
	}

	/**
	 * @param createuser
	 *            The cREATEUSER to set.
	 */
	public void setCREATEUSER(String createuser) {
		CREATEUSER = createuser;
	}

	/**
	 * @return Returns the cREATEDATE.
	 */
	public Date getCREATEDATE() {
		return CREATEDATE;
	}

	/**
	 * @param createdate
	 *            The cREATEDATE to set.
	 */
	public void setCREATEDATE(Date createdate) {
		CREATEDATE = createdate;
	}

	/**
	 * @return Returns the cHANGEUSER.
	 */
	public String getCHANGEUSER() {
		return CHANGEUSER;
	}

	/**
	 * @param changeuser
	 *            The cHANGEUSER to set.
	 */
	public void setCHANGEUSER(String changeuser) {
		CHANGEUSER = changeuser;
	}

	/**
	 * @return Returns the cHANGEDATE.
	 */
	public Date getCHANGEDATE() {
		return CHANGEDATE;
	}

	/**
	 * @param changedate
	 *            The cHANGEDATE to set.
	 */
	public void setCHANGEDATE(Date changedate) {
		CHANGEDATE = changedate;
	}

	/**
	 * Lists every column in declaration order. Unset fields print as "null" and dates use Date's
	 * own toString format.
	 */
	@Override
	public String toString() {
		return "T_ALLOWANCE [PK_ALLOWANCEID=" + PK_ALLOWANCEID + ", FK_DISCOUNT_GROUPID=" + FK_DISCOUNT_GROUPID
				+ ", FK_PRICEARTID=" + FK_PRICEARTID + ", FK_REFPRICEARTID=" + FK_REFPRICEARTID + ", FK_PARTNERID="
				+ FK_PARTNERID + ", VALIDFROM=" + VALIDFROM + ", VALIDTO=" + VALIDTO + ", CREATEUSER=" + CREATEUSER
				+ ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER=" + CHANGEUSER + ", CHANGEDATE=" + CHANGEDATE + "]";
	}
}
