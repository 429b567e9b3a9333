/*
 * Drives a JavaFX settings dialog for a cash register. initialize captions the controls, fills the
 * printer and print-count combos, loads two hosts (cashdeskInitHost from Cashdesk, cashdeskHost
 * from CashdeskService) and preselects values from them. Online mode draws mostly on
 * cashdeskInitHost; offline mode uses only cashdeskHost and removes the general settings box.
 * saveCashdeskSttings validates the form, copies the controls into a host object, rebuilds its
 * settings set for seven keys, then either sends it through an HttpRequestTask on a new thread or
 * stores it through the service. doCancel refills the combos, reruns the same preselection and
 * restores the name kept in hostName.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.util.CashdeskSettingUtil;
import com.talveto.cashdesk.util.CashdeskSettingUtil.CASHDESK_SETTINGS;
import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.util.Constants;
import com.talveto.cashdeskui.util.HttpRequestTask;
import com.talveto.cashdeskui.util.KeyValuePair;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskHostSettings;
import com.talveto.common.dataobject.CashdeskLocation;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

import org.apache.log4j.Logger;

/**
 * FXML Controller class
 * 
 */
public class SettingsScreenController implements Initializable {

	
	private static Logger logger = Logger.getLogger(SettingsScreenController.class);

	/**
	 * Key into Cashdesk.getLabelMap() for the localized entry shown at index 0 of the customer
	 * display combo; on save, choosing that entry writes the fixed string "No selection" into the
	 * host.
	 */
	private static final String NOSELECTION_LABEL = "noselection";

	@FXML
	private ComboBox<KeyValuePair> cashCombo;

	@FXML
	private ComboBox<KeyValuePair> creditCardCombo;

	@FXML
	private ComboBox<CashdeskLocation> locationCombo;

	@FXML
	private ComboBox<String> voucherPrinterCombo;

	@FXML
	private ComboBox<String> receiptPrinterCombo;

	@FXML
	private ComboBox<String> customerDisplayCombo;

	@FXML
	private ComboBox<String> numberOfPrintsCombo;

	@FXML
	private TextField cashRegisterName;

	@FXML
	private RadioButton drawerYes;

	@FXML
	private RadioButton drawerNo;

	@FXML
	private Button closeDialogButton;

	@FXML
	private VBox generalSettingsVbox;

	@FXML
	private VBox mainVbox;

	@FXML
	private Label locationLabel;

	@FXML
	private Label equalLabel;

	@FXML
	private TextField cashdeskCashAccountText;

	@FXML
	private TextField cashdeskCardAccountText;

	@FXML
	private Label salesPersonLabel;

	@FXML
	private Label onlineStatusLabel;

	@FXML
	private ImageView connectionImageView;

	@FXML
	private Button saveButton;

	@FXML
	private Label msglabel;

	@FXML
	private Button cancelButton;

	@FXML
	private Label cashregisterSettingsLabel;

	@FXML
	private Label generalSettingsLabel;

	@FXML
	private Label pcSettingsLabel;

	@FXML
	private Label cashregisterNameLabel;

	@FXML
	private Label accountLabel;

	@FXML
	private Label cardaccountLabel;

	@FXML
	private Label voucherPrinterLabel;

	@FXML
	private Label receiptPrinterLabel;

	@FXML
	private Label customerDisplayLabel;

	@FXML
	private Label drawerLabel;

	@FXML
	private Label numberOfPrintsLabel;

	@FXML
	private Button cashButton;

	@FXML
	private Button cardButton;

	@FXML
	private Button closeButton;

	@FXML
	private Label cashCardTerminal;

	@FXML
	private RadioButton cardTerminalYes;

	@FXML
	private RadioButton cardTerminalNo;
	
	@FXML 
	private Label  newsletterLabel;
	
	@FXML
	private CheckBox newsLetterCheckBox;

	
	/**
	 * Print-count choices "0", "1" and "2", filled by createNOPList and copied into
	 * numberOfPrintsCombo on every fillComboBoxes call.
	 */
	private ObservableList<String> numberOfPrints = FXCollections
			.observableArrayList();
	private CashdeskService cashdeskService; 

	/**
	 * Host data from Cashdesk.getCashdeskSettingsInitData; when it is null, initializeOnlineScreen
	 * preselects nothing.
	 */
	private CashdeskHost cashdeskInitHost;

	/**
	 * Host read from the service in initialize. It drives the offline preselection, and in both
	 * modes it supplies the cash/card match, the location match, the card terminal and newsletter
	 * state, and the host number for newly created settings on save.
	 */
	private CashdeskHost cashdeskHost;

	/**
	 * Detected printers, read once when the controller is constructed; shared by the three device
	 * combos and used to test whether a stored printer is still listed.
	 */
	private List<String> printers = CashdeskSettingUtil.getAllPrinters();

	/**
	 * Name shown after the last name preselection; doCancel writes it back into the name field.
	 */
	private String hostName = "";

