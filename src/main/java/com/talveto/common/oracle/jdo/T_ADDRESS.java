package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.sql.Date;

/**
 * One row of address data with one public field per column. The accessors only read or assign the
 * field, so direct field access has the same effect as the getter or setter. Boxed Long ids start
 * as null rather than 0, so an unset id can be told apart from a zero one.
 */
public class T_ADDRESS implements Serializable {

	/**
	 * The serialized form is tied to this value. Changing it makes previously serialized instances
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	public Long PK_ADDRESSID;
	public Long FK_SALUTATIONID;
	public Long FK_TITLEID;
	public Long FK_COUNTRYID;
	public String NAME1;
	public String NAME2;
	public String NAME3;
	public String STREET;
	public String HOUSENO;
	public String ZIPCODE;
	public String CITY;
	public String ZIPPOSTBOX;
	public String POSTBOX;
	public String CREATEUSER;
	/**
	 * These dates are java.sql.Date, while the other row classes here use java.util.Date, so a
	 * plain java.util.Date must be converted before it can be passed in. The stored Date is
	 * mutable and returned as is, so changing it alters this row.
	 */
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;

	/**
	 * @return Returns the pK_ADDRESSID.
	 */
	public Long getPK_ADDRESSID() {
		return PK_ADDRESSID;
	}

	/**
	 * @param pk_ADDRESSID
	 *            The pK_ADDRESSID to set.
	 */
	public void setPK_ADDRESSID(Long pk_ADDRESSID) {
		PK_ADDRESSID = pk_ADDRESSID;
	}

	/**
	 * @return Returns the fK_SALUTATIONID.
	 */
	public Long getFK_SALUTATIONID() {
		return FK_SALUTATIONID;
	}

	/**
	 * @param fk_SALUTATIONID
	 *            The fK_SALUTATIONID to set.
	 */
	public void setFK_SALUTATIONID(Long fk_SALUTATIONID) {
		FK_SALUTATIONID = fk_SALUTATIONID;
	}

	/**
	 * @return Returns the fK_TITLEID.
	 */
	public Long getFK_TITLEID() {
		return FK_TITLEID;
	}

	/**
	 * @param fk_TITLEID
	 *            The fK_TITLEID to set.
	 */
	public void setFK_TITLEID(Long fk_TITLEID) {
		FK_TITLEID = fk_TITLEID;
	}

	/**
	 * @return Returns the fK_COUNTRYID.
	 */
	public Long getFK_COUNTRYID() {
		return FK_COUNTRYID;
	}

	/**
	 * @param fk_COUNTRYID
	 *            The fK_COUNTRYID to set.
	 */
	public void setFK_COUNTRYID(Long fk_COUNTRYID) {
		FK_COUNTRYID = fk_COUNTRYID;
	}

	/**
	 * @return Returns the nAME1.
	 */
	public String getNAME1() {
		return NAME1;
	}

	/**
	 * @param name1
	 *            The nAME1 to set.
	 */
	public void setNAME1(String name1) {
		NAME1 = name1;
	}

	/**
	 * @return Returns the nAME2.
	 */
	public String getNAME2() {
		return NAME2;
	}

	/**
	 * @param name2
	 *            The nAME2 to set.
	 */
	public void setNAME2(String name2) {
		NAME2 = name2;
	}

	/**
	 * @return Returns the nAME3.
	 */
	public String getNAME3() {
		return NAME3;
	}

	/**
	 * @param name3
	 *            The nAME3 to set.
	 */
	public void setNAME3(String name3) {
		NAME3 = name3;
	}

	/**
	 * @return Returns the sTREET.
	 */
	public String getSTREET() {
		return STREET;
	}

	/**
	 * @param street
	 *            The sTREET to set.
	 */
	public void setSTREET(String street) {
		STREET = street;
	}

	/**
	 * @return Returns the hOUSENO.
	 */
	public String getHOUSENO() {
		return HOUSENO;
	}

	/**
	 * @param houseno
	 *            The hOUSENO to set.
	 */
	public void setHOUSENO(String houseno) {
		HOUSENO = houseno;
	}

	/**
	 * @return Returns the zIPCODE.
	 */
	public String getZIPCODE() {
		return ZIPCODE;
	}

	/**
	 * @param zipcode
	 *            The zIPCODE to set.
	 */
	public void setZIPCODE(String zipcode) {
		ZIPCODE = zipcode;
	}

	/**
	 * @return Returns the cITY.
	 */
	public String getCITY() {
		return CITY;
	}

	/**
	 * @param city
	 *            The cITY to set.
	 */
	public void setCITY(String city) {
		CITY = city;
	}

	/**
	 * @return Returns the zIPPOSTBOX.
	 */
	public String getZIPPOSTBOX() {
		return ZIPPOSTBOX;
	}

	/**
	 * @param zippostbox
	 *            The zIPPOSTBOX to set.
	 */
	public void setZIPPOSTBOX(String zippostbox) {
		ZIPPOSTBOX = zippostbox;
	}

	/**
	 * @return Returns the pOSTBOX.
	 */
	public String getPOSTBOX() {
		return POSTBOX;
	}

	/**
	 * @param postbox
	 *            The pOSTBOX to set.
	 */
	public void setPOSTBOX(String postbox) {
		POSTBOX = postbox;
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

}
