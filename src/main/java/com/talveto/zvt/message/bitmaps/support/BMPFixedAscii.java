/*
 * Holds a fixed-width text field. readFromStream checks the id byte, then reads exactly len bytes
 * as ISO-8859-1 text, and encode writes the id byte followed by the text's bytes.
 */
package com.talveto.zvt.message.bitmaps.support;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BMPFixedAscii extends Bitmap {

	/**
	 * Number of bytes readFromStream takes. It stays 0 with the no-argument constructor, so a read
	 * then consumes no text.
	 */
	int len;
	String text;
	
	
	public BMPFixedAscii(int len){
		this.len = len;
	}
	
	public BMPFixedAscii(){	}
	
	
	@Override
	public byte[] encode() throws IOException {
		ByteArrayOutputStream bas = new ByteArrayOutputStream(len+1);
        bas.write(getId());
        bas.write(text.getBytes("ISO8859-1"));
        return bas.toByteArray();
	}

	@Override
	public void readFromStream(InputStream is) throws IOException {
        readIdFromStream(is);
		byte[] stringBytes = new byte[len];
		new DataInputStream(is).readFully(stringBytes);
        text = new String(stringBytes, "ISO8859-1");	
	}
	
	protected String getText(){
		return text;
	}
	

}
