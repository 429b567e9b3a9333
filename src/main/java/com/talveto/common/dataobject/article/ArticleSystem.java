/*
 * A serializable bean that pairs a system id with a distributor id; both are Long and stay null
 * until their setters run.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

public class ArticleSystem implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long systemId;
	private Long distributorId;
	public Long getSystemId() {
		return systemId;
	}
	public void setSystemId(Long systemId) {
		this.systemId = systemId;
	}
	public Long getDistributorId() {
		return distributorId;
	}
	public void setDistributorId(Long distributorId) {
		this.distributorId = distributorId;
	}

}
