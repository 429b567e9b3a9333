/*
 * Binds the Geldkarte field to its BMP code and the JAXB element geldkarte; everything else comes
 * from BMPLLLVar.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPLLLVar;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "geldkarte")
@ZvtBMPIdentity(id = ZvtBMPCode.GELDKARTE)
public class BMPGeldkarte extends BMPLLLVar {
}