	/**
	 * Initializes the controller class.
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {

		// Created first because the host lookup and the name fallbacks below depend on it.
		cashdeskService = new CashdeskService();

		clearMessage();
		initializeLabels();
		setSaveButton(Cashdesk.getLabelMap().get("save"));
		initializeCancelButton();
		// Both radio pairs get their toggle groups before any preselection, so each later
		// setSelected(true) deselects the other button of its pair.
		setDrawerRadioButton();
		setCardRadioButtons();
		closeDialogButton.setGraphic(new ImageView(new Image(getClass()
				.getResource("/images/closeSign.jpg").toString())));
		salesPersonLabel.setText(Cashdesk.getLoggedInUser());
		// Combos are emptied and refilled before the hosts are read, because the preselection
		// selects by value and the online printer step checks which printers are listed.
		clearCombo();
		createNOPList();
		fillComboBoxes();
		// Both hosts must be loaded before either branch; the online branch reads both, the
		// offline branch only cashdeskHost.
		cashdeskInitHost = Cashdesk.getCashdeskSettingsInitData();
		cashdeskHost =  cashdeskService.getCashdeaskHost();

		if (Cashdesk.isConnectionStatus()) {
			onlineStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskonline"));
			onlineStatusLabel.setTextFill(Color.GREEN);
			// Reuses the connection image of the controller registered under this key when there
			// is one; otherwise the default network image is loaded.
			CashdeskScreenController offlineScreenController = (CashdeskScreenController) Cashdesk
					.getInstance().getControllerInstanceMap()
					.get("OfflineScrrenController");
			if (offlineScreenController != null) {
				connectionImageView.setImage(offlineScreenController
						.getConnectionImage());
			} else {
				connectionImageView.setImage(new Image(getClass()
						.getResource("/images/net.jpg").toString()));
			}
			initializeOnlineScreen();

		} else {
			onlineStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskoffline"));
			onlineStatusLabel.setTextFill(Color.RED);
			connectionImageView.setImage(new Image(getClass()
					.getResource("/images/offlineImage.jpg").toString()));
			// Offline, the general settings box is detached from mainVbox and the location widgets
			// are hidden; the location combo is never filled in this mode.
			mainVbox.getChildren().remove(generalSettingsVbox);
			locationCombo.setVisible(false);
			locationLabel.setVisible(false);
			equalLabel.setVisible(false);
			initializeOfflineScreen();
		}
		
		// Runs in both modes and reads cashdeskHost, so the checkbox reflects the service's host
		// even when online.
		initializeIsNewsLetter();

	}

	/**
	 * Called only from initialize, so the list holds exactly these three entries however often
	 * fillComboBoxes copies it.
	 */
	private void createNOPList() {
		numberOfPrints.add("0");
		numberOfPrints.add("1");
		numberOfPrints.add("2");

	}

	/**
	 * Empties every combo, including the no-selection entry that the customer display preselection
	 * inserts, so the following fill and preselection start from a clean list.
	 */
	private void clearCombo() {
		cashCombo.getItems().clear();
		creditCardCombo.getItems().clear();
		voucherPrinterCombo.getItems().clear();
		receiptPrinterCombo.getItems().clear();
		customerDisplayCombo.getItems().clear();
		numberOfPrintsCombo.getItems().clear();
		locationCombo.getItems().clear();

	}

	/**
	 * Only the device and print-count combos are filled here; cash, card and location items come
	 * from the online preselection.
	 */
	public void fillComboBoxes() {

		voucherPrinterCombo.getItems().addAll(printers);
		receiptPrinterCombo.getItems().addAll(printers);
		customerDisplayCombo.getItems().addAll(printers);
		numberOfPrintsCombo.getItems().addAll(numberOfPrints);

	}

