/*
 * Holds one text entry for a voucher position: a language key, a single-character text type and a
 * description. The fields are public and boxed, so any of them can be null; the getters and
 * setters pass values through unchecked.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

public class VoucherPosText implements Serializable {

	private static final long serialVersionUID = 1L;
	public String languageKey;
	public Character textType;
	public String description;
	
	public String getLanguageKey() {
		return languageKey;
	}
	public void setLanguageKey(String languageKey) {
		this.languageKey = languageKey;
	}
	public Character getTextType() {
		return textType;
	}
	public void setTextType(Character textType) {
		this.textType = textType;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	@Override
	public String toString() {
		return "VoucherPosText [languageKey=" + languageKey + ", textType=" + textType + ", description="
				+ description + "]";
	}
	
}
