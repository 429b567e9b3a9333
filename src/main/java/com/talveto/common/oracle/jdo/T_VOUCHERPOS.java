/*
 * Holds one voucher position row as plain values. Each column is a public boxed field with a
 * matching getter and setter, so direct field access and the accessors read and write the same
 * state. Any field may be null. No method checks one value against another or derives one from
 * another. The FK_ fields hold bare Long ids, and nothing here loads the rows they name. toString
 * renders all fields for logs.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

/**
 * Relies on default Java serialization: no field is transient, so every value, the Date objects
 * included, is written out with the instance.
 */
public class T_VOUCHERPOS implements Serializable{

	/**
	 * Fixed at 1L, so a stream written before fields were added or removed still reads; fields
	 * absent from the stream come back null instead of causing an error.
	 */
	private static final long serialVersionUID = 1L;

	@PrimaryKey
	public Long PK_VOUCHERPOSID;
	/**
	 * Same name and Long type as the FK_VOUCHERHEADID fields of T_VOUCHERTOTAL and
	 * T_VOUCHER_DEPARTMENT_PERSON, so values compare directly across the three classes.
	 */
	public Long FK_VOUCHERHEADID;
	public Long FK_TAXID;
	/**
	 * A String rather than a Boolean; nothing here limits or interprets its values, and the same
	 * holds for ISBOOKED, MODIFIED and ISVIRTUAL.
	 */
	public String VATINCLUDED;
	/**
	 * Typed Double, so a value like 1.5 fits; two boxed Doubles compared with == are compared by
	 * reference, so use equals or doubleValue.
	 */
	public Double POSNO;
	public String PRICECODE;
	public String POSCODE1;
	/**
	 * A String among Double amounts, so arithmetic on it needs a parse, which fails on non-numeric
	 * text.
	 */
	public String SUM;
	/**
	 * PRICE, DISCOUNT1 and DISCOUNT2 sit side by side, and no method here combines them into a net
	 * value.
	 */
	public Double PRICE;
	public Double DISCOUNT1;
	public Double DISCOUNT2;
	/**
	 * ORDERED, DELIVERED and BACKLOG are set independently: with ORDERED 10, DELIVERED 4 and
	 * BACKLOG 6, setting DELIVERED to 10 leaves BACKLOG at 6 until the caller updates it too.
	 */
	public Double ORDERED;
	public Double DELIVERED;
	public Double BACKLOG;
	/**
	 * Neither the create stamps nor the change stamps are filled automatically. The getters return
	 * the stored Date object itself, so changing a returned Date changes this row.
	 */
	public Date CREATEDATE;
	public String CREATEUSER;
	public Double PFACTOR;
	public Double QFACTOR;
	public Double WEIGHT;
	public String ARTNO;
	public String DIMENSION;
	public String KTO;
	public Long FK_DISCOUNT_GROUPID;
	public Long FK_DISCOUNTID;
	public Date DELIVERYDATE;
	public String POSCODE2;
	public Date CHANGEDATE;
	public String CHANGEUSER;
	public Long FK_REFPOSID;
	public String ISBOOKED;
	public Long FK_STOCKFROMID;
	/**
	 * TAX and FK_TAXID are independent fields, so changing one leaves the other as it was.
	 */
	public Double TAX;
	public Double PURCHASEPRICE;
	public Double AVPURCHASEPRICE;
	public String MODIFIED;
	public String EXTERNAL_ARTNO;
	public Long FK_RETURNREASONID;
	public String ISVIRTUAL;
	public Long FK_SUMTYPEID;
	public Double ARTICLEPRICE;
	public Double CONSIGNMENTPRICE;

	public Long getPK_VOUCHERPOSID() {
		return PK_VOUCHERPOSID;
	}

	/**
	 * Each setter overwrites its field without checks. The parameter differs from the field only
	 * in the case of its first letter, so retyping it with the field's exact spelling would make
	 * the line assign the parameter to itself and leave the field unchanged.
	 */
	public void setPK_VOUCHERPOSID(Long pK_VOUCHERPOSID) {
		PK_VOUCHERPOSID = pK_VOUCHERPOSID;
	}

	public Long getFK_VOUCHERHEADID() {
		return FK_VOUCHERHEADID;
	}

	public void setFK_VOUCHERHEADID(Long fK_VOUCHERHEADID) {
		FK_VOUCHERHEADID = fK_VOUCHERHEADID;
	}

	public Long getFK_TAXID() {
		return FK_TAXID;
	}

	public void setFK_TAXID(Long fK_TAXID) {
		FK_TAXID = fK_TAXID;
	}

