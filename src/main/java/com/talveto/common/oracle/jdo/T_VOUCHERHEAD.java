/*
 * Holds one voucher head record as a flat set of public fields, each paired with a plain getter
 * and setter, plus a toString that lists them all. No method reads or changes any field other than
 * its own, so there is no shared state and no call order to keep. Values go in through the setters
 * or by direct field access and come out the same way. The class is Serializable, and every
 * instance field is a Long, String or Date, so any of them may be null.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

/**
 * No constructor is declared, so the default no-argument one leaves every field null until
 * something sets it. The fields are public and the setters do no checks, so callers can write each
 * field either way with the same effect.
 */
public class T_VOUCHERHEAD implements Serializable {

	/**
	 * Java serialization compares this fixed value with the one in the stream. Because it stays 1L
	 * when fields are added or removed, older streams still load: fields missing from the stream
	 * stay null, and extra ones in the stream are dropped. Changing a field's declared type still
	 * makes reading fail.
	 */
	private static final long serialVersionUID = 1L;
	
	@PrimaryKey
	public Long PK_VOUCHERHEADID;
	/**
	 * The Long fields are boxed, so an absent value stays null rather than 0. Unboxing a null one
	 * into a primitive long throws NullPointerException.
	 */
	public Long FK_DISTRIBUTORID;
	public Long FK_PARTNERID;
	public Long FK_ADDRESSID;
	public Long FK_CURRENCYID;
	/**
	 * String fields such as this one hold free text. Nothing in the class limits their values, so
	 * any rules on allowed codes must be kept by the code that sets them.
	 */
	public String VOUCHERTYPE;
	public String VOUCHERNO;
	/**
	 * java.util.Date is mutable, and the setter stores the reference it is given. Later changes to
	 * that Date object through setTime therefore show up in this record too.
	 */
	public Date VOUCHERDATE;
	/**
	 * The value is kept as a String, not a number, so any calculation with it needs parsing by the
	 * caller.
	 */
	public String VATRATE;
	public String ISPRINTED;
	public Date CREATEDATE;
	public String CREATEUSER;
	public Long FK_STOCKID;
	public Long FK_DISPATCHID;
	public Long FK_SUPPLYID;
	public Long FK_PARENTDEBID;
	public Long FK_PAYMENTID;
	public String REFERENCE;
	public String PARCELNO;
	public String OFFICER;
	/**
	 * Being a Long, this field holds whole numbers only; a fractional value would have to be
	 * rounded or scaled before it is stored.
	 */
	public Long WEIGHT;
	public Date CHANGEDATE;
	public String CHANGEUSER;
	public String ISFIBU;
	public Date VALUEDATE;
	public Long FK_BILLINGGROUPID;
	public String TAXNO;
	public String DETAILISPRINTED;
	public String PARTNER_VOUCHERNO;
	public String CC_VOUCHERREFNO;
	public String SALESMANNO;
	/**
	 * FK_ADDRESSID, FK_ADDRESSID_BILLING and FK_ADDRESSID_DELIVER are set independently. Setting
	 * one never fills the others, so a record can carry three different values or only one of
	 * them.
	 */
	public Long FK_ADDRESSID_BILLING;
	public Long FK_ADDRESSID_DELIVER;
	public String GENERATEPDF;
	public String PARTIAL_DELIVERY;
	public String BACKLOG_ALLOWED;
	public Date DELIVERYDATE;
	public Long FK_RETURNREASONID;
	public String VOUCHERSTATUS;
	public Long FK_FINACCRUNID;
	public Long FK_USERID;
	public Long FK_HOSTID;
	public Long FK_STATIONARYID;
	public String TRANSMISSIONSTATUS;
	public Long FK_STOCKFROMID;
	public String CASHDESKACCOUNTNUMBER;
	public Long FK_DEPARTMENTID;
	public Long FK_CASHDESKCLOSINGID;
	/**
	 * This Long has the same type as PK_VOUCHERHEADID, but nothing in the class ties the two
	 * together or checks either one.
	 */
	public Long FK_DEPENDENDVOUCHERHEADID;
	public Long FK_INCIDENTACCOUNTID;
	public String ORDERED_THROUGH;

	
	/**
	 * Each accessor pair below reads or writes exactly one field, with no copying, conversion or
	 * validation. A getter returns the current field value, null included.
	 */
	public Long getPK_VOUCHERHEADID() {
		return PK_VOUCHERHEADID;
	}
	/**
	 * The setter accepts null, for example setPK_VOUCHERHEADID(null), and simply leaves the key
	 * empty.
	 */
	public void setPK_VOUCHERHEADID(Long pK_VOUCHERHEADID) {
		PK_VOUCHERHEADID = pK_VOUCHERHEADID;
	}
	public Long getFK_DISTRIBUTORID() {
		return FK_DISTRIBUTORID;
	}
	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}
	public Long getFK_PARTNERID() {
		return FK_PARTNERID;
	}
	public void setFK_PARTNERID(Long fK_PARTNERID) {
		FK_PARTNERID = fK_PARTNERID;
	}
	public Long getFK_ADDRESSID() {
		return FK_ADDRESSID;
	}
	public void setFK_ADDRESSID(Long fK_ADDRESSID) {
		FK_ADDRESSID = fK_ADDRESSID;
	}
	public Long getFK_CURRENCYID() {
		return FK_CURRENCYID;
	}
	public void setFK_CURRENCYID(Long fK_CURRENCYID) {
		FK_CURRENCYID = fK_CURRENCYID;
	}
	public String getVOUCHERTYPE() {
		return VOUCHERTYPE;
	}
	public void setVOUCHERTYPE(String vOUCHERTYPE) {
		VOUCHERTYPE = vOUCHERTYPE;
	}
	public String getVOUCHERNO() {
		return VOUCHERNO;
	}
	public void setVOUCHERNO(String vOUCHERNO) {
		VOUCHERNO = vOUCHERNO;
	}
	/**
	 * The stored Date itself is returned, not a copy. A caller that modifies the result changes
	 * this record's VOUCHERDATE as well.
	 */
	public Date getVOUCHERDATE() {
		return VOUCHERDATE;
	}
	public void setVOUCHERDATE(Date vOUCHERDATE) {
		VOUCHERDATE = vOUCHERDATE;
	}
	public String getVATRATE() {
		return VATRATE;
	}
	public void setVATRATE(String vATRATE) {
		VATRATE = vATRATE;
	}
	public String getISPRINTED() {
		return ISPRINTED;
	}
	public void setISPRINTED(String iSPRINTED) {
		ISPRINTED = iSPRINTED;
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
	public Long getFK_STOCKID() {
		return FK_STOCKID;
	}
	public void setFK_STOCKID(Long fK_STOCKID) {
		FK_STOCKID = fK_STOCKID;
	}
	public Long getFK_DISPATCHID() {
		return FK_DISPATCHID;
	}
	public void setFK_DISPATCHID(Long fK_DISPATCHID) {
		FK_DISPATCHID = fK_DISPATCHID;
	}
	public Long getFK_SUPPLYID() {
		return FK_SUPPLYID;
	}
	public void setFK_SUPPLYID(Long fK_SUPPLYID) {
		FK_SUPPLYID = fK_SUPPLYID;
	}
	public Long getFK_PARENTDEBID() {
		return FK_PARENTDEBID;
	}
	public void setFK_PARENTDEBID(Long fK_PARENTDEBID) {
		FK_PARENTDEBID = fK_PARENTDEBID;
	}
	public Long getFK_PAYMENTID() {
		return FK_PAYMENTID;
	}
	public void setFK_PAYMENTID(Long fK_PAYMENTID) {
		FK_PAYMENTID = fK_PAYMENTID;
	}
	public String getREFERENCE() {
		return REFERENCE;
	}
	public void setREFERENCE(String rEFERENCE) {
		REFERENCE = rEFERENCE;
	}
	public String getPARCELNO() {
		return PARCELNO;
	}
	public void setPARCELNO(String pARCELNO) {
		PARCELNO = pARCELNO;
	}
	public String getOFFICER() {
		return OFFICER;
	}
	public void setOFFICER(String oFFICER) {
		OFFICER = oFFICER;
	}
	public Long getWEIGHT() {
		return WEIGHT;
	}
	/**
	 * Passing 1500L stores 1500L unchanged; no unit or range is enforced here.
	 */
	public void setWEIGHT(Long wEIGHT) {
		WEIGHT = wEIGHT;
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
	public String getISFIBU() {
		return ISFIBU;
	}
	public void setISFIBU(String iSFIBU) {
		ISFIBU = iSFIBU;
	}
	public Date getVALUEDATE() {
		return VALUEDATE;
	}
	public void setVALUEDATE(Date vALUEDATE) {
		VALUEDATE = vALUEDATE;
	}
	public Long getFK_BILLINGGROUPID() {
		return FK_BILLINGGROUPID;
	}
	public void setFK_BILLINGGROUPID(Long fK_BILLINGGROUPID) {
		FK_BILLINGGROUPID = fK_BILLINGGROUPID;
	}
	public String getTAXNO() {
		return TAXNO;
	}
	public void setTAXNO(String tAXNO) {
		TAXNO = tAXNO;
	}
	public String getDETAILISPRINTED() {
		return DETAILISPRINTED;
	}
	public void setDETAILISPRINTED(String dETAILISPRINTED) {
		DETAILISPRINTED = dETAILISPRINTED;
	}
	public String getPARTNER_VOUCHERNO() {
		return PARTNER_VOUCHERNO;
	}
	public void setPARTNER_VOUCHERNO(String pARTNER_VOUCHERNO) {
		PARTNER_VOUCHERNO = pARTNER_VOUCHERNO;
	}
	public String getCC_VOUCHERREFNO() {
		return CC_VOUCHERREFNO;
	}
	public void setCC_VOUCHERREFNO(String cC_VOUCHERREFNO) {
		CC_VOUCHERREFNO = cC_VOUCHERREFNO;
	}
	public String getSALESMANNO() {
		return SALESMANNO;
	}
	public void setSALESMANNO(String sALESMANNO) {
		SALESMANNO = sALESMANNO;
	}
	public Long getFK_ADDRESSID_BILLING() {
		return FK_ADDRESSID_BILLING;
	}
	public void setFK_ADDRESSID_BILLING(Long fK_ADDRESSID_BILLING) {
		FK_ADDRESSID_BILLING = fK_ADDRESSID_BILLING;
	}
	public Long getFK_ADDRESSID_DELIVER() {
		return FK_ADDRESSID_DELIVER;
	}
	public void setFK_ADDRESSID_DELIVER(Long fK_ADDRESSID_DELIVER) {
		FK_ADDRESSID_DELIVER = fK_ADDRESSID_DELIVER;
	}
	public String getGENERATEPDF() {
		return GENERATEPDF;
	}
	public void setGENERATEPDF(String gENERATEPDF) {
		GENERATEPDF = gENERATEPDF;
	}
	public String getPARTIAL_DELIVERY() {
		return PARTIAL_DELIVERY;
	}
	public void setPARTIAL_DELIVERY(String pARTIAL_DELIVERY) {
		PARTIAL_DELIVERY = pARTIAL_DELIVERY;
	}
	public String getBACKLOG_ALLOWED() {
		return BACKLOG_ALLOWED;
	}
	public void setBACKLOG_ALLOWED(String bACKLOG_ALLOWED) {
		BACKLOG_ALLOWED = bACKLOG_ALLOWED;
	}
	public Date getDELIVERYDATE() {
		return DELIVERYDATE;
	}
	public void setDELIVERYDATE(Date dELIVERYDATE) {
		DELIVERYDATE = dELIVERYDATE;
	}
	public Long getFK_RETURNREASONID() {
		return FK_RETURNREASONID;
	}
	public void setFK_RETURNREASONID(Long fK_RETURNREASONID) {
		FK_RETURNREASONID = fK_RETURNREASONID;
	}
	public String getVOUCHERSTATUS() {
		return VOUCHERSTATUS;
	}
	public void setVOUCHERSTATUS(String vOUCHERSTATUS) {
		// Any string is accepted, including null or an empty one, since the setter only assigns
		// the value.
		VOUCHERSTATUS = vOUCHERSTATUS;
	}
	public Long getFK_FINACCRUNID() {
		return FK_FINACCRUNID;
	}
	public void setFK_FINACCRUNID(Long fK_FINACCRUNID) {
		FK_FINACCRUNID = fK_FINACCRUNID;
	}
	public Long getFK_USERID() {
		return FK_USERID;
	}
	public void setFK_USERID(Long fK_USERID) {
		FK_USERID = fK_USERID;
	}
	public Long getFK_HOSTID() {
		return FK_HOSTID;
	}
	public void setFK_HOSTID(Long fK_HOSTID) {
		FK_HOSTID = fK_HOSTID;
	}
	public Long getFK_STATIONARYID() {
		return FK_STATIONARYID;
	}
	public void setFK_STATIONARYID(Long fK_STATIONARYID) {
		FK_STATIONARYID = fK_STATIONARYID;
	}
	public String getTRANSMISSIONSTATUS() {
		return TRANSMISSIONSTATUS;
	}
	public void setTRANSMISSIONSTATUS(String tRANSMISSIONSTATUS) {
		// As with VOUCHERSTATUS, the value is stored as given, and no transition between values is
		// checked.
		TRANSMISSIONSTATUS = tRANSMISSIONSTATUS;
	}
	public Long getFK_STOCKFROMID() {
		return FK_STOCKFROMID;
	}
	public void setFK_STOCKFROMID(Long fK_STOCKFROMID) {
		FK_STOCKFROMID = fK_STOCKFROMID;
	}
	public String getCASHDESKACCOUNTNUMBER() {
		return CASHDESKACCOUNTNUMBER;
	}
	public void setCASHDESKACCOUNTNUMBER(String cASHDESKACCOUNTNUMBER) {
		CASHDESKACCOUNTNUMBER = cASHDESKACCOUNTNUMBER;
	}
	public Long getFK_DEPARTMENTID() {
		return FK_DEPARTMENTID;
	}
	public void setFK_DEPARTMENTID(Long fK_DEPARTMENTID) {
		FK_DEPARTMENTID = fK_DEPARTMENTID;
	}
	public Long getFK_CASHDESKCLOSINGID() {
		return FK_CASHDESKCLOSINGID;
	}
	public void setFK_CASHDESKCLOSINGID(Long fK_CASHDESKCLOSINGID) {
		FK_CASHDESKCLOSINGID = fK_CASHDESKCLOSINGID;
	}
	public Long getFK_DEPENDENDVOUCHERHEADID() {
		return FK_DEPENDENDVOUCHERHEADID;
	}
	public void setFK_DEPENDENDVOUCHERHEADID(Long fK_DEPENDENDVOUCHERHEADID) {
		FK_DEPENDENDVOUCHERHEADID = fK_DEPENDENDVOUCHERHEADID;
	}
	public Long getFK_INCIDENTACCOUNTID() {
		return FK_INCIDENTACCOUNTID;
	}
	public void setFK_INCIDENTACCOUNTID(Long fK_INCIDENTACCOUNTID) {
		FK_INCIDENTACCOUNTID = fK_INCIDENTACCOUNTID;
	}
	/**
	 * This last accessor pair follows the same pattern as all the others: one field, no checks.
	 */
	public String getORDERED_THROUGH() {
		return ORDERED_THROUGH;
	}
	public void setORDERED_THROUGH(String oRDERED_THROUGH) {
		ORDERED_THROUGH = oRDERED_THROUGH;
	}

	/**
	 * The result is built by plain string concatenation in declaration order, which writes null
	 * fields as the text null and Date fields through Date.toString. For example, a new object
	 * with only PK_VOUCHERHEADID set to 42 yields text starting with T_VOUCHERHEAD
	 * [PK_VOUCHERHEADID=42, FK_DISTRIBUTORID=null, and ending in ORDERED_THROUGH=null].
	 */
	@Override
	public String toString() {
		// A field added to the class appears in this output only if it is also appended to this
		// expression by hand.
		return "T_VOUCHERHEAD [PK_VOUCHERHEADID=" + PK_VOUCHERHEADID
				+ ", FK_DISTRIBUTORID=" + FK_DISTRIBUTORID
				+ ", FK_PARTNERID=" + FK_PARTNERID
				+ ", FK_ADDRESSID=" + FK_ADDRESSID
				+ ", FK_CURRENCYID=" + FK_CURRENCYID
				+ ", VOUCHERTYPE=" + VOUCHERTYPE
				+ ", VOUCHERNO=" + VOUCHERNO
				+ ", VOUCHERDATE=" + VOUCHERDATE
				+ ", VATRATE=" + VATRATE
				+ ", ISPRINTED=" + ISPRINTED
				+ ", CREATEDATE=" + CREATEDATE
				+ ", CREATEUSER=" + CREATEUSER
				+ ", FK_STOCKID=" + FK_STOCKID
				+ ", FK_DISPATCHID=" + FK_DISPATCHID
				+ ", FK_SUPPLYID=" + FK_SUPPLYID
				+ ", FK_PARENTDEBID=" + FK_PARENTDEBID
				+ ", FK_PAYMENTID=" + FK_PAYMENTID
				+ ", REFERENCE=" + REFERENCE
				+ ", PARCELNO=" + PARCELNO
				+ ", OFFICER=" + OFFICER
				+ ", WEIGHT=" + WEIGHT
				+ ", CHANGEDATE=" + CHANGEDATE
				+ ", CHANGEUSER=" + CHANGEUSER
				+ ", ISFIBU=" + ISFIBU
				+ ", VALUEDATE=" + VALUEDATE
				+ ", FK_BILLINGGROUPID=" + FK_BILLINGGROUPID
				+ ", TAXNO=" + TAXNO
				+ ", DETAILISPRINTED=" + DETAILISPRINTED
				+ ", PARTNER_VOUCHERNO=" + PARTNER_VOUCHERNO
				+ ", CC_VOUCHERREFNO=" + CC_VOUCHERREFNO
				+ ", SALESMANNO=" + SALESMANNO
				+ ", FK_ADDRESSID_BILLING=" + FK_ADDRESSID_BILLING
				+ ", FK_ADDRESSID_DELIVER=" + FK_ADDRESSID_DELIVER
				+ ", GENERATEPDF=" + GENERATEPDF
				+ ", PARTIAL_DELIVERY=" + PARTIAL_DELIVERY
				+ ", BACKLOG_ALLOWED=" + BACKLOG_ALLOWED
				+ ", DELIVERYDATE=" + DELIVERYDATE
				+ ", FK_RETURNREASONID=" + FK_RETURNREASONID
				+ ", VOUCHERSTATUS=" + VOUCHERSTATUS
				+ ", FK_FINACCRUNID=" + FK_FINACCRUNID
				+ ", FK_USERID=" + FK_USERID
				+ ", FK_HOSTID=" + FK_HOSTID
				+ ", FK_STATIONARYID=" + FK_STATIONARYID
				+ ", TRANSMISSIONSTATUS=" + TRANSMISSIONSTATUS
				+ ", FK_STOCKFROMID=" + FK_STOCKFROMID
				+ ", CASHDESKACCOUNTNUMBER=" + CASHDESKACCOUNTNUMBER
				+ ", FK_DEPARTMENTID=" + FK_DEPARTMENTID
				+ ", FK_CASHDESKCLOSINGID=" + FK_CASHDESKCLOSINGID
				+ ", FK_DEPENDENDVOUCHERHEADID=" + FK_DEPENDENDVOUCHERHEADID
				+ ", FK_INCIDENTACCOUNTID=" + FK_INCIDENTACCOUNTID
				+ ", ORDERED_THROUGH=" + ORDERED_THROUGH
				+ "]";
	}
}
