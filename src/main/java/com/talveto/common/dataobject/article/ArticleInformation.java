/*
 * Holds one piece of article text together with a Usage and a Language, and the usage key decides
 * what the text means. Usage and Language are filled either whole through their setters or field
 * by field through helper setters, which create the object on first use. getArticleName and
 * getEndUserDescription return the text only when the usage key matches their fixed key, and
 * setArticleName sets both the text and a matching usage.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement

public class ArticleInformation implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long id;
	private Usage usage;
	private Language language;
	private String information;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Usage getUsage() {
		return usage;
	}

	public void setUsage(Usage usage) {
		this.usage = usage;
	}

	public Language getLanguage() {
		return language;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	public String getInformation() {
		return information;
	}

	public void setInformation(String information) {
		this.information = information;
	}

	/**
	 * After setUsage, this helper and the two below it change the Usage object that was passed in,
	 * because this.usage holds that same reference and a new Usage is made only when the field is
	 * null.
	 */
	public void setUsageKey(String usageKey) {

		if (this.usage == null)
			this.usage = new Usage();
		this.usage.setUsageKey(usageKey);
	}

	public void setUsageDescription(String usageDescription) {

		if (this.usage == null)
			this.usage = new Usage();
		this.usage.setDescription(usageDescription);
	}

	public void setUsageId(Long id) {

		if (this.usage == null)
			this.usage = new Usage();
		this.usage.setId(id);

	}

	/**
	 * The language helpers work like the usage helpers: the first call creates the Language and
	 * later calls fill it further.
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
	 * @return Articlename if usage is of type ARTICLENAME, null otherwise
	 */
	public String getArticleName() {
		// Calls equalsIgnoreCase on the constant, so a usage with a null key gives null instead of
		// throwing, and "articlename" matches as well.
		if (this.usage != null
				&& "ARTICLENAME".equalsIgnoreCase(this.usage.getUsageKey()))
			return this.information;
		else
			return null;
	}

	/**
	 * @return enduser description if usage is of type ARTTXTLONG, null
	 *         otherwise
	 */
	public String getEndUserDescription() {
		if (this.usage != null
				&& "ARTTXTLONG".equalsIgnoreCase(this.usage.getUsageKey()))
			return this.information;
		else
			return null;
	}

	/**
	 * Replaces any existing usage with a new one, so an id or description set before is dropped;
	 * afterwards getArticleName returns articleName and getEndUserDescription returns null.
	 */
	public void setArticleName(String articleName) {
		Usage usage = new Usage();
		usage.setUsageKey("ARTICLENAME");
		this.setUsage(usage);
		this.setInformation(articleName);
	}

	/**
	 * Prints the usage fields, or null without a usage. language is printed through its own
	 * toString.
	 */
	@Override
	public String toString() {
		return "/n ArticleInformation [id=" + id + ", usage=" + (usage == null ? null : usage.getUsageKey() + usage.getId() + usage.getDescription()) + ", language=" + language
				+ ", information=" + information + "]";
	}

}
