/*
 * Records the state of one cash desk host, keyed by a UUID row key, and can be serialized. Most
 * setters return this so several can be chained after construction, for example new
 * CashdeskHostInfo().setHostNumber(h).setSystemId(s). setUuid and setLastLearnedArtNo return void,
 * so they must be called as separate statements or at the end of a chain.
 */
package com.talveto.common.dataobject.cashdesk;

import com.talveto.common.dataobject.RowKey;

import java.io.Serializable;
import java.util.UUID;

public class CashdeskHostInfo implements Serializable {

  /**
   * The UUID key is the only field that is not a String.
   */
  @RowKey
  private UUID uuid;

  private String hostNumber;
  private String systemId;
  private String terminalNumber;
  private String lastVoucherNumber;
  /**
   * The active and synching flags are plain strings, so no true/false format is enforced here.
   */
  private String isActive;
  private String isSynching;
  private String lastLearnedArtNo;

  public UUID getUuid() {
    return uuid;
  }

  public void setUuid(UUID uuid) {
    this.uuid = uuid;
  }

  public String getHostNumber() {
    return hostNumber;
  }

  public CashdeskHostInfo setHostNumber(String hostNumber) {
    this.hostNumber = hostNumber;
    return this;
  }

  public String getSystemId() {
    return systemId;
  }

  public CashdeskHostInfo setSystemId(String systemId) {
    this.systemId = systemId;
    return this;
  }

  public String getTerminalNumber() {
    return terminalNumber;
  }

  public CashdeskHostInfo setTerminalNumber(String terminalNumber) {
    this.terminalNumber = terminalNumber;
    return this;
  }

  public String getLastVoucherNumber() {
    return lastVoucherNumber;
  }

  public CashdeskHostInfo setLastVoucherNumber(String lastVoucherNumber) {
    this.lastVoucherNumber = lastVoucherNumber;
    return this;
  }

  public String getIsActive() {
    return isActive;
  }

  public CashdeskHostInfo setIsActive(String isActive) {
    this.isActive = isActive;
    return this;
  }

  public String getIsSynching() {
    return isSynching;
  }

  public CashdeskHostInfo setIsSynching(String isSynching) {
    this.isSynching = isSynching;
    return this;
  }

  public String getLastLearnedArtNo() {
    return lastLearnedArtNo;
  }

  /**
   * Returns void, unlike the chained setters above, so it cannot be followed by another call in
   * the same chain.
   */
  public void setLastLearnedArtNo(String lastLearnedArtNo) {
    this.lastLearnedArtNo = lastLearnedArtNo;
  }

  @Override
  public String toString() {
    return "CashdeskHostInfo [uuid=" + uuid + ", hostNumber=" + hostNumber + ", systemId=" + systemId + ", terminalNumber="
        + terminalNumber + ", lastVoucherNumber=" + lastVoucherNumber + ", isActive=" + isActive + ", isSynching=" + isSynching
        + ", lastLearnedArtNo=" + lastLearnedArtNo + "]";
  }

}
