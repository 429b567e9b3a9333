/*
 * JAXB-mapped bean naming a producer by both its id and its display name; the two are set
 * independently.
 */
package com.talveto.common.dataobject.article;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Producer (brand) of an article.
 */
@XmlRootElement
public class ArticleProducer implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long producerId;
	private String producerName;

	public Long getProducerId() {
		return producerId;
	}

	public void setProducerId(Long producerId) {
		this.producerId = producerId;
	}

	public String getProducerName() {
		return producerName;
	}

	public void setProducerName(String producerName) {
		this.producerName = producerName;
	}

}
