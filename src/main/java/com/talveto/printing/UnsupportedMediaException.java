/*
 * Checked exception that PrinterUtils.getMedia throws when a service offers no media with the
 * requested name.
 */
package com.talveto.printing;

public class UnsupportedMediaException extends Exception {
	
	public UnsupportedMediaException(final String message) {
		super(message);
	}
}
