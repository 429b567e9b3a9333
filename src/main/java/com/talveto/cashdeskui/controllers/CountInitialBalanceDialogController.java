/*
 * Reminder dialog telling the user to count the initial balance, with an OK button and a Count
 * button. initialize sets label texts, looks up the main screen controller, and disables Count
 * when the service finds no connectivity. OK marks the balance as not counted, closes the modal,
 * and switches the main screen's register button label by connection status. It then shows the
 * update notification. Count closes the modal and, when online, has the main screen request the
 * counting data. Offline, it marks the balance uncounted, sends the main screen offline and shows
 * a no-response message.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.util.Constants;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;

public class CountInitialBalanceDialogController implements Initializable
{
	/**
	 * Looked up once in initialize; both button handlers dereference it.
	 */
	private CashdeskScreenController offlineScreenController;
	@FXML
    private Label infoLabel;
    @FXML
    private Label messageLabel;
	@FXML
    private Button okButton;
	@FXML
	private Button countButton;
	
	@Override
    public void initialize(URL url, ResourceBundle rb)
    {
        initializeLabels();
        CashdeskService cashdeskService = new CashdeskService();
        offlineScreenController = ((CashdeskScreenController) Cashdesk.getInstance()
				.getControllerInstanceMap().get("OfflineScrrenController"));
        // Connectivity is checked only when the dialog opens, so Count stays disabled even if the
        // connection returns.
        if (!cashdeskService.checkConnectivity())
		{
			countButton.setDisable(true);
		}
    }


    //Method called when this dialog is closed by ok button.
    @FXML
	public void closeDialog()
	{
    	// Dismissing with OK means no count was made, so the flag is cleared before the stage
    	// closes.
    	Cashdesk.getInstance().setIsInitialBalanceCounted(false);
		Cashdesk.getInstance().getModalPanelStage().close();
		if(
	    			Cashdesk.isConnectionStatus())
	    		{
			
	    			offlineScreenController.changeCashRegisterButtonLabelOnline();
	    		}
	    		else
	    		{
	    			offlineScreenController.changeCashRegisterButtonLabelOffline();
	    		}
		// The reminder took the update offer's place at login, so the offer follows it.
		Cashdesk.getInstance().showUpdateAppNotification();
	}

    //Method called when this dialog is closed to count the initial balance.
    @FXML
	public void showCountInitialBalanceScreen()
	{
		Cashdesk.getInstance().getModalPanelStage().close();
			// Uses the stored Cashdesk connection flag rather than checking again, so the status
			// may differ from the check made at open.
			if (Cashdesk.isConnectionStatus())
			{
				// The task constant selects which data the main screen loads.
				offlineScreenController.makeHttpRequest(Constants.HTTPTASK.GET_COUNTINITIAL_INIT_DATA);
			}
			else
			{
				Cashdesk.getInstance().setIsInitialBalanceCounted(false);
				offlineScreenController.goOffline();
				// The label text is shown when the label map holds it; otherwise the English text.
				if(Cashdesk.getLabelMap().get("noresponsefromserver") != null){
					Cashdesk.getInstance().createMessageDialogue(Cashdesk.getLabelMap().get("noresponsefromserver"));
				}
				else {
					Cashdesk.getInstance().createMessageDialogue("No response from server");
				}
			}
	}
	
	/**
	 * Each key present in the label map replaces the text; a missing key keeps the FXML text.
	 */
	public void initializeLabels()
	{
		if (Cashdesk.getLabelMap().get("info") != null)
		{
			infoLabel.setText(Cashdesk.getLabelMap().get("info"));
		}
		if (Cashdesk.getLabelMap().get("dontforgetinitialbalnce") != null)
		{
			messageLabel.setText(Cashdesk.getLabelMap().get("dontforgetinitialbalnce"));
		}
		if (Cashdesk.getLabelMap().get("ok") != null)
		{
			okButton.setText(Cashdesk.getLabelMap().get("ok"));
		}
		if (Cashdesk.getLabelMap().get("countinitialbalance") != null)
		{
			countButton.setText(Cashdesk.getLabelMap().get("countinitialbalance"));
		}
	}
}
