package com.talveto.printing;

import java.nio.charset.StandardCharsets;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;

import org.apache.log4j.Logger;

/**
 * Writes two lines to the customer (pole) display, a 2x20 character device addressed as a print
 * service by name. The bytes sent are: clear screen (0x0C), line 1 padded or cut to 20 characters,
 * line 2 likewise, in ISO-8859-1.
 */
public class CustomerDispaly {

	private static Logger logger = Logger.getLogger(CustomerDispaly.class);

	public static final int LINE_LENGTH = 20;

	private static final byte CLEAR = 0x0C;

	public CustomerDispaly() {
	}

	/**
	 * The three flags are accepted for the callers' signature; every caller passes false and they
	 * change nothing.
	 *
	 * @param serviceName name of the display's print service, as listed in the settings
	 * @return true if the text was handed to the display; false if there is no such service or
	 *         sending failed. Never throws.
	 */
	public boolean printTextOnDisplay(String serviceName, String line1, String line2, boolean scroll,
			boolean blink, boolean keepScreen) {
		try {
			PrintService service = findService(serviceName);
			if (service == null) {
				return false;
			}
			String text = fit(line1) + fit(line2);
			byte[] textBytes = text.getBytes(StandardCharsets.ISO_8859_1);
			byte[] bytes = new byte[textBytes.length + 1];
			bytes[0] = CLEAR;
			System.arraycopy(textBytes, 0, bytes, 1, textBytes.length);
			service.createPrintJob().print(new SimpleDoc(bytes, DocFlavor.BYTE_ARRAY.AUTOSENSE, null), null);
			return true;
		} catch (Throwable t) {
			logger.error("customer display: " + t.getMessage(), t);
			return false;
		}
	}

	private PrintService findService(String serviceName) {
		if (serviceName == null) {
			return null;
		}
		for (PrintService service : PrintServiceLookup.lookupPrintServices(null, null)) {
			if (serviceName.equals(service.getName())) {
				return service;
			}
		}
		return null;
	}

	private static String fit(String line) {
		// control characters (tabs, line breaks) would move the display's cursor
		String s = line == null ? "" : line.replaceAll("\\p{Cntrl}", " ");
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
