/*
 * Describes one distribution article: its id, number, distributor and sum-type key, plus a price,
 * description lines and revenue account. The four-argument constructor sets only the first four,
 * so price, articleDescriptions and revenueAccount stay null until their setters run. Every field
 * is a boxed value or a reference and so defaults to null rather than zero.
 */
package com.talveto.common.contentcardbilling;

import java.io.Serializable;
import java.util.List;

public class CheckArticleTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long distribarticleId;

	private String distribArticleNumber;

	private Long distributorId;

	private String sumTypekey;

	/**
	 * Null until setPrice is called, so callers unboxing it must check for null first.
	 */
	private Double price;

	/**
	 * Stored and returned as the same list object, so a change made through the caller's reference
	 * or through the getter shows up in both.
	 */
	private List<String> articleDescriptions;

	private String revenueAccount;

	public CheckArticleTypeDTO() {
	}

	public CheckArticleTypeDTO(Long distribarticleId, String distribArticleNumber, Long distributorId,
			String sumTypekey) {
		// super() only runs Object's constructor and has no further effect.
		super();
		this.distribarticleId = distribarticleId;
		this.distribArticleNumber = distribArticleNumber;
		this.distributorId = distributorId;
		this.sumTypekey = sumTypekey;
	}

	public Long getDistribarticleId() {
		return distribarticleId;
	}

	public void setDistribarticleId(Long distribarticleId) {
		this.distribarticleId = distribarticleId;
	}

	public String getDistribArticleNumber() {
		return distribArticleNumber;
	}

	public void setDistribArticleNumber(String distribArticleNumber) {
		this.distribArticleNumber = distribArticleNumber;
	}

	public Long getDistributorId() {
		return distributorId;
	}

	public void setDistributorId(Long distributorId) {
		this.distributorId = distributorId;
	}

	public String getSumTypekey() {
		return sumTypekey;
	}

	public void setSumTypekey(String sumTypekey) {
		this.sumTypekey = sumTypekey;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public List<String> getArticleDescriptions() {
		return articleDescriptions;
	}

	public void setArticleDescriptions(List<String> articleDescriptions) {
		this.articleDescriptions = articleDescriptions;
	}

	public String getRevenueAccount() {
		return revenueAccount;
	}

	public void setRevenueAccount(String revenueAccount) {
		this.revenueAccount = revenueAccount;
	}

	@Override
	public String toString() {
		return "CheckArticleTypeDTO [distribarticleId=" + distribarticleId + ", distribArticleNumber="
				+ distribArticleNumber + ", distributorId=" + distributorId + ", sumTypekey=" + sumTypekey + ", price="
				+ price + ", articleDescriptions=" + articleDescriptions + ", revenueAccount=" + revenueAccount + "]";
	}

}
