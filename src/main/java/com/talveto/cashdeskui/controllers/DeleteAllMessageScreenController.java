/*
 * Confirmation dialog for clearing the product table. OK fetches the main screen controller from
 * the controller map, clears its product table and then closes the modal stage; cancel only closes
 * it. Labels come from the label map, and missing keys keep the FXML text.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;

public class DeleteAllMessageScreenController implements Initializable {

	@FXML
	private Label questionLabel;
	@FXML
	private Button okButton;
	@FXML
	private Button cancelButton;

	public void initialize(URL location, ResourceBundle resources) {
		initializeLabels();

	}

	public void closeDialog() {
		Cashdesk.getInstance().getModalPanelStage().close();
	}
	
	public void doOk() {
		CashdeskScreenController offlineScreenController = ((CashdeskScreenController) Cashdesk.getInstance()
				.getControllerInstanceMap().get("OfflineScrrenController"));
		// The table is cleared before the stage closes, so the main screen is already empty when
		// the dialog disappears.
		offlineScreenController.clearProductTable();
		closeDialog();
	
	}

	public void initializeLabels() {
		if (Cashdesk.getLabelMap().get("deletquestion") != null) {
			questionLabel.setText(Cashdesk.getLabelMap().get("deletquestion"));
		}
		if (Cashdesk.getLabelMap().get("ok") != null) {
			okButton.setText(Cashdesk.getLabelMap().get("ok"));
		}
		if (Cashdesk.getLabelMap().get("cancel") != null) {
			cancelButton.setText(Cashdesk.getLabelMap().get("cancel"));
		}

	}
}
