/*
 * JAXB-mapped serializable bean pairing an id with one code string.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * An article code (e.g. an EAN) of an article.
 */
@XmlRootElement
public class ArticleCode implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	/**
	 * Stored without any format or length check.
	 */
	private String code;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
