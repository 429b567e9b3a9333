/*
 * Holds the turnover record number as a fixed BCD field built with the argument 3. It adds no
 * accessors, so values go through the superclass's methods.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBCD;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "turnoverRecordNumber")
@ZvtBMPIdentity(id = ZvtBMPCode.TURNOVER_RECORD_NUMBER)
public class BMPTurnoverRecordNumber extends BMPFixedBCD {
    public BMPTurnoverRecordNumber() {
        super(3);
    }
}
