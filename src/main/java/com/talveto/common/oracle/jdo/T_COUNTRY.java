package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

/**
 * ORM Class for {@link T_COUNTRY T_COUNTRY} Object.
 */
public class T_COUNTRY implements Serializable {

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long	serialVersionUID	= -2838135609402803821L;

	/**
	 * Fields use boxed types, so an unset column reads as null, not 0. Unboxing a null getter
	 * result, as in long id = getPK_COUNTRYID(), throws NullPointerException.
	 */
	@PrimaryKey
	public Long					PK_COUNTRYID;
	/**
	 * This has the same Long type as T_CURRENCY.PK_CURRENCYID. Nothing here checks that the id
	 * exists.
	 */
	public Long					FK_CURRENCYID;
	public String				COUNTRYKEY;
	public String				COUNTRYNAME;
	public String				CREATEUSER;
	/**
	 * This is java.util.Date, not Timestamp as in T_COMMISSIONGROUP. A Timestamp can still be
	 * assigned here, since it is a subclass of Date.
	 */
	public Date					CREATEDATE;
	public String				CHANGEUSER;
	public Date					CHANGEDATE;
	public String				KFZ_KZ;
	public String				PHONECODE;
	public String				ISO;

	/** Constructor. */
	public T_COUNTRY() {}

	/**
	 * Constructor.
	 *
	 * @param pK_COUNTRYID
	 *            COUNTRY ID
	 * @param cOUNTRYKEY
	 *            COUNTRY KEY
	 * @param cOUNTRYNAME
	 *            COUNTRY NAME
	 */
	public T_COUNTRY(final Long pK_COUNTRYID, final String cOUNTRYKEY, final String cOUNTRYNAME) {
		// Only the id, key and name are set. FK_CURRENCYID, the audit fields, KFZ_KZ, PHONECODE
		// and ISO stay null.
		this.PK_COUNTRYID = pK_COUNTRYID;
		this.COUNTRYKEY = cOUNTRYKEY;
		this.COUNTRYNAME = cOUNTRYNAME;
	}

	/**
	 * Get PK of country.
	 *
	 * @return PK
	 */
	public Long getPK_COUNTRYID() {
		return this.PK_COUNTRYID;
	}

	/**
	 * Set PK of country.
	 *
	 * @param pK_COUNTRYID PK
	 */
	public void setPK_COUNTRYID(final Long pK_COUNTRYID) {
		this.PK_COUNTRYID = pK_COUNTRYID;
	}

	/**
	 * Get currency FK of country.
	 *
	 * @return FK
	 */
	public Long getFK_CURRENCYID() {
		return this.FK_CURRENCYID;
	}

	/**
	 * Set currency FK of country.
	 *
	 * @param fK_CURRENCYID FK
	 */
	public void setFK_CURRENCYID(final Long fK_CURRENCYID) {
		this.FK_CURRENCYID = fK_CURRENCYID;
	}

	/**
	 * Get country key.
	 *
	 * @return Country key
	 */
	public String getCOUNTRYKEY() {
		return this.COUNTRYKEY;
	}

	/**
	 * Set country key.
	 *
	 * @param cOUNTRYKEY Country key
	 */
	public void setCOUNTRYKEY(final String cOUNTRYKEY) {
		this.COUNTRYKEY = cOUNTRYKEY;
	}

	/**
	 * Get country name.
	 *
	 * @return Country name
	 */
	public String getCOUNTRYNAME() {
		return this.COUNTRYNAME;
	}

	/**
	 * Set country name.
	 *
	 * @param cOUNTRYNAME Country name
	 */
	public void setCOUNTRYNAME(final String cOUNTRYNAME) {
		this.COUNTRYNAME = cOUNTRYNAME;
	}

	/**
	 * Get create user.
	 *
	 * @return Create user
	 */
	public String getCREATEUSER() {
		return this.CREATEUSER;
	}

	/**
	 * Set create user.
	 *
	 * @param cREATEUSER Create user
	 */
	public void setCREATEUSER(final String cREATEUSER) {
		this.CREATEUSER = cREATEUSER;
	}

	/**
	 * Get creation date.
	 *
	 * @return Creation date
	 */
	public Date getCREATEDATE() {
		return this.CREATEDATE;
	}

	/**
	 * Set creation date.
	 *
	 * @param cREATEDATE Creation date
	 */
	public void setCREATEDATE(final Date cREATEDATE) {
		this.CREATEDATE = cREATEDATE;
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
	 * @param cHANGEUSER Change user
	 */
	public void setCHANGEUSER(final String cHANGEUSER) {
		this.CHANGEUSER = cHANGEUSER;
	}

	/**
	 * Get change date.
	 *
	 * @return Change date
	 */
	public Date getCHANGEDATE() {
		return this.CHANGEDATE;
	}

	/**
	 * Set change date.
	 *
	 * @param cHANGEDATE Change date
	 */
	public void setCHANGEDATE(final Date cHANGEDATE) {
		this.CHANGEDATE = cHANGEDATE;
	}

	/**
	 * Get Kennzeichenkey.
	 *
	 * @return Key
	 */
	public String getKFZ_KZ() {
		return this.KFZ_KZ;
	}

	/**
	 * Set Kennzeichenkey.
	 *
	 * @param kFZ_KZ Key
	 */
	public void setKFZ_KZ(final String kFZ_KZ) {
		this.KFZ_KZ = kFZ_KZ;
	}

	/**
	 * Get phone code.
	 *
	 * @return Phone code
	 */
	public String getPHONECODE() {
		return this.PHONECODE;
	}

	/**
	 * Set phone code.
	 *
	 * @param pHONECODE Phone code
	 */
	public void setPHONECODE(final String pHONECODE) {
		this.PHONECODE = pHONECODE;
	}

	/**
	 * Get ISO.
	 *
	 * @return ISO
	 */
	public String getISO() {
		return this.ISO;
	}

	/**
	 * Set ISO.
	 *
	 * @param iSO ISO
	 */
	public void setISO(final String iSO) {
		this.ISO = iSO;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order. Null fields print as "null", and dates use
		// Date.toString.
		return "T_COUNTRY [PK_COUNTRYID=" + this.PK_COUNTRYID + ", FK_CURRENCYID=" + this.FK_CURRENCYID
				+ ", COUNTRYKEY="
				+ this.COUNTRYKEY + ", COUNTRYNAME=" + this.COUNTRYNAME + ", CREATEUSER=" + this.CREATEUSER
				+ ", CREATEDATE=" + this.CREATEDATE + ", CHANGEUSER=" + this.CHANGEUSER + ", CHANGEDATE="
				+ this.CHANGEDATE + ", KFZ_KZ=" + this.KFZ_KZ + ", PHONECODE=" + this.PHONECODE + ", ISO=" + this.ISO
				+ "]";
	}

}