	/**
	 * Save action. Nothing happens unless validateSettings passes. The buttons then stay disabled
	 * until the online listener or saveOfflineSettings closes the dialog on success or re-enables
	 * them on failure. saveDrawerSelection must run before the settings loop, because the drawer
	 * setting copies the value it writes into the host.
	 */
	public void saveCashdeskSttings() {

		clearMessage();
		if (validateSettings()) {

			clearMessage();
			setSaveButton(Cashdesk.getLabelMap().get("pleasewait"));
			saveButton.setDisable(true);
			cancelButton.setDisable(true);

			// Asks the service again instead of reusing the cashdeskHost field; all edits below
			// are applied to this object.
			CashdeskHost cashdeskHostToSave = cashdeskService.getCashdeaskHost();

			// The cash/card maps and keys and the location are written only when online.
			if (Cashdesk.isConnectionStatus()) {
				saveOnlineSettings(cashdeskHostToSave);
			}

			if (cashRegisterName.getText() != null
					&& !cashRegisterName.getText().equals("")) {
				cashdeskHostToSave.setCashdeskname(cashRegisterName.getText());
			}

			cashdeskHostToSave.setVoucherPrinter(voucherPrinterCombo
					.getSelectionModel().getSelectedItem());
			cashdeskHostToSave.setUsbDisplayPrinter(customerDisplayCombo
					.getSelectionModel().getSelectedItem());

			// When the localized no-selection entry is chosen, the host gets the fixed string "No
			// selection", which both customer display preselection methods compare against
			// ignoring case.
			if (customerDisplayCombo.getSelectionModel().getSelectedItem() != null
					&& customerDisplayCombo.getSelectionModel()
							.getSelectedItem()
							.equalsIgnoreCase(
									Cashdesk.getLabelMap().get(NOSELECTION_LABEL))) {
				cashdeskHostToSave.setUsbDisplayPrinter("No selection");

			}

			cashdeskHostToSave.setCashdekPrinter(receiptPrinterCombo
					.getSelectionModel().getSelectedItem());

			saveDrawerSelection(cashdeskHostToSave);

			saveCardTerminalSelection(cashdeskHostToSave);

			cashdeskHostToSave.setNumberOfPrints(numberOfPrintsCombo
					.getSelectionModel().getSelectedItem());

			cashdeskHostToSave.setCashdeskname(cashRegisterName.getText());
			cashdeskHostToSave.setCashdeskAccountNumber(cashdeskCashAccountText
					.getText());
			// The existing settings are only read here. The set built below replaces them, so a
			// stored setting whose key is not among the seven is not carried over.
			Set<CashdeskHostSettings> cashdeskHostSettings = cashdeskHostToSave
					.getCashdeskHostSettings();
			logger.info("cashdeskHostSettings.size ="
					+ cashdeskHostSettings.size());
			Set<CashdeskHostSettings> updatedCashdeskHostSettings = new HashSet<>();
			CashdeskHostSettings updatedCashdeskHostSetting = null;

			boolean flag = false;
			// One setting is produced below for each of these keys, whether or not the host
			// already had one.
			CASHDESK_SETTINGS cashdeskSettingsArray[] = {
					CASHDESK_SETTINGS.CASHDESKCARDACCOUNTNUMBER,
					CASHDESK_SETTINGS.CASHDESKCASHACCOUNTNUMBER,
					CASHDESK_SETTINGS.VOUCHERPRINTER,
					CASHDESK_SETTINGS.CASHDESKPRINTER,
					CASHDESK_SETTINGS.CASHDESKDRAWER,
					CASHDESK_SETTINGS.NUMBEROFPRINTS,
					CASHDESK_SETTINGS.USBDISPLAYPRINTER };

			for (CASHDESK_SETTINGS cashdeskSettings : cashdeskSettingsArray) {

				// The first stored setting with a matching key and a non-null id is rebuilt with
				// that id, host id and key, plus a value taken from the form, and then the scan
				// stops. A matching setting without an id is passed over, so a new one is created
				// for that key instead.
				for (CashdeskHostSettings cashdeskHostSetting : cashdeskHostSettings) {
					if (cashdeskSettings == CASHDESK_SETTINGS
							.get(cashdeskHostSetting.getKey())
							&& cashdeskHostSetting.getId() != null) {
						updatedCashdeskHostSetting = new CashdeskHostSettings();
						updatedCashdeskHostSetting
								.setId(cashdeskHostSetting.getId());
						logger.info("Received hostID = "
								+ cashdeskHostSetting.getFkHostId());
						updatedCashdeskHostSetting.setFkHostId(cashdeskHostSetting.getFkHostId());
						updatedCashdeskHostSetting.setKey(cashdeskHostSetting.getKey());
						// Marks the key as handled so the block after the loop does not create a
						// second setting for it.
						flag = true;
						switch (CASHDESK_SETTINGS.get(cashdeskHostSetting
								.getKey())) {
						case CASHDESKCARDACCOUNTNUMBER:

							updatedCashdeskHostSetting
									.setValue(cashdeskCardAccountText.getText());
							break;

						case CASHDESKCASHACCOUNTNUMBER:
							updatedCashdeskHostSetting
									.setValue(cashdeskCashAccountText.getText());
							break;

						case VOUCHERPRINTER:
							updatedCashdeskHostSetting
									.setValue(voucherPrinterCombo
											.getSelectionModel()
											.getSelectedItem());
							break;

						case CASHDESKPRINTER:
							updatedCashdeskHostSetting
									.setValue(receiptPrinterCombo
											.getSelectionModel()
											.getSelectedItem());
							break;
						// Reads the host rather than the radio buttons; saveDrawerSelection has
						// already stored "1" or "0" there.
						case CASHDESKDRAWER:
							updatedCashdeskHostSetting
									.setValue(cashdeskHostToSave
											.getCashdekDrawer());
							break;
						case NUMBEROFPRINTS:
							updatedCashdeskHostSetting
									.setValue(numberOfPrintsCombo
											.getSelectionModel()
											.getSelectedItem());
							break;
						case USBDISPLAYPRINTER:
							updatedCashdeskHostSetting
									.setValue(customerDisplayCombo
											.getSelectionModel()
											.getSelectedItem());
							break;

						default:
							break;
						}

						updatedCashdeskHostSettings
								.add(updatedCashdeskHostSetting);
						break;

					}
					logger.info("after if in while");

				}// end of for loop cashdeskHostSettings;

				logger.info("after while");

				// No usable stored setting: a new one without an id is created, tied to
				// cashdeskHost's host number, keyed by the enum's value and filled from the form
				// by the same switch as above.
				if (!flag) {
					CashdeskHostSettings cashdeskHostSetting = new CashdeskHostSettings();
					cashdeskHostSetting.setFkHostId(cashdeskHost
							.getHostNumber());
					cashdeskHostSetting.setKey(cashdeskSettings
							.getValue());
					switch (CASHDESK_SETTINGS.get(cashdeskHostSetting.getKey())) {
					case CASHDESKCARDACCOUNTNUMBER:
						cashdeskHostSetting
								.setValue(cashdeskCardAccountText.getText());
						break;

					case CASHDESKCASHACCOUNTNUMBER:
						cashdeskHostSetting
								.setValue(cashdeskCashAccountText.getText());
						break;

					case VOUCHERPRINTER:
						cashdeskHostSetting.setValue(voucherPrinterCombo
								.getSelectionModel().getSelectedItem());
						break;

					case CASHDESKPRINTER:
						cashdeskHostSetting.setValue(receiptPrinterCombo
								.getSelectionModel().getSelectedItem());
						break;
					case CASHDESKDRAWER:
						cashdeskHostSetting.setValue(cashdeskHostToSave
								.getCashdekDrawer());
						break;
					case NUMBEROFPRINTS:
						cashdeskHostSetting.setValue(numberOfPrintsCombo
								.getSelectionModel().getSelectedItem());
						break;
					case USBDISPLAYPRINTER:
						cashdeskHostSetting.setValue(customerDisplayCombo
								.getSelectionModel().getSelectedItem());
						break;

					default:
						break;
					}
					updatedCashdeskHostSettings.add(cashdeskHostSetting);
				}
				// Reset for the next key; without it every later key would count as found and
				// never get a new setting.
				flag = false;
			}// end of cashdeskSettingsArray

			// Replaces the host's settings with the set built above.
			cashdeskHostToSave
					.setCashdeskHostSettings(updatedCashdeskHostSettings);
			saveNewsLetterSelection(cashdeskHostToSave);

			// The connection status is read again at save time, so its current value chooses the
			// path even if it changed after the dialog opened.
			if (Cashdesk.isConnectionStatus()) {

				makeHttpRequest(cashdeskHostToSave);

			} else {
				saveOfflineSettings(cashdeskHostToSave);
			}

		}
	}

