/*
 * Holds a voucher header: distributor, partner, currency key, voucher number and date, user, host
 * number, cash desk account, department and cash type. It also holds lists of VoucherPos lines and
 * VoucherTotal sums. The fields are public and also reached through getters and setters, so both
 * paths read and write the same state. Setters keep the references they are given, so the Date and
 * the lists are shared with the caller rather than copied. Any field can be null, because nothing
 * sets defaults.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class VoucherHead implements Serializable {

	/**
	 * The fixed version 1L lets earlier streams deserialize only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	public Long distributorId;
	public Long partenerId;
	public String currencyKey;
	public String voucherNumber;
	public Date voucherDate;
	public String user;
	public String hostNumber;
	public String cashdeskAccountNumber;
	public String department;
	public Integer cashType;
	
	/**
	 * Both lists are null until set; toString prints them through List.toString, which calls each
	 * VoucherPos or VoucherTotal toString in turn.
	 */
	public List<VoucherPos> voucherPoses;
	public List<VoucherTotal> voucherTotals;

	public String userName;

	public Long getDistributorId() {
		return distributorId;
	}

	public void setDistributorId(Long distributorId) {
		this.distributorId = distributorId;
	}

	public Long getPartenerId() {
		return partenerId;
	}

	public void setPartenerId(Long partenerId) {
		this.partenerId = partenerId;
	}

	public String getCurrencyKey() {
		return currencyKey;
	}

	public void setCurrencyKey(String currencyKey) {
		this.currencyKey = currencyKey;
	}

	public String getVoucherNumber() {
		return voucherNumber;
	}

	public void setVoucherNumber(String voucherNumber) {
		this.voucherNumber = voucherNumber;
	}

	public Date getVoucherDate() {
		return voucherDate;
	}

	public void setVoucherDate(Date voucherDate) {
		this.voucherDate = voucherDate;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getHostNumber() {
		return hostNumber;
	}

	/**
	 * The parameter name differs only in case from the field, so the assignment needs no this
	 * prefix to reach the field.
	 */
	public void setHostNumber(String hostnumber) {
		hostNumber = hostnumber;
	}

	public String getCashdeskAccountNumber() {
		return cashdeskAccountNumber;
	}

	public void setCashdeskAccountNumber(String cashdeskAccountNumber) {
		this.cashdeskAccountNumber = cashdeskAccountNumber;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public List<VoucherPos> getVoucherPoses() {
		return voucherPoses;
	}

	public void setVoucherPoses(List<VoucherPos> voucherPoses) {
		this.voucherPoses = voucherPoses;
	}

	public List<VoucherTotal> getVoucherTotals() {
		return voucherTotals;
	}

	public void setVoucherTotals(List<VoucherTotal> voucherTotals) {
		this.voucherTotals = voucherTotals;
	}

	public Integer getCashType() {
		return cashType;
	}

	public void setCashType(Integer cashType) {
		this.cashType = cashType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * userName is left out of this string, though it is a field like the others.
	 */
	@Override
	public String toString() {
		return "VoucherHead [distributorId=" + distributorId + ", partenerId=" + partenerId + ", currencyKey="
				+ currencyKey + ", voucherNumber=" + voucherNumber + ", voucherDate=" + voucherDate + ", user=" + user
				+ ", hostNumber=" + hostNumber + ", cashdeskAccountNumber=" + cashdeskAccountNumber + ", department="
				+ department + ", cashType=" + cashType + ", voucherPoses=" + voucherPoses + ", voucherTotals="
				+ voucherTotals + "]";
	}
	
	
}
