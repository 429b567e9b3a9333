/*
 * Serializable link between an Article and two Long keys, plus a map from image url to the image
 * types recorded for it. addArticleImageType groups types under their url, and it and the three
 * field setters return this so calls can be chained.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleImage implements Serializable {

	private static final long serialVersionUID = 1L;

	public Long pkSystem1;

	public Long pkArticleSystem;
	
	public Article article;
	
	/**
	 * Starts empty so addArticleImageType works on a new object; the four-argument constructor and
	 * setArticleImageTypesMap replace it, and a null there makes addArticleImageType throw
	 * NullPointerException.
	 */
	public Map<String, List<ArticleImageType>> articleImageTypesMap = new HashMap<String, List<ArticleImageType>>();


	public ArticleImage() {
		super();
	}

	public ArticleImage(Long pkSystem1, Long pkArticleSystem, Article article) {
		super();
		this.pkSystem1 = pkSystem1;
		this.pkArticleSystem = pkArticleSystem;
		this.article = article;
	}

	public ArticleImage(Long pkSystem1, Long pkArticleSystem, Article article, Map<String, List<ArticleImageType>> articleImageTypesMap) {
		super();
		this.pkSystem1 = pkSystem1;
		this.pkArticleSystem = pkArticleSystem;
		this.article = article;
		this.articleImageTypesMap = articleImageTypesMap;
	}

	// Adds the image type to the list kept for the given url
	public ArticleImage addArticleImageType(String url, ArticleImageType articleImageType) {
		List<ArticleImageType> articleImageTypes = articleImageTypesMap.get(url);
		// First type for this url starts its list; a repeated type is appended again, not
		// deduplicated.
		if (articleImageTypes == null) {
			articleImageTypes = new ArrayList<ArticleImageType>();
		}
		articleImageTypes.add(articleImageType);
		// Needed to store a newly created list; re-putting an existing one changes nothing.
		articleImageTypesMap.put(url, articleImageTypes);
		return this;
	}

	public Long getPkSystem1() {
		return pkSystem1;
	}

	public ArticleImage setPkSystem1(Long pkSystem1) {
		this.pkSystem1 = pkSystem1;
		return this;
	}

	public Long getPkArticleSystem() {
		return pkArticleSystem;
	}

	public ArticleImage setPkArticleSystem(Long pkArticleSystem) {
		this.pkArticleSystem = pkArticleSystem;
		return this;
	}

	public Article getArticle() {
		return article;
	}

	public ArticleImage setArticle(Article article) {
		this.article = article;
		return this;
	}

	public Map<String, List<ArticleImageType>> getArticleImageTypesMap() {
		return articleImageTypesMap;
	}

	public void setArticleImageTypesMap(Map<String, List<ArticleImageType>> articleImageTypesMap) {
		this.articleImageTypesMap = articleImageTypesMap;
	}

	@Override
	public String toString() {
		return "ArticleImage [pkSystem1=" + pkSystem1 + ", pkArticleSystem=" + pkArticleSystem + ", article=" + article
				+ ", articleImageTypesMap=" + articleImageTypesMap + "]";
	}

}
