/*
 * Exposes a one-byte card type as the XML attribute value, using the number that BMPOneByteBinary
 * reads.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPOneByteBinary;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cardType")
@ZvtBMPIdentity(id = ZvtBMPCode.CARD_TYPE)
public class BMPCardType extends BMPOneByteBinary {

    @XmlAttribute(name = "value")
    public Integer getCardType() {
        // No adapter is attached, so JAXB writes the number in decimal, unlike BMPResultCode and
        // BMPStatusByte.
        return getValue();
    }
}
