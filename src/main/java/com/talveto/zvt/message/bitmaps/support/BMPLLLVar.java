/*
 * Variable-length byte field whose size is sent as a three-character EBCDIC decimal prefix between
 * the id byte and the data. setData and readFromStream both keep len equal to data.length for
 * encode.
 */
package com.talveto.zvt.message.bitmaps.support;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement
public class BMPLLLVar extends Bitmap {

    int len;
    byte[] data = null;

    @Override
    public byte[] encode() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(getId());
        // The length is written as three digits, so only 0 to 999 fit. For example, 42 becomes
        // 0xF0 0xF4 0xF2.
        byte[] lllvar = EBCDIC.encode(len, 3);
        bos.write(lllvar);
        bos.write(data);
        return bos.toByteArray();
    }

    @Override
    public void readFromStream(InputStream dis) throws IOException {
        readIdFromStream(dis);
        byte[] lllvar = new byte[3];
        DataInputStream in = new DataInputStream(dis);
        in.readFully(lllvar);
        // The data size comes from the stream and is kept in len for encode.
        int l = EBCDIC.decode(lllvar);
        len = l;
        data = new byte[l];
        in.readFully(data);
    }

    @XmlTransient
    protected byte[] getData() {
        return data;
    }

    /**
     * data must not be null, since its length is taken here.
     */
    public void setData(byte[] data) {
        this.data = data;
        this.len = data.length;
    }

    public int getLen() {
        return len;
    }
}
