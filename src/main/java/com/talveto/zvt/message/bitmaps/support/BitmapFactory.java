/*
 * Maps one-byte bitmap ids to their classes and turns a byte stream into bitmap objects. The
 * static block fills the id table once through registerClass. decodeDataStream then repeatedly
 * peeks at the next id, creates the registered class and lets that object consume its own id and
 * body.
 */
package com.talveto.zvt.message.bitmaps.support;

import com.talveto.zvt.message.bitmaps.BMPAdditionalDataOffline;
import com.talveto.zvt.message.bitmaps.BMPAdditionalText;
import com.talveto.zvt.message.bitmaps.BMPAidAttribute;
import com.talveto.zvt.message.bitmaps.BMPAidParameter;
import com.talveto.zvt.message.bitmaps.BMPAmount;
import com.talveto.zvt.message.bitmaps.BMPCardName;
import com.talveto.zvt.message.bitmaps.BMPCardSequenceNumber;
import com.talveto.zvt.message.bitmaps.BMPCardType;
import com.talveto.zvt.message.bitmaps.BMPCardTypeID;
import com.talveto.zvt.message.bitmaps.BMPCurrencyCode;
import com.talveto.zvt.message.bitmaps.BMPDate;
import com.talveto.zvt.message.bitmaps.BMPEFInfo;
import com.talveto.zvt.message.bitmaps.BMPExpiryDate;
import com.talveto.zvt.message.bitmaps.BMPGeldkarte;
import com.talveto.zvt.message.bitmaps.BMPPan;
import com.talveto.zvt.message.bitmaps.BMPReceiptNumber;
import com.talveto.zvt.message.bitmaps.BMPResultCode;
import com.talveto.zvt.message.bitmaps.BMPStatusByte;
import com.talveto.zvt.message.bitmaps.BMPTerminalID;
import com.talveto.zvt.message.bitmaps.BMPTime;
import com.talveto.zvt.message.bitmaps.BMPTraceNumber;
import com.talveto.zvt.message.bitmaps.BMPTraceNumberForReversal;
import com.talveto.zvt.message.bitmaps.BMPTurnoverRecordNumber;
import com.talveto.zvt.message.bitmaps.BMPVuNumber;
import com.talveto.zvt.message.bitmaps.annotation.ZvtBMPIdentity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class BitmapFactory {
	

	final static Map<Integer, Class<? extends Bitmap>> bitmapClasses = new HashMap<Integer, Class<? extends Bitmap>>();
	

	static{
        // An exception from registerClass here aborts initialization of BitmapFactory. A missing
        // annotation or a duplicate id therefore leaves the class unusable.
        registerClass(BMPAdditionalDataOffline.class);
		registerClass(BMPAdditionalText.class);
        registerClass(BMPAidAttribute.class);
        registerClass(BMPAidParameter.class);
		registerClass(BMPAmount.class);
		registerClass(BMPCardName.class);
		registerClass(BMPCardSequenceNumber.class);
		registerClass(BMPCardType.class);
        registerClass(BMPCardTypeID.class);
		registerClass(BMPCurrencyCode.class);
		registerClass(BMPDate.class);
		registerClass(BMPExpiryDate.class);
        registerClass(BMPEFInfo.class);
		registerClass(BMPGeldkarte.class);
		registerClass(BMPPan.class);
		registerClass(BMPReceiptNumber.class);
		registerClass(BMPResultCode.class);
		registerClass(BMPStatusByte.class);
		registerClass(BMPTerminalID.class);
		registerClass(BMPTime.class);
		registerClass(BMPTraceNumber.class);
        registerClass(BMPTraceNumberForReversal.class);
		registerClass(BMPTurnoverRecordNumber.class);
		registerClass(BMPVuNumber.class);
	};
	
	private static void registerClass(Class<? extends Bitmap> clazz){
		
		ZvtBMPIdentity annotation = clazz.getAnnotation(ZvtBMPIdentity.class);
		if (annotation == null)
			throw new IllegalArgumentException("Class to register is not annotated with @ZvtBMPIdentity");
		int id = annotation.id().getCode();
		// Two classes sharing one code would make the lookup ambiguous, so the second registration
		// is rejected with a message naming both classes.
		if (bitmapClasses.containsKey(id)){
			throw new IllegalArgumentException(
					"Class with id " + id + " already registered by class " + bitmapClasses.get(Integer.valueOf(id))+
					". Registering class was: " + clazz.getName() + ".");
		}
		bitmapClasses.put(annotation.id().getCode(), clazz);
		System.out.println("Registered class " + clazz.getName() + " for BMP " + id + ".");
	}
	
	/**
	 * Touching any static member runs the static block; this empty method lets callers trigger
	 * registration early.
	 */
	public static void init(){
		// called to ensure that the static block has been run once.
	}
	

	
	public static Map<ZvtBMPCode, Bitmap> decodeDataStream(InputStream in) throws IOException, InstantiationException, IllegalAccessException, UnsupportedBitmapException{
		
		// This map does not allow null keys (but we don't need it here)
		Map<ZvtBMPCode, Bitmap> bitmaps = new EnumMap<ZvtBMPCode, Bitmap>(ZvtBMPCode.class);
		
		//peeking at the id of the next bitmap requires a stream supporting mark/reset
		//ByteArrayStream supports it, but Socket InputStream does not.
		
		InputStream dis = in;	//create an alias name
		// Socket streams lack mark/reset, so they are wrapped. The wrapper may buffer bytes beyond
		// the last bitmap, and the caller's original stream then no longer returns them.
		if (! in.markSupported()){
			dis = new BufferedInputStream(in);
		}
		// Decoding stops as soon as available() reports 0, so only bytes readable without blocking
		// are decoded.
		while(dis.available() > 0){	
			// A read limit of 10 is enough, because only the single id byte is read before reset.
			dis.mark(10);  // for reset
			int id = dis.read();
			dis.reset();
			// An unknown id ends the whole decode, since nothing tells how many bytes that bitmap
			// occupies in order to skip it.
			if (! bitmapClasses.containsKey(id))
				throw new UnsupportedBitmapException(String.format("Unable to handle bitmap with id 0x%02x", id));
			// newInstance needs an accessible no-argument constructor. The bitmap then re-reads
			// its own id byte and reads its body.
			Bitmap bmp = bitmapClasses.get(id).newInstance();
			bmp.readFromStream(dis);
			// A second bitmap with the same code replaces the first one in the map.
			bitmaps.put(bmp.getZvtBMPCode(), bmp);
		}
		return bitmaps;
	}
	
	


}
