/*
 * Holds one description row as four public fields with getters and setters: two Long ids, a Long
 * POSITION and the DESCRIPTION text. Unlike T_VOUCHERPOS, no field here carries @PrimaryKey.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;

public class T_VOUCHERPOS_DESC implements Serializable {

	private static final long serialVersionUID = -9113493072412616217L;

	public Long FK_VOUCHERPOSID;
	public Long FK_LANGID;
	/**
	 * POSITION is a Long and may be null; nothing here orders or numbers rows by it.
	 */
	public Long POSITION;
	public String DESCRIPTION;

	public Long getFK_VOUCHERPOSID() {
		return FK_VOUCHERPOSID;
	}

	public void setFK_VOUCHERPOSID(Long fK_VOUCHERPOSID) {
		FK_VOUCHERPOSID = fK_VOUCHERPOSID;
	}

	public Long getFK_LANGID() {
		return FK_LANGID;
	}

	public void setFK_LANGID(Long fK_LANGID) {
		FK_LANGID = fK_LANGID;
	}

	public Long getPOSITION() {
		return POSITION;
	}

	public void setPOSITION(Long pOSITION) {
		POSITION = pOSITION;
	}

	public String getDESCRIPTION() {
		return DESCRIPTION;
	}

	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
	}

}
