/*
 * Serializable row pairing a distribarticleId with a childCategoryId under its own id; all three
 * are nullable Longs, set and read with no checks.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;

/**
 * Data Object Class mapping article to their category
 *
 */
public class T_ArticleCategoryMapping implements Serializable {
	
    /**
     * serialVersionUID is fixed at 1L, so it does not track structural changes to the class.
     */
    private static final long serialVersionUID = 1L;
	private Long id;
	private Long distribarticleId;
	private Long childCategoryId;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getDistribarticleId() {
		return distribarticleId;
	}
	public void setDistribarticleId(Long distribarticleId) {
		this.distribarticleId = distribarticleId;
	}
	public Long getChildCategoryId() {
		return childCategoryId;
	}
	public void setChildCategoryId(Long childCategoryId) {
		this.childCategoryId = childCategoryId;
	}
}
