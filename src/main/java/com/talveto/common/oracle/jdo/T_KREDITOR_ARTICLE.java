package com.talveto.common.oracle.jdo;

/**
 * Used for JDO entity bean to access table T_KREDITOR_ARTICLE
 * 
 */
public class T_KREDITOR_ARTICLE {
	@PrimaryKey
	public Long PK_KREDITOR_ARTICLEID;
	/**
	 * The foreign keys are plain Long values. Nothing in this class links them to loaded objects
	 * or checks that the referenced rows exist.
	 */
	public Long FK_KREDITORID;
	public Long FK_DISTRIBARTICLEID;
	public String ORDERNO;
	public String CREATEUSER;
	public String CHANGEUSER;
	/**
	 * The setters store the Date reference they are given, so later changes to that Date object
	 * show up in this instance.
	 */
	public java.util.Date CREATEDATE;
	public java.util.Date CHANGEDATE;
	/**
	 * SORTKEY may be null, so code that sorts by it must handle null before unboxing or comparing.
	 */
	public Long SORTKEY;
	

	/**
	 * @return the pK_KREDITOR_ARTICLEID
	 */
	public Long getPK_KREDITOR_ARTICLEID() {
		return PK_KREDITOR_ARTICLEID;
	}

	/**
	 * @param pK_KREDITOR_ARTICLEID the pK_KREDITOR_ARTICLEID to set
	 */
	public void setPK_KREDITOR_ARTICLEID(Long pK_KREDITOR_ARTICLEID) {
		PK_KREDITOR_ARTICLEID = pK_KREDITOR_ARTICLEID;
	}

	/**
	 * @return the fK_KREDITORID
	 */
	public Long getFK_KREDITORID() {
		return FK_KREDITORID;
	}

	/**
	 * @param fK_KREDITORID the fK_KREDITORID to set
	 */
	public void setFK_KREDITORID(Long fK_KREDITORID) {
		FK_KREDITORID = fK_KREDITORID;
	}

	/**
	 * @return the fK_DISTRIBARTICLEID
	 */
	public Long getFK_DISTRIBARTICLEID() {
		return FK_DISTRIBARTICLEID;
	}

	/**
	 * @param fK_DISTRIBARTICLEID the fK_DISTRIBARTICLEID to set
	 */
	public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID) {
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
	}

	/**
	 * @return the oRDERNO
	 */
	public String getORDERNO() {
		return ORDERNO;
	}

	/**
	 * @param oRDERNO the oRDERNO to set
	 */
	public void setORDERNO(String oRDERNO) {
		ORDERNO = oRDERNO;
	}

	/**
	 * @return the cREATEUSER
	 */
	public String getCREATEUSER() {
		return CREATEUSER;
	}

	/**
	 * @param cREATEUSER the cREATEUSER to set
	 */
	public void setCREATEUSER(String cREATEUSER) {
		CREATEUSER = cREATEUSER;
	}

	/**
	 * @return the cHANGEUSER
	 */
	public String getCHANGEUSER() {
		return CHANGEUSER;
	}

	/**
	 * @param cHANGEUSER the cHANGEUSER to set
	 */
	public void setCHANGEUSER(String cHANGEUSER) {
		CHANGEUSER = cHANGEUSER;
	}

	/**
	 * @return the cREATEDATE
	 */
	public java.util.Date getCREATEDATE() {
		return CREATEDATE;
	}

	/**
	 * @param cREATEDATE the cREATEDATE to set
	 */
	public void setCREATEDATE(java.util.Date cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}

	/**
	 * @return the cHANGEDATE
	 */
	public java.util.Date getCHANGEDATE() {
		return CHANGEDATE;
	}

	/**
	 * @param cHANGEDATE the cHANGEDATE to set
	 */
	public void setCHANGEDATE(java.util.Date cHANGEDATE) {
		CHANGEDATE = cHANGEDATE;
	}

	public Long getSORTKEY() {
		return SORTKEY;
	}

	public void setSORTKEY(Long sORTKEY) {
		SORTKEY = sORTKEY;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints all nine fields in declaration order, with unset fields shown as "null".
		return "T_KREDITOR_ARTICLE [PK_KREDITOR_ARTICLEID="
				+ PK_KREDITOR_ARTICLEID + ", FK_KREDITORID=" + FK_KREDITORID
				+ ", FK_DISTRIBARTICLEID=" + FK_DISTRIBARTICLEID
				+ ", ORDERNO=" + ORDERNO + ", CREATEUSER=" + CREATEUSER
				+ ", CHANGEUSER=" + CHANGEUSER + ", CREATEDATE=" + CREATEDATE
				+ ", CHANGEDATE=" + CHANGEDATE + ", SORTKEY=" + SORTKEY + "]";
	}
	
}
