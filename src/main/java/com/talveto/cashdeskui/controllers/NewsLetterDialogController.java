/*
 * Collects a customer's salutation, first name, last name and email for a newsletter signup, shown
 * in the cashdesk's modal window. The salutation list and all label texts come from Cashdesk's
 * label map. Invalid fields are marked with a red border that listeners reset to grey once the
 * user edits them. A successful submit builds a NewsLetterDataObject, sends it through
 * CashdeskService, closes the modal and hands control back to the cashdesk screen controller to
 * continue a pending card or cash payment.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.dataobjects.NewsLetterDataObject;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.common.dataobject.CashdeskHost;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import org.apache.log4j.Logger;

public class NewsLetterDialogController implements Initializable {

	private static final String ERROR_MESSAGE_BLANK_FIELD = "Please fill requied field";
	/**
	 * Requires a local part of letters, digits, underscore, hyphen or plus with optional
	 * dot-separated segments, then a domain whose last segment is two or more letters; the text is
	 * trimmed before matching.
	 */
	private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
	private static final String ERROR_MESSAGE_EMAIL = "Please enter your email address in a valid format";
	private static Logger logger = Logger.getLogger(NewsLetterDialogController.class);
	private CashdeskService cashdeskService;

	@FXML
	private Label salutationLabel;
	@FXML
	private Label firstNameLabel;
	@FXML
	private Label lastNameLabel;
	@FXML
	private Label emailLabel;
	@FXML
	private ComboBox<String> salutationComboBox;
	@FXML
	private TextField firstNameTextField;
	@FXML
	private TextField lastNameTextField;
	@FXML
	private TextField emailTextField;
	@FXML
	private Button submitButton;
	@FXML
	private Button cancelButton;
	@FXML
	private Label errorMessageLabel;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		cashdeskService = new CashdeskService();
		initializeLabels();
		initializeInputFields();
		initializeSalutationCombo();
	}

	/**
	 * initialize labels
	 */
	private void initializeLabels() {

		salutationLabel.setText((String) Cashdesk.getLabelMap().get("salutation"));
		firstNameLabel.setText((String) Cashdesk.getLabelMap().get("firstname"));
		lastNameLabel.setText((String) Cashdesk.getLabelMap().get("lastname"));
		emailLabel.setText((String) Cashdesk.getLabelMap().get("email"));

		submitButton.setText((String) Cashdesk.getLabelMap().get("submit"));
		cancelButton.setText((String) Cashdesk.getLabelMap().get("cancel"));
	}

	/**
	 * initialize Salutation combo
	 */
	private void initializeSalutationCombo() {
		fillSalutationCombo();
		// Clears the red error border once any real salutation is picked; reselecting the
		// placeholder entry leaves the border as it is.
		salutationComboBox.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {
			@Override
			public void changed(ObservableValue<? extends String> source, String oldValue, String newValue) {
				if (newValue != null && !newValue.equalsIgnoreCase((String) Cashdesk.getLabelMap().get("selection"))) {
					salutationComboBox.setStyle("-fx-border-color:#d6d6d6;");
				}
			}
		});

		// Tab from the combo moves focus to the first name field.
		salutationComboBox.setOnKeyPressed(new EventHandler<KeyEvent>() {

			@Override
			public void handle(KeyEvent t) {
				if (t.getCode() == KeyCode.TAB) {
					focusComponent(firstNameTextField);
				}
			}
		});
	}

	/**
	 * fill Salutation Combo box.
	 */
	private void fillSalutationCombo() {
		// The placeholder is kept at index 0 and selected, so validateNewsLetter treats index 0 as
		// "nothing chosen".
		salutationComboBox.getItems().clear();

		salutationComboBox.getItems().add(0, Cashdesk.getLabelMap().get("selection"));
		salutationComboBox.getItems().add(1, Cashdesk.getLabelMap().get("mr"));
		salutationComboBox.getItems().add(2, Cashdesk.getLabelMap().get("woman"));
		salutationComboBox.getSelectionModel().select(0);
	}

	/**
	 * initialize input fields.
	 */
	private void initializeInputFields() {
		// Key-typed filters reset a field's red validation border as soon as the user types into
		// it.
		firstNameTextField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>() {
			@Override
			public void handle(KeyEvent inputevent) {
				firstNameTextField.setStyle("-fx-border-color:#d6d6d6;");
			}
		});
		lastNameTextField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>() {
			@Override
			public void handle(KeyEvent inputevent) {
				lastNameTextField.setStyle("-fx-border-color:#d6d6d6;");
			}
		});
		emailTextField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>() {
			@Override
			public void handle(KeyEvent inputevent) {
				emailTextField.setStyle("-fx-border-color:#d6d6d6;");
			}
		});

		// Tab from the email field jumps straight to the submit button.
		emailTextField.setOnKeyPressed(new EventHandler<KeyEvent>() {

			@Override
			public void handle(KeyEvent t) {
				if (t.getCode() == KeyCode.TAB) {
					focusComponent(submitButton);
				}
			}
		});
	}

	/**
	 * Validates the form fields, marks invalid ones and focuses the topmost
	 * invalid field.
	 * 
	 * @return true if all fields are valid
	 */
	private boolean validateNewsLetter() {
		// Every field is checked, not just the first failure, so all invalid fields turn red at
		// once. Checks run bottom-up (email, last name, first name, salutation) and each focus
		// request is queued, so the last one queued, for the topmost invalid field, wins. The
		// error label also keeps the last message set: a malformed email plus an empty first name
		// shows the blank-field message, not the email message.
		boolean isValid = true;
		if (emailTextField.getText() == null || emailTextField.getText().trim().equals("")) {
			isValid = false;
			errorMessageLabel.setText(ERROR_MESSAGE_BLANK_FIELD);
			emailTextField.setStyle("-fx-border-color:red;");
			focusComponent(emailTextField);
		} else if (!emailTextField.getText().trim().matches(EMAIL_PATTERN)) {
			isValid = false;
			errorMessageLabel.setText(ERROR_MESSAGE_EMAIL);
			emailTextField.setStyle("-fx-border-color:red;");
			focusComponent(emailTextField);
		}

		if (lastNameTextField.getText() == null || lastNameTextField.getText().trim().equals("")) {
			isValid = false;
			errorMessageLabel.setText(ERROR_MESSAGE_BLANK_FIELD);
			lastNameTextField.setStyle("-fx-border-color:red;");
			focusComponent(lastNameTextField);
		}

		if (firstNameTextField.getText() == null || firstNameTextField.getText().trim().equals("")) {
			isValid = false;
			errorMessageLabel.setText(ERROR_MESSAGE_BLANK_FIELD);
			firstNameTextField.setStyle("-fx-border-color:red;");
			focusComponent(firstNameTextField);
		}

		if (salutationComboBox.getSelectionModel().getSelectedIndex() == 0) {
			isValid = false;
			errorMessageLabel.setText(ERROR_MESSAGE_BLANK_FIELD);
			salutationComboBox.setStyle("-fx-border-color:red;");
			focusComponent(salutationComboBox);
		}
		return isValid;
	}

	/**
	 * do submit.
	 */
	public void doSubmit() {

		// Nothing is sent unless all fields pass validation; on failure the dialog stays open with
		// the errors shown.
		if (validateNewsLetter()) {

			CashdeskHost cashdeskHost = cashdeskService.getCashdeaskHost();
			NewsLetterDataObject newsLetterDataObject = new NewsLetterDataObject();
			newsLetterDataObject.setFirstName(firstNameTextField.getText().trim());
			newsLetterDataObject.setSalutation((String) salutationComboBox.getSelectionModel().getSelectedItem());
			newsLetterDataObject.setLastName(lastNameTextField.getText().trim());
			newsLetterDataObject.setEmail(emailTextField.getText().trim());
			// The system number is left unset when there is no host or the host has no system id.
			if (cashdeskHost != null && cashdeskHost.getSystemId() != null) {
				newsLetterDataObject.setSystemNumber(cashdeskHost.getSystemId());
			}
			// The send result is only logged; the dialog closes and payment resumes whether or not
			// sending succeeded.
			boolean isSent = cashdeskService.sendNewsLetter(newsLetterDataObject);
			logger.info("NewsLetter sent " + isSent);
			resumePayment();
		}
	}

	/**
	 * close dialog.
	 */
	private void closeDialog() {
		Cashdesk.getModelPanelStage().close();
	}

	/**
	 * Resume a payment process.
	 */
	public void resumePayment() {
		// The modal is closed before any payment dialog opens, so the next dialog can use the
		// modal stage.
		closeDialog();
		CashdeskScreenController cashdeskScreenController = null;
		if (Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController") != null) {
			cashdeskScreenController = (CashdeskScreenController) Cashdesk.getInstance()
					.getControllerInstanceMap().get("OfflineScrrenController");
		}
		if (cashdeskScreenController != null) {
			// Card takes precedence when both flags are set. Each flag is cleared before its
			// dialog opens, so a later call does not reopen the same dialog unless the flag is set
			// again.
			if (cashdeskScreenController.isCard()) {
				cashdeskScreenController.setCard(false);
				cashdeskScreenController.showCardpaymentConfirmationDialog();
			} else if (cashdeskScreenController.isCash()) {
				cashdeskScreenController.setCash(false);
				cashdeskScreenController.showCashPaymentDialogue();
			}
		}
	}

	/**
	 * focus on a component
	 * 
	 * @param node
	 */
	private void focusComponent(Node node) {
		// Deferred to a later pulse of the FX thread, so several calls in one validation pass are
		// applied in call order.
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				node.requestFocus();
			}
		});
	}
}
