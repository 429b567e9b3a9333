/*
 * Groups the sales prices of one article in one system, together with a uuid and a lastUpdatedDate
 * value. The price list is either handed in through a constructor or the setter, or built up
 * through addArticleSalesPrice, which creates the list on first use and returns this so calls can
 * be chained. There is no other logic.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticlePriceInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until it is set or the first price is added. A list passed to the constructor or
	 * setter is stored as is, so later adds go into the caller's list.
	 */
	private List<ArticleSalesPrice> articleSalesPrices;
	private Long articleId;
	private Long systemId;
	private String uuid;

	private Long lastUpdatedDate;

	/**
	 * Constructor
	 * 
	 * @param articleId
	 * @param systemId
	 * @param articleSalesPrices
	 * @param lastUpdatedDate
	 */
	public ArticlePriceInfo(final Long articleId, final Long systemId,
			final List<ArticleSalesPrice> articleSalesPrices,
			final Long lastUpdatedDate) {
		this.articleSalesPrices = articleSalesPrices;
		this.articleId = articleId;
		this.systemId = systemId;
		this.lastUpdatedDate = lastUpdatedDate;
	}

	/**
	 * Leaves the price list, uuid and lastUpdatedDate null; the list is created by the first
	 * addArticleSalesPrice.
	 */
	public ArticlePriceInfo(final Long articleId, final Long systemId) {
		this.articleId = articleId;
		this.systemId = systemId;
	}

	public ArticlePriceInfo() {
	}

	/**
	 * @return the articleSalesPrices
	 */
	public List<ArticleSalesPrice> getArticleSalesPrices() {
		return articleSalesPrices;
	}

	/**
	 * @param articleSalesPrices
	 *            the articleSalesPrices to set
	 */
	public void setArticleSalesPrices(
			final List<ArticleSalesPrice> articleSalesPrices) {
		this.articleSalesPrices = articleSalesPrices;
	}

	/**
	 * @return the articleId
	 */
	public Long getArticleId() {
		return articleId;
	}

	/**
	 * @param articleId
	 *            the articleId to set
	 */
	public void setArticleId(final Long articleId) {
		this.articleId = articleId;
	}

	/**
	 * @return the systemId
	 */
	public Long getSystemId() {
		return systemId;
	}

	/**
	 * @param systemId
	 *            the systemId to set
	 */
	public void setSystemId(final Long systemId) {
		this.systemId = systemId;
	}

	/**
	 * Appends without checking for null or duplicates. For example, info.addArticleSalesPrice("A",
	 * "1").addArticleSalesPrice("B", "2") leaves a list of two entries.
	 */
	public ArticlePriceInfo addArticleSalesPrice(
			final ArticleSalesPrice articleSalesPrice) {
		if (articleSalesPrices == null) {
			articleSalesPrices = new ArrayList<ArticleSalesPrice>();
		}
		articleSalesPrices.add(articleSalesPrice);
		return this;
	}

	/**
	 * Builds an ArticleSalesPrice from the key and the price string and delegates, so the lazy
	 * list creation applies here too.
	 */
	public ArticlePriceInfo addArticleSalesPrice(String key, String price) {
		ArticleSalesPrice articleSalesPrice = new ArticleSalesPrice();
		articleSalesPrice.setKey(key);
		articleSalesPrice.setPrice(price);
		return addArticleSalesPrice(articleSalesPrice);
	}

	public String getUuid() {
		return uuid;
	}

	@Override
	public String toString() {
		// Prints the list through its own toString, or "null" when no price was ever set or added.
		return "ArticlePriceInfo [articleSalesPrices=" + articleSalesPrices +", articleId=" + articleId
				+ ", systemId=" + systemId + ", uuid=" + uuid
				+ ", lastUpdatedDate=" + lastUpdatedDate + "]";
	}

	public void setUuid(final String uuid) {
		this.uuid = uuid;
	}

	public Long getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public void setLastUpdatedDate(final Long lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

}
