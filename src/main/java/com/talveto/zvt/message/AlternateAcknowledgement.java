/*
 * Acknowledgement variant whose first header code is 0x84 and whose second code marks success or
 * failure. On decode it copies the result-code bitmap into rc.
 */
package com.talveto.zvt.message;

import com.talveto.zvt.message.bitmaps.BMPResultCode;
import com.talveto.zvt.message.bitmaps.support.UnsupportedBitmapException;
import com.talveto.zvt.message.bitmaps.support.ZvtBMPCode;
import com.talveto.zvt.message.spi.ZvtErrorCode;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "alternateAcknowledgement")
public class AlternateAcknowledgement extends Acknowledgement {

	public AlternateAcknowledgement() {
		// Integer.decode turns "0x84" into 132, replacing the 0x80 set by the superclass
		// constructor.
		this.ccrc = Integer.decode("0x84");
		this.aprc = 0;
	}

	public AlternateAcknowledgement(int aprc) {
		this();
		this.aprc = aprc;
	}

	@Override
	public boolean isPositive() {
		// Counts as positive only when the second code is 0 or 156 (0x9C); any other value, such
		// as the 255 set by setPositive(false), is negative.
		return (aprc == 156) || (aprc == 0);
	}

	protected void decode() throws IOException {
		try {
			super.decode();
			BMPResultCode res = (BMPResultCode) getBitmap(ZvtBMPCode.RESULT_CODE);
			rc = res.getErrorCode();
		} catch (UnsupportedBitmapException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE,
					"Error processing answer from terminal", ex);
			rc = ZvtErrorCode.PROCESSING_ERROR;
		}
	}

	public void setPositive(boolean positive) {
		this.aprc = positive ? 0 : 255;
	}

}
