/*
 * Shows the webcam snapshot stored at data/images/learnarticles/product.png, with localized texts
 * and an online/offline header, and lets the user keep or retake it. Keeping tells the
 * learn-article screen, if it has registered, to take the snapshot and then closes this child
 * dialog. Retrying closes this dialog and opens the take-picture dialog again.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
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

public class WebcamSnapshotDisplayDialogController implements Initializable {

	private static Logger logger = Logger.getLogger(WebcamSnapshotDisplayDialogController.class);
	@FXML
	private Label webcamLabel;
	@FXML
	private ImageView webCamImageview;
	@FXML
	private Button keepButton;
	@FXML
	private Button retryButton;
	@FXML
	private Label onlineStatusLabel;
	@FXML
	private ImageView connectionImageView;

	@Override
	public void initialize(URL location, ResourceBundle resources) {
		initializeLabels();
		initializeHeader();
		displaySnapshot();
	}

	public void initializeLabels() {
		webcamLabel.setText(Cashdesk.getLabelMap().get("webcam"));
		keepButton.setText(Cashdesk.getLabelMap().get("keep"));
		retryButton.setText(Cashdesk.getLabelMap().get("retry"));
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
	 * This method will be used for keeping webcam snapshot.
	 */
	public void doKeep() {
		// The learn-article screen is looked up by its registry key and is told to take the
		// snapshot before this dialog's child stage closes. If that screen has not registered, the
		// dialog just closes.
		LearnArticleDialogController learnArticleDialogController = (LearnArticleDialogController) Cashdesk.getInstance().getControllerInstanceMap()
				.get("LearnArticleScreenController");
		if (learnArticleDialogController != null) {
			learnArticleDialogController.takeSnapshot();
		}
		closeDialog();
	}

	/**
	 * This will be used to retry taking snapshot, if user ignores the taken snapshot.
	 */
	public void doRetry() {
		// Closing first and then creating the take-picture dialog again restarts the capture step.
		closeDialog();
		Cashdesk.getInstance().createChildDialogueBox("WebcamTakePictureDialog.fxml");
	}

	private void displaySnapshot() {
		// The path is relative to the working directory. When the file is missing, the error is
		// logged and the image view stays empty.
		File file = new File("data/images/learnarticles/product.png");
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(file);
			if (fileInputStream != null) {
				// Image(InputStream) reads the whole stream while it is constructed, so closing
				// the stream in finally does not affect the shown image.
				webCamImageview.setImage(new Image(fileInputStream));
			}
		} catch (FileNotFoundException ex) {
			logger.error(ex.getMessage(), ex);
		} finally {
			// The stream is closed on every path where it was opened. A failure while closing is
			// only logged.
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException ex) {
					logger.error(ex.getMessage(), ex);
				}
			}
		}
	}

	/**
	 * Sets Header
	 */
	private void initializeHeader() {
		// The header follows the same rules as in the other dialogs: a green label with the shared
		// connection image or net.jpg when online, a red label with offlineImage.jpg when offline.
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
