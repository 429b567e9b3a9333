/*
 * Authorization request with header codes 0x06 0x01, built from an amount in cents and a numeric
 * currency code. Its payload is the amount bitmap followed by the currency bitmap.
 */
package com.talveto.zvt.message;

import com.talveto.zvt.message.bitmaps.BMPAmount;
import com.talveto.zvt.message.bitmaps.BMPCurrencyCode;
import com.talveto.zvt.message.spi.ZvtMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "authorization")
@XmlAccessorType(XmlAccessType.FIELD)
public class Authorization extends ZvtMessage {

	@XmlElement(name = "amount-in-cents")
	int amountInCents;

	@XmlElement(name = "currency-code")
	int currencyCode;

	public Authorization() {
		super(0x06, 0x01);
	}

	public Authorization(int amount) {
		this();
		this.amountInCents = amount;
		// 978 is the ISO 4217 numeric code for the euro, the default when no currency is given.
		this.currencyCode = 978;
	}

	public Authorization(int amount, int currencyCode) {
		this();
		this.amountInCents = amount;
		this.currencyCode = currencyCode;
	}

	@Override
	public void encode() {
		// The payload is the encoded amount bytes followed directly by the encoded currency bytes,
		// and len is set to their combined length, so the header's length always matches the data.
		try {
			ByteArrayOutputStream payload = new ByteArrayOutputStream();
			BMPAmount am = new BMPAmount(this.amountInCents);
			payload.write(am.encode());
			BMPCurrencyCode cur = new BMPCurrencyCode(this.currencyCode);
			payload.write(cur.encode());
			data = payload.toByteArray();
			len = data.length;
		} catch (IOException ex) {
			// The IOException that ByteArrayOutputStream.write(byte[]) declares is rethrown
			// unchecked, so encode can stay free of checked exceptions.
			throw new IllegalStateException(ex);
		}
	}

}
