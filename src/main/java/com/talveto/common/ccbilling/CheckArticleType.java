package com.talveto.common.ccbilling;

import java.io.Serializable;

/*alias name should be same as given below i.e PK_DISTRIBARTICLEID,  DISTARTICLENUMBER, FK_DISTRIBUTORID, SUMTYPEKEY, as used by the query that fills this class */
public class CheckArticleType implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Renaming or recasing any of these public fields breaks the alias match required above. The
	 * boxed ids may be null.
	 */
	public Long PK_DISTRIBARTICLEID;
	public String DISTARTICLENUMBER;
	public Long FK_DISTRIBUTORID;
	public String SUMTYPEKEY;
	@Override
	public String toString() {
		return "CheckArticleType [PK_DISTRIBARTICLEID=" + PK_DISTRIBARTICLEID
				+ ", DISTARTICLENUMBER=" + DISTARTICLENUMBER
				+ ", FK_DISTRIBUTORID=" + FK_DISTRIBUTORID + ", SUMTYPEKEY="
				+ SUMTYPEKEY + "]";
	}
	
}
