/*
 * Turns the bytes of a variable-length BMPLLLVar text field into a string for XML. The decoded
 * text is written as the value attribute, and the raw bytes are kept out of the output.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPLLLVar;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import java.io.UnsupportedEncodingException;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "additionalText")
@ZvtBMPIdentity(id = ZvtBMPCode.ADDITIONAL_TEXT)
public class BMPAdditionalText extends BMPLLLVar {

    @Override
    @XmlTransient
    protected byte[] getData() {
        return super.getData();
    }

    @XmlAttribute(name = "value")
    public String getText() {
        try {
            return new String(getData(), "ISO8859-1");
        } catch (UnsupportedEncodingException ex) {
            // The checked exception is rethrown unchecked, so callers of getText need no throws
            // clause.
            throw new RuntimeException(ex);
        }
    }
}
