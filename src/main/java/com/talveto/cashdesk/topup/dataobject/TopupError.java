package com.talveto.cashdesk.topup.dataobject;

import java.io.Serializable;

/**
 * 
 * This dataobject is related to the error the topup server answers with and is filled by the xml
 * mapping
 *
 */
public class TopupError implements Serializable {

	private static final long serialVersionUID = 8830475321766085714L;
	private String code;
	private String description;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return "TopupError [code=" + code + ", description=" + description + "]";
	}

}
