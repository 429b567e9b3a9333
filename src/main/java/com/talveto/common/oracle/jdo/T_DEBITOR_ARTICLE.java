/*
 * Holds a flat record of eight public fields, each with a plain getter and setter and no other
 * logic. Every field is a Long, String or Date, so any of them can be null.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_DEBITOR_ARTICLE implements Serializable
{
	/**
	 * A fixed value keeps Java from computing one from the class layout, so adding a field does
	 * not by itself make earlier serialized objects unreadable.
	 */
	private static final long serialVersionUID = -2214496216715437492L;

	@PrimaryKey
	public Long PK_DEBITOR_ARTICLEID;
	public Long FK_DEBITORID;
	public Long FK_DISTRIBARTICLEID;
	public String ARTICLENO;
	public String CHANGEUSER;
	public String CREATEUSER;
	public Date CREATEDATE;
	public Date CHANGEDATE;
	
	
	public Long getPK_DEBITOR_ARTICLEID()
	{
		return PK_DEBITOR_ARTICLEID;
	}
	public void setPK_DEBITOR_ARTICLEID(Long pK_DEBITOR_ARTICLEID)
	{
		PK_DEBITOR_ARTICLEID = pK_DEBITOR_ARTICLEID;
	}
	public Long getFK_DEBITORID()
	{
		return FK_DEBITORID;
	}
	public void setFK_DEBITORID(Long fK_DEBITORID)
	{
		FK_DEBITORID = fK_DEBITORID;
	}
	public Long getFK_DISTRIBARTICLEID()
	{
		return FK_DISTRIBARTICLEID;
	}
	public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID)
	{
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
	}
	public String getARTICLENO()
	{
		return ARTICLENO;
	}
	public void setARTICLENO(String aRTICLENO)
	{
		ARTICLENO = aRTICLENO;
	}
	public String getCHANGEUSER()
	{
		return CHANGEUSER;
	}
	public void setCHANGEUSER(String cHANGEUSER)
	{
		CHANGEUSER = cHANGEUSER;
	}
	public String getCREATEUSER()
	{
		return CREATEUSER;
	}
	public void setCREATEUSER(String cREATEUSER)
	{
		CREATEUSER = cREATEUSER;
	}
	/**
	 * Returns the stored Date object itself; changes made through the returned reference show up
	 * in this record.
	 */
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
	
	
	
}
