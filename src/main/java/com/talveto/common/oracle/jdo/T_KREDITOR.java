/*
 * Carries one row of table data as a mutable bean with public fields and getter/setter pairs,
 * keyed by PK_KREDITORID, which is marked with @PrimaryKey. Most other fields are references named
 * FK_ and held as boxed Long values, so null marks an absent reference rather than zero. The class
 * does not implement Serializable and declares no toString, so printing an instance shows only
 * Object's class name and hash. Nothing validates or defaults the values.
 */
package com.talveto.common.oracle.jdo;

/**
 * Used for JDO entity bean to access tables
 * 
 */

public class T_KREDITOR {
	
	// primary key
	@PrimaryKey		public Long PK_KREDITORID;
	
	// column data
	public Long FK_BRANCHID;
	public Long FK_PAYMENTID;
	public Long FK_DISPATCHID;
	public Long FK_LEVELID;
	public Long FK_INFOID;	
	public Long FK_SUPPLYID;	
	public Long FK_DISTRIBUTORID;	
	public String SUPPLIERNO;
	public String CUSTOMERNO;
	public String DESCRIPTION;	
	/**
	 * These dates are java.util.Date rather than the java.sql.Date used by T_IMAGE, so they can
	 * also hold a time of day.
	 */
	public java.util.Date CREATEDATE;
	public String CREATEUSER;
	public java.util.Date CHANGEDATE;
	public String CHANGEUSER;
	public String SEARCHTERM;
    public String COMMENT1;
    public String COMMENT2;
    public String ILNNO;
    public Long FK_GROUPID;
    /**
     * MAINDISCOUNT is a Double, which is binary floating point: a value such as 0.1 is held only
     * approximately, and sums or products of discounts can show small rounding errors.
     */
    public Double MAINDISCOUNT;
    public Long SYSTEMID;
    public String ISFIBU;
    /**
     * XML is kept as a plain String, and nothing in this class parses or checks its content.
     */
    public String XML;
	
	/**
	 * The accessors copy nothing: each getter returns the stored reference, and each setter
	 * replaces it. They therefore behave exactly like reading or writing the public field
	 * directly, and code may use either way.
	 */
	public Long getPK_KREDITORID() {
		return PK_KREDITORID;
	}
	
	public void setPK_KREDITORID(Long value) {
		PK_KREDITORID = value;
	}
	
	public Long getFK_BRANCHID() {
		return FK_BRANCHID;
	}

	public void setFK_BRANCHID(Long value) {
		FK_BRANCHID = value;
	}

	public Long getFK_DISPATCHID() {
		return FK_DISPATCHID;
	}

	/**
	 * The parameter is named dispatchId, but it is simply stored into FK_DISPATCHID like the other
	 * setters.
	 */
	public void setFK_DISPATCHID(Long dispatchId) {
		FK_DISPATCHID = dispatchId;
	}
	
	public Long getFK_LEVELID() {
		return FK_LEVELID;
	}

	public void setFK_LEVELID(Long fK_LEVELID) {
		FK_LEVELID = fK_LEVELID;
	}

	public Long getFK_INFOID() {
		return FK_INFOID;
	}

	public void setFK_INFOID(Long fK_INFOID) {
		FK_INFOID = fK_INFOID;
	}

	public Long getFK_SUPPLYID() {
		return FK_SUPPLYID;
	}

	public void setFK_SUPPLYID(Long fK_SUPPLYID) {
		FK_SUPPLYID = fK_SUPPLYID;
	}

	public Long getFK_DISTRIBUTORID() {
		return FK_DISTRIBUTORID;
	}

	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}
	
	public String getSUPPLIERNO() {
		return SUPPLIERNO;
	}

	public void setSUPPLIERNO(String sUPPLIERNO) {
		SUPPLIERNO = sUPPLIERNO;
	}
	
	public String getCUSTOMERNO() {
		return CUSTOMERNO;
	}

	public void setCUSTOMERNO(String cUSTOMERNO) {
		CUSTOMERNO = cUSTOMERNO;
	}
	
	public String getDESCRIPTION() {
		return DESCRIPTION;
	}

	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
	}

	public Long getFK_PAYMENTID() {
		return FK_PAYMENTID;
	}

	public void setFK_PAYMENTID(Long value) {
		FK_PAYMENTID = value;
	}
	
	public java.util.Date getCREATEDATE() {
		return CREATEDATE;
	}

	public void setCREATEDATE(java.util.Date value) {
		CREATEDATE = value;
	}
	
	public String getCREATEUSER() {
		return CREATEUSER;
	}
	
	public void setCREATEUSER(String value) {
		CREATEUSER = value;
	}
	
	public java.util.Date getCHANGEDATE() {
		return CHANGEDATE;
	}
	
	public void setCHANGEDATE(java.util.Date value) {
		CHANGEDATE = value;
	}
	
	public String getCHANGEUSER() {
		return CHANGEUSER;
	}
	
	public void setCHANGEUSER(String value) {
		CHANGEUSER = value;
	}
	
	public String getSEARCHTERM() {
		return SEARCHTERM;
	}
	
	public void setSEARCHTERM(String value) {
		SEARCHTERM = value;
	}
	
    public String getCOMMENT1() {
        return COMMENT1;
    }

    public void setCOMMENT1(String cOMMENT1) {
        COMMENT1 = cOMMENT1;
    }

    public String getCOMMENT2() {
        return COMMENT2;
    }

    public void setCOMMENT2(String cOMMENT2) {
        COMMENT2 = cOMMENT2;
    }

    public String getILNNO() {
        return ILNNO;
    }

    public void setILNNO(String iLNNO) {
        ILNNO = iLNNO;
    }

    public Long getFK_GROUPID() {
        return FK_GROUPID;
    }

    public void setFK_GROUPID(Long fK_GROUPID) {
        FK_GROUPID = fK_GROUPID;
    }

    public Double getMAINDISCOUNT() {
        return MAINDISCOUNT;
    }

    public void setMAINDISCOUNT(Double mAINDISCOUNT) {
        MAINDISCOUNT = mAINDISCOUNT;
    }

    public Long getSYSTEMID() {
        return SYSTEMID;
    }

    public void setSYSTEMID(Long sYSTEMID) {
        SYSTEMID = sYSTEMID;
    }

    public String getISFIBU() {
        return ISFIBU;
    }

    public void setISFIBU(String iSFIBU) {
        ISFIBU = iSFIBU;
    }

    public String getXML() {
        return XML;
    }

    public void setXML(String xML) {
        XML = xML;
    }

}
