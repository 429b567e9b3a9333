/*
 * Holds one product-group row as public fields, each with a matching getter and setter, so callers
 * can use either style to reach the same state. No method validates, converts or derives a value.
 * The only method that combines fields is toString, which prints them all. Instances start either
 * empty, to be filled afterwards, or from the six-argument constructor.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.sql.Timestamp;

public class T_PRODUCT_GROUP implements Serializable {
	
	/**
	 * An explicit serialVersionUID keeps Java serialization from computing one from the class
	 * shape, so stored or transmitted instances still deserialize after a recompile with unchanged
	 * fields.
	 */
	private static final long serialVersionUID = -965605943465918341L;

	//primary key
	@PrimaryKey
	public Long PK_GROUPID;
	public Long FK_PARTNERID;
	public Long FK_LANGID;
	public String GROUPNAME;
	public String GROUPKEY;
	public String CREATEUSER;
	public Timestamp CREATEDATE;
	public String CHANGEUSER;
	public Timestamp CHANGEDATE;
	/**
	 * ISACTIVE and SORT are boxed types that stay null until set; unboxing them into boolean or
	 * long without a null check throws NullPointerException.
	 */
	public Boolean ISACTIVE;
	public Long SORT;
	
	/**
	 * Leaves every field null, for filling through setters or direct field access.
	 */
	public T_PRODUCT_GROUP() {}
	
	/**
	 * Sets only the key, the partner, the name, the key string and the creation audit pair;
	 * FK_LANGID, CHANGEUSER, CHANGEDATE, ISACTIVE and SORT stay null.
	 */
	public T_PRODUCT_GROUP(Long pK_GROUPID, Long fK_PARTNERID, String GROUPNAME, String GROUPKEY, String CREATEUSER, Timestamp CREATEDATE) {
		super();
		this.PK_GROUPID = pK_GROUPID;
		this.FK_PARTNERID = fK_PARTNERID;
		this.GROUPNAME = GROUPNAME;
		this.GROUPKEY = GROUPKEY;
		this.CREATEUSER = CREATEUSER;
		this.CREATEDATE = CREATEDATE;
	}

	public Long getPK_GROUPID() {
		return PK_GROUPID;
	}

	public void setPK_GROUPID(Long pK_GROUPID) {
		PK_GROUPID = pK_GROUPID;
	}

	public Long getFK_PARTNERID() {
		return FK_PARTNERID;
	}

	public void setFK_PARTNERID(Long fK_PARTNERID) {
		FK_PARTNERID = fK_PARTNERID;
	}

	public Long getFK_LANGID() {
		return FK_LANGID;
	}

	public void setFK_LANGID(Long fK_LANGID) {
		FK_LANGID = fK_LANGID;
	}

	public String getGROUPNAME() {
		return GROUPNAME;
	}

	public void setGROUPNAME(String gROUPNAME) {
		GROUPNAME = gROUPNAME;
	}

	public String getGROUPKEY() {
		return GROUPKEY;
	}

	public void setGROUPKEY(String gROUPKEY) {
		GROUPKEY = gROUPKEY;
	}

	public String getCREATEUSER() {
		return CREATEUSER;
	}

	public void setCREATEUSER(String cREATEUSER) {
		CREATEUSER = cREATEUSER;
	}

	public Timestamp getCREATEDATE() {
		return CREATEDATE;
	}

	public void setCREATEDATE(Timestamp cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}

	public String getCHANGEUSER() {
		return CHANGEUSER;
	}

	public void setCHANGEUSER(String cHANGEUSER) {
		CHANGEUSER = cHANGEUSER;
	}

	public Timestamp getCHANGEDATE() {
		return CHANGEDATE;
	}

	public void setCHANGEDATE(Timestamp cHANGEDATE) {
		CHANGEDATE = cHANGEDATE;
	}

	public Boolean getISACTIVE() {
		return ISACTIVE;
	}

	public void setISACTIVE(Boolean iSACTIVE) {
		ISACTIVE = iSACTIVE;
	}

	public Long getSORT() {
		return SORT;
	}

	public void setSORT(Long sORT) {
		SORT = sORT;
	}

	/**
	 * Concatenates all eleven fields in declaration order, and null fields print as the text null.
	 * For example, a group built with only the constructor shows FK_LANGID=null and SORT=null.
	 */
	@Override
	public String toString() {
		return "T_PRODUCT_GROUP [PK_GROUPID=" + PK_GROUPID + ", FK_PARTNERID="
				+ FK_PARTNERID + ", FK_LANGID=" + FK_LANGID + ", GROUPNAME="
				+ GROUPNAME + ", GROUPKEY=" + GROUPKEY + ", CREATEUSER="
				+ CREATEUSER + ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER="
				+ CHANGEUSER + ", CHANGEDATE=" + CHANGEDATE + ", ISACTIVE="
				+ ISACTIVE + ", SORT=" + SORT + "]";
	}

}
