/*
 * Gives the cashdesk UI one object for host registration, settings, cash counting, drawer, sync,
 * newsletter and client-update work, and most methods hand their arguments unchanged to a private
 * CashdeskMiddleware. Three methods do more than forward. getHostName asks the JVM for the local
 * host name. isopeningBalanceSet turns a stored setting into a boolean. downloadClientSetup
 * records its progress and result in static flags on Cashdesk, so other code can poll them while
 * the download runs.
 */
package com.talveto.cashdeskui.services;

import com.talveto.cashdesk.common.CashdeskMiddleware;
import com.talveto.cashdesk.common.CashdeskMiddlewareImpl;
import com.talveto.cashdesk.dataobjects.NewsLetterDataObject;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.common.dataobject.Banknote;
import com.talveto.common.dataobject.CashdeskClosingDataObject;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskSettings;
import com.talveto.common.dataobject.WithdrawalDepositDataObject;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

public class CashdeskService {

	private CashdeskMiddleware cashdeskMiddleware = new CashdeskMiddlewareImpl();
	
	/**
	 * Returns the middleware's own success flag, so callers can check whether setup worked before
	 * they use the other calls.
	 */
	public boolean initCashdeskMiddleWare(){
		return cashdeskMiddleware.initMiddleWare();
	}
	
	public boolean saveCashdeskHostOnline(CashdeskHost cashdeskHost){
		return  cashdeskMiddleware.saveCashdeskHostOnline(cashdeskHost);
	}

	
	public boolean saveCashdeskHostOffline(CashdeskHost cashdeskHost){
		return  cashdeskMiddleware.saveCashdeskHostOffline(cashdeskHost);
	}
	
	public boolean isFirstTime() {
		return cashdeskMiddleware.isFirstTime();
	}

	/**
	 * The method name is spelled differently from the middleware call it forwards to.
	 */
	public CashdeskHost getCashdeaskHost() {
		return cashdeskMiddleware.getCashdeskHost();
	}

	public List<Banknote> getAllBanknotes() {
		return cashdeskMiddleware.getAllBankNotes();
	}
	public List<Banknote> getAllBankCoins() {
		return cashdeskMiddleware.getAllBankCoins();
	}

	
	public boolean openDrawer() {
		return cashdeskMiddleware.openDrawer();
	}
	
	public WithdrawalDepositDataObject getWDDataObject(){
		return cashdeskMiddleware.getWithdrawalDepositInitDataObject();		
	}

	/**
	 * The returned String is whatever the middleware's saveWithdrawalDepositData yields, and the
	 * user name is passed along with the data object.
	 */
	public String saveWithdrawalData(WithdrawalDepositDataObject withdrawalDepositDataObject, String user) {
		return cashdeskMiddleware.saveWithdrawalDepositData(withdrawalDepositDataObject, user);
	}
	
	/**
	 * Resolves the name through InetAddress.getLocalHost and returns an empty string instead of
	 * throwing when the local host can't be resolved, so callers must treat "" as "unknown".
	 */
	public String getHostName(){
		try {
		    InetAddress addr = InetAddress.getLocalHost();
		    return addr.getHostName();
		  } catch (UnknownHostException ex) {
		    return "";
		  }
	}

	public CashdeskClosingDataObject getCashdeskClosingInitData() {
		return cashdeskMiddleware.getCashdeskClosingInitData();
	}

	/**
	 * Forwards to the middleware's getCountInitialBalData, which builds the opening-balance count
	 * screen data for the given user's full name.
	 */
	public Map<String, Object> getCountInitialData(String userFullName) {
		return cashdeskMiddleware.getCountInitialBalData(userFullName);
	}

	public boolean saveOpeningBalance(String userFullName,Double openinBalance) {
		return cashdeskMiddleware.saveOpeningBalance(userFullName,openinBalance);
	}

	public CashdeskHost getCashdeskSettingsInitData() {
		return cashdeskMiddleware.getCashdeskSettingsInitData();
	}
	
	public boolean getSyncStatus() {
		return cashdeskMiddleware.getSyncStatus();
	}

	public boolean isFirstImport() {
		return cashdeskMiddleware.isFirstImport();
	}

	public String getConnectionUrl() {
		return cashdeskMiddleware.getConnectionUrl();
	}

	public boolean saveCashdeskSettings(List<CashdeskSettings> cashdeskSettingsList) {
		// The whole list goes to the middleware in a single call, and its boolean is returned as
		// is.
		return cashdeskMiddleware.saveCahdeskSettings(cashdeskSettingsList);
	}

	public boolean isopeningBalanceSet() {
		// Reads the setting stored under the fixed key ISOPENINGBALANCESET and returns true only
		// when that setting exists, has a value, and the value equals "true" ignoring case. For
		// example, "TRUE" gives true, while "yes", null or a missing setting give false.
		CashdeskSettings cashdeskSettings = cashdeskMiddleware.getcashdeskSettings("ISOPENINGBALANCESET");
		if (cashdeskSettings != null && cashdeskSettings.getValue() != null && cashdeskSettings.getValue().equalsIgnoreCase("true"))
			return true;
		return false;
	}

	public boolean showCustomerDisplayMessage(String message1, String message2) {
		return cashdeskMiddleware.showCustomerDisplayMessage(message1,message2);
	}

	public String getForgotPasswordURL() {
		return cashdeskMiddleware.getForgotpasswordURL();
	}

	public boolean checkConnectivity() {
		return cashdeskMiddleware.checkConnectivity();
	}

	public void receiveMessage() {
		cashdeskMiddleware.receiveMessage();

	}
	
	public void syncDataInOnlineMode() {
			cashdeskMiddleware.syncDatainOnlineMode();			
	}
	
	public boolean sendNewsLetter(NewsLetterDataObject newsLetterDataObject){
		return cashdeskMiddleware.sendNewsLetter(newsLetterDataObject);
	}

	public boolean isTopupRegistered() {
		return cashdeskMiddleware.isTopupRegistered();
	}

	public String getLatestClientVersion(){
		return cashdeskMiddleware.getLatestClientVersion();
	}
	
	public boolean downloadClientSetup(String version){
		// Clears the executed flag first so that a poller does not take the previous request's
		// flag as the result of this one.
		Cashdesk.setDownloadRequestExecuted(false);
		boolean isDownloaded = cashdeskMiddleware.downloadClientSetup(version);
		// Stores the result before setting the executed flag, so once a poller sees the request as
		// executed, the downloaded flag already holds this download's outcome.
		Cashdesk.setSetupDownloaded(isDownloaded);
		Cashdesk.setDownloadRequestExecuted(true);
		return isDownloaded;
	}	
	
}
