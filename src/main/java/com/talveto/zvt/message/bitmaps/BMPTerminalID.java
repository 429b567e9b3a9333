/*
 * Holds the terminal ID as a fixed BCD field built with the argument 4. It has no accessors beyond
 * the inherited ones.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBCD;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "terminalId")
@ZvtBMPIdentity(id = ZvtBMPCode.TERMINALID)
public class BMPTerminalID extends BMPFixedBCD {

    public BMPTerminalID() {
        super(4);
    }

}
