/*
 * Holds a printer name and paper format that PrinterUtils reads from and writes to its properties
 * file. Both start as empty strings, and the two-argument constructor is package-private for
 * PrinterUtils.
 */
package com.talveto.printing;

public class PrinterConfig {

	private String printerName = "";
	private String paperFormat = "";

	public PrinterConfig() {}

	PrinterConfig(String name, String paperFormat) {
		this.printerName = name;
		this.paperFormat = paperFormat;
	}

	public String getPaperFormat() {
		return paperFormat;
	}

	public void setPaperFormat(String paperFormat) {
		this.paperFormat = paperFormat;
	}

	public String getPrinterName() {
		return printerName;
	}

	public void setPrinterName(String name) {
		this.printerName = name;
	}

}
