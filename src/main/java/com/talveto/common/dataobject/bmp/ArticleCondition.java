/*
 * Carries one article's ean together with a condition and subCondition as a serializable value
 * holder. The fields are plain strings, stored and returned unchanged, with no validation or null
 * handling.
 */
package com.talveto.common.dataobject.bmp;

import java.io.Serializable;

public class ArticleCondition implements Serializable{

	private static final long serialVersionUID = 1L;
	private String ean;
	private String condition;
	private String subCondition;
	
	public ArticleCondition() {
		
	}
	
	/**
	 * Arguments follow the field order ean, condition, subCondition, and any of them may be null.
	 */
	public ArticleCondition(String ean, String condition, String subCondition) {
		this.ean = ean;
		this.condition = condition;
		this.subCondition = subCondition;
	}
	
	public String getEan() {
		return ean;
	}
	public void setEan(String ean) {
		this.ean = ean;
	}
	public String getCondition() {
		return condition;
	}
	public void setCondition(String condition) {
		this.condition = condition;
	}
	public String getSubCondition() {
		return subCondition;
	}
	public void setSubCondition(String subCondition) {
		this.subCondition = subCondition;
	}
	@Override
	public String toString() {
		return "ArticleCondition [ean=" + ean + ", condition=" + condition + ", subCondition=" + subCondition + "]";
	}
	
}
