/*
 * Carries one article's data as a mutable bean that both Java serialization and JAXB can handle.
 * Most members just store and return a field. Six convenience setters fill the producer, tax and
 * discount group from flat values, and each creates its nested object on first use, so the values
 * can arrive in any order. Derived getters read the nested objects or lists: they unwrap ids and
 * values behind a null guard and pick the first usable localized name or description, the first
 * shoplist image and the first UVP. Each derived getter returns null when its source is absent.
 */
package com.talveto.common.dataobject.article;

import com.talveto.common.TalvetoUtil;
import com.talveto.common.dataobject.CategoryPathDetails;
import com.talveto.common.dataobject.cashdesk.Country;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the private fields directly, so derived getters such as getUVP or
 * getTaxId add no XML elements, and renaming a field renames its element. The empty propOrder
 * leaves the element order unspecified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TalvetoCommonArticle", propOrder = {})
@XmlRootElement(name = "TalvetoCommonArticle")
public class TalvetoCommonArticle implements Serializable {
	// The id is kept fixed, so Java serialization still matches streams written before a field was
	// added or removed, and fields absent from the stream come back as null or false.
	private static final long serialVersionUID = 1L;
	private Long id;
	private String articleno;
	private String isactive;
	// List order matters, because getShoplistImageData takes the first entry that has data.
	private List<ArticleCommonImage> images;
	private List<ArticleDescription> articleDescriptions;
	// getArticleName and getEndUserDescription search this list in order, so when two entries
	// share a language, the earlier one with text wins.
	private List<ArticleInformation> articleInformations;
	private ArticleProducer articleProducer;
	private Tax tax;
	private Double available;
	private Long light;
	private Double price;
	// This list is the source of getUVP, which parses the first usable UVP string in list order.
	private List<ArticleSalesPrice> articleSalesPrices;
	private String isstockarticle;
	private Long fk_groupid;
	// Separate from fk_groupid, and nothing here keeps the two in step. It is filled either whole
	// through setDiscountGroup or piece by piece through setFkDiscountGroupid and
	// setDiscountGroupkey.
	private DiscountGroup discountGroup;
	private Long fk_unitid;
	private Long fk_sumtypeid;
	private String isserial;
	private String isimei;
	private String isconsignment;
	private String producerpartno;
	private Double vpe;
	private Double calc_pprice;
	private Double average_pprice;
	private Long sysarticleid;
	// EANs are held twice, as ArticleCode objects here and as plain strings in ean, and the class
	// sets and reads each list on its own.
	private List<ArticleCode> eans;
	private Long fk_distributorid;
	private Long priority;
	private String isclone;
	private Long mainArticleId;
	// articleCountries and countries are distinct lists of different element types, with no link
	// between them.
	private List<ArticleCountry> articleCountries;
	private List<CategoryPathDetails> categoryPathDetails;
	private List<ArticleAccessory> articleAccessories;
	private List<ArticleUnit> articleUnits;
	private List<ArticleSumtype> articleSumtypes;
	// Boxed, so an unset value reads as null rather than false. It is stored separately from
	// ccAarticleDetail.
	private Boolean isContentCardArticle;
	private CCArticleDetail ccAarticleDetail;
	private Double UVPprice;
	private List<ArticleVideo> articleVideos;
	private Long childcategoryid;
	private String categoryKey;
	private String encodedImage;
	private Language language;
	// Primitive, so it defaults to false, unlike the Boolean flags. Its accessors are named
	// isLearnedArticle and setLearnedArticle.
	private boolean isLearnedArticle;
	private Long systemId;
	private List<Country> countries;
	private List<String> ean;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getArticleno() {
		return articleno;
	}

	public void setArticleno(String articleno) {
		this.articleno = articleno;
	}

	public String getIsactive() {
		return isactive;
	}

	public void setIsactive(String isactive) {
		this.isactive = isactive;
	}

	public List<ArticleCommonImage> getImages() {
		return images;
	}

	public void setImages(List<ArticleCommonImage> images) {
		this.images = images;
	}

