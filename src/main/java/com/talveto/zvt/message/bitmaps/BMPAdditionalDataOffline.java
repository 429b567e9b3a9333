/*
 * Binds the offline additional-data field to its BMP code and the JAXB element
 * additionalDataEcOffline; its whole behaviour is inherited from BMPLLLVar.
 */
package com.talveto.zvt.message.bitmaps;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.bitmaps.support.BMPLLLVar;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "additionalDataEcOffline")
@ZvtBMPIdentity(id = ZvtBMPCode.ADDITIONAL_DATA_OFFL)
public class BMPAdditionalDataOffline extends BMPLLLVar {
}
