// Stand-in print job: writes what a stand-in printer or display receives (see StandInPrintServiceLookup).
package stubs.print;

import com.itextpdf.awt.PdfGraphics2D;
import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import javax.print.Doc;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;

class StandInDocPrintJob implements DocPrintJob {

	private static final AtomicInteger counter = new AtomicInteger();
	private final StandInPrintService service;

	StandInDocPrintJob(StandInPrintService service) {
		this.service = service;
	}

	@Override
	public PrintService getPrintService() {
		return service;
	}

	/**
	 * The attributes argument is ignored: copies, media and the like never change what is written,
	 * where a javax.print service applies the request attributes it supports to the job.
	 */
	@Override
	public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
		try {
			Object data = doc.getPrintData();
			File dir = StandInPrintServiceLookup.spoolDir();
			String base = nextBase(dir);
			if (data instanceof byte[] || data instanceof InputStream) {
				byte[] raw = data instanceof byte[] ? (byte[]) data : readAll((InputStream) data);
				File file = new File(dir, base + ".bin");
				try (OutputStream out = new FileOutputStream(file)) {
					out.write(raw);
				}
				StandInPrintServiceLookup.add(new StandInPrintServiceLookup.Job(service.getName(), raw, file));
				log(dir, base + " raw " + hex(raw)
						+ (StandInPrintServiceLookup.CUSTOMER_DISPLAY.equals(service.getName()) ? "  text \"" + text(raw) + "\"" : ""));
			} else if (data instanceof Pageable || data instanceof Printable) {
				File file = new File(dir, base + ".pdf");
				int pages = data instanceof Pageable ? renderPdf((Pageable) data, file) : renderPdf((Printable) data, file);
				StandInPrintServiceLookup.add(new StandInPrintServiceLookup.Job(service.getName(), null, file));
				log(dir, base + " formatted, " + pages + " page(s) -> " + file.getPath());
			} else {
				throw new PrintException("unsupported print data " + data);
			}
		} catch (IOException e) {
			throw new PrintException(e);
		}
	}

	/** Job numbers go on from the files already in the spool dir, so earlier runs are kept. */
	private String nextBase(File dir) {
		synchronized (counter) {
			while (true) {
				String number = String.format("%04d", counter.incrementAndGet());
				String[] taken = dir.list((d, name) -> name.contains("-" + number + "."));
				if (taken == null || taken.length == 0) {
					return service.getName() + "-" + number;
				}
			}
		}
	}

	private static int renderPdf(Printable printable, File file) throws IOException, PrintException {
		final Printable p = printable;
		final PageFormat pf = new PageFormat();
		return renderPdf(new Pageable() {
			public int getNumberOfPages() {
				return UNKNOWN_NUMBER_OF_PAGES;
			}

			public PageFormat getPageFormat(int pageIndex) {
				return pf;
			}

			public Printable getPrintable(int pageIndex) {
				return p;
			}
		}, file);
	}

	/** Draws every page through PdfGraphics2D; a page is kept only if its Printable says it exists. */
	private static int renderPdf(Pageable pageable, File file) throws IOException, PrintException {
		int known = pageable.getNumberOfPages();
		PageFormat first = pageable.getPageFormat(0);
		Document document = new Document(new Rectangle((float) first.getWidth(), (float) first.getHeight()));
		int pages = 0;
		try (OutputStream out = new FileOutputStream(file)) {
			PdfWriter writer = PdfWriter.getInstance(document, out);
			document.open();
			for (int i = 0; known == Pageable.UNKNOWN_NUMBER_OF_PAGES || i < known; i++) {
				PageFormat pf = pageable.getPageFormat(i);
				float w = (float) pf.getWidth(), h = (float) pf.getHeight();
				PdfContentByte cb = writer.getDirectContent();
				PdfTemplate template = cb.createTemplate(w, h);
				Graphics2D g = new PdfGraphics2D(template, w, h);
				int result;
				try {
					result = pageable.getPrintable(i).print(g, pf, i);
				} catch (java.awt.print.PrinterException e) {
					throw new PrintException(e);
				} finally {
					g.dispose();
				}
				if (result != Printable.PAGE_EXISTS) {
					break;
				}
				document.setPageSize(new Rectangle(w, h));
				document.newPage();
				writer.getDirectContent().addTemplate(template, 0, 0);
				pages++;
				if (i > 200) {
					break;
				}
			}
			if (pages == 0) {
				document.newPage();
				writer.setPageEmpty(false);
			}
			document.close();
		} catch (com.itextpdf.text.DocumentException e) {
			throw new IOException(e);
		}
		return pages;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0) {
			bos.write(buf, 0, n);
		}
		return bos.toByteArray();
	}

	private static String hex(byte[] raw) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < raw.length && i < 64; i++) {
			sb.append(i == 0 ? "" : " ").append(String.format("%02X", raw[i]));
		}
		return raw.length > 64 ? sb + " ..." : sb.toString();
	}

	private static String text(byte[] raw) {
		String s = new String(raw, StandardCharsets.ISO_8859_1);
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			sb.append(c < 0x20 ? '|' : c);
		}
		return sb.toString();
	}

	private static synchronized void log(File dir, String line) throws IOException {
		System.out.println("[print stand-in] " + line);
		try (PrintWriter w = new PrintWriter(new FileWriter(new File(dir, "jobs.log"), true))) {
			w.println(line);
		}
	}

	/**
	 * Gives a new, empty set on every call, where a javax.print job reports attributes of its own.
	 */
	@Override
	public PrintJobAttributeSet getAttributes() {
		return new HashPrintJobAttributeSet();
	}

	/**
	 * Listeners are dropped, so no PrintJobEvent (data transferred, job complete, job failed) ever
	 * reaches them, unlike the DocPrintJob contract, under which a registered listener is told of
	 * the job's events.
	 */
	@Override
	public void addPrintJobListener(PrintJobListener listener) {
	}

	@Override
	public void removePrintJobListener(PrintJobListener listener) {
	}

	/**
	 * Attribute listeners are likewise never kept, so they are never told of job attribute
	 * changes.
	 */
	@Override
	public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
	}

	@Override
	public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
	}
}
