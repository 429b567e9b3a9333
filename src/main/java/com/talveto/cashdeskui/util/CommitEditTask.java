/*
 * Mirrors the screen controller's edit-done flag into the task message once a second until the
 * static done flag is set, then returns that controller flag. Because done is static, constructing
 * a new task clears it for any instance that is still polling.
 */
package com.talveto.cashdeskui.util;

import com.talveto.cashdeskui.controllers.CashdeskScreenController;

import javafx.concurrent.Task;

import org.apache.log4j.Logger;

public class CommitEditTask extends Task<Boolean> {
	/**
	 * volatile, so a setDone call from another thread is seen by the polling loop.
	 */
	private static volatile boolean done;
	private static Logger logger = Logger.getLogger(CommitEditTask.class);

	public CommitEditTask() {
		setDone(false);
	}

	public static void setDone(boolean done) {
		CommitEditTask.done = done;
	}

	public static boolean getDone() {
		return done;
	}

	@Override
	protected Boolean call() {
		try {
			while (!done) {
				if (!CashdeskScreenController.isDoneEdit()) {
					updateMessage(Constants.FALSE);
				} else {
					updateMessage(Constants.TRUE);
				}
				Thread.sleep(1000);
			}			
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
		}
		return CashdeskScreenController.isDoneEdit();
	}

}
