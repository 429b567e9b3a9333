/*
 * Mutable, serializable bean of four nullable values: a row id, the owning article's id, a price
 * key and the price. It holds no logic. Nothing here checks that a price key is known or that the
 * price is non-negative.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;

/**
 * Data Object Class for one price-list price of a local article (articleId = DistribArticle.ID).
 */
public class T_ArticlePrice implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	/**
	 * This is a bare Long, not an object reference, so loading the article is up to the caller.
	 */
	private Long articleId;
	/**
	 * Together with articleId, this selects which of an article's prices the row holds.
	 */
	private String priceKey;
	/**
	 * This is a Double wrapper, so an unset price is null rather than 0.0.
	 */
	private Double price;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getArticleId() {
		return articleId;
	}

	public void setArticleId(Long articleId) {
		this.articleId = articleId;
	}

	public String getPriceKey() {
		return priceKey;
	}

	public void setPriceKey(String priceKey) {
		this.priceKey = priceKey;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

}
