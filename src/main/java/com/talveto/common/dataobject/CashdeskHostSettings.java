/*
 * Holds one key and value setting of a cash desk, together with its own id and the host id it
 * belongs to, as a mutable Serializable bean.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * One stored setting of the cash desk (key as in CashdeskSettingUtil.CASHDESK_SETTINGS, value).
 */
public class CashdeskHostSettings implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * There is no equals or hashCode override, so two instances with equal fields still count as
	 * distinct in a HashSet such as the settings set of CashdeskHost.
	 */
	private Long id;
	private String fkHostId;
	private String key;
	private String value;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFkHostId() {
		return fkHostId;
	}

	public void setFkHostId(String fkHostId) {
		this.fkHostId = fkHostId;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
