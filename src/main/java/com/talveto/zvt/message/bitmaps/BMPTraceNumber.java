/*
 * Holds the trace number as a fixed BCD field, built with the argument 3, and exposes it as a
 * plain int property.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedBCD;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "traceNumber")
@ZvtBMPIdentity(id = ZvtBMPCode.TRACE_NUMBER)
public class BMPTraceNumber extends BMPFixedBCD {

    public BMPTraceNumber() {
        super(3);
    }

    @XmlTransient
    public int getTraceNumber() {
        return getValue();
    }

    public void setTraceNumber(int traceNumber) {
        setValue(traceNumber);
    }
}
