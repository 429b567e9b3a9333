/*
 * JAXB-mapped bean describing a text usage by id, key and description. The key is the value such
 * as ARTICLENAME.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Usage of an article information text (e.g. ARTICLENAME, ARTTXTLONG).
 */
@XmlRootElement
public class Usage implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	/**
	 * Any string is accepted; the class defines no fixed set of keys.
	 */
	private String usageKey;
	private String description;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUsageKey() {
		return usageKey;
	}

	public void setUsageKey(String usageKey) {
		this.usageKey = usageKey;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
