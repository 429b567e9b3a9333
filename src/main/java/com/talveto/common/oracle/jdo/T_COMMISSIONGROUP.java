package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.sql.Clob;
import java.sql.Timestamp;

/**
 * ORM class of {@link T_COMMISSIONGROUP T_COMMISSIONGROUP} object.
 */
public class T_COMMISSIONGROUP implements Serializable {

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long	serialVersionUID	= 2313995522845213233L;

	/**
	 * The public fields hold the row values. Getters and setters read and write these same fields,
	 * so direct field access and the accessors always agree.
	 */
	@PrimaryKey
	public Long					PK_COMMISSIONGROUPID;
	public Long					FK_DISTRIBUTORID;
	public String				COMMISSIONGROUPKEY;
	public String				DESCRIPTION;
	/**
	 * HINT is kept as a Clob with no cached text, unlike T_CC_TRANSFER, which copies its Clob into
	 * a String when it is set.
	 */
	public Clob					HINT;
	/**
	 * Dates here are Timestamp, while T_COUNTRY and T_CURRENCY use java.util.Date.
	 */
	public Timestamp			CREATEDATE;
	public String				CREATEUSER;
	public Timestamp			CHANGEDATE;
	public String				CHANGEUSER;

	/** Constructor. */
	public T_COMMISSIONGROUP() {}

	/**
	 * Constructor.
	 *
	 * @param pK_COMMISSIONGROUPID
	 *            COMMISSION GROUP ID
	 * @param fK_DISTRIBUTORID
	 *            DISTRIBUTOR ID
	 * @param cOMMISSIONGROUPKEY
	 *            COMMISSION GROUP KEY
	 * @param cREATEDATE
	 *            CREATEDATE of row
	 * @param cREATEUSER
	 *            CREATEUSER of row
	 */
	public T_COMMISSIONGROUP(final Long pK_COMMISSIONGROUPID, final Long fK_DISTRIBUTORID, final String cOMMISSIONGROUPKEY,
		final Timestamp cREATEDATE, final String cREATEUSER) {
		// This constructor leaves DESCRIPTION, HINT, CHANGEDATE and CHANGEUSER null. The
		// no-argument constructor leaves every field null.
		this.PK_COMMISSIONGROUPID = pK_COMMISSIONGROUPID;
		this.FK_DISTRIBUTORID = fK_DISTRIBUTORID;
		this.COMMISSIONGROUPKEY = cOMMISSIONGROUPKEY;
		this.CREATEDATE = cREATEDATE;
		this.CREATEUSER = cREATEUSER;
	}

	/** Get Primary key. */
	public Long getPK_COMMISSIONGROUPID() {
		return this.PK_COMMISSIONGROUPID;
	}

	/** Set Primary key. */
	public void setPK_COMMISSIONGROUPID(final Long pK_COMMISSIONGROUPID) {
		this.PK_COMMISSIONGROUPID = pK_COMMISSIONGROUPID;
	}

	/** Get Distributor ID. */
	public Long getFK_DISTRIBUTORID() {
		return this.FK_DISTRIBUTORID;
	}

	/** Set Distributor ID. */
	public void setFK_DISTRIBUTORID(final Long fK_DISTRIBUTORID) {
		this.FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}

	/**
	 * Get Commission group key.
	 *
	 * @return Commission group key
	 */
	public String getCOMMISSIONGROUPKEY() {
		return this.COMMISSIONGROUPKEY;
	}

	/**
	 * Set Commission group key.
	 *
	 * @param cOMMISSIONGROUPKEY KEY
	 */
	public void setCOMMISSIONGROUPKEY(final String cOMMISSIONGROUPKEY) {
		this.COMMISSIONGROUPKEY = cOMMISSIONGROUPKEY;
	}

	/**
	 * Get description.
	 *
	 * @return Description
	 */
	public String getDESCRIPTION() {
		return this.DESCRIPTION;
	}

	/**
	 * Set description.
	 *
	 * @param dESCRIPTION DESCRIPTION
	 */
	public void setDESCRIPTION(final String dESCRIPTION) {
		this.DESCRIPTION = dESCRIPTION;
	}

	/**
	 * Get hint.
	 *
	 * @return Hint
	 */
	public Clob getHINT() {
		return this.HINT;
	}

	/**
	 * Set hint.
	 *
	 * @param hINT HINT
	 */
	public void setHINT(final Clob hINT) {
		this.HINT = hINT;
	}

	/**
	 * Get creation date.
	 *
	 * @return Creation date
	 */
	public Timestamp getCREATEDATE() {
		return this.CREATEDATE;
	}

	/**
	 * Set creation date.
	 *
	 * @param cREATEDATE CREATE DATE
	 */
	public void setCREATEDATE(final Timestamp cREATEDATE) {
		this.CREATEDATE = cREATEDATE;
	}

	/**
	 * get create user.
	 *
	 * @return Create user
	 */
	public String getCREATEUSER() {
		return this.CREATEUSER;
	}

	/**
	 * Set create user.
	 *
	 * @param cREATEUSER CREATE USER
	 */
	public void setCREATEUSER(final String cREATEUSER) {
		this.CREATEUSER = cREATEUSER;
	}

	/**
	 * Get change date.
	 *
	 * @return Change date
	 */
	public Timestamp getCHANGEDATE() {
		return this.CHANGEDATE;
	}

	/**
	 * Set change date.
	 *
	 * @param cHANGEDATE CHANGE DATE
	 */
	public void setCHANGEDATE(final Timestamp cHANGEDATE) {
		this.CHANGEDATE = cHANGEDATE;
	}

	/**
	 * Get change user.
	 *
	 * @return Change user
	 */
	public String getCHANGEUSER() {
		return this.CHANGEUSER;
	}

	/**
	 * Set change user.
	 *
	 * @param cHANGEUSER CHANGE USER
	 */
	public void setCHANGEUSER(final String cHANGEUSER) {
		this.CHANGEUSER = cHANGEUSER;
	}

	@Override
	public String toString() {
		// HINT prints through the Clob's own toString, not its content. Null fields print as
		// "null".
		return "T_COMMISSIONGROUP [PK_COMMISSIONGROUPID=" + this.PK_COMMISSIONGROUPID + ", FK_DISTRIBUTORID="
				+ this.FK_DISTRIBUTORID
				+ ", COMMISSIONGROUPKEY=" + this.COMMISSIONGROUPKEY + ", DESCRIPTION=" + this.DESCRIPTION + ", HINT="
				+ this.HINT + ", CREATEDATE="
				+ this.CREATEDATE + ", CREATEUSER=" + this.CREATEUSER + ", CHANGEDATE=" + this.CHANGEDATE
				+ ", CHANGEUSER=" + this.CHANGEUSER + "]";
	}

}
