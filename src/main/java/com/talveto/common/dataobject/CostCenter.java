package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * A cost centre a withdrawal or deposit is booked on; shown by its description.
 */
public class CostCenter implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String description;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return description == null ? "" : description;
	}

}
