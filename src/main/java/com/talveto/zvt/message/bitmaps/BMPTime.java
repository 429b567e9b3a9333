/*
 * Holds a time as a fixed BCD field, built with the argument 3, and converts it to and from a
 * digit string.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBCD;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "time")
@ZvtBMPIdentity(id = ZvtBMPCode.TIME)
public class BMPTime extends BMPFixedBCD {
    public BMPTime() {
        super(3);
    }

    @XmlTransient
    String getTime() {
        return getString();
    }

    void setTime(String time) {
        // parseInt drops leading zeros, so "093015" is stored as 93015. Non-digit input throws
        // NumberFormatException.
        setValue(Integer.parseInt(time));
    }

}
