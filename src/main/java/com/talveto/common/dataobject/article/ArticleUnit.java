/*
 * JAXB-mapped bean holding just the name of a sales unit.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Sales unit of an article.
 */
@XmlRootElement
public class ArticleUnit implements Serializable {
	private static final long serialVersionUID = 1L;
	private String unitName;

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

}
