/*
 * Holds one product record as public fields, each with a getter and a setter that pass the value
 * through unchanged. All accessors use boxed or reference types, so null is accepted and returned
 * without exceptions. A new instance, built by the implicit no-argument constructor, starts with
 * every field null. The class declares no toString and does not implement Serializable.
 */
package com.talveto.common.oracle.jdo;

import java.util.Date;

public class T_PRODUCTS
{
  /**
   * Annotated key field. Nothing in this class generates or checks it, so a caller must set it,
   * either directly or through setPK_PRODUCTID.
   */
  @PrimaryKey
  public Long PK_PRODUCTID;
  public Long FK_UNITID;
  public Long FK_DEPTID;
  public Long FK_GROUPID;
  public Long FK_PRODUCERID;
  public Long ORDERNO;
  public String EAN;
  /**
   * ISSERIAL and ISACTIVE are Strings rather than Booleans, and no accessor checks or converts
   * their contents, so any text, including null, is stored as given.
   */
  public String ISSERIAL;
  public String ISACTIVE;
  /**
   * Held as a boxed Double, so unlike a primitive it can be null, and getVPE returns that null
   * rather than 0.0.
   */
  public Double VPE;
  public String CREATEUSER;
  public Date CREATEDATE;
  public String CHANGEUSER;
  public Date CHANGEDATE;
  public Long FK_PRODUCT_FAMILYID;
  public Long FK_CURRENCYID;
  /**
   * CHARGE_AMOUNT is stored separately from FK_CURRENCYID and CHARGETYPE. This class neither links
   * nor validates the three, so callers must keep them consistent.
   */
  public Double CHARGE_AMOUNT;
  public String CHARGETYPE;
  public String DESCRIPTION;
  public String PRODUCTTYPE;
  public String EXTERNALPIN;
  public String PREFETCH;

  public Long getPK_PRODUCTID()
  {
    return this.PK_PRODUCTID;
  }

  public void setPK_PRODUCTID(Long pK_PRODUCTID) {
    this.PK_PRODUCTID = pK_PRODUCTID;
  }

  public Long getFK_UNITID() {
    return this.FK_UNITID;
  }

  public void setFK_UNITID(Long fK_UNITID) {
    this.FK_UNITID = fK_UNITID;
  }

  public Long getFK_DEPTID() {
    return this.FK_DEPTID;
  }

  public void setFK_DEPTID(Long fK_DEPTID) {
    this.FK_DEPTID = fK_DEPTID;
  }

  public Long getFK_GROUPID() {
    return this.FK_GROUPID;
  }

  public void setFK_GROUPID(Long fK_GROUPID) {
    this.FK_GROUPID = fK_GROUPID;
  }

  public Long getFK_PRODUCERID() {
    return this.FK_PRODUCERID;
  }

  public void setFK_PRODUCERID(Long fK_PRODUCERID) {
    this.FK_PRODUCERID = fK_PRODUCERID;
  }

  public Long getORDERNO() {
    return this.ORDERNO;
  }

  public void setORDERNO(Long oRDERNO) {
    this.ORDERNO = oRDERNO;
  }

  public String getEAN() {
    return this.EAN;
  }

  public void setEAN(String eAN) {
    this.EAN = eAN;
  }

  public String getISSERIAL() {
    return this.ISSERIAL;
  }

  public void setISSERIAL(String iSSERIAL) {
    this.ISSERIAL = iSSERIAL;
  }

  public String getISACTIVE() {
    return this.ISACTIVE;
  }

  public void setISACTIVE(String iSACTIVE) {
    this.ISACTIVE = iSACTIVE;
  }

  public Double getVPE() {
    return this.VPE;
  }

  public void setVPE(Double vPE) {
    this.VPE = vPE;
  }

  public String getCREATEUSER() {
    return this.CREATEUSER;
  }

  public void setCREATEUSER(String cREATEUSER) {
    this.CREATEUSER = cREATEUSER;
  }

  public Date getCREATEDATE() {
    return this.CREATEDATE;
  }

  public void setCREATEDATE(Date cREATEDATE) {
    this.CREATEDATE = cREATEDATE;
  }

  public String getCHANGEUSER() {
    return this.CHANGEUSER;
  }

  public void setCHANGEUSER(String cHANGEUSER) {
    this.CHANGEUSER = cHANGEUSER;
  }

  public Date getCHANGEDATE() {
    return this.CHANGEDATE;
  }

  public void setCHANGEDATE(Date cHANGEDATE) {
    this.CHANGEDATE = cHANGEDATE;
  }

  public Long getFK_PRODUCT_FAMILYID() {
    return this.FK_PRODUCT_FAMILYID;
  }

  public void setFK_PRODUCT_FAMILYID(Long fK_PRODUCT_FAMILYID) {
    this.FK_PRODUCT_FAMILYID = fK_PRODUCT_FAMILYID;
  }

  public Long getFK_CURRENCYID() {
    return this.FK_CURRENCYID;
  }

  public void setFK_CURRENCYID(Long fK_CURRENCYID) {
    this.FK_CURRENCYID = fK_CURRENCYID;
  }

  /**
   * Returns the stored reference itself. A caller that unboxes it, as in double d =
   * getCHARGE_AMOUNT(), throws NullPointerException when the field is null.
   */
  public Double getCHARGE_AMOUNT() {
    return this.CHARGE_AMOUNT;
  }

  public void setCHARGE_AMOUNT(Double cHARGE_AMOUNT) {
    this.CHARGE_AMOUNT = cHARGE_AMOUNT;
  }

  public String getCHARGETYPE() {
    return this.CHARGETYPE;
  }

  public void setCHARGETYPE(String cHARGETYPE) {
    this.CHARGETYPE = cHARGETYPE;
  }

  public String getDESCRIPTION() {
    return this.DESCRIPTION;
  }

  public void setDESCRIPTION(String dESCRIPTION) {
    this.DESCRIPTION = dESCRIPTION;
  }

  public String getPRODUCTTYPE() {
    return this.PRODUCTTYPE;
  }

  public void setPRODUCTTYPE(String pRODUCTTYPE) {
    this.PRODUCTTYPE = pRODUCTTYPE;
  }

  public String getEXTERNALPIN() {
    return this.EXTERNALPIN;
  }

  public void setEXTERNALPIN(String eXTERNALPIN) {
    this.EXTERNALPIN = eXTERNALPIN;
  }

  public String getPREFETCH() {
    return this.PREFETCH;
  }

  public void setPREFETCH(String pREFETCH) {
    this.PREFETCH = pREFETCH;
  }
}
