/*
 * Exposes a one-byte card type ID as the XML attribute value. No adapter is attached, so JAXB
 * writes the inherited number in plain decimal.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPOneByteBinary;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cardTypeId")
@ZvtBMPIdentity(id = ZvtBMPCode.CARD_TYPE_ID)
public class BMPCardTypeID extends BMPOneByteBinary {
    @XmlAttribute(name = "value")
    public Integer getCardTypeId() {
        return getValue();
    }
}
