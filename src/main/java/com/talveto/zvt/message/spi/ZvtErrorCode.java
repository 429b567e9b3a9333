/*
 * Maps each one-byte result code to a constant carrying its numeric value and a description text,
 * so a received code can be turned into a constant with findByCode and printed with toString. The
 * constants are declared in ascending code order, and each of them has a distinct code. Every
 * value from 0x00 to 0x63 has a constant, while above that only selected values do. getCode and
 * getText expose the two fields for JAXB, and IntAsHexAdapter writes the code as a hex string.
 */
package com.talveto.zvt.message.spi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * With PROPERTY access JAXB works through the getters, and only getCode and getText carry mapping
 * annotations, so the code becomes an attribute and the text the element content.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.PROPERTY)
public enum ZvtErrorCode {

    /**
     * Code 0x00 marks a successful result, and findByCode(0) returns this constant.
     */
    SUCCESS(0x00, "no error"), 
    /**
     * Codes with no specific meaning here are named ERR_ plus their two hex digits and share one
     * generic text, so every byte from 0x01 to 0x63 still resolves to a constant; for example,
     * findByCode(0x2A) returns ERR_2A.
     */
    ERR_01(0x01, "Systemfehler"), 
    CALL_AUTHORIZATION_PROVIDER(0x02, "Genehmigungs-Dienst kontaktieren"), 
    ERR_03(0x03, "Systemfehler"), 
    ERR_04(0x04, "Systemfehler"), 
    AUTHORIZATION_DECLINED_BY_AS(0x05, "Ablehnung vom Autorisierungssystem"), 
    ERR_06(0x06, "Systemfehler"), 
    ERR_07(0x07, "Systemfehler"), 
    ERR_08(0x08, "Systemfehler"), 
    ERR_09(0x09, "Systemfehler"), 
    ERR_0A(0x0A, "Systemfehler"), 
    ERR_0B(0x0B, "Systemfehler"), 
    ERR_0C(0x0C, "Systemfehler"), 
    ERR_0D(0x0D, "Systemfehler"), 
    ERR_0E(0x0E, "Systemfehler"), 
    ERR_0F(0x0F, "Systemfehler"), 
    ERR_10(0x10, "Systemfehler"), 
    ERR_11(0x11, "Systemfehler"), 
    ERR_12(0x12, "Systemfehler"), 
    ERR_13(0x13, "Systemfehler"), 
    ERR_14(0x14, "Systemfehler"), 
    ERR_15(0x15, "Systemfehler"), 
    ERR_16(0x16, "Systemfehler"), 
    ERR_17(0x17, "Systemfehler"), 
    ERR_18(0x18, "Systemfehler"), 
    ERR_19(0x19, "Systemfehler"), 
    ERR_1A(0x1A, "Systemfehler"), 
    ERR_1B(0x1B, "Systemfehler"), 
    ERR_1C(0x1C, "Systemfehler"), 
    ERR_1D(0x1D, "Systemfehler"), 
    ERR_1E(0x1E, "Systemfehler"), 
    ERR_1F(0x1F, "Systemfehler"), 
    ERR_20(0x20, "Systemfehler"), 
    ERR_21(0x21, "Systemfehler"), 
    ERR_22(0x22, "Systemfehler"), 
    ERR_23(0x23, "Systemfehler"), 
    ERR_24(0x24, "Systemfehler"), 
    ERR_25(0x25, "Systemfehler"), 
    ERR_26(0x26, "Systemfehler"), 
    ERR_27(0x27, "Systemfehler"), 
    ERR_28(0x28, "Systemfehler"), 
    ERR_29(0x29, "Systemfehler"), 
    ERR_2A(0x2A, "Systemfehler"), 
    ERR_2B(0x2B, "Systemfehler"), 
    ERR_2C(0x2C, "Systemfehler"), 
    ERR_2D(0x2D, "Systemfehler"), 
    ERR_2E(0x2E, "Systemfehler"), 
    ERR_2F(0x2F, "Systemfehler"), 
    ERR_30(0x30, "Systemfehler"), 
    ERR_31(0x31, "Systemfehler"), 
    ERR_32(0x32, "Systemfehler"), 
    ERR_33(0x33, "Systemfehler"), 
    ERR_34(0x34, "Systemfehler"), 
    ERR_35(0x35, "Systemfehler"), 
    ERR_36(0x36, "Systemfehler"), 
    PIN_WRONG(0x37,"Geheimzahl falsch"), 
    ERR_38(0x38, "Systemfehler"), 
    ERR_39(0x39, "Systemfehler"), 
    ERR_3A(0x3A, "Systemfehler"), 
    ERR_3B(0x3B, "Systemfehler"), 
    ERR_3C(0x3C, "Systemfehler"), 
    ERR_3D(0x3D, "Systemfehler"), 
    ERR_3E(0x3E, "Systemfehler"), 
    ERR_3F(0x3F, "Systemfehler"), 
    ERR_40(0x40, "Systemfehler"), 
    ERR_41(0x41, "Systemfehler"), 
    ERR_42(0x42, "Systemfehler"), 
    ERR_43(0x43, "Systemfehler"), 
    ERR_44(0x44, "Systemfehler"), 
    ERR_45(0x45, "Systemfehler"), 
    ERR_46(0x46, "Systemfehler"), 
    ERR_47(0x47, "Systemfehler"), 
    ERR_48(0x48, "Systemfehler"), 
    ERR_49(0x49, "Systemfehler"), 
    ERR_4A(0x4A, "Systemfehler"), 
    PIN_TOO_OFTEN_WRONG(0x4B,"Geheimzahl zu oft falsch"), 
    ERR_4C(0x4C, "Systemfehler"), 
    ERR_4D(0x4D, "Systemfehler"), 
    ERR_4E(0x4E, "Systemfehler"), 
    ERR_4F(0x4F, "Systemfehler"), 
    ERR_50(0x50, "Systemfehler"), 
    ERR_51(0x51, "Systemfehler"), 
    ERR_52(0x52, "Systemfehler"), 
    ERR_53(0x53, "Systemfehler"), 
    ERR_54(0x54, "Systemfehler"), 
    ERR_55(0x55, "Systemfehler"), 
    ERR_56(0x56, "Systemfehler"), 
    ERR_57(0x57, "Systemfehler"), 
    ERR_58(0x58, "Systemfehler"), 
    ERR_59(0x59, "Systemfehler"), 
    ERR_5A(0x5A, "Systemfehler"), 
    ERR_5B(0x5B, "Systemfehler"), 
    ERR_5C(0x5C, "Systemfehler"), 
    ERR_5D(0x5D, "Systemfehler"), 
    ERR_5E(0x5E, "Systemfehler"), 
    ERR_5F(0x5F, "Systemfehler"), 
    ERR_60(0x60, "Systemfehler"), 
    ERR_61(0x61, "Systemfehler"), 
    ERR_62(0x62, "Systemfehler"), 
    ERR_63(0x63, "Systemfehler"), 
    /**
     * From 0x64 on, only the listed codes exist; values in the gaps, such as 0x69, 0x6D or 0x70,
     * have no constant and make findByCode return null.
     */
    CARD_NOT_READABLE(0x64, "card not readable (LRC-/parity-error)"), 
    CARD_DATA_NOT_PRESENT(0x65, "card-data not present (neither track-data nor chip found)"), 
    PROCESSING_ERROR(0x66, "processing-error (also for problems with card-reader mechanism)"), 
    FUNCTION_NOT_PERMITTED_MAESTRO(0x67, "function not permitted for ec- and Maestro-cards"), 
    FUNCTION_NOT_PERMITTED_CREDIT(0x68, "function not permitted for credit- and tank-cards"), 
    TURNOVER_FILE_FULL(0x6A, "turnover-file full"), 
    DEACTIVATED(0x6B, "function deactivated (PT not registered)"), 
    TIME_OUT(0x6C, "abort via time-out or abort-key"), 
    CARD_BLOCKED(0x6E, "card in blocked-list (response to command 06 E4)"), 
    WRONG_CURRENCY(0x6F, "wrong currency"), 
    NO_CREDIT(0x71, "credit not sufficient (chip-card)"), 
    CHIP_ERROR(0x72, "chip error"), 
    INCORRECT_CARD_DATA(0x73, "card-data incorrect (e.g. country-key check, checksum-error)"), 
    EOD_BATCH_NOT_POSSIBLE(0x77, "end-of-day batch not possible"), 
    CARD_EXPIRED(0x78, "card expired"), 
    CARD_NOT_YET_VALID(0x79, "card not yet valid"), 
    CARD_UNKNOWN(0x7A, "card unknown"), 
    COMM_ERROR(0x7D, "communication error (communication module does not answer or is not present)"), 
    FUNC_NOT_POSSIBLE(0x83, "function not possible"), 
    KEY_MISSING(0x85, "key missing"), 
    PIN_PAD_DEFECTIVE(0x89, "PIN-pad defective"), 
    PROTOCOL_ERROR(0x9A, "protocol error"), 
    COMM_FAULT(0x9B, "error from dial-up/communication fault"), 
    PLEASE_WAIT(0x9C, "please wait"), 
    RECEIVER_NOT_READY(0xA0, "receiver not ready"), 
    NO_RESPONSE_FROM_REMOTE(0xA1, "remote station does not respond"), 
    NO_CONNECTION(0xA3, "no connection"), 
    SUBMITTION_NOT_POSSIBLE(0xA4, "submission of Geldkarte not possible"), 
    MEMORY_FULL(0xB1, "memory full"), 
    JOURNAL_FULL(0xB2, "merchant-journal full"), 
    ALREADY_REVERSED(0xB4, "already reversed"), 
    REVERSAL_NOT_POSSIBLE(0xB5, "reversal not possible"), 
    PRE_AUTH_INCORRECT(0xB7, "pre-authorisation incorrect (amount too high) or amount wrong"), 
    ERROR_PRE_AUTH(0xB8, "error pre-authorisation"), 
    LOW_VOLTAGE(0xBF, "voltage supply to low (external power supply)"), 
    CARD_LOCKING_DEFECTIVE(0xC0, " card locking mechanism defective"), 
    MERCHANT_CARD_LOCKED(0xC1, "merchant-card locked"), 
    DIAG_REQUIRED(0xC2, "diagnosis required"), 
    MAX_AMOUT_EXCEEDED(0xC3, "maximum amount exceeded"), 
    INVALID_PROFILE(0xC4, "card-profile invalid. New card-profiles"), 
    PAYMENT_NOT_SUPP(0xC5, " payment method not supported"), 
    CURR_NOT_APPLICABLE(0xC6, " currency not applicable"), 
    AMOUNT_TOO_SMALL(0xC8, " amount too small"), 
    MAX_TRANSACTION_AMOUNT_TOO_SMALL(0xC9, " max. transaction-amount too small"), 
    EURO_ONLY(0xCB, " function only allowed in EURO"), 
    PRINTER_NOT_READY(0xCC, " printer not ready"), 
    NOT_PERMITTED(0xD2, " function not permitted for service-cards/bank-customer-cards"), 
    CARD_INSERTED(0xDC, " card inserted"), 
    EJECT_ERROR(0xDD, " error during card-eject (for motor-insertion reader)"), 
    ERROR_INSERTING(0xDE, " error during card-insertion (for motor-insertion reader)"), 
    MAIN_ACTIVATED(0xE0, " remote-maintenance activated"), 
    READER_DEFECTIVE(0xE2, " card-reader does not answer / card-reader defective"), 
    CHUTTER_CLOSED(0xE3, " shutter closed"), 
    GOODS_GROUP_NOT_FOUND(0xE7, " min. one goods-group not found"), 
    GOODG_NO_TABLE_LOADED(0xE8, " no goods-groups-table loaded"), 
    CODE_NOT_PERMITTED(0xE9, " restriction-code not permitted"), 
    CARD_CODE_NOT_PERMITTED(0xEA,  " card-code not permitted (e.g. card not activated via Diagnosis)"), 
    PIN_ALG_UNKNOWN(0xEB, " function not executable (PIN-algorithm unknown)"), 
    PIN_PROCESSING_NOT_POSSIBLE(0xEC, " PIN-processing not possible"), 
    PIN_PAD_DEFECTIVE2(0xED, " PIN-pad defective"), 
    OPEN_EOD_PRESENT(0xF0, " open end-of-day batch present"), 
    MAESTRO_OFFLINE_ERR(0xF1, " ec-cash/Maestro offline error"), 
    OPT_ERROR(0xF5, " OPT-error"), 
    OPT_DATA_NOT_AVAIL(0xF6, " OPT-data not available (= OPT personalisation required)"), 
    CLEARING_ERROR(0xFA, " error transmitting offline-transactions (clearing error)"), 
    TURNOVER_DATASET_DEFECTIVE(0xFB, " turnover data-set defective"), 
    DEVICE_NOT_PRESENT(0xFC, " necessary device not present or defective"), 
    NO_BAUDRATE(0xFD, " baudrate not supported"), 
    REGISTER_UNKNOWN(0xFE, " register unknown"), 
    /**
     * SYSTEM_ERROR holds 0xFF, the highest value a single unsigned byte can carry, and closes the
     * constant list.
     */
    SYSTEM_ERROR(0xFF, " system error (= other/unknown error), See TLV tags 1F16 and 1F17");


