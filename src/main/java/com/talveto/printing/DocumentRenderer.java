/*
 * Prints an HTML document in two stages. print(boolean) builds an editor pane around the document
 * and starts a PrinterJob with this object as its Printable. The job then calls print(Graphics,
 * PageFormat, int) once per page, slicing the laid-out pane. The setters for media, document and
 * copies must run before print(boolean), since it reads them when it builds the pane and the
 * attribute set.
 */
package com.talveto.printing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.Media;
import javax.swing.JEditorPane;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Prints an HTMLDocument on a print service: the document is laid out in a JEditorPane as wide as
 * the page's printable area and printed page by page.
 */
public class DocumentRenderer implements Printable {

	private final PrintService printService;
	private Media media;
	private HTMLDocument document;
	/**
	 * One copy unless setCopies is called first.
	 */
	private int copies = 1;
	private JEditorPane pane;

	public DocumentRenderer(PrintService printService) {
		this.printService = printService;
	}

	public void setMedia(Media media) {
		this.media = media;
	}

	public void setDocument(HTMLDocument document) {
		this.document = document;
	}

	public void setCopies(int copies) {
		this.copies = copies;
	}

	/**
	 * @param showDialog show the print dialog first; printing is skipped if it is cancelled
	 */
	public void print(boolean showDialog) throws PrinterException {
		// A new pane is built on every call, and the page callback reads this field, so it must be
		// set before job.print starts.
		pane = new JEditorPane();
		pane.setEditorKit(new HTMLEditorKit());
		pane.setDocument(document);

		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintService(printService);
		job.setPrintable(this);
		PrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
		attributes.add(new Copies(copies));
		if (media != null) {
			attributes.add(media);
		}
		// The dialog may change the attribute set that is then passed to job.print.
		if (showDialog && !job.printDialog(attributes)) {
			return;
		}
		job.print(attributes);
	}

	@Override
	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
		Graphics2D g2 = (Graphics2D) graphics;
		double width = pageFormat.getImageableWidth();
		double height = pageFormat.getImageableHeight();
		// A huge height first lets the pane wrap at the page width, so its preferred height is the
		// full content height; the second call shrinks it to that height.
		pane.setSize((int) width, Integer.MAX_VALUE);
		pane.setSize((int) width, pane.getPreferredSize().height);
		int total = pane.getHeight();
		// Example: a 700-point printable height and 1500-point content give pages 0, 1 and 2; for
		// page 3, 2100 >= 1500, so printing stops.
		if (pageIndex * height >= total) {
			return NO_SUCH_PAGE;
		}
		// Shifting up by pageIndex * height brings this page's slice to the top of the printable
		// area. The clip, in the shifted coordinates, keeps neighbouring slices off the page.
		g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY() - pageIndex * height);
		g2.clipRect(0, (int) (pageIndex * height), (int) width, (int) height);
		pane.paint(g2);
		return PAGE_EXISTS;
	}
}