	/**
	 * Turns each map entry into a KeyValuePair in the map's iteration order; a null map yields an
	 * empty list.
	 */
	private List<KeyValuePair> getKeyValueFromMap(Map<String, String> map) {
		List<KeyValuePair> keyValuePairs = new LinkedList<>();
		KeyValuePair keyValuePair = null;
		if (map != null) {
			for (Map.Entry<String, String> entry : map.entrySet()) {
				keyValuePair = new KeyValuePair(entry.getKey(),
						entry.getValue());
				keyValuePairs.add(keyValuePair);
			}
		}
		return keyValuePairs;
	}

	/**
	 * Wraps the selected pair in a one-entry LinkedHashMap; with no selection it returns null, so
	 * the host's cash or card map is set to null.
	 */
	private Map<String, String> getMapFromKeyValuePair(KeyValuePair keyValuePair) {
		if (keyValuePair != null) {
			Map<String, String> map = new LinkedHashMap<>();
			map.put(keyValuePair.getKey(), keyValuePair.getValue());
			return map;
		} else
			return null;
	}

	/**
	 * Closes the modal stage holding this dialog; both save paths close the same stage on success.
	 */
	public void closeDialog() {
		Cashdesk.getInstance().getModalPanelStage().close();

	}

	public void closeCashdesk() {
		Cashdesk.getInstance().closeCashdesk();

	}

	/**
	 * Rebuilds the combos and reruns the preselection for the current connection state. The
	 * account fields are overwritten only when a matching stored setting is found, and the
	 * newsletter checkbox is not touched here.
	 */
	public void doCancel() {
		clearMessage();
		clearCombo();
		fillComboBoxes();
		if (Cashdesk.isConnectionStatus()) {
			initializeOnlineScreen();
		} else {
			initializeOfflineScreen();
		}

		// hostName is set by the name preselection; if that did not run, it still holds the value
		// from an earlier run or the initial empty string.
		if (hostName != null) {
			cashRegisterName.setText(hostName);
		}
	}

	/**
	 * Every step reads cashdeskInitHost or cashdeskHost; with no init host, nothing is
	 * preselected.
	 */
	public void initializeOnlineScreen() {

		if (cashdeskInitHost != null) {
			initCashCardComboOnline();
			initializeLocationComboOnline();
			initializeCashRegisterNameOnline();
			initializeDevicesOnline();
			initializeCashTerminal();
			initializeNumberOfPrintsOnline();
			initializeAccountNumberOnline();
		}
	}

	public void initializeOfflineScreen() {
		// Offline, cashdeskHost is the only source; when it is null, the fields keep whatever they
		// already hold.
		if (cashdeskHost != null) {

			initializeDevicesOffline();
			initializeCashTerminal();
			initializeAccountNumberOffline();
		}

	}

	public void clearMessage() {

		msglabel.setText("");
	}

	/**
	 * Checks the two account fields and the name, writes messages into msglabel and returns false
	 * if any check fails. The card check's message replaces the cash check's, since both use
	 * setText, while the name message is appended after a newline. Example: cash "12345678901" (11
	 * characters), an empty card field and an empty name give the enteraccountnumber text, a
	 * newline, the entercashregistername text, and false.
	 */
	public boolean validateSettings() {
		boolean returnValue = true;
		// Reads as null or empty, because && binds tighter than ||; text made only of spaces
		// passes.
		if (cashdeskCashAccountText.getText() == null || cashdeskCashAccountText.getText() != null
				&& cashdeskCashAccountText.getText().equals("")) {

			msglabel.setText(Cashdesk.getLabelMap().get("enteraccountnumber"));
			returnValue = false;

		} else if (cashdeskCashAccountText.getText() != null) {
			// More than 10 characters fails and exactly 10 passes; only the length is checked, not
			// whether the characters are digits.
			if (cashdeskCashAccountText.getText().length() > 10) {
				msglabel.setText(Cashdesk.getLabelMap()
						.get("entertendigitaccountnumber"));
				returnValue = false;
			}
		}

		if (cashdeskCardAccountText.getText() == null || cashdeskCardAccountText.getText() != null
				&& cashdeskCardAccountText.getText().equals("")) {

			msglabel.setText(Cashdesk.getLabelMap().get("enteraccountnumber"));
			returnValue = false;

		} else if (cashdeskCardAccountText.getText() != null) {
			if (cashdeskCardAccountText.getText().length() > 10) {
				msglabel.setText(Cashdesk.getLabelMap()
						.get("entertendigitaccountnumber"));
				returnValue = false;
			}
		}

		if (cashRegisterName.getText() == null || cashRegisterName.getText() != null
				&& cashRegisterName.getText().equals("")) {
			if (msglabel.getText() != null && !msglabel.getText().equals("")) {
				msglabel.setText(msglabel.getText()
						+ "\n"
						+ Cashdesk.getLabelMap().get(
								"entercashregistername"));
			} else {
				msglabel.setText(Cashdesk.getLabelMap().get(
						"entercashregistername"));
			}
			returnValue = false;

		}

		return returnValue;

	}

