/*
 * Bundles the choice lists and the entered posting of the withdrawal/deposit screen in one
 * serializable bean. Only the three lists have defaults.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Master data for the withdrawal/deposit screen (cash desks, cost centres, incidents) and, with one of each chosen, a posting (amount, text, user).
 */
public class WithdrawalDepositDataObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The lists start empty rather than null, so they can be iterated without a null check unless
	 * a setter later passes null.
	 */
	private List<Cashdesk> cashdesks = new ArrayList<>();
	private List<CostCenter> costCenters = new ArrayList<>();
	private List<Incident> incidents = new ArrayList<>();
	/**
	 * The amount and both strings stay null until the screen fills them in.
	 */
	private Double amount;
	private String postedText;
	private String user;

	public List<Cashdesk> getCashdesks() {
		return cashdesks;
	}

	/**
	 * Replaces the whole list reference rather than copying entries into the existing list.
	 */
	public void setCashdesks(List<Cashdesk> cashdesks) {
		this.cashdesks = cashdesks;
	}

	public List<CostCenter> getCostCenters() {
		return costCenters;
	}

	public void setCostCenters(List<CostCenter> costCenters) {
		this.costCenters = costCenters;
	}

	public List<Incident> getIncidents() {
		return incidents;
	}

	public void setIncidents(List<Incident> incidents) {
		this.incidents = incidents;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getPostedText() {
		return postedText;
	}

	public void setPostedText(String postedText) {
		this.postedText = postedText;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

}
