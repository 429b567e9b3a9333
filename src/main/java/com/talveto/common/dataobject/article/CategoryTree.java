/*
 * Holds one entry of a category hierarchy as plain mutable values and turns it into display text
 * through toString. The no-argument constructor leaves every field null. The nine-argument
 * constructor fills every field except id and isTopup, which only their setters set. No method
 * checks or derives anything except toString.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

/**
 * Eine Kategorie-Position innerhalb der aufgefaecherten Kategoriestruktur.
 */
public class CategoryTree implements Serializable {
	private static final long serialVersionUID = 1456839409710406367L;
	
	private Long 	id;
		private Long 	parentid; // die parent-category-id
		private Long 	childcategoryid;
	private Long 	level; // der "level", also erster, zweiter dritter... baum
	private Long 	rowNumber; // die fortlaufende durchnummerierung der kategorie
	private Long 	count; // Anzahl der Artikel, wird in toString angehaengt
	private String 	categoryName; // der klartext
	private Long 	sort; // sortierung bei gleichem level und parent
	private String 	catimg;
	private String 	categorykey;
	/**
	 * This is a Boolean, not a boolean, so it stays null until setIsTopup is called and callers
	 * must handle three states.
	 */
	private Boolean isTopup;
	
	public CategoryTree() {
		
	}
	
	
	public CategoryTree(Long parentid, Long childcategoryid, Long level, Long rowNumber, Long count,
			String categoryName, Long sort, String catimg, String categorykey) {
		this.parentid = parentid;
		this.childcategoryid = childcategoryid;
		this.level = level;
		this.rowNumber = rowNumber;
		this.count = count;
		this.categoryName = categoryName;
		this.sort = sort;
		this.catimg = catimg;
		this.categorykey = categorykey;
	}

	public Long getParentid() {
		return parentid;
	}

	public void setParentid(Long parentid) {
		this.parentid = parentid;
	}

	public Long getChildcategoryid() {
		return childcategoryid;
	}

	public void setChildcategoryid(Long childcategoryid) {
		this.childcategoryid = childcategoryid;
	}

	public Long getLevel() {
		return level;
	}

	public void setLevel(Long level) {
		this.level = level;
	}

	public Long getRowNumber() {
		return rowNumber;
	}

	public void setRowNumber(Long rowNumber) {
		this.rowNumber = rowNumber;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public Long getSort() {
		return sort;
	}

	public void setSort(Long sort) {
		this.sort = sort;
	}

	public String getCatimg() {
		return catimg;
	}

	public void setCatimg(String catimg) {
		this.catimg = catimg;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCategorykey() {
		return categorykey;
	}

	public void setCategorykey(String categorykey) {
		this.categorykey = categorykey;
	}

	public Boolean getIsTopup() {
		return isTopup;
	}

	public void setIsTopup(Boolean isTopup) {
		this.isTopup = isTopup;
	}

	/**
	 * Builds the display text from the name and, when it is known, the article count. For example,
	 * categoryName "Phones" with count 12 gives "Phones (12)", and with count null just "Phones".
	 */
	@Override
	public String toString() {
		String returnstring;
		// With a null categoryName the result is null when count is null, and "null (3)" when
		// count is 3, because string concatenation prints null as "null".
		returnstring = categoryName;
		if (count != null) {
			returnstring = returnstring+" ("+count+")";
		}
		return returnstring;
	}
	
}
