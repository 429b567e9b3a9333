package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

/**
 * ORM class for currency mapping.
 */
public class T_CURRENCY implements Serializable {

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long	serialVersionUID	= -6377214050749753603L;

	@PrimaryKey
	public Long					PK_CURRENCYID;
	public String				CURRENCYKEY;
	public String				CURRENCYNAME;
	/**
	 * The two factors are stored independently and nothing keeps them reciprocal. Setting
	 * E_TO_H_FACTOR to 2.0 leaves H_TO_E_FACTOR as it was rather than making it 0.5.
	 */
	public Double				E_TO_H_FACTOR;
	/**
	 * Being a Double, a factor such as 0.1 is held only approximately, so products of amounts and
	 * factors can carry small rounding errors.
	 */
	public Double				H_TO_E_FACTOR;
	public String				CREATEUSER;
	public Date					CREATEDATE;
	public String				CHANGEUSER;
	public Date					CHANGEDATE;
	/**
	 * This numeric code is a Long, separate from the String CURRENCYKEY. The class ties neither
	 * one to the other.
	 */
	public Long					CURRENCYCODE;
	public String				CURRENCYSYMBOL;

	/** Constructor. */
	public T_CURRENCY() {}

	/**
	 * Constructor with params.
	 *
	 * @param pK_CURRENCYID		Currency ID
	 * @param cURRENCYKEY		Currency KEY
	 * @param cURRENCYNAME		Currency NAME
	 */
	public T_CURRENCY(final Long pK_CURRENCYID, final String cURRENCYKEY, final String cURRENCYNAME) {
		// Both factors stay null after this constructor, and multiplying by an unboxed null factor
		// throws NullPointerException.
		this.PK_CURRENCYID = pK_CURRENCYID;
		this.CURRENCYKEY = cURRENCYKEY;
		this.CURRENCYNAME = cURRENCYNAME;
	}

	/** Get Currency ID. */
	public Long getPK_CURRENCYID() {
		return this.PK_CURRENCYID;
	}

	/** Set Currency ID. */
	public void setPK_CURRENCYID(final Long pK_CURRENCYID) {
		this.PK_CURRENCYID = pK_CURRENCYID;
	}

	/** Get currency key. */
	public String getCURRENCYKEY() {
		return this.CURRENCYKEY;
	}

	/** Set currency key. */
	public void setCURRENCYKEY(final String cURRENCYKEY) {
		this.CURRENCYKEY = cURRENCYKEY;
	}

	/** Get currency name. */
	public String getCURRENCYNAME() {
		return this.CURRENCYNAME;
	}

	/** Set currency name. */
	public void setCURRENCYNAME(final String cURRENCYNAME) {
		this.CURRENCYNAME = cURRENCYNAME;
	}

	/** Get E to H conversion factor. */
	public Double getE_TO_H_FACTOR() {
		return this.E_TO_H_FACTOR;
	}

	/** Set E to H conversion factor. */
	public void setE_TO_H_FACTOR(final Double e_TO_H_FACTOR) {
		this.E_TO_H_FACTOR = e_TO_H_FACTOR;
	}

	/** Get H to E conversion factor. */
	public Double getH_TO_E_FACTOR() {
		return this.H_TO_E_FACTOR;
	}

	/** Set H to E conversion factor. */
	public void setH_TO_E_FACTOR(final Double h_TO_E_FACTOR) {
		this.H_TO_E_FACTOR = h_TO_E_FACTOR;
	}

	/** Get create user. */
	public String getCREATEUSER() {
		return this.CREATEUSER;
	}

	/** Set create user. */
	public void setCREATEUSER(final String cREATEUSER) {
		this.CREATEUSER = cREATEUSER;
	}

	/** Get create date. */
	public Date getCREATEDATE() {
		return this.CREATEDATE;
	}

	/** Set create date. */
	public void setCREATEDATE(final Date cREATEDATE) {
		this.CREATEDATE = cREATEDATE;
	}

	/** Get change user. */
	public String getCHANGEUSER() {
		return this.CHANGEUSER;
	}

	/** Set change user. */
	public void setCHANGEUSER(final String cHANGEUSER) {
		this.CHANGEUSER = cHANGEUSER;
	}

	/** Get change date. */
	public Date getCHANGEDATE() {
		return this.CHANGEDATE;
	}

	/** Set change date. */
	public void setCHANGEDATE(final Date cHANGEDATE) {
		this.CHANGEDATE = cHANGEDATE;
	}

	/** Get currency code. */
	public Long getCURRENCYCODE() {
		return this.CURRENCYCODE;
	}

	/** Set currency code. */
	public void setCURRENCYCODE(final Long cURRENCYCODE) {
		this.CURRENCYCODE = cURRENCYCODE;
	}

	/** Get currency symbol. */
	public String getCURRENCYSYMBOL() {
		return this.CURRENCYSYMBOL;
	}

	/** Set currency symbol. */
	public void setCURRENCYSYMBOL(final String cURRENCYSYMBOL) {
		this.CURRENCYSYMBOL = cURRENCYSYMBOL;
	}

	@Override
	public String toString() {
		// Prints the factors through Double.toString, so 0.5 shows as "0.5" and null as "null".
		return "T_CURRENCY [PK_CURRENCYID=" + this.PK_CURRENCYID + ", CURRENCYKEY=" + this.CURRENCYKEY
				+ ", CURRENCYNAME="
				+ this.CURRENCYNAME + ", E_TO_H_FACTOR=" + this.E_TO_H_FACTOR + ", H_TO_E_FACTOR="
				+ this.H_TO_E_FACTOR + ", CREATEUSER=" + this.CREATEUSER + ", CREATEDATE=" + this.CREATEDATE
				+ ", CHANGEUSER=" + this.CHANGEUSER + ", CHANGEDATE=" + this.CHANGEDATE + ", CURRENCYCODE="
				+ this.CURRENCYCODE + ", CURRENCYSYMBOL=" + this.CURRENCYSYMBOL + "]";
	}

}
