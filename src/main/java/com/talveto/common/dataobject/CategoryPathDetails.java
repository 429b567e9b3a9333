package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * One step of the category path of a TalvetoCommonArticle (server side). The cashdesk reads no
 * member of it.
 */
public class CategoryPathDetails implements Serializable {

	private static final long serialVersionUID = 4212734985212160734L;

}
