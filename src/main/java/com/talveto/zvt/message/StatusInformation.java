/*
 * Status information message with header codes 0x04 0x0F. After the base decode it pulls the trace
 * number, terminal ID and result code out of its bitmaps into fields. The result code is exposed
 * through both getStatus and getResultCode.
 */
package com.talveto.zvt.message;

import com.talveto.zvt.message.bitmaps.BMPResultCode;
import com.talveto.zvt.message.bitmaps.BMPTerminalID;
import com.talveto.zvt.message.bitmaps.BMPTraceNumber;
import com.talveto.zvt.message.bitmaps.support.UnsupportedBitmapException;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;
import com.talveto.zvt.message.spi.ZvtErrorCode;
import com.talveto.zvt.message.spi.ZvtMessage;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "status")
@XmlAccessorType(XmlAccessType.FIELD)
public class StatusInformation extends ZvtMessage {

	@XmlElement(name = "status")
	ZvtErrorCode status;

	/**
	 * Field access means JAXB also writes these two unannotated fields, as elements named after
	 * the fields.
	 */
	int terminalid;
	int traceNumber;
	
	public StatusInformation() {
		super(0x04, 0x0F);
	}

	public ZvtErrorCode getStatus() {
		return status;
	}

	public int getTerminalid() {
		return terminalid;
	}
	
	public int getTraceNumber() {
		return traceNumber;
	}	

	/**
	 * Bitmaps are read in the order trace number, terminal ID, result code. If any one is
	 * unsupported, status becomes PROCESSING_ERROR; fields read before it keep their values, and
	 * the ones after it stay 0.
	 */
	protected void decode() throws IOException {
		try {
			super.decode();
			
			BMPTraceNumber trace = (BMPTraceNumber) getBitmap(ZvtBMPCode.TRACE_NUMBER);
			traceNumber = trace.getTraceNumber();
			
			BMPTerminalID termid = (BMPTerminalID) getBitmap(ZvtBMPCode.TERMINALID);
			terminalid = termid.getValue();
			
			BMPResultCode rc = (BMPResultCode) getBitmap(ZvtBMPCode.RESULT_CODE);
			status = rc.getErrorCode();
		} catch (UnsupportedBitmapException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE,
					"Error processing answer from terminal", ex);

			status = ZvtErrorCode.PROCESSING_ERROR;
		}
	}
	
	public ZvtErrorCode getResultCode(){
		return status;
	}	

	protected List<String> getDescriptions() {
		// The status text is appended after the base descriptions, so the list returned by the
		// superclass must accept additions.
		List<String> list = super.getDescriptions();
		list.add(this.status.toString());
		return list;
	}

}
