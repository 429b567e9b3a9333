/*
 * Holds one property-type row as public fields with getter and setter pairs and no logic beyond
 * storage. A type is tied to a partner through FK_PARTNERID and to a partner type through
 * FK_PARTNERTYPEID. SORT, SHOWTYPE and SCREENCOL are plain stored values that no method here
 * reads. The class is Serializable, and toString prints every field.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_PROPERTY_TYPES implements Serializable {
	
	/**
	 * Explicit serialization id, so compatibility depends on this constant rather than on a
	 * computed class hash.
	 */
	private static final long serialVersionUID = 8861322608787773450L;

	/**
	 * The primary key is PK_PROPERTY_TYPESID; T_PROPERTIES stores the same kind of value in
	 * FK_PROPERTY_TYPESID.
	 */
	@PrimaryKey
	public Long PK_PROPERTY_TYPESID;
	public Long FK_PARTNERID;
	public Long SORT;
	/**
	 * SHOWTYPE and SCREENCOL are boxed, so null means not set; unboxing either without a null
	 * check throws NullPointerException.
	 */
	public Boolean SHOWTYPE;
	public Long SCREENCOL;
	public String PROPERTYTYPEKEY;
	public Long FK_PARTNERTYPEID;
	public String CREATEUSER;
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;
	public Boolean ISACTIVE;
	
	
	/**
	 * Leaves all twelve fields null.
	 */
	public T_PROPERTY_TYPES() {
	}
	
	/**
	 * Sets seven fields, including CREATEUSER, CREATEDATE and ISACTIVE. SORT, SHOWTYPE, SCREENCOL,
	 * CHANGEUSER and CHANGEDATE stay null, so code reading them right after construction must
	 * handle null.
	 */
	public T_PROPERTY_TYPES(Long PK_PROPERTY_TYPESID, Long FK_PARTNERID,String PROPERTYTYPEKEY,Long FK_PARTNERTYPEID,String CREATEUSER,Date CREATEDATE,Boolean ISACTIVE) {
		this.PK_PROPERTY_TYPESID = PK_PROPERTY_TYPESID;
		this.FK_PARTNERID = FK_PARTNERID;
		this.PROPERTYTYPEKEY = PROPERTYTYPEKEY;
		this.FK_PARTNERTYPEID = FK_PARTNERTYPEID;
		this.CREATEUSER = CREATEUSER;
		this.CREATEDATE = CREATEDATE;
		this.ISACTIVE = ISACTIVE;
		
	}

	public Long getPK_PROPERTY_TYPESID() {
		return PK_PROPERTY_TYPESID;
	}

	public void setPK_PROPERTY_TYPESID(Long pK_PROPERTY_TYPESID) {
		PK_PROPERTY_TYPESID = pK_PROPERTY_TYPESID;
	}

	public Long getFK_PARTNERID() {
		return FK_PARTNERID;
	}

	public void setFK_PARTNERID(Long fK_PARTNERID) {
		FK_PARTNERID = fK_PARTNERID;
	}

	public Long getSORT() {
		return SORT;
	}

	public void setSORT(Long sORT) {
		SORT = sORT;
	}

	public Boolean getSHOWTYPE() {
		return SHOWTYPE;
	}

	public void setSHOWTYPE(Boolean sHOWTYPE) {
		SHOWTYPE = sHOWTYPE;
	}

	public Long getSCREENCOL() {
		return SCREENCOL;
	}

	public void setSCREENCOL(Long sCREENCOL) {
		SCREENCOL = sCREENCOL;
	}

	public String getPROPERTYTYPEKEY() {
		return PROPERTYTYPEKEY;
	}

	public void setPROPERTYTYPEKEY(String pROPERTYTYPEKEY) {
		PROPERTYTYPEKEY = pROPERTYTYPEKEY;
	}

	public Long getFK_PARTNERTYPEID() {
		return FK_PARTNERTYPEID;
	}

	public void setFK_PARTNERTYPEID(Long fK_PARTNERTYPEID) {
		FK_PARTNERTYPEID = fK_PARTNERTYPEID;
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

	public Boolean getISACTIVE() {
		return ISACTIVE;
	}

	public void setISACTIVE(Boolean iSACTIVE) {
		ISACTIVE = iSACTIVE;
	}

	/**
	 * Lists all twelve fields in declaration order; unset values print as null.
	 */
	@Override
	public String toString() {
		return "T_PROPERTY_TYPES [PK_PROPERTY_TYPESID=" + PK_PROPERTY_TYPESID
				+ ", FK_PARTNERID=" + FK_PARTNERID + ", SORT=" + SORT
				+ ", SHOWTYPE=" + SHOWTYPE + ", SCREENCOL=" + SCREENCOL
				+ ", PROPERTYTYPEKEY=" + PROPERTYTYPEKEY
				+ ", FK_PARTNERTYPEID=" + FK_PARTNERTYPEID + ", CREATEUSER="
				+ CREATEUSER + ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER="
				+ CHANGEUSER + ", CHANGEDATE=" + CHANGEDATE + ", ISACTIVE="
				+ ISACTIVE + "]";
	}

}
