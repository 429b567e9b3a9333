/*
 * Carries a text entry keyed by three Long ids, together with creation and change stamps and three
 * further free-text fields, as a serializable bean with public fields and matching getters and
 * setters. The five-argument constructor fills only the three ids plus the creating user and date.
 * INFORMATION, INFO1, INFO2, INFO and the change stamps stay null until they are set. No field
 * carries a @PrimaryKey annotation in this class, and nothing here checks or derives values.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

public class T_DISTRIBARTICLE_INFORMATION implements Serializable {

    private static final long serialVersionUID = -5622043046828518379L;

    public Long FK_DISTRIBARTICLEID;

    public Long FK_USAGEID;

    public Long FK_LANGUAGEID;

    public String INFORMATION;

    public java.util.Date CHANGEDATE;

    public String CREATEUSER;

    public java.util.Date CREATEDATE;

    public String CHANGEUSER;

    /**
     * INFO1, INFO2 and INFO are independent strings; no code here copies between them or
     * INFORMATION, so each must be set on its own.
     */
    public String INFO1;
    public String INFO2;
    public String INFO;

    public T_DISTRIBARTICLE_INFORMATION() {
    }

    /**
     * The three ids come first, then the user, then the date. Swapping any of the three Long
     * arguments still compiles, because all of them share one type.
     */
    public T_DISTRIBARTICLE_INFORMATION(Long FK_DISTRIBARTICLEID, Long FK_USAGEID, Long FK_LANGUAGEID, String CREATEUSER, java.util.Date CREATEDATE) {
        this.FK_DISTRIBARTICLEID = FK_DISTRIBARTICLEID;
        this.FK_USAGEID=FK_USAGEID;
        this.FK_LANGUAGEID=FK_LANGUAGEID;
        this.CREATEUSER=CREATEUSER;
        this.CREATEDATE=CREATEDATE;

    }

    public Long getFK_DISTRIBARTICLEID() {
        return FK_DISTRIBARTICLEID;
    }

    public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID) {
        FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
    }

    public Long getFK_USAGEID() {
        return FK_USAGEID;
    }

    public void setFK_USAGEID(Long fK_USAGEID) {
        FK_USAGEID = fK_USAGEID;
    }

    public Long getFK_LANGUAGEID() {
        return FK_LANGUAGEID;
    }

    public void setFK_LANGUAGEID(Long fK_LANGUAGEID) {
        FK_LANGUAGEID = fK_LANGUAGEID;
    }

    public String getINFORMATION() {
        return INFORMATION;
    }

    public void setINFORMATION(String iNFORMATION) {
        INFORMATION = iNFORMATION;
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

    public String getINFO1() {
        return INFO1;
    }

    public void setINFO1(String iNFO1) {
        INFO1 = iNFO1;
    }

    public String getINFO2() {
        return INFO2;
    }

    public void setINFO2(String iNFO2) {
        INFO2 = iNFO2;
    }

    public String getINFO() {
        return INFO;
    }

    public void setINFO(String iNFO) {
        INFO = iNFO;
    }

    @Override
    public String toString() {
        // The two Date fields print through java.util.Date.toString, which uses the JVM default
        // time zone, so the same bean can log differently on different hosts.
        return "T_DISTRIBARTICLE_INFORMATION [FK_DISTRIBARTICLEID=" + FK_DISTRIBARTICLEID + ", FK_USAGEID=" + FK_USAGEID + ", FK_LANGUAGEID=" + FK_LANGUAGEID + ", INFORMATION=" + INFORMATION + ", CHANGEDATE=" + CHANGEDATE
                + ", CREATEUSER=" + CREATEUSER + ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER=" + CHANGEUSER + ", INFO1=" + INFO1 + ", INFO2=" + INFO2 + ", INFO=" + INFO + "]";
    }

}
