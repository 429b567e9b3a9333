/*
 * Represents one row of partner data as a serializable bean. It has public fields for the key, a
 * type reference, an active flag and the create/change stamps, each with a getter and setter, plus
 * a toString that lists them all in declaration order.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

/**
 * Used for JDO entity bean to access tables
 * 
 */
public class T_PARTNER implements Serializable {

    /**
     * Keeping this serialVersionUID constant lets instances serialized before a compatible change
     * still deserialize.
     */
    private static final long serialVersionUID = 2110471512674446446L;
    @PrimaryKey
    public Long PK_PARTNERID;
	public Long FK_PARTNERTYPEID;
	/**
	 * ISACTIVE is a boxed Boolean that neither constructor sets, so it stays null until
	 * setISACTIVE is called. Reading it into a primitive boolean while it is null throws
	 * NullPointerException.
	 */
	public Boolean ISACTIVE;
	public java.util.Date CREATEDATE;
	public String CREATEUSER;
	public java.util.Date CHANGEDATE;
	public String CHANGEUSER;
	    
	
    public T_PARTNER() { }
    
    /**
     * Both arguments are primitive long and are autoboxed into the Long fields, so this
     * constructor can never leave either key null. For example, T_PARTNER(5, 2) stores
     * PK_PARTNERID 5 and FK_PARTNERTYPEID 2, while ISACTIVE and the stamp fields stay null.
     */
    public T_PARTNER(long partnerId, long partnerTypeId) { 
        PK_PARTNERID = partnerId;
        FK_PARTNERTYPEID = partnerTypeId;
    }
    
    /**
     * @return the PK_PARTNERID
     */
    public Long getPK_PARTNERID() {
        return PK_PARTNERID;
    }

    /**
     * @param pk_partnerid the PK_PARTNERID to set
     */
    public void setPK_PARTNERID(Long pk_partnerid) {
        PK_PARTNERID = pk_partnerid;
    }
    /**
     * @return the FK_PARTNERTYPEID
     */
    public Long getFK_PARTNERTYPEID() {
        return FK_PARTNERTYPEID;
    }

    /**
     * @param fk_partnertypeid the FK_PARTNERTYPEID to set
     */
    public void setFK_PARTNERTYPEID(Long fk_partnertypeid) {
        FK_PARTNERTYPEID = fk_partnertypeid;
    }

    /**
     * @return the ISACTIVE
     */
    public Boolean getISACTIVE() {
        return ISACTIVE;
    }

    /**
     * @param isactive the ISACTIVE to set
     */
    public void setISACTIVE(Boolean isactive) {
        ISACTIVE = isactive;
    }
	        
    public java.util.Date getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(java.util.Date cREATEDATE) {
        CREATEDATE = cREATEDATE;
    }

    public String getCREATEUSER() {
        return CREATEUSER;
    }

    public void setCREATEUSER(String cREATEUSER) {
        CREATEUSER = cREATEUSER;
    }

    public java.util.Date getCHANGEDATE() {
        return CHANGEDATE;
    }

    public void setCHANGEDATE(java.util.Date cHANGEDATE) {
        CHANGEDATE = cHANGEDATE;
    }

    public String getCHANGEUSER() {
        return CHANGEUSER;
    }

    public void setCHANGEUSER(String cHANGEUSER) {
        CHANGEUSER = cHANGEUSER;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "T_PARTNER [PK_PARTNERID=" + PK_PARTNERID + ", FK_PARTNERTYPEID=" + FK_PARTNERTYPEID + ", ISACTIVE=" + ISACTIVE + ", CREATEDATE="
                + CREATEDATE + ", CREATEUSER=" + CREATEUSER + ", CHANGEDATE="
                + CHANGEDATE + ", CHANGEUSER=" + CHANGEUSER + "]";
    }
    
}
