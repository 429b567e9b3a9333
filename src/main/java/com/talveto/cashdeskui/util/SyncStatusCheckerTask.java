package com.talveto.cashdeskui.util;

import com.talveto.cashdeskui.services.CashdeskService;

import javafx.concurrent.Task;

import org.apache.log4j.Logger;

public class SyncStatusCheckerTask extends Task<Boolean> {

	private static final int NUMBER_INT_2000 = 2000;
	private static Logger logger = Logger.getLogger(SyncStatusCheckerTask.class);
	CashdeskService cashdeskService = new CashdeskService();

	/**
	 * Polls the sync status every 2 s and posts it as "true" or "false". The loop returns only when
	 * interrupted; any other exception is logged and polling resumes.
	 */
	@Override
	protected Boolean call() {
		boolean returnValue = false;
		while (true) {
			try {
				returnValue = cashdeskService.getSyncStatus();
				if (!returnValue) {
					updateMessage(Constants.FALSE);
				} else {
					updateMessage(Constants.TRUE); 
				}
				Thread.sleep(NUMBER_INT_2000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return returnValue;
			} catch (Exception e) {
				logger.error(e.getMessage(),e);
			}
		}
	}

}
