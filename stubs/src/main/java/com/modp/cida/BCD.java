// Stand-in for outside code (com.modp.cida.BCD, not served by any registry): packed BCD used by the ZVT bitmaps.
package com.modp.cida;

/**
 * Packed BCD: two decimal digits per byte, the first digit in the high nibble.
 */
public class BCD {

	/**
	 * @param digits decimal digits; an odd count gets a leading 0
	 * @return packed bytes, e.g. "001050" gives 00 10 50
	 */
	public static byte[] encode(String digits) {
		String s = digits.length() % 2 == 0 ? digits : "0" + digits;
		byte[] out = new byte[s.length() / 2];
		for (int i = 0; i < out.length; i++) {
			int hi = Character.digit(s.charAt(2 * i), 10);
			int lo = Character.digit(s.charAt(2 * i + 1), 10);
			if (hi < 0 || lo < 0) {
				throw new IllegalArgumentException("not a decimal digit string: " + digits);
			}
			out[i] = (byte) ((hi << 4) | lo);
		}
		return out;
	}

	/**
	 * @return two digits per byte, leading zeros kept, e.g. 00 00 01 gives "000001"
	 */
	public static String decode(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			int hi = (b >> 4) & 0x0F;
			int lo = b & 0x0F;
			if (hi > 9 || lo > 9) {
				throw new IllegalArgumentException(String.format("not a BCD byte: %02X", b));
			}
			sb.append((char) ('0' + hi)).append((char) ('0' + lo));
		}
		return sb.toString();
	}
}