	/**
	 * Publishes the host through Cashdesk.setCashdeskSettingsData, then runs a
	 * SAVE_CASHDESK_SETTINGS task on a new thread; the outcome arrives through the task's message
	 * property.
	 */
	public void makeHttpRequest(CashdeskHost cashdeskHostData) {
		Cashdesk.setCashdeskSettingsData(cashdeskHostData);
		HttpRequestTask httpRequestTask = new HttpRequestTask(
				Constants.HTTPTASK.SAVE_CASHDESK_SETTINGS);
		// Both flags are reset before the thread starts, so a true left over from an earlier save
		// is not read as this save's result.
		CommonUtil.setIsrequestExecuted(false);
		Cashdesk.setSaveDataResult(false);
		new Thread(httpRequestTask).start();

		httpRequestTask.messageProperty().addListener(
				new ChangeListener<String>() {

					public void changed(
							ObservableValue<? extends String> observable,
							String oldValue, String newValue) {
						// The task sends one message, "true" or "false" (no response); the save
						// result, false unless the server confirmed, decides between closing the
						// dialog and re-enabling the buttons.
						if (newValue != null) {
							if (Cashdesk.isSaveDataResult()) {
								Cashdesk.getInstance().getModalPanelStage()
										.close();
								Cashdesk.getInstance()
										.createMessageDialogue(
												Cashdesk.getLabelMap()
														.get("msgsavesettingssuccess"));
							} else {
								msglabel.setText(Cashdesk.getLabelMap().get(
										"msgsavesettingsfailure"));
								msglabel.setTextFill(Color.RED);
								setSaveButton(Cashdesk.getLabelMap().get("save"));
								saveButton.setDisable(false);
								cancelButton.setDisable(false);

							}
						}

					}
				});

	}

	/**
	 * Rebuilds the save button's graphic as an icon beside a label; called with the "save" text,
	 * and with the "pleasewait" text while a save runs.
	 */
	public void setSaveButton(String labelText) {

		HBox hbox = new HBox();
		ImageView imageView = new ImageView(new Image(getClass()
				.getResource("/images/saveIcon.png").toString()));
		Label label = new Label(labelText);
		hbox.getChildren().addAll(imageView, label);
		hbox.setSpacing(3);
		hbox.setAlignment(Pos.CENTER);
		saveButton.setGraphic(hbox);
	}

	/**
	 * Same icon-and-label layout as the save button, captioned with the "reset" text.
	 */
	public void initializeCancelButton() {
		HBox hbox = new HBox();
		ImageView imageView = new ImageView(new Image(getClass()
				.getResource("/images/cancelIcon.png").toString()));
		Label label = new Label(Cashdesk.getLabelMap().get("reset"));
		hbox.getChildren().addAll(imageView, label);
		hbox.setSpacing(3);
		hbox.setAlignment(Pos.CENTER);
		cancelButton.setGraphic(hbox);

	}

	/**
	 * Sets every static caption from Cashdesk.getLabelMap(); both radio pairs share the
	 * "available" and "none" captions.
	 */
	public void initializeLabels() {
		cashregisterSettingsLabel.setText(Cashdesk.getLabelMap().get(
				"cashregistersettings"));
		generalSettingsLabel.setText(Cashdesk.getLabelMap().get(
				"cashregistergeneralsettings"));
		pcSettingsLabel.setText(Cashdesk.getLabelMap().get(
				"cashregistersettingsforpc"));
		cashButton.setText(Cashdesk.getLabelMap().get("cash"));
		cardButton.setText(Cashdesk.getLabelMap().get("card"));
		locationLabel.setText(Cashdesk.getLabelMap().get(
				"locationofthiscashregister"));
		cashregisterNameLabel.setText(Cashdesk.getLabelMap().get(
				"nameofcashregister"));
		accountLabel.setText(Cashdesk.getLabelMap().get("cashdeskaccountnumber"));
		cardaccountLabel.setText(Cashdesk.getLabelMap().get(
				"cashdeskcardaccountnumber"));
		voucherPrinterLabel.setText(Cashdesk.getLabelMap()
				.get("voucherprinter"));
		receiptPrinterLabel.setText(Cashdesk.getLabelMap().get("receiptprinter"));
		customerDisplayLabel.setText(Cashdesk.getLabelMap().get(
				"customerdisplay"));
		drawerLabel.setText(Cashdesk.getLabelMap().get("drawer"));
		numberOfPrintsLabel.setText(Cashdesk.getLabelMap().get("numberofprints"));
		drawerYes.setText(Cashdesk.getLabelMap().get("available"));
		cardTerminalYes.setText(Cashdesk.getLabelMap().get("available"));
		drawerNo.setText(Cashdesk.getLabelMap().get("none"));
		cardTerminalNo.setText(Cashdesk.getLabelMap().get("none"));
		closeButton.setText(Cashdesk.getLabelMap().get("close"));
		cashCardTerminal.setText(Cashdesk.getLabelMap().get("cashcardterminal"));
		newsletterLabel.setText(Cashdesk.getLabelMap().get("newsletter"));
	}

	/**
	 * Fills both the cash and the card combo from the init host's cash map, then selects the
	 * entries matching cashdeskHost's cash and card keys. For each combo with no match, it falls
	 * back to the first entry.
	 */
	private void initCashCardComboOnline() {

		boolean cashSelected = false, cardSelected = false;

		if (cashdeskInitHost.getCashMap() != null) {
			cashCombo.getItems().addAll(
					getKeyValueFromMap(cashdeskInitHost.getCashMap()));
			creditCardCombo.getItems().addAll(
					getKeyValueFromMap(cashdeskInitHost.getCashMap()));

			cashSelected = initCashCombo();
			cardSelected = initCardCombo();

			if (!cashSelected) {
				cashCombo.getSelectionModel().select(0);
			}
			if (!cardSelected) {
				creditCardCombo.getSelectionModel().select(0);
			}

		}

	}

