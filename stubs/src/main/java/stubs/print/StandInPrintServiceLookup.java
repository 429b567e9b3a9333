// Stand-in for the local devices: a javax.print lookup offering the receipt printer (with cash drawer) and the customer display.
package stubs.print;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;

/**
 * Registered through META-INF/services/javax.print.PrintServiceLookup, so the program finds the
 * services "ReceiptPrinter" and "CustomerDisplay" by name like real printers (the settings list
 * them too). Every job is written to the spool directory: the system property
 * {@code stubs.print.dir}, default {@code data/print-spool} in the working dir.
 * <ul>
 * <li>raw byte jobs (drawer pulse, display text): {@code <service>-<n>.bin};</li>
 * <li>formatted jobs (the receipt, a Pageable/Printable): rendered to {@code <service>-<n>.pdf}
 * with iText, so its text can be read back;</li>
 * <li>one line per job in {@code jobs.log} (and on standard output): raw jobs in hex and, for the
 * display, as text.</li>
 * </ul>
 */
public class StandInPrintServiceLookup extends PrintServiceLookup {

	public static final String RECEIPT_PRINTER = "ReceiptPrinter";
	public static final String CUSTOMER_DISPLAY = "CustomerDisplay";

	private static final List<StandInPrintService> SERVICES = Collections.unmodifiableList(
			java.util.Arrays.asList(new StandInPrintService(RECEIPT_PRINTER, true),
					new StandInPrintService(CUSTOMER_DISPLAY, false)));

	private static final List<Job> JOBS = Collections.synchronizedList(new ArrayList<Job>());

	/** One job as received by a stand-in service. */
	public static class Job {
		public final String service;
		/** the raw bytes, or null for a formatted job */
		public final byte[] raw;
		public final File file;

		Job(String service, byte[] raw, File file) {
			this.service = service;
			this.raw = raw;
			this.file = file;
		}
	}

	/** All jobs received in this JVM, oldest first. */
	public static List<Job> jobs() {
		synchronized (JOBS) {
			return new ArrayList<Job>(JOBS);
		}
	}

	public static void clearJobs() {
		JOBS.clear();
	}

	static void add(Job job) {
		JOBS.add(job);
	}

	static File spoolDir() {
		File dir = new File(System.getProperty("stubs.print.dir", "data/print-spool"));
		dir.mkdirs();
		return dir;
	}

	@Override
	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
		List<PrintService> found = new ArrayList<PrintService>();
		for (StandInPrintService s : SERVICES) {
			if (flavor == null || s.isDocFlavorSupported(flavor)) {
				found.add(s);
			}
		}
		return found.toArray(new PrintService[0]);
	}

	@Override
	public PrintService[] getPrintServices() {
		return SERVICES.toArray(new PrintService[0]);
	}

	@Override
	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
		return new MultiDocPrintService[0];
	}

	@Override
	public PrintService getDefaultPrintService() {
		return null;
	}
}
