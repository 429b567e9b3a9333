/*
 * JAXB-mapped bean that holds only the id of a country, not its name or key.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Country an article is sold in.
 */
@XmlRootElement
public class ArticleCountry implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long countryId;

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

}
