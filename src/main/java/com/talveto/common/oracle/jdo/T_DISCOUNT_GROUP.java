/*
 * Holds a flat record of eleven public fields with plain getters and setters. A six-argument
 * constructor fills the fields needed at creation and leaves the rest null. toString prints every
 * field by name, which makes objects readable in logs. The class is Serializable with a fixed
 * serialVersionUID.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_DISCOUNT_GROUP implements Serializable
{
	private static final long serialVersionUID = -7997102279208624979L;
	@PrimaryKey
	public Long PK_DISCOUNT_GROUPID;
	public String DISCOUNT_GROUPKEY;
	public String DESCRIPTION;
	public String CREATEUSER;
	public Date CREATEDATE;
	public Date CHANGEDATE;
	public String CHANGEUSER;
	public Long FK_DISTRIBUTORID;
	/**
	 * A Boolean rather than a boolean, so it can be null; unboxing a null value into a boolean
	 * throws NullPointerException.
	 */
	public Boolean ISACTIVE;
	public Long FK_DISTRIB_PRICEARTID;
	public Long SORT;
	
	/**
	 * Declaring the six-argument constructor removes Java's implicit one, so this empty
	 * constructor keeps new T_DISCOUNT_GROUP() available with every field null.
	 */
	public T_DISCOUNT_GROUP()
	{
		
	}
	
	/**
	 * Sets only six fields; DESCRIPTION, CHANGEDATE, CHANGEUSER, FK_DISTRIB_PRICEARTID and SORT
	 * stay null until their setters are called.
	 */
	public T_DISCOUNT_GROUP(Long pK_DISCOUNT_GROUPID, String dISCOUNT_GROUPKEY, String cREATEUSER, Date cREATEDATE,
			Long fK_DISTRIBUTORID, Boolean iSACTIVE)
	{
		super();
		PK_DISCOUNT_GROUPID = pK_DISCOUNT_GROUPID;
		DISCOUNT_GROUPKEY = dISCOUNT_GROUPKEY;
		CREATEUSER = cREATEUSER;
		CREATEDATE = cREATEDATE;
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
		ISACTIVE = iSACTIVE;
	}
	public Long getPK_DISCOUNT_GROUPID()
	{
		return PK_DISCOUNT_GROUPID;
	}
	public void setPK_DISCOUNT_GROUPID(Long pK_DISCOUNT_GROUPID)
	{
		PK_DISCOUNT_GROUPID = pK_DISCOUNT_GROUPID;
	}
	public String getDISCOUNT_GROUPKEY()
	{
		return DISCOUNT_GROUPKEY;
	}
	public void setDISCOUNT_GROUPKEY(String dISCOUNT_GROUPKEY)
	{
		DISCOUNT_GROUPKEY = dISCOUNT_GROUPKEY;
	}
	public String getDESCRIPTION()
	{
		return DESCRIPTION;
	}
	public void setDESCRIPTION(String dESCRIPTION)
	{
		DESCRIPTION = dESCRIPTION;
	}
	public String getCREATEUSER()
	{
		return CREATEUSER;
	}
	public void setCREATEUSER(String cREATEUSER)
	{
		CREATEUSER = cREATEUSER;
	}
	public Date getCREATEDATE()
	{
		return CREATEDATE;
	}
	public void setCREATEDATE(Date cREATEDATE)
	{
		CREATEDATE = cREATEDATE;
	}
	public Date getCHANGEDATE()
	{
		return CHANGEDATE;
	}
	public void setCHANGEDATE(Date cHANGEDATE)
	{
		CHANGEDATE = cHANGEDATE;
	}
	public String getCHANGEUSER()
	{
		return CHANGEUSER;
	}
	public void setCHANGEUSER(String cHANGEUSER)
	{
		CHANGEUSER = cHANGEUSER;
	}
	public Long getFK_DISTRIBUTORID()
	{
		return FK_DISTRIBUTORID;
	}
	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID)
	{
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}
	public Boolean getISACTIVE()
	{
		return ISACTIVE;
	}
	public void setISACTIVE(Boolean iSACTIVE)
	{
		ISACTIVE = iSACTIVE;
	}
	public Long getFK_DISTRIB_PRICEARTID()
	{
		return FK_DISTRIB_PRICEARTID;
	}
	public void setFK_DISTRIB_PRICEARTID(Long fK_DISTRIB_PRICEARTID)
	{
		FK_DISTRIB_PRICEARTID = fK_DISTRIB_PRICEARTID;
	}
	public Long getSORT()
	{
		return SORT;
	}
	public void setSORT(Long sORT)
	{
		SORT = sORT;
	}

	/**
	 * Lists all eleven fields, printing unset ones as "null". For example, new
	 * T_DISCOUNT_GROUP(5L, "A", "u", d, 7L, true) prints "T_DISCOUNT_GROUP [PK_DISCOUNT_GROUPID=5,
	 * DISCOUNT_GROUPKEY=A, DESCRIPTION=null, ..." with ISACTIVE=true near the end.
	 */
	@Override
	public String toString()
	{
		return "T_DISCOUNT_GROUP [PK_DISCOUNT_GROUPID=" +PK_DISCOUNT_GROUPID+ ", DISCOUNT_GROUPKEY=" + DISCOUNT_GROUPKEY + ", DESCRIPTION=" + DESCRIPTION
				+ ", CREATEUSER=" + CREATEUSER + ", CREATEDATE=" + CREATEDATE + ", CHANGEDATE=" + CHANGEDATE
				+ ", CHANGEUSER=" + CHANGEUSER + ", FK_DISTRIBUTORID=" + FK_DISTRIBUTORID + ", ISACTIVE=" + ISACTIVE
				+ ", FK_DISTRIB_PRICEARTID=" + FK_DISTRIB_PRICEARTID + ", SORT=" + SORT + "]";
	}

}