	/**
	 * Lists the init host's locations and selects the one whose id equals cashdeskHost's location,
	 * or the init host's location when cashdeskHost has none; with no match, the first location is
	 * selected.
	 */
	private void initializeLocationComboOnline() {

		boolean locationSelected = false;

		if (cashdeskInitHost.getCashdeskLocations() != null) {
			locationCombo.getItems().addAll(
					cashdeskInitHost.getCashdeskLocations());
			if (cashdeskHost.getLocation() != null) {
				for (CashdeskLocation cashdeskLocation : cashdeskInitHost
						.getCashdeskLocations()) {
					if (cashdeskLocation.getId() != null
							&& cashdeskLocation.getId().equals(
									cashdeskHost.getLocation())) {
						locationCombo.getSelectionModel().select(
								cashdeskLocation);
						locationSelected = true;
						break;
					}
				}
			} else {
				for (CashdeskLocation cashdeskLocation : cashdeskInitHost
						.getCashdeskLocations()) {
					if (cashdeskLocation.getId() != null
							&& cashdeskLocation.getId().equals(
									cashdeskInitHost.getLocation())) {
						locationCombo.getSelectionModel().select(
								cashdeskLocation);
						locationSelected = true;
						break;
					}
				}
			}
			if (!locationSelected) {
				locationCombo.getSelectionModel().select(0);
			}

		}

	}

	/**
	 * The init host's name is used when set, otherwise the service's host name; the result is kept
	 * in hostName for doCancel.
	 */
	private void initializeCashRegisterNameOnline() {

		if (cashdeskInitHost.getCashdeskname() != null) {
			cashRegisterName.setText(cashdeskInitHost.getCashdeskname());
		} else {
			cashRegisterName.setText(cashdeskService.getHostName());
		}

		hostName = cashRegisterName.getText();

	}

	/**
	 * A stored printer that is not among the detected printers is still selected and then appended
	 * to the items; with no stored printer, the first detected one is selected. Example: a stored
	 * "PR-9" that is not detected leaves the items as the printers followed by "PR-9".
	 */
	private void initializeDevicesOnline() {
		if (cashdeskInitHost.getVoucherPrinter() != null) {

			voucherPrinterCombo.getSelectionModel().select(
					cashdeskInitHost.getVoucherPrinter());
			if (!printers.contains(cashdeskInitHost.getVoucherPrinter())) {
				voucherPrinterCombo.getItems().add(
						cashdeskInitHost.getVoucherPrinter());
			}

		} else {
			voucherPrinterCombo.getSelectionModel().select(0);
		}

		initializeCustomerDisplayOnline();

		if (cashdeskInitHost.getCashdekPrinter() != null) {

			receiptPrinterCombo.getSelectionModel().select(
					cashdeskInitHost.getCashdekPrinter());
			if (!printers.contains(cashdeskInitHost.getCashdekPrinter())) {
				receiptPrinterCombo.getItems().add(
						cashdeskInitHost.getCashdekPrinter());
			}

		} else {
			receiptPrinterCombo.getSelectionModel().select(0);
		}

		// A drawer value of "1" (compared ignoring case) selects drawerYes; any other value, or
		// null, selects drawerNo, matching what saveDrawerSelection writes.
		if (cashdeskInitHost.getCashdekDrawer() != null) {

			if (cashdeskInitHost.getCashdekDrawer().equalsIgnoreCase(
					String.valueOf(1))) {
				drawerYes.setSelected(true);
			} else {
				drawerNo.setSelected(true);
			}
		} else {
			drawerNo.setSelected(true);
		}

	}

	/**
	 * Offline counterpart reading cashdeskHost. Unlike the online path, it also sets the name and
	 * the print count, and it does not append stored printers absent from the detected list.
	 */
	private void initializeDevicesOffline() {

		if (cashdeskHost.getCashdeskname() != null) {
			cashRegisterName.setText(cashdeskHost.getCashdeskname());
		} else {
			cashRegisterName.setText(cashdeskService.getHostName());
		}

		hostName = cashRegisterName.getText();

		if (cashdeskHost.getVoucherPrinter() != null) {
			voucherPrinterCombo.getSelectionModel().select(
					cashdeskHost.getVoucherPrinter());
		} else {
			voucherPrinterCombo.getSelectionModel().select(0);
		}

		initializeCustomerDisplayOffline();

		if (cashdeskHost.getCashdekPrinter() != null) {

			receiptPrinterCombo.getSelectionModel().select(
					cashdeskHost.getCashdekPrinter());
		} else {
			receiptPrinterCombo.getSelectionModel().select(0);
		}

		// The stored count is selected by value among "0", "1" and "2"; with none stored, index 0
		// ("0") is selected.
		if (cashdeskHost.getNumberOfPrints() != null) {
			numberOfPrintsCombo.getSelectionModel().select(
					cashdeskHost.getNumberOfPrints());
		} else {
			numberOfPrintsCombo.getSelectionModel().select(0);
		}

		if (cashdeskHost.getCashdekDrawer() != null) {

			if (cashdeskHost.getCashdekDrawer().equalsIgnoreCase(
					String.valueOf(1))) {
				drawerYes.setSelected(true);
			} else {
				drawerNo.setSelected(true);
			}
		} else {
			drawerNo.setSelected(true);
		}

	}

	/**
	 * Copies the online-only selections into the host: the cash and card pairs as one-entry maps
	 * and as keys, the location id when present, and a location list holding only the selected
	 * location.
	 */
	private void saveOnlineSettings(CashdeskHost cashdeskHostToSave) {
		cashdeskHostToSave.setCashMap(getMapFromKeyValuePair(cashCombo
				.getSelectionModel().getSelectedItem()));
		cashdeskHostToSave
				.setCardMap(getMapFromKeyValuePair(creditCardCombo
						.getSelectionModel().getSelectedItem()));

		if (locationCombo.getSelectionModel().getSelectedItem() != null
				&& locationCombo.getSelectionModel().getSelectedItem().getId() != null) {
			cashdeskHostToSave.setLocation(locationCombo.getSelectionModel()
					.getSelectedItem().getId());
		}
		// The location list is always replaced, so with no selection the host goes out with an
		// empty list.
		cashdeskHostToSave.setCashdeskLocations(new ArrayList<CashdeskLocation>());
		if (locationCombo.getSelectionModel().getSelectedItem() != null) {
			cashdeskHostToSave.getCashdeskLocations().add(
					locationCombo.getSelectionModel().getSelectedItem());
		}
		if (cashCombo.getSelectionModel().getSelectedItem() != null) {
			cashdeskHostToSave.setCash(cashCombo.getSelectionModel()
					.getSelectedItem().getKey());
		}
		if (creditCardCombo.getSelectionModel().getSelectedItem() != null) {
			cashdeskHostToSave.setCard(creditCardCombo.getSelectionModel()
					.getSelectedItem().getKey());
		}

	}

