/*
 * Holds a flat record of values in public fields, each with a matching getter and setter; apart
 * from the primitive COMMISSION, every field is a boxed number, String, Date or Clob, so any of
 * them can be null. The only setter with logic is setCOMMENTS, which stores the Clob and at once
 * copies its whole text into strCOMMENTS through clobToString. Errors while reading that text are
 * logged through the class's shared log4j logger and are not thrown. No other state is shared and
 * no call order is required.
 */
package com.talveto.common.oracle.jdo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.Date;

import org.apache.log4j.Logger;

public class T_DEBITOR
{
	/**
	 * The logger name joins the prefix with Class.toString(), giving "Example Common :: class
	 * com.talveto.common.oracle.jdo.T_DEBITOR".
	 */
	private static final Logger logger = Logger.getLogger("Example Common :: " + T_DEBITOR.class);
	
	@PrimaryKey
	public Long PK_DEBITORID;
	public Long FK_ROUTEID;
	public Long FK_BRANCHID;
	public Long FK_PAYMENTID;
	public Long FK_DISPATCHID;
	public Long FK_LEVELID;
	public Long FK_INFOID;	
	public Long FK_SUPPLYID;
	public Long FK_GROUPID;
	public Long FK_BILLPERIODID;
	public Long FK_DISTRIBUTORID;
	public String CUSTOMERNO;
	public String ISCOLLINVOICE;
	public String CUSTOMNOINV;
	public String ISBACKORDER;
	public Double MAINDISCOUNT;
	public String TAXNO;
	public Double LIMIT;
	public Double LIMITCUR;
	/**
	 * Unlike the other numeric fields this is a primitive double, so it cannot hold null and
	 * starts at 0.0.
	 */
	public double COMMISSION;
	public String COMMENT1;
	public String COMMENT2;
	public String SEARCHTERM;
	public Long SALESMANNO;
	public String OFFICERESP;
	public Date CREATEDATE;
	public String CREATEUSER;
	public Date CHANGEDATE;
	public String CHANGEUSER;
	public String ISLOCKED;
	public Long FK_PARENT_DEBID;
	public String TAXACCOUNTNO;
	public Long SYSTEMID;
	public String SUPPLIERNO; 
	public String ISFIBU;
	public Long CANCELLATIONTIME;
	public String ISCONSIGNMENT;
	public String XML;
	/**
	 * COMMENTS and strCOMMENTS are kept in step only by setCOMMENTS; assigning the public field
	 * directly leaves strCOMMENTS holding the earlier text.
	 */
	public Clob COMMENTS;
	/**
	 * Holds a plain-text copy of COMMENTS taken when setCOMMENTS ran, or whatever setStrCOMMENTS
	 * last stored.
	 */
	public String strCOMMENTS;
	public String COMMENT_TO_VOUCHER;
	public Long FK_ALLOWANCEID;
	public Long FK_TAXGROUPID;
	public String ISREPAIRAUTH; 
	public Long FK_HANDLINGMODEID;
	
	
	
		
	
