/*
 * Holds one record pairing a product id with a distributor article id, along with audit fields and
 * an ISMASTER marker, as public fields with getters, setters and a toString. Values pass through
 * unchanged, so null is allowed in every field.
 */
package com.talveto.common.oracle.jdo;

import java.util.Date;

public class T_PRODUCT_DISTRIBARTICLE
{

	@PrimaryKey
	public Long FK_PRODUCTID;
	public Long FK_DISTRIBARTICLEID;
	public String CREATEUSER;
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;
	public String ISMASTER;

	

	public Long getFK_PRODUCTID() {
		return FK_PRODUCTID;
	}

	/**
	 * These setters omit this. and still reach the fields because Java names are case-sensitive,
	 * so fK_PRODUCTID and FK_PRODUCTID are different names. Renaming a parameter to match its
	 * field would turn the assignment into a self-assignment.
	 */
	public void setFK_PRODUCTID(Long fK_PRODUCTID) {
		FK_PRODUCTID = fK_PRODUCTID;
	}

	public Long getFK_DISTRIBARTICLEID() {
		return FK_DISTRIBARTICLEID;
	}

	public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID) {
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
	}

	public String getCREATEUSER() {
		return CREATEUSER;
	}

	public void setCREATEUSER(String cREATEUSER) {
		CREATEUSER = cREATEUSER;
	}

	public Date getCREATEDATE() {
		return CREATEDATE;
	}

	public void setCREATEDATE(Date cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}

	public String getCHANGEUSER() {
		return CHANGEUSER;
	}

	public void setCHANGEUSER(String cHANGEUSER) {
		CHANGEUSER = cHANGEUSER;
	}

	public Date getCHANGEDATE() {
		return CHANGEDATE;
	}

	public void setCHANGEDATE(Date cHANGEDATE) {
		CHANGEDATE = cHANGEDATE;
	}

	public String getISMASTER() {
		return ISMASTER;
	}

	public void setISMASTER(String iSMASTER) {
		ISMASTER = iSMASTER;
	}

	@Override
	public String toString() {
		return "T_PRODUCT_DISTRIBARTICLE [FK_PRODUCTID=" + FK_PRODUCTID
				+ ", FK_DISTRIBARTICLEID=" + FK_DISTRIBARTICLEID
				+ ", CREATEUSER=" + CREATEUSER + ", CREATEDATE=" + CREATEDATE
				+ ", CHANGEUSER=" + CHANGEUSER + ", CHANGEDATE=" + CHANGEDATE
				+ ", ISMASTER=" + ISMASTER + "]";
	}

}