	/**
	 * The service's boolean decides the outcome: true closes the modal and shows a fixed success
	 * message; false shows a fixed error and re-enables the buttons disabled at the start of the
	 * save.
	 */
	private void saveOfflineSettings(CashdeskHost cashdeskHostToSave) {
		boolean status = cashdeskService
				.saveCashdeskHostOffline(cashdeskHostToSave);
		if (status) {
			Cashdesk.getInstance().getModalPanelStage().close();
			Cashdesk.getInstance().createMessageDialogue(
					"Cashdesk settings are saved successfully");
		} else {
			msglabel.setText("Cashdesk settings are not saved.Please try again");
			msglabel.setTextFill(Color.RED);
			setSaveButton(Cashdesk.getLabelMap().get("save"));
			saveButton.setDisable(false);
			cancelButton.setDisable(false);
		}

	}

	/**
	 * Selects the first item whose key equals cashdeskHost's cash key, ignoring case, and reports
	 * whether one was found; a null cash key never matches.
	 */
	private boolean initCashCombo() {
		boolean cashSelected = false;
		for (KeyValuePair keyValue : cashCombo.getItems()) {
			if (cashdeskHost.getCash() != null && keyValue.getKey() != null
					&& keyValue.getKey().equalsIgnoreCase(cashdeskHost.getCash())) {
				cashCombo.getSelectionModel().select(keyValue);
				cashSelected = true;
				break;
			}

		}
		return cashSelected;

	}

	/**
	 * Compares cashdeskHost's card key, ignoring case, against the items of cashCombo and selects
	 * the matching pair in creditCardCombo; returns whether a match was found.
	 */
	private boolean initCardCombo() {
		boolean cardSelected = false;
		for (KeyValuePair keyValue : cashCombo.getItems()) {
			if (cashdeskHost.getCard() != null && keyValue.getKey() != null
					&& keyValue.getKey().equalsIgnoreCase(cashdeskHost.getCard())) {
				cardSelected = true;
				creditCardCombo.getSelectionModel().select(keyValue);
				break;
			}

		}
		return cardSelected;

	}

	/**
	 * Groups the drawer buttons so that at most one of them is selected.
	 */
	private void setDrawerRadioButton() {
		ToggleGroup group = new ToggleGroup();
		drawerYes.setToggleGroup(group);
		drawerNo.setToggleGroup(group);

	}

	private void setCardRadioButtons() {
		ToggleGroup cashCardToggleGroup = new ToggleGroup();
		cardTerminalYes.setToggleGroup(cashCardToggleGroup);
		cardTerminalNo.setToggleGroup(cashCardToggleGroup);
	}

	/**
	 * Reads cashdeskHost in both modes. Only "true" (ignoring case) selects cardTerminalYes; any
	 * other value, or null, selects cardTerminalNo, matching the "true"/"false" that
	 * saveCardTerminalSelection writes.
	 */
	private void initializeCashTerminal() {
		if (cashdeskHost.getCashCardTerminal() != null) {

			if (cashdeskHost.getCashCardTerminal().equalsIgnoreCase("true")) {
				cardTerminalYes.setSelected(true);
			} else {
				cardTerminalNo.setSelected(true);
			}
		} else {
			cardTerminalNo.setSelected(true);
		}

	}

	/**
	 * Selects the init host's count by value, or falls back to the first entry, "0".
	 */
	private void initializeNumberOfPrintsOnline() {

		if (cashdeskInitHost.getNumberOfPrints() != null) {
			numberOfPrintsCombo.getSelectionModel().select(
					cashdeskInitHost.getNumberOfPrints());
		} else {
			numberOfPrintsCombo.getSelectionModel().select(0);
		}

	}

	// Fills the cash and card account number fields from the settings of the init host.
	private void initializeAccountNumberOnline() {

		// A null set fails at iterator() inside the try, so it is only logged and both fields keep
		// their text. If two settings share a key, the last one iterated sets the field.
		Set<CashdeskHostSettings> cashdeskHostSettings = cashdeskInitHost
				.getCashdeskHostSettings();
		try {
			CashdeskHostSettings cashdeskHostSetting = null;
			for (Iterator<CashdeskHostSettings> iterator = cashdeskHostSettings
					.iterator(); iterator.hasNext();) {
				cashdeskHostSetting = iterator.next();
				// An unknown key makes CASHDESK_SETTINGS.get return null; such an entry is skipped
				// and the remaining settings are still read.
				if (CASHDESK_SETTINGS.get(cashdeskHostSetting.getKey()) == null) {
					continue;
				}
				switch (CASHDESK_SETTINGS.get(cashdeskHostSetting.getKey())) {

				case CASHDESKCARDACCOUNTNUMBER:
					cashdeskCardAccountText.setText(cashdeskHostSetting
							.getValue());
					break;

				case CASHDESKCASHACCOUNTNUMBER:
					cashdeskCashAccountText.setText(cashdeskHostSetting
							.getValue());
					break;
				default:
					break;
				}

			}

		} catch (Exception exception) {
			logger.error(exception.getMessage(), exception);
		}
	}

