/*
 * Holds four nullable values for one article record (a charge type, a product id, a charge amount
 * and a flag string) and prints them all in toString. It is serializable and JAXB can marshal it
 * as a root element.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CCArticleDetail implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String chargetype;
	private Long pk_productid;
	/**
	 * This is a boxed Double, so an unset amount stays null and toString prints it as "null".
	 */
	private Double charge_amount;
	private String iscontentcard;
	
	public String getChargetype() {
		return chargetype;
	}
	public void setChargetype(String chargetype) {
		this.chargetype = chargetype;
	}
	public Long getPk_productid() {
		return pk_productid;
	}
	public void setPk_productid(Long pk_productid) {
		this.pk_productid = pk_productid;
	}
	public Double getCharge_amount() {
		return charge_amount;
	}
	public void setCharge_amount(Double charge_amount) {
		this.charge_amount = charge_amount;
	}
	public String getIscontentcard() {
		return iscontentcard;
	}
	public void setIscontentcard(String iscontentcard) {
		this.iscontentcard = iscontentcard;
	}
	@Override
	public String toString() {
		return "CCArticleDetail [chargetype=" + chargetype + ", pk_productid=" + pk_productid + ", charge_amount="
				+ charge_amount + ", iscontentcard=" + iscontentcard + "]";
	}
	
	
}
