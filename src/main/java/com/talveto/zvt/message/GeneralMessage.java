/*
 * Message for any caller-chosen pair of header codes, with no payload handling of its own.
 */
package com.talveto.zvt.message;

import com.talveto.zvt.message.spi.ZvtMessage;

public class GeneralMessage extends ZvtMessage {

	public GeneralMessage(int ccrc, int aprc) {
		super(ccrc, aprc);
	}

}
