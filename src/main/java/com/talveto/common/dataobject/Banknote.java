package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * A banknote or coin of the desk currency: key (e.g. EUR50, also the image name), type "banknote" or "coin", face value and image.
 */
public class Banknote implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;
	private String type;
	private Double value;
	private byte[] image;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public byte[] getImage() {
		return image;
	}

	public void setImage(byte[] image) {
		this.image = image;
	}

}
