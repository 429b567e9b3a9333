/*
 * Mutable bean linking a user name to an article id as one favourite entry. It holds plain values
 * and no logic.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;

/**
 * A favourite article of a user, by the article's id.
 */
public class T_UserFavArticle implements Serializable {

	private Long id;
	private String userName;
	/**
	 * This is the article's id as a Long, null until set, not a loaded article object.
	 */
	private Long fkArticleId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Long getFkArticleId() {
		return fkArticleId;
	}

	public void setFkArticleId(Long fkArticleId) {
		this.fkArticleId = fkArticleId;
	}
}