    /**
     * Kept boxed, but the constructor fills it from an int, so it starts non-null; findByCode's ==
     * against an int unboxes it and compares values, not references.
     */
    Integer code;
    /**
     * Description shown by toString and emitted as XML element content by getText.
     */
    String text;

    /**
     * The int argument is autoboxed into the Integer field; each constant's code and text are
     * fixed here.
     */
    private ZvtErrorCode(int c, String t) {
        this.code = c;
        this.text = t;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument; because no two constants share a code, at most one can match. Any value below 0x00
     * or above 0xFF, or one in a gap above 0x63, yields null rather than an exception, so callers
     * must check the result. Example: findByCode(0x6C) returns TIME_OUT, while findByCode(0x6D)
     * returns null. The lookup is linear in the number of constants.
     */
    public static ZvtErrorCode findByCode(int errorCode) {
        for (ZvtErrorCode ec : ZvtErrorCode.class.getEnumConstants()) {
            if (ec.code == errorCode) {
                return ec;
            }
        }
        return null;
    }


    /**
     * The adapter writes an upper-case hex string with an even number of digits, so 0x6C becomes
     * the attribute "0x6C" and 5 becomes "0x05"; the return unboxes the field.
     */
    @XmlAttribute
    @XmlJavaTypeAdapter(IntAsHexAdapter.class)
    public int getCode() {
        return code;
    }

    /**
     * Becomes the element's text content, taken exactly as stored in the constant.
     */
    @XmlValue
    public String getText() {
        return text;
    }

    /**
     * Prints the code as at least two upper-case hex digits, then the text in brackets; for
     * example, TIME_OUT gives "6C [abort via time-out or abort-key]" and SUCCESS gives "00 [no
     * error]".
     */
    @Override
    public String toString() {
        return String.format("%02X [%s]", code, text);
    }
}
