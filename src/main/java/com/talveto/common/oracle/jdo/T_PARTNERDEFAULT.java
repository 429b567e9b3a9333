/*
 * Carries one row of default values, keyed by PK_PARTNERDEFAULTID and linked by FK_PARTNERID, as
 * public fields only. It has no getters or setters, so code reads and writes the fields directly.
 * Each FK_ field is a boxed Long that stays null until assigned, and toString prints the whole
 * row.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

/**
 * Used for JDO entity bean to access to table T_PARTNERDEFAULT
 * 
 */
public class T_PARTNERDEFAULT implements Serializable {

    /**
     * Set to 1L. The same value must be kept so that earlier serialized instances still
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    @PrimaryKey
    public Long PK_PARTNERDEFAULTID;
    public Long FK_PARTNERID;
    public Long FK_CURRENCYID;
    public Long FK_LANGUAGEID;
    public Long FK_UNITID;
    public Long FK_WGGROUPID;
    public Long FK_DISCOUNT_GROUPID;
    public Long FK_BRANCHEID;
    public Long FK_GROUPID;
    public Long FK_INFOID;
    public Long FK_LEVELID;
    public Long FK_SUPPLYID;
    public Long FK_DISPATCHID;
    public Long FK_PAYMENTID;
    public Long FK_ROUTEID;
    public Long FK_COUNTRYID;
    public Long FK_TIMEZONEID; 
    public Long FK_THEMEID; 
    public Long FK_PRICEARTID;
    public Long FK_HANDLINGMODEID; 
    /**
     * ACCOUNTINGTYPE and ISREVENUEACCOUNTREQUIRED are free-text Strings, and nothing here limits
     * them to particular values.
     */
    public String ACCOUNTINGTYPE;
    public String ISREVENUEACCOUNTREQUIRED;
    public String CREATEUSER;
    public String CHANGEUSER;
    /**
     * The three dates are java.sql.Date, so toString prints them as year-month-day with no time
     * part.
     */
    public java.sql.Date ACCOUNTINGSTARTDATE; 
    public java.sql.Date CREATEDATE;
    public java.sql.Date CHANGEDATE;
    
    @Override
    public String toString() {
        
        // The builder appends one name=value pair per field in declaration order, each followed by
        // ", ", except the last pair, which closes with "]". A null field appears as the text
        // null. A new field's pair must go before CHANGEDATE so the closing bracket stays last.
        StringBuilder sb = new StringBuilder();        
        sb.append("T_PARTNERDEFAULT ");        
        sb.append("[PK_PARTNERDEFAULTID=" + PK_PARTNERDEFAULTID + ", ");
        sb.append("FK_PARTNERID=" + FK_PARTNERID + ", ");
        sb.append("FK_CURRENCYID=" + FK_CURRENCYID + ", ");
        sb.append("FK_LANGUAGEID=" + FK_LANGUAGEID + ", ");
        sb.append("FK_UNITID=" + FK_UNITID + ", ");
        sb.append("FK_WGGROUPID=" + FK_WGGROUPID + ", ");
        sb.append("FK_DISCOUNT_GROUPID=" + FK_DISCOUNT_GROUPID + ", ");
        sb.append("FK_BRANCHEID=" + FK_BRANCHEID + ", ");
        sb.append("FK_GROUPID=" + FK_GROUPID + ", ");
        sb.append("FK_INFOID=" + FK_INFOID + ", ");
        sb.append("FK_LEVELID=" + FK_LEVELID + ", ");
        sb.append("FK_SUPPLYID=" + FK_SUPPLYID + ", ");
        sb.append("FK_DISPATCHID=" + FK_DISPATCHID + ", ");
        sb.append("FK_PAYMENTID=" + FK_PAYMENTID + ", ");
        sb.append("FK_ROUTEID=" + FK_ROUTEID + ", ");
        sb.append("FK_COUNTRYID=" + FK_COUNTRYID + ", ");
        sb.append("FK_TIMEZONEID=" + FK_TIMEZONEID + ", ");
        sb.append("FK_THEMEID=" + FK_THEMEID + ", ");
        sb.append("FK_PRICEARTID=" + FK_PRICEARTID + ", ");
        sb.append("FK_HANDLINGMODEID=" + FK_HANDLINGMODEID + ", ");
        sb.append("ACCOUNTINGTYPE=" + ACCOUNTINGTYPE + ", ");
        sb.append("ISREVENUEACCOUNTREQUIRED=" + ISREVENUEACCOUNTREQUIRED + ", ");
        sb.append("CREATEUSER=" + CREATEUSER + ", ");
        sb.append("CHANGEUSER=" + CHANGEUSER + ", ");
        sb.append("ACCOUNTINGSTARTDATE=" + ACCOUNTINGSTARTDATE + ", ");
        sb.append("CREATEDATE=" + CREATEDATE + ", ");
        sb.append("CHANGEDATE=" + CHANGEDATE + "]");
                
        return sb.toString();        
    }
}
