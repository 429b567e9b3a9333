/*
 * Runs one server call, chosen by an HTTPTASK value, off the JavaFX thread: call() dispatches to a
 * CashdeskService method and hands the result to a static setter on Cashdesk. Success is not taken
 * from that result but from CommonUtil's request-executed flag, which is posted as "true" or
 * "false" and returned.
 */
package com.talveto.cashdeskui.util;

import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;

import javafx.concurrent.Task;

import org.apache.log4j.Logger;

public class HttpRequestTask extends Task<Boolean> {

	private static Logger logger = Logger.getLogger(HttpRequestTask.class);
	private Constants.HTTPTASK task;
	private CashdeskService cashdeskService;

	/**
	 * Each task creates its own CashdeskService and handles exactly one HTTPTASK value.
	 */
	public HttpRequestTask(Constants.HTTPTASK task) {
		cashdeskService = new CashdeskService();
		this.task = task;
	}

	@Override
	protected Boolean call() {
		switch (task) {

		case GET_SETTINGS_INIT_DATA:
			Cashdesk.setCashdeskSettingsInitData(cashdeskService.getCashdeskSettingsInitData()); 
			break;

		// Dereferences the logged-in user object for its full name, so a user must be set on
		// Cashdesk before this case runs; the opening-balance save below needs the same.
		case GET_COUNTINITIAL_INIT_DATA:
			Cashdesk.setDataMap(cashdeskService.getCountInitialData(Cashdesk
					.getLoggedInUserObject().getUserFullName()));
			break;

		case GET_WITHDRAWAL_DEPOSIT_INIT_DATA:
			Cashdesk.setWithdrawalDepositInitDataObject(cashdeskService.getWDDataObject());
			break;

		case GET_CASHDESK_CLOSING_INIT_DATA:
			Cashdesk.setCashdeskClosingDataObject(cashdeskService.getCashdeskClosingInitData());
			break;

		case SAVE_CASHDESK_SETTINGS:
			logger.info("SAVE_CASHDESK_SETTINGS called");
			Cashdesk.setSaveDataResult(cashdeskService.saveCashdeskHostOnline(Cashdesk.getCashdeskSettingsData()));
			break;

		case SAVE_OPENING_BALANCE:
			Cashdesk.setSaveDataResult(cashdeskService.saveOpeningBalance(Cashdesk.getLoggedInUserObject().getUserFullName(), Cashdesk.getOpeningBalance()));
			break;

		// The result of saving withdrawal/deposit data goes to the EAN number field, not to the
		// shared save result used by the other two saves.
		case SAVE_WITHDRAWAL_DEPOSIT_DATA:
			Cashdesk.setEanNumber(cashdeskService.saveWithdrawalData(Cashdesk.getWithdrawalDepositDataObject(), Cashdesk.getLoggedInUser()));
			break;
			
		case IS_TOPUP_REGISTERED:
			Cashdesk.setTopupRegistered(cashdeskService.isTopupRegistered());			
		break;
			
		// Every current HTTPTASK value has its own case, so this branch runs only for a value
		// added later; the flag check below still runs afterwards.
		default:
			logger.info("In default");

		}

		// The flag is read after the switch, so it reflects whatever state the chosen service call
		// left in CommonUtil.
		if (!CommonUtil.isIsrequestExecuted()) {
			updateMessage(Constants.FALSE);
		} else {
			updateMessage(Constants.TRUE);
		}
		return CommonUtil.isIsrequestExecuted();

	}

}
