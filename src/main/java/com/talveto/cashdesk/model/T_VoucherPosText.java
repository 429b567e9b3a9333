/*
 * Holds one text entry attached to a voucher position, keyed by position id and language id. It
 * has a one-character text type, the text itself in description, and creation and change audit
 * stamps. The two Date properties are copied both when set and when read, so no caller shares the
 * stored Date instance. Every other accessor passes its value through unchanged.
 */
package com.talveto.cashdesk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The persistent class for the t_voucher_pos_text database table.
 * 
 */
public class T_VoucherPosText implements Serializable {
	
	private static final long serialVersionUID = -9113493072412616217L;

	private Integer id;
	
	private Integer fkVoucherPosId;
	
	private Integer fkLanguageId;
	
	/**
	 * Defaults to the zero character when never set, since a char cannot be null.
	 */
	private char textType;
	
	private Date createDate;
	
	private String createUser;
	
	private Date changeDate;
	
	private String changeUser;
	
	private String description;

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

	public Integer getFkLanguageId() {
		return fkLanguageId;
	}

	public void setFkLanguageId(Integer fkLanguageId) {
		this.fkLanguageId = fkLanguageId;
	}

	public char getTextType() {
		return textType;
	}

	public void setTextType(char textType) {
		this.textType = textType;
	}

	/**
	 * Copies on read; a null stamp returns null rather than a copy.
	 */
	public Date getCreateDate() {
		if(createDate != null)
			return new Date(createDate.getTime());
		else
			return null;
	}

	/**
	 * Copies the argument so later edits to the caller's Date do not leak into this entry.
	 */
	public void setCreateDate(Date createDate) {
		if(createDate != null)
			this.createDate = new Date(createDate.getTime());
		else
			this.createDate = null;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Date getChangeDate() {
		if(changeDate != null)
			return new Date(changeDate.getTime());
		else
			return null;
	}

	public void setChangeDate(Date changeDate) {
		if(changeDate != null)
			this.changeDate = new Date(changeDate.getTime());
		else
			this.changeDate = null;
	}

	public String getChangeUser() {
		return changeUser;
	}

	public void setChangeUser(String changeUser) {
		this.changeUser = changeUser;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
