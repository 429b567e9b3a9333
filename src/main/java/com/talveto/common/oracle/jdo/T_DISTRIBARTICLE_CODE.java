/*
 * Holds one code entry for a distributor article, pairing a code-type string with the code value.
 * It is keyed by PK_DISTRIBARTICLE_CODEID and linked to its article through FK_DISTRIBARTICLEID.
 * Fields are public and the accessors only copy references. There is no toString override, so
 * printing an instance gives Object's class-name-and-hash form.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_DISTRIBARTICLE_CODE implements Serializable {
	
	/**
	 * Fixed serialization version id; changing it stops instances serialized under the old value
	 * from being read back.
	 */
	private static final long serialVersionUID = 4105492634974027182L;
	
	@PrimaryKey
	public Long PK_DISTRIBARTICLE_CODEID;
	public Long FK_DISTRIBARTICLEID;
	/**
	 * Both ARTICLECODETYPE and CODE are free Strings; no check here ties the code's format to its
	 * type.
	 */
	public String ARTICLECODETYPE;
	public String CODE;
	
	public String CREATEUSER;
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;
	
	
	public Long getPK_DISTRIBARTICLE_CODEID() {
		return PK_DISTRIBARTICLE_CODEID;
	}
	public void setPK_DISTRIBARTICLE_CODEID(Long pK_DISTRIBARTICLE_CODEID) {
		PK_DISTRIBARTICLE_CODEID = pK_DISTRIBARTICLE_CODEID;
	}
	public Long getFK_DISTRIBARTICLEID() {
		return FK_DISTRIBARTICLEID;
	}
	public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID) {
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
	}
	public String getARTICLECODETYPE() {
		return ARTICLECODETYPE;
	}
	public void setARTICLECODETYPE(String aRTICLECODETYPE) {
		ARTICLECODETYPE = aRTICLECODETYPE;
	}
	public String getCODE() {
		return CODE;
	}
	public void setCODE(String cODE) {
		CODE = cODE;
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
