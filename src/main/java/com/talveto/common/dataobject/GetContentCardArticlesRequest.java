/*
 * Holds the parameters of a request for content card articles: last update date, registration key,
 * MAC address, language, version, type, category id and key, catalog key, a min and max range, and
 * a system id. toString lists all twelve fields.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

public class GetContentCardArticlesRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * lastUpdatedDate is kept as a String rather than a number or date type, so its format is
	 * whatever the sender supplies, and nothing here checks it.
	 */
	private String lastUpdatedDate;
	private String gcmRegistrationKey;
	private String macAddress;
	private String languageKey;
	private String version;
	private String type;

	private String categoryId;
	/**
	 * min and max are primitive longs. With the no-argument constructor they start at 0 rather
	 * than null, so an unset range reads as 0 to 0.
	 */
	private long min;
	private long max;
	private String catalogKey;	
	private String categoryKey;
	/**
	 * Unlike min and max, systemId is a Long object and stays null until set.
	 */
	private Long systemId;

	/**
	 * The no-argument constructor leaves every String field and systemId null.
	 */
	public GetContentCardArticlesRequest() {
	}

	public GetContentCardArticlesRequest(String lastUpdatedDate, String gcmRegistrationKey, int pageNo, String categoryId, long min, long max) {
		this.lastUpdatedDate = null;
		this.gcmRegistrationKey = null;
		this.categoryId = "123546";
		this.min = 0;
		this.max = 100;
	}

	public String getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public void setLastUpdatedDate(String lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

	public String getGcmRegistrationKey() {
		return gcmRegistrationKey;
	}

	public void setGcmRegistrationKey(String gcmRegistrationKey) {
		this.gcmRegistrationKey = gcmRegistrationKey;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public long getMin() {
		return min;
	}

	public void setMin(long min) {
		this.min = min;
	}

	public long getMax() {
		return max;
	}

	public void setMax(long max) {
		this.max = max;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getLanguageKey() {
		return languageKey;
	}

	public void setLanguageKey(String languageKey) {
		this.languageKey = languageKey;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCategoryKey() {
		return categoryKey;
	}

	public void setCategoryKey(String categoryKey) {
		this.categoryKey = categoryKey;
	}

	public String getCatalogKey() {
		return catalogKey;
	}

	public void setCatalogKey(String catalogKey) {
		this.catalogKey = catalogKey;
	}

	public Long getSystemId() {
		return systemId;
	}

	public void setSystemId(Long systemId) {
		this.systemId = systemId;
	}

	@Override
	public String toString() {
		return "GetContentCardArticlesRequest [lastUpdatedDate=" + lastUpdatedDate + ", gcmRegistrationKey=" + gcmRegistrationKey
				+ ", macAddress=" + macAddress + ", languageKey=" + languageKey + ", version=" + version + ", type=" + type
				+ ", categoryId=" + categoryId + ", min=" + min + ", max=" + max + ", catalogKey=" + catalogKey
				+ ", categoryKey=" + categoryKey + ", systemId=" + systemId + "]";
	}

}
