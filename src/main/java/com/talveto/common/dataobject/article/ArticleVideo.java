/*
 * Serializable JAXB root with no fields, so an instance carries no data of its own.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Video attached to an article.
 */
@XmlRootElement
public class ArticleVideo implements Serializable {
	private static final long serialVersionUID = 1L;
}
