/*
 * Pairs a supplierId with an ean and its condition and subCondition strings, storing and returning
 * every value unchanged. Unlike the other holders in this package, the class does not implement
 * Serializable.
 */
package com.talveto.common.dataobject.bmp;

public class ArticleReportInfo {

	private Long supplierId;
	private String ean;
	private String subCondition;
	private String condition;
	
	public ArticleReportInfo() {

	}
	
	/**
	 * Takes subCondition before condition, the reverse of ArticleCondition's constructor, so
	 * callers passing positional strings must keep this order.
	 */
	public ArticleReportInfo(Long supplierId, String ean, String subCondition, String condition) {
		this.supplierId = supplierId;
		this.ean = ean;
		this.subCondition = subCondition;
		this.condition = condition;
	}
	
	public Long getSupplierId() {
		return supplierId;
	}
	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}
	public String getEan() {
		return ean;
	}
	public void setEan(String ean) {
		this.ean = ean;
	}
	public String getSubCondition() {
		return subCondition;
	}
	public void setSubCondition(String subCondition) {
		this.subCondition = subCondition;
	}
	public String getCondition() {
		return condition;
	}
	public void setCondition(String condition) {
		this.condition = condition;
	}
	@Override
	public String toString() {
		return "ArticleReportInfo [supplierId=" + supplierId + ", ean=" + ean + ", subCondition=" + subCondition
				+ ", condition=" + condition + "]";
	}
	
}
