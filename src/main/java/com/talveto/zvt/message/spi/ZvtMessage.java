package com.talveto.zvt.message.spi;

import com.talveto.zvt.message.Abort;
import com.talveto.zvt.message.Acknowledgement;
import com.talveto.zvt.message.AlternateAcknowledgement;
import com.talveto.zvt.message.Completion;
import com.talveto.zvt.message.Direction;
import com.talveto.zvt.message.bitmaps.support.Bitmap;
import com.talveto.zvt.message.bitmaps.support.BitmapFactory;
import com.talveto.zvt.message.bitmaps.support.UnsupportedBitmapException;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * All marked elements are direct elements of the ZvtMessage - the bitmaps are
 * derived from the data field.
 */
@XmlRootElement(name = "zvt-message")
@XmlAccessorType(XmlAccessType.FIELD)
public class ZvtMessage implements Cloneable {

    /**
     * These instances are shared by every user. writeMessage sets direction on the instance it is
     * called on, so sending one of them changes this shared object.
     */
    public static ZvtMessage ACK = new Acknowledgement();
    public static ZvtMessage ALTERNATIVE_ACK = new AlternateAcknowledgement(0);
    public static ZvtMessage ABORT = new Abort();
    public static ZvtMessage COMPLETION = new Completion();

    /**
     * Integer rather than int so JAXB can apply the hex adapter. writeMessage, hashCode and
     * toString unbox these fields, so both must be set before those are used.
     */
    @XmlAttribute
    @XmlJavaTypeAdapter(IntAsHexAdapter.class)
    protected Integer ccrc;
    @XmlAttribute
    @XmlJavaTypeAdapter(IntAsHexAdapter.class)
    protected Integer aprc;
    /**
     * Length of data as read from the one-byte length field, 0..255. It stays 0 for messages that
     * were built locally.
     */
    @XmlElement
    protected int len;
    // as hex string (2 chars per byte)
    @XmlElement
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] data = null;
    @XmlElement
    // marker to know where this message came from
    Direction direction;
    @XmlTransient
    // all bitmaps of the message - decoded from the data field
    Map<ZvtBMPCode, Bitmap> bitmaps = null;

    public ZvtMessage() {
    }

    protected ZvtMessage(int ccrc, int aprc) {

        this.ccrc = ccrc;
        this.aprc = aprc;
    }

    /**
     * Static method to be able to read data from an InputStream. Is meant to be
     * used for incoming messages to read complete messages from an
     * InputStream.
     *
     * @param in
     * @return the decoded message
     * @throws IOException
     */
    public static ZvtMessage readMessage(InputStream in) throws IOException, UnsupportedBitmapException {
        // The frame is one byte ccrc, one byte aprc, one byte length, then that many data bytes.
        final DataInputStream dis = new DataInputStream(in);
        final int ccrc = dis.readUnsignedByte();
        final int aprc = dis.readUnsignedByte();

        // The factory picks the subclass from the two header bytes. It throws
        // IllegalStateException for a ccrc of 0x04 or 0x06 with an unhandled aprc.
        final ZvtMessage msg = ZvtMessageFactory.createMessage(ccrc, aprc);
        msg.readDataAndDecode(dis);
        System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<  " + msg);
        // set the direction of this transaction
        msg.direction = Direction.INCOMING;
        System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<  " + msg);

        return msg;
    }

    /**
     * This method is meant to be used by the specialized message classes, since
     * it decodes or interprets each message in another way. This method reads
     * all (expected) properties of the message (from the inputStream) and calls
     * decode()
     *
     * @param dis
     * @throws IOException
     */
    protected void readDataAndDecode(DataInputStream dis) throws IOException, UnsupportedBitmapException {
        direction = Direction.INCOMING;
        // A length of 0, or -1 at end of stream, leaves data null. decode then reads from an empty
        // stream.
        len = dis.read();
        if (len > 0) {
            data = new byte[len];
            // Blocks until all len bytes have arrived. It throws EOFException if the stream ends
            // first.
            dis.readFully(data);
        }
        decode();
    }

    /**
     * This method is meant to be used by the specialized message classes, since
     * it decodes or interprets each message in another way.
     *
     * @throws IOException
     */
    protected void decode() throws IOException, UnsupportedBitmapException {
        final DataInputStream dis = getDataInputStreamForDecode();
        try {
            bitmaps = BitmapFactory.decodeDataStream(dis);
        } catch (InstantiationException ex) {
            Logger.getLogger(ZvtMessage.class.getName()).log(Level.SEVERE, null, ex);
            // Reflection failures while creating bitmaps are not part of the declared exceptions,
            // so they are rethrown unchecked.
            throw new RuntimeException(ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ZvtMessage.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        }
    }

    public void writeMessage(OutputStream out) throws IOException {
        // set the direction of this transaction
        direction = Direction.OUTGOING;

        // Creating a new output stream to write encoded data
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        final DataOutputStream dos = new DataOutputStream(bos);
        // this header data goes to the stream
        dos.writeByte(ccrc);
        dos.writeByte(aprc);

        // let the subclasses write their data
        encode();
        // The length must be written after encode(), because encode() is what fills data. The
        // length field is one byte, so writeByte keeps only the low 8 bits and data must stay at
        // or below 255 bytes.
        dos.writeByte(data.length);
        dos.write(data);

        dos.flush();
        // now pass all the data to the actual output stream
        out.write(bos.toByteArray());
        out.flush();
    }

    protected void encode() {
        // Only subclasses that override this can be sent. writeMessage calls it before reading
        // data.
        throw new UnsupportedOperationException("Please override this method for messages you  want to send.");
    }

    @XmlElementWrapper(name="bitmaps")
    @XmlElementRefs({
        @XmlElementRef(type=Bitmap.class, name="bitmap")
    })
    Collection<Bitmap> getBitmaps() {
        // Returns null before decode, so JAXB leaves out the bitmaps wrapper.
        if (bitmaps == null) {
            return null;
        }
        return bitmaps.values();
    }

    boolean hasBitmap(ZvtBMPCode bmp) {
        if (bitmaps == null) {
            return false;
        }
        return bitmaps.containsKey(bmp);
    }

    /**
     * Unchecked cast; the caller's target type decides T. Call only after decode, because bitmaps
     * is null before it. A missing code gives null.
     */
    protected <T extends Bitmap> T getBitmap(ZvtBMPCode bmp) {
        return (T) bitmaps.get(bmp);
    }

    /**
     * Creates a DataInputStream tied to the data of this ZVTMessage to be
     * decoded. Subclasses can override this to alter the used data.
     *
     * @return stream over the data, empty if there is none
     */
    protected DataInputStream getDataInputStreamForDecode() {
        if (data == null) {
            return new DataInputStream(new ByteArrayInputStream(new byte[0]));
        }
        return new DataInputStream(new ByteArrayInputStream(data));
    }

    /**
     * Equality covers only the class and the two header bytes. len, data, direction and bitmaps
     * are ignored, so messages of the same type with different payloads are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ZvtMessage other = (ZvtMessage) obj;
        if (!Objects.equals(this.ccrc, other.ccrc)) {
            return false;
        }
        if (!Objects.equals(this.aprc, other.aprc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 97 * hash + this.ccrc;
        hash = 97 * hash + this.aprc;
        return hash;
    }

    /**
     * toString() method that uses the description method.
     *
     * @return header line followed by the descriptions
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The second header byte is labelled APRC for incoming messages and INSTR otherwise, e.g.
        // "Completion (CCRC=0x06, APRC=0x0F) LEN=0".
        sb.append(String.format("%s (CCRC=0x%02X, %s=0x%02X) LEN=%d", getClass().getSimpleName(), ccrc, direction == Direction.INCOMING ? "APRC" : "INSTR", aprc, len));

        for (String desc : getDescriptions()) {
            sb.append("\n    ").append(desc);
        }

        return sb.toString();
    }

    /**
     * Subclasses should override this to give some helpful descriptions.
     *
     * @return description lines
     */
    protected List<String> getDescriptions() {
        StringBuilder sb = new StringBuilder();
        // With len 0 the list still holds one empty string, which toString prints as an empty
        // indented line.
        if (len > 0) {
            sb.append("DATA=");
            for (int i = 0; i < len; i++) {
                sb.append(String.format("%02X", data[i]));
            }
        }
        List<String> list = new ArrayList<>();
        list.add(sb.toString());
        return list;
    }

    @Override
    public Object clone() {
        ZvtMessage msg = null;
        try {
            // Shallow copy: the clone shares the data array and the bitmaps map with this message.
            msg = (ZvtMessage) super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return msg;
    }
}
