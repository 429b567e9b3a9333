/*
 * Starts card payments on a background thread and exposes two volatile static flags that
 * ZvtPayment sets when a payment finishes. Other threads can poll isDone and then read isSuccess.
 */
package com.talveto.zvt;

import com.talveto.cashdesk.util.PropertiesConfigurator;

public class ZvtApplication {

	private static volatile boolean isDone = false;
	private static volatile boolean isSuccess = false;

	public static boolean isDone() {
		return isDone;
	}

	public static void setDone(boolean isDone) {
		ZvtApplication.isDone = isDone;
	}




	public static boolean isSuccess() {
		return isSuccess;
	}

	public static void setSuccess(boolean isSuccess) {
		ZvtApplication.isSuccess = isSuccess;
	}




	/**
	 * Host and port come from the terminal.ip and terminal.port settings. The amount is parsed as
	 * whole cents, so "1250" means 1250, while "12.50" throws NumberFormatException before any
	 * thread starts. The method returns at once.
	 */
	public void doPayment(String amountString) {
		String host = PropertiesConfigurator.getConfig().getProperty("terminal.ip");

		System.out.println("here port is " + host);

		String port = PropertiesConfigurator.getConfig().getProperty("terminal.port");
		System.out.println("here port is " + port);
		ZvtPayment payment = new ZvtPayment(host, Integer.parseInt(port), Integer.parseInt(amountString));
		new Thread(payment).start();


	}


}
