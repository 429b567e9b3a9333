package com.talveto.zvt.message.bitmaps.support;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

public class BMPLLVar extends Bitmap {


    // In XML there is only @data
    protected int len;
	protected byte[] data = null;


	@Override
	public byte[] encode() throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bos.write(getId());
		// Two EBCDIC digits limit len to 0..99; a length of 7 is written as 0xf0 0xf7.
		byte[] llvar = EBCDIC.encode(len, 2);
		bos.write(llvar);
		bos.write(data);
		return bos.toByteArray();
	}

	@Override
	public void readFromStream(InputStream dis) throws IOException {
		readIdFromStream(dis);
		byte[] llvar = new byte[2];
		DataInputStream in = new DataInputStream(dis);
		in.readFully(llvar);
		// The array is sized from the decoded prefix; len is updated to match it.
		int l = EBCDIC.decode(llvar);
		len = l;
		data = new byte[l];
		in.readFully(data);
	}
	
	
	@XmlAttribute
	@XmlJavaTypeAdapter(HexBinaryAdapter.class)
	public byte[] getData() {
		return data;
	}

    /**
     * Set the data content and also the length.
     * Note that for XML format len is not a separate element, but a
     * property of data.
     */
	public void setData(byte[] data) {
		this.data = data;
        this.len = data.length;
	}


    public int getLen() {
        return len;
    }
}
