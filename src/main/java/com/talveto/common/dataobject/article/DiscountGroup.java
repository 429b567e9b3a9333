package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class DiscountGroup implements Serializable {
	/**
	 * TalvetoCommonArticle creates this lazily and fills id and key separately, so either may be
	 * null, e.g. "DiscountGroup [id=5, discountGroupKey=null]".
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	private String discountGroupKey;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getDiscountGroupKey() {
		return discountGroupKey;
	}
	public void setDiscountGroupKey(String discountGroupKey) {
		this.discountGroupKey = discountGroupKey;
	}
	@Override
	public String toString() {
		return "DiscountGroup [id=" + id + ", discountGroupKey=" + discountGroupKey + "]";
	}
	
	
}
