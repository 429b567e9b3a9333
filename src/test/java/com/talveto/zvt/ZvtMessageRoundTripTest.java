/*
 * Feeds raw ZVT frames through ZvtMessage.readMessage and checks the resulting message class and
 * decoded fields. It also encodes two variable-length bitmaps and decodes the output into fresh
 * instances. BitmapFactory.init() runs once before any frame is read.
 */
package com.talveto.zvt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talveto.zvt.message.Abort;
import com.talveto.zvt.message.Completion;
import com.talveto.zvt.message.StatusInformation;
import com.talveto.zvt.message.bitmaps.BMPAdditionalText;
import com.talveto.zvt.message.bitmaps.BMPCardName;
import com.talveto.zvt.message.bitmaps.support.BitmapFactory;
import com.talveto.zvt.message.spi.ZvtErrorCode;
import com.talveto.zvt.message.spi.ZvtMessage;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ZVT frames through the program's message and bitmap classes (and the BCD they use).
 */
public class ZvtMessageRoundTripTest {

	@BeforeClass
	public static void initBitmaps() {
		BitmapFactory.init();
	}

	/**
	 * Casts each int to byte, so values from 0x80 to 0xFF can be written without casts; for
	 * example 0xFF becomes -1.
	 */
	private static byte[] bytes(int... values) {
		byte[] b = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			b[i] = (byte) values[i];
		}
		return b;
	}

	/**
	 * Each frame is read from its own in-memory stream, so one call decodes exactly one message.
	 */
	private static ZvtMessage read(byte[] frame) throws Exception {
		return ZvtMessage.readMessage(new ByteArrayInputStream(frame));
	}

	@Test
	public void statusInformationAndCompletionAreDecoded() throws Exception {
		ZvtMessage status = read(bytes(0x04, 0x0F, 0x12, 0x27, 0x00, 0x04, 0, 0, 0, 0, 0x10, 0x50,
				0x0B, 0x00, 0x00, 0x42, 0x29, 0x12, 0x34, 0x56, 0x78));
		assertTrue(status instanceof StatusInformation);
		assertEquals(ZvtErrorCode.SUCCESS, ((StatusInformation) status).getStatus());
		assertEquals(12345678, ((StatusInformation) status).getTerminalid());
		assertEquals(42, ((StatusInformation) status).getTraceNumber());

		// A separate frame, of which only the resulting class is checked.
		assertTrue(read(bytes(0x06, 0x0F, 0x00)) instanceof Completion);
	}

	@Test
	public void abortCarriesItsResultCode() throws Exception {
		ZvtMessage abort = read(bytes(0x06, 0x1E, 0x01, 0x05));
		assertEquals(ZvtErrorCode.AUTHORIZATION_DECLINED_BY_AS, ((Abort) abort).getResultCode());
	}

	@Test
	public void variableLengthBitmapsReadBackWhatTheyWrite() throws Exception {
		BMPCardName name = new BMPCardName();
		name.setData("VISA".getBytes(StandardCharsets.ISO_8859_1));
		BMPCardName readName = new BMPCardName();
		// The output of one instance's encode is decoded by another instance. The text comes back
		// equal only if both sides handle the length in the same way.
		readName.decode(name.encode());
		assertEquals("VISA", readName.getCardName());

		BMPAdditionalText text = new BMPAdditionalText();
		text.setData("Thank you".getBytes(StandardCharsets.ISO_8859_1));
		BMPAdditionalText readText = new BMPAdditionalText();
		readText.decode(text.encode());
		assertEquals("Thank you", readText.getText());
	}
}
