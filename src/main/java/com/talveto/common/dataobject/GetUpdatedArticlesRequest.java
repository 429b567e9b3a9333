/*
 * Holds paging and filter parameters for a request for updated articles: last update date,
 * registration key, language, page number, page session id, category id and key, and a min and max
 * range. It has only the implicit constructor, so fields start as null, or as 0 for the primitives
 * pageNo, min and max.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

public class GetUpdatedArticlesRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * As in the content card request, lastUpdatedDate is a plain String, and no format check
     * happens here.
     */
    private String lastUpdatedDate;
    private String gcmRegistrationKey;
    private String languageId;
    private int pageNo;
    private String pageSessionId;
    private String categoryId;
    private long min;
    private long max;
    private String categoryKey;

    /**
	 * @return the min
	 */
	public long getMin() {
		return min;
	}

	/**
	 * @param min the min to set
	 */
	public void setMin(long min) {
		this.min = min;
	}

	/**
	 * @return the max
	 */
	public long getMax() {
		return max;
	}

	/**
	 * @param max the max to set
	 */
	public void setMax(long max) {
		this.max = max;
	}

	/**
	 * @return the categoryId
	 */
	public String getCategoryId() {
		return categoryId;
	}

	/**
	 * @param categoryId the categoryId to set
	 */
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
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

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    /**
     * pageNo is an int that starts at 0, so an unset page number reads as 0. Nothing here rejects
     * a negative value.
     */
    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSessionId() {
        return pageSessionId;
    }

    public void setPageSessionId(String pageSessionId) {
        this.pageSessionId = pageSessionId;
    }

	public String getCategoryKey() {
		return categoryKey;
	}

	public void setCategoryKey(String categoryKey) {
		this.categoryKey = categoryKey;
	}    

}
