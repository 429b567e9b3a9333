package com.talveto.common.kiosk.dataobject;

import java.io.Serializable;

/**
 * One video of a kiosk digital-signage configuration. The cashdesk reads no member of it.
 */
public class DigisignVideoDetail implements Serializable {

	private static final long serialVersionUID = -1442516305431978122L;

}
