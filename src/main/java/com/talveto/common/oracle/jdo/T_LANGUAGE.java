/*
 * Holds one row of language data as a serializable bean with public fields, getter/setter pairs
 * and a toString that lists every field. Instances come from one of two constructors. The
 * no-argument one leaves all fields null, and the three-argument one fills only the key, the name
 * and ISBRODOSLANG.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

/**
 * Used for JDO entity bean to access tables
 * 
 */
public class T_LANGUAGE implements Serializable {

	/**
	 * This fixed serialVersionUID must stay unchanged so that earlier serialized instances keep
	 * deserializing.
	 */
	private static final long serialVersionUID = 5168995027330656476L;
	@PrimaryKey
	public Long PK_LANGUAGEID;
	public String LANGUAGEKEY;
	public String LANGUAGENAME;
	/**
	 * ISBRODOSLANG is a boxed Boolean, so it has three states: true, false, and null when it was
	 * never set.
	 */
	public Boolean ISBRODOSLANG;	
	public String CREATEUSER;
	public java.util.Date CREATEDATE;
	public String CHANGEUSER;
	public java.util.Date CHANGEDATE;
	public String BROWSERKEY;
	
	/**
	 * The empty constructor must stay, because declaring the other constructor removes Java's
	 * implicit default constructor.
	 */
	public T_LANGUAGE() { }
	
	/**
	 * The third argument, named isTalveto, is stored in ISBRODOSLANG. LANGUAGEKEY, BROWSERKEY and
	 * the create and change fields stay null until their setters run.
	 */
	public T_LANGUAGE(Long pK_LANGUAGEID, String languagename, Boolean isTalveto) { 
	    PK_LANGUAGEID = pK_LANGUAGEID;
	    LANGUAGENAME = languagename;
	    ISBRODOSLANG = isTalveto;
	}
	
	public Long getPK_LANGUAGEID() {
		return PK_LANGUAGEID;
	}


	public void setPK_LANGUAGEID(Long pK_LANGUAGEID) {
		PK_LANGUAGEID = pK_LANGUAGEID;
	}


    public String getLANGUAGEKEY() {
        return LANGUAGEKEY;
    }

    public void setLANGUAGEKEY(String lANGUAGEKEY) {
        LANGUAGEKEY = lANGUAGEKEY;
    }
    
	public String getLANGUAGENAME() {
		return LANGUAGENAME;
	}


	public void setLANGUAGENAME(String lANGUAGENAME) {
		LANGUAGENAME = lANGUAGENAME;
	}

    public Boolean getISBRODOSLANG() {
        return ISBRODOSLANG;
    }


    public void setISBRODOSLANG(Boolean iSBRODOSLANG) {
        ISBRODOSLANG = iSBRODOSLANG;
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


    public String getBROWSERKEY() {
        return BROWSERKEY;
    }


    public void setBROWSERKEY(String bROWSERKEY) {
        BROWSERKEY = bROWSERKEY;
    }


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "T_LANGUAGE [PK_LANGUAGEID=" + PK_LANGUAGEID
                + ", LANGUAGEKEY=" + LANGUAGEKEY + ", LANGUAGENAME=" + LANGUAGENAME + ", ISBRODOSLANG=" + ISBRODOSLANG + ", CREATEUSER="
                + CREATEUSER + ", CREATEDATE=" + CREATEDATE + ", CHANGEUSER="
                + CHANGEUSER + ", CHANGEDATE=" + CHANGEDATE + ", BROWSERKEY=" + BROWSERKEY + "]";
    }

    
}
