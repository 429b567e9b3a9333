/*
 * Fixed-length raw byte field. readFromStream checks the id byte and fills data with exactly len
 * bytes, and encode writes the id byte followed by the first len bytes of data.
 */
package com.talveto.zvt.message.bitmaps.support;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name="fixed-binary")
public class BMPFixedBinary extends Bitmap {
	
	int len;
	byte[] data = null;

    public BMPFixedBinary() { }

	public BMPFixedBinary(int len) {
		assert len > 0;
		this.len = len;
	}

    @Override
    public byte[] encode() throws IOException {
        byte[] out = new byte[len+1];
        // The id is narrowed to one byte. data must already hold at least len bytes, or the copy
        // below fails.
        out[0] = (byte)getId().intValue();
        System.arraycopy(data, 0, out, 1, len);
        return out;
    }

    @Override
    public void readFromStream(InputStream dis) throws IOException {
        readIdFromStream(dis);
        this.data = new byte[len];
        new DataInputStream(dis).readFully(this.data);
    }

    @XmlTransient
    public int getLen() {
        return len;
    }

    @XmlTransient
    protected byte[] getData() {
        return data;
    }

}
