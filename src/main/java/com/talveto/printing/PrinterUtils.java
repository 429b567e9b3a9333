/*
 * Finds print services and media, and persists the chosen printer name and paper format in an XML
 * properties file in the user's home directory. Name lookups search only services that accept JPEG
 * byte arrays, and a null name yields the system default service. getPrinterConfig loads the file
 * into the shared props object, and store updates and writes back that same object, so both
 * methods work on one Properties instance.
 */
package com.talveto.printing;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.standard.Media;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class PrinterUtils {

	/**
	 * Keys in the XML file; if they change, previously stored values are no longer found and
	 * getPrinterConfig returns empty strings.
	 */
	public static final String PROP_PAPERSIZE = "paperFormat";
	public static final String PROP_PRINTERNAME = "printerName";

	private String propfile;

	private Properties props;

	/** logger for this class */
	private static Logger logger = Logger.getLogger(PrinterUtils.class);

	public PrinterUtils() {
		props = new Properties();
		propfile = System.getProperty("user.home")
				+ "/.printingApplet.properties";
	}

	public static void setSystemLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
	}

	public PrintService getDefaultPrintService() {

		return PrintServiceLookup.lookupDefaultPrintService();

	}

	/**
	 * Matching is exact and case-sensitive on the service name. A name that exists but belongs to
	 * a service without JPEG byte-array support returns null.
	 */
	public PrintService getPrintService(String printServiceName) {
		if (printServiceName == null)
			return getDefaultPrintService();

		List<PrintService> ps = getPrintServices();
		Iterator<PrintService> it = ps.iterator();
		while (it.hasNext()) {
			PrintService printService = it.next();
			if (printService.getName().equals(printServiceName)) {
				return printService;
			}
		}
		return null;
	}

	public List<PrintService> getPrintServices() {
		// Only services able to print JPEG byte arrays are listed, so this flavour filters every
		// name-based lookup in this class.
		DocFlavor flavor = DocFlavor.BYTE_ARRAY.JPEG;

		PrintService[] printServices = PrintServiceLookup.lookupPrintServices(
				flavor, null);

		return Arrays.asList(printServices);

	}

	public List<PrintService> getPrintServices(String mediaSizeName) {
		List<PrintService> ps = getPrintServices();
		List<PrintService> serviceList = null;
		// The argument is a regular expression tested with find, so a fragment such as "a4"
		// matches any media name containing it, case-sensitively. The break adds each service at
		// most once.
		Pattern pattern = Pattern.compile(mediaSizeName);
		if (0 < ps.size()) {
			serviceList = new ArrayList<PrintService>();
			Iterator<PrintService> it = ps.iterator();
			while (it.hasNext()) {
				PrintService printService = it.next();
				Media[] med = (Media[]) printService.getSupportedAttributeValues(
						Media.class, null, null);
				// services without media support report null
				if (med == null) {
					continue;
				}
				for (int j = 0; j < med.length; j++) {
					Media media = med[j];
					String mediaName = media.toString();

					Matcher matcher = pattern.matcher(mediaName);
					if (matcher.find()) {
						serviceList.add(printService);
						break;
					}
				}
			}
			return serviceList;
		} else {
			// When no service exists at all the result is null; when services exist but none
			// match, an empty list is returned.
			return null;
		}
	}

	/**
	 * Returns stored value from xml file or default value.
	 */
	public PrinterConfig getPrinterConfig() {

		// Any failure to open or parse the file, including a missing file on first use, yields a
		// config with "<null>" in both fields instead of empty strings.
		try (FileInputStream in = new FileInputStream(propfile)) {
			props.loadFromXML(in);
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
			return new PrinterConfig("<null>", "<null>");
		}

		String name = props.getProperty(PROP_PRINTERNAME, "");
		String paperFormat = props.getProperty(PROP_PAPERSIZE, "");

		return new PrinterConfig(name, paperFormat);
	}

	/**
	 * Writes every property held in props, so values loaded earlier by getPrinterConfig are kept
	 * alongside the two updated keys.
	 */
	public synchronized void store(PrinterConfig pc) {
		try {
			props.put(PROP_PAPERSIZE, pc.getPaperFormat());
			props.put(PROP_PRINTERNAME, pc.getPrinterName());
			try (FileOutputStream out = new FileOutputStream(propfile)) {
				props.storeToXML(out,
						"File created by Sample Printing Applet.");
			}
		} catch (IOException ex) {
			logger.error(ex.getMessage(), ex);
		}
	}

	/**
	 * Compares each supported media's string form to the name, ignoring case. It throws when the
	 * service reports no media or none match, so it never returns null.
	 */
	static Media getMedia(PrintService ps, String media)
			throws UnsupportedMediaException {

		Media[] med = (Media[]) ps.getSupportedAttributeValues(Media.class,
				null, null);
		if (null != med && 0 < med.length) {
			for (int i = 0; i < med.length; i++) {
				Media mediaSize = med[i];
				if (mediaSize.toString().equalsIgnoreCase(media)) {
					return mediaSize;
				}
			}
		}

		throw new UnsupportedMediaException("Media with name '" + media
				+ "'\n" + "not supported by print service" + ps.getName());

	}

	/**
	 * Resets the name of the printer to the passed one
	 */
	boolean setConfiguredPrintService(String printerName) {
		// The name is checked against JPEG-capable services before saving. If getPrinterConfig
		// fails, the stored paper format becomes "<null>".
		List<PrintService> ps = getPrintServices();
		for (int i = 0; i < ps.size(); i++) {
			PrintService printService = ps.get(i);
			if (printService.getName().equals(printerName)) {
				PrinterConfig pc = this.getPrinterConfig();
				pc.setPrinterName(printerName);
				store(pc);
				return true;
			}
		}
		return false;
	}

}