	public List<ArticleDescription> getArticleDescriptions() {
		return articleDescriptions;
	}

	public void setArticleDescriptions(List<ArticleDescription> articleDescriptions) {
		this.articleDescriptions = articleDescriptions;
	}

	public List<ArticleInformation> getArticleInformations() {
		return articleInformations;
	}

	public void setArticleInformations(List<ArticleInformation> articleInformations) {
		this.articleInformations = articleInformations;
	}

	public ArticleProducer getArticleProducer() {
		return articleProducer;
	}

	public void setArticleProducer(ArticleProducer articleProducer) {
		this.articleProducer = articleProducer;
	}

	public Tax getTax() {
		return tax;
	}

	public void setTax(Tax tax) {
		this.tax = tax;
	}

	public Double getAvailable() {
		return available;
	}

	public void setAvailable(Double available) {
		this.available = available;
	}

	public Long getLight() {
		return light;
	}

	public void setLight(Long light) {
		this.light = light;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public List<ArticleSalesPrice> getArticleSalesPrices() {
		return articleSalesPrices;
	}

	public void setArticleSalesPrices(List<ArticleSalesPrice> articleSalesPrices) {
		this.articleSalesPrices = articleSalesPrices;
	}

	public String getIsstockarticle() {
		return isstockarticle;
	}

	public void setIsstockarticle(String isstockarticle) {
		this.isstockarticle = isstockarticle;
	}

	public Long getFk_groupid() {
		return fk_groupid;
	}

	public void setFk_groupid(Long fk_groupid) {
		this.fk_groupid = fk_groupid;
	}

	public DiscountGroup getDiscountGroup() {
		return discountGroup;
	}

	public void setDiscountGroup(DiscountGroup discountGroup) {
		this.discountGroup = discountGroup;
	}

	public Long getFk_unitid() {
		return fk_unitid;
	}

	public void setFk_unitid(Long fk_unitid) {
		this.fk_unitid = fk_unitid;
	}

	public Long getFk_sumtypeid() {
		return fk_sumtypeid;
	}

	public void setFk_sumtypeid(Long fk_sumtypeid) {
		this.fk_sumtypeid = fk_sumtypeid;
	}

	public String getIsserial() {
		return isserial;
	}

	public void setIsserial(String isserial) {
		this.isserial = isserial;
	}

	public String getIsimei() {
		return isimei;
	}

	public void setIsimei(String isimei) {
		this.isimei = isimei;
	}

	public String getIsconsignment() {
		return isconsignment;
	}

	public void setIsconsignment(String isconsignment) {
		this.isconsignment = isconsignment;
	}

	public String getProducerpartno() {
		return producerpartno;
	}

	public void setProducerpartno(String producerpartno) {
		this.producerpartno = producerpartno;
	}

	public Double getVpe() {
		return vpe;
	}

	public void setVpe(Double vpe) {
		this.vpe = vpe;
	}

	public Double getCalc_pprice() {
		return calc_pprice;
	}

	public void setCalc_pprice(Double calc_pprice) {
		this.calc_pprice = calc_pprice;
	}

	public Double getAverage_pprice() {
		return average_pprice;
	}

	public void setAverage_pprice(Double average_pprice) {
		this.average_pprice = average_pprice;
	}

	public Long getSysarticleid() {
		return sysarticleid;
	}

	public void setSysarticleid(Long sysarticleid) {
		this.sysarticleid = sysarticleid;
	}

	public void setEans(List<ArticleCode> eans) {
		this.eans = eans;
	}

	public void setFk_distributorid(Long fk_distributorid) {
		this.fk_distributorid = fk_distributorid;
	}

	public Long getFk_distributorid() {
		return fk_distributorid;
	}

	public Long getPriority() {
		return priority;
	}

	public void setPriority(Long priority) {
		this.priority = priority;
	}

	public List<ArticleCountry> getArticleCountries() {
		return articleCountries;
	}

	public void setArticleCountries(List<ArticleCountry> articleCountries) {
		this.articleCountries = articleCountries;
	}

	public Long getChildcategoryid() {
		return childcategoryid;
	}

	public void setChildcategoryid(Long childcategoryid) {
		this.childcategoryid = childcategoryid;
	}

	public List<CategoryPathDetails> getCategoryPathDetails() {
		return categoryPathDetails;
	}

	public void setCategoryPathDetails(List<CategoryPathDetails> categoryPathDetails) {
		this.categoryPathDetails = categoryPathDetails;
	}

	public List<ArticleAccessory> getArticleAccessories() {
		return articleAccessories;
	}

	public void setArticleAccessories(List<ArticleAccessory> articleAccessories) {
		this.articleAccessories = articleAccessories;
	}

	// Creates the producer on first use, so setByName and setById can run in either order and land
	// on the same object. For example, setById(7) then setByName("X") gives one producer with id 7
	// and name X. A later setArticleProducer replaces that object and drops both values.
	public void setByName(String byname) {
		if (this.articleProducer == null) {
			this.articleProducer = new ArticleProducer();
		}
		this.articleProducer.setProducerName(byname);
	}

	public void setById(Long byid) {
		if (this.articleProducer == null) {
			this.articleProducer = new ArticleProducer();
		}
		this.articleProducer.setProducerId(byid);
	}

	// Uses the same lazy creation for tax, so setTaxId and setTaxValue share one Tax whichever
	// runs first, and a later setTax replaces it.
	public void setTaxValue(Double taxValue) {
		if (this.tax == null) {
			this.tax = new Tax();
		}
		this.tax.setTaxValue(taxValue);
	}

	public void setTaxId(Long id) {
		if (this.tax == null) {
			this.tax = new Tax();
		}
		this.tax.setId(id);
	}

	// Shares one DiscountGroup with setDiscountGroupkey, so the id and key can be filled in either
	// order, and a later setDiscountGroup(null) discards both.
	public void setFkDiscountGroupid(Long id) {
		if (this.discountGroup == null) {
			this.discountGroup = new DiscountGroup();
		}
		this.discountGroup.setId(id);
	}

	public void setDiscountGroupkey(String key) {
		if (this.discountGroup == null) {
			this.discountGroup = new DiscountGroup();
		}
		this.discountGroup.setDiscountGroupKey(key);
	}

	public List<ArticleCode> getEans() {
		return eans;
	}

	public String getIsclone() {
		return isclone;
	}

	public void setIsclone(String isclone) {
		this.isclone = isclone;
	}

	public Long getSystemId() {
		return systemId;
	}

	public void setSystemId(Long systemId) {
		this.systemId = systemId;
	}

	/**
	 * @param languageKey
	 * @return String, klartextbezeichnung des artikels, returns null if not
	 *         available
	 */
	public String getArticleName(String languageKey) {
		// The first entry whose language key matches, ignoring case, and whose name
		// TalvetoUtil.emptyString does not reject is returned. A matching entry with an empty name
		// is skipped, so a later entry of the same language can still supply the name. A null or
		// empty articleInformations gives null.
		String articleName;
		String articleLanguageKey;
		if (articleInformations != null && articleInformations.size() > 0) {
			for (ArticleInformation ii : articleInformations) {
				// Each entry reached must carry a Language, because it is dereferenced without a
				// check.
				articleLanguageKey = ii.getLanguage().getLanguageKey();
				// The argument is dereferenced, so a null languageKey throws NullPointerException
				// once the list has an entry. An entry whose own key is null fails the match
				// because equalsIgnoreCase returns false.
				if (languageKey.equalsIgnoreCase(articleLanguageKey) == true) {
					articleName    = ii.getArticleName();
					if (TalvetoUtil.emptyString(articleName) == false) {
						return articleName;
					}
				}
			}
		}
		return null;
	}

	/**
	 * @param languageKey
	 * @return String, haupt-beschreibungstext des artikels, returns null if not
	 *         available
	 */
	public String getEndUserDescription(String languageKey) {
		// Runs the same search as getArticleName but over the end-user description: the first
		// entry whose key matches ignoring case and whose description TalvetoUtil.emptyString does
		// not reject wins. The articleDescriptions list is not consulted.
		String articleDescription;
		String articleLanguageKey;
		if (articleInformations != null && articleInformations.size() > 0) {
			for (ArticleInformation ai : articleInformations) {
				// As in getArticleName, each entry reached needs a Language, and languageKey must
				// not be null when the list is non-empty.
				articleLanguageKey = ai.getLanguage().getLanguageKey();
				if (languageKey.equalsIgnoreCase(articleLanguageKey) == true) {
					articleDescription = ai.getEndUserDescription();
					if (TalvetoUtil.emptyString(articleDescription) == false) {
						return articleDescription;
					}
				}
			}
		}
		return null;
	}

	/**
	 * @return Bilddaten des ersten Bildes mit Shoplist-Daten, null wenn keine
	 */
	public byte[] getShoplistImageData() {
		byte[] imageData;
		// Scans images in list order and returns the first non-null array, and since only null is
		// skipped, an empty array counts as found. Images without shoplist data are passed over,
		// so for example [null, data] yields the second image's data.
		if (images != null && images.size() > 0) {
			for (ArticleCommonImage articleImage : images) {
				imageData = articleImage.getShoplistImageData();
				if (imageData != null) {
					return imageData;
				}
			}
		}
		return null;
	}

	/**
	 * @return produzenten-id, null wenn keine angabe vorliegt
	 */
	public Long getProducerId() {
		// Returns null both when there is no producer and when the producer has no id, so callers
		// cannot tell the two apart.
		return articleProducer != null ? articleProducer.getProducerId() : null;
	}

	/**
	 * @return produzentenname, null wenn keine angabe vorliegt
	 */
	public String getProducerName() {
		// Like getProducerId, returns null when the producer is absent or has no name.
		return articleProducer != null ? articleProducer.getProducerName() : null;
	}

	/**
	 * @return Long-Object der Discount group Id
	 */
	public Long getDiscountGroupId() {
		// Reads the id inside discountGroup, not fk_groupid.
		return discountGroup != null ? discountGroup.getId() : null;
	}

	/**
	 * @return Long-Object der id des Tax-steuersatzes
	 */
	public Long getTaxId() {
		return tax != null ? tax.getId() : null;
	}

	/**
	 * @return Steuersatz als Double
	 */
	public Double getTaxValue() {
		// The value is boxed, so unboxing it into a double throws NullPointerException when no tax
		// is set.
		return tax != null ? tax.getTaxValue() : null;
	}

	public List<ArticleUnit> getArticleUnits() {
		return articleUnits;
	}

	public void setArticleUnits(List<ArticleUnit> articleUnits) {
		this.articleUnits = articleUnits;
	}

	public List<ArticleSumtype> getArticleSumtypes() {
		return articleSumtypes;
	}

	public void setArticleSumtypes(List<ArticleSumtype> articleSumtypes) {
		this.articleSumtypes = articleSumtypes;
	}

	public CCArticleDetail getCcAarticleDetail() {
		return ccAarticleDetail;
	}

	public void setCcAarticleDetail(CCArticleDetail ccAarticleDetail) {
		this.ccAarticleDetail = ccAarticleDetail;
	}

	public Boolean getIsContentCardArticle() {
		return isContentCardArticle;
	}

	public void setIsContentCardArticle(Boolean isContentCardArticle) {
		this.isContentCardArticle = isContentCardArticle;
	}

	/**
	 * @return UVP, if available
	 */
	public Double getUVP() {
		// Only the first entry with a UVP string that TalvetoUtil.emptyString accepts counts. The
		// stored UVPprice field is not used as a fallback. A null or empty articleSalesPrices
		// gives null.
		String uvpLanguage;
		if (articleSalesPrices != null && articleSalesPrices.size() > 0) {
			for (ArticleSalesPrice articleSalesPrice : articleSalesPrices) {
				uvpLanguage = articleSalesPrice.getUVP();
				if (TalvetoUtil.emptyString(uvpLanguage) == false) {
					// Double.parseDouble needs a point as the decimal separator: "12.50" gives
					// 12.5, while "12,50" throws NumberFormatException, which reaches the caller
					// instead of moving on to later entries.
					return Double.parseDouble(uvpLanguage);
				}
			}
		}
		return null;
	}

	// Returns only the stored field and does not look at articleSalesPrices.
	public Double getUVPprice() {
		return UVPprice;
	}

	public void setUVPprice(Double uVPprice) {
		this.UVPprice = uVPprice;
	}

	public Long getMainArticleId() {
		return mainArticleId;
	}

	public void setMainArticleId(Long mainArticleId) {
		this.mainArticleId = mainArticleId;
	}

	public String getCategoryKey() {
		return categoryKey;
	}

	public void setCategoryKey(String categoryKey) {
		this.categoryKey = categoryKey;
	}

	public String getEncodedImage() {
		return encodedImage;
	}

	public void setEncodedImage(String encodedImage) {
		this.encodedImage = encodedImage;
	}

	public Language getLanguage() {
		return language;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	public List<Country> getCountries() {
		return countries;
	}

	public void setCountries(List<Country> countries) {
		this.countries = countries;
	}

	public List<ArticleVideo> getArticleVideos() {
		return articleVideos;
	}

	public void setArticleVideos(List<ArticleVideo> articleVideos) {
		this.articleVideos = articleVideos;
	}

	public List<String> getEan() {
		return ean;
	}

	public void setEan(List<String> ean) {
		this.ean = ean;
	}
	
	// Because of the is-prefix, bean tools see a boolean property named learnedArticle.
	public boolean isLearnedArticle() {
		return isLearnedArticle;
	}

	public void setLearnedArticle(boolean isLearnedArticle) {
		this.isLearnedArticle = isLearnedArticle;
	}

	@Override
	public String toString() {
		// Prints every field, lists through their elements' toString and encodedImage in full, so
		// the output grows with the list sizes and the image length.
		return "TalvetoCommonArticle [id=" + id + ", articleno=" + articleno + ", isactive=" + isactive + ", images="
				+ images + ", articleDescriptions=" + articleDescriptions + ", articleInformations=" + articleInformations
				+ ", articleProducer=" + articleProducer + ", tax=" + tax + ", available=" + available + ", light=" + light
				+ ", price=" + price + ", articleSalesPrices=" + articleSalesPrices + ", isstockarticle=" + isstockarticle
				+ ", fk_groupid=" + fk_groupid + ", discountGroup=" + discountGroup + ", fk_unitid=" + fk_unitid + ", fk_sumtypeid="
				+ fk_sumtypeid + ", isserial=" + isserial + ", isimei=" + isimei + ", isconsignment=" + isconsignment
				+ ", producerpartno=" + producerpartno + ", vpe=" + vpe + ", calc_pprice=" + calc_pprice + ", average_pprice="
				+ average_pprice + ", sysarticleid=" + sysarticleid + ", eans=" + eans + ", fk_distributorid=" + fk_distributorid
				+ ", priority=" + priority + ", isclone=" + isclone + ", mainArticleId=" + mainArticleId + ", articleCountries="
				+ articleCountries + ", categoryPathDetails=" + categoryPathDetails + ", articleAccessories=" + articleAccessories
				+ ", articleUnits=" + articleUnits + ", articleSumtypes=" + articleSumtypes + ", isContentCardArticle="
				+ isContentCardArticle + ", ccAarticleDetail=" + ccAarticleDetail + ", UVPprice=" + UVPprice + ", articleVideos="
				+ articleVideos + ", childcategoryid=" + childcategoryid + ", categoryKey=" + categoryKey + ", encodedImage="
				+ encodedImage + ", language=" + language + ", isLearnedArticle=" + isLearnedArticle + ", systemId=" + systemId
				+ ", countries=" + countries + ", ean=" + ean + "]";

	}

}