	public Long getPK_DEBITORID()
	{
		return PK_DEBITORID;
	}
	public void setPK_DEBITORID(Long pK_DEBITORID)
	{
		PK_DEBITORID = pK_DEBITORID;
	}
	public Long getFK_ROUTEID()
	{
		return FK_ROUTEID;
	}
	public void setFK_ROUTEID(Long fK_ROUTEID)
	{
		FK_ROUTEID = fK_ROUTEID;
	}
	public Long getFK_BRANCHID()
	{
		return FK_BRANCHID;
	}
	public void setFK_BRANCHID(Long fK_BRANCHID)
	{
		FK_BRANCHID = fK_BRANCHID;
	}
	public Long getFK_PAYMENTID()
	{
		return FK_PAYMENTID;
	}
	public void setFK_PAYMENTID(Long fK_PAYMENTID)
	{
		FK_PAYMENTID = fK_PAYMENTID;
	}
	public Long getFK_DISPATCHID()
	{
		return FK_DISPATCHID;
	}
	public void setFK_DISPATCHID(Long fK_DISPATCHID)
	{
		FK_DISPATCHID = fK_DISPATCHID;
	}
	public Long getFK_LEVELID()
	{
		return FK_LEVELID;
	}
	public void setFK_LEVELID(Long fK_LEVELID)
	{
		FK_LEVELID = fK_LEVELID;
	}
	public Long getFK_INFOID()
	{
		return FK_INFOID;
	}
	public void setFK_INFOID(Long fK_INFOID)
	{
		FK_INFOID = fK_INFOID;
	}
	public Long getFK_SUPPLYID()
	{
		return FK_SUPPLYID;
	}
	public void setFK_SUPPLYID(Long fK_SUPPLYID)
	{
		FK_SUPPLYID = fK_SUPPLYID;
	}
	public Long getFK_GROUPID()
	{
		return FK_GROUPID;
	}
	public void setFK_GROUPID(Long fK_GROUPID)
	{
		FK_GROUPID = fK_GROUPID;
	}
	public Long getFK_BILLPERIODID()
	{
		return FK_BILLPERIODID;
	}
	public void setFK_BILLPERIODID(Long fK_BILLPERIODID)
	{
		FK_BILLPERIODID = fK_BILLPERIODID;
	}
	public Long getFK_DISTRIBUTORID()
	{
		return FK_DISTRIBUTORID;
	}
	public void setFK_DISTRIBUTORID(Long fK_DISTRIBUTORID)
	{
		FK_DISTRIBUTORID = fK_DISTRIBUTORID;
	}
	public String getCUSTOMERNO()
	{
		return CUSTOMERNO;
	}
	public void setCUSTOMERNO(String cUSTOMERNO)
	{
		CUSTOMERNO = cUSTOMERNO;
	}
	public String getISCOLLINVOICE()
	{
		return ISCOLLINVOICE;
	}
	public void setISCOLLINVOICE(String iSCOLLINVOICE)
	{
		ISCOLLINVOICE = iSCOLLINVOICE;
	}
	public String getCUSTOMNOINV()
	{
		return CUSTOMNOINV;
	}
	public void setCUSTOMNOINV(String cUSTOMNOINV)
	{
		CUSTOMNOINV = cUSTOMNOINV;
	}
	public String getISBACKORDER()
	{
		return ISBACKORDER;
	}
	public void setISBACKORDER(String iSBACKORDER)
	{
		ISBACKORDER = iSBACKORDER;
	}
	public Double getMAINDISCOUNT()
	{
		return MAINDISCOUNT;
	}
	public void setMAINDISCOUNT(Double mAINDISCOUNT)
	{
		MAINDISCOUNT = mAINDISCOUNT;
	}
	public String getTAXNO()
	{
		return TAXNO;
	}
	public void setTAXNO(String tAXNO)
	{
		TAXNO = tAXNO;
	}
	public Double getLIMIT()
	{
		return LIMIT;
	}
	public void setLIMIT(Double lIMIT)
	{
		LIMIT = lIMIT;
	}
	public Double getLIMITCUR()
	{
		return LIMITCUR;
	}
	public void setLIMITCUR(Double lIMITCUR)
	{
		LIMITCUR = lIMITCUR;
	}
	/**
	 * Never returns null; an unset value reads as 0.0.
	 */
	public double getCOMMISSION()
	{
		return COMMISSION;
	}
	public void setCOMMISSION(double cOMMISSION)
	{
		COMMISSION = cOMMISSION;
	}
	public String getCOMMENT1()
	{
		return COMMENT1;
	}
	public void setCOMMENT1(String cOMMENT1)
	{
		COMMENT1 = cOMMENT1;
	}
	public String getCOMMENT2()
	{
		return COMMENT2;
	}
	public void setCOMMENT2(String cOMMENT2)
	{
		COMMENT2 = cOMMENT2;
	}
	public String getSEARCHTERM()
	{
		return SEARCHTERM;
	}
	public void setSEARCHTERM(String sEARCHTERM)
	{
		SEARCHTERM = sEARCHTERM;
	}
	public Long getSALESMANNO()
	{
		return SALESMANNO;
	}
	public void setSALESMANNO(Long sALESMANNO)
	{
		SALESMANNO = sALESMANNO;
	}
	public String getOFFICERESP()
	{
		return OFFICERESP;
	}
	public void setOFFICERESP(String oFFICERESP)
	{
		OFFICERESP = oFFICERESP;
	}
	/**
	 * Returns the stored Date object itself, so changing it through the returned reference also
	 * changes this record's value.
	 */
	public Date getCREATEDATE()
	{
		return CREATEDATE;
	}
	public void setCREATEDATE(Date cREATEDATE)
	{
		CREATEDATE = cREATEDATE;
	}
	public String getCREATEUSER()
	{
		return CREATEUSER;
	}
	public void setCREATEUSER(String cREATEUSER)
	{
		CREATEUSER = cREATEUSER;
	}
	public Date getCHANGEDATE()
	{
		return CHANGEDATE;
	}
	public void setCHANGEDATE(Date cHANGEDATE)
	{
		CHANGEDATE = cHANGEDATE;
	}
	public String getCHANGEUSER()
	{
		return CHANGEUSER;
	}
	public void setCHANGEUSER(String cHANGEUSER)
	{
		CHANGEUSER = cHANGEUSER;
	}
	public String getISLOCKED()
	{
		return ISLOCKED;
	}
	public void setISLOCKED(String iSLOCKED)
	{
		ISLOCKED = iSLOCKED;
	}
	public Long getFK_PARENT_DEBID()
	{
		return FK_PARENT_DEBID;
	}
	public void setFK_PARENT_DEBID(Long fK_PARENT_DEBID)
	{
		FK_PARENT_DEBID = fK_PARENT_DEBID;
	}
	public String getTAXACCOUNTNO()
	{
		return TAXACCOUNTNO;
	}
	public void setTAXACCOUNTNO(String tAXACCOUNTNO)
	{
		TAXACCOUNTNO = tAXACCOUNTNO;
	}
	public Long getSYSTEMID()
	{
		return SYSTEMID;
	}
	public void setSYSTEMID(Long sYSTEMID)
	{
		SYSTEMID = sYSTEMID;
	}
	public String getSUPPLIERNO()
	{
		return SUPPLIERNO;
	}
	public void setSUPPLIERNO(String sUPPLIERNO)
	{
		SUPPLIERNO = sUPPLIERNO;
	}
	public String getISFIBU()
	{
		return ISFIBU;
	}
	public void setISFIBU(String iSFIBU)
	{
		ISFIBU = iSFIBU;
	}
	public Long getCANCELLATIONTIME()
	{
		return CANCELLATIONTIME;
	}
	public void setCANCELLATIONTIME(Long cANCELLATIONTIME)
	{
		CANCELLATIONTIME = cANCELLATIONTIME;
	}
	public String getISCONSIGNMENT()
	{
		return ISCONSIGNMENT;
	}
	public void setISCONSIGNMENT(String iSCONSIGNMENT)
	{
		ISCONSIGNMENT = iSCONSIGNMENT;
	}
	public String getXML()
	{
		return XML;
	}
	public void setXML(String xML)
	{
		XML = xML;
	}
	public Clob getCOMMENTS()
	{
		return COMMENTS;
	}
	/**
	 * Needs a non-null Clob, because clobToString calls getCharacterStream on it without a check.
	 * The text is read in full here, so getStrCOMMENTS never has to go back to the Clob.
	 */
	public void setCOMMENTS(Clob comments)
	{
		this.COMMENTS = comments;
		// If reading fails, strCOMMENTS gets the characters read before the failure, which may be
		// "".
		this.strCOMMENTS = clobToString(comments);
	}
	
