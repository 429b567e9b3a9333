/*
 * Runs as a JavaFX background task that asks the topup screen controller to start either a
 * pin-print or a direct topup reservation. It then waits on a shared Cashdesk flag and publishes
 * that flag as both its message and its return value.
 */
package com.talveto.cashdeskui.util;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.controllers.TopupScreenController;

import javafx.concurrent.Task;

import org.apache.log4j.Logger;

public class TopupReservationTask extends Task<Boolean> {
	private static Logger logger = Logger.getLogger(TopupReservationTask.class);
	private Constants.TOPUPTASK task;

	public TopupReservationTask(Constants.TOPUPTASK task) {
		this.task = task;
	}

	/**
	 * Background worker task that sends the topup reservation request and waits
	 * until the topup is reserved
	 */
	@Override
	protected Boolean call() {
		// The controller must already be registered in the Cashdesk map under this exact key.
		TopupScreenController topupScreenController = (TopupScreenController) Cashdesk.getInstance().getControllerInstanceMap()
				.get("TopupScrrenController");
		switch (task) {
		case PINPRINT_RESERVE_REQUEST:
			topupScreenController.reservePinPrint1();
			break;
		case DIRECT_TOPUP_RESERVE_REQUEST:
			topupScreenController.reserveDirectTopup1();
			break;
		// Other task values send no request but still wait below.
		default:
			logger.info("in default");
		}

		// Busy-waits, logging on each pass, until the reservation flag turns true.
		while (!Cashdesk.getTopupReserved()) {
			logger.info("Process is running");
		}
		if (!Cashdesk.getTopupReserved()) {
			updateMessage("false");

		} else {
			updateMessage("true");
		}
		return Cashdesk.getTopupReserved();
	}

}
