/*
 * Holds one producer record as public fields with matching getters and setters, plus a toString
 * that prints them all; the class is Serializable. Every accessor uses the boxed or reference
 * type, so null passes through in both directions without exceptions.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_PRODUCER
  implements Serializable
{
  /**
   * Fixed serialization version; an instance serialized under a different value fails to
   * deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -6098057141631465178L;

  @PrimaryKey
  public Long PK_PRODUCERID;
  public String DESCRIPTION;
  public Date CHANGEDATE;
  public String CREATEUSER;
  public Date CREATEDATE;
  public String CHANGEUSER;
  public Boolean ISACTIVE;

  public T_PRODUCER()
  {
  }

  /**
   * Sets only the key and the active flag, boxing both. The description and audit fields stay null
   * until they are set.
   */
  public T_PRODUCER(long PK_PRODUCERID, boolean ISACTIVE)
  {
    this.PK_PRODUCERID = Long.valueOf(PK_PRODUCERID);
    this.ISACTIVE = Boolean.valueOf(ISACTIVE);
  }

  public Long getPK_PRODUCERID()
  {
    return this.PK_PRODUCERID;
  }

  public void setPK_PRODUCERID(Long pK_PRODUCERID)
  {
    this.PK_PRODUCERID = pK_PRODUCERID;
  }

  public String getDESCRIPTION()
  {
    return this.DESCRIPTION;
  }

  public void setDESCRIPTION(String dESCRIPTION)
  {
    this.DESCRIPTION = dESCRIPTION;
  }

  public Date getCHANGEDATE()
  {
    return this.CHANGEDATE;
  }

  public void setCHANGEDATE(Date cHANGEDATE)
  {
    this.CHANGEDATE = cHANGEDATE;
  }

  public String getCREATEUSER()
  {
    return this.CREATEUSER;
  }

  public void setCREATEUSER(String cREATEUSER)
  {
    this.CREATEUSER = cREATEUSER;
  }

  public Date getCREATEDATE()
  {
    return this.CREATEDATE;
  }

  public void setCREATEDATE(Date cREATEDATE)
  {
    this.CREATEDATE = cREATEDATE;
  }

  public String getCHANGEUSER()
  {
    return this.CHANGEUSER;
  }

  public void setCHANGEUSER(String cHANGEUSER)
  {
    this.CHANGEUSER = cHANGEUSER;
  }

  public Boolean getISACTIVE()
  {
    return this.ISACTIVE;
  }

  public void setISACTIVE(Boolean iSACTIVE)
  {
    this.ISACTIVE = iSACTIVE;
  }

  @Override
  public String toString()
  {
    // Null fields appear as the text null, because string concatenation converts a null reference
    // that way; dates print through Date.toString.
    return "T_PRODUCER [PK_PRODUCERID=" + this.PK_PRODUCERID + ", DESCRIPTION=" + this.DESCRIPTION + ", CHANGEDATE=" + this.CHANGEDATE + ", CREATEUSER=" + this.CREATEUSER + ", CREATEDATE=" + this.CREATEDATE + ", CHANGEUSER=" + this.CHANGEUSER + ", ISACTIVE=" + this.ISACTIVE + "]";
  }
}
