package com.talveto.zvt.message.bitmaps.support;

public class EBCDIC {

	private static int displacement = -64; // E.g. 0xf0 for '0', 0xf1 for '1' (as signed byte)


	
	public static byte[] encode(Integer val, int len) {

		byte[] data = new byte[len];
		
		String numString = val.toString(); // decimal for standard integers.
		// A value with more digits than len throws rather than being truncated, e.g. 1000 with len
		// 3.
		if (numString.length() > len)
			throw new IllegalArgumentException("not enough space to format output");
		
		// ebcdic is the representation of the numbers 0-9 as characters.
		// codepage ISO8859 is used for the data string and the characters
		// 0x30-0x39 represent numbers 0..9
		// EBCDIC represents the numbers 0..9 using characters 0xF0-0xF9
		// so characters 0x30..0x39 have to be translated to 0xF0..0xF9
		// This is done using the displacement (-64 as signed byte arithmetic)
		
		// fill in leading zeroes
		int pos;
		for (pos=0; pos<len-numString.length() ; pos++){
			data[pos] = (byte)0xf0;
		}
		for (char c: numString.toCharArray()){
			// Digit '7' is 0x37; adding -64 gives -9, which is the byte 0xf7.
			data[pos++] = (byte)(c + displacement);
		}
		
		return data;
	}
	
	
	public static int decode(byte[] data){

		StringBuilder sb = new StringBuilder(); // chars are correctly displaced then.
		for (byte b : data){
			// Reverses encode: 0xf7 as a signed byte is -9, and -9 minus -64 is 55, the character
			// '7'.
			char c = (char)(((byte)(b & 0xff)-displacement));
			sb.append(c);
		}
			
		return Integer.parseInt(sb.toString(), 10);
	}
	
	
}
