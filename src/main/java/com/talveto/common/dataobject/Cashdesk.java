/*
 * Holds a cash desk's host id, description and account number, as public fields that also have
 * matching accessors.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * This class contains cashdesk structure
 */
public class Cashdesk implements Serializable {

    private static final long serialVersionUID = -2230409613433814103L;

    public String hostId;

    public String description;

    public String cashdeskAccountNumber;

    /**
     * The no-argument constructor leaves all three fields null until they are set.
     */
    public Cashdesk() {
    }

    public Cashdesk(String hostId, String description, String cashdeskAccountNumber) {
        this.hostId = hostId;
        this.description = description;
        this.cashdeskAccountNumber = cashdeskAccountNumber;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCashdeskAccountNumber() {
        return cashdeskAccountNumber;
    }

    public void setCashdeskAccountNumber(String cashdeskAccountNumber) {
        this.cashdeskAccountNumber = cashdeskAccountNumber;
    }

    /**
     * Only the description and account number appear, for example Front till (account : 4711);
     * hostId is left out, and a null field prints as null.
     */
    @Override
    public String toString() {
        return description + " (account : " + cashdeskAccountNumber + ")";
    }

}
