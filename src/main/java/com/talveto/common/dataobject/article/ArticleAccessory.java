package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Accessory article linked to an article.
 */
@XmlRootElement
public class ArticleAccessory implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	private Long accessoryArticleId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getAccessoryArticleId() {
		return accessoryArticleId;
	}

	public void setAccessoryArticleId(Long accessoryArticleId) {
		this.accessoryArticleId = accessoryArticleId;
	}

}
