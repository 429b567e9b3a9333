/*
 * Checked exception that decodeDataStream throws when the next id has no registered bitmap class.
 */
package com.talveto.zvt.message.bitmaps.support;

public class UnsupportedBitmapException extends Exception
{
		public UnsupportedBitmapException(String message, Throwable cause) {
			super(message, cause);
		}

		public UnsupportedBitmapException(String message) {
			super(message);
		}
}
