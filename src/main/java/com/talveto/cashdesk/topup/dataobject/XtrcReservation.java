/*
 * Holds the xtrc reservation section of a top-up result as a mutable bean that Gson fills by field
 * name. Its four boxed fields stay null when their JSON keys are absent.
 */
package com.talveto.cashdesk.topup.dataobject;

import java.io.Serializable;

/**
 * 
 * This dataobject is related to xtrcreservation and we fill all parameters while the object mapping by google json
 *
 */
public class XtrcReservation implements Serializable {

	/**
	 * Fixed version for Java serialization; changing it breaks reading instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = -491987978222643584L;
	private String tan;
	private Long timestamp;
	/**
	 * The lowercase name is the key Gson matches, so changing its case stops the value from being
	 * read.
	 */
	private Long terminalid;
	private Long tracenumber;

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

	public Long getTerminalid() {
		return terminalid;
	}

	public void setTerminalid(Long terminalid) {
		this.terminalid = terminalid;
	}

	public Long getTracenumber() {
		return tracenumber;
	}

	public void setTracenumber(Long tracenumber) {
		this.tracenumber = tracenumber;
	}

	@Override
	public String toString() {
		// Prints all four fields, with nulls shown as "null".
		return "XtrcReservation [tan=" + tan + ", timestamp=" + timestamp + ", terminalid=" + terminalid
				+ ", tracenumber=" + tracenumber + "]";
	}

}
