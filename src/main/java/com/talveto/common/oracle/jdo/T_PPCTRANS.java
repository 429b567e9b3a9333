/*
 * Holds one transaction record as public boxed fields, each paired with a getter and a setter, so
 * callers may read or write a value either directly or through the accessors. Most numeric
 * accessors convert between the boxed field and a primitive: setters box the argument with
 * valueOf, and getters unbox it with longValue or doubleValue. The key, the String fields and
 * TA_DATE pass through unchanged. No constructor or initializer is declared, so a new instance
 * starts with every field null.
 */
package com.talveto.common.oracle.jdo;

import java.util.Date;

public class T_PPCTRANS
{
  /**
   * The key is the only numeric field whose getter returns the boxed Long, so reading it before it
   * is set yields null rather than an exception; its setter still takes a primitive long.
   */
  @PrimaryKey
  public Long PK_PPCTRANSID;
  public String TA_ID;
  public Date TA_DATE;
  public String TA_TYPE;
  public Long FK_DEBITORID;
  public Long FK_CARDUSERID;
  public Long FK_PARENT_CARDUSERID;
  public String BMCNO;
  public Long USER_CSPID;
  public Long CLIENT_CSPID;
  public Long TERMINALID;
  public String MSISDN;
  public Long FK_PRODUCTID;
  /**
   * Amounts, the exchange rate and the balance are held as Double, so arithmetic on them has
   * binary floating-point precision; for example, 0.1 + 0.2 gives 0.30000000000000004.
   */
  public Double PRODUCT_AMOUNT;
  public Long FK_PRODUCT_CURRENCYID;
  public Long FK_BILLING_CURRENCYID;
  public Double EXCHANGE_RATE;
  public Long FK_PPCVOUCHERID;
  public Double USERACCOUNT_BALANCE;
  public Long FK_PPCSTATUSID;
  public Long TRACENO;
  public Long POOLID;
  public String POS_REF_NUM;
  public String EAN13;
  public Long STORAGEPOOLID;
  /**
   * ISWITHDRAWAL is a String, not a Boolean, and its accessors pass it through unchanged, so this
   * class imposes no set of allowed values on it.
   */
  public String ISWITHDRAWAL;
  public String SUPER_TAN;
  public Long FK_TRANSACTION_SUBTYPEID;

  public Long getPK_PPCTRANSID()
  {
    return this.PK_PPCTRANSID;
  }

  public void setPK_PPCTRANSID(long id) {
    this.PK_PPCTRANSID = Long.valueOf(id);
  }

  public String getTA_ID() {
    return this.TA_ID;
  }

  public void setTA_ID(String tA_ID) {
    this.TA_ID = tA_ID;
  }

  public Date getTA_DATE() {
    return this.TA_DATE;
  }

  public void setTA_DATE(Date tA_DATE) {
    this.TA_DATE = tA_DATE;
  }

  public String getTA_TYPE() {
    return this.TA_TYPE;
  }

  public void setTA_TYPE(String tA_TYPE) {
    this.TA_TYPE = tA_TYPE;
  }

  /**
   * Unboxes the stored Long. If FK_DEBITORID is still null, as on a new instance or after null is
   * assigned to the public field, longValue throws NullPointerException. The same holds for every
   * getter below that returns long or double.
   */
  public long getFK_DEBITORID() {
    return this.FK_DEBITORID.longValue();
  }

  /**
   * Because the setter takes a primitive, null can't be stored through it, only by writing the
   * public field. For example, setFK_DEBITORID(42) stores Long 42, and getFK_DEBITORID then
   * returns 42.
   */
  public void setFK_DEBITORID(long fK_DEBITORID) {
    this.FK_DEBITORID = Long.valueOf(fK_DEBITORID);
  }

  public long getFK_CARDUSERID() {
    return this.FK_CARDUSERID.longValue();
  }

  public void setFK_CARDUSERID(long fK_CARDUSERID) {
    this.FK_CARDUSERID = Long.valueOf(fK_CARDUSERID);
  }

  public long getFK_PARENT_CARDUSERID() {
    return this.FK_PARENT_CARDUSERID.longValue();
  }

  public void setFK_PARENT_CARDUSERID(long fK_PARENT_CARDUSERID) {
    this.FK_PARENT_CARDUSERID = Long.valueOf(fK_PARENT_CARDUSERID);
  }

  public String getBMCNO() {
    return this.BMCNO;
  }

  public void setBMCNO(String bMCNO) {
    this.BMCNO = bMCNO;
  }

  public long getUSER_CSPID() {
    return this.USER_CSPID.longValue();
  }

  public void setUSER_CSPID(long uSER_CSPID) {
    this.USER_CSPID = Long.valueOf(uSER_CSPID);
  }

  public long getCLIENT_CSPID() {
    return this.CLIENT_CSPID.longValue();
  }

  public void setCLIENT_CSPID(long cLIENT_CSPID) {
    this.CLIENT_CSPID = Long.valueOf(cLIENT_CSPID);
  }

  public long getTERMINALID() {
    return this.TERMINALID.longValue();
  }

