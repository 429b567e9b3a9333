package com.talveto.common.oracle.jdo;

import java.util.Date;

public class T_ADDRESSTYPE {

	@PrimaryKey
	public Long PK_ADDRESSTYPEID;

	/**
	 * Setters store the value unchanged. Nothing here enforces a unique key or a non-null
	 * description, and every field starts null.
	 */
	public String ADDRESSTYPEKEY;

	public String DESCRIPTION;

	public Date CREATEDATE;

	public String CREATEUSER;

	public Date CHANGEDATE;

	public String CHANGEUSER;

	/**
	 * @return Returns the pK_ADDRESSTYPEID.
	 */
	public Long getPK_ADDRESSTYPEID() {
		return PK_ADDRESSTYPEID;
	}

	/**
	 * @param pk_ADDRESSTYPEID
	 *            The pK_ADDRESSTYPEID to set.
	 */
	public void setPK_ADDRESSTYPEID(Long pk_ADDRESSTYPEID) {
		PK_ADDRESSTYPEID = pk_ADDRESSTYPEID;
	}

	/**
	 * @return Returns the aDDRESSTYPEKEY.
	 */
	public String getADDRESSTYPEKEY() {
		return ADDRESSTYPEKEY;
	}

	/**
	 * @param addresstypekey
	 *            The aDDRESSTYPEKEY to set.
	 */
	public void setADDRESSTYPEKEY(String addresstypekey) {
		ADDRESSTYPEKEY = addresstypekey;
	}

	/**
	 * @return Returns the dESCRIPTION.
	 */
	public String getDESCRIPTION() {
		return DESCRIPTION;
	}

	/**
	 * @param description
	 *            The dESCRIPTION to set.
	 */
	public void setDESCRIPTION(String description) {
		DESCRIPTION = description;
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

}
