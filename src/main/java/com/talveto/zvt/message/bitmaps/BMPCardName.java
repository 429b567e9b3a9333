/*
 * Decodes the name of the card that was used, held in a variable-length BMPLLVar field, into a
 * string.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPLLVar;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import java.io.UnsupportedEncodingException;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cardName")
@ZvtBMPIdentity(id = ZvtBMPCode.CARD_NAME)
public class BMPCardName extends BMPLLVar {
    /**
     * Card name of used card
     */
    public String getCardName() {
        try {
            // Reads the inherited data field directly, and ISO-8859-1 maps each byte to exactly
            // one character, so the string length equals the byte count.
            return new String(data, "ISO8859-1");
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex);
        }
    }
}
