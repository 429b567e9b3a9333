/*
 * Asks the user for permission to use the webcam, with localized texts and an online/offline
 * header. If permission is given, displayWebcamSnapshotDialog closes this child dialog and opens
 * the take-picture dialog in its place. closeCashdesk shuts the whole application down.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;

import org.apache.log4j.Logger;

/**
 * This class is used to take permission from user to access Image Capture device.
 */
public class WebcamConfirmationDialogController implements Initializable {

	private static Logger logger = Logger.getLogger(WebcamConfirmationDialogController.class);

	@FXML
	private Label webcamLabel;
	@FXML
	private Label confirmationMessageLabel;
	@FXML
	private Button allowButton;
	@FXML
	private Button denyButton;
	@FXML
	private Label onlineStatusLabel;
	@FXML
	private ImageView connectionImageView;

	@Override
	public void initialize(URL location, ResourceBundle resources) {
		logger.info("Initialized...");
		initializeLabels();
		initializeHeader();
	}

	/**
	 * This will be used to close whole cashdesk.
	 */
	public void closeCashdesk() {
		Cashdesk.getInstance().closeCashdesk();
	}

	/**
	 * This is responsible for closing child stage
	 */
	public void closeDialog() {
		Cashdesk.getChildModelPanelStage().close();
	}

	/**
	 * This will be used for creating and displaying webcam snapshot dialog.
	 */
	public void displayWebcamSnapshotDialog() {
		// The confirmation's child stage is closed before the take-picture dialog is created, so
		// the two are not shown together.
		closeDialog();
		Cashdesk.getInstance().createChildDialogueBox("WebcamTakePictureDialog.fxml");
	}

	public void initializeLabels() {
		webcamLabel.setText(Cashdesk.getLabelMap().get("webcam"));
		confirmationMessageLabel.setText(Cashdesk.getLabelMap().get("webcamconfirmationmessage"));
		allowButton.setText(Cashdesk.getLabelMap().get("allow"));
		denyButton.setText(Cashdesk.getLabelMap().get("deny"));
	}

	/**
	 * Sets Header
	 */
	private void initializeHeader() {
		// Online shows a green label and reuses the connection image of the
		// CashdeskScreenController registered under "OfflineScrrenController", falling back to
		// net.jpg when none is registered; offline shows a red label and offlineImage.jpg.
		if (Cashdesk.isConnectionStatus()) {
			onlineStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskonline"));
			onlineStatusLabel.setTextFill(Color.GREEN);
			// for setting online image
			CashdeskScreenController offlineScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap()
					.get("OfflineScrrenController");
			if (offlineScreenController != null) {
				// for setting online image
				connectionImageView.setImage(offlineScreenController.getConnectionImage());
			} else {
				connectionImageView.setImage(new Image(getClass().getResource("/images/net.jpg").toString()));
			}
		} else {
			onlineStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskoffline"));
			onlineStatusLabel.setTextFill(Color.RED);
			connectionImageView.setImage(new Image(getClass().getResource("/images/offlineImage.jpg").toString()));
		}
	}
}
