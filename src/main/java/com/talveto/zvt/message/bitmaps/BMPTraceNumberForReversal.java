/*
 * Holds the trace number used for a reversal as a fixed BCD field, built with the argument 3. It
 * can be read as an int, and the class adds no setter.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBCD;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "traceNumberForReversal")
@ZvtBMPIdentity(id = ZvtBMPCode.TRACE_NUMBER_FOR_REVERSAL)
public class BMPTraceNumberForReversal extends BMPFixedBCD {

    public BMPTraceNumberForReversal() {
        super(3);
    }

    public int getTraceNumber(){
        return getValue();
    }

}
