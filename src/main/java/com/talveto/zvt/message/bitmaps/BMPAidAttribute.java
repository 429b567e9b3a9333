/*
 * Holds the AID attribute as fixed binary data, built with the argument 8, and shows its bytes to
 * JAXB as an XML attribute.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBinary;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "aidAttribute")
@ZvtBMPIdentity(id = ZvtBMPCode.AID_ATTRIBUTE)
public class BMPAidAttribute extends BMPFixedBinary {

    public BMPAidAttribute() {
        super(8);
    }

    @Override
    @XmlAttribute
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] getData() {
        return super.getData();
    }

}
