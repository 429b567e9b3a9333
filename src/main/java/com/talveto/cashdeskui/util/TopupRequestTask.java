/*
 * Runs one topup service call, chosen by a TOPUPTASK value, on a background thread. Each handler
 * passes Cashdesk's shared topup request params to TopupService and stores the response in a
 * Cashdesk static field. On TopupException it instead records false in requestStatus and the
 * exception's topup error in Cashdesk, while success clears that error. The task message comes
 * from TopupUtil's request-executed flag, while the return value comes from CommonUtil's flag.
 */
package com.talveto.cashdeskui.util;

import com.talveto.cashdesk.exception.TopupException;
import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdesk.util.TopupUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.TopupService;

import javafx.concurrent.Task;

import org.apache.log4j.Logger;

/**
 * This class is used for running topup request on a separate thread.
 *
 */
public class TopupRequestTask extends Task<Boolean> {

	private static Logger logger = Logger.getLogger(TopupRequestTask.class);
	private Constants.TOPUPTASK task;
	private TopupService topupService;
	/**
	 * Starts true, so it stays true for MAKE_CASH_PAYMENT, which reaches the default branch and
	 * calls no handler.
	 */
	private Boolean requestStatus = true;

	public TopupRequestTask(Constants.TOPUPTASK task) {
		topupService = new TopupService();
		this.task = task;
	}

	public Boolean getRequestStatus() {
		return requestStatus;
	}

	public void setRequestStatus(Boolean requestStatus) {
		this.requestStatus = requestStatus;
	}

	@Override
	protected Boolean call() {
		switch (task) {

		case PINPRINT_RESERVE_REQUEST:
			handlePinprintReservationRequest();
			break;

		case PINPRINT_EXECUTION_REQUEST:
			handlePinprintExecutionRequest();
			break;

		case DIRECT_TOPUP_RESERVE_REQUEST:
			handleDirectTopupReservationRequest();
			break;

		case DIRECT_TOPUP_EXECUTION_REQUEST:
			handleDirectTopupExecutionRequest();
			break;

		default:
			logger.info("in default");
		}
		updateMessage();

		return CommonUtil.isIsrequestExecuted();

	}

	/**
	 * A no-argument overload of Task.updateMessage that posts TopupUtil's flag as "true" or
	 * "false".
	 */
	private void updateMessage() {
		if (!TopupUtil.getIsRequestExecuted()) {
			updateMessage("false");
		} else {
			updateMessage("true");
		}
	}

	/**
	 * Handles pinprint reservation request.
	 */
	private void handlePinprintReservationRequest() {
		try {
			// On success the reservation replaces Cashdesk's content reservation; on failure the
			// setter is never reached, so the earlier reservation is left in place.
			Cashdesk.setContentReservation(topupService.reservePinPrint(Cashdesk.getTopupRequestParams()));
			setRequestStatus(true);
			Cashdesk.setTopupError(null);
		} catch (TopupException e) {
			setRequestStatus(false);
			Cashdesk.setTopupError(e.getTopupError());
		}
	}

	/**
	 * Handles pinprint execution request.
	 */
	private void handlePinprintExecutionRequest() {
		try {
			// The delivery is stored only when executePinPrint returns; a TopupException leaves
			// the previous content delivery untouched.
			Cashdesk.setContentDelivery(topupService.executePinPrint(Cashdesk.getTopupRequestParams()));
			setRequestStatus(true);
			Cashdesk.setTopupError(null);
		} catch (TopupException e) {
			setRequestStatus(false);
			Cashdesk.setTopupError(e.getTopupError());
		}
	}

	/**
	 * Handles direct topup reservation request.
	 */
	private void handleDirectTopupReservationRequest() {
		try {
			// As with pin print, a failed reservation keeps the previous direct-topup reservation
			// on Cashdesk.
			Cashdesk.setXtrcReservation(topupService.reserveDirectTopup(Cashdesk.getTopupRequestParams()));
			setRequestStatus(true);
			Cashdesk.setTopupError(null);
		} catch (TopupException e) {
			setRequestStatus(false);
			Cashdesk.setTopupError(e.getTopupError());
		}
	}

	/**
	 * Handles direct topup execution requests.
	 */
	private void handleDirectTopupExecutionRequest() {
		try {

			// The execution result is stored only on success, and the shared topup error is
			// cleared only afterwards.
			Cashdesk.setXtrcResult(topupService.executeDirectTopup(Cashdesk.getTopupRequestParams()));
			setRequestStatus(true);
			Cashdesk.setTopupError(null);
		} catch (TopupException e) {
			setRequestStatus(false);
			Cashdesk.setTopupError(e.getTopupError());
		}
	}

}
