/*
 * Hands a finished sale's article lines, totals, payment and top-up print formats to its own
 * CashdeskMiddleware in one call.
 */
package com.talveto.cashdeskui.services;

import com.talveto.cashdesk.common.CashdeskMiddleware;
import com.talveto.cashdesk.common.CashdeskMiddlewareImpl;
import com.talveto.cashdesk.dataobjects.ArticleDataObject;
import com.talveto.cashdesk.dataobjects.PaymentDataObject;
import com.talveto.cashdesk.dataobjects.VoucherTotalDataObject;
import com.talveto.cashdesk.topup.dataobject.TopupPrintFormat;

import java.io.IOException;
import java.util.List;

public class VoucherService {
	
	
	CashdeskMiddleware  cashdeskMiddleware = new CashdeskMiddlewareImpl();
	
	/**
	 * Returns the middleware's boolean result, and an IOException thrown by insertVoucherData
	 * reaches the caller uncaught.
	 */
	public boolean createVoucherData(List<ArticleDataObject> articleDataObjects,
			List<VoucherTotalDataObject> voucherTotalDataObjectList, PaymentDataObject paymentDataObject,
			List<TopupPrintFormat> topupPrintFormats) throws IOException {
		
		return cashdeskMiddleware.insertVoucherData(articleDataObjects,voucherTotalDataObjectList,paymentDataObject,topupPrintFormats);
	}

}
