/*
 * Pairs a distribution article id and number with a product id kept as a String and a quantity,
 * all as public fields.
 */
package com.talveto.common.ccbilling;

public class TransactionsAndArticleInformation {
	
	public Long PK_DISTRIBARTICLEID;
	public String FK_PRODUCTID;
	public String DISTARTICLENUMBER;
	public Integer QTY;
	@Override
	public String toString() {
		return "TransactionsAndArticleInformation [PK_DISTRIBARTICLEID="
				+ PK_DISTRIBARTICLEID + ", FK_PRODUCTID=" + FK_PRODUCTID
				+ ", DISTARTICLENUMBER=" + DISTARTICLENUMBER + ", QTY=" + QTY
				+ "]";
	}
	

}
