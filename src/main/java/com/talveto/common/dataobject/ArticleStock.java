/*
 * Renders a stock record as one line of comma-separated values. toString writes systemId, ean,
 * articleNo and both stock counts, each wrapped in double quotes, and doubles any quote inside ean
 * and articleNo. The dates, uuid and flags are held only for callers and are left out of that
 * line. main builds a sample record and prints the resulting line.
 */
package com.talveto.common.dataobject;

import java.util.UUID;

/**
 * One stock row per article and system. The talveto and bmp stock counts are kept side by side.
 */
public class ArticleStock {
    private static final long serialVersionUID = 1L;

    /**
     * UUID to identify each article stock
     */
    private UUID uuid;    

    /**
     * Reference to distributor
     */
    private Long systemId;
    
    /**
     * update date of database record
     */
    private Long lastUpdatedDate;

    /**
     * article number
     */
    private String articleNo;

    private Long talveto_stock;
    
    private Long bmp_stock;

    /**
     * Barcode
     */
    private String ean;    
    
    /**
     * valid from
     */
    private Long startDate;
    
    /**
     * valid to
     */
    private Long endDate;

    private Integer isBmp;
    
    private Integer isTalveto;
    
    private boolean isOrderArticle;

	public UUID getUuid() {
		return uuid;
	}

	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}

	public Long getSystemId() {
		return systemId;
	}

	public void setSystemId(Long systemId) {
		this.systemId = systemId;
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

	public Integer getIsBmp() {
		return isBmp;
	}

	public void setIsBmp(Integer isBmp) {
		this.isBmp = isBmp;
	}

	public Integer getIsTalveto() {
		return isTalveto;
	}

	public void setIsTalveto(Integer isTalveto) {
		this.isTalveto = isTalveto;
	}
	
	public boolean isOrderArticle() {
		return isOrderArticle;
	}
	
	public void setOrderArticle(boolean isOrderArticle) {
		this.isOrderArticle = isOrderArticle;
	}

	/**
	 * Null values still fill their column: String.valueOf turns a null ean or articleNo into the
	 * text null, and a null Long prints as null too, so the line always has five quoted columns.
	 * systemId and the stock counts need no escaping because the text of a Long never holds a
	 * quote.
	 */
	@Override
	public String toString() {
		return  "\""+systemId+"\",\""+String.valueOf(ean).replace("\"", "\"\"")+"\",\""+String.valueOf(articleNo).replace("\"", "\"\"")+"\",\""+talveto_stock+"\",\""+bmp_stock+"\"";
	}
	
	/**
	 * Worked example: the article number "dfasf" is set with its own quotes, and each of them is
	 * doubled, so the printed line is "1","42342","""dfasf""","23","23".
	 */
	public static void main(String[] args) {
		ArticleStock articleStock = new ArticleStock();
		articleStock.setArticleNo("\"dfasf\"");
		articleStock.setEan("42342");
		articleStock.setSystemId(1L);
		articleStock.setTalveto_stock(23L);
		articleStock.setBmp_stock(23L);
		System.out.println(articleStock.toString());
	}
	
}
