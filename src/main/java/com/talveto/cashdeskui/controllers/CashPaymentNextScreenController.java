/*
 * Shows the outcome of a finished cash payment and then resets the main cashdesk screen for the
 * next sale. On load it reads the CashPayment object stored on Cashdesk (the cash payment screen
 * stores it there before this screen opens) and formats its total, given and change amounts with
 * the German decimal format. When done is pressed, it tells the customer display, clears the
 * product table of the controller registered as "OfflineScrrenController", closes the shared modal
 * stage and moves focus back to the article field.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.CashPayment;
import com.talveto.cashdeskui.services.CashdeskService;

import java.net.URL;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;

/**
 * Controller for cash payment confirmation screen.
 */
public class CashPaymentNextScreenController implements Initializable {

	
	@FXML private Label toPayLabel,givenAmountlabel,changeAmountLabel;
	@FXML private Label cashPaymentLabel,toPay,given,change;
	@FXML private Button doneButton;
	private CashdeskService cashdeskService;
	
	/**
	 * Initialize method called when page loading.
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {

		// Each key is looked up on its own; a missing key leaves that control with the text it was
		// given in the FXML.
		initializeLabels();
		cashdeskService = new CashdeskService();
		
		//Take the cash payment object from Cashdesk and set the values into the label	
		DecimalFormat decimalFormat = CommonUtil.getGermanDecimalFormat();
		CashPayment cashPayment = Cashdesk.getCashPayment();
		
		// With no CashPayment stored, all three amount labels keep their FXML text; each amount is
		// also checked on its own, so a null change amount blanks only that label.
		if(cashPayment!=null){
			if(cashPayment.getTotalAmount() != null){
					toPayLabel.setText(decimalFormat.format(cashPayment.getTotalAmount()));
			}
			
			if(cashPayment.getGivenAmount() != null){
				givenAmountlabel.setText(decimalFormat.format(cashPayment.getGivenAmount()));
			}
			
			if(cashPayment.getChangeAmount() != null){
				changeAmountLabel.setText(decimalFormat.format(cashPayment.getChangeAmount()));
			}
		}
	}
	
	/**
	 * This method get called on done button click.
	 */
	public void closeCashPaymentScreen(){
		
		// The key is spelled exactly as it is registered in the controller map; the cast assumes
		// the main cashdesk screen is stored there.
		CashdeskScreenController offlineScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
		// send message to customer display
		cashdeskService.showCustomerDisplayMessage("Thank you for","your purchase!");
		// The table is cleared before the modal closes, and focus is requested only after closing,
		// so it lands on the article field in the main window.
		offlineScreenController.clearProductTable();
		Cashdesk.getInstance().getModalPanelStage().close();
		offlineScreenController.focusArticleTextField();
	}
	
	/**
	 * Used to initialize Buttons and Labels.
	 */
	public void initializeLabels() {
		
		if(Cashdesk.getLabelMap().get("cashpaymnet")!=null)
			cashPaymentLabel.setText(Cashdesk.getLabelMap().get("cashpaymnet"));
		if(Cashdesk.getLabelMap().get("topay")!=null)
			toPay.setText(Cashdesk.getLabelMap().get("topay"));
		if(Cashdesk.getLabelMap().get("given")!=null)
			given.setText(Cashdesk.getLabelMap().get("given"));
		if(Cashdesk.getLabelMap().get("change")!=null)
			change.setText(Cashdesk.getLabelMap().get("change"));
		if(Cashdesk.getLabelMap().get("done")!=null)
			doneButton.setText(Cashdesk.getLabelMap().get("done"));
	}
	
}
