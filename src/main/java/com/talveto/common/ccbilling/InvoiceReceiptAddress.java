/*
 * Holds an invoice recipient's name lines, street, house number, zip code, city and address type
 * key as public string fields that callers read and write directly.
 */
package com.talveto.common.ccbilling;

import java.io.Serializable;

public class InvoiceReceiptAddress implements Serializable{
    
	private static final long serialVersionUID = 1L;
	public String name1;
	public String name3;
	public String street;
	public String houseno;
	public String zipcode;
	public String city;
	public String addresstypekey; // 1 - personal address 2 - business address
	
	
	
	@Override
	public String toString() {
		return "InvoiceReceiptAddress [name1=" + name1 + ", name3=" + name3
				+ ", street=" + street + ", houseno=" + houseno + ", zipcode="
				+ zipcode + ", city=" + city + ", addresstypekey="
				+ addresstypekey + "]";
	}
	
	
    

}
