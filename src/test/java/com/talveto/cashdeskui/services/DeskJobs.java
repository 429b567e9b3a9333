package com.talveto.cashdeskui.services;

import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.util.CashdeskSettingUtil;
import com.talveto.cashdesk.util.CashdeskUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskUser;

import javafx.application.Platform;

/** Set-up shared by the settings/cash job tests: JavaFX, labels, a logged-in user and a desk of system 100. */
final class DeskJobs {

	private DeskJobs() {
	}

	/** Starts JavaFX once and returns the local desk, creating it (system 100 of the central stand-in) if missing. */
	static CashdeskHost desk() {
		try {
			Platform.startup(() -> { });
		} catch (IllegalStateException alreadyStarted) {
			// started by another test
		}
		Cashdesk.setLabelMap(CashdeskUtil.getLabelMap());
		if (Cashdesk.getInstance() == null) {
			new Cashdesk();
		}
		CashdeskUser user = new CashdeskUser();
		user.setUserName("admin");
		user.setUserFullName("Ada Admin");
		Cashdesk.setLoggedInUser("admin");
		Cashdesk.setLoggedInUserObject(user);
		CashdeskHost host = new DBOperationImpl().getCashdeskHost();
		if (host == null) {
			host = new CashdeskHost();
			host.setHostNumber(CashdeskSettingUtil.getHostNumber());
			host.setSystemId("100");
			host.setLanguageId("1");
			host.setCurrencyKey("EUR");
			host.setIsRegisterd("true");
			new DBOperationImpl().saveCashdeskHost(host);
		}
		return new DBOperationImpl().getCashdeskHost();
	}
}
