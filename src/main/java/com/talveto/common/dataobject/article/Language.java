/*
 * JAXB-mapped bean describing a language by id, short key and display name. ArticleDescription
 * refers to it through the id.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Language of article texts and images.
 */
@XmlRootElement
public class Language implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	private String languageKey;
	private String languageName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLanguageKey() {
		return languageKey;
	}

	public void setLanguageKey(String languageKey) {
		this.languageKey = languageKey;
	}

	public String getLanguageName() {
		return languageName;
	}

	public void setLanguageName(String languageName) {
		this.languageName = languageName;
	}

}