	public String getVATINCLUDED() {
		return VATINCLUDED;
	}

	public void setVATINCLUDED(String vATINCLUDED) {
		VATINCLUDED = vATINCLUDED;
	}

	public Double getPOSNO() {
		return POSNO;
	}

	public void setPOSNO(Double pOSNO) {
		POSNO = pOSNO;
	}

	public String getPRICECODE() {
		return PRICECODE;
	}

	public void setPRICECODE(String pRICECODE) {
		PRICECODE = pRICECODE;
	}

	public String getPOSCODE1() {
		return POSCODE1;
	}

	public void setPOSCODE1(String pOSCODE1) {
		POSCODE1 = pOSCODE1;
	}

	public String getSUM() {
		return SUM;
	}

	public void setSUM(String sUM) {
		SUM = sUM;
	}

	public Double getPRICE() {
		return PRICE;
	}

	public void setPRICE(Double pRICE) {
		PRICE = pRICE;
	}

	public Double getDISCOUNT1() {
		return DISCOUNT1;
	}

	public void setDISCOUNT1(Double dISCOUNT1) {
		DISCOUNT1 = dISCOUNT1;
	}

	public Double getDISCOUNT2() {
		return DISCOUNT2;
	}

	public void setDISCOUNT2(Double dISCOUNT2) {
		DISCOUNT2 = dISCOUNT2;
	}

	public Double getORDERED() {
		return ORDERED;
	}

	public void setORDERED(Double oRDERED) {
		ORDERED = oRDERED;
	}

	public Double getDELIVERED() {
		return DELIVERED;
	}

	public void setDELIVERED(Double dELIVERED) {
		DELIVERED = dELIVERED;
	}

	public Double getBACKLOG() {
		return BACKLOG;
	}

