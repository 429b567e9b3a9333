/*
 * Holds a debitor id, product id and address-partner id together with name lines, street, house
 * number, zip code and city as public fields with upper-case names.
 */
package com.talveto.common.ccbilling;

public class TransactionAndDeliveryAddress {
	
	/**
	 * Boxed ids stay null until assigned, so unboxing an unset one throws NullPointerException.
	 */
	public Long FK_DEBITORID;
	public Long FK_PRODUCTID;
	public Long PK_ADDRESS_PARTNERID;
	public String NAME1;
	public String NAME3;
	public String STREET;
	public String HOUSENO;
	public String ZIPCODE;
	public String CITY;
	@Override
	public String toString() {
		return "FetchTransactionAndDeliveryAddressUsingOneStatement [FK_DEBITORID="
				+ FK_DEBITORID + ", FK_PRODUCTID=" + FK_PRODUCTID
				+ ", PK_ADDRESS_PARTNERID=" + PK_ADDRESS_PARTNERID
				+ ", NAME1=" + NAME1 + ", NAME3=" + NAME3 + ", STREET="
				+ STREET + ", HOUSENO=" + HOUSENO + ", ZIPCODE=" + ZIPCODE
				+ ", CITY=" + CITY + "]";
	}
	
	

}
