/*
 * Serializable holder for a payment outcome: the result code and text from the terminal's status,
 * plus terminal id and trace number. ZvtPayment fills it, and runInternal compares the result code
 * with the success code. Unset fields default to 0 and null.
 */
package com.talveto.zvt;

import java.io.Serializable;

public class ZvtResult implements Serializable {
	int resultcode;
	String resulttext;
	int terminalid;
	int tracenumber;

	public int getResultcode() {
		return resultcode;
	}

	public void setResultcode(int resultcode) {
		this.resultcode = resultcode;
	}

	public String getResulttext() {
		return resulttext;
	}

	public void setResulttext(String resulttext) {
		this.resulttext = resulttext;
	}

	public int getTerminalid() {
		return terminalid;
	}

	public void setTerminalid(int terminalid) {
		this.terminalid = terminalid;
	}

	public int getTracenumber() {
		return tracenumber;
	}

	public void setTracenumber(int tracenumber) {
		this.tracenumber = tracenumber;
	}

}
