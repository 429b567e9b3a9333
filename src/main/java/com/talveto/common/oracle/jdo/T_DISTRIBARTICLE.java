/*
 * Holds one row of distributor-article data as a mutable bean of forty public fields, each also
 * reachable through a plain getter and setter pair, plus a toString that prints them all. No
 * method computes, checks or converts anything: every setter stores its argument as given and
 * every getter returns the stored reference. Its Long PK_DISTRIBARTICLEID has the same type as the
 * FK_DISTRIBARTICLEID field in the price, code, country and description beans below. Callers link
 * those rows to an article by copying this value across.
 */
package com.talveto.common.oracle.jdo;

import java.util.Date;

public class T_DISTRIBARTICLE {
	
	@PrimaryKey
	public Long PK_DISTRIBARTICLEID;
	/**
	 * Flag-style fields such as this one are Strings rather than booleans, so any value the caller
	 * sets, including null, is stored unchanged. Comparing them needs String.equals, not ==.
	 */
	public String ISSTOCKARTICLE;
	public String DISTARTICLENUMBER;
	public String ISSERIAL;
	public String ISACTIVE; 
	/**
	 * Numeric fields use boxed Double, Integer and Long, so null stands for no value. Unboxing
	 * such a field into a primitive throws NullPointerException when it is null.
	 */
	public Double VPE;
	/**
	 * Date fields hold mutable java.util.Date references. Setters store the caller's object
	 * itself, so later changes to that object show up here and in toString.
	 */
	public Date CREATEDATE;
	public String CREATEUSER;
	public String ISSET;
	public String ISIMEI;
	public String SUMTYPE;
	public String ISCOMMISSION;
	public String ISCONSIGNMENT;
	public Integer PRIORITY;
	public Double WEIGHT;
	/**
	 * The three purchase-price fields are independent; nothing in this class derives one from
	 * another or keeps them consistent.
	 */
	public Double LAST_PPRICE;
	public Double CALC_PPRICE;
	public Double AVERAGE_PPRICE;
	public String ISALLOCATION;
	public Long FK_SUMTYPEID;
	public Long FK_DISTRIBUTORID;
	public Long FK_TAXID;
	public String ORDERNO;
	public Long LOGARTICLENO;
	public String EAN;
	public Date CHANGEDATE;
	public String CHANGEUSER;
	public String MATCHCODE;
	public String DISPATCHDIGITS;
	public String PRODUCERPARTNO;
	/**
	 * XML is an ordinary String with no parsing or size check here. toString prints it whole, so a
	 * large value makes every printed instance long.
	 */
	public String XML;
	public Long FK_COMMISSIONGROUPID;
	public String ISCLONE;
	/**
	 * Has the same Long type as PK_DISTRIBARTICLEID. Nothing here stops it from being null or from
	 * equalling this row's own key.
	 */
	public Long FK_MAINDISTRIBARTICLEID;
	public Long FK_UNITID;
	public Long FK_PRODUCERID;
	public Long FK_GROUPID;
	public Long FK_DEPTID;
	public Long FK_STOCKID;
	public Long FK_DISCOUNT_GROUPID;
	
	
	/**
	 * The accessors are ordered differently from the field declarations. Because every field is
	 * public, callers can also bypass them, and neither route validates input.
	 */
	public Long getPK_DISTRIBARTICLEID() {
		return PK_DISTRIBARTICLEID;
	}
	public void setPK_DISTRIBARTICLEID(Long pK_DISTRIBARTICLEID) {
		PK_DISTRIBARTICLEID = pK_DISTRIBARTICLEID;
	}
	public Long getFK_UNITID() {
		return FK_UNITID;
	}
	public void setFK_UNITID(Long fK_UNITID) {
		FK_UNITID = fK_UNITID;
	}
	public Long getFK_PRODUCERID() {
		return FK_PRODUCERID;
	}
	public void setFK_PRODUCERID(Long fK_PRODUCERID) {
		FK_PRODUCERID = fK_PRODUCERID;
	}
	public Long getFK_GROUPID() {
		return FK_GROUPID;
	}
	public void setFK_GROUPID(Long fK_GROUPID) {
		FK_GROUPID = fK_GROUPID;
	}
	public Long getFK_DEPTID() {
		return FK_DEPTID;
	}
	public void setFK_DEPTID(Long fK_DEPTID) {
		FK_DEPTID = fK_DEPTID;
	}
	public Long getFK_STOCKID() {
		return FK_STOCKID;
	}
	public void setFK_STOCKID(Long fK_STOCKID) {
		FK_STOCKID = fK_STOCKID;
	}
	public Long getFK_DISTRIBUTORID() {
		return FK_DISTRIBUTORID;
	}
	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}
	public Long getFK_TAXID() {
		return FK_TAXID;
	}
	public void setFK_TAXID(Long fK_TAXID) {
		FK_TAXID = fK_TAXID;
	}
	public String getISSTOCKARTICLE() {
		return ISSTOCKARTICLE;
	}
	public void setISSTOCKARTICLE(String iSSTOCKARTICLE) {
		ISSTOCKARTICLE = iSSTOCKARTICLE;
	}
	public String getDISTARTICLENUMBER() {
		return DISTARTICLENUMBER;
	}
	public void setDISTARTICLENUMBER(String dISTARTICLENUMBER) {
		DISTARTICLENUMBER = dISTARTICLENUMBER;
	}
	public String getORDERNO() {
		return ORDERNO;
	}
	public void setORDERNO(String oRDERNO) {
		ORDERNO = oRDERNO;
	}
	public Long getLOGARTICLENO() {
		return LOGARTICLENO;
	}
	public void setLOGARTICLENO(Long lOGARTICLENO) {
		LOGARTICLENO = lOGARTICLENO;
	}
	public String getEAN() {
		return EAN;
	}
	public void setEAN(String eAN) {
		EAN = eAN;
	}
	public String getISSERIAL() {
		return ISSERIAL;
	}
	public void setISSERIAL(String iSSERIAL) {
		ISSERIAL = iSSERIAL;
	}
	public String getISACTIVE() {
		return ISACTIVE;
	}
	public void setISACTIVE(String iSACTIVE) {
		ISACTIVE = iSACTIVE;
	}
	public Double getVPE() {
		return VPE;
	}
	public void setVPE(Double vPE) {
		VPE = vPE;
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
	public String getMATCHCODE() {
		return MATCHCODE;
	}
	public void setMATCHCODE(String mATCHCODE) {
		MATCHCODE = mATCHCODE;
	}
	public Long getFK_DISCOUNT_GROUPID() {
		return FK_DISCOUNT_GROUPID;
	}
	public void setFK_DISCOUNT_GROUPID(Long fK_DISCOUNT_GROUPID) {
		FK_DISCOUNT_GROUPID = fK_DISCOUNT_GROUPID;
	}
	public String getDISPATCHDIGITS() {
		return DISPATCHDIGITS;
	}
	public void setDISPATCHDIGITS(String dISPATCHDIGITS) {
		DISPATCHDIGITS = dISPATCHDIGITS;
	}
	public String getISSET() {
		return ISSET;
	}
	public void setISSET(String iSSET) {
		ISSET = iSSET;
	}
	public String getISIMEI() {
		return ISIMEI;
	}
	public void setISIMEI(String iSIMEI) {
		ISIMEI = iSIMEI;
	}
	public String getPRODUCERPARTNO() {
		return PRODUCERPARTNO;
	}
	public void setPRODUCERPARTNO(String pRODUCERPARTNO) {
		PRODUCERPARTNO = pRODUCERPARTNO;
	}
	public String getSUMTYPE() {
		return SUMTYPE;
	}
	public void setSUMTYPE(String sUMTYPE) {
		SUMTYPE = sUMTYPE;
	}
	public String getISCOMMISSION() {
		return ISCOMMISSION;
	}
	public void setISCOMMISSION(String iSCOMMISSION) {
		ISCOMMISSION = iSCOMMISSION;
	}
	public String getISCONSIGNMENT() {
		return ISCONSIGNMENT;
	}
	public void setISCONSIGNMENT(String iSCONSIGNMENT) {
		ISCONSIGNMENT = iSCONSIGNMENT;
	}
	public String getXML() {
		return XML;
	}
	public void setXML(String xML) {
		XML = xML;
	}
	public Integer getPRIORITY() {
		return PRIORITY;
	}
	public void setPRIORITY(Integer pRIORITY) {
		PRIORITY = pRIORITY;
	}
	public Double getWEIGHT() {
		return WEIGHT;
	}
	public void setWEIGHT(Double wEIGHT) {
		WEIGHT = wEIGHT;
	}
	public Double getLAST_PPRICE() {
		return LAST_PPRICE;
	}
	public void setLAST_PPRICE(Double lAST_PPRICE) {
		LAST_PPRICE = lAST_PPRICE;
	}
	public Double getCALC_PPRICE() {
		return CALC_PPRICE;
	}
	public void setCALC_PPRICE(Double cALC_PPRICE) {
		CALC_PPRICE = cALC_PPRICE;
	}
	public Double getAVERAGE_PPRICE() {
		return AVERAGE_PPRICE;
	}
	public void setAVERAGE_PPRICE(Double aVERAGE_PPRICE) {
		AVERAGE_PPRICE = aVERAGE_PPRICE;
	}
	public Long getFK_COMMISSIONGROUPID() {
		return FK_COMMISSIONGROUPID;
	}
	public void setFK_COMMISSIONGROUPID(Long fK_COMMISSIONGROUPID) {
		FK_COMMISSIONGROUPID = fK_COMMISSIONGROUPID;
	}
	public String getISALLOCATION() {
		return ISALLOCATION;
	}
	public void setISALLOCATION(String iSALLOCATION) {
		ISALLOCATION = iSALLOCATION;
	}
	
	public String getISCLONE() {
		return ISCLONE;
	}
	public void setISCLONE(String iSCLONE) {
		ISCLONE = iSCLONE;
	}
	public Long getFK_MAINDISTRIBARTICLEID() {
		return FK_MAINDISTRIBARTICLEID;
	}
	public void setFK_MAINDISTRIBARTICLEID(Long fK_MAINDISTRIBARTICLEID) {
		FK_MAINDISTRIBARTICLEID = fK_MAINDISTRIBARTICLEID;
	}
	public Long getFK_SUMTYPEID() {
		return FK_SUMTYPEID;
	}
	public void setFK_SUMTYPEID(Long fK_SUMTYPEID) {
		FK_SUMTYPEID = fK_SUMTYPEID;
	}
	/**
	 * Concatenates all forty fields in declaration order, each as NAME=value. Null fields print as
	 * the text "null" and Dates use Date.toString, so a freshly built bean starts
	 * "T_DISTRIBARTICLE [PK_DISTRIBARTICLEID=null, ISSTOCKARTICLE=null". A newly added field
	 * appears only if this chain is extended by hand.
	 */
	@Override
	public String toString() {
		return "T_DISTRIBARTICLE [PK_DISTRIBARTICLEID=" + PK_DISTRIBARTICLEID + ", ISSTOCKARTICLE=" + ISSTOCKARTICLE
				+ ", DISTARTICLENUMBER=" + DISTARTICLENUMBER + ", ISSERIAL=" + ISSERIAL + ", ISACTIVE=" + ISACTIVE
				+ ", VPE=" + VPE + ", CREATEDATE=" + CREATEDATE + ", CREATEUSER=" + CREATEUSER + ", ISSET=" + ISSET
				+ ", ISIMEI=" + ISIMEI + ", SUMTYPE=" + SUMTYPE + ", ISCOMMISSION=" + ISCOMMISSION + ", ISCONSIGNMENT="
				+ ISCONSIGNMENT + ", PRIORITY=" + PRIORITY + ", WEIGHT=" + WEIGHT + ", LAST_PPRICE=" + LAST_PPRICE
				+ ", CALC_PPRICE=" + CALC_PPRICE + ", AVERAGE_PPRICE=" + AVERAGE_PPRICE + ", ISALLOCATION="
				+ ISALLOCATION + ", FK_SUMTYPEID=" + FK_SUMTYPEID + ", FK_DISTRIBUTORID=" + FK_DISTRIBUTORID
				+ ", FK_TAXID=" + FK_TAXID + ", ORDERNO=" + ORDERNO + ", LOGARTICLENO=" + LOGARTICLENO + ", EAN="
				+ EAN + ", CHANGEDATE=" + CHANGEDATE + ", CHANGEUSER=" + CHANGEUSER + ", MATCHCODE=" + MATCHCODE
				+ ", DISPATCHDIGITS=" + DISPATCHDIGITS + ", PRODUCERPARTNO=" + PRODUCERPARTNO + ", XML=" + XML
				+ ", FK_COMMISSIONGROUPID=" + FK_COMMISSIONGROUPID + ", ISCLONE=" + ISCLONE
				+ ", FK_MAINDISTRIBARTICLEID=" + FK_MAINDISTRIBARTICLEID + ", FK_UNITID=" + FK_UNITID
				+ ", FK_PRODUCERID=" + FK_PRODUCERID + ", FK_GROUPID=" + FK_GROUPID + ", FK_DEPTID=" + FK_DEPTID
				+ ", FK_STOCKID=" + FK_STOCKID + ", FK_DISCOUNT_GROUPID=" + FK_DISCOUNT_GROUPID + "]";
	}
	
	
}
