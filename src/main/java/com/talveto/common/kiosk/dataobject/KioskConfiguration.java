/*
 * Mutable carrier for one kiosk's settings: an identifier, a MAC address, a nested KioskDigisign,
 * and string keys and formatting values for language, category, price list, currency, country,
 * number separators and stock. Callers fill it through setters and read it back through getters.
 * Nothing is computed, checked or defaulted, so every field stays null until it is set. No equals
 * or hashCode is declared, so two instances compare equal only when they are the same object.
 */
package com.talveto.common.kiosk.dataobject;

import java.util.UUID;

public class KioskConfiguration {

	/**
	 * Held as a UUID object, so text from elsewhere has to be parsed before it reaches setUuid.
	 */
	private UUID uuid;
	private String macAddress;
	/**
	 * Nested signage settings held by reference; its own channel is a separate value from
	 * digisignChannel below, and nothing here keeps the two in step.
	 */
	private KioskDigisign kioskDigisign;
	private String languageKey;
	private String categoryKey;
	/**
	 * priceListKey and pricelistSystemId are separate strings whose accessors differ in
	 * capitalisation, getPriceListKey versus getPricelistSystemId.
	 */
	private String priceListKey;
	private String pricelistSystemId;
	private String priceFormat;
	private String currencyPlacement;
	private String currencyName;
	private String currencySymbol;
	private String currencyCode;
	private String countryKey;
	private String countryIso;
	private String digisignChannel;
	private String languageIso;
	private String posaCategoryKey;
	/**
	 * This field and the two separator fields are plain strings that are not parsed here; a
	 * groupingSeparator equal to decimalSeparator, for instance, is stored as given.
	 */
	private String roundupOrHidingDecimal;
	private String groupingSeparator;
	private String decimalSeparator;
	/**
	 * stockSystemId and stockId are independent strings; nothing here requires one when the other
	 * is set.
	 */
	private String stockSystemId;
	private String stockId;

	public UUID getUuid() {
		return uuid;
	}

	/**
	 * There is no null check, so passing null simply clears the identifier.
	 */
	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public KioskDigisign getKioskDigisign() {
		return kioskDigisign;
	}

	/**
	 * Stores the caller's object itself, so later changes made through that reference show up
	 * through getKioskDigisign.
	 */
	public void setKioskDigisign(KioskDigisign kioskDigisign) {
		this.kioskDigisign = kioskDigisign;
	}

	public String getLanguageKey() {
		return languageKey;
	}

	public void setLanguageKey(String languageKey) {
		this.languageKey = languageKey;
	}

	public String getCategoryKey() {
		return categoryKey;
	}

	public void setCategoryKey(String categoryKey) {
		this.categoryKey = categoryKey;
	}

	public String getPriceListKey() {
		return priceListKey;
	}

	public void setPriceListKey(String priceListKey) {
		this.priceListKey = priceListKey;
	}

	public String getPricelistSystemId() {
		return pricelistSystemId;
	}

	public void setPricelistSystemId(String pricelistSystemId) {
		this.pricelistSystemId = pricelistSystemId;
	}

	public String getPriceFormat() {
		return priceFormat;
	}

	public void setPriceFormat(String priceFormat) {
		this.priceFormat = priceFormat;
	}

	public String getCurrencyPlacement() {
		return currencyPlacement;
	}

	public void setCurrencyPlacement(String currencyPlacement) {
		this.currencyPlacement = currencyPlacement;
	}

	public String getCurrencyName() {
		return currencyName;
	}

	public void setCurrencyName(String currencyName) {
		this.currencyName = currencyName;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getCountryKey() {
		return countryKey;
	}

	public void setCountryKey(String countryKey) {
		this.countryKey = countryKey;
	}

	public String getCountryIso() {
		return countryIso;
	}

	public void setCountryIso(String countryIso) {
		this.countryIso = countryIso;
	}

	public String getDigisignChannel() {
		return digisignChannel;
	}

	public void setDigisignChannel(String digisignChannel) {
		this.digisignChannel = digisignChannel;
	}

	public String getLanguageIso() {
		return languageIso;
	}

	public void setLanguageIso(String languageIso) {
		this.languageIso = languageIso;
	}

	public String getPosaCategoryKey() {
		return posaCategoryKey;
	}

	public void setPosaCategoryKey(String posaCategoryKey) {
		this.posaCategoryKey = posaCategoryKey;
	}

	public String getRoundupOrHidingDecimal() {
		return roundupOrHidingDecimal;
	}

	public void setRoundupOrHidingDecimal(String roundupOrHidingDecimal) {
		this.roundupOrHidingDecimal = roundupOrHidingDecimal;
	}

	public String getGroupingSeparator() {
		return groupingSeparator;
	}

	public void setGroupingSeparator(String groupingSeparator) {
		this.groupingSeparator = groupingSeparator;
	}

	public String getDecimalSeparator() {
		return decimalSeparator;
	}

	public void setDecimalSeparator(String decimalSeparator) {
		this.decimalSeparator = decimalSeparator;
	}

	public String getStockSystemId() {
		return stockSystemId;
	}

	public void setStockSystemId(String stockSystemId) {
		this.stockSystemId = stockSystemId;
	}

	public String getStockId() {
		return stockId;
	}

	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

	@Override
	public String toString() {
		// Builds one line listing every field in declaration order, and null fields print as null.
		// kioskDigisign contributes its own toString, which nests its channel, location and video
		// list.
		return "KioskConfiguration [uuid=" + uuid + ", macAddress=" + macAddress + ", kioskDigisign=" + kioskDigisign
				+ ", languageKey=" + languageKey + ", categoryKey=" + categoryKey + ", priceListKey=" + priceListKey
				+ ", pricelistSystemId=" + pricelistSystemId + ", priceFormat=" + priceFormat + ", currencyPlacement="
				+ currencyPlacement + ", currencyName=" + currencyName + ", currencySymbol=" + currencySymbol
				+ ", currencyCode=" + currencyCode + ", countryKey=" + countryKey + ", countryIso=" + countryIso
				+ ", digisignChannel=" + digisignChannel + ", languageIso=" + languageIso + ", posaCategoryKey="
				+ posaCategoryKey + ", roundupOrHidingDecimal=" + roundupOrHidingDecimal + ", groupingSeparator="
				+ groupingSeparator + ", decimalSeparator=" + decimalSeparator + ", stockSystemId=" + stockSystemId
				+ ", stockId=" + stockId + "]";
	}

}
