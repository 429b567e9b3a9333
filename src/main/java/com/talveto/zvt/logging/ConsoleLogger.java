/*
 * Logger that writes every level identically to standard output, one timestamped entry per call.
 * Messages are first rendered as indented XML.
 */
package com.talveto.zvt.logging;

import com.talveto.zvt.message.spi.ZvtMessage;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

public class ConsoleLogger implements Logger {
	protected void log(String text){
            // The pattern gives the date, a literal T, the time, a dot and milliseconds, then the
            // zone offset such as +0100, followed by a colon and the text.
            System.out.println(String.format("%1$tFT%1$tT.%1$tL%1$tz: %2$s", new Date(), text));
	}

	/**
	 * Writes the text as one entry and then the stack trace as a second entry. The trace string
	 * already starts with its own timestamp, so that entry shows two timestamps.
	 */
	protected void log(String text, Throwable throwable) {
            log(text);
            StringWriter sw = new StringWriter();
            sw.append(String.format("%1$tFT%1$tT.%1$tL%1$tz: ", new Date()));
            throwable.printStackTrace(new PrintWriter(sw));
            log(sw.toString());
	}	
	
	@Override
	public void info(String text, Throwable throwable) {
            log(text, throwable);
	}

	@Override
	public void info(String text) {
            log(text);
	}

	@Override
	public void info(ZvtMessage msg) {
            log(XmlUtils.toXmlString(msg));
	}

	@Override
	public void debug(String text) {
            log(text);
	}

	@Override
	public void debug(String text, Throwable throwable) {
            log(text, throwable);
	}

	@Override
	public void debug(ZvtMessage msg) {
            log(XmlUtils.toXmlString(msg));
	}

	@Override
	public void error(String text) {
            log(text);
	}

	@Override
	public void error(String text, Throwable throwable) {
            log(text, throwable);
	}

	@Override
	public void error(ZvtMessage msg) {
            log(XmlUtils.toXmlString(msg));
	}

}
