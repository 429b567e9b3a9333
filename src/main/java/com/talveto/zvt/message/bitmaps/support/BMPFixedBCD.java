/*
 * Base for numeric fields stored as len bytes of BCD digits after the id byte. readFromStream
 * parses the digits into value, and encode zero-pads value to len*2 digits (two per byte) before
 * BCD-encoding it. getString renders the same padded digits for XML.
 */
package com.talveto.zvt.message.bitmaps.support;

import com.modp.cida.BCD;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name="fixed-bcd")
public abstract class BMPFixedBCD extends Bitmap {

	
	int len;
	String formatString;
	Integer value;
	
	// raw digit string as read from the stream
	private String textval;
	
	
	
	protected BMPFixedBCD() {};

	
	public BMPFixedBCD(int len) {
		assert len > 0;
		this.len = len;
		// For len 3 this builds "%06d", so a value of 42 is encoded from the digits "000042".
		formatString = String.format("%%0%dd", len*2);
	}

	@Override
	public byte[] encode() throws IOException {
		ByteArrayOutputStream bas = new ByteArrayOutputStream(len+1);
        bas.write(getId());
        bas.write(BCD.encode(String.format(formatString, value)));
        return bas.toByteArray();
	}

	@Override
	public void readFromStream(InputStream dis) throws IOException {
		readIdFromStream(dis);
		textval = readBCDStringFromStream(dis, len);
		// Leading zeros are lost in value; textval keeps the digits exactly as they were read.
		value = Integer.parseInt(textval, 10);
	}
	
	@XmlAttribute
	public Integer getValue() {
		return value;
	}
	
	public void setValue(Integer value) {
		this.value = value;
	}

	@XmlAttribute(name="data")
	public String getString(){
		// Returns null while there is no value. It returns the raw digits read when no format
		// string was built, which happens with the no-argument constructor.
		if (value == null || formatString == null)
			return value == null ? null : textval;
		return String.format(formatString, value);
	}
	
	@XmlTransient
	public int getLen() {
		return len;
	}

}
