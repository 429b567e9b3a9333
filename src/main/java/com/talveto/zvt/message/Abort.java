/*
 * Abort message with header codes 0x06 0x1E, whose payload holds a single status byte that is
 * decoded into an error code.
 */
package com.talveto.zvt.message;

import com.talveto.zvt.message.spi.ZvtErrorCode;
import com.talveto.zvt.message.spi.ZvtMessage;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "abort")
public class Abort extends ZvtMessage {

	@XmlElement(name = "status")
	ZvtErrorCode resultCode;
	public Abort() {
		super(0x06, 0x1E);
	}
	
	@Override
	protected void decode() throws IOException {
		DataInputStream dis = getDataInputStreamForDecode();
		// Reads only the first payload byte; on an empty payload read returns -1, and that value
		// is passed to findByCode.
		resultCode = ZvtErrorCode.findByCode(dis.read());
	}

	@Override
	protected List<String> getDescriptions() {
		List<String> list = new ArrayList<>();
		list.add("Status: "+ resultCode.toString());
		return list;
	}
	
	public ZvtErrorCode getResultCode() {
		return resultCode;
	}	

}
