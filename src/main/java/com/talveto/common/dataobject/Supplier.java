package com.talveto.common.dataobject;

import java.io.Serializable;

/**
 * The supplier of a CSV article import (server side). The cashdesk reads no member of it.
 */
public class Supplier implements Serializable {

	private static final long serialVersionUID = -3386604906429706046L;

}
