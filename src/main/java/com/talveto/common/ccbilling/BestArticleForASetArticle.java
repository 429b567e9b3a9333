/*
 * Holds a distribution article number with its total price as text in public fields, both null
 * until assigned.
 */
package com.talveto.common.ccbilling;

public class BestArticleForASetArticle {

	public String distArticleNumber;
	public String totalArticlePrice;
	@Override
	public String toString() {
		return "BestArticleForASetArticle [distArticleNumber="
				+ distArticleNumber + ", totalArticlePrice="
				+ totalArticlePrice + "]";
	}
	
}
