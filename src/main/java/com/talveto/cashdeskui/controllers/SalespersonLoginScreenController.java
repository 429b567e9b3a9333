/*
 * Lets a salesperson sign in on the cashdesk through a modal login form, prefilled with the
 * current salesperson's name. Credentials go to UserService; on success the user is recorded in
 * Cashdesk's global state and in a most-recent-first list of logged-in users, and the cashdesk
 * screen controller is told to refresh its buttons and show the new salesperson. On failure the
 * password is cleared and marked, and the forgotten-password link, hidden at start, becomes
 * visible and opens the reset page in the cashdesk's browser view.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.services.UserService;
import com.talveto.common.dataobject.CashdeskUser;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

public class SalespersonLoginScreenController implements Initializable {

	private UserService userService = new UserService();

	@FXML
	private TextField userNameTextField;
	@FXML
	private PasswordField passwordField;
	@FXML
	private Label messageDisplayLabel;
	@FXML
	private Button closeButton;
	@FXML
	private Button loginButton;
	@FXML
	private Hyperlink forgotPassLink;

	@FXML
	private Label signinLabel;
	@FXML
	private Label usernameLabel;
	@FXML
	private Label passwordLabel;
	@FXML
	private Label changesalesPersonLabel;

	private CashdeskService cashdeskService;

	/*
	 * (non-Javadoc)
	 * 
	 * @see javafx.fxml.Initializable#initialize(java.net.URL,
	 * java.util.ResourceBundle) 1. Initialize Labels 2. And set Graphics for
	 * login and close Buttons. 3. Add Login Event to password field.
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {
		initializeLabels();
		// The service is needed later by showForgotPasswordPage.
		cashdeskService = new CashdeskService();

		this.loginButton.setGraphic(new ImageView(new Image(getClass().getResource("/images/loginIcon.png").toString())));
		userNameTextField.setText(Cashdesk.getInstance().getSalesPerson());
		this.closeButton.setGraphic(new ImageView(
				new Image(getClass().getResource("/images/closeSign.jpg").toString())));
		// Pressing Enter in the password field submits the form like the login button.
		this.passwordField.setOnKeyPressed(new EventHandler<KeyEvent>() {
			@Override
			public void handle(KeyEvent t) {

				if (t.getCode() == KeyCode.ENTER) {
					doLogin();
				}
			}
		});

		// Focus is requested on a later pulse of the FX thread, after initialize returns, so the
		// cursor starts in the password field since the user name is prefilled.
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				passwordField.requestFocus();
			}
		});
		this.forgotPassLink.setVisible(false);
	}

	@FXML
	public void doLogin() {

		// Blank user name or password skips the credential check entirely and just returns focus
		// to the password field.
		if (validateUserInput()) {
			// A fresh UserService is made on each attempt, replacing the one created with the
			// controller. Both inputs are trimmed before checking, and the third argument is
			// passed as null.
			userService = new UserService();
			CashdeskUser cashdeskUser = userService.checkUserCredentials(userNameTextField.getText().trim(),
					passwordField.getText().trim(), null, Cashdesk.isRegistered());

			if (cashdeskUser != null) {
				Cashdesk.setLoggedInUser(userNameTextField.getText().trim());
				if (Cashdesk.getLoggedinUsers() != null) {
					// Keeps a most-recent-first list of at most five users: an equal entry (by
					// CashdeskUser's equals) is removed, the copy is inserted at index 0, and a
					// sixth entry is dropped. Example: five users listed, a new one logs in, size
					// becomes 6, index 5 (the oldest) is removed.
					CashdeskUser newCashdeskUser = copyCashdeskUser(cashdeskUser);
					if (Cashdesk.getLoggedinUsers().contains(newCashdeskUser)) {
						Cashdesk.getLoggedinUsers().remove(newCashdeskUser);
					}
					Cashdesk.getLoggedinUsers().add(0, newCashdeskUser);
					if (Cashdesk.getLoggedinUsers().size() > 5) {
						Cashdesk.getLoggedinUsers().remove(5);
					}
				}
				// Runs after the copy was made, so the list entry keeps the password returned by
				// checkUserCredentials while the stored logged-in object gets the typed one.
				cashdeskUser.setPassword(passwordField.getText().trim());
				Cashdesk.setLoggedInUserObject(cashdeskUser);
				Cashdesk.getInstance().setSalesPerson(userNameTextField.getText().trim());
				CashdeskScreenController offlineScreenController = (CashdeskScreenController) Cashdesk.getInstance()
						.getControllerInstanceMap().get("OfflineScrrenController");
				offlineScreenController.initialQLButtons();
				// The screen shows the full name when available, otherwise the user name.
				if (cashdeskUser.getUserFullName() != null) {
					offlineScreenController.changeSalesPerson(cashdeskUser.getUserFullName());
				} else {
					offlineScreenController.changeSalesPerson(cashdeskUser.getUserName());
				}
				clearInputFields();
				displayDashboard();
			} else {
				displayInvalidUser();
			}
		} else {
			passwordField.requestFocus();
		}
	}

	private boolean validateUserInput() {
		boolean isValidInput = true;
		// Null and whitespace-only input are both treated as missing for each field.
		if (this.userNameTextField.getText() == null || (this.userNameTextField.getText() != null
				&& this.userNameTextField.getText().trim().isEmpty())) {
			isValidInput = false;
		}
		if (this.passwordField.getText() == null
				|| (this.passwordField.getText() != null && this.passwordField.getText().trim().isEmpty())) {
			isValidInput = false;
		}
		return isValidInput;
	}

	private void clearInputFields() {
		// Only the password is cleared; the user name stays for the next login.
		passwordField.clear();
		messageDisplayLabel.setText("");
	}

	private void displayDashboard() {
		closeChangeSalesPersonScreen();
	}

	public void closeChangeSalesPersonScreen() {
		Cashdesk.getInstance().getModalPanelStage().close();
	}

	private void displayInvalidUser() {
		// Falls back to a fixed English message when the label map has no entry for the key.
		if (Cashdesk.getLabelMap().get("incorrectusernamepassword") != null) {
			messageDisplayLabel.setText((String) Cashdesk.getLabelMap().get("incorrectusernamepassword"));
		} else {
			messageDisplayLabel.setText("Invalid login.");
		}
		// A failed login reveals the forgotten-password link, clears the password, outlines it in
		// red and refocuses it for retry.
		forgotPassLink.setVisible(true);
		passwordField.setStyle("-fx-border-color:red;");
		passwordField.clear();
		passwordField.requestFocus();
	}

	public void showForgotPasswordPage() {
		// The modal is closed before the browser page is shown.
		Cashdesk.getInstance().getModalPanelStage().close();
		Cashdesk.getInstance().displayBrowserPage(cashdeskService.getForgotPasswordURL());
	}

	/**
	 * initialize lables.
	 */
	public void initializeLabels() {
		// Each text is applied only when its key exists, so the text from the FXML stays
		// otherwise.
		if (Cashdesk.getLabelMap().get("signin") != null) {
			signinLabel.setText((String) Cashdesk.getLabelMap().get("signin"));
		}
		if (Cashdesk.getLabelMap().get("username") != null) {
			usernameLabel.setText((String) Cashdesk.getLabelMap().get("username"));
		}
		if (Cashdesk.getLabelMap().get("password") != null) {
			passwordLabel.setText((String) Cashdesk.getLabelMap().get("password"));
		}
		if (Cashdesk.getLabelMap().get("login") != null) {
			loginButton.setText((String) Cashdesk.getLabelMap().get("login"));
		}
		if (Cashdesk.getLabelMap().get("forgottenpassword") != null) {
			forgotPassLink.setText((String) Cashdesk.getLabelMap().get("forgottenpassword"));
		}
		if (Cashdesk.getLabelMap().get("close") != null) {
			this.closeButton.setText((String) Cashdesk.getLabelMap().get("close"));
		}
		if (Cashdesk.getLabelMap().get("changesalesperson") != null) {
			changesalesPersonLabel.setText((String) Cashdesk.getLabelMap().get("changesalesperson"));
		}
	}

	/**
	 * Copies eleven fields one by one into a new CashdeskUser, so later changes to the original,
	 * such as setting its password, do not reach the list entry.
	 */
	private CashdeskUser copyCashdeskUser(CashdeskUser oldCashdeskUser) {

		CashdeskUser newCashdeskUser = new CashdeskUser();

		newCashdeskUser.setDepartment(oldCashdeskUser.getDepartment());
		newCashdeskUser.setEmail(oldCashdeskUser.getEmail());
		newCashdeskUser.setFirstName(oldCashdeskUser.getFirstName());
		newCashdeskUser.setId(oldCashdeskUser.getId());
		newCashdeskUser.setLastName(oldCashdeskUser.getLastName());
		newCashdeskUser.setPassword(oldCashdeskUser.getPassword());
		newCashdeskUser.setSalt(oldCashdeskUser.getSalt());
		newCashdeskUser.setSystemId(oldCashdeskUser.getSystemId());
		newCashdeskUser.setUserBMCNumber(oldCashdeskUser.getUserBMCNumber());
		newCashdeskUser.setUserFullName(oldCashdeskUser.getUserFullName());
		newCashdeskUser.setUserName(oldCashdeskUser.getUserName());
		return newCashdeskUser;

	}
}
