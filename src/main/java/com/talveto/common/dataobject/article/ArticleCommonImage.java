/*
 * Holds one image of an article as its id, image key, image type key, path, original path, raw
 * bytes, an encoded form and a language, and is marked as a JAXB root element. Three language
 * setters share one Language object, which the first of them to run creates. getShoplistImageData
 * exposes the bytes only for one image key.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement

public class ArticleCommonImage implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	private String imageKey;
	private String imageTypeKey;
	private String imagePath;
	/**
	 * The getter and setter pass this array reference through unchanged, so changing the array
	 * elsewhere also changes this object.
	 */
	private byte[] imgdata;
	private String originalImagePath;
	private Language language;
	private String encodedImage;

	
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getImageKey() {
		return imageKey;
	}

	public void setImageKey(String imageKey) {
		this.imageKey = imageKey;
	}

	
	
	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	

	public byte[] getImgdata() {
		return imgdata;
	}

	public void setImgdata(byte[] imgdata) {
		this.imgdata = imgdata;
	}

	public String getOriginalImagePath() {
		return originalImagePath;
	}

	public void setOriginalImagePath(String originalImagePath) {
		this.originalImagePath = originalImagePath;
	}

	public Language getLanguage() {
		return language;
	}

	/**
	 * Creates the Language on the first call, so setLanguageId, setLanguageName and setLanguageKey
	 * can run in any order and each fills one field of the same object.
	 */
	public void setLanguageId(Long id) {

		if (this.language == null)
			this.language = new Language();
		this.language.setId(id);

	}

	public void setLanguageName(String languageName) {

		if (this.language == null)
			this.language = new Language();
		this.language.setLanguageName(languageName);
	}

	public void setLanguageKey(String languageKey) {

		if (this.language == null)
			this.language = new Language();
		this.language.setLanguageKey(languageKey);
	}

	/**
	 * Compares with equalsIgnoreCase, so a key of "shoplist108x108" also returns imgdata and any
	 * other key returns null; a null imageKey throws NullPointerException, since the method is
	 * called on it.
	 */
	public byte[] getShoplistImageData() {

		if (imageKey.equalsIgnoreCase("SHOPLIST108X108"))
			return imgdata;
		else
			return null;
	}

	public String getEncodedImage() {
		return encodedImage;
	}

	public void setEncodedImage(String encodedImage) {
		this.encodedImage = encodedImage;
	}

	public String getImageTypeKey() {
		return imageTypeKey;
	}

	public void setImageTypeKey(String imageTypeKey) {
		this.imageTypeKey = imageTypeKey;
	}

	/**
	 * Prints every byte of imgdata as a number and reads the language fields directly, printing
	 * null for the language when no language setter has run.
	 */
	@Override
	public String toString() {
		return "ArticleCommonImage [id=" + id + ", imageKey=" + imageKey
				+ ", imagePath=" + imagePath
				+ ", imgdata=" + Arrays.toString(imgdata)
				+ ", originalImagePath=" + originalImagePath + ", language="
				+ (language == null ? null : "" + language.getLanguageKey() + language.getLanguageName() + language.getId()) + "]";
	}

	

	
	

}
