/*
 * Holds the card sequence number as a fixed BCD field, built with the argument 2, and offers a
 * read-only getter that returns it as an int.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBCD;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cardSequenceNumber")
@ZvtBMPIdentity(id = ZvtBMPCode.CARD_SEQUENCE_NUMBER)
public class BMPCardSequenceNumber extends BMPFixedBCD {

    public BMPCardSequenceNumber() {
        super(2);
    }

    public int getSequenceNumber(){
        return getValue();
    }

}
