/*
 * Holds the VU number as fixed ASCII data built with the argument 15. getVuNumber simply returns
 * the inherited getText result.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPFixedAscii;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "vuNumber")
@ZvtBMPIdentity(id = ZvtBMPCode.VU_NUMBER)
public class BMPVuNumber extends BMPFixedAscii {

    public BMPVuNumber() {
        super(15);
    }

    public String getVuNumber(){
        return this.getText();
    }
}
