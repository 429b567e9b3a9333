/*
 * Mutable, serializable bean for one description line of a voucher position. It stores the line's
 * text, the owning position's id, a language id and the line's position number. Ids are nullable
 * Integers, so an unsaved row can have no id yet. The position is a primitive int and always has a
 * value.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;

/**
 * The persistent class for the t_voucher_pos_desc database table: one line of a voucher
 * position's description.
 */
public class T_VoucherPosDesc implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is null until a value is assigned.
	 */
	private Integer id;

	/**
	 * This holds the owning voucher position's id as a plain Integer, not as an object reference.
	 */
	private Integer fkVoucherPosId;

	private String description;

	/**
	 * This is nullable, so a line may carry no language id.
	 */
	private Integer fkLanguageId;

	/**
	 * This is a primitive, so it defaults to 0 and can't mark a missing value, unlike the Integer
	 * fields.
	 */
	private int position;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getFkVoucherPosId() {
		return fkVoucherPosId;
	}

	public void setFkVoucherPosId(Integer fkVoucherPosId) {
		this.fkVoucherPosId = fkVoucherPosId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getFkLanguageId() {
		return fkLanguageId;
	}

	public void setFkLanguageId(Integer fkLanguageId) {
		this.fkLanguageId = fkLanguageId;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
