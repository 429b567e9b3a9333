/*
 * Pairs a host number string with one TalvetoCommonArticle, set through the two-argument
 * constructor or the setters; the no-argument constructor leaves both null. Unlike the article it
 * holds, it does not implement Serializable.
 */
package com.talveto.common.dataobject.article;

public class HostArticle {
	private String hostnumber;
	private TalvetoCommonArticle article;
	public HostArticle() {
		
	}
	public HostArticle(String hostnumber, TalvetoCommonArticle article) {
		this.hostnumber = hostnumber;
		this.article = article;
	}
	public String getHostnumber() {
		return hostnumber;
	}
	public void setHostnumber(String hostnumber) {
		this.hostnumber = hostnumber;
	}
	public TalvetoCommonArticle getArticle() {
		return article;
	}
	public void setArticle(TalvetoCommonArticle article) {
		this.article = article;
	}
	
}
