/*
 * Bean for one description line of a voucher position, tagged with a language key and a position
 * number. Its fields are public as well as exposed through accessors.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * One line of a voucher position's description; travels to the server inside the voucher message.
 */
public class VoucherPosDescription implements Serializable {

	private static final long serialVersionUID = 1L;
	public String description;
	public String languageKey;
	/**
	 * A Long that stays null until set, so callers ordering lines by it must handle null.
	 */
	public Long position;

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getLanguageKey() {
		return languageKey;
	}
	public void setLanguageKey(String languageKey) {
		this.languageKey = languageKey;
	}
	public Long getPosition() {
		return position;
	}
	public void setPosition(Long position) {
		this.position = position;
	}

	@Override
	public String toString() {
		return "VoucherPosDescription [description=" + description + ", languageKey=" + languageKey
				+ ", position=" + position + "]";
	}
}
