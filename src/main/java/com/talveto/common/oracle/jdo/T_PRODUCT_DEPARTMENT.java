/*
 * Holds one product department record as public fields with getters, setters, two constructors and
 * a toString, and the class is Serializable. All accessors pass boxed and reference values through
 * unchanged, so null is allowed in every field.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_PRODUCT_DEPARTMENT
  implements Serializable
{
  /**
   * Fixed serialization version; an instance serialized under a different value is rejected on
   * deserialization.
   */
  private static final long serialVersionUID = -2536241583504201181L;

  @PrimaryKey
  public Long PK_PRODUCT_DEPARTMENTID;
	public Long FK_DISTRIBUTORID;
	public String PRODUCT_DEPARTMENTKEY;
	public String DEPARTMENTNAME;
	public String CREATEUSER;
	public Date CREATEDATE;
	public String CHANGEUSER;
	public Date CHANGEDATE;

  public T_PRODUCT_DEPARTMENT()
  {
  }

  /**
   * Sets just the key and the department name, leaving the distributor, department key and audit
   * fields null. For example, new T_PRODUCT_DEPARTMENT(7L, "Cards") gives key 7 and name Cards.
   */
  public T_PRODUCT_DEPARTMENT(Long PK_PRODUCTDEPARTMENTID, String DEPARTMENTNAME)
  {
    this.PK_PRODUCT_DEPARTMENTID = PK_PRODUCTDEPARTMENTID;
    this.DEPARTMENTNAME = DEPARTMENTNAME;
  }

  public Long getPK_PRODUCT_DEPARTMENTID() {
    return this.PK_PRODUCT_DEPARTMENTID;
  }

  public void setPK_PRODUCT_DEPARTMENTID(Long pK_PRODUCT_DEPARTMENTID) {
    this.PK_PRODUCT_DEPARTMENTID = pK_PRODUCT_DEPARTMENTID;
  }

  public Long getFK_DISTRIBUTORID() {
    return this.FK_DISTRIBUTORID;
  }

  /**
   * The parameter has the same name as the field, so the this. qualifier is what makes the value
   * reach the field. Without it, the parameter would be assigned to itself and the field left
   * unchanged; setPRODUCT_DEPARTMENTKEY relies on the same rule.
   */
  public void setFK_DISTRIBUTORID(Long FK_DISTRIBUTORID) {
    this.FK_DISTRIBUTORID = FK_DISTRIBUTORID;
  }

  public String getPRODUCT_DEPARTMENTKEY() {
    return this.PRODUCT_DEPARTMENTKEY;
  }

  public void setPRODUCT_DEPARTMENTKEY(String PRODUCT_DEPARTMENTKEY) {
    this.PRODUCT_DEPARTMENTKEY = PRODUCT_DEPARTMENTKEY;
  }

  public String getDEPARTMENTNAME() {
    return this.DEPARTMENTNAME;
  }

  public void setDEPARTMENTNAME(String dEPARTMENTNAME) {
    this.DEPARTMENTNAME = dEPARTMENTNAME;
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

  @Override
  public String toString() {
    return "T_PRODUCT_DEPARTMENT [PK_PRODUCT_DEPARTMENTID=" + this.PK_PRODUCT_DEPARTMENTID + ", FK_DISTRIBUTORID=" + this.FK_DISTRIBUTORID + ", PRODUCT_DEPARTMENTKEY=" + this.PRODUCT_DEPARTMENTKEY + ", DEPARTMENTNAME=" + this.DEPARTMENTNAME + ", CREATEUSER=" + this.CREATEUSER + ", CREATEDATE=" + this.CREATEDATE + ", CHANGEUSER=" + this.CHANGEUSER + ", CHANGEDATE=" + this.CHANGEDATE + "]";
  }
}
