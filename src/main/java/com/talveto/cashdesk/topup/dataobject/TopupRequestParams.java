/*
 * Holds the eleven values of one top-up server request as plain mutable Strings, with one getter
 * and setter per value and no checks or conversions. Callers fill it field by field and read it
 * back, and it is Serializable, so it can be passed or stored whole.
 */
package com.talveto.cashdesk.topup.dataobject;

import java.io.Serializable;

/**
 * 
 * This dataobject holds the parameters of one request to the topup server; each set field is sent
 * as a query parameter of the same name
 *
 */
public class TopupRequestParams implements Serializable {

	private static final long serialVersionUID = 4127683810457261921L;
	private String user;
	/**
	 * This is the only field toString leaves out; every other one, including msisdn and tan,
	 * appears in the string.
	 */
	private String pass;
	private String version;
	private String prodid;
	/**
	 * Kept as text rather than a number, so its format (decimal separator, scale) is whatever the
	 * caller set; nothing here parses or rounds it.
	 */
	private String amount;
	private String curr;
	private String action;
	private String serviceid;
	private String cspid;
	private String msisdn;
	private String tan;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getProdid() {
		return prodid;
	}

	public void setProdid(String prodid) {
		this.prodid = prodid;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCurr() {
		return curr;
	}

	public void setCurr(String curr) {
		this.curr = curr;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getServiceid() {
		return serviceid;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}

	public String getCspid() {
		return cspid;
	}

	public void setCspid(String cspid) {
		this.cspid = cspid;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getTan() {
		return tan;
	}

	public void setTan(String tan) {
		this.tan = tan;
	}

	/**
	 * A null field prints as "null", so an unset curr gives "curr=null".
	 */
	@Override
	public String toString() {
		// The password is left out, since this is logged.
		return "TopupRequestParams [user=" + user + ", version=" + version + ", prodid=" + prodid + ", amount="
				+ amount + ", curr=" + curr + ", action=" + action + ", serviceid=" + serviceid + ", cspid=" + cspid
				+ ", msisdn=" + msisdn + ", tan=" + tan + "]";
	}

}
