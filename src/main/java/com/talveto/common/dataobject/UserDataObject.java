package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * The user data the central server answers to a LOGIN (field names are the JSON keys, as in the
 * bam UserDataDTO). It is also the body of the REGISTER_CASHDESK_TERMINAL message. A user level of
 * 2 may register a cashdesk.
 */
public class UserDataObject implements Serializable {

	private static final long serialVersionUID = -6630264307312520845L;

	private String username;
	private long systemid;
	private String bmcno;
	private String firstname;
	private String lastname;
	private int userlevel;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public long getSystemid() {
		return systemid;
	}

	public void setSystemid(long systemid) {
		this.systemid = systemid;
	}

	public String getBmcno() {
		return bmcno;
	}

	public void setBmcno(String bmcno) {
		this.bmcno = bmcno;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public int getUserlevel() {
		return userlevel;
	}

	public void setUserlevel(int userlevel) {
		this.userlevel = userlevel;
	}

	@Override
	public String toString() {
		return "UserDataObject [username=" + username + ", systemid=" + systemid + ", userlevel=" + userlevel + "]";
	}
}
