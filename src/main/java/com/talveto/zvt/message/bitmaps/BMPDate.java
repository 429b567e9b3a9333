/*
 * Holds a date as a fixed BCD field, built with the argument 2, and converts it to and from a
 * four-digit string.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBCD;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "date")
@ZvtBMPIdentity(id = ZvtBMPCode.DATE)
public class BMPDate extends BMPFixedBCD {
    public BMPDate() {
        super(2);
    }

    @XmlTransient
    String getDate() {
        // Zero-padding puts back the leading zeros that parseInt drops: setDate("0312") stores
        // 312, and getDate returns "0312" again.
        return String.format("%04d", getValue());
    }

    void setDate(String time) {
        // Non-digit input throws NumberFormatException before any value is stored.
        setValue(Integer.parseInt(time));
    }
}
