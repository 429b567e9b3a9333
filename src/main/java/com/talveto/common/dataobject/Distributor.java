/*
 * Pairs a distributor id with a system id. Both are nullable Long values that start null under the
 * no-argument constructor.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;

public class Distributor implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Distributor Id
     */
    private Long distributorId;

    /**
     * System identifier.
     */
    private Long systemId;

    public Distributor() {
    }

    public Distributor(Long distributorId, Long systemId) {
        this.distributorId = distributorId;
        this.systemId = systemId;
    }

    public Long getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(Long distributorId) {
        this.distributorId = distributorId;
    }

    public Long getSystemId() {
        return systemId;
    }

    public void setSystemId(Long systemId) {
        this.systemId = systemId;
    }

    /**
     * No equals or hashCode is defined, so two objects with the same ids are still unequal and
     * count twice in a HashSet.
     */
    @Override
    public String toString() {
        return "Distributor [distributorId=" + distributorId + ", systemId=" + systemId + "]";
    }

}
