/*
 * Serializable bean pairing one serial number string with the id of the voucher position it
 * belongs to, plus its own Long id; every accessor passes values through unchanged.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;

public class T_VoucherPosSerial implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	
	private Integer fkVoucherPosId;
	
	private String serialNumber;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getFkVoucherPosId() {
		return fkVoucherPosId;
	}

	public void setFkVoucherPosId(Integer fkVoucherPosId) {
		this.fkVoucherPosId = fkVoucherPosId;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
}
