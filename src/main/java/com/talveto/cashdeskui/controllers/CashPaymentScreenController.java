package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.dataobjects.PaymentDataObject;
import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.CashPayment;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.common.dataobject.CashdeskHost;

import java.net.URL;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import org.apache.log4j.Logger;

/**
 * Controller for Cash payment screen.
 */
public class CashPaymentScreenController implements Initializable {
	
	private static Logger logger = Logger.getLogger(CashPaymentScreenController.class);

	
	@FXML private Label toPayLabel,messageLabel;
	@FXML private TextField givenTextField;
	@FXML private Label cashPaymentLabel,toPay,given;
	@FXML private Button nextButton,cancelButton;
	private CashPayment cashPayment;
	/**
	 * toPayAmount is replaced with the main screen's total in initialize and is the lower bound
	 * checked in validateGivenAmount.
	 */
	private Double toPayAmount = 0.00,paidAmount = 0.00,backAmount = 0.00;
	private CashdeskService cashdeskService = new CashdeskService();
	private Double givenAmount;
	
	/**
	 * This method get called on cancel cashpayment screen. 
	 */
	public void closeCashPaymentScreen(){
		
		Cashdesk.getInstance().getModalPanelStage().close();
	}
	
	@Override
	public void initialize(URL url, ResourceBundle rb) {

		initializeLabels();
		DecimalFormat decimalFormat = CommonUtil.getGermanDecimalFormat();
		CashdeskScreenController offlineScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
		// The total is taken once when the screen opens; initializeCashPaymentObject reads it
		// again from the main screen.
		toPayAmount = offlineScreenController.getTotalPrice();
		toPayLabel.setText(decimalFormat.format(toPayAmount));

		//used to restrict user to input non numeric value to given amount field
		givenTextField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>() {
			@Override
			public void handle(KeyEvent inputevent) {
				// Only single digits and the comma pass the filter, so the comma is the only
				// decimal separator that can be typed.
				if (!inputevent.getCharacter().matches("\\d")
						&& !inputevent.getCharacter().matches(",")) {
					inputevent.consume();
				}
			}
		});
		
		//Add enter key handling on Text Field
		givenTextField.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent t) {
                // Enter runs the same validation and payment path as the Next button.
                if (t.getCode() == KeyCode.ENTER) {
                	showCashPaymentNextScreen();  
                }
            }
        });
		
	}

	/**
	 * Used to initialize CashPayment object with given and total amount.
	 */
	private void initializeCashPaymentObject(){
		cashPayment = new CashPayment();
		cashPayment.setTotalAmount(((CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController")).getTotalPrice());
		cashPayment.setGivenAmount(givenAmount);
		// Sets paidAmount so the customer display can show the given amount.
		paidAmount = cashPayment.getGivenAmount();
		// Change is given minus total, e.g. given 50.00 and total 42.30 give 7.70; as a double
		// this can carry a tiny rounding remainder before formatting.
		backAmount = cashPayment.getGivenAmount() - cashPayment.getTotalAmount();
		// Stored globally so the next cash payment screen can show total, given and change.
		Cashdesk.setCashPayment(cashPayment);
		
	}
	
	/**
	 * Used to validate Given amount
	 * @return
	 */
	private boolean validateGivenAmount(){

		Double givenAmountDouble = 0.00;
		boolean isValid = true;
		// The condition amounts to text being non-null and not blank; blank input shows the
		// msggivenamountblank message.
		if(givenTextField.getText() != null && !(givenTextField.getText() != null && givenTextField.getText().trim().isEmpty())){
			// Double.valueOf accepts only a dot, so "12,50" becomes 12.5; several commas such as
			// "1,2,3" fail to parse and show msginvalidgivenamount.
			String givenAmountStr = givenTextField.getText().trim().replace(",",".");
			try {
				givenAmountDouble = Double.valueOf(givenAmountStr);
				// Any amount below the total is rejected; an amount equal to the total passes and
				// gives zero change.
				if(givenAmountDouble < toPayAmount){
					messageLabel.setText(Cashdesk.getLabelMap().get("msgamountgreaterthanzero"));
					isValid = false;
				}
			} catch (NumberFormatException e) {
				isValid = false;
				logger.error(e.getMessage(), e);
				messageLabel.setText(Cashdesk.getLabelMap().get("msginvalidgivenamount"));
			}
		} else {
			isValid = false;
			messageLabel.setText(Cashdesk.getLabelMap().get("msggivenamountblank"));
		}
		// Written even when invalid, as 0.0 for blank or unparsable text; it is only used after
		// this returns true.
		givenAmount=givenAmountDouble;
		return isValid;
	}
	
	/**
	 * This method called on next button click from cash payment screen.
	 */
	public void showCashPaymentNextScreen(){
		
		if(validateGivenAmount()){
			String currencyKey = "";
			
			CashdeskHost cashdeskHost = cashdeskService.getCashdeaskHost();
			if(cashdeskHost != null && cashdeskHost.getCurrencyKey() !=null){
				currencyKey = cashdeskHost.getCurrencyKey();
			}
			
			// Must run before the display message, because it sets paidAmount and backAmount,
			// which otherwise stay at 0.00.
			initializeCashPaymentObject();
			//send total paid amount and rest amount to customer display
			if(paidAmount != null  && backAmount != null)
				cashdeskService.showCustomerDisplayMessage("Given : \t" + CommonUtil.getGermanDecimalFormat().format(paidAmount)+" "+currencyKey,"Back :\t" + CommonUtil.getGermanDecimalFormat().format(backAmount) + " "+currencyKey);
			
			doCashPayment();
			
		} 
	}
	
	/**
	 * This method used to close the modal window and to call the completing cash payment from cashdesk controller.
	 */
	private void doCashPayment(){
		// The modal is closed before the main screen completes the payment with the data built
		// from cashPayment.
		Cashdesk.getInstance().getModalPanelStage().close();
		CashdeskScreenController cashdeskScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
		cashdeskScreenController.finishCashPayment(initializePaymentDataObject());
	}
	
	/**
	 * Payment DataObject used to complete payment transaction.
	 * @return
	 */
	private PaymentDataObject initializePaymentDataObject() {
		PaymentDataObject paymentDataObject = new PaymentDataObject();
		//Set payment method
		paymentDataObject.setPaymentTerm("CASH");
		//Set total amount to pay
		paymentDataObject.setTotal(cashPayment.getTotalAmount());
		//Set amount to back
		paymentDataObject.setBackAmount(cashPayment.getChangeAmount());
		//Set amount given from user
		paymentDataObject.setGivenAmount(cashPayment.getGivenAmount());
		return paymentDataObject;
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
		if(Cashdesk.getLabelMap().get("next")!=null)
			nextButton.setText(Cashdesk.getLabelMap().get("next"));
		if(Cashdesk.getLabelMap().get("cancel")!=null)
			cancelButton.setText(Cashdesk.getLabelMap().get("cancel"));
	}
	
}
