/*
 * Holds one distributor article as a mutable, serializable bean: identifiers, text fields, flags
 * kept as strings, prices, image references, grouping keys, and attached lists of countries, price
 * lists, videos, accessories and codes. Values are set and read through plain accessors, except
 * setInstructions, which also writes instructions_plain_text. equals and hashCode walk the same 48
 * fields in the same order, so they agree with each other; unit, articleVideos, isclone,
 * isContentCardArticle, ccAarticleDetail, articleAccessories, articleCodes and inStock take part
 * in neither. No getter copies what it returns, so callers share the stored lists and byte array.
 */
package com.talveto.common.dataobject.article;

import com.talveto.common.dataobject.cashdesk.Country;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class DistribArticle implements Serializable 
{

    /**
     * Fixed so that bytes written by one build can be read back by another as long as the fields
     * stay compatible; changing this number makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -9156745162506004723L;
    
    /**
     * Every field from here through CHILDCATEGORYID is compared in equals and folded into
     * hashCode. They use wrapper types, so an unset value stays null rather than 0, and null
     * counts as a distinct value: an article with PRICE null never equals one with PRICE 0.0.
     */
    private Long PK_ID;
    private Long ID;
    private String ARTICLENO;
    private String ISACTIVE;
    private String IMAGES;
    private String DESCRIPTION;
    private String ARTICLENAME;
    private String BYNAME;
    private Long BYID;
    private Double TAXVALUE;
    private Long TAXID;
    private Double AVAILABLE;
    private Long  LIGHT;
    private Double PRICE;
    private Double RRP;
    private Double UVP;
    private String ISSTOCKARTICLE;
    private Long FK_GROUPID;
    private Long FK_DISCOUNT_GROUPID;
    private Long FK_UNITID;
    private Long FK_SUMTYPEID;
    private String ISSERIAL;
    private String ISIMEI;
    private String ISCONSIGNMENT;
    private String PRODUCERPARTNO;
    private Double VPE;
    private Double CALC_PPRICE;
    private Double AVERAGE_PPRICE;
    private Long SYSARTICLEID;
    private String EAN;
    private String IMAGES240;
    private String ENDUSERDESCR;
    private Long FK_DISTRIBUTORID;
    private String ORIGINALIMAGES;
    private Long PRIORITY;
    /**
     * instructions and instructions_plain_text are linked only through setInstructions; both take
     * part in equality, so they must match pairwise for two articles to be equal.
     */
    private String instructions;
    private String instructions_plain_text;
    private String keywords;
    
    
    /**
     * Compared with List.equals, which depends on order: an article holding [1, 2] is not equal to
     * one holding [2, 1], even though both name the same ids.
     */
    private List<Long> COUNTRYIDS;
    
    private String CHARGETYPE;
    private Long PK_PRODUCTID;
    private Double CHARGE_AMOUNT;
    private String ISCONTENTCARD;
    private Long CHILDCATEGORYID;
    /**
     * Equality and hashing of this list rely on Country's own equals and hashCode, so two articles
     * with the same countries compare equal only if Country compares by value.
     */
    private List<Country> countries;
	
    
    public String getKeywords() {
		return keywords;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	public Long getPK_ID() {
        return PK_ID;
    }
    public void setPK_ID(Long pK_ID) {
        PK_ID = pK_ID;
    }
    public Long getID() {
        return ID;
    }
    public void setID(Long iD) {
        ID = iD;
    }
    public String getARTICLENO() {
        return ARTICLENO;
    }
    public void setARTICLENO(String aRTICLENO) {
        ARTICLENO = aRTICLENO;
    }
    public String getISACTIVE() {
        return ISACTIVE;
    }
    public void setISACTIVE(String iSACTIVE) {
        ISACTIVE = iSACTIVE;
    }
    public String getIMAGES() {
        return IMAGES;
    }
    public void setIMAGES(String iMAGES) {
        IMAGES = iMAGES;
    }
    public String getDESCRIPTION() {
        return DESCRIPTION;
    }
    public void setDESCRIPTION(String dESCRIPTION) {
        DESCRIPTION = dESCRIPTION;
    }
    public String getARTICLENAME() {
        return ARTICLENAME;
    }
    public void setARTICLENAME(String aRTICLENAME) {
        ARTICLENAME = aRTICLENAME;
    }
    public String getBYNAME() {
        return BYNAME;
    }
    public void setBYNAME(String bYNAME) {
        BYNAME = bYNAME;
    }
    public Long getBYID() {
        return BYID;
    }
    public void setBYID(Long bYID) {
        BYID = bYID;
    }
    public Double getTAXVALUE() {
        return TAXVALUE;
    }
    public void setTAXVALUE(Double tAXVALUE) {
        TAXVALUE = tAXVALUE;
    }
    public Long getTAXID() {
        return TAXID;
    }
    public void setTAXID(Long tAXID) {
        TAXID = tAXID;
    }
    public Double getAVAILABLE() {
        return AVAILABLE;
    }
    public void setAVAILABLE(Double aVAILABLE) {
        AVAILABLE = aVAILABLE;
    }
    public Long getLIGHT() {
        return LIGHT;
    }
    public void setLIGHT(Long lIGHT) {
        LIGHT = lIGHT;
    }
    public Double getPRICE() {
        return PRICE;
    }
    public void setPRICE(Double pRICE) {
        PRICE = pRICE;
    }
    public Double getRRP() {
        return RRP;
    }
    public void setRRP(Double rRP) {
        RRP = rRP;
    }
    public Double getUVP() {
        return UVP;
    }
    public void setUVP(Double uVP) {
        UVP = uVP;
    }
    public String getISSTOCKARTICLE() {
        return ISSTOCKARTICLE;
    }
    public void setISSTOCKARTICLE(String iSSTOCKARTICLE) {
        ISSTOCKARTICLE = iSSTOCKARTICLE;
    }
    public Long getFK_GROUPID() {
        return FK_GROUPID;
    }
    public void setFK_GROUPID(Long fK_GROUPID) {
        FK_GROUPID = fK_GROUPID;
    }
    public Long getFK_DISCOUNT_GROUPID() {
        return FK_DISCOUNT_GROUPID;
    }
    public void setFK_DISCOUNT_GROUPID(Long fK_DISCOUNT_GROUPID) {
        FK_DISCOUNT_GROUPID = fK_DISCOUNT_GROUPID;
    }
    public Long getFK_UNITID() {
        return FK_UNITID;
    }
    public void setFK_UNITID(Long fK_UNITID) {
        FK_UNITID = fK_UNITID;
    }
    public Long getFK_SUMTYPEID() {
        return FK_SUMTYPEID;
    }
    public void setFK_SUMTYPEID(Long fK_SUMTYPEID) {
        FK_SUMTYPEID = fK_SUMTYPEID;
    }
    public String getISSERIAL() {
        return ISSERIAL;
    }
    public void setISSERIAL(String iSSERIAL) {
        ISSERIAL = iSSERIAL;
    }
    public String getISIMEI() {
        return ISIMEI;
    }
    public void setISIMEI(String iSIMEI) {
        ISIMEI = iSIMEI;
    }
    public String getISCONSIGNMENT() {
        return ISCONSIGNMENT;
    }
    public void setISCONSIGNMENT(String iSCONSIGNMENT) {
        ISCONSIGNMENT = iSCONSIGNMENT;
    }
    public String getPRODUCERPARTNO() {
        return PRODUCERPARTNO;
    }
    public void setPRODUCERPARTNO(String pRODUCERPARTNO) {
        PRODUCERPARTNO = pRODUCERPARTNO;
    }
    public Double getVPE() {
        return VPE;
    }
    public void setVPE(Double vPE) {
        VPE = vPE;
    }
    public Double getCALC_PPRICE() {
        return CALC_PPRICE;
    }
    public void setCALC_PPRICE(Double cALC_PPRICE) {
        CALC_PPRICE = cALC_PPRICE;
    }
    public Double getAVERAGE_PPRICE() {
        return AVERAGE_PPRICE;
    }
    public void setAVERAGE_PPRICE(Double aVERAGE_PPRICE) {
        AVERAGE_PPRICE = aVERAGE_PPRICE;
    }
    public Long getSYSARTICLEID() {
        return SYSARTICLEID;
    }
    public void setSYSARTICLEID(Long sYSARTICLEID) {
        SYSARTICLEID = sYSARTICLEID;
    }
    public String getEAN() {
        return EAN;
    }
    public void setEAN(String eAN) {
        EAN = eAN;
    }
    public String getIMAGES240() {
        return IMAGES240;
    }
    public void setIMAGES240(String iMAGES240) {
        IMAGES240 = iMAGES240;
    }
    public String getENDUSERDESCR() {
        return ENDUSERDESCR;
    }
    public void setENDUSERDESCR(String eNDUSERDESCR) {
        ENDUSERDESCR = eNDUSERDESCR;
    }
    public Long getFK_DISTRIBUTORID() {
        return FK_DISTRIBUTORID;
    }
    public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID) {
        FK_DISTRIBUTORID = fK_DISTRIBUTORID;
    }
    public String getORIGINALIMAGES() {
        return ORIGINALIMAGES;
    }
    public void setORIGINALIMAGES(String oRIGINALIMAGES) {
        ORIGINALIMAGES = oRIGINALIMAGES;
    }
    public Long getPRIORITY() {
        return PRIORITY;
    }
    public void setPRIORITY(Long pRIORITY) {
        PRIORITY = pRIORITY;
    }
    /**
     * Returns the stored list itself, not a copy. Adding to it changes this article's hashCode, so
     * an article already placed in a HashSet or used as a HashMap key can no longer be found there
     * after such a change.
     */
    public List<Long> getCOUNTRYIDS() {
        return COUNTRYIDS;
    }
    public void setCOUNTRYIDS(List<Long> cOUNTRYIDS) {
        COUNTRYIDS = cOUNTRYIDS;
    }
    public String getCHARGETYPE() {
        return CHARGETYPE;
    }
    public void setCHARGETYPE(String cHARGETYPE) {
        CHARGETYPE = cHARGETYPE;
    }
    public Long getPK_PRODUCTID() {
        return PK_PRODUCTID;
    }
    public void setPK_PRODUCTID(Long pK_PRODUCTID) {
        PK_PRODUCTID = pK_PRODUCTID;
    }
    public Double getCHARGE_AMOUNT() {
        return CHARGE_AMOUNT;
    }
    public void setCHARGE_AMOUNT(Double cHARGE_AMOUNT) {
        CHARGE_AMOUNT = cHARGE_AMOUNT;
    }
    public String getISCONTENTCARD() {
        return ISCONTENTCARD;
    }
    public void setISCONTENTCARD(String iSCONTENTCARD) {
        ISCONTENTCARD = iSCONTENTCARD;
    }
    public Long getCHILDCATEGORYID() {
        return CHILDCATEGORYID;
    }
    public void setCHILDCATEGORYID(Long cHILDCATEGORYID) {
        CHILDCATEGORYID = cHILDCATEGORYID;
    }
    /**
     * Public, so it can be assigned directly without going through the setter. equals and hashCode
     * treat it by content through Arrays, and toString prints every byte, which makes the string
     * grow with the image size.
     */
    public byte[] IMGDATA;
    /**
     * Hands out the same array that equality and hashing use, so writing into it changes the
     * result of both.
     */
    public byte[] getIMGDATA()
    {
        return IMGDATA;
    }
    public void setIMGDATA(byte[] iMGDATA)
    {
        IMGDATA = iMGDATA;
    }
    
    
       
    /**
     * Public like IMGDATA. It takes part in equals and hashCode, so equality also depends on
     * ArticleSalesPrice's own equals and on the order of the list.
     */
    public List<ArticleSalesPrice> priceLists;
    
    public List<ArticleSalesPrice> getPriceLists() 
    {
        return priceLists;
    }
    public void setPriceLists(List<ArticleSalesPrice> priceLists) 
    {
        this.priceLists = priceLists;
    }
    
    
    
    
    public List<Country> getCountries() {
		return countries;
	}
	public void setCountries(List<Country> countries) {
		this.countries = countries;
	}
	

	public String getInstructions() {
		return instructions;
	}
	/**
	 * Stores the text and mirrors it into instructions_plain_text unchanged. For "Use with care"
	 * both fields end up holding "Use with care". This overwrites anything set earlier through
	 * setInstructions_plain_text, so code that wants a different plain-text value must set it
	 * after calling this method.
	 */
	public void setInstructions(String instructions) 
	{
	    this.instructions = instructions;
	    // A null instructions value still leaves instructions_plain_text non-null: it becomes ""
	    // instead. Because both fields are compared in equals, an article that got null here
	    // equals one with instructions null and plain text "", but not one whose plain text was
	    // left null.
	    if (instructions != null) 
	    {
	        this.setInstructions_plain_text(instructions);
	    } 
	    else 
	    {
	        this.setInstructions_plain_text("");
	    }
	}
	
	public String getInstructions_plain_text() {
		return instructions_plain_text;
	}
	/**
	 * Writes only the plain-text field and leaves instructions as it is; a later call to
	 * setInstructions replaces whatever was set here.
	 */
	public void setInstructions_plain_text(String instructions_plain_text) {
		this.instructions_plain_text = instructions_plain_text;
	}
	/**
	 * Lists fields in declaration order, then priceLists, sumTypeKey and unit. The image bytes are
	 * expanded in full and the country and price-list entries depend on those types' own toString.
	 * articleVideos, isclone, isContentCardArticle, ccAarticleDetail, articleAccessories,
	 * articleCodes and inStock are not printed.
	 */
	@Override
	public String toString() {
		return "DistribArticle [PK_ID=" + PK_ID + ", ID=" + ID
				+ ", ARTICLENO=" + ARTICLENO + ", ISACTIVE=" + ISACTIVE
				+ ", IMAGES=" + IMAGES + ", DESCRIPTION=" + DESCRIPTION
				+ ", ARTICLENAME=" + ARTICLENAME + ", BYNAME=" + BYNAME
				+ ", BYID=" + BYID + ", TAXVALUE=" + TAXVALUE + ", TAXID="
				+ TAXID + ", AVAILABLE=" + AVAILABLE + ", LIGHT=" + LIGHT
				+ ", PRICE=" + PRICE + ", RRP=" + RRP + ", UVP=" + UVP
				+ ", ISSTOCKARTICLE=" + ISSTOCKARTICLE + ", FK_GROUPID="
				+ FK_GROUPID + ", FK_DISCOUNT_GROUPID=" + FK_DISCOUNT_GROUPID
				+ ", FK_UNITID=" + FK_UNITID + ", FK_SUMTYPEID=" + FK_SUMTYPEID
				+ ", ISSERIAL=" + ISSERIAL + ", ISIMEI=" + ISIMEI
				+ ", ISCONSIGNMENT=" + ISCONSIGNMENT + ", PRODUCERPARTNO="
				+ PRODUCERPARTNO + ", VPE=" + VPE + ", CALC_PPRICE="
				+ CALC_PPRICE + ", AVERAGE_PPRICE=" + AVERAGE_PPRICE
				+ ", SYSARTICLEID=" + SYSARTICLEID + ", EAN=" + EAN
				+ ", IMAGES240=" + IMAGES240 + ", ENDUSERDESCR=" + ENDUSERDESCR
				+ ", FK_DISTRIBUTORID=" + FK_DISTRIBUTORID + ", ORIGINALIMAGES="
				+ ORIGINALIMAGES + ", PRIORITY=" + PRIORITY + ", instructions="
				+ instructions + ", instructions_plain_text="
				+ instructions_plain_text + ", keywords=" + keywords
				+ ", COUNTRYIDS=" + COUNTRYIDS + ", CHARGETYPE=" + CHARGETYPE
				+ ", PK_PRODUCTID=" + PK_PRODUCTID + ", CHARGE_AMOUNT="
				+ CHARGE_AMOUNT + ", ISCONTENTCARD=" + ISCONTENTCARD
				+ ", CHILDCATEGORYID=" + CHILDCATEGORYID + ", countries="
				+ countries + ", IMGDATA=" + Arrays.toString(IMGDATA)
				+ ", priceLists=" + priceLists + ", sumTypeKey=" + sumTypeKey+ ", unit=" + unit + "]";
	}
	
	 /**
	  * Folds 48 fields in a fixed order, each step multiplying the running value by 31 and adding
	  * that field's hash, or 0 for null. It covers the same fields as equals, so equal articles
	  * always hash alike. A field added to equals must be added here too, or equal articles could
	  * land in different hash buckets.
	  */
	 @Override
    public int hashCode() 
	 {
	     // Tracing the first step: starting at 1, an ARTICLENAME whose hash is h gives 31 * 1 + h.
	     // With every field null, each step adds 0, so the result is 31 to the power 48, wrapped
	     // to int arithmetic, and not 0.
	     final int prime = 31;
	     int result = 1;
	     result = prime * result + ((ARTICLENAME == null) ? 0 : ARTICLENAME.hashCode());
	     result = prime * result + ((ARTICLENO == null) ? 0 : ARTICLENO.hashCode());
	     result = prime * result + ((AVAILABLE == null) ? 0 : AVAILABLE.hashCode());
	     result = prime * result + ((AVERAGE_PPRICE == null) ? 0 : AVERAGE_PPRICE.hashCode());
	     result = prime * result + ((BYID == null) ? 0 : BYID.hashCode());
	     result = prime * result + ((BYNAME == null) ? 0 : BYNAME.hashCode());
	     result = prime * result + ((CALC_PPRICE == null) ? 0 : CALC_PPRICE.hashCode());
	     result = prime * result + ((CHARGETYPE == null) ? 0 : CHARGETYPE.hashCode());
	     result = prime * result + ((CHARGE_AMOUNT == null) ? 0 : CHARGE_AMOUNT.hashCode());
	     result = prime * result + ((CHILDCATEGORYID == null) ? 0 : CHILDCATEGORYID.hashCode());
	     result = prime * result + ((COUNTRYIDS == null) ? 0 : COUNTRYIDS.hashCode());
	     result = prime * result + ((DESCRIPTION == null) ? 0 : DESCRIPTION.hashCode());
	     result = prime * result + ((EAN == null) ? 0 : EAN.hashCode());
	     result = prime * result + ((ENDUSERDESCR == null) ? 0 : ENDUSERDESCR.hashCode());
	     result = prime * result + ((FK_DISCOUNT_GROUPID == null) ? 0 : FK_DISCOUNT_GROUPID.hashCode());
	     result = prime * result + ((FK_DISTRIBUTORID == null) ? 0 : FK_DISTRIBUTORID.hashCode());
	     result = prime * result + ((FK_GROUPID == null) ? 0 : FK_GROUPID.hashCode());
	     result = prime * result + ((FK_SUMTYPEID == null) ? 0 : FK_SUMTYPEID.hashCode());
	     result = prime * result + ((FK_UNITID == null) ? 0 : FK_UNITID.hashCode());
	     result = prime * result + ((ID == null) ? 0 : ID.hashCode());
	     result = prime * result + ((IMAGES == null) ? 0 : IMAGES.hashCode());
	     result = prime * result + ((IMAGES240 == null) ? 0 : IMAGES240.hashCode());
	     // Arrays.hashCode returns 0 for a null array and otherwise hashes the bytes themselves,
	     // so two distinct arrays holding the same bytes give the same contribution, matching
	     // Arrays.equals in equals.
	     result = prime * result + Arrays.hashCode(IMGDATA);
	     result = prime * result + ((ISACTIVE == null) ? 0 : ISACTIVE.hashCode());
	     result = prime * result + ((ISCONSIGNMENT == null) ? 0 : ISCONSIGNMENT.hashCode());
	     result = prime * result + ((ISCONTENTCARD == null) ? 0 : ISCONTENTCARD.hashCode());
	     result = prime * result + ((ISIMEI == null) ? 0 : ISIMEI.hashCode());
	     result = prime * result + ((ISSERIAL == null) ? 0 : ISSERIAL.hashCode());
	     result = prime * result + ((ISSTOCKARTICLE == null) ? 0 : ISSTOCKARTICLE.hashCode());
	     result = prime * result + ((LIGHT == null) ? 0 : LIGHT.hashCode());
	     result = prime * result + ((ORIGINALIMAGES == null) ? 0 : ORIGINALIMAGES.hashCode());
	     result = prime * result + ((PK_ID == null) ? 0 : PK_ID.hashCode());
	     result = prime * result + ((PK_PRODUCTID == null) ? 0 : PK_PRODUCTID.hashCode());
	     result = prime * result + ((PRICE == null) ? 0 : PRICE.hashCode());
	     result = prime * result + ((PRIORITY == null) ? 0 : PRIORITY.hashCode());
	     result = prime * result + ((PRODUCERPARTNO == null) ? 0 : PRODUCERPARTNO.hashCode());
	     result = prime * result + ((RRP == null) ? 0 : RRP.hashCode());
	     result = prime * result + ((SYSARTICLEID == null) ? 0 : SYSARTICLEID.hashCode());
	     result = prime * result + ((TAXID == null) ? 0 : TAXID.hashCode());
	     result = prime * result + ((TAXVALUE == null) ? 0 : TAXVALUE.hashCode());
	     result = prime * result + ((UVP == null) ? 0 : UVP.hashCode());
	     result = prime * result + ((VPE == null) ? 0 : VPE.hashCode());
	     result = prime * result + ((countries == null) ? 0 : countries.hashCode());
	     result = prime * result + ((instructions == null) ? 0 : instructions.hashCode());
	     result = prime * result + ((instructions_plain_text == null) ? 0 : instructions_plain_text.hashCode());
	     result = prime * result + ((keywords == null) ? 0 : keywords.hashCode());
	     result = prime * result + ((priceLists == null) ? 0 : priceLists.hashCode());
	     // Last term of the fold; the fields declared after sumTypeKey, such as unit and
	     // articleVideos, do not affect the hash.
	     result = prime * result + ((sumTypeKey == null) ? 0 : sumTypeKey.hashCode());
	     
	     return result;
	 }

    
     /**
      * Compares all 48 fields that hashCode uses and stops at the first difference. Nested objects
      * such as Country and ArticleSalesPrice are compared through their own equals.
      */
     @Override
     public boolean equals(Object obj) 
	    {
	        if (this == obj) return true;
	        if (obj == null) return false;
	        // Compares exact runtime classes, so an instance of a subclass never equals a plain
	        // DistribArticle, even when every field matches.
	        if (getClass() != obj.getClass()) return false;
	        DistribArticle other = (DistribArticle) obj;
	        // Each field follows the same null-safe pattern: both null counts as equal, exactly
	        // one null counts as different, otherwise the field's equals decides.
	        if (ARTICLENAME == null) {
	            if (other.ARTICLENAME != null) return false;
	        } else if (!ARTICLENAME.equals(other.ARTICLENAME)) return false;
	        if (ARTICLENO == null) {
	            if (other.ARTICLENO != null) return false;
	        } else if (!ARTICLENO.equals(other.ARTICLENO)) return false;
	        // Double.equals compares bit patterns rather than using ==. Two NaN values therefore
	        // count as equal, while 0.0 and -0.0 count as different. This applies to every Double
	        // field compared below.
	        if (AVAILABLE == null) {
	            if (other.AVAILABLE != null) return false;
	        } else if (!AVAILABLE.equals(other.AVAILABLE)) return false;
	        if (AVERAGE_PPRICE == null) {
	            if (other.AVERAGE_PPRICE != null) return false;
	        } else if (!AVERAGE_PPRICE.equals(other.AVERAGE_PPRICE)) return false;
	        if (BYID == null) {
	            if (other.BYID != null) return false;
	        } else if (!BYID.equals(other.BYID)) return false;
	        if (BYNAME == null) {
	            if (other.BYNAME != null) return false;
	        } else if (!BYNAME.equals(other.BYNAME)) return false;
	        if (CALC_PPRICE == null) {
	            if (other.CALC_PPRICE != null) return false;
	        } else if (!CALC_PPRICE.equals(other.CALC_PPRICE)) return false;
	        if (CHARGETYPE == null) {
	            if (other.CHARGETYPE != null) return false;
	        } else if (!CHARGETYPE.equals(other.CHARGETYPE)) return false;
	        if (CHARGE_AMOUNT == null) {
	            if (other.CHARGE_AMOUNT != null) return false;
	        } else if (!CHARGE_AMOUNT.equals(other.CHARGE_AMOUNT)) return false;
	        if (CHILDCATEGORYID == null) {
	            if (other.CHILDCATEGORYID != null) return false;
	        } else if (!CHILDCATEGORYID.equals(other.CHILDCATEGORYID)) return false;
	        if (COUNTRYIDS == null) {
	            if (other.COUNTRYIDS != null) return false;
	        } else if (!COUNTRYIDS.equals(other.COUNTRYIDS)) return false;
	        if (DESCRIPTION == null) {
	            if (other.DESCRIPTION != null) return false;
	        } else if (!DESCRIPTION.equals(other.DESCRIPTION)) return false;
	        if (EAN == null) {
	            if (other.EAN != null) return false;
	        } else if (!EAN.equals(other.EAN)) return false;
	        if (ENDUSERDESCR == null) {
	            if (other.ENDUSERDESCR != null) return false;
	        } else if (!ENDUSERDESCR.equals(other.ENDUSERDESCR)) return false;
	        if (FK_DISCOUNT_GROUPID == null) {
	            if (other.FK_DISCOUNT_GROUPID != null) return false;
	        } else if (!FK_DISCOUNT_GROUPID.equals(other.FK_DISCOUNT_GROUPID)) return false;
	        if (FK_DISTRIBUTORID == null) {
	            if (other.FK_DISTRIBUTORID != null) return false;
	        } else if (!FK_DISTRIBUTORID.equals(other.FK_DISTRIBUTORID)) return false;
	        if (FK_GROUPID == null) {
	            if (other.FK_GROUPID != null) return false;
	        } else if (!FK_GROUPID.equals(other.FK_GROUPID)) return false;
	        if (FK_SUMTYPEID == null) {
	            if (other.FK_SUMTYPEID != null) return false;
	        } else if (!FK_SUMTYPEID.equals(other.FK_SUMTYPEID)) return false;
	        if (FK_UNITID == null) {
	            if (other.FK_UNITID != null) return false;
	        } else if (!FK_UNITID.equals(other.FK_UNITID)) return false;
	        if (ID == null) {
	            if (other.ID != null) return false;
	        } else if (!ID.equals(other.ID)) return false;
	        if (IMAGES == null) {
	            if (other.IMAGES != null) return false;
	        } else if (!IMAGES.equals(other.IMAGES)) return false;
	        if (IMAGES240 == null) {
	            if (other.IMAGES240 != null) return false;
	        } else if (!IMAGES240.equals(other.IMAGES240)) return false;
	        // Compares the image bytes one by one; two null arrays are equal, and a null array
	        // never equals an empty one.
	        if (!Arrays.equals(IMGDATA, other.IMGDATA)) return false;
	        if (ISACTIVE == null) {
	            if (other.ISACTIVE != null) return false;
	        } else if (!ISACTIVE.equals(other.ISACTIVE)) return false;
	        if (ISCONSIGNMENT == null) {
	            if (other.ISCONSIGNMENT != null) return false;
	        } else if (!ISCONSIGNMENT.equals(other.ISCONSIGNMENT)) return false;
	        if (ISCONTENTCARD == null) {
	            if (other.ISCONTENTCARD != null) return false;
	        } else if (!ISCONTENTCARD.equals(other.ISCONTENTCARD)) return false;
	        if (ISIMEI == null) {
	            if (other.ISIMEI != null) return false;
	        } else if (!ISIMEI.equals(other.ISIMEI)) return false;
	        if (ISSERIAL == null) {
	            if (other.ISSERIAL != null) return false;
	        } else if (!ISSERIAL.equals(other.ISSERIAL)) return false;
	        if (ISSTOCKARTICLE == null) {
	            if (other.ISSTOCKARTICLE != null) return false;
	        } else if (!ISSTOCKARTICLE.equals(other.ISSTOCKARTICLE)) return false;
	        if (LIGHT == null) {
	            if (other.LIGHT != null) return false;
	        } else if (!LIGHT.equals(other.LIGHT)) return false;
	        if (ORIGINALIMAGES == null) {
	            if (other.ORIGINALIMAGES != null) return false;
	        } else if (!ORIGINALIMAGES.equals(other.ORIGINALIMAGES)) return false;
	        if (PK_ID == null) {
	            if (other.PK_ID != null) return false;
	        } else if (!PK_ID.equals(other.PK_ID)) return false;
	        if (PK_PRODUCTID == null) {
	            if (other.PK_PRODUCTID != null) return false;
	        } else if (!PK_PRODUCTID.equals(other.PK_PRODUCTID)) return false;
	        if (PRICE == null) {
	            if (other.PRICE != null) return false;
	        } else if (!PRICE.equals(other.PRICE)) return false;
	        if (PRIORITY == null) {
	            if (other.PRIORITY != null) return false;
	        } else if (!PRIORITY.equals(other.PRIORITY)) return false;
	        if (PRODUCERPARTNO == null) {
	            if (other.PRODUCERPARTNO != null) return false;
	        } else if (!PRODUCERPARTNO.equals(other.PRODUCERPARTNO)) return false;
	        if (RRP == null) {
	            if (other.RRP != null) return false;
	        } else if (!RRP.equals(other.RRP)) return false;
	        if (SYSARTICLEID == null) {
	            if (other.SYSARTICLEID != null) return false;
	        } else if (!SYSARTICLEID.equals(other.SYSARTICLEID)) return false;
	        if (TAXID == null) {
	            if (other.TAXID != null) return false;
	        } else if (!TAXID.equals(other.TAXID)) return false;
	        if (TAXVALUE == null) {
	            if (other.TAXVALUE != null) return false;
	        } else if (!TAXVALUE.equals(other.TAXVALUE)) return false;
	        if (UVP == null) {
	            if (other.UVP != null) return false;
	        } else if (!UVP.equals(other.UVP)) return false;
	        if (VPE == null) {
	            if (other.VPE != null) return false;
	        } else if (!VPE.equals(other.VPE)) return false;
	        if (countries == null) {
	            if (other.countries != null) return false;
	        } else if (!countries.equals(other.countries)) return false;
	        if (instructions == null) {
	            if (other.instructions != null) return false;
	        } else if (!instructions.equals(other.instructions)) return false;
	        if (instructions_plain_text == null) {
	            if (other.instructions_plain_text != null) return false;
	        } else if (!instructions_plain_text.equals(other.instructions_plain_text)) return false;
	        if (keywords == null) {
	            if (other.keywords != null) return false;
	        } else if (!keywords.equals(other.keywords)) return false;
	        // List.equals needs the same size and pairwise equal entries in the same order.
	        if (priceLists == null) {
	            if (other.priceLists != null) return false;
	        } else if (!priceLists.equals(other.priceLists)) return false;
	        if (sumTypeKey == null) {
	            if (other.sumTypeKey != null) return false;
	        } else if (!sumTypeKey.equals(other.sumTypeKey)) return false;
	        return true;
	    }
	
	/**
	 * Declared down here yet still compared in equals and hashed. It is public, so a direct
	 * assignment changes equality without going through the setter.
	 */
	public String sumTypeKey;
	public String getSumTypeKey() {
		return sumTypeKey;
	}
	public void setSumTypeKey(String sumTypeKey) {
		this.sumTypeKey = sumTypeKey;
	}
	
	/**
	 * Printed by toString but left out of equals and hashCode, so two articles that differ only in
	 * unit compare equal and hash alike.
	 */
	private String unit;
	
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	
	
	/**
	 * Takes part in none of equals, hashCode or toString; the getter returns the stored list
	 * itself.
	 */
	private List<ArticleVideo> articleVideos;
	public List<ArticleVideo> getArticleVideos() {
		return articleVideos;
	}
	public void setArticleVideos(List<ArticleVideo> articleVideos) {
		this.articleVideos = articleVideos;
	}
	
	/**
	 * Kept as a string like the other flag fields; it is not compared in equals, hashed or
	 * printed.
	 */
	private String isclone;
	public String getIsclone() {
		return isclone;
	}
	public void setIsclone(String isclone) {
		this.isclone = isclone;
	}
	
	
	/**
	 * Stored separately from the string field ISCONTENTCARD, and nothing in this class keeps the
	 * two consistent. As a Boolean it can also be null. The fields declared from here down are
	 * left out of equals, hashCode and toString.
	 */
	private Boolean isContentCardArticle;
	/**
	 * The getter and setter keep the field's spelling, so bean-style property lookups see the name
	 * ccAarticleDetail.
	 */
	private CCArticleDetail ccAarticleDetail;
	/**
	 * Stored and returned without copying; changes made through the getter's list stay visible in
	 * this article.
	 */
	private List<ArticleAccessory> articleAccessories;
	private List<ArticleCode> articleCodes;
	public Boolean getIsContentCardArticle() {
		return isContentCardArticle;
	}
	public void setIsContentCardArticle(Boolean isContentCardArticle) {
		this.isContentCardArticle = isContentCardArticle;
	}
	public CCArticleDetail getCcAarticleDetail() {
		return ccAarticleDetail;
	}
	public void setCcAarticleDetail(CCArticleDetail ccAarticleDetail) {
		this.ccAarticleDetail = ccAarticleDetail;
	}
	public List<ArticleAccessory> getArticleAccessories() {
		return articleAccessories;
	}
	public void setArticleAccessories(List<ArticleAccessory> articleAccessories) {
		this.articleAccessories = articleAccessories;
	}
	
	public List<ArticleCode> getArticleCodes()
    {
        return articleCodes;
    }
    public void setArticleCodes(List<ArticleCode> articleCodes)
    {
        this.articleCodes = articleCodes;
    }
    
    /**
     * A Boolean, so callers can tell three states apart: true, false, and null when never set.
     * Unboxing it into a plain boolean while it is null throws a NullPointerException.
     */
    private Boolean inStock;
	public Boolean getInStock() {
		return inStock;
	}
	public void setInStock(Boolean inStock) {
		this.inStock = inStock;
	}

}
