/*
 * Holds a record identified by a @PrimaryKey Long, with a SYSTEMID, description and tax text,
 * audit stamps and two Integer cancellation values. It is a serializable bean with public fields
 * and getter and setter pairs. The four-argument constructor sets only the key, SYSTEMID and both
 * cancellation values, leaving the text and audit fields null. The class never compares the two
 * cancellation values with each other.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

import javax.jdo.annotations.PrimaryKey;

public class T_DISTRIBUTOR implements Serializable {

    private static final long serialVersionUID = 9211878608609038831L;

    @PrimaryKey
    public Long PK_DISTRIBUTORID;

    public Long SYSTEMID;

    public String DESCRIPTION;

    public String CREATEUSER;

    public java.util.Date CREATEDATE;

    public String CHANGEUSER;

    public java.util.Date CHANGEDATE;

    public String TAXNO;

    /**
     * This is a boxed Integer, so an absent value is null; unboxing it into an int, for example in
     * arithmetic, throws a NullPointerException when it is unset.
     */
    public Integer CANCELLATIONTIMEDEFAULT;

    public Integer MAXCANCELLATIONTIME;

    public T_DISTRIBUTOR() {

    }

    /**
     * The Long and Integer parameters come in positional pairs of the same type, so a swapped call
     * still compiles. For example, passing (5, 60) instead of (60, 5) for the cancellation values
     * silently exchanges default and maximum.
     */
    public T_DISTRIBUTOR(Long PK_DISTRIBUTORID, Long SYSTEMID, Integer CANCELLATIONTIMEDEFAULT, Integer MAXCANCELLATIONTIME) {
        this.PK_DISTRIBUTORID = PK_DISTRIBUTORID;
        this.SYSTEMID = SYSTEMID;
        this.CANCELLATIONTIMEDEFAULT = CANCELLATIONTIMEDEFAULT;
        this.MAXCANCELLATIONTIME = MAXCANCELLATIONTIME;
    }

    public Long getPK_DISTRIBUTORID() {
        return PK_DISTRIBUTORID;
    }

    public void setPK_DISTRIBUTORID(Long pK_DISTRIBUTORID) {
        PK_DISTRIBUTORID = pK_DISTRIBUTORID;
    }

    public Long getSYSTEMID() {
        return SYSTEMID;
    }

    public void setSYSTEMID(Long sYSTEMID) {
        SYSTEMID = sYSTEMID;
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

    public String getTAXNO() {
        return TAXNO;
    }

    public void setTAXNO(String tAXNO) {
        TAXNO = tAXNO;
    }

    public Integer getCANCELLATIONTIMEDEFAULT() {
        return CANCELLATIONTIMEDEFAULT;
    }

    public void setCANCELLATIONTIMEDEFAULT(Integer cANCELLATIONTIMEDEFAULT) {
        CANCELLATIONTIMEDEFAULT = cANCELLATIONTIMEDEFAULT;
    }

    public Integer getMAXCANCELLATIONTIME() {
        return MAXCANCELLATIONTIME;
    }

    public void setMAXCANCELLATIONTIME(Integer mAXCANCELLATIONTIME) {
        MAXCANCELLATIONTIME = mAXCANCELLATIONTIME;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and any null field prints as the text null.
        return "T_DISTRIBUTOR [PK_DISTRIBUTORID=" + PK_DISTRIBUTORID + ", SYSTEMID=" + SYSTEMID + ", DESCRIPTION=" + DESCRIPTION + ", CREATEUSER=" + CREATEUSER + ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER=" + CHANGEUSER
                + ", CHANGEDATE=" + CHANGEDATE + ", TAXNO=" + TAXNO + ", CANCELLATIONTIMEDEFAULT=" + CANCELLATIONTIMEDEFAULT + ", MAXCANCELLATIONTIME=" + MAXCANCELLATIONTIME + "]";
    }

}