	public String getStrCOMMENTS()
	{
		return strCOMMENTS;
	}
	
	/**
	 * Changes only the text copy; COMMENTS keeps its Clob, so the two can differ until setCOMMENTS
	 * runs again.
	 */
	public void setStrCOMMENTS(String strComments)
	{
		this.strCOMMENTS = strComments;
	}
	public String getCOMMENT_TO_VOUCHER()
	{
		return COMMENT_TO_VOUCHER;
	}
	public void setCOMMENT_TO_VOUCHER(String cOMMENT_TO_VOUCHER)
	{
		COMMENT_TO_VOUCHER = cOMMENT_TO_VOUCHER;
	}
	public Long getFK_ALLOWANCEID()
	{
		return FK_ALLOWANCEID;
	}
	public void setFK_ALLOWANCEID(Long fK_ALLOWANCEID)
	{
		FK_ALLOWANCEID = fK_ALLOWANCEID;
	}
	public Long getFK_TAXGROUPID()
	{
		return FK_TAXGROUPID;
	}
	public void setFK_TAXGROUPID(Long fK_TAXGROUPID)
	{
		FK_TAXGROUPID = fK_TAXGROUPID;
	}
	public String getISREPAIRAUTH()
	{
		return ISREPAIRAUTH;
	}
	public void setISREPAIRAUTH(String iSREPAIRAUTH)
	{
		ISREPAIRAUTH = iSREPAIRAUTH;
	}
	public Long getFK_HANDLINGMODEID()
	{
		return FK_HANDLINGMODEID;
	}
	public void setFK_HANDLINGMODEID(Long fK_HANDLINGMODEID)
	{
		FK_HANDLINGMODEID = fK_HANDLINGMODEID;
	}
	
		
	
	
	
	
	
	/**
	 * Lets other code log through the same named logger this class uses.
	 */
	public static Logger getLogger()
	{
		return logger;
	}
	
	
	
	/**
	 * Reads the whole character stream character by character, so line terminators are kept
	 * as they are: "ab\ncd" comes back as "ab\ncd".
	 */
	private static String clobToString(Clob data) 
	{
		// Collects the characters; whatever it holds when an exception is caught is still
		// returned.
		StringBuilder sb = new StringBuilder();
		try
		{
			Reader reader = data.getCharacterStream();
			// Wrapping the reader lets the single-character reads below be served from a buffer
			// instead of one stream call per character.
			BufferedReader br = new BufferedReader(reader);

			try
			{
				int c;
				// read() returns an int so that -1 (end of stream) is kept apart from every char
				// value from 0 to 65535; each other value is cast back to char.
				while (-1 != (c = br.read()))
				{
					sb.append((char) c);
				}
			}
			finally
			{
				// Runs whether the loop ends or throws; closing the BufferedReader also closes the
				// wrapped Reader, and an IOException from close is caught below.
				br.close();
			}
		}
		catch (SQLException e)
		{
			// Raised by getCharacterStream; after logging, the method returns an empty string
			// because nothing was read yet.
			logger.error(e.getMessage(), e);
		}
		catch (IOException e)
		{
			// Raised by read or close; after logging, the text read up to that point is returned.
			logger.error(e.getMessage(), e);
		}
		return sb.toString();
	}
	
	
}
