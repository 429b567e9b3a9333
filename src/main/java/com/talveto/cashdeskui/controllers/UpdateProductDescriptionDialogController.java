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
 * Edits the description of a sale row. It registers itself in the controller map, where the sale
 * screen looks it up to hand over the row; saving commits the text through the sale screen.
 */
public class UpdateProductDescriptionDialogController implements Initializable {

	@FXML
	private Label descriptionLabel;
	@FXML
	private TextArea descriptionTextArea;
	@FXML
	private Button saveButton;
	@FXML
	private Button cancelButton;

	private Product product;

	public void initialize(URL location, ResourceBundle resources) {
		Cashdesk.getInstance().getControllerInstanceMap().put("UpdateProductDescriptionDialogController", this);
		// A missing key leaves the FXML text in place.
		if (Cashdesk.getLabelMap().get("description") != null) {
			descriptionLabel.setText(Cashdesk.getLabelMap().get("description"));
		}
		if (Cashdesk.getLabelMap().get("save") != null) {
			saveButton.setText(Cashdesk.getLabelMap().get("save"));
		}
		if (Cashdesk.getLabelMap().get("cancel") != null) {
			cancelButton.setText(Cashdesk.getLabelMap().get("cancel"));
		}
	}

	public void setDescriptionFromProduct(Product product) {
		this.product = product;
		descriptionTextArea.setText(product.getDescription());
	}

	/**
	 * Empty text is not committed; the dialog stays open.
	 */
	public void saveDescription() {
		String text = descriptionTextArea.getText();
		if (product == null || text == null || text.trim().isEmpty()) {
			descriptionTextArea.requestFocus();
			return;
		}
		((CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap()
				.get("OfflineScrrenController")).commitUpdatedDescription(product, text);
		closeDialog();
	}

	public void closeDialog() {
		Cashdesk.getModelPanelStage().close();
	}
}