  public void setTERMINALID(long tERMINALID) {
    this.TERMINALID = Long.valueOf(tERMINALID);
  }

  public String getMSISDN() {
    return this.MSISDN;
  }

  public void setMSISDN(String mSISDN) {
    this.MSISDN = mSISDN;
  }

  public long getFK_PRODUCTID() {
    return this.FK_PRODUCTID.longValue();
  }

  public void setFK_PRODUCTID(long fK_PRODUCTID) {
    this.FK_PRODUCTID = Long.valueOf(fK_PRODUCTID);
  }

  /**
   * Returns the amount as a primitive double. A value stored with setPRODUCT_AMOUNT(12.5) comes
   * back as 12.5, but an unset field throws NullPointerException in doubleValue.
   */
  public double getPRODUCT_AMOUNT() {
    return this.PRODUCT_AMOUNT.doubleValue();
  }

  public void setPRODUCT_AMOUNT(double pRODUCT_AMOUNT) {
    this.PRODUCT_AMOUNT = Double.valueOf(pRODUCT_AMOUNT);
  }

  public long getFK_PRODUCT_CURRENCYID() {
    return this.FK_PRODUCT_CURRENCYID.longValue();
  }

  public void setFK_PRODUCT_CURRENCYID(long fK_PRODUCT_CURRENCYID) {
    this.FK_PRODUCT_CURRENCYID = Long.valueOf(fK_PRODUCT_CURRENCYID);
  }

  public long getFK_BILLING_CURRENCYID() {
    return this.FK_BILLING_CURRENCYID.longValue();
  }

  public void setFK_BILLING_CURRENCYID(long fK_BILLING_CURRENCYID) {
    this.FK_BILLING_CURRENCYID = Long.valueOf(fK_BILLING_CURRENCYID);
  }

  /**
   * Only stores and returns the rate; no conversion between the product and billing currencies is
   * computed in this class.
   */
  public double getEXCHANGE_RATE() {
    return this.EXCHANGE_RATE.doubleValue();
  }

  public void setEXCHANGE_RATE(double eXCHANGE_RATE) {
    this.EXCHANGE_RATE = Double.valueOf(eXCHANGE_RATE);
  }

  public long getFK_PPCVOUCHERID() {
    return this.FK_PPCVOUCHERID.longValue();
  }

  public void setFK_PPCVOUCHERID(long fK_PPCVOUCHERID) {
    this.FK_PPCVOUCHERID = Long.valueOf(fK_PPCVOUCHERID);
  }

  public double getUSERACCOUNT_BALANCE() {
    return this.USERACCOUNT_BALANCE.doubleValue();
  }

  public void setUSERACCOUNT_BALANCE(double uSERACCOUNT_BALANCE) {
    this.USERACCOUNT_BALANCE = Double.valueOf(uSERACCOUNT_BALANCE);
  }

  public long getFK_PPCSTATUSID() {
    return this.FK_PPCSTATUSID.longValue();
  }

  public void setFK_PPCSTATUSID(long fK_PPCSTATUSID) {
    this.FK_PPCSTATUSID = Long.valueOf(fK_PPCSTATUSID);
  }

  public long getTRACENO() {
    return this.TRACENO.longValue();
  }

  public void setTRACENO(long tRACENO) {
    this.TRACENO = Long.valueOf(tRACENO);
  }

  public long getPOOLID() {
    return this.POOLID.longValue();
  }

  public void setPOOLID(long pOOLID) {
    this.POOLID = Long.valueOf(pOOLID);
  }

  public String getPOS_REF_NUM() {
    return this.POS_REF_NUM;
  }

  public void setPOS_REF_NUM(String pOS_REF_NUM) {
    this.POS_REF_NUM = pOS_REF_NUM;
  }

  public String getEAN13() {
    return this.EAN13;
  }

  public void setEAN13(String eAN13) {
    this.EAN13 = eAN13;
  }

  public long getSTORAGEPOOLID() {
    return this.STORAGEPOOLID.longValue();
  }

  public void setSTORAGEPOOLID(long sTORAGEPOOLID) {
    this.STORAGEPOOLID = Long.valueOf(sTORAGEPOOLID);
  }

  public String getISWITHDRAWAL() {
    return this.ISWITHDRAWAL;
  }

  public void setISWITHDRAWAL(String iSWITHDRAWAL) {
    this.ISWITHDRAWAL = iSWITHDRAWAL;
  }

  public String getSUPER_TAN() {
    return this.SUPER_TAN;
  }

  public void setSUPER_TAN(String sUPER_TAN) {
    this.SUPER_TAN = sUPER_TAN;
  }

  public long getFK_TRANSACTION_SUBTYPEID() {
    return this.FK_TRANSACTION_SUBTYPEID.longValue();
  }

  public void setFK_TRANSACTION_SUBTYPEID(long fK_TRANSACTION_SUBTYPEID) {
    this.FK_TRANSACTION_SUBTYPEID = Long.valueOf(fK_TRANSACTION_SUBTYPEID);
  }
}
