/*
 * Holds a sum type as an id, a sumtype text and a key, and is marked as a JAXB root element. Three
 * constructors fill growing subsets of these fields, and the no-argument one is the form JAXB
 * needs to create the object.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ArticleSumtype implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	private String sumtype;
	private String sumTypeKey;

	public ArticleSumtype() {

	}

	/**
	 * Leaves sumTypeKey null.
	 */
	public ArticleSumtype(Long id, String sumtype) {
		this.id = id;
		this.sumtype = sumtype;
	}

	public ArticleSumtype(Long id, String sumtype, String sumTypeKey) {
		this.id = id;
		this.sumtype = sumtype;
		this.sumTypeKey = sumTypeKey;
	}

	public String getSumTypeKey() {
		return sumTypeKey;
	}

	public void setSumTypeKey(String sumTypeKey) {
		this.sumTypeKey = sumTypeKey;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSumtype() {
		return sumtype;
	}

	public void setSumtype(String sumtype) {
		this.sumtype = sumtype;
	}

	@Override
	public String toString() {
		return "ArticleSumtype [id=" + id + ", sumtype=" + sumtype + ", sumTypeKey=" + sumTypeKey + "]";
	}

}
