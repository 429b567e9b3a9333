/*
 * Holds one serial-number record as public fields with no getters, setters or toString, and unlike
 * the other classes here it does not implement Serializable.
 */
package com.talveto.common.oracle.jdo;

import java.util.Date;

public class T_SERIAL {

	//primary key
	public Long PK_SERIALID;
	public Long FK_DISTRIBARTICLEID;
	public String SERIAL;
	public Double ARTICLEPRICE;
	public Double PAIDPRICE;
	public Double PURCHASEPRICE;
	public String ISDELETED;
	public String ISSOLD;
	public String ISINVOICED;
	public String OLDISINVOICED;
	public String STATUS;
	public Date CREATEDATE;
    public String CREATEUSER;
	public Date CHANGEDATE;
    public String CHANGEUSER;
	
    public Long FK_PARTNERID;
    public Long FK_STOCKID;
    public Long FK_OWNERID;
    public Long FK_RECEIVEVOUCHERHEADID;
    public Date BILLDATE;
    
	public T_SERIAL() {
	}
	/**
	 * Copies the one price into all three price fields and sets the four flag strings. For
	 * example, (5L, "A1", 9.5) gives ARTICLEPRICE, PAIDPRICE and PURCHASEPRICE all 9.5, ISINVOICED
	 * "1", and ISDELETED, ISSOLD and OLDISINVOICED "0"; PK_SERIALID and the rest stay null.
	 */
	public T_SERIAL(Long articleid, String serial, Double price) {
		this.FK_DISTRIBARTICLEID = articleid;
		this.SERIAL = serial;
		this.ARTICLEPRICE = price;
		this.PAIDPRICE = price;
		this.PURCHASEPRICE = price;
		this.ISDELETED = "0";
		this.ISSOLD = "0";
		this.ISINVOICED = "1";
		this.OLDISINVOICED = "0";
	}

}
