package com.talveto.cashdesk.topup.dataobject;

import java.io.Serializable;

/**
 * 
 * This dataobject is related to xtrcresult and we fill all parameters while the object mapping by google json
 *
 */
public class XtrcResult implements Serializable {

	/**
	 * Keep this value fixed so serialized instances stay readable across builds of this class.
	 */
	private static final long serialVersionUID = 3010303404166545467L;
	private Long timestamp;
	private String tan;
	/**
	 * A missing response code stays null rather than reading as 0.
	 */
	private Long xtrcResponseCode;

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public String getTan() {
		return tan;
	}

	public void setTan(String tan) {
		this.tan = tan;
	}

	public Long getXtrcResponseCode() {
		return xtrcResponseCode;
	}

	public void setXtrcResponseCode(Long xtrcResponseCode) {
		this.xtrcResponseCode = xtrcResponseCode;
	}

	@Override
	public String toString() {
		return "XtrcResult [timestamp=" + timestamp + ", tan=" + tan + ", xtrcResponseCode=" + xtrcResponseCode + "]";
	}

}
