/*
 * Base type for every bitmap. Subclasses supply encode and readFromStream, while the id comes from
 * the @ZvtBMPIdentity annotation on the concrete runtime class. readIdFromStream is the shared
 * first step of each read, and decode passes a byte array through readFromStream.
 */
package com.talveto.zvt.message.bitmaps.support;

import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;
import com.talveto.zvt.message.spi.IntAsHexAdapter;
import com.modp.cida.BCD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name="bitmap")
@XmlAccessorType(XmlAccessType.PROPERTY)
public abstract class Bitmap {

	public abstract byte[] encode() throws IOException;

    public abstract void readFromStream(InputStream dis) throws IOException;


    public String getName(){
		return this.getClass().getSimpleName();
	}

	
	@XmlAttribute
	@XmlJavaTypeAdapter(IntAsHexAdapter.class)
	public Integer getId() {
		// Inherits the RuntimeException from getZvtBMPCode for any class lacking the annotation.
		return getZvtBMPCode().getCode();
	}


	@XmlTransient
	public ZvtBMPCode getZvtBMPCode(){
        // getClass() inspects the concrete subclass, so the annotation has to sit on that class
        // itself rather than on an intermediate base such as BMPFixedBCD.
        ZvtBMPIdentity annotation = getClass().getAnnotation(ZvtBMPIdentity.class);
        if (annotation == null)
            throw new RuntimeException("Missing annotation for ZvtBMP class");
        return annotation.id();
    }


    static Integer readBCDFromStream(InputStream in, int count) throws IOException{
        return Integer.parseInt(readBCDStringFromStream(in, count), 10);
    }

    static String readBCDStringFromStream(InputStream in, int count) throws IOException{
        byte[] data = new byte[count];
        // A single read call must deliver all count bytes. A short read, or -1 at end of stream,
        // ends with an IOException.
        int len = in.read(data, 0, count);
        if (len < count){
            throw new IOException("no more data in stream");
        }
        return BCD.decode(data);
    }

    /**
     * Read the Type Id from this stream. The expected Id is retrieved
     * via {@link #getId() }.
     */
    protected void readIdFromStream(InputStream dis) throws IOException{
        int ID = dis.read();
        // End of stream yields -1, which matches no code, so it also raises IllegalStateException.
        if (ID != getId())
            throw new IllegalStateException("Id read from stream does not match BPM id");
    }

    public void decode(byte[] data) throws IOException{
        ByteArrayInputStream dis = new ByteArrayInputStream(data);
        readFromStream(dis);
    }
}
