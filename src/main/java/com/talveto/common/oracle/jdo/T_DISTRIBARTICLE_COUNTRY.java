/*
 * Holds one link between a distributor article and a country, plus create and change audit fields,
 * as a serializable bean of public fields and plain accessors. No field is marked @PrimaryKey, so
 * FK_DISTRIBARTICLEID and FK_COUNTRYID together are the only identifying data. This class does
 * nothing to prevent duplicate pairs.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_DISTRIBARTICLE_COUNTRY implements Serializable {
	
	/**
	 * Fixed serialization version id; changing it stops older serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = 4105492634974027186L;
	
	public Long FK_DISTRIBARTICLEID;
	public Long FK_COUNTRYID;
	public String CREATEUSER;
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;
	
	
	public Long getFK_DISTRIBARTICLEID() {
		return FK_DISTRIBARTICLEID;
	}
	public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID) {
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
	}
	public Long getFK_COUNTRYID() {
		return FK_COUNTRYID;
	}
	public void setFK_COUNTRYID(Long fK_COUNTRYID) {
		FK_COUNTRYID = fK_COUNTRYID;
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
	
	
}
