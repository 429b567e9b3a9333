/*
 * Serializable head record of a voucher: number, voucher date, printed flag, audit fields, user,
 * host, cashdesk account and closing references, plus sets of T_VoucherPos and T_VoucherTotal
 * entries. Date fields are copied in and out; the two sets are stored and returned by reference,
 * so callers share and can modify the held collections.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

public class T_VoucherHead implements Serializable {  

	/**
	 * A fixed serialVersionUID keeps compatible serialized instances readable; serializing a head
	 * also serializes its position and total sets, so their elements must be serializable when
	 * those sets are non-empty.
	 */
	private static final long serialVersionUID = -5771499999414552461L;

	private Integer pkVoucherHeadId;  
  
    private String voucherNumber;  
  
    private Date voucherDate;  
  
    /**
     * Primitive flag defaults to false; its accessors are getIsPrinted and setIsPrinted rather
     * than the isPrinted form.
     */
    private boolean isPrinted;  
  
    private Date createDate;  
  
    private String createUser;  
  
    private Date changeDate;  
  
    private String changeUser;  
  
    private Integer fkUserId;  
  
    private Integer fkHostId;  
  
    private String cashdeskAccountNumber;  
  
    private Integer fkCashdeskClosingId;
    
    /**
     * Both sets are null until set; nothing here creates an empty set, so callers must check for
     * null before iterating.
     */
    private Set<T_VoucherPos> voucherPoses;
    
   	private Set<T_VoucherTotal> voucherTotals;

    public Integer getPkVoucherHeadId() {
        return pkVoucherHeadId;
    }

    public void setPkVoucherHeadId(Integer pkVoucherHeadId) {
        this.pkVoucherHeadId = pkVoucherHeadId;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    /**
     * Returns a copy or null; changing the returned Date does not alter voucherDate.
     */
    public Date getVoucherDate() {
        if(this.voucherDate != null) {
            return new Date(this.voucherDate.getTime());
        }
        return null;
    }

    /**
     * Copies the argument so the caller's Date stays independent; null clears.
     */
    public void setVoucherDate(Date voucherDate) {
        if(voucherDate != null) {
            this.voucherDate = new Date(voucherDate.getTime());
        }
        else {
            this.voucherDate = null;
        }
    }

    public boolean getIsPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(boolean isPrinted) {
        this.isPrinted = isPrinted;
    }

    /**
     * The same copy rule as voucherDate applies to createDate here and to changeDate below.
     */
    public Date getCreateDate() {
        if(this.createDate != null) {
            return new Date(this.createDate.getTime());
        }
        return null;
    }

    public void setCreateDate(Date createDate) {
        if(createDate != null) {
            this.createDate = new Date(createDate.getTime());
        }
        else {
            this.createDate = null;
        }
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Date getChangeDate() {
        if(this.changeDate != null) {
            return new Date(this.changeDate.getTime());
        }
        return null;
    }

    public void setChangeDate(Date changeDate) {
        if(changeDate != null) {
            this.changeDate = new Date(changeDate.getTime());
        }
        else {
            this.changeDate = null;
        }
    }

    public String getChangeUser() {
        return changeUser;
    }

    public void setChangeUser(String changeUser) {
        this.changeUser = changeUser;
    }

    public Integer getFkUserId() {
        return fkUserId;
    }

    public void setFkUserId(Integer fkUserId) {
        this.fkUserId = fkUserId;
    }

    public Integer getFkHostId() {
        return fkHostId;
    }

    public void setFkHostId(Integer fkHostId) {
        this.fkHostId = fkHostId;
    }

    public String getCashdeskAccountNumber() {
        return cashdeskAccountNumber;
    }

    public void setCashdeskAccountNumber(String cashdeskAccountNumber) {
        this.cashdeskAccountNumber = cashdeskAccountNumber;
    }

    public Integer getFkCashdeskClosingId() {
        return fkCashdeskClosingId;
    }

    public void setFkCashdeskClosingId(Integer fkCashdeskClosingId) {
        this.fkCashdeskClosingId = fkCashdeskClosingId;
    }

    /**
     * Returns the held set itself; adding or removing elements changes this head's positions
     * directly.
     */
    public Set<T_VoucherPos> getVoucherPoses() {
		return voucherPoses;
	}

	public void setVoucherPoses(Set<T_VoucherPos> voucherPoses) {
		this.voucherPoses = voucherPoses;
	}

	public Set<T_VoucherTotal> getVoucherTotals() {
		return voucherTotals;
	}

	/**
	 * Stores the given set without copying, so later changes by the caller show up here.
	 */
	public void setVoucherTotals(Set<T_VoucherTotal> voucherTotals) {
		this.voucherTotals = voucherTotals;
	}

}
