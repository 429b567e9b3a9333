/*
 * Mutable, serializable link bean with three nullable Longs: its own id, an article id and a
 * country id. One row pairs one article with one country.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;

/**
 * Data Object Class mapping a local article (DistribArticle.ID) to a country.
 */
public class T_DistribarticleCountry implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	/**
	 * This is spelled distrarticleId, and its getter and setter follow that spelling. The property
	 * is therefore named distrarticleId.
	 */
	private Long distrarticleId;
	private Long countryId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getDistrarticleId() {
		return distrarticleId;
	}

	public void setDistrarticleId(Long distrarticleId) {
		this.distrarticleId = distrarticleId;
	}

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

}
