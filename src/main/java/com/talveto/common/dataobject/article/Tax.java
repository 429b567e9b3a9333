/*
 * JAXB-mapped bean pairing a tax id with its rate.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * VAT rate of an article.
 */
@XmlRootElement
public class Tax implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	/**
	 * A Double that stays null until it is set.
	 */
	private Double taxValue;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Double getTaxValue() {
		return taxValue;
	}

	public void setTaxValue(Double taxValue) {
		this.taxValue = taxValue;
	}

}
