/*
 * Holds one article price row as a serializable bean. It carries an article reference, a currency,
 * optional partner, price article and allowance references, a lower bound, a price, a validity
 * window from VALIDFROM to VALIDTO, a tax flag, and create and change audit stamps. Each column is
 * a public field that its getter and setter read and write directly, so direct field access and
 * accessor calls see the same value. The class checks no ranges or nulls, and does not check that
 * VALIDFROM comes before VALIDTO. toString prints every field, showing unset ones as "null".
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_ARTICLEPRICE implements Serializable {
	/**
	 * Fixed stream version; changing it makes instances serialized before the change fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 2235436711997430298L;
	@PrimaryKey
	public Long PK_ARTICLEPRICEID;
	public Long FK_DISTRIBARTICLEID;
	public Long FK_CURRENCYID;
	public Long FK_PARTNERID;
	public Long FK_PRICEARTID;
	public Long FK_ALLOWANCEID;
	/**
	 * Boxed types let each amount and reference be null, which is their state after the
	 * no-argument constructor.
	 */
	public Double LOWERBOUND;
	public Double PRICE;
	/**
	 * The validity dates use java.util.Date, while the producer class uses java.sql.Date for its
	 * dates, so values passed between the two need converting.
	 */
	public Date VALIDFROM;
	public Date VALIDTO;
	public Boolean ISTAXED;
	public String CREATEUSER;
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;
	
	public T_ARTICLEPRICE() {}
	
	/**
	 * Fills only the key, article, currency, lower bound, validity and creation fields. PRICE,
	 * ISTAXED, FK_PARTNERID, FK_PRICEARTID, FK_ALLOWANCEID and both change stamps stay null until
	 * they are set through their setters or fields.
	 */
	public T_ARTICLEPRICE(Long pK_ARTICLEPRICEID,
			Long fK_DISTRIBARTICLEID, Long fK_CURRENCYID,
			Double lOWERBOUND, Date vALIDFROM, Date vALIDTO,
			String cREATEUSER, Date cREATEDATE) {
		super();
		PK_ARTICLEPRICEID = pK_ARTICLEPRICEID;
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
		FK_CURRENCYID = fK_CURRENCYID;
		LOWERBOUND = lOWERBOUND;
		VALIDFROM = vALIDFROM;
		VALIDTO = vALIDTO;
		CREATEUSER = cREATEUSER;
		CREATEDATE = cREATEDATE;
	}
	
	public Long getPK_ARTICLEPRICEID() {
		return PK_ARTICLEPRICEID;
	}
	public void setPK_ARTICLEPRICEID(Long pK_ARTICLEPRICEID) {
		PK_ARTICLEPRICEID = pK_ARTICLEPRICEID;
	}
	public Long getFK_DISTRIBARTICLEID() {
		return FK_DISTRIBARTICLEID;
	}
	public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID) {
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
	}
	public Long getFK_CURRENCYID() {
		return FK_CURRENCYID;
	}
	public void setFK_CURRENCYID(Long fK_CURRENCYID) {
		FK_CURRENCYID = fK_CURRENCYID;
	}
	public Long getFK_PARTNERID() {
		return FK_PARTNERID;
	}
	public void setFK_PARTNERID(Long fK_PARTNERID) {
		FK_PARTNERID = fK_PARTNERID;
	}
	public Long getFK_PRICEARTID() {
		return FK_PRICEARTID;
	}
	public void setFK_PRICEARTID(Long fK_PRICEARTID) {
		FK_PRICEARTID = fK_PRICEARTID;
	}
	public Long getFK_ALLOWANCEID() {
		return FK_ALLOWANCEID;
	}
	public void setFK_ALLOWANCEID(Long fK_ALLOWANCEID) {
		FK_ALLOWANCEID = fK_ALLOWANCEID;
	}
	public Double getLOWERBOUND() {
		return LOWERBOUND;
	}
	public void setLOWERBOUND(Double lOWERBOUND) {
		LOWERBOUND = lOWERBOUND;
	}
	public Double getPRICE() {
		return PRICE;
	}
	public void setPRICE(Double pRICE) {
		PRICE = pRICE;
	}
	public Date getVALIDFROM() {
		return VALIDFROM;
	}
	public void setVALIDFROM(Date vALIDFROM) {
		VALIDFROM = vALIDFROM;
	}
	public Date getVALIDTO() {
		return VALIDTO;
	}
	public void setVALIDTO(Date vALIDTO) {
		VALIDTO = vALIDTO;
	}
	public Boolean getISTAXED() {
		return ISTAXED;
	}
	public void setISTAXED(Boolean iSTAXED) {
		ISTAXED = iSTAXED;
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

	@Override
	public String toString() {
		return "T_ARTICLEPRICE [PK_ARTICLEPRICEID=" + PK_ARTICLEPRICEID
				+ ", FK_DISTRIBARTICLEID=" + FK_DISTRIBARTICLEID
				+ ", FK_CURRENCYID=" + FK_CURRENCYID + ", FK_PARTNERID="
				+ FK_PARTNERID + ", FK_PRICEARTID=" + FK_PRICEARTID
				+ ", FK_ALLOWANCEID=" + FK_ALLOWANCEID
				+ ", LOWERBOUND=" + LOWERBOUND
				+ ", PRICE=" + PRICE
				+ ", VALIDFROM=" + VALIDFROM
				+ ", VALIDTO=" + VALIDTO
				+ ", ISTAXED=" + ISTAXED + ", CREATEUSER=" + CREATEUSER
				+ ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER=" + CHANGEUSER
				+ ", CHANGEDATE=" + CHANGEDATE + "]";
	}

}
