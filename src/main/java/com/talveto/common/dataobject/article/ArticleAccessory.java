package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Accessory article linked to an article.
 */
@XmlRootElement
public class ArticleAccessory implements Serializable {
	private static final long serialVersionUID = 1L;
}
