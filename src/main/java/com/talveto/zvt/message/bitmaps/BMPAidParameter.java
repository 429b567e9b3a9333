/*
 * Holds the AID parameter as fixed binary data, built with the argument 5, and shows its bytes to
 * JAXB as a hex string attribute.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBinary;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "aidParameter")
@ZvtBMPIdentity(id = ZvtBMPCode.AID_PARAMETER)
public class BMPAidParameter extends BMPFixedBinary {

    public BMPAidParameter() {
        super(5);
    }

    /**
     * Unlike in BMPAidAttribute, this override widens getData to public, so any caller can read
     * the bytes directly.
     */
    @Override
    @XmlAttribute
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    public byte[] getData() {
        return super.getData();
    }
}
