/*
 * Carries the cash desk's identity, address, device names, payment options and stored settings as
 * a mutable bean with one getter and setter per field. Every value is a String, a Map, a List, a
 * Set or a boxed number or Boolean, so any of them can be null, and nothing here converts or
 * validates them. The settings set is the only field created eagerly, so a fresh instance can take
 * settings without a setter call, while the two maps and the location list start null. Because the
 * class is Serializable, the objects held in its maps, list and set must be Serializable too; the
 * interface types leave that to the instances passed in.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The cash desk (host) of this installation: identity, address, devices and its stored settings.
 * Stored locally (one row), sent to the server as JSON and in JMS messages.
 * cashMap, cardMap and cashdeskLocations are server data for the settings screen and are not stored.
 */
public class CashdeskHost implements Serializable {

	private static final long serialVersionUID = 1L;
	private String hostNumber;
	private String systemId;
	private String bmcNo;
	private String terminalNumber;
	private String lastVoucherNumber;
	private String lastLearnedArtNo;
	/**
	 * A String, not a Boolean: it holds whatever text the caller stored, and nothing here maps it
	 * to true or false.
	 */
	private String isRegisterd;
	private String cashdeskname;
	private String cashdeskAccountNumber;
	private String voucherPrinter;
	private String cashdekPrinter;
	private String cashdekDrawer;
	private String usbDisplayPrinter;
	private String cashCardTerminal;
	/**
	 * Declared public, unlike its neighbours, so code can read or write it directly as well as
	 * through getNumberOfPrints; both reach the same field. The count is kept as text and is never
	 * parsed here.
	 */
	public String numberOfPrints;
	/**
	 * Nothing here ties cash or card to the keys of cashMap or cardMap.
	 */
	private String cash;
	private String card;
	private String currencyKey;
	private String languageId;
	private String name1;
	private String name2;
	private String name3;
	private String street;
	private String houseNo;
	private String zipcode;
	private String city;
	private String telephoneNumber;
	private String fax;
	private String email;
	private String taxNumber;
	/**
	 * Boxed, so null means unset; it is a plain id, and nothing here checks it against any entry
	 * of cashdeskLocations.
	 */
	private Long location;
	private Long fk_distributorid;
	/**
	 * Three states: true, false, or null while unset; unboxing a null value throws
	 * NullPointerException.
	 */
	private Boolean isNewsLetter;
	private Map<String, String> cashMap;
	private Map<String, String> cardMap;
	private List<CashdeskLocation> cashdeskLocations;
	/**
	 * CashdeskHostSettings does not override equals or hashCode, so this HashSet compares by
	 * identity: two entries with the same key and value are both kept, and contains or remove find
	 * only the very object that was added.
	 */
	private Set<CashdeskHostSettings> cashdeskHostSettings = new HashSet<>();

	public String getHostNumber() {
		return hostNumber;
	}

