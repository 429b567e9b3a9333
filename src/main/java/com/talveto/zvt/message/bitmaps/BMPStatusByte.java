/*
 * Exposes the single status byte as the XML attribute value. It passes through IntAsHexAdapter
 * instead of the plain number form that BMPCardType uses.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPOneByteBinary;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;
import com.talveto.zvt.message.spi.IntAsHexAdapter;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "statusByte")
@ZvtBMPIdentity(id = ZvtBMPCode.STATUS_BYTE)
public class BMPStatusByte extends BMPOneByteBinary {

    @XmlAttribute(name = "value")
    @XmlJavaTypeAdapter(IntAsHexAdapter.class)
    public Integer getByteValue() {
        // Only forwards getValue, so reading the attribute never changes the stored byte.
        return getValue();
    }
}
