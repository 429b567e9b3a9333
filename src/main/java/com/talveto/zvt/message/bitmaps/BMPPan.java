/*
 * Binds the PAN field to its BMP code and the JAXB element pan; storage and parsing come from
 * BMPLLVar.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPLLVar;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "pan")
@ZvtBMPIdentity(id = ZvtBMPCode.PAN)
public class BMPPan extends BMPLLVar {
}
