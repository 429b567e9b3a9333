/*
 * Serializable flat record of one article's data, with private fields behind plain getters and
 * setters that copy values in and out without conversion or checks. Identifiers, flags, prices and
 * counts are primitives or boxed numbers, while category, country, image and accessory-parent
 * references are each held as one String that this class never splits. The one piece of logic is
 * getPrices, which creates the price map on first access so callers can add entries to it
 * directly. Boolean properties use is/set accessor pairs rather than get/set.
 */
package com.talveto.common.dataobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ArticleElasticSearchData implements Serializable {

    /**
     * Changing this value makes Java serialization reject instances written under the previous
     * one.
     */
    private static final long serialVersionUID = -3092000161983275495L;

    /**
     * Primitive, so an object never given an id reports 0; the same holds for sysArticleid, taxId
     * and the fk ids below, where an unset value cannot be told apart from a real 0.
     */
    private long id;

    private long sysArticleid;

    private String artNo;

    /**
     * Defaults to 0 when never set; this class applies no ordering of its own.
     */
    private int priority;

    private String articleName;

    private String descriptions;

    private String longDescriptions;

    private String keywords;

    private String productCodes;

    private String productCodeDetails;

    /**
     * A single String rather than a collection; whatever separator or format callers use is kept
     * as is, and the same goes for categoryIdsOwn, categoryIdsContentcard, countryIds,
     * parentCategoryIds and the accessory parent fields.
     */
    private String categoryIds;

    private String categoryIdsOwn;

    private String categoryIdsContentcard;

    private String categories;

    /**
     * Boolean flags default to false; by JavaBeans naming their is/set accessors expose this one
     * as property active, not isActive, and likewise clone, allocation, stockArticle, serial and
     * consignment.
     */
    private boolean isActive;

    private boolean isClone;

    private boolean isAllocation;

    private String images;

    private String images2;

    private String byName;

    private String byId;

    private double taxvalue;

    private long taxId;

    private int available;

    private int light;

    /**
     * Boxed Double, unlike rrp, uvp, calcPPrice and averagePPrice, so a missing price stays null;
     * getPrice can therefore return null, and unboxing that into a double throws
     * NullPointerException.
     */
    private Double price;

    private double rrp;

    private double uvp;

    private boolean isStockArticle;

    private long fkGroupId;

    private String groupName;

    private long fkDiscountGroupid;

    private long fkUnitid;

    private long fkSumTypeid;

    private boolean isSerial;

    private boolean isIMEI;

    private boolean isConsignment;

    private String producerPartNo;

    private double calcPPrice;

    private double averagePPrice;

    private String artEAN;

    private String countryIds;

    private String parentCategoryIds;

    private String prepaid;

    /**
     * Stored as given and returned without copying, so caller and object share one list; null
     * until setCategoryPathList runs.
     */
    private ArrayList<CategoryPathDetails> categoryPathList;

    /**
     * Null until getPrices is first called; the class has no setter for it, so entries are added
     * through the map that getter returns.
     */
    private Map<String, String> prices;

    // for accessory Type A
    private String parentArticleIdsForATypeAccessory;

    // for accessory Type F
    private String parentArticleIdsForFTypeAccessory;

    // for accessory Type N
    private String parentArticleIdsForNTypeAccessory;

    // for accessory Type Z
    private String parentArticleIdsForZTypeAccessory;

    // for accessory Type Z2
    private String parentArticleIdsForZ2TypeAccessory;
    
    // count of articles in the content card
    private int contentcardArticleCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSysArticleid() {
        return sysArticleid;
    }

    public void setSysArticleid(long sysArticleid) {
        this.sysArticleid = sysArticleid;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getLongDescriptions() {
        return longDescriptions;
    }

    public void setLongDescriptions(String longDescriptions) {
        this.longDescriptions = longDescriptions;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getProductCodes() {
        return productCodes;
    }

    public void setProductCodes(String productCodes) {
        this.productCodes = productCodes;
    }

    public String getProductCodeDetails() {
        return productCodeDetails;
    }

    public void setProductCodeDetails(String productCodeDetails) {
        this.productCodeDetails = productCodeDetails;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getCategoryIdsOwn() {
        return categoryIdsOwn;
    }

    public void setCategoryIdsOwn(String categoryIdsOwn) {
        this.categoryIdsOwn = categoryIdsOwn;
    }

    public String getCategoryIdsContentcard() {
        return categoryIdsContentcard;
    }

    public void setCategoryIdsContentcard(String categoryIdsContentcard) {
        this.categoryIdsContentcard = categoryIdsContentcard;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public boolean isClone() {
        return isClone;
    }

    public void setClone(boolean isClone) {
        this.isClone = isClone;
    }

    public boolean isAllocation() {
        return isAllocation;
    }

    public void setAllocation(boolean isAllocation) {
        this.isAllocation = isAllocation;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages2() {
        return images2;
    }

    public void setImages2(String images2) {
        this.images2 = images2;
    }

    public String getByName() {
        return byName;
    }

    public void setByName(String byName) {
        this.byName = byName;
    }

    public String getById() {
        return byId;
    }

    public void setById(String byId) {
        this.byId = byId;
    }

    public double getTaxvalue() {
        return taxvalue;
    }

    public void setTaxvalue(double taxvalue) {
        this.taxvalue = taxvalue;
    }

    public long getTaxId() {
        return taxId;
    }

    public void setTaxId(long taxId) {
        this.taxId = taxId;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public int getLight() {
        return light;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public double getRrp() {
        return rrp;
    }

    public void setRrp(double rrp) {
        this.rrp = rrp;
    }

    public double getUvp() {
        return uvp;
    }

    public void setUvp(double uvp) {
        this.uvp = uvp;
    }

    public boolean isStockArticle() {
        return isStockArticle;
    }

    public void setStockArticle(boolean isStockArticle) {
        this.isStockArticle = isStockArticle;
    }

    public long getFkGroupId() {
        return fkGroupId;
    }

    public void setFkGroupId(long fkGroupId) {
        this.fkGroupId = fkGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getFkDiscountGroupid() {
        return fkDiscountGroupid;
    }

    public void setFkDiscountGroupid(long fkDiscountGroupid) {
        this.fkDiscountGroupid = fkDiscountGroupid;
    }

    public long getFkUnitid() {
        return fkUnitid;
    }

    public void setFkUnitid(long fkUnitid) {
        this.fkUnitid = fkUnitid;
    }

    public long getFkSumTypeid() {
        return fkSumTypeid;
    }

    public void setFkSumTypeid(long fkSumTypeid) {
        this.fkSumTypeid = fkSumTypeid;
    }

    public boolean isSerial() {
        return isSerial;
    }

    public void setSerial(boolean isSerial) {
        this.isSerial = isSerial;
    }

    /**
     * JavaBeans decapitalization leaves a name that starts with two capitals unchanged, so this
     * pair exposes a property named IMEI.
     */
    public boolean isIMEI() {
        return isIMEI;
    }

    public void setIMEI(boolean isIMEI) {
        this.isIMEI = isIMEI;
    }

    public boolean isConsignment() {
        return isConsignment;
    }

    public void setConsignment(boolean isConsignment) {
        this.isConsignment = isConsignment;
    }

    public String getProducerPartNo() {
        return producerPartNo;
    }

    public void setProducerPartNo(String producerPartNo) {
        this.producerPartNo = producerPartNo;
    }

    public double getCalcPPrice() {
        return calcPPrice;
    }

    public void setCalcPPrice(double calcPPrice) {
        this.calcPPrice = calcPPrice;
    }

    public double getAveragePPrice() {
        return averagePPrice;
    }

    public void setAveragePPrice(double averagePPrice) {
        this.averagePPrice = averagePPrice;
    }

    public String getArtEAN() {
        return artEAN;
    }

    public void setArtEAN(String artEAN) {
        this.artEAN = artEAN;
    }

    public String getCountryIds() {
        return countryIds;
    }

    public void setCountryIds(String countryIds) {
        this.countryIds = countryIds;
    }

    public String getParentCategoryIds() {
        return parentCategoryIds;
    }

    public void setParentCategoryIds(String parentCategoryIds) {
        this.parentCategoryIds = parentCategoryIds;
    }

    public String getPrepaid() {
        return prepaid;
    }

    public void setPrepaid(String prepaid) {
        this.prepaid = prepaid;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object.
     */
    public ArrayList<CategoryPathDetails> getCategoryPathList() {
        return categoryPathList;
    }

    public void setCategoryPathList(ArrayList<CategoryPathDetails> categoryPathList) {
        this.categoryPathList = categoryPathList;
    }

    /**
     * Lazily creates an empty HashMap so the result is never null; getPrices().put(key, value) on
     * a fresh object stores the entry here because the same map is returned on every call. Keys
     * and values are whatever Strings callers choose.
     */
    public Map<String, String> getPrices() {
        if (prices == null) {
            prices = new HashMap<>();
        }
        return prices;
    }

    // accessory type A
    public String getParentArticleIdsForATypeAccessory() {
        return parentArticleIdsForATypeAccessory;
    }

    /**
     * Overwrites rather than appends, so callers must pass the complete value for this accessory
     * type in one String.
     */
    public void setParentArticleIdsForATypeAccessory(String parentArticleIdsForATypeAccessory) {
        this.parentArticleIdsForATypeAccessory = parentArticleIdsForATypeAccessory;
    }

    // accessory type F
    public String getParentArticleIdsForFTypeAccessory() {
        return parentArticleIdsForFTypeAccessory;
    }

    public void setParentArticleIdsForFTypeAccessory(String parentArticleIdsForFTypeAccessory) {
        this.parentArticleIdsForFTypeAccessory = parentArticleIdsForFTypeAccessory;
    }

    // accessory type N
    public String getParentArticleIdsForNTypeAccessory() {
        return parentArticleIdsForNTypeAccessory;
    }

    public void setParentArticleIdsForNTypeAccessory(String parentArticleIdsForNTypeAccessory) {
        this.parentArticleIdsForNTypeAccessory = parentArticleIdsForNTypeAccessory;
    }

    // accessory type Z
    public String getParentArticleIdsForZTypeAccessory() {
        return parentArticleIdsForZTypeAccessory;
    }

    public void setParentArticleIdsForZTypeAccessory(String parentArticleIdsForZTypeAccessory) {
        this.parentArticleIdsForZTypeAccessory = parentArticleIdsForZTypeAccessory;
    }

    // accessory type Z2
    public String getParentArticleIdsForZ2TypeAccessory() {
        return parentArticleIdsForZ2TypeAccessory;
    }

    public void setParentArticleIdsForZ2TypeAccessory(String parentArticleIdsForZ2TypeAccessory) {
        this.parentArticleIdsForZ2TypeAccessory = parentArticleIdsForZ2TypeAccessory;
    }

	/**
	 * Defaults to 0 when never set.
	 */
	public int getContentcardArticleCount() {
		return contentcardArticleCount;
	}

	public void setContentcardArticleCount(int contentcardArticleCount) {
		this.contentcardArticleCount = contentcardArticleCount;
	}

}
