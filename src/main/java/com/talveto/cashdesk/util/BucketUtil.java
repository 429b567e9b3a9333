package com.talveto.cashdesk.util;

import com.talveto.cashdesk.connector.Sender;
import com.talveto.cashdesk.dal.DBOperation;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.model.T_Bucket_Data;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.dataobject.VoucherHead;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * This util class is used for all bucket utility operation
 *
 */
public final class BucketUtil {
	private static Logger logger = Logger.getLogger(BucketUtil.class);

	/**
	 * private default constructor
	 */
	private BucketUtil() {
		super();
	}

	/**
	 * 
	 * This method is used for create bucket data from voucher head
	 * 
	 * @param voucherHead
	 * @return
	 * @throws IOException
	 */
	public static T_Bucket_Data generateVoucherBucket(VoucherHead voucherHead) throws IOException {
		// A new bucket starts as not sent so sendBucket picks it up.
		T_Bucket_Data bucketData = new T_Bucket_Data();
		bucketData.setTalvetoDataObject(VoucherUtil.generateBDOFromVoucherHead(voucherHead));
		bucketData.setIsSent(false);
		return bucketData;
	}

	/**
	 * 
	 * This method is used for send all bucket data
	 * 
	 */
	public static void sendBucket() {
		DBOperation dbOperation = new DBOperationImpl();
		List<T_Bucket_Data> buckets = dbOperation.getUnreadBuckets();
		Sender sender = new Sender();
		// Without a broker connection nothing is marked sent.
		if (sender.getProducer() == null) {
			return;
		}

		TalvetoDataObject talvetoDataObject = null;
		// Each bucket is handled on its own; a logged failure moves on to the next bucket.
		for (T_Bucket_Data bucketData : buckets) {
			try {
				talvetoDataObject = bucketData.getTalvetoDataObject();
				// A bucket is marked sent only once the broker took it.
				if (sender.sendMessage(talvetoDataObject)) {
					dbOperation.updateBucketStatus(bucketData.getId());
				}
			} catch (ClassNotFoundException e) {
				logger.error(e.getMessage(), e);
			} catch (SQLException e) {
				logger.error(e.getMessage(), e);
			}
		}
	}

}
