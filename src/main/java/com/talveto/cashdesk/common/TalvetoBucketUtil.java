package com.talveto.cashdesk.common;

import com.talveto.cashdesk.connector.Sender;
import com.talveto.common.Constants;
import com.talveto.common.bdo.Body;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.bdo.Header;
import com.talveto.common.dataobject.CashdeskSettings;
import com.talveto.common.dataobject.VoucherHead;

/**
 * The Class TalvetoBucketUtil.
 */
public final class TalvetoBucketUtil {

    /**
     * Instantiates a new talveto bucket util.
     */
    private TalvetoBucketUtil() {
    }

    /**
     * Generate BDO from voucher head.
     * <p/>
     * Wraps the voucher head in a BDO object with the create voucher action.
     *
     * @param voucherHead the voucher head
     * @return the talveto data object
     */
    public static TalvetoDataObject<VoucherHead> generateBDOFromVoucherHead(VoucherHead voucherHead) {
        TalvetoDataObject<VoucherHead> bdo = new TalvetoDataObject<VoucherHead>();

        Header header;
        header = new Header();
        // Only the action name differs from generateBDOFromCashdeskSettings. Module and service
        // are the same cashdesk values in both.
        header.setActionName(Constants.ACTION.CREATE_VOUCHER);
        header.setModuleName(Constants.MODULE.CASHDESK);
        header.setServiceName(Constants.SERVICE.CASHDESK_SERVICE);

        Body<VoucherHead> body;
        body = new Body<VoucherHead>();
        // The voucher head is set without a null check, so a null argument yields a BDO whose body
        // holds null.
        body.setDataObjects(voucherHead);

        bdo.setHeader(header);
        bdo.setBody(body);

        return bdo;
    }

    /**
     * Generate bdo from cashdesk settings.
     * <p/>
     * Wraps the cashdesk settings in a BDO object with the push cashdesk settings action.
     *
     * @param cashdeskSettings the cashdesk settings
     * @return the talveto data object
     */
    public static TalvetoDataObject<CashdeskSettings> generateBDOFromCashdeskSettings(
            CashdeskSettings cashdeskSettings) {
        TalvetoDataObject<CashdeskSettings> bdo = new TalvetoDataObject<CashdeskSettings>();
        Header header;
        header = new Header();
        // Module and service match the voucher message, so the action alone tells the two payload
        // kinds apart.
        header.setActionName(Constants.ACTION.PUSH_CASHDESK_SETTINGS);
        header.setModuleName(Constants.MODULE.CASHDESK);
        header.setServiceName(Constants.SERVICE.CASHDESK_SERVICE);

        Body<CashdeskSettings> body;
        body = new Body<CashdeskSettings>();
        body.setDataObjects(cashdeskSettings);

        bdo.setHeader(header);
        bdo.setBody(body);

        return bdo;
    }

    /**
     * Send bucket.
     * <p/>
     * Sends the given BDO object through a new Sender.
     *
     * @param talvetoDataObject the talveto data object
     */
    public static void sendBucket(TalvetoDataObject talvetoDataObject) {
        // Each call builds its own Sender and drops it afterwards, so this class keeps no state
        // between sends.
        Sender sender = new Sender();
        sender.sendMessage(talvetoDataObject);
    }

}
