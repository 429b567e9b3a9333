/*
 * Holds a record keyed by a @PrimaryKey Long, as a serializable bean. It carries a HOSTNUMBER and
 * a separate Long HOSTNUMBER_VERSION, the status strings ISACTIVE, ISLOCKED and STATE, and five
 * further Long id fields. It also has a cash desk account number, a description, a voucher size
 * and audit stamps. All nineteen fields are public and each has a getter and setter. Only the
 * no-argument constructor exists, so every field starts null and must be set one by one. toString
 * joins all nineteen fields in declaration order.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

import javax.jdo.annotations.PrimaryKey;

public class T_HOST implements Serializable {

    /**
     * This is the same fixed version id as T_DISTRIBARTICLE_IMAGE; changing it breaks
     * deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    public Long PK_HOSTID;

    /**
     * HOSTNUMBER is kept as a String, so leading zeros and non-digit characters survive.
     * Comparisons are textual, so "10" sorts before "9".
     */
    public String HOSTNUMBER;

    public Long FK_DEBITORID;

    /**
     * ISACTIVE and ISLOCKED are Strings, not Booleans, so any flag value is compared as text, with
     * case-sensitive equals; null means the flag was never set.
     */
    public String ISACTIVE;

    public String ISLOCKED;

    public java.util.Date CREATEDATE;

    public java.util.Date CHANGEDATE;

    public String CREATEUSER;

    public String CHANGEUSER;

    public String DESCRIPTION;

    public String BMCNO;

    public Long FK_ADDRESSID;

    public String STATE;

    /**
     * VOUCHER_SIZE is a String rather than a number, so no numeric range is enforced here.
     */
    public String VOUCHER_SIZE;

    public Long FK_DISTRIBUTORID;

    public Long FK_CASHDESKID;

    /**
     * CASHDESKACCOUNTNUMBER is plain text, independent of FK_CASHDESKID; neither setter updates
     * the other.
     */
    public String CASHDESKACCOUNTNUMBER;

    public Long FK_LOCATIONID;

    /**
     * setHOSTNUMBER leaves this value unchanged, and no code here increments or checks it.
     */
    public Long HOSTNUMBER_VERSION;

    public T_HOST() {
    }

    public Long getPK_HOSTID() {
        return PK_HOSTID;
    }

    public void setPK_HOSTID(Long pK_HOSTID) {
        PK_HOSTID = pK_HOSTID;
    }

    public String getHOSTNUMBER() {
        return HOSTNUMBER;
    }

    public void setHOSTNUMBER(String hOSTNUMBER) {
        HOSTNUMBER = hOSTNUMBER;
    }

    public Long getFK_DEBITORID() {
        return FK_DEBITORID;
    }

    public void setFK_DEBITORID(Long fK_DEBITORID) {
        FK_DEBITORID = fK_DEBITORID;
    }

    public String getISACTIVE() {
        return ISACTIVE;
    }

    public void setISACTIVE(String iSACTIVE) {
        ISACTIVE = iSACTIVE;
    }

    public String getISLOCKED() {
        return ISLOCKED;
    }

    public void setISLOCKED(String iSLOCKED) {
        ISLOCKED = iSLOCKED;
    }

    public java.util.Date getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(java.util.Date cREATEDATE) {
        CREATEDATE = cREATEDATE;
    }

    public java.util.Date getCHANGEDATE() {
        return CHANGEDATE;
    }

    public void setCHANGEDATE(java.util.Date cHANGEDATE) {
        CHANGEDATE = cHANGEDATE;
    }

    public String getCREATEUSER() {
        return CREATEUSER;
    }

    public void setCREATEUSER(String cREATEUSER) {
        CREATEUSER = cREATEUSER;
    }

    public String getCHANGEUSER() {
        return CHANGEUSER;
    }

    public void setCHANGEUSER(String cHANGEUSER) {
        CHANGEUSER = cHANGEUSER;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String dESCRIPTION) {
        DESCRIPTION = dESCRIPTION;
    }

    public String getBMCNO() {
        return BMCNO;
    }

    public void setBMCNO(String bMCNO) {
        BMCNO = bMCNO;
    }

    public Long getFK_ADDRESSID() {
        return FK_ADDRESSID;
    }

    public void setFK_ADDRESSID(Long fK_ADDRESSID) {
        FK_ADDRESSID = fK_ADDRESSID;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String sTATE) {
        STATE = sTATE;
    }

    public String getVOUCHER_SIZE() {
        return VOUCHER_SIZE;
    }

    public void setVOUCHER_SIZE(String vOUCHER_SIZE) {
        VOUCHER_SIZE = vOUCHER_SIZE;
    }

    public Long getFK_DISTRIBUTORID() {
        return FK_DISTRIBUTORID;
    }

    public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
        FK_DISTRIBUTORID = fK_DISTRIBUTORID;
    }

    public Long getFK_CASHDESKID() {
        return FK_CASHDESKID;
    }

    public void setFK_CASHDESKID(Long fK_CASHDESKID) {
        FK_CASHDESKID = fK_CASHDESKID;
    }

    public String getCASHDESKACCOUNTNUMBER() {
        return CASHDESKACCOUNTNUMBER;
    }

    public void setCASHDESKACCOUNTNUMBER(String cASHDESKACCOUNTNUMBER) {
        CASHDESKACCOUNTNUMBER = cASHDESKACCOUNTNUMBER;
    }

    public Long getFK_LOCATIONID() {
        return FK_LOCATIONID;
    }

    public void setFK_LOCATIONID(Long fK_LOCATIONID) {
        FK_LOCATIONID = fK_LOCATIONID;
    }

    public Long getHOSTNUMBER_VERSION() {
        return HOSTNUMBER_VERSION;
    }

    public void setHOSTNUMBER_VERSION(Long hOSTNUMBER_VERSION) {
        HOSTNUMBER_VERSION = hOSTNUMBER_VERSION;
    }

    @Override
    public String toString() {
        // The concatenation spans four source lines but yields one single-line string; null fields
        // print as null.
        return "T_HOST [PK_HOSTID=" + PK_HOSTID + ", HOSTNUMBER=" + HOSTNUMBER + ", FK_DEBITORID=" + FK_DEBITORID + ", ISACTIVE=" + ISACTIVE + ", ISLOCKED=" + ISLOCKED + ", CREATEDATE=" + CREATEDATE + ", CHANGEDATE="
                + CHANGEDATE + ", CREATEUSER=" + CREATEUSER + ", CHANGEUSER=" + CHANGEUSER + ", DESCRIPTION=" + DESCRIPTION + ", BMCNO=" + BMCNO + ", FK_ADDRESSID=" + FK_ADDRESSID + ", STATE=" + STATE
                + ", VOUCHER_SIZE=" + VOUCHER_SIZE + ", FK_DISTRIBUTORID=" + FK_DISTRIBUTORID + ", FK_CASHDESKID=" + FK_CASHDESKID + ", CASHDESKACCOUNTNUMBER=" + CASHDESKACCOUNTNUMBER
                + ", FK_LOCATIONID=" + FK_LOCATIONID + ", HOSTNUMBER_VERSION=" + HOSTNUMBER_VERSION + "]";
    }

}