	public void setHostNumber(String hostNumber) {
		this.hostNumber = hostNumber;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getBmcNo() {
		return bmcNo;
	}

	public void setBmcNo(String bmcNo) {
		this.bmcNo = bmcNo;
	}

	public String getTerminalNumber() {
		return terminalNumber;
	}

	public void setTerminalNumber(String terminalNumber) {
		this.terminalNumber = terminalNumber;
	}

	public String getLastVoucherNumber() {
		return lastVoucherNumber;
	}

	public void setLastVoucherNumber(String lastVoucherNumber) {
		this.lastVoucherNumber = lastVoucherNumber;
	}

	public String getLastLearnedArtNo() {
		return lastLearnedArtNo;
	}

	public void setLastLearnedArtNo(String lastLearnedArtNo) {
		this.lastLearnedArtNo = lastLearnedArtNo;
	}

	public String getIsRegisterd() {
		return isRegisterd;
	}

	public void setIsRegisterd(String isRegisterd) {
		this.isRegisterd = isRegisterd;
	}

	public String getCashdeskname() {
		return cashdeskname;
	}

	public void setCashdeskname(String cashdeskname) {
		this.cashdeskname = cashdeskname;
	}

	public String getCashdeskAccountNumber() {
		return cashdeskAccountNumber;
	}

	public void setCashdeskAccountNumber(String cashdeskAccountNumber) {
		this.cashdeskAccountNumber = cashdeskAccountNumber;
	}

	public String getVoucherPrinter() {
		return voucherPrinter;
	}

	public void setVoucherPrinter(String voucherPrinter) {
		this.voucherPrinter = voucherPrinter;
	}

	public String getCashdekPrinter() {
		return cashdekPrinter;
	}

	public void setCashdekPrinter(String cashdekPrinter) {
		this.cashdekPrinter = cashdekPrinter;
	}

	public String getCashdekDrawer() {
		return cashdekDrawer;
	}

	public void setCashdekDrawer(String cashdekDrawer) {
		this.cashdekDrawer = cashdekDrawer;
	}

	public String getUsbDisplayPrinter() {
		return usbDisplayPrinter;
	}

	public void setUsbDisplayPrinter(String usbDisplayPrinter) {
		this.usbDisplayPrinter = usbDisplayPrinter;
	}

	public String getCashCardTerminal() {
		return cashCardTerminal;
	}

	public void setCashCardTerminal(String cashCardTerminal) {
		this.cashCardTerminal = cashCardTerminal;
	}

	public String getNumberOfPrints() {
		return numberOfPrints;
	}

	public void setNumberOfPrints(String numberOfPrints) {
		this.numberOfPrints = numberOfPrints;
	}

	public String getCash() {
		return cash;
	}

	public void setCash(String cash) {
		this.cash = cash;
	}

	public String getCard() {
		return card;
	}

	public void setCard(String card) {
		this.card = card;
	}

	public String getCurrencyKey() {
		return currencyKey;
	}

	public void setCurrencyKey(String currencyKey) {
		this.currencyKey = currencyKey;
	}

	public String getLanguageId() {
		return languageId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public String getName1() {
		return name1;
	}

	public void setName1(String name1) {
		this.name1 = name1;
	}

	public String getName2() {
		return name2;
	}

	public void setName2(String name2) {
		this.name2 = name2;
	}

	public String getName3() {
		return name3;
	}

	public void setName3(String name3) {
		this.name3 = name3;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getHouseNo() {
		return houseNo;
	}

	public void setHouseNo(String houseNo) {
		this.houseNo = houseNo;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTaxNumber() {
		return taxNumber;
	}

	public void setTaxNumber(String taxNumber) {
		this.taxNumber = taxNumber;
	}

	public Long getLocation() {
		return location;
	}

	public void setLocation(Long location) {
		this.location = location;
	}

	public Long getFk_distributorid() {
		return fk_distributorid;
	}

	public void setFk_distributorid(Long fk_distributorid) {
		this.fk_distributorid = fk_distributorid;
	}

	public Boolean getIsNewsLetter() {
		return isNewsLetter;
	}

	public void setIsNewsLetter(Boolean isNewsLetter) {
		this.isNewsLetter = isNewsLetter;
	}

	/**
	 * Returns the map as stored, which is null until setCashMap is called; the same holds for
	 * cardMap and cashdeskLocations.
	 */
	public Map<String, String> getCashMap() {
		return cashMap;
	}

	public void setCashMap(Map<String, String> cashMap) {
		this.cashMap = cashMap;
	}

	public Map<String, String> getCardMap() {
		return cardMap;
	}

	public void setCardMap(Map<String, String> cardMap) {
		this.cardMap = cardMap;
	}

	public List<CashdeskLocation> getCashdeskLocations() {
		return cashdeskLocations;
	}

	public void setCashdeskLocations(List<CashdeskLocation> cashdeskLocations) {
		this.cashdeskLocations = cashdeskLocations;
	}

	/**
	 * Returns the live set, not a copy, so adding to it or removing from it changes this host's
	 * settings directly.
	 */
	public Set<CashdeskHostSettings> getCashdeskHostSettings() {
		return cashdeskHostSettings;
	}

	/**
	 * Replaces the reference; passing null makes the getter return null from then on, since the
	 * initial empty set is not restored.
	 */
	public void setCashdeskHostSettings(Set<CashdeskHostSettings> cashdeskHostSettings) {
		this.cashdeskHostSettings = cashdeskHostSettings;
	}

	/**
	 * Prints only four identifying fields, so address, contact data, devices and settings never
	 * appear in its output; a null field prints as "null".
	 */
	@Override
	public String toString() {
		return "CashdeskHost [hostNumber=" + hostNumber + ", systemId=" + systemId
				+ ", cashdeskname=" + cashdeskname + ", location=" + location + "]";
	}

}
