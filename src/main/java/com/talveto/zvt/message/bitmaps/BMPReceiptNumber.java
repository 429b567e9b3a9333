/*
 * Holds the receipt number as a fixed BCD field built with the argument 2. It adds no accessors,
 * so callers use the inherited ones.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBCD;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "receiptNumber")
@ZvtBMPIdentity(id = ZvtBMPCode.RECEIPT_NUMBER)
public class BMPReceiptNumber extends BMPFixedBCD {

    public BMPReceiptNumber() {
        super(2);
    }
}
