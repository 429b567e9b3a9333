/*
 * Starts the client setup download for the latest version known to Cashdesk, then loops, logging
 * each pass, until Cashdesk reports the download request executed, and finally posts and returns
 * the setup-downloaded flag.
 */
package com.talveto.cashdeskui.util;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;

import javafx.concurrent.Task;

import org.apache.log4j.Logger;

public class SetupDownloadTask extends Task<Boolean> {

	private static Logger logger = Logger.getLogger(SetupDownloadTask.class);
	CashdeskService cashdeskService = new CashdeskService();

	@Override
	protected Boolean call() {
		cashdeskService.downloadClientSetup(Cashdesk.getLatestOCSVersion());
		// This loop ends only once Cashdesk.isDownloadRequestExecuted() returns true; it has no
		// sleep or limit of its own.
		while (!Cashdesk.isDownloadRequestExecuted()) {
			logger.info("Process is running");
		}
		if (!Cashdesk.isSetupDownloaded()) {
			logger.info(" false");
			updateMessage("false");
		} else {
			logger.info("true");
			updateMessage("true");
		}

		return Cashdesk.isSetupDownloaded();
	}

}