	// Fills the cash and card account number fields from the locally stored host settings.
	private void initializeAccountNumberOffline() {

		// Fetching the set is inside the try here as well; if two entries share a key, the last
		// one iterated sets the field.
		try {
			Set<CashdeskHostSettings> cashdeskHostSettings = cashdeskHost
					.getCashdeskHostSettings();
			CashdeskHostSettings cashdeskHostSetting = null;
			for (Iterator<CashdeskHostSettings> iterator = cashdeskHostSettings
					.iterator(); iterator.hasNext();) {
				cashdeskHostSetting = iterator.next();
				// An unknown key makes CASHDESK_SETTINGS.get return null; such an entry is skipped
				// and the remaining settings are still read. A null settings set throws
				// NullPointerException, which the catch below logs.
				if (CASHDESK_SETTINGS.get(cashdeskHostSetting.getKey()) == null) {
					continue;
				}
				switch (CASHDESK_SETTINGS.get(cashdeskHostSetting.getKey())) {

				case CASHDESKCARDACCOUNTNUMBER:
					cashdeskCardAccountText.setText(cashdeskHostSetting
							.getValue());
					break;

				case CASHDESKCASHACCOUNTNUMBER:
					cashdeskCashAccountText.setText(cashdeskHostSetting
							.getValue());
					break;
				default:
					break;
				}

			}

		} catch (Exception exception) {
			logger.error(exception.getMessage(), exception);
		}
	}

	/**
	 * A null flag means there is no stored choice, and the box is then checked by default;
	 * otherwise the box mirrors the stored flag.
	 */
	private void initializeIsNewsLetter(){
		
		if (cashdeskHost.getIsNewsLetter() != null) {

			if (cashdeskHost.getIsNewsLetter()) {
				newsLetterCheckBox.setSelected(true);
			} else {
				newsLetterCheckBox.setSelected(false);
			}
		} else {
			newsLetterCheckBox.setSelected(true);
		}
		
		
	}
	/**
	 * Stores "1" when a drawer is available and "0" otherwise; the settings loop copies this value
	 * into the drawer setting.
	 */
	private void saveDrawerSelection(CashdeskHost cashdeskHostToSave) {

		if (drawerYes.isSelected()) {
			cashdeskHostToSave.setCashdekDrawer(String.valueOf(1));
		} else {
			cashdeskHostToSave.setCashdekDrawer(String.valueOf(0));

		}

	}

	/**
	 * Stores "true" or "false", the strings initializeCashTerminal reads back.
	 */
	private void saveCardTerminalSelection(CashdeskHost cashdeskHostToSave) {
		if (cardTerminalYes.isSelected()) {
			cashdeskHostToSave.setCashCardTerminal("true");
		} else {
			cashdeskHostToSave.setCashCardTerminal("false");

		}

	}

	/**
	 * Stores the checkbox state in the host; called after the settings set is rebuilt and before
	 * the host is sent or saved.
	 */
	private void saveNewsLetterSelection(CashdeskHost cashdeskHostToSave) {
		if (newsLetterCheckBox.isSelected()) {
			cashdeskHostToSave.setIsNewsLetter(true);
		} else {
			cashdeskHostToSave.setIsNewsLetter(false);
		}
	}
	/**
	 * Makes sure the localized no-selection entry sits at index 0. The first check inserts it when
	 * nothing or "No selection" is stored, and the contains check inserts it otherwise. Then the
	 * stored display is selected by value, or index 0 is selected. Example: a stored "USB-1" gives
	 * the no-selection entry followed by the printers, with "USB-1" selected.
	 */
	private void initializeCustomerDisplayOffline() {

		if (cashdeskHost.getUsbDisplayPrinter() == null
				|| cashdeskHost.getUsbDisplayPrinter().equalsIgnoreCase(
						"No selection")) {
			customerDisplayCombo.getItems().add(0,
					Cashdesk.getLabelMap().get(NOSELECTION_LABEL));
			customerDisplayCombo.getSelectionModel().select(0);
		}
		if(!customerDisplayCombo.getItems().contains(Cashdesk.getLabelMap().get(NOSELECTION_LABEL))){
			customerDisplayCombo.getItems().add(0,
					Cashdesk.getLabelMap().get(NOSELECTION_LABEL));
		}
		

		// The selection here reads cashdeskHost and falls back to index 0,
		// which is the no-selection label.
		if (cashdeskHost != null
				&& cashdeskHost.getUsbDisplayPrinter() != null
				&& !cashdeskHost.getUsbDisplayPrinter().equalsIgnoreCase(
						"No selection")) {
			customerDisplayCombo.getSelectionModel().select(
					cashdeskHost.getUsbDisplayPrinter());
		} else {
			customerDisplayCombo.getSelectionModel().select(0);
		}

	}

	/**
	 * Same steps as the offline variant, but reading cashdeskInitHost; a stored display that is
	 * not among the detected printers is not appended here.
	 */
	private void initializeCustomerDisplayOnline() {

		if (cashdeskInitHost.getUsbDisplayPrinter() == null
				|| cashdeskInitHost.getUsbDisplayPrinter().equalsIgnoreCase(
						"No selection")) {
			customerDisplayCombo.getItems().add(0,
					Cashdesk.getLabelMap().get(NOSELECTION_LABEL));
			customerDisplayCombo.getSelectionModel().select(0);
		}
		if(!customerDisplayCombo.getItems().contains(Cashdesk.getLabelMap().get(NOSELECTION_LABEL))){
			customerDisplayCombo.getItems().add(0,
					Cashdesk.getLabelMap().get(NOSELECTION_LABEL));
		}
		

		if (cashdeskInitHost.getUsbDisplayPrinter() != null
				&& !cashdeskInitHost.getUsbDisplayPrinter().equalsIgnoreCase(
						"No selection")) {
			customerDisplayCombo.getSelectionModel().select(
					cashdeskInitHost.getUsbDisplayPrinter());
		} else {
			customerDisplayCombo.getSelectionModel().select(0);
		}
	}

}
