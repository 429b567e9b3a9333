package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.common.dataobject.CashdeskHost;

import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;

/**
 * Controller for Card payment confirmation screen.
 */
public class CardPaymentConfirmationScreenController implements Initializable {
	
	
	@FXML private Label amountLabel;
	@FXML private Label cardpaymentLabel,topayLabel;
	@FXML private Button okButtonn,cancelButton;
	private CashdeskScreenController offlineScreenController;
	
	/**
	 * Initialize method called when page loading.
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {
		
		CashdeskService cashdeskService = new CashdeskService();
		
		initializeLabels();
		
		// The main cashdesk controller is found by the key it was registered under, so this key
		// must match that registration exactly.
		offlineScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
		
		//get the total amount from main cashdesk screen and set into the amount label.
		if (offlineScreenController.getTotalPrice() != null) {
			amountLabel.setText(CommonUtil.getGermanDecimalFormat().format(offlineScreenController.getTotalPrice()));
		}

		// An empty suffix means the customer display shows the bare amount when the host or its
		// currency key is absent.
		String currencyKey = "";
		CashdeskHost cashdeskHost = cashdeskService.getCashdeaskHost();
		if (cashdeskHost != null && cashdeskHost.getCurrencyKey() != null) {
			currencyKey = cashdeskHost.getCurrencyKey();
		}
		// Reads the label text, so the display shows the same German-formatted amount as this
		// screen, or the FXML default text when the total was null.
		cashdeskService.showCustomerDisplayMessage("Credit Card",amountLabel.getText()+currencyKey);
	}
	
	/**
	 * This method get called when user click the cancel button. 
	 */
	public void closeDialog() {
		
		Cashdesk.getInstance().getModalPanelStage().close();
	}
	
	/**
	 * This method get called when user click ok button. This call the parent method to complete the Card Payment.
	 * @throws IOException
	 */
	public void doOk() throws IOException {
		
		// The dialog is closed before the card payment starts.
		closeDialog();
		offlineScreenController.makeCreditCardPayment();
	}



	/**
	 * Used to initialize Buttons and Labels.
	 */
	public void initializeLabels() {
		
		if(Cashdesk.getLabelMap().get("carddocumentmessage")!=null)
			cardpaymentLabel.setText(Cashdesk.getLabelMap().get("carddocumentmessage"));
		if(Cashdesk.getLabelMap().get("topay")!=null)
			topayLabel.setText(Cashdesk.getLabelMap().get("topay"));
	
		if(Cashdesk.getLabelMap().get("ok")!=null)
			okButtonn.setText(Cashdesk.getLabelMap().get("ok"));
		if(Cashdesk.getLabelMap().get("cancel")!=null)
			cancelButton.setText(Cashdesk.getLabelMap().get("cancel"));
	}

	
	
}
