/*
 * Triggers a topup execution through the screen controller registered under the offline key, loops
 * until Cashdesk's topup-executed flag is true, then posts and returns a second read of that flag.
 */
package com.talveto.cashdeskui.util;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.controllers.CashdeskScreenController;

import javafx.concurrent.Task;

import org.apache.log4j.Logger;

/**
 * updates the topup execution status
 *
 */
public class TopupExecutionTask extends Task<Boolean> {

	private static Logger logger = Logger.getLogger(TopupExecutionTask.class);

	@Override
	protected Boolean call() {
		// The literal key equals Constants.OFFLINE_SCREEN_CONTROLLER, and the object stored under
		// it must be a CashdeskScreenController or the cast fails.
		CashdeskScreenController cashdeskScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
		cashdeskScreenController.makeTopupExecution1();
		while ((!Cashdesk.getTopupExecuted())) {
			logger.info("Process is running");
		}
		if (!Cashdesk.getTopupExecuted()) {
			updateMessage("false");
		} else {
			updateMessage("true");
		}

		return Cashdesk.getTopupExecuted();

	}
}
