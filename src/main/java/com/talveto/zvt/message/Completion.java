/*
 * Completion message with header codes 0x06 0x0F that has no fields of its own.
 */
package com.talveto.zvt.message;

import com.talveto.zvt.message.spi.ZvtMessage;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "completion")
public class Completion extends ZvtMessage {
	public Completion() {
        super(0x06, 0x0F);
    }
}
