// Stand-in for a local printer or pole display (see StandInPrintServiceLookup).
package stubs.print;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.PrinterName;
import javax.print.event.PrintServiceAttributeListener;

/**
 * A named service taking raw bytes (AUTOSENSE, and JPEG, which the program's printer lookup asks
 * for) and, for the receipt printer, formatted jobs (Pageable/Printable) on an 80 mm roll.
 */
class StandInPrintService implements PrintService {

	private static final DocFlavor[] RAW = { DocFlavor.BYTE_ARRAY.AUTOSENSE, DocFlavor.BYTE_ARRAY.JPEG,
			DocFlavor.INPUT_STREAM.AUTOSENSE };
	private static final DocFlavor[] FORMATTED = { DocFlavor.SERVICE_FORMATTED.PAGEABLE,
			DocFlavor.SERVICE_FORMATTED.PRINTABLE };

	private final String name;
	private final boolean printer;

	StandInPrintService(String name, boolean printer) {
		this.name = name;
		this.printer = printer;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public DocPrintJob createPrintJob() {
		return new StandInDocPrintJob(this);
	}

	@Override
	public DocFlavor[] getSupportedDocFlavors() {
		if (!printer) {
			return RAW.clone();
		}
		DocFlavor[] all = new DocFlavor[RAW.length + FORMATTED.length];
		System.arraycopy(RAW, 0, all, 0, RAW.length);
		System.arraycopy(FORMATTED, 0, all, RAW.length, FORMATTED.length);
		return all;
	}

	@Override
	public boolean isDocFlavorSupported(DocFlavor flavor) {
		for (DocFlavor f : getSupportedDocFlavors()) {
			if (f.equals(flavor)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor,
			AttributeSet attributes) {
		if (printer && category == MediaPrintableArea.class) {
			// 80 mm roll with 4 mm margins
			return new MediaPrintableArea[] { new MediaPrintableArea(4, 4, 72, 280, MediaPrintableArea.MM) };
		}
		return null;
	}

	@Override
	public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
		return printer && category == MediaPrintableArea.class;
	}

	/**
	 * Accepts every attribute value for every flavor, where a javax.print service answers true
	 * only for values it supports.
	 */
	@Override
	public boolean isAttributeValueSupported(Attribute attrval, DocFlavor flavor, AttributeSet attributes) {
		return true;
	}

	@Override
	public Class<?>[] getSupportedAttributeCategories() {
		return printer ? new Class<?>[] { MediaPrintableArea.class } : new Class<?>[0];
	}

	@Override
	public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
		return null;
	}

	@Override
	public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
		return null;
	}

	@Override
	public PrintServiceAttributeSet getAttributes() {
		PrintServiceAttributeSet set = new HashPrintServiceAttributeSet();
		set.add(new PrinterName(name, null));
		return set;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
		if (category == PrinterName.class) {
			return (T) new PrinterName(name, null);
		}
		return null;
	}

	/**
	 * Listeners are not kept, so they are never told of service attribute changes, unlike the
	 * PrintService contract.
	 */
	@Override
	public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
	}

	@Override
	public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
	}

	@Override
	public ServiceUIFactory getServiceUIFactory() {
		return null;
	}

	@Override
	public String toString() {
		return "stand-in print service " + name;
	}
}
