/*
 * Polls the connection checker without end, posting "true" or "false" as the task message roughly
 * every four seconds: 1 s after each check, then 3 s more. call() never returns normally; errors,
 * interrupts included, are logged and the loop goes on.
 */
package com.talveto.cashdeskui.util;

import javafx.concurrent.Task;

import org.apache.log4j.Logger;

public class ConnectionCheckerTask extends Task<Boolean> {

	/**
	 * Static, so every task instance shares one checker and its service and HTTP client.
	 */
	private static ConnectionChecker systemMonitor = new ConnectionChecker();
	private static Logger logger = Logger.getLogger(ConnectionCheckerTask.class);
	private boolean done = false;

	public boolean isDone() {
		return done;
	}

	public void setDone(boolean done) {
		this.done = done;
	}

	@Override
	protected Boolean call() {
		boolean returnValue = false;
		while (true) {
			try {
				returnValue = systemMonitor.checkConnection();
				Thread.sleep(1000);
				if (!returnValue) {
					updateMessage("false");
				} else {
					updateMessage("true");
				}
				Thread.sleep(3000);

			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
		}
	}

}
