/*
 * Holds one category for a distributor, with a key, a display name, a sort number, and create and
 * change audit stamps. Its public fields are mirrored by pass-through accessors. It relies on the
 * implicit no-argument constructor, so all fields start null until set.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_CATEGORY implements Serializable {
	private static final long 	serialVersionUID = 605901238927797272L;
	@PrimaryKey
	public Long 				PK_CATEGORYID;
	public Long 				FK_DISTRIBUTORID;
	public String 				CATEGORYKEY;
    public Date 				CREATEDATE;
    public String 				CREATEUSER;
    public Date 				CHANGEDATE;
    public String 				CHANGEUSER;
    /**
     * SORTNO is an Integer, while the producer class sorts with a Long. Because it is boxed it can
     * be null, and sorting by natural order or unboxing it throws a NullPointerException on an
     * unset entry.
     */
    public Integer				SORTNO;
    public String				CATEGORYNAME;
    
	public Long getPK_CATEGORYID() {
		return PK_CATEGORYID;
	}
	public void setPK_CATEGORYID(Long pK_CATEGORYID) {
		PK_CATEGORYID = pK_CATEGORYID;
	}
	public Long getFK_DISTRIBUTORID() {
		return FK_DISTRIBUTORID;
	}
	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}
	public String getCATEGORYKEY() {
		return CATEGORYKEY;
	}
	public void setCATEGORYKEY(String cATEGORYKEY) {
		CATEGORYKEY = cATEGORYKEY;
	}
	public Date getCREATEDATE() {
		return CREATEDATE;
	}
	public void setCREATEDATE(Date cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}
	public String getCREATEUSER() {
		return CREATEUSER;
	}
	public void setCREATEUSER(String cREATEUSER) {
		CREATEUSER = cREATEUSER;
	}
	public Date getCHANGEDATE() {
		return CHANGEDATE;
	}
	public void setCHANGEDATE(Date cHANGEDATE) {
		CHANGEDATE = cHANGEDATE;
	}
	public String getCHANGEUSER() {
		return CHANGEUSER;
	}
	public void setCHANGEUSER(String cHANGEUSER) {
		CHANGEUSER = cHANGEUSER;
	}
	public Integer getSORTNO() {
		return SORTNO;
	}
	public void setSORTNO(Integer sORTNO) {
		SORTNO = sORTNO;
	}
	public String getCATEGORYNAME() {
		return CATEGORYNAME;
	}
	public void setCATEGORYNAME(String cATEGORYNAME) {
		CATEGORYNAME = cATEGORYNAME;
	}

	/**
	 * Prints every field in declaration order; unset fields appear as "null".
	 */
	@Override
	public String toString() {
		return "T_CATEGORY [PK_CATEGORYID=" + PK_CATEGORYID
				+ ", FK_DISTRIBUTORID=" + FK_DISTRIBUTORID
				+ ", CATEGORYKEY=" + CATEGORYKEY
				+ ", CREATEDATE=" + CREATEDATE + ", CREATEUSER=" + CREATEUSER
				+ ", CHANGEDATE=" + CHANGEDATE
				+ ", CHANGEUSER=" + CHANGEUSER
				+ ", SORTNO=" + SORTNO
				+ ", CATEGORYNAME=" + CATEGORYNAME + "]";
	}
}
