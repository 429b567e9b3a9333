/*
 * Holds the delivery section of a top-up result as a mutable bean that Gson fills by matching JSON
 * keys to these field names, so renaming a field changes which key it reads. All fields are boxed
 * types, so a key missing from the JSON leaves its field null rather than zero.
 */
package com.talveto.cashdesk.topup.dataobject;

import java.io.Serializable;

/**
 * 
 * This dataobject is related to contentdelivery and we fill all parameters while the object mapping by google json
 *
 */
public class ContentDelivery implements Serializable {

	/**
	 * Fixed version for Java serialization; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 3565164413705550789L;
	private Long serial;
	private Long timestamp;
	private String tan;
	private Long validThru;
	private String ppu;
	/**
	 * Kept as a number, so any leading zeros cannot be stored here.
	 */
	private Long pin;
	private Double debLimit;
	private String topupInstruction;

	public Long getSerial() {
		return serial;
	}

	public void setSerial(Long serial) {
		this.serial = serial;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public String getTan() {
		return tan;
	}

	public void setTan(String tan) {
		this.tan = tan;
	}

	public Long getValidThru() {
		return validThru;
	}

	public void setValidThru(Long validThru) {
		this.validThru = validThru;
	}

	public String getPpu() {
		return ppu;
	}

	public void setPpu(String ppu) {
		this.ppu = ppu;
	}

	public Long getPin() {
		return pin;
	}

	public void setPin(Long pin) {
		this.pin = pin;
	}

	public Double getDebLimit() {
		return debLimit;
	}

	public void setDebLimit(Double debLimit) {
		this.debLimit = debLimit;
	}

	public String getTopupInstruction() {
		return topupInstruction;
	}

	public void setTopupInstruction(String topupInstruction) {
		this.topupInstruction = topupInstruction;
	}

	@Override
	public String toString() {
		// Lists all eight fields in declaration order, with a null field shown as "null".
		return "ContentDelivery [serial=" + serial + ", timestamp=" + timestamp + ", tan=" + tan + ", validThru="
				+ validThru + ", ppu=" + ppu + ", pin=" + pin + ", debLimit=" + debLimit + ", topupInstruction="
				+ topupInstruction + "]";
	}

}
