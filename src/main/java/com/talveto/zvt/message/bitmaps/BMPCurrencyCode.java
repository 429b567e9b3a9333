/*
 * Holds the currency code as a fixed BCD field built with the argument 2. The int constructor sets
 * the code right after the no-argument constructor has run.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBCD;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "currencyCode")
@ZvtBMPIdentity(id = ZvtBMPCode.CURRENCY_CODE)
public class BMPCurrencyCode extends BMPFixedBCD {

    public BMPCurrencyCode() {
        super(2);
    }

    public BMPCurrencyCode(int value) {
        this();
        setValue(value);
    }
}
