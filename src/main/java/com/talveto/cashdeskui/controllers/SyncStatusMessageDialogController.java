/*
 * Shows a localized note and a wrapped sync status message with the done button disabled.
 * enableDoneButton lets the user close the dialog. Closing it then asks Cashdesk to show the
 * update notification.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;

import org.apache.log4j.Logger;

/**
 * This is responsible for displaying sync status message to cashdesk user.
 */
public class SyncStatusMessageDialogController implements Initializable {

	private static Logger logger = Logger.getLogger(SyncStatusMessageDialogController.class);

	@FXML
	Label messageLabel;
	@FXML
	Label noteLabel;
	@FXML
	Button doneButton;
	CashdeskService cashdeskService;

	@Override
	public void initialize(URL location, ResourceBundle resources) {
		logger.info("in initialize");
		logger.info("in initialize" + Cashdesk.getLabelMap().get("syncstatusmessage"));
		noteLabel.setText(Cashdesk.getLabelMap().get("note"));
		messageLabel.setWrapText(true);
		messageLabel.setText(Cashdesk.getLabelMap().get("syncstatusmessage"));
		doneButton.setText(Cashdesk.getLabelMap().get("done"));
		// The button stays disabled until some other code calls enableDoneButton, so the dialog
		// cannot be dismissed before then.
		doneButton.setDisable(true);
		cashdeskService = new CashdeskService();
	}

	/**
	 * This is responsible for closing child stage, after sync status message.
	 */
	public void closeDialog() {
		logger.info("closeDialog called");
		Cashdesk.getInstance().getModalPanelStage().close();
		// Runs after the modal stage closes, so the update notification follows the sync message
		// rather than appearing beside it.
		Cashdesk.getInstance().showUpdateAppNotification();
	}

	public void enableDoneButton() {
		logger.info("Enable called");
		doneButton.setDisable(false);
	}
}
