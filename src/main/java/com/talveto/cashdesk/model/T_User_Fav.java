package com.talveto.cashdesk.model;

import java.io.Serializable;

/**
 * One quick-launch favourite of a user (e.g. topup, scale) and whether it is shown ("true"/"false").
 */
public class T_User_Fav implements Serializable {

	private Long id;
	private String userName;
	private String favName;
	private String status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFavName() {
		return favName;
	}

	public void setFavName(String favName) {
		this.favName = favName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
