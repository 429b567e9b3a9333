/*
 * Holds settings of one system: its id, a csp id, billing group key, language id and whether a
 * revenue account is required, all set through plain setters.
 */
package com.talveto.common.contentcardbilling;

/**
 * It does not implement Serializable, so Java serialization of an object graph that holds it
 * throws NotSerializableException.
 */
public class SystemInfoDTO {

	private Long systemId;
	private Long cspid;
	private String billingGroupKey;
	private Long languageId;
	/**
	 * A primitive, so it defaults to false; with the is-prefixed getter, JavaBeans introspection
	 * exposes it as the property revenueAccountRequired.
	 */
	private boolean isRevenueAccountRequired;

	public Long getSystemId() {
		return systemId;
	}

	public void setSystemId(Long systemId) {
		this.systemId = systemId;
	}

	public Long getCspid() {
		return cspid;
	}

	public void setCspid(Long cspid) {
		this.cspid = cspid;
	}

	public String getBillingGroupKey() {
		return billingGroupKey;
	}

	public void setBillingGroupKey(String billingGroupKey) {
		this.billingGroupKey = billingGroupKey;
	}

	public Long getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Long languageId) {
		this.languageId = languageId;
	}

	public boolean isRevenueAccountRequired() {
		return isRevenueAccountRequired;
	}

	public void setRevenueAccountRequired(boolean isRevenueAccountRequired) {
		this.isRevenueAccountRequired = isRevenueAccountRequired;
	}

	@Override
	public String toString() {
		return "SystemInfoDTO [systemId=" + systemId + ", cspid=" + cspid + ", billingGroupKey=" + billingGroupKey
				+ ", languageId=" + languageId + ", isRevenueAccountRequired=" + isRevenueAccountRequired + "]";
	}

}
