package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.Product;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;

/**
 * Shows the full description of a sale row (all lines, e.g. its serial numbers). It registers
 * itself in the controller map, where the sale screen looks it up to hand over the row.
 */
public class InformationMsgDialogController implements Initializable {

	@FXML
	private Label articleNumberLabel;
	@FXML
	private Label articleNumberValueLabel;
	@FXML
	private Label descriptionLabel;
	@FXML
	private TextArea descriptionTextArea;
	@FXML
	private Button okButton;

	public void initialize(URL location, ResourceBundle resources) {
		Cashdesk.getInstance().getControllerInstanceMap().put("InformationMsgDialogController", this);
		// A missing key leaves the FXML text in place.
		if (Cashdesk.getLabelMap().get("articleno") != null) {
			articleNumberLabel.setText(Cashdesk.getLabelMap().get("articleno"));
		}
		if (Cashdesk.getLabelMap().get("description") != null) {
			descriptionLabel.setText(Cashdesk.getLabelMap().get("description"));
		}
		if (Cashdesk.getLabelMap().get("ok") != null) {
			okButton.setText(Cashdesk.getLabelMap().get("ok"));
		}
	}

	public void setProduct(Product product) {
		articleNumberValueLabel.setText(product.getArticleNumber());
		descriptionTextArea.setText(product.getDescription());
	}

	public void closeDialog() {
		Cashdesk.getModelPanelStage().close();
	}
}
