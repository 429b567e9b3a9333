/*
 * JAXB-mapped bean holding one description text together with the id of its language.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Article description in one language, as the central server sends it.
 */
@XmlRootElement
public class ArticleDescription implements Serializable {
	private static final long serialVersionUID = 1L;
	private String description;
	/**
	 * The language is referenced by id, not by the key that Language also carries.
	 */
	private Long languageId;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Long languageId) {
		this.languageId = languageId;
	}

}
