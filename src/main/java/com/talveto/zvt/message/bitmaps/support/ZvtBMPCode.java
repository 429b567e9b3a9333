/*
 * Names the one-byte bitmap ids. BitmapFactory keys its class table by getCode and its decoded map
 * by the constant itself.
 */
package com.talveto.zvt.message.bitmaps.support;

public enum ZvtBMPCode {
	BMP01(0x01),
	AMOUNT(0x04),
	BMP06(0x06),
    TRACE_NUMBER(0x0b),
    TIME(0x0c),
    DATE(0x0d),
	EXPIRY_DATE(0x0e),
	CARD_SEQUENCE_NUMBER(0x17),
    STATUS_BYTE(0x19),
    PAN(0x22),
    RESULT_CODE(0x27),
    TERMINALID(0x29),
    VU_NUMBER(0x2a),
	TRACE_NUMBER_FOR_REVERSAL(0x37),
    AID_ATTRIBUTE(0x3b),
	ADDITIONAL_TEXT(0x3c),
	CURRENCY_CODE(0x49),
	RECEIPT_NUMBER(0x87),
	TURNOVER_RECORD_NUMBER(0x88),
	CARD_TYPE(0x8a),
	CARD_NAME(0x8b),
	CARD_TYPE_ID(0x8c),
	ADDITIONAL_DATA_OFFL(0x92),
	GELDKARTE(0x9a),
	EI_INFO(0xaf),
	AID_PARAMETER(0xba);
	
	/**
	 * Every listed code fits in one byte, matching the single id byte that Bitmap reads and
	 * writes.
	 */
	private ZvtBMPCode(Integer code) {
		this.code = code;
	}

	private Integer code;

    public Integer getCode() {
        return code;
    }
}
