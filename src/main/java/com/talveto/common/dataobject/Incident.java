/*
 * A bean for one posting kind whose only behaviour is its display text. The type, account and tax
 * are stored as given, with no check on their values.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * A kind of cash posting: type "insert" (deposit) or "taking" (withdrawal), its account and VAT rate in percent.
 */
public class Incident implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String incidentDescription;
	/**
	 * Any string is accepted here, not only the two documented types.
	 */
	private String type;
	private String accountNumber;
	/**
	 * A Double, so the rate stays null until it is set.
	 */
	private Double tax;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getIncidentDescription() {
		return incidentDescription;
	}

	public void setIncidentDescription(String incidentDescription) {
		this.incidentDescription = incidentDescription;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public Double getTax() {
		return tax;
	}

	public void setTax(Double tax) {
		this.tax = tax;
	}

	@Override
	public String toString() {
		// An empty string instead of null keeps a list or combo box from showing the text "null".
		return incidentDescription == null ? "" : incidentDescription;
	}

}
