package com.talveto.cashdeskui.util;

public final class Validation {
	private Validation() {
		super();

	}

	/**
	 * Accepts "-12" or "3.50"; rejects "+1", ".5", "1."; null throws.
	 */
	public static boolean isNumeric(String str) {
		return str.matches("-?\\d+(\\.\\d+)?"); // match a number with optional "-"
											// and decimal.

	}
}
