package com.talveto.common.dataobject.cashdesk;

import java.io.Serializable;

/**
 * A country a top-up article can be charged to, as pushed by the server; the id is the server's.
 */
public class Country implements Serializable {

  private static final long serialVersionUID = -5702264593874419325L;

  private Long countryId;
  private String countryKey;
  private String countryName;
  private String phoneCode;

  public Long getCountryId() {
    return countryId;
  }

  public void setCountryId(Long countryId) {
    this.countryId = countryId;
  }

  public String getCountryKey() {
    return countryKey;
  }

  public void setCountryKey(String countryKey) {
    this.countryKey = countryKey;
  }

  public String getCountryName() {
    return countryName;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public String getPhoneCode() {
    return phoneCode;
  }

  public void setPhoneCode(String phoneCode) {
    this.phoneCode = phoneCode;
  }

  /**
   * Shown in the country combo box of the direct top-up.
   */
  @Override
  public String toString() {
    return phoneCode == null ? countryName : countryName + " (+" + phoneCode + ")";
  }
}
