/*
 * A plain bean with no logic of its own: every field is read and written through getters and
 * setters, and the constructors fill fixed subsets of the fields. The class is marked deprecated.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

/**
 * Stock of one article, identified by article number and EAN within one system. Stock is split
 * into talveto_stock and bmp_stock, with an order-article flag and start and end values.
 */
@Deprecated 
public class ArticleStockInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long systemId;
	private String uuid;
	private Long lastUpdatedDate;
	private String articleNo;
	private Long talveto_stock;
	/**
	 * Set only by the seven-argument constructor or its setter, and null otherwise.
	 */
	private Long bmp_stock;
	private String ean;

	/**
	 * A primitive, so it is false unless setOrderArticle is called; no constructor sets it.
	 */
	private boolean isOrderArticle;
	/**
	 * Neither this nor endDate is set by any constructor, so both stay null until their setters
	 * run.
	 */
	private Long startDate;
	private Long endDate;
	
	/**
	 * Leaves every reference field null and isOrderArticle false.
	 */
	public ArticleStockInfo() {
		super();
	}

	/**
	 * The b_stock parameter fills talveto_stock.
	 */
	public ArticleStockInfo(Long systemId, String uuid, Long lastUpdatedDate,
			String articleNo, Long b_stock, Long bmp_stock, String ean) {
		this.systemId = systemId;
		this.uuid = uuid;
		this.lastUpdatedDate = lastUpdatedDate;
		this.articleNo = articleNo;
		this.talveto_stock = b_stock;
		this.bmp_stock = bmp_stock;
		this.ean = ean;
	}

	/**
	 * Unlike the seven-argument constructor, this one leaves bmp_stock and ean null.
	 */
	public ArticleStockInfo(Long systemId, String uuid, Long lastUpdatedDate,
			String articleNo, Long b_stock) {
		this.systemId = systemId;
		this.uuid = uuid;
		this.lastUpdatedDate = lastUpdatedDate;
		this.articleNo = articleNo;
		this.talveto_stock = b_stock;
	}

	public Long getSystemId() {
		return systemId;
	}

	public void setSystemId(Long systemId) {
		this.systemId = systemId;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Long getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public void setLastUpdatedDate(Long lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

	public String getArticleNo() {
		return articleNo;
	}

	public void setArticleNo(String articleNo) {
		this.articleNo = articleNo;
	}

	public Long getTalveto_stock() {
		return talveto_stock;
	}

	public void setTalveto_stock(Long talveto_stock) {
		this.talveto_stock = talveto_stock;
	}

	public Long getBmp_stock() {
		return bmp_stock;
	}

	public void setBmp_stock(Long bmp_stock) {
		this.bmp_stock = bmp_stock;
	}

	public String getEan() {
		return ean;
	}

	public void setEan(String ean) {
		this.ean = ean;
	}

	/**
	 * @return true if article is an order article
	 */
	public boolean isOrderArticle() {
		return isOrderArticle;
	}

	public void setOrderArticle(boolean isOrderArticle) {
		this.isOrderArticle = isOrderArticle;
	}

	public Long getStartDate() {
		return startDate;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public Long getEndDate() {
		return endDate;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	
	
}
