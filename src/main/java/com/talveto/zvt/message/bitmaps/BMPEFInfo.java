/*
 * Binds the EF info field to its BMP code and the JAXB element efInfo; everything else comes from
 * BMPLLLVar.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPLLLVar;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "efInfo")
@ZvtBMPIdentity(id = ZvtBMPCode.EI_INFO)
public class BMPEFInfo extends BMPLLLVar {
}
