/*
 * Serializable bean for a host record: plain getters and setters over ids, flags, audit users and
 * dates, and text fields, with no validation or cross-field logic. The two Date fields are copied
 * on every get and set, so neither a caller's Date nor a returned one can change the stored value;
 * all other fields are stored and returned as given.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure; adding, removing or retyping fields changes it and stops older serialized instances
 * from being read.
 */
public class Host implements Serializable {  
  
    private Integer pkHostId;  
  
    private String hostNumber;  
  
    private Integer fkDebitorId;  
  
    /**
     * Primitive flags default to false and cannot hold null, unlike the Integer ids, which stay
     * null until set.
     */
    private boolean isActive;  
  
    private boolean isLocked;  
  
    private Date createDate;  
  
    private Date changeDate;  
  
    private String createUser;  
  
    private String changeUser;  
  
    private String description;  
  
    private String bmcNo;  
  
    private char state;  
  
    private Integer fkDistributorId;  
  
    private Integer fkCashdeskId;  
  
    private String cashDeskAccountNumber;  
  
    private Integer fkLocationId;  
  
    private Integer hostNumberVersion;

    public Integer getPkHostId() {
        return pkHostId;
    }

    public void setPkHostId(Integer pkHostId) {
        this.pkHostId = pkHostId;
    }

    public String getHostNumber() {
        return hostNumber;
    }

    public void setHostNumber(String hostNumber) {
        this.hostNumber = hostNumber;
    }

    public Integer getFkDebitorId() {
        return fkDebitorId;
    }

    public void setFkDebitorId(Integer fkDebitorId) {
        this.fkDebitorId = fkDebitorId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    /**
     * Returns a fresh Date with the same millisecond value, or null; changing the returned object
     * leaves this host's createDate untouched.
     */
    public Date getCreateDate() {
        if(this.createDate != null) {
            return new Date(this.createDate.getTime());
        }
        return null;
    }

    /**
     * Stores a copy, so later changes to the caller's Date don't reach this object; null clears
     * the field.
     */
    public void setCreateDate(Date createDate) {
        if(createDate != null) {
            this.createDate = new Date(createDate.getTime());
        }
        else {
            this.createDate = null;
        }
    }

    /**
     * Same copy-on-read rule as getCreateDate.
     */
    public Date getChangeDate() {
    	if(this.changeDate != null) {
    		return new Date(this.changeDate.getTime());
    	}
    	return null;
    }

    /**
     * Copies or clears like setCreateDate.
     */
    public void setChangeDate(Date changeDate) {
    	if(changeDate != null) {
    		this.changeDate = new Date(changeDate.getTime());
    	}
    	else {
    		this.changeDate = null;
    	}
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getChangeUser() {
        return changeUser;
    }

    public void setChangeUser(String changeUser) {
        this.changeUser = changeUser;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBmcNo() {
        return bmcNo;
    }

    public void setBmcNo(String bmcNo) {
        this.bmcNo = bmcNo;
    }

    public char getState() {
        return state;
    }

    public void setState(char state) {
        this.state = state;
    }

    public Integer getFkDistributorId() {
		return fkDistributorId;
	}

	public void setFkDistributorId(Integer fkDistributorId) {
		this.fkDistributorId = fkDistributorId;
	}

	public Integer getFkCashdeskId() {
        return fkCashdeskId;
    }

    public void setFkCashdeskId(Integer fkCashdeskId) {
        this.fkCashdeskId = fkCashdeskId;
    }

    public String getCashDeskAccountNumber() {
        return cashDeskAccountNumber;
    }

    public void setCashDeskAccountNumber(String cashDeskAccountNumber) {
        this.cashDeskAccountNumber = cashDeskAccountNumber;
    }

    public Integer getFkLocationId() {
        return fkLocationId;
    }

    public void setFkLocationId(Integer fkLocationId) {
        this.fkLocationId = fkLocationId;
    }

    /**
     * Integer version held as given; nothing here increments or checks it.
     */
    public Integer getHostNumberVersion() {
        return hostNumberVersion;
    }

    public void setHostNumberVersion(Integer hostNumberVersion) {
        this.hostNumberVersion = hostNumberVersion;
    }
}