	public void setBACKLOG(Double bACKLOG) {
		BACKLOG = bACKLOG;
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

	public Double getPFACTOR() {
		return PFACTOR;
	}

	public void setPFACTOR(Double pFACTOR) {
		PFACTOR = pFACTOR;
	}

	public Double getQFACTOR() {
		return QFACTOR;
	}

	public void setQFACTOR(Double qFACTOR) {
		QFACTOR = qFACTOR;
	}

	public Double getWEIGHT() {
		return WEIGHT;
	}

	public void setWEIGHT(Double wEIGHT) {
		WEIGHT = wEIGHT;
	}

	public String getARTNO() {
		return ARTNO;
	}

	public void setARTNO(String aRTNO) {
		ARTNO = aRTNO;
	}

	public String getDIMENSION() {
		return DIMENSION;
	}

	public void setDIMENSION(String dIMENSION) {
		DIMENSION = dIMENSION;
	}

	public String getKTO() {
		return KTO;
	}

	public void setKTO(String kTO) {
		KTO = kTO;
	}

	public Long getFK_DISCOUNT_GROUPID() {
		return FK_DISCOUNT_GROUPID;
	}

	public void setFK_DISCOUNT_GROUPID(Long fK_DISCOUNT_GROUPID) {
		FK_DISCOUNT_GROUPID = fK_DISCOUNT_GROUPID;
	}

	public Long getFK_DISCOUNTID() {
		return FK_DISCOUNTID;
	}

	public void setFK_DISCOUNTID(Long fK_DISCOUNTID) {
		FK_DISCOUNTID = fK_DISCOUNTID;
	}

	public Date getDELIVERYDATE() {
		return DELIVERYDATE;
	}

	public void setDELIVERYDATE(Date dELIVERYDATE) {
		DELIVERYDATE = dELIVERYDATE;
	}

	public String getPOSCODE2() {
		return POSCODE2;
	}

	public void setPOSCODE2(String pOSCODE2) {
		POSCODE2 = pOSCODE2;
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

	public Long getFK_REFPOSID() {
		return FK_REFPOSID;
	}

	public void setFK_REFPOSID(Long fK_REFPOSID) {
		FK_REFPOSID = fK_REFPOSID;
	}

	public String getISBOOKED() {
		return ISBOOKED;
	}

	public void setISBOOKED(String iSBOOKED) {
		ISBOOKED = iSBOOKED;
	}

	public Long getFK_STOCKFROMID() {
		return FK_STOCKFROMID;
	}

	public void setFK_STOCKFROMID(Long fK_STOCKFROMID) {
		FK_STOCKFROMID = fK_STOCKFROMID;
	}

	public Double getTAX() {
		return TAX;
	}

	public void setTAX(Double tAX) {
		TAX = tAX;
	}

	public Double getPURCHASEPRICE() {
		return PURCHASEPRICE;
	}

	public void setPURCHASEPRICE(Double pURCHASEPRICE) {
		PURCHASEPRICE = pURCHASEPRICE;
	}

	public Double getAVPURCHASEPRICE() {
		return AVPURCHASEPRICE;
	}

	public void setAVPURCHASEPRICE(Double aVPURCHASEPRICE) {
		AVPURCHASEPRICE = aVPURCHASEPRICE;
	}

	public String getMODIFIED() {
		return MODIFIED;
	}

	public void setMODIFIED(String mODIFIED) {
		MODIFIED = mODIFIED;
	}

	public String getEXTERNAL_ARTNO() {
		return EXTERNAL_ARTNO;
	}

	public void setEXTERNAL_ARTNO(String eXTERNAL_ARTNO) {
		EXTERNAL_ARTNO = eXTERNAL_ARTNO;
	}

	public Long getFK_RETURNREASONID() {
		return FK_RETURNREASONID;
	}

	public void setFK_RETURNREASONID(Long fK_RETURNREASONID) {
		FK_RETURNREASONID = fK_RETURNREASONID;
	}

	public String getISVIRTUAL() {
		return ISVIRTUAL;
	}

	public void setISVIRTUAL(String iSVIRTUAL) {
		ISVIRTUAL = iSVIRTUAL;
	}

	public Long getFK_SUMTYPEID() {
		return FK_SUMTYPEID;
	}

	public void setFK_SUMTYPEID(Long fK_SUMTYPEID) {
		FK_SUMTYPEID = fK_SUMTYPEID;
	}

	public Double getARTICLEPRICE() {
		return ARTICLEPRICE;
	}

	public void setARTICLEPRICE(Double aRTICLEPRICE) {
		ARTICLEPRICE = aRTICLEPRICE;
	}

	public Double getCONSIGNMENTPRICE() {
		return CONSIGNMENTPRICE;
	}

	public void setCONSIGNMENTPRICE(Double cONSIGNMENTPRICE) {
		CONSIGNMENTPRICE = cONSIGNMENTPRICE;
	}

	@Override
	public String toString() {
		// Concatenates all fields in declaration order, printing null as null and Dates in
		// Date.toString form; a field added to the class appears here only once it is added to
		// this expression.
		return "T_VOUCHERPOS [PK_VOUCHERPOSID=" + PK_VOUCHERPOSID + ", FK_VOUCHERHEADID=" + FK_VOUCHERHEADID
				+ ", FK_TAXID=" + FK_TAXID + ", VATINCLUDED=" + VATINCLUDED + ", POSNO=" + POSNO + ", PRICECODE="
				+ PRICECODE + ", POSCODE1=" + POSCODE1 + ", SUM=" + SUM + ", PRICE=" + PRICE + ", DISCOUNT1="
				+ DISCOUNT1 + ", DISCOUNT2=" + DISCOUNT2 + ", ORDERED=" + ORDERED + ", DELIVERED=" + DELIVERED
				+ ", BACKLOG=" + BACKLOG + ", CREATEDATE=" + CREATEDATE + ", CREATEUSER=" + CREATEUSER + ", PFACTOR="
				+ PFACTOR + ", QFACTOR=" + QFACTOR + ", WEIGHT=" + WEIGHT + ", ARTNO=" + ARTNO + ", DIMENSION="
				+ DIMENSION + ", KTO=" + KTO + ", FK_DISCOUNT_GROUPID=" + FK_DISCOUNT_GROUPID + ", FK_DISCOUNTID="
				+ FK_DISCOUNTID + ", DELIVERYDATE=" + DELIVERYDATE + ", POSCODE2=" + POSCODE2 + ", CHANGEDATE="
				+ CHANGEDATE + ", CHANGEUSER=" + CHANGEUSER + ", FK_REFPOSID=" + FK_REFPOSID + ", ISBOOKED=" + ISBOOKED
				+ ", FK_STOCKFROMID=" + FK_STOCKFROMID + ", TAX=" + TAX + ", PURCHASEPRICE=" + PURCHASEPRICE
				+ ", AVPURCHASEPRICE=" + AVPURCHASEPRICE + ", MODIFIED=" + MODIFIED + ", EXTERNAL_ARTNO="
				+ EXTERNAL_ARTNO + ", FK_RETURNREASONID=" + FK_RETURNREASONID + ", ISVIRTUAL=" + ISVIRTUAL
				+ ", FK_SUMTYPEID=" + FK_SUMTYPEID + ", ARTICLEPRICE=" + ARTICLEPRICE + ", CONSIGNMENTPRICE="
				+ CONSIGNMENTPRICE + "]";
	}



}
