/*
 * Holds a card expiry date as a fixed BCD field, built with the argument 2. It is read through the
 * superclass's string form.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBCD;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "expiryDate")
@ZvtBMPIdentity(id = ZvtBMPCode.EXPIRY_DATE)
public class BMPExpiryDate extends BMPFixedBCD {

    public BMPExpiryDate() {
        super(2);
    }

    @XmlTransient
    String getDate() {
        return getString();
    }

    void setDate(String time) {
        // parseInt drops leading zeros, so "0925" is stored as 925. Non-digit input throws
        // NumberFormatException.
        setValue(Integer.parseInt(time));
    }
}
