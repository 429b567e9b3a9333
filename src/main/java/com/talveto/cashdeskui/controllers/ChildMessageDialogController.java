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

/**
 * 
 * Controller for the child message dialog
 * 
 *
 */
public class ChildMessageDialogController implements Initializable
{

	@FXML
	private Label						onlineStatusLabel;

	@FXML
	private ImageView connectionImageView;

	@FXML
	private Label						messageLabel;

	@FXML
	private Button					okButton;

	/**
	 * The header is set before the labels; both read text from the label map.
	 */
	public void initialize(URL location, ResourceBundle resources)
	{
		initializeHeader();
		initializeLabels();
	}

	/**
	 * This method is used to close the application
	 */
	public void closeCashdesk()
	{
		Cashdesk.getInstance().closeCashdesk();
	}
	
	/**
	 * This method is used to close given screen on button click
	 */
	public void closeDialog(){
		// Before closing, returns focus to the product code field of the learn article dialog, if
		// one is registered under that key.
		LearnArticleDialogController learnArticleDialogController  = (LearnArticleDialogController) Cashdesk.getInstance().getControllerInstanceMap().get("LearnArticleScreenController");
		if(learnArticleDialogController!=null){
			learnArticleDialogController.focusProductCodeField();
		}
		Cashdesk.getChildModelPanelStage().close();
	}

	/**
	 * Displays status(online/offline) of cashdesk in header of the message
	 * dialog
	 */
	private void initializeHeader()
	{

		// Displaying online or offline message on the basis if connection is
		// stabilished with the server or not
		if (Cashdesk.isConnectionStatus())
		{
			onlineStatusLabel.setText(Cashdesk.getLabelMap().get(
					"cashdeskonline"));
			onlineStatusLabel.setTextFill(Color.GREEN);
			// When online, reuses the connection image from the controller registered under this
			// key, or falls back to net.jpg if none is registered.
			final CashdeskScreenController offlineScreenController = (CashdeskScreenController) Cashdesk
					.getInstance().getControllerInstanceMap()
					.get("OfflineScrrenController");
			if(offlineScreenController!=null){
				connectionImageView.setImage(offlineScreenController.getConnectionImage());
			}else{
				connectionImageView.setImage(new Image(getClass().getResource("/images/net.jpg").toString()));
			}
			
		}
		else
		{
			// When offline, the status is shown in red with the offline image.
			onlineStatusLabel.setText(Cashdesk.getLabelMap().get(
					"cashdeskoffline"));
			onlineStatusLabel.setTextFill(Color.RED);
			connectionImageView.setImage(new Image(getClass().
							getResource("/images/offlineImage.jpg").toString()));
		}
	}

	/**
	 * This method is used to set message to the message label
	 * 
	 * @param message
	 */
	public void setMessage(String message)
	{
		messageLabel.setText(message);
	}

	/**
	 * Closes the child stage without refocusing the learn article dialog, unlike closeDialog.
	 */
	public void closeMessageDisplayScreen()
	{
		Cashdesk.getChildModelPanelStage().close();
	}

	/**
	 * This method is used to set labels of linked with given screen
	 */
	private void initializeLabels()
	{
		// The button text comes from the label map key "ok".
		okButton.setText(Cashdesk.getLabelMap().get("ok"));
	}
}
