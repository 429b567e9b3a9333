/*
 * Serializable holder for one article's catalogue data, almost all of it kept as plain Strings
 * that this class never parses, checks or converts. Fields have plain getters, and most setters
 * simply assign. Three multi-valued fields grow through single-value setters: setEanCode appends
 * to eanCodeList and also overwrites eanCode, setImagePath adds to imagePathList, and
 * setDestinationCountry appends to destinationCountryList, each creating its collection on first
 * use. Their collection setters replace the whole collection instead, and toString prints every
 * field, collections included.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

public class Article implements Serializable {

	/**
	 * Changing this value makes Java serialization reject Article instances that were written
	 * under the previous value.
	 */
	private static final long serialVersionUID = -2230409613433814103L;
	/**
	 * Boxed Long, so an article whose id was never set holds null rather than 0; this and
	 * pkArticleIdCloned are the only private instance fields.
	 */
	private Long pkArticleId;
	private Long pkArticleIdCloned;
	public String articleNo;
	public String searchTerm;
	/**
	 * Holds only the most recent value given to setEanCode (or assigned directly); earlier values
	 * survive only in eanCodeList.
	 */
	public String eanCode;
	/**
	 * Null until setEanCode or setEanCodeList runs; being public, direct assignment here bypasses
	 * setEanCode and nothing keeps eanCode in step with it.
	 */
	public ArrayList<String> eanCodeList;
	public String partNo;
	public String productName;
	public String description;
	/**
	 * Prices, like flag-style fields such as blocked or isClone, are raw text; nothing in this
	 * class parses or validates them, so callers must convert.
	 */
	public String rrp;
	public String purchasePrice;
	public String dimension;
	public String materialGroup;
	public String discountGroup;
	public String producer;
	public String sumOn;
	public String serialNumberRequired;
	public String imeiCompliant;
	public String tax;
	public String blocked;
	public String supplierId;
	public String countryId;	
	public String countryName;
	public String languageId;
	public String languageName;
	public String systemId;	
	public String stock;
	public String category;
	/**
	 * A HashSet, so repeated image paths collapse into one entry and iteration order is not the
	 * order in which they were added.
	 */
	public HashSet<String> imagePathList;
	public String consignment;
	public String longDescrption;
	public String eVoucherWebText;
	public String keywords;
	public String priceUnit;
	public String providerImage;
	public String commodityCode;
	public String prepaidProductId;
	public ArrayList<String> destinationCountryList;
	public String isClone;
	public String update;
	public String missing;
	public String isLearned;
	
	public String getMissing() {
		return missing;
	}

	public void setMissing(String missing) {
		this.missing = missing;
	}

	public String getUpdate() {
		return update;
	}

	public void setUpdate(String update) {
		this.update = update;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getCountryId() {
		return countryId;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getLanguageId() {
		return languageId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public String getLanguageName() {
		return languageName;
	}

	public void setLanguageName(String languageName) {
		this.languageName = languageName;
	}

	public String getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

	public String getBlocked() {
		return blocked;
	}

	public void setBlocked(String blocked) {
		this.blocked = blocked;
	}

	public String getArticleNo() {
		return articleNo;
	}

	public void setArticleNo(String articleNo) {
		this.articleNo = articleNo;
	}

	public String getSearchTerm() {
		return searchTerm;
	}

	public void setSearchTerm(String searchTerm) {
		this.searchTerm = searchTerm;
	}

	public String getEanCode() {
		return eanCode;
	}

	/**
	 * Appends rather than replaces: setEanCode("A") then setEanCode("B") leaves eanCode as "B" and
	 * eanCodeList as [A, B], while two calls with "A" give [A, A]. A null argument is stored and
	 * appended as well.
	 */
	public void setEanCode(String eanCode) {
		// Creates the list on first use so the append below never hits null.
		if (eanCodeList == null) {
			eanCodeList = new ArrayList<String>();
		}
		eanCodeList.add(eanCode);
		this.eanCode = eanCode;
	}

	public String getPartNo() {
		return partNo;
	}
	
	/**
	 * Returns the live list, not a copy, so changes the caller makes show up in this article; null
	 * if no EAN was ever set.
	 */
	public ArrayList<String> getEanCodeList() {
		return eanCodeList;
	}

	/**
	 * Replaces the list and leaves eanCode untouched, so the two can disagree; later setEanCode
	 * calls append into this same list object, which the caller still shares.
	 */
	public void setEanCodeList(ArrayList<String> eanCodeList) {
		this.eanCodeList = eanCodeList;
	}
	
	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getRrp() {
		return rrp;
	}

	public void setRrp(String rrp) {
		this.rrp = rrp;
	}

	public String getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(String purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public String getDimension() {
		return dimension;
	}

	public void setDimension(String dimension) {
		this.dimension = dimension;
	}

	public String getMaterialGroup() {
		return materialGroup;
	}

	public void setMaterialGroup(String materialGroup) {
		this.materialGroup = materialGroup;
	}

	public String getDiscountGroup() {
		return discountGroup;
	}

	public void setDiscountGroup(String discountGroup) {
		this.discountGroup = discountGroup;
	}

	public String getProducer() {
		return producer;
	}

	public void setProducer(String producer) {
		this.producer = producer;
	}

	public String getSumOn() {
		return sumOn;
	}

	public void setSumOn(String sumOn) {
		this.sumOn = sumOn;
	}

	public String getSerialNumberRequired() {
		return serialNumberRequired;
	}

	public void setSerialNumberRequired(String serialNumberRequired) {
		this.serialNumberRequired = serialNumberRequired;
	}

	public String getImeiCompliant() {
		return imeiCompliant;
	}

	public void setImeiCompliant(String imeiCompliant) {
		this.imeiCompliant = imeiCompliant;
	}

	public String getTax() {
		return tax;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Stores no single value and has no plain getter of its own; it only adds to imagePathList,
	 * creating the set on the first call.
	 */
	public void setImagePath(String imagePath) {
		if (imagePathList == null) {
			imagePathList = new HashSet<>();
		}
		imagePathList.add(imagePath);
	}

	public HashSet<String> getImagePathList() {
		return imagePathList;
	}

	/**
	 * Replaces the whole set; later setImagePath calls add into this same set object, and null
	 * here makes the next setImagePath start a fresh set.
	 */
	public void setImagePathList(HashSet<String> imagePathList) {
		this.imagePathList = imagePathList;
	}

	public String getConsignment() {
		return consignment;
	}

	public void setConsignment(String consignment) {
		this.consignment = consignment;
	}

	public String getLongDescrption() {
		return longDescrption;
	}

	public void setLongDescrption(String longDescrption) {
		this.longDescrption = longDescrption;
	}

	public String geteVoucherWebText() {
		return eVoucherWebText;
	}

	public void seteVoucherWebText(String eVoucherWebText) {
		this.eVoucherWebText = eVoucherWebText;
	}

	public String getPriceUnit() {
		return priceUnit;
	}

	public void setPriceUnit(String priceUnit) {
		this.priceUnit = priceUnit;
	}

	public String getProviderImage() {
		return providerImage;
	}

	public void setProviderImage(String providerImage) {
		this.providerImage = providerImage;
	}

	public String getCommodityCode() {
		return commodityCode;
	}

	public void setCommodityCode(String commodityCode) {
		this.commodityCode = commodityCode;
	}

	public String getPrepaidProductId() {
		return prepaidProductId;
	}

	public void setPrepaidProductId(String prepaidProductId) {
		this.prepaidProductId = prepaidProductId;
	}

	public ArrayList<String> getDestinationCountryList() {
		return destinationCountryList;
	}

	/**
	 * Appends to destinationCountryList, creating it on the first call; two calls with the same
	 * country leave it listed twice.
	 */
	public void setDestinationCountry(String destinationCountry) {
		if (destinationCountryList == null) {
			destinationCountryList = new ArrayList<String>();
		}
		destinationCountryList.add(destinationCountry);
	}
	
	
	public String getIsClone() {
		return isClone;
	}

	public void setIsClone(String isClone) {
		this.isClone = isClone;
	}

	/**
	 * Replaces the list; passing null resets it so the next setDestinationCountry starts a fresh
	 * list.
	 */
	public void setDestinationCountryList(ArrayList<String> destinationCountryList) {
		this.destinationCountryList = destinationCountryList;
	}

	public Long getPkArticleId() {
		return pkArticleId;
	}

	public void setPkArticleId(Long pkArticleId) {
		this.pkArticleId = pkArticleId;
	}
	
	public Long getPkArticleIdCloned() {
		return pkArticleIdCloned;
	}

	public void setPkArticleIdCloned(Long pkArticleIdCloned) {
		this.pkArticleIdCloned = pkArticleIdCloned;
	}
	
	

	public String getIsLearned() {
		return isLearned;
	}
	

	public void setIsLearned(String isLearned) {
		this.isLearned = isLearned;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	/**
	 * Collections print their elements through their own toString, so the output grows with the
	 * number of EANs, image paths and destination countries.
	 */
	@Override
	public String toString() {
		return "Article [pkArticleId=" + pkArticleId + ", pkArticleIdCloned="
				+ pkArticleIdCloned + ", articleNo=" + articleNo
				+ ", searchTerm=" + searchTerm + ", eanCode=" + eanCode
				+ ", eanCodeList=" + eanCodeList + ", partNo=" + partNo
				+ ", productName=" + productName + ", description="
				+ description + ", rrp=" + rrp + ", purchasePrice="
				+ purchasePrice + ", dimension=" + dimension
				+ ", materialGroup=" + materialGroup + ", discountGroup="
				+ discountGroup + ", producer=" + producer + ", sumOn=" + sumOn
				+ ", serialNumberRequired=" + serialNumberRequired
				+ ", imeiCompliant=" + imeiCompliant + ", tax=" + tax
				+ ", blocked=" + blocked + ", supplierId=" + supplierId
				+ ", countryId=" + countryId + ", countryName=" + countryName
				+ ", languageId=" + languageId + ", languageName="
				+ languageName + ", systemId=" + systemId + ", stock=" + stock
				+ ", category=" + category + ", imagePathList=" + imagePathList
				+ ", consignment=" + consignment + ", longDescrption="
				+ longDescrption + ", eVoucherWebText=" + eVoucherWebText
				+ ", keywords=" + keywords + ", priceUnit=" + priceUnit
				+ ", providerImage=" + providerImage + ", commodityCode="
				+ commodityCode + ", prepaidProductId=" + prepaidProductId
				+ ", destinationCountryList=" + destinationCountryList
				+ ", isClone=" + isClone + ", update=" + update + ", missing="
				+ missing + ", isLearned=" + isLearned + "]";
	}

	
}
