/*
 * Tests whether the server answers: it first calls receiveMessage on the service, then sends an
 * HTTP request to the service's connection URL and reports true only for a non-null response.
 */
package com.talveto.cashdeskui.util;

import com.talveto.cashdesk.connector.CashdeskHttpClient;
import com.talveto.cashdesk.connector.Receiver;
import com.talveto.cashdeskui.services.CashdeskService;

import org.apache.log4j.Logger;

public class ConnectionChecker {
	CashdeskService cashdeskService = new CashdeskService();
	CashdeskHttpClient cashdeskHttpClient = new CashdeskHttpClient();
	Logger logger = Logger.getLogger(ConnectionChecker.class);
	
	public boolean checkConnection()  {
		cashdeskService.receiveMessage();
		try {
			String response = cashdeskHttpClient.sendHttpRequest(cashdeskService.getConnectionUrl());
			if (response != null) {
				return true;
			}
			// A null response clears the Receiver's connection; an exception instead returns
			// false, logs only the message and leaves the connection as it was.
			Receiver.setConnection(null);
	    	return false;
		} catch (Exception e) {
			logger.error("Error: "+e.getMessage());
			return false;
		}
	
	}
}
