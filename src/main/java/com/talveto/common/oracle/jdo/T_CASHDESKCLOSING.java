/*
 * Records one cash desk closing for a host and currency. It holds who opened and closed it and
 * when, the opening and final stock, a result amount, a closed marker, and the users and times of
 * the opening and closing counts. The class only stores these values and computes nothing, so
 * CASHDESKRESULT is whatever a caller put there and is not derived here from OPENINGSTOCK and
 * FINALSTOCK. No constructor is declared, so each instance starts with every field null and is
 * filled through setters or the public fields.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_CASHDESKCLOSING implements Serializable {
	private static final long 	serialVersionUID = 1L;
	@PrimaryKey
	public Long 		PK_CASHDESKCLOSING;
	public Long			FK_CURRENCYID;
	public Long			FK_HOSTID;
	public String 		CREATEUSER;
    public Date 		CREATEDATE;
    public String 		CLOSEUSER;
    public Date 		CLOSEDATE;
    /**
     * Stock amounts are Double, so arithmetic on them can round: 0.3 - 0.1 evaluates to
     * 0.19999999999999998 rather than 0.2.
     */
    public Double		OPENINGSTOCK;
    public Double		FINALSTOCK;
    public Double		CASHDESKRESULT;
    /**
     * ISCLOSED is a String rather than a Boolean, so checks against it must use the exact text the
     * stored data holds. The class does not restrict its values.
     */
    public String 		ISCLOSED;
    /**
     * The counted-open and counted-closed values come in user and date pairs, but nothing here
     * requires both halves of a pair to be set together.
     */
    public String		COUNTEDOPENUSER;
    public Date			COUNTEDOPENDATE;
    public String		COUNTEDCLOSEDUSER;
    public Date			COUNTEDCLOSEDDATE;
	
	public Long getPK_CASHDESKCLOSING() {
		return PK_CASHDESKCLOSING;
	}
	public void setPK_CASHDESKCLOSING(Long pK_CASHDESKCLOSING) {
		PK_CASHDESKCLOSING = pK_CASHDESKCLOSING;
	}
	public Long getFK_CURRENCYID() {
		return FK_CURRENCYID;
	}
	public void setFK_CURRENCYID(Long fK_CURRENCYID) {
		FK_CURRENCYID = fK_CURRENCYID;
	}
	public Long getFK_HOSTID() {
		return FK_HOSTID;
	}
	public void setFK_HOSTID(Long fK_HOSTID) {
		FK_HOSTID = fK_HOSTID;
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
	public String getCLOSEUSER() {
		return CLOSEUSER;
	}
	public void setCLOSEUSER(String cLOSEUSER) {
		CLOSEUSER = cLOSEUSER;
	}
	public Date getCLOSEDATE() {
		return CLOSEDATE;
	}
	public void setCLOSEDATE(Date cLOSEDATE) {
		CLOSEDATE = cLOSEDATE;
	}
	public Double getOPENINGSTOCK() {
		return OPENINGSTOCK;
	}
	public void setOPENINGSTOCK(Double oPENINGSTOCK) {
		OPENINGSTOCK = oPENINGSTOCK;
	}
	public Double getFINALSTOCK() {
		return FINALSTOCK;
	}
	public void setFINALSTOCK(Double fINALSTOCK) {
		FINALSTOCK = fINALSTOCK;
	}
	public Double getCASHDESKRESULT() {
		return CASHDESKRESULT;
	}
	public void setCASHDESKRESULT(Double cASHDESKRESULT) {
		CASHDESKRESULT = cASHDESKRESULT;
	}
	public String getISCLOSED() {
		return ISCLOSED;
	}
	public void setISCLOSED(String iSCLOSED) {
		ISCLOSED = iSCLOSED;
	}
	public String getCOUNTEDOPENUSER() {
		return COUNTEDOPENUSER;
	}
	public void setCOUNTEDOPENUSER(String cOUNTEDOPENUSER) {
		COUNTEDOPENUSER = cOUNTEDOPENUSER;
	}
	public Date getCOUNTEDOPENDATE() {
		return COUNTEDOPENDATE;
	}
	public void setCOUNTEDOPENDATE(Date cOUNTEDOPENDATE) {
		COUNTEDOPENDATE = cOUNTEDOPENDATE;
	}
	public String getCOUNTEDCLOSEDUSER() {
		return COUNTEDCLOSEDUSER;
	}
	public void setCOUNTEDCLOSEDUSER(String cOUNTEDCLOSEDUSER) {
		COUNTEDCLOSEDUSER = cOUNTEDCLOSEDUSER;
	}
	public Date getCOUNTEDCLOSEDDATE() {
		return COUNTEDCLOSEDDATE;
	}
	public void setCOUNTEDCLOSEDDATE(Date cOUNTEDCLOSEDDATE) {
		COUNTEDCLOSEDDATE = cOUNTEDCLOSEDDATE;
	}
	
	@Override
	public String toString() {
		return "T_CASHDESKCLOSING [PK_CASHDESKCLOSING="
				+ PK_CASHDESKCLOSING + ", FK_CURRENCYID=" + FK_CURRENCYID
				+ ", FK_HOSTID=" + FK_HOSTID + ", CREATEUSER=" + CREATEUSER
				+ ", CREATEDATE=" + CREATEDATE + ", CLOSEUSER=" + CLOSEUSER
				+ ", CLOSEDATE=" + CLOSEDATE + ", OPENINGSTOCK=" + OPENINGSTOCK
				+ ", FINALSTOCK=" + FINALSTOCK
				+ ", CASHDESKRESULT=" + CASHDESKRESULT
				+ ", ISCLOSED=" + ISCLOSED
				+ ", COUNTEDOPENUSER=" + COUNTEDOPENUSER
				+ ", COUNTEDOPENDATE=" + COUNTEDOPENDATE
				+ ", COUNTEDCLOSEDUSER=" + COUNTEDCLOSEDUSER
				+ ", COUNTEDCLOSEDDATE=" + COUNTEDCLOSEDDATE + "]";
	}
}
