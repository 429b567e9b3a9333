/*
 * Exposes the one-byte result code in two ways: as the raw number for XML, passed through
 * IntAsHexAdapter, and as a ZvtErrorCode for program logic.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPOneByteBinary;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;
import com.talveto.zvt.message.spi.IntAsHexAdapter;
import com.talveto.zvt.message.spi.ZvtErrorCode;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "resultCode")
@ZvtBMPIdentity(id = ZvtBMPCode.RESULT_CODE)
public class BMPResultCode extends BMPOneByteBinary {

    @XmlAttribute(name = "value")
    @XmlJavaTypeAdapter(IntAsHexAdapter.class)
    public Integer getResultCode() {
        return super.getValue();
    }

    @XmlTransient
    public ZvtErrorCode getErrorCode() {
        return ZvtErrorCode.findByCode(getValue());
    }

}
