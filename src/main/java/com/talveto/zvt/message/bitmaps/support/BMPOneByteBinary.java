/*
 * Single-byte binary field whose content is read and written as an unsigned number from 0 to 255.
 */
package com.talveto.zvt.message.bitmaps.support;

import javax.xml.bind.annotation.XmlTransient;

public class BMPOneByteBinary extends BMPFixedBinary {

    public BMPOneByteBinary() {
        super(1);
    }

    /*
     * Return a value between 0 and 255.
     */
    @XmlTransient
    public int getValue(){
        if (data == null)
            throw new IllegalStateException("Data has not yet been read or set");
        return data[0] & 0xff;
    }

    void setValue(int val) {
        this.data = new byte[1];
        // Only the low eight bits are kept, so a value of 300 is stored as 44.
        data[0] = (byte)(val & 0xff);
    }
}
