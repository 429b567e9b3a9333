/*
 * Represents a record keyed by a @PrimaryKey Long, as a serializable bean with public fields and
 * accessors. It also carries a string key, a description, Long ids for currency, distributor and
 * properties, a Boolean ISTAXED flag, a SORTNO and audit stamps. The seven-argument constructor
 * sets the key, the string key, the creating user and date, the currency, the distributor and
 * ISTAXED. DESCRIPTION, SORTNO, FK_PROPERTIESID and the change stamps remain null until they are
 * set. No method here sorts or compares instances.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

import javax.jdo.annotations.PrimaryKey;

public class T_DISTRIB_PRICEART implements Serializable {

    private static final long serialVersionUID = -1439303616897880442L;

    @PrimaryKey
    public Long PK_DISTRIB_PRICEARTID;

    public String DISTRIB_PRICEARTKEY;

    public String DESCRIPTION;

    public String CREATEUSER;

    public java.util.Date CREATEDATE;

    public String CHANGEUSER;

    public java.util.Date CHANGEDATE;

    public Long FK_CURRENCYID;

    public Long FK_DISTRIBUTORID;

    /**
     * This is Boolean rather than boolean, so it has three states: true, false, and null when
     * never set. Testing it directly in an if or with ! throws a NullPointerException on null.
     */
    public Boolean ISTAXED;

    /**
     * SORTNO is a Long object, so compare two values with equals or compareTo. Using == compares
     * identity and can be false for equal values outside the small cached range, such as 200
     * versus 200.
     */
    public Long SORTNO;

    public Long FK_PROPERTIESID;

    public T_DISTRIB_PRICEART() {
    }

    /**
     * Each parameter is assigned to the field of the same name, in the order listed; all other
     * fields stay null.
     */
    public T_DISTRIB_PRICEART(Long PK_DISTRIB_PRICEARTID, String DISTRIB_PRICEARTKEY, String CREATEUSER, java.util.Date CREATEDATE, Long FK_CURRENCYID, Long FK_DISTRIBUTORID, Boolean ISTAXED) {

        this.PK_DISTRIB_PRICEARTID = PK_DISTRIB_PRICEARTID;
        this.DISTRIB_PRICEARTKEY = DISTRIB_PRICEARTKEY;
        this.CREATEUSER = CREATEUSER;
        this.CREATEDATE = CREATEDATE;
        this.FK_CURRENCYID = FK_CURRENCYID;
        this.FK_DISTRIBUTORID = FK_DISTRIBUTORID;
        this.ISTAXED = ISTAXED;
    }

    public Long getPK_DISTRIB_PRICEARTID() {
        return PK_DISTRIB_PRICEARTID;
    }

    public void setPK_DISTRIB_PRICEARTID(Long pK_DISTRIB_PRICEARTID) {
        PK_DISTRIB_PRICEARTID = pK_DISTRIB_PRICEARTID;
    }

    public String getDISTRIB_PRICEARTKEY() {
        return DISTRIB_PRICEARTKEY;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is required. Without
     * it, the assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setDISTRIB_PRICEARTKEY(String DISTRIB_PRICEARTKEY) {
        this.DISTRIB_PRICEARTKEY = DISTRIB_PRICEARTKEY;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String dESCRIPTION) {
        DESCRIPTION = dESCRIPTION;
    }

    public String getCREATEUSER() {
        return CREATEUSER;
    }

    public void setCREATEUSER(String cREATEUSER) {
        CREATEUSER = cREATEUSER;
    }

    public java.util.Date getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(java.util.Date cREATEDATE) {
        CREATEDATE = cREATEDATE;
    }

    public String getCHANGEUSER() {
        return CHANGEUSER;
    }

    public void setCHANGEUSER(String cHANGEUSER) {
        CHANGEUSER = cHANGEUSER;
    }

    public java.util.Date getCHANGEDATE() {
        return CHANGEDATE;
    }

    public void setCHANGEDATE(java.util.Date cHANGEDATE) {
        CHANGEDATE = cHANGEDATE;
    }

    public Long getFK_CURRENCYID() {
        return FK_CURRENCYID;
    }

    public void setFK_CURRENCYID(Long fK_CURRENCYID) {
        FK_CURRENCYID = fK_CURRENCYID;
    }

    public Long getFK_DISTRIBUTORID() {
        return FK_DISTRIBUTORID;
    }

    public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
        FK_DISTRIBUTORID = fK_DISTRIBUTORID;
    }

    public Boolean getISTAXED() {
        return ISTAXED;
    }

    public void setISTAXED(Boolean iSTAXED) {
        ISTAXED = iSTAXED;
    }

    public Long getSORTNO() {
        return SORTNO;
    }

    public void setSORTNO(Long sORTNO) {
        SORTNO = sORTNO;
    }

    public Long getFK_PROPERTIESID() {
        return FK_PROPERTIESID;
    }

    public void setFK_PROPERTIESID(Long fK_PROPERTIESID) {
        FK_PROPERTIESID = fK_PROPERTIESID;
    }

    @Override
    public String toString() {
        // ISTAXED prints as true, false or null, so an unset flag is distinguishable in the
        // output.
        return "T_DISTRIB_PRICEART [PK_DISTRIB_PRICEARTID=" + PK_DISTRIB_PRICEARTID + ", DISTRIB_PRICEARTKEY=" + DISTRIB_PRICEARTKEY + ", DESCRIPTION=" + DESCRIPTION + ", CREATEUSER=" + CREATEUSER + ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER=" + CHANGEUSER + ", CHANGEDATE=" + CHANGEDATE + ", FK_CURRENCYID=" + FK_CURRENCYID + ", FK_DISTRIBUTORID=" + FK_DISTRIBUTORID + ", ISTAXED="
                + ISTAXED + ", SORTNO=" + SORTNO + ", FK_PROPERTIESID=" + FK_PROPERTIESID + "]";
    }

}
