/*
 * Wraps the payment amount as a fixed BCD field, built with the argument 6, and handles it as an
 * int count of cents.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBCD;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "amount")
@ZvtBMPIdentity(id = ZvtBMPCode.AMOUNT)
public class BMPAmount extends BMPFixedBCD {

    public BMPAmount() {
        super(6);
    }

    /**
     * Calls the no-argument constructor first, so the superclass is set up before setValue runs;
     * for example, new BMPAmount(1250) holds 1250 cents.
     */
    public BMPAmount(int value) {
        this();
        setValue(value);
    }

    public int getAmountInCents() {
        return getValue();
    }

    @XmlTransient
    public void setAmountInCents(int amountInCents) {
        setValue(amountInCents);
    }

}
