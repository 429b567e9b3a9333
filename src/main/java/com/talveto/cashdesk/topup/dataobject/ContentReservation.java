package com.talveto.cashdesk.topup.dataobject;

import java.io.Serializable;

/**
 * 
 * This dataobject is related to contentreservation (the tan of a reserved pin) and is filled by
 * the xml mapping
 *
 */
public class ContentReservation implements Serializable {

	private static final long serialVersionUID = -2297153362512946380L;
	private String tan;
	private Long timestamp;

	public String getTan() {
		return tan;
	}

	public void setTan(String tan) {
		this.tan = tan;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public String toString() {
		return "ContentReservation [tan=" + tan + ", timestamp=" + timestamp + "]";
	}

}
