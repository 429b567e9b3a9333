/*
 * Holds one stock-text row as public fields with getter and setter pairs and a toString. Its key
 * field has the same name as T_STOCK's, PK_STOCKID. The three-argument constructor takes
 * primitives, while the fields are boxed, so the two ways of filling an instance accept different
 * inputs. The class is Serializable.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_STOCKTEXT implements Serializable {
	
	/**
	 * Explicit serialization id for compatibility across recompiles with unchanged fields.
	 */
	private static final long serialVersionUID = -7508021164994083179L;

	public T_STOCKTEXT() {
	}
	
	/**
	 * The primitive parameters are autoboxed into the Long and Boolean fields. Passing a null Long
	 * or Boolean from a caller unboxes it and throws NullPointerException before the constructor
	 * runs; DESCRIPTION and the audit fields stay null.
	 */
	public T_STOCKTEXT(long PK_STOCKID,long FK_DISTRIBUTORID, boolean STOCKTEXTKEY) {
		this.PK_STOCKID = PK_STOCKID;
		this.FK_DISTRIBUTORID = FK_DISTRIBUTORID;
		this.STOCKTEXTKEY = STOCKTEXTKEY;
	}
	
	@PrimaryKey
	public Long PK_STOCKID;
    public Long FK_DISTRIBUTORID;
    /**
     * STOCKTEXTKEY is a Boolean, and its setter takes Boolean, so it can also be null.
     */
    public Boolean STOCKTEXTKEY;
    public String DESCRIPTION;
    public String CREATEUSER;
    public Date CREATEDATE;
    public String CHANGEUSER;
    public Date CHANGEDATE;
	public Long getPK_STOCKID() {
		return PK_STOCKID;
	}
	public void setPK_STOCKID(Long pK_STOCKID) {
		PK_STOCKID = pK_STOCKID;
	}
	public Long getFK_DISTRIBUTORID() {
		return FK_DISTRIBUTORID;
	}
	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}
	public Boolean getSTOCKTEXTKEY() {
		return STOCKTEXTKEY;
	}
	public void setSTOCKTEXTKEY(Boolean sTOCKTEXTKEY) {
		STOCKTEXTKEY = sTOCKTEXTKEY;
	}
	public String getDESCRIPTION() {
		return DESCRIPTION;
	}
	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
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
	/**
	 * Concatenates all eight fields; null values appear as null.
	 */
	@Override
	public String toString() {
		return "T_STOCKTEXT [PK_STOCKID=" + PK_STOCKID
				+ ", FK_DISTRIBUTORID=" + FK_DISTRIBUTORID
				+ ", STOCKTEXTKEY=" + STOCKTEXTKEY + ", DESCRIPTION="
				+ DESCRIPTION + ", CREATEUSER=" + CREATEUSER
				+ ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER="
				+ CHANGEUSER + ", CHANGEDATE=" + CHANGEDATE + "]";
	}

}
