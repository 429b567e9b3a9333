/*
 * Holds one property row as public fields mirrored by getter and setter pairs, with no validation
 * or derived values. FK_PROPERTY_TYPESID carries a type id, which is the same kind of value that
 * T_PROPERTY_TYPES holds as its primary key. The class is Serializable. toString renders every
 * field for logging.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_PROPERTIES implements Serializable {
	
	/**
	 * Fixed serialization id; if fields change without it changing, older serialized forms may
	 * still be read into the new layout.
	 */
	private static final long serialVersionUID = -8982852552203942878L;

	/**
	 * The primary key is the single Long PK_PROPERTIESID; no composite key is declared.
	 */
	@PrimaryKey
	public Long PK_PROPERTIESID;
	public Long FK_PROPERTY_TYPESID;
	public Long SORT;
	public String DESCRIPTION;
	public Boolean ISACTIVE;
	
	public String CREATEUSER;
	/**
	 * The audit dates here are java.util.Date, whereas T_PRODUCT_GROUP uses Timestamp, so callers
	 * moving values between them must convert.
	 */
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;

		
	/**
	 * ISPRICELIST and PROPERTYKEY come after the audit fields but are set by the five-argument
	 * constructor, unlike the audit fields.
	 */
	public Boolean ISPRICELIST;
	public String PROPERTYKEY;
	
	public T_PROPERTIES() {
	}
	
	/**
	 * Fills the key, the type link, both flags and the key string. SORT, DESCRIPTION and all four
	 * audit fields stay null until set.
	 */
	public T_PROPERTIES(Long PK_PROPERTIESID, Long FK_PROPERTY_TYPESID,Boolean ISACTIVE,Boolean ISPRICELIST,String PROPERTYKEY) {
		this.PK_PROPERTIESID = PK_PROPERTIESID;
		this.FK_PROPERTY_TYPESID = FK_PROPERTY_TYPESID;
		this.ISACTIVE = ISACTIVE;
		this.ISPRICELIST = ISPRICELIST;
		this.PROPERTYKEY = PROPERTYKEY;
	}

	public Long getPK_PROPERTIESID() {
		return PK_PROPERTIESID;
	}

	public void setPK_PROPERTIESID(Long pK_PROPERTIESID) {
		PK_PROPERTIESID = pK_PROPERTIESID;
	}

	public Long getFK_PROPERTY_TYPESID() {
		return FK_PROPERTY_TYPESID;
	}

	public void setFK_PROPERTY_TYPESID(Long fK_PROPERTY_TYPESID) {
		FK_PROPERTY_TYPESID = fK_PROPERTY_TYPESID;
	}

	public Long getSORT() {
		return SORT;
	}

	public void setSORT(Long sORT) {
		SORT = sORT;
	}

	public String getDESCRIPTION() {
		return DESCRIPTION;
	}

	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
	}

	public Boolean getISACTIVE() {
		return ISACTIVE;
	}

	public void setISACTIVE(Boolean iSACTIVE) {
		ISACTIVE = iSACTIVE;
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

	

	public Boolean getISPRICELIST() {
		return ISPRICELIST;
	}

	public void setISPRICELIST(Boolean iSPRICELIST) {
		ISPRICELIST = iSPRICELIST;
	}

	public String getPROPERTYKEY() {
		return PROPERTYKEY;
	}

	public void setPROPERTYKEY(String pROPERTYKEY) {
		PROPERTYKEY = pROPERTYKEY;
	}

	/**
	 * Prints all eleven fields in declaration order; unset values appear as null.
	 */
	@Override
	public String toString() {
		return "T_PROPERTIES [PK_PROPERTIESID=" + PK_PROPERTIESID
				+ ", FK_PROPERTY_TYPESID=" + FK_PROPERTY_TYPESID + ", SORT="
				+ SORT + ", DESCRIPTION=" + DESCRIPTION + ", ISACTIVE="
				+ ISACTIVE + ", CREATEUSER=" + CREATEUSER + ", CREATEDATE="
				+ CREATEDATE + ", CHANGEUSER=" + CHANGEUSER + ", CHANGEDATE="
				+ CHANGEDATE + ", ISPRICELIST=" + ISPRICELIST
				+ ", PROPERTYKEY=" + PROPERTYKEY + "]";
	}

}
