package com.talveto.printing;

import java.nio.charset.StandardCharsets;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;

import org.apache.log4j.Logger;

/**
 * Writes two lines to the customer (pole) display, a 2x20 character device addressed as a print
 * service by name. The bytes sent are: clear screen (0x0C), line 1 padded or cut to 20 characters,
 * line 2 likewise, in ISO-8859-1.
 */
public class CustomerDispaly {

	private static Logger logger = Logger.getLogger(CustomerDispaly.class);

	private static final int LINE_LENGTH = 20;

	private static final byte CLEAR = 0x0C;

	/**
	 * The three flags are accepted for the callers' signature; every caller passes false and they
	 * change nothing.
	 *
	 * @param serviceName name of the display's print service, as listed in the settings
	 * @return true if the text was handed to the display; false if there is no such service or
	 *         sending failed.
	 */
	public boolean printTextOnDisplay(String serviceName, String line1, String line2, boolean scroll,
			boolean blink, boolean keepScreen) {
		PrintService service = new PrinterUtils().getPrintService(serviceName);
		if (service == null) {
			return false;
		}
		byte[] textBytes = (fit(line1) + fit(line2)).getBytes(StandardCharsets.ISO_8859_1);
		byte[] bytes = new byte[textBytes.length + 1];
		bytes[0] = CLEAR;
		System.arraycopy(textBytes, 0, bytes, 1, textBytes.length);
		try {
			service.createPrintJob().print(new SimpleDoc(bytes, DocFlavor.BYTE_ARRAY.AUTOSENSE, null), null);
			return true;
		} catch (PrintException e) {
			logger.error("customer display: " + e.getMessage(), e);
			return false;
		}
	}

	private static String fit(String line) {
		String s = line == null ? "" : line;
		if (s.length() > LINE_LENGTH) {
			return s.substring(0, LINE_LENGTH);
		}
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < LINE_LENGTH) {
			sb.append(' ');
		}
		return sb.toString();
	}
}
