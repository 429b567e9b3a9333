/*
 * Carries one producer entry tied to a distributor: the producer's name and key, an optional
 * producer reference, an active flag, a sort value, and create and change audit stamps. Its dates
 * are java.sql.Date, so a java.util.Date must be converted before it can be assigned. Fields are
 * public, and their getters and setters pass values straight through. toString lists all eleven
 * columns in declaration order.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.sql.Date;

/**
 * Diese Klasse stellt ein Objekt für die gleichnamige Oracle-Tabelle bereit, das mit JDO
 * persistiert werden kann.
 */

public class T_ARTICLE_PRODUCER implements Serializable{
	// Konstante für die interne Versionenkontrolle
	private static final long serialVersionUID = 6996677641208707987L;
	@PrimaryKey
	public Long PK_ARTICLEPRODUCERID;
	public Long FK_DISTRIBUTORID;
	public Long FK_PRODUCERID;
	public String PRODUCERNAME;
	public String PRODUCERKEY;
	public String CREATEUSER;
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;
	/**
	 * The flag is boxed, and the no-argument constructor leaves it null, so callers that unbox it
	 * need a null check first.
	 */
	public Boolean ISACTIVE;
	public Long SORT;
	
	public T_ARTICLE_PRODUCER(){
		// leerer Standardkonstruktor
	}
	
	/**
	 * Takes primitive long and boolean parameters and autoboxes them into the Long and Boolean
	 * fields. A caller passing a null Long or Boolean therefore gets a NullPointerException during
	 * unboxing, before this body runs. FK_PRODUCERID, CHANGEUSER, CHANGEDATE and SORT are left
	 * null.
	 */
	public T_ARTICLE_PRODUCER(long PK_ARTICLEPRODUCERID,
			long FK_DISTRIBUTORID, String PRODUCERNAME, String PRODUCERKEY, String CREATEUSER,
			Date CREATEDATE, boolean ISACTIVE) {
		super();
		// The parameters share the field names, so the this. prefix is what makes these
		// assignments reach the fields; without it each parameter would be assigned to itself.
		this.PK_ARTICLEPRODUCERID = PK_ARTICLEPRODUCERID;
		this.FK_DISTRIBUTORID = FK_DISTRIBUTORID;
		this.PRODUCERNAME = PRODUCERNAME;
		this.PRODUCERKEY = PRODUCERKEY;
		this.CREATEUSER = CREATEUSER;
		this.CREATEDATE = CREATEDATE;
		this.ISACTIVE = ISACTIVE;
	}

	public Long getPK_ARTICLEPRODUCERID() {
		return PK_ARTICLEPRODUCERID;
	}

	public void setPK_ARTICLEPRODUCERID(Long pK_ARTICLEPRODUCERID) {
		PK_ARTICLEPRODUCERID = pK_ARTICLEPRODUCERID;
	}

	public Long getFK_DISTRIBUTORID() {
		return FK_DISTRIBUTORID;
	}

	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}

	public Long getFK_PRODUCERID() {
		return FK_PRODUCERID;
	}

	public void setFK_PRODUCERID(Long fK_PRODUCERID) {
		FK_PRODUCERID = fK_PRODUCERID;
	}

	public String getPRODUCERNAME() {
		return PRODUCERNAME;
	}

	public void setPRODUCERNAME(String pRODUCERNAME) {
		PRODUCERNAME = pRODUCERNAME;
	}

	public String getPRODUCERKEY() {
		return PRODUCERKEY;
	}

	public void setPRODUCERKEY(String pRODUCERKEY) {
		PRODUCERKEY = pRODUCERKEY;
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

	public Long getSORT() {
		return SORT;
	}

	public void setSORT(Long sORT) {
		SORT = sORT;
	}

	@Override
	public String toString() {
		return "T_ARTICLE_PRODUCER [PK_ARTICLEPRODUCERID="
				+ PK_ARTICLEPRODUCERID + ", FK_DISTRIBUTORID="
				+ FK_DISTRIBUTORID + ", FK_PRODUCERID=" + FK_PRODUCERID
				+ ", PRODUCERNAME=" + PRODUCERNAME + ", PRODUCERKEY="
				+ PRODUCERKEY + ", CREATEUSER=" + CREATEUSER
				+ ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER="
				+ CHANGEUSER + ", CHANGEDATE=" + CHANGEDATE + ", ISACTIVE="
				+ ISACTIVE + ", SORT=" + SORT + "]";
	}
	
	
}//eoc
