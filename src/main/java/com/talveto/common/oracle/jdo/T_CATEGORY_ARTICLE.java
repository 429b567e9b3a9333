/*
 * Links one distributor article reference to one category reference and records the creation user
 * and date. It is a plain holder with public fields and pass-through accessors, and it keeps no
 * change stamps. Nothing here stops the same article and category pair from appearing in several
 * instances.
 */
package com.talveto.common.oracle.jdo;

import java.io.Serializable;
import java.util.Date;

public class T_CATEGORY_ARTICLE implements Serializable {
	private static final long 	serialVersionUID = -371959267279803902L;
	public Long 				PK_CATEGORY_ARTICLEID;
	public Long 				FK_DISTRIBARTICLEID;
	public Long 				FK_CATEGORYID;
	public Date 				CREATEDATE;
	public String 				CREATEUSER;
	
	public Long getPK_CATEGORY_ARTICLEID() {
		return PK_CATEGORY_ARTICLEID;
	}
	public void setPK_CATEGORY_ARTICLEID(Long pK_CATEGORY_ARTICLEID) {
		PK_CATEGORY_ARTICLEID = pK_CATEGORY_ARTICLEID;
	}
	public Long getFK_DISTRIBARTICLEID() {
		return FK_DISTRIBARTICLEID;
	}
	public void setFK_DISTRIBARTICLEID(Long fK_DISTRIBARTICLEID) {
		FK_DISTRIBARTICLEID = fK_DISTRIBARTICLEID;
	}
	public Long getFK_CATEGORYID() {
		return FK_CATEGORYID;
	}
	public void setFK_CATEGORYID(Long fK_CATEGORYID) {
		FK_CATEGORYID = fK_CATEGORYID;
	}
	public Date getCREATEDATE() {
		return CREATEDATE;
	}
	public void setCREATEDATE(Date cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}
	public String getCREATEUSER() {
		return CREATEUSER;
	}
	public void setCREATEUSER(String cREATEUSER) {
		CREATEUSER = cREATEUSER;
	}
	
	@Override
	public String toString() {
		return "T_CATEGORY_ARTICLE [PK_CATEGORY_ARTICLEID="
				+ PK_CATEGORY_ARTICLEID + ", FK_DISTRIBARTICLEID="
				+ FK_DISTRIBARTICLEID + ", FK_CATEGORYID=" + FK_CATEGORYID
				+ ", CREATEDATE=" + CREATEDATE + ", CREATEUSER="
				+ CREATEUSER + "]";
	}
	
	
}
