/*
 * Drives the dialog where a cashier books a cash deposit or withdrawal against a cash register, a
 * cost center and an incident. initialize sets the texts from the shared label map and fills the
 * three combos from the init data held by Cashdesk, preselecting the register and cost center that
 * match the local host. It then wires the incident cell rendering, the incident selection listener
 * and a key filter on the amount field. The type of the chosen incident ("insert" or "taking") and
 * a non-empty amount decide which of the two action buttons is enabled. saveWithdrawData reads
 * which button is enabled, builds a data object and passes it to makehttpRequest, which runs an
 * HTTP task on a new thread and reports the outcome; the static isWithdrawal and isDeposit flags
 * carry the chosen action between these two steps.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.util.Constants;
import com.talveto.cashdeskui.util.HttpRequestTask;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CostCenter;
import com.talveto.common.dataobject.Incident;
import com.talveto.common.dataobject.WithdrawalDepositDataObject;

import java.net.URL;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ResourceBundle;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;
import javafx.util.Callback;

import org.apache.log4j.Logger;

/**
 * WithdrawalDepositScreenController is the controller class for the
 * withdrawal and deposit view of the application
 *
 */
public class WithdrawalDepositScreenController implements Initializable {

    private static Logger logger = Logger.getLogger(WithdrawalDepositScreenController.class);
    private static final String ENTER_AMOUNT_LABEL = "enteramount";
    private static final String WITHDRAWAL_LABEL = "withdrawal";
    /**
     * Static, so the value is shared by every instance of this controller and is visible through
     * isWithdrawal(). saveWithdrawData sets it from whether the withdrawal button was enabled at
     * save time, and the save result listener reads it to decide which button to restore.
     */
    private static boolean isWithdrawal;
    /**
     * Set alongside isWithdrawal from the enabled state of the deposit button; it has no accessor
     * and is read only by the save paths of this class.
     */
    private static boolean isDeposit;
    @FXML
    private Button closeButton;
    @FXML
    private Button closeDialogButton;
    @FXML
    private ComboBox<com.talveto.common.dataobject.Cashdesk> cashRegisterCombo;
    @FXML
    private ComboBox<CostCenter> costCenterCombo;
    @FXML
    private ComboBox<Incident> incidentCombo;
    @FXML
    private TextField amountTextField;
    @FXML
    private Button enterAmountButton;
    @FXML
    private Button withdrawalButton;
    @FXML
    private TextArea postingTextArea;
    @FXML
    private Button doneButton;
    @FXML
    private Label messageLabel;
    @FXML
    private HBox msgHbox;
    @FXML
    private Label dateLabel;
    @FXML
    private Label timeLabel;
    @FXML
    private Label employeeLabel;
    @FXML
    private Label accountValueLabel;
    @FXML
    private Label typeValueLabel;
    @FXML
    private Label vatValueLabel;
    @FXML
    private Label salesPersonLabel;
    @FXML
    private ImageView connectionImageView;
    @FXML
    private Label cashRegisterLabel;
    @FXML
    private Label costCenterLabel;
    @FXML
    private Label time;
    @FXML
    private Label date;
    @FXML
    private Label employee;
    @FXML
    private Label selectincidentLabel;
    @FXML
    private Label accountLabel;
    @FXML
    private Label typeLabel;
    @FXML
    private Label vatLabel;
    @FXML
    private Label amountLabel;
    @FXML
    private Label postingTextLabel;
    @FXML
    private Label depositwithdrawalLabel;
    @FXML
    private Label cashdeskStatusLabel;

    /**
     * Must exist before fillUpData runs, because fillUpData reads the host's cash desk name and
     * location through it.
     */
    private CashdeskService cashdeskService;

    public WithdrawalDepositScreenController() {
    }

    public static boolean isWithdrawal() {
        return isWithdrawal;
    }

    public static void setWithdrawal(boolean isWithdrawal) {
        WithdrawalDepositScreenController.isWithdrawal = isWithdrawal;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        initializeLabels();
        clearMessage();
        // The combos are emptied so that fillUpData always adds to empty lists and its index-0
        // fallbacks pick the first entry of the new data.
        clearCombo();
        setLoggedInUser();
        cashdeskService = new CashdeskService();
        Calendar cal = Calendar.getInstance();
        // Day.month.year with two-digit day and month and a four-digit year, plus 24-hour
        // hours:minutes. Both come from the one Calendar taken when the dialog opens and are not
        // refreshed afterwards.
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        DateFormat timeFormat = new SimpleDateFormat("HH:mm");
        closeDialogButton.setGraphic(new ImageView(new Image(this.getClass().getResource("/images/closeSign.jpg").toString())));
        dateLabel.setText(dateFormat.format(cal.getTime()));
        timeLabel.setText(timeFormat.format(cal.getTime()));
        // Falls back to the login name when there is no user object or no full name. The resulting
        // label text is later sent as the user of the booking.
        if (Cashdesk.getLoggedInUserObject() != null && Cashdesk.getLoggedInUserObject().getUserFullName() != null) {
            employeeLabel.setText(Cashdesk.getLoggedInUserObject().getUserFullName());
        } else {
            employeeLabel.setText(Cashdesk.getLoggedInUser());
        }
        // The lookup key must match, spelling included, the key under which that controller was
        // put into the map; when no entry is found, the default network image is shown instead.
        CashdeskScreenController offlineScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
        if (offlineScreenController != null) {
            connectionImageView.setImage(offlineScreenController.getConnectionImage());
        } else {
            connectionImageView.setImage(new Image(this.getClass().getResource("/images/net.jpg").toString()));
        }
        // fillUpData needs cashdeskService, which is why the service is created above before this
        // call.
        fillUpData();
        initializeIncidentCombo();
        setDoneButton();
        amountTextField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>() {

            @Override
            public void handle(KeyEvent inputevent) {
                // Only digits and the comma used as decimal separator reach the field; any other
                // typed character is consumed. The button state below is still recomputed on every
                // key; since an event filter runs before the field handles the event, a character
                // that is not consumed counts as entered text.
                if (!inputevent.getCharacter().matches("\\d") && !inputevent.getCharacter().matches(",")) {
                    inputevent.consume();
                }
                // Worked case: a "taking" incident is selected and the field is empty. Typing "7"
                // is kept, so withdrawal is enabled and deposit disabled; typing "x" is consumed
                // and the field is still empty, so both are disabled. The field text checked here
                // is the text from before the keystroke.
                if (incidentCombo.getSelectionModel() != null) {
                    if (incidentCombo.getSelectionModel().getSelectedItem() != null
                            && incidentCombo.getSelectionModel().getSelectedItem().getIncidentDescription() != null) {
                        if (!inputevent.isConsumed() || (amountTextField.getText() != null && !amountTextField.getText().equals(""))) {
                            // Type matching here is exact and case-sensitive, so only the values
                            // "insert" and "taking" in exactly that form enable a button.
                            if (incidentCombo.getSelectionModel().getSelectedItem().getType() != null
                                    && incidentCombo.getSelectionModel().getSelectedItem().getType().equals("insert")) {
                                enterAmountButton.setDisable(false);
                                withdrawalButton.setDisable(true);
                            }
                            if (incidentCombo.getSelectionModel().getSelectedItem().getType() != null
                                    && incidentCombo.getSelectionModel().getSelectedItem().getType().equals("taking")) {
                                withdrawalButton.setDisable(false);
                                enterAmountButton.setDisable(true);
                            }
                        } else {
                            withdrawalButton.setDisable(true);
                            enterAmountButton.setDisable(true);
                        }
                    } else {
                        withdrawalButton.setDisable(true);
                        enterAmountButton.setDisable(true);
                    }
                }
            }
        });
    }

    public void closeDialog() {
        // Closes the stage that the application keeps for modal panels, which hosts this dialog.
        Cashdesk.getInstance().getModalPanelStage().close();
    }

    public void closeCashdesk() {
        Cashdesk.getInstance().closeCashdesk();
    }

    /**
     * The incident list is built as a header item for "insert", then every insert incident, then a
     * header for "taking", then every taking incident; a header with nothing under it is removed
     * at the end. Headers are new Incident objects holding only the label text as description and
     * no type. Example: incidents of types taking A and taking B give [insert header, taking
     * header, A, B], then [taking header, A, B].
     */
    public void fillUpData() {
        boolean isInsert = false, isTaking = false, isCashregisterSelected = false, isCostCenterSelected = false;
        // When no init data is present, all three combos stay empty and nothing is preselected.
        WithdrawalDepositDataObject withdrawalDepositDataObject = Cashdesk.getWithdrawalDepositInitDataObject();
        CashdeskHost cashdeskHost = cashdeskService.getCashdeaskHost();
        if (withdrawalDepositDataObject != null) {
            if (withdrawalDepositDataObject.getCashdesks() != null) {
                cashRegisterCombo.getItems().addAll(withdrawalDepositDataObject.getCashdesks());
                // A register is matched by its description against the host's cash desk name,
                // ignoring case. The first match wins, and without a match the first register is
                // selected.
                for (com.talveto.common.dataobject.Cashdesk cashdesk : cashRegisterCombo.getItems()) {
                    if (cashdeskHost.getCashdeskname() != null && cashdesk.getDescription() != null
                            && cashdesk.getDescription().equalsIgnoreCase(cashdeskHost.getCashdeskname())) {
                        cashRegisterCombo.getSelectionModel().select(cashdesk);
                        isCashregisterSelected = true;
                        break;
                    }
                }
                if (!isCashregisterSelected) {
                    cashRegisterCombo.getSelectionModel().select(0);
                }
            }
            if (withdrawalDepositDataObject.getCostCenters() != null) {
                costCenterCombo.getItems().addAll(withdrawalDepositDataObject.getCostCenters());
            }
            Incident incidentInsert = new Incident();
            incidentInsert.setIncidentDescription(Cashdesk.getLabelMap().get("insert"));
            incidentCombo.getItems().add(incidentInsert);
            // Unlike the register and cost center lists, the incident list is used without a null
            // check, and each incident needs a non-null type for equalsIgnoreCase to be called.
            for (Incident incident : withdrawalDepositDataObject.getIncidents()) {
                if (incident.getType().equalsIgnoreCase("insert")) {
                    incidentCombo.getItems().add(incident);
                    isInsert = true;
                }
            }
            Incident incidentTaking = new Incident();
            incidentTaking.setIncidentDescription(Cashdesk.getLabelMap().get("taking"));
            incidentCombo.getItems().add(incidentTaking);
            for (Incident incidentNew : withdrawalDepositDataObject.getIncidents()) {
                if (incidentNew.getType().equalsIgnoreCase("taking")) {
                    incidentCombo.getItems().add(incidentNew);
                    isTaking = true;
                }
            }
            if (!isInsert) {
                incidentCombo.getItems().remove(incidentInsert);
            }
            if (!isTaking) {
                incidentCombo.getItems().remove(incidentTaking);
            }
        }
        // Cost centers are matched by id against the host location using equals, so both must be
        // equal objects of the same type. Without a match the first cost center is selected.
        if (costCenterCombo.getItems().size() > 0) {
            for (CostCenter costCenter : costCenterCombo.getItems()) {
                if (cashdeskHost.getLocation() != null && costCenter.getId() != null
                        && costCenter.getId().equals(cashdeskHost.getLocation())) {
                    costCenterCombo.getSelectionModel().select(costCenter);
                    isCostCenterSelected = true;
                    break;
                }
            }
            if (!isCostCenterSelected) {
                costCenterCombo.getSelectionModel().select(0);
            }
        }
    }

    /**
     * Sets how incidents are drawn and how selecting one updates the detail fields and the action
     * buttons. The header items from fillUpData are drawn as disabled group titles and can never
     * stay selected.
     */
    public void initializeIncidentCombo() {
        incidentCombo.setCellFactory(new Callback<ListView<Incident>, ListCell<Incident>>() {

            @Override
            public ListCell<Incident> call(ListView<Incident> param) {
                ListCell<Incident> cell = new ListCell<Incident>() {

                    @Override
                    public void updateItem(Incident item, boolean empty) {
                        super.updateItem(item, empty);
                        if (item != null && item.toString() != null) {
                            setText(item.getIncidentDescription());
                            // Font, style and disabled state are reset on every update, because
                            // the ListView reuses cells and a cell that showed a header may later
                            // show a normal incident.
                            setFont(Font.font("Arial", 12));
                            setStyle("-fx-underline: false;");
                            setDisable(false);
                            // group headers ("insert"/"taking") are shown as disabled, bold and underlined
                            if (item.getIncidentDescription() != null && (item.getIncidentDescription().equalsIgnoreCase(Cashdesk.getLabelMap().get("insert"))
                                    || item.getIncidentDescription().equalsIgnoreCase(Cashdesk.getLabelMap().get("taking")))) {
                                setFont(Font.font("Arial", FontWeight.BOLD, FontPosture.ITALIC, 12));
                                setStyle("-fx-underline: true;");
                                setDisable(true);
                                // setStyle replaces the whole inline style, so hovering swaps the
                                // underline set just above for a white background on this cell.
                                setOnMouseMoved(new EventHandler<MouseEvent>() {

                                    @Override
                                    public void handle(MouseEvent event) {
                                        setStyle("-fx-background-color:white;");
                                    }
                                });
                            }
                        } else {
                            // Empty or placeholder cells show no text.
                            setText(null);
                        }
                    }
                };
                return cell;
            }
        });
        incidentCombo.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<Object>() {

            @Override
            public void changed(ObservableValue<? extends Object> source, Object oldValue, Object newValue) {
                Incident incident = (Incident) newValue;
                if (newValue != null) {
                    if (incident.getIncidentDescription() != null) {
                        if (incident.getIncidentDescription().equalsIgnoreCase(Cashdesk.getLabelMap().get("insert")) || incident.getIncidentDescription().equalsIgnoreCase(Cashdesk.getLabelMap().get("taking"))) {
                            // Clearing the selection fires this listener again with null, which
                            // does nothing. The check further down then finds no selected item, so
                            // both buttons stay disabled.
                            incidentCombo.getSelectionModel().clearSelection();
                            enterAmountButton.setDisable(true);
                            withdrawalButton.setDisable(true);
                            accountValueLabel.setText("");
                            typeValueLabel.setText("");
                            vatValueLabel.setText("");
                            postingTextArea.setText("");
                        } else {
                            // The type shown here is the same value that decides which button is
                            // enabled; the posting text starts as the incident description and can
                            // be edited before saving.
                            accountValueLabel.setText(incident.getAccountNumber());
                            typeValueLabel.setText(incident.getType());
                            postingTextArea.setText(incident.getIncidentDescription());
                            if (incident.getTax() != null) {
                                // The tax is formatted with the shared quantity format and gets a
                                // percent sign; with no tax, the VAT field is blanked.
                                vatValueLabel.setText(CommonUtil.getQuantityDecimalFormat().format(incident.getTax()) + "%");
                            } else {
                                vatValueLabel.setText("");
                            }
                        }
                        if (incidentCombo.getSelectionModel() != null && incidentCombo.getSelectionModel().getSelectedItem() != null
                                && incidentCombo.getSelectionModel().getSelectedItem().getIncidentDescription() != null) {
                            // Unlike the key filter, this only looks at text already in the field,
                            // so choosing an incident before typing leaves both buttons disabled
                            // until a character is typed.
                            if (amountTextField.getText() != null && !amountTextField.getText().equals("")) {
                                if (incidentCombo.getSelectionModel().getSelectedItem().getType() != null
                                        && incidentCombo.getSelectionModel().getSelectedItem().getType().equals("insert")) {
                                    enterAmountButton.setDisable(false);
                                    withdrawalButton.setDisable(true);
                                }
                                if (incidentCombo.getSelectionModel().getSelectedItem().getType() != null
                                        && incidentCombo.getSelectionModel().getSelectedItem().getType().equals("taking")) {
                                    withdrawalButton.setDisable(false);
                                    enterAmountButton.setDisable(true);
                                }
                            }
                        }
                    } else {
                        // An incident without a description blanks all details and blocks both
                        // actions.
                        withdrawalButton.setDisable(true);
                        enterAmountButton.setDisable(true);
                        accountValueLabel.setText("");
                        typeValueLabel.setText("");
                        vatValueLabel.setText("");
                        postingTextArea.setText("");
                    }
                }
            }
        });
    }

    /**
     * Does nothing, and shows no message, unless an incident is selected and the amount field is
     * not empty. The action is taken from which button is enabled at this moment, as set by the
     * key filter and the selection listener. That button then shows the "please wait" text and is
     * disabled, so it cannot be clicked again while the request runs.
     */
    public void saveWithdrawData() {
        clearMessage();
        if (incidentCombo.getSelectionModel().getSelectedItem() != null && !incidentCombo.getSelectionModel().getSelectedItem().toString().equals("")
                && amountTextField.getText() != null && !amountTextField.getText().equals("")) {
            setWithdrawal(!withdrawalButton.isDisable());
            isDeposit = !enterAmountButton.isDisable();
            if (isWithdrawal) {
                withdrawalButton.setText(Cashdesk.getLabelMap().get("pleasewait"));
                withdrawalButton.setDisable(true);
            }
            if (isDeposit) {
                enterAmountButton.setText(Cashdesk.getLabelMap().get("pleasewait"));
                enterAmountButton.setDisable(true);
            }
            WithdrawalDepositDataObject withdrawalDepositDataObject = new WithdrawalDepositDataObject();
            // Relies on a new data object returning ready lists from these getters; one register,
            // one cost center and one incident are sent, each as currently selected.
            withdrawalDepositDataObject.getCashdesks().add(cashRegisterCombo.getSelectionModel().getSelectedItem());
            withdrawalDepositDataObject.getCostCenters().add(costCenterCombo.getSelectionModel().getSelectedItem());
            withdrawalDepositDataObject.getIncidents().add(incidentCombo.getSelectionModel().getSelectedItem());
            withdrawalDepositDataObject.setUser(employeeLabel.getText());
            // The comma typed as decimal separator becomes a dot for parsing, so "12,50" becomes
            // 12.5. Text that still does not parse, such as "1,2,3" or a lone comma, is refused
            // and the button that started the save is enabled again.
            String value = amountTextField.getText().replace(",", ".");
            Double doubleVal = 0.0;
            try {
                doubleVal = Double.valueOf(value);
            } catch (NumberFormatException e) {
                withdrawalButton.setText(Cashdesk.getLabelMap().get("withdrawal"));
                enterAmountButton.setText(Cashdesk.getLabelMap().get("enteramount"));
                // Restores the state each button had before the save, so only the button that
                // started it is clickable again.
                withdrawalButton.setDisable(!isWithdrawal);
                enterAmountButton.setDisable(!isDeposit);
                msgHbox.setVisible(true);
                messageLabel.setStyle("-fx-text-fill:red;");
                messageLabel.setText(Cashdesk.getLabelMap().get("msginvalidgivenamount"));
                return;
            }
            withdrawalDepositDataObject.setAmount(doubleVal);
            withdrawalDepositDataObject.setPostedText(postingTextArea.getText());
            // Runs only after the amount has parsed; a parse failure returns above without sending
            // anything.
            makehttpRequest(withdrawalDepositDataObject);
        }
    }

    public void clearCombo() {
        // Removes the items only; selections and cell factories are left as they are.
        cashRegisterCombo.getItems().clear();
        costCenterCombo.getItems().clear();
        incidentCombo.getItems().clear();
    }

    /**
     * Sets the sales person label only for a non-empty login name; otherwise the text from the
     * view definition stays.
     */
    private void setLoggedInUser() {
        if (Cashdesk.getLoggedInUser() != null && !Cashdesk.getLoggedInUser().isEmpty()) {
            salesPersonLabel.setText(Cashdesk.getLoggedInUser());
        }
    }

    /**
     * Cells show the description for the item whose description matches the currently selected
     * cost center, ignoring case, and the item's toString for all others. Items without a
     * description show no text.
     */
    public void initializeCostCenterCombo() {
        costCenterCombo.setCellFactory(new Callback<ListView<CostCenter>, ListCell<CostCenter>>() {

            @Override
            public ListCell<CostCenter> call(ListView<CostCenter> param) {
                ListCell<CostCenter> cell = new ListCell<CostCenter>() {

                    @Override
                    public void updateItem(CostCenter item, boolean empty) {
                        super.updateItem(item, empty);
                        if (item != null && item.toString() != null && item.getDescription() != null) {
                            if (costCenterCombo.getSelectionModel().getSelectedItem() != null && costCenterCombo.getSelectionModel().getSelectedItem().getDescription() != null
                                    && costCenterCombo.getSelectionModel().getSelectedItem().getDescription().equalsIgnoreCase(item.getDescription())) {
                                setText(item.getDescription());
                            } else {
                                setText(item.toString());
                            }
                        } else {
                            setText(null);
                        }
                    }
                };
                return cell;
            }
        });
    }

    public void clearMessage() {
        // Hides the message box as well, so a later message must set it visible again.
        messageLabel.setText("");
        msgHbox.setVisible(false);
    }

    /**
     * The data object is stored on Cashdesk before the task starts, and the task itself is given
     * only the task kind. The request-executed flag and the save result are reset first, so values
     * left from an earlier save are not read as this save's outcome.
     */
    public void makehttpRequest(WithdrawalDepositDataObject withdrawalDepositDataObject) {
        Cashdesk.setWithdrawalDepositDataObject(withdrawalDepositDataObject);
        HttpRequestTask httpRequestTask = new HttpRequestTask(Constants.HTTPTASK.SAVE_WITHDRAWAL_DEPOSIT_DATA);
        CommonUtil.setIsrequestExecuted(false);
        Cashdesk.setSaveDataResult(false);
        new Thread(httpRequestTask).start();
        httpRequestTask.messageProperty().addListener(new ChangeListener<String>() {

            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // The task sends one message, "true" or "false" (no response, no EAN number). A
                // non-empty EAN number counts as success and is inserted as the first argument of
                // the save message pattern. Both buttons get their normal labels back and stay
                // disabled until the incident or amount is changed again.
                if (newValue != null) {
                    // The message text itself is not compared: whatever non-null value arrives,
                    // the outcome is read from Cashdesk.getEanNumber().
                    if (Cashdesk.getEanNumber() != null && !Cashdesk.getEanNumber().equals("")) {
                        messageLabel.setStyle("-fx-text-fill:green;");
                        String invoiceNumber = Cashdesk.getEanNumber();
                        Object[] args = {invoiceNumber};
                        // The label text is used as a MessageFormat pattern with the EAN number as
                        // argument 0; for example, a pattern of "Saved as {0}" with EAN "123"
                        // gives "Saved as 123".
                        MessageFormat fmt = new MessageFormat(Cashdesk.getLabelMap().get("recordsavemessage"));
                        messageLabel.setText(fmt.format(args));
                        msgHbox.setVisible(true);
                        withdrawalButton.setText(Cashdesk.getLabelMap().get("withdrawal"));
                        enterAmountButton.setText(Cashdesk.getLabelMap().get("enteramount"));
                        enterAmountButton.setDisable(true);
                        withdrawalButton.setDisable(true);
                    } else {
                        // On failure only the button that started the save is relabelled and
                        // enabled again, so the same entries can be sent once more without
                        // retyping.
                        if (isWithdrawal) {
                            withdrawalButton.setText(Cashdesk.getLabelMap().get("withdrawal"));
                            withdrawalButton.setDisable(false);
                        }
                        if (isDeposit) {
                            enterAmountButton.setText(Cashdesk.getLabelMap().get("enteramount"));
                            enterAmountButton.setDisable(false);
                        }
                        msgHbox.setVisible(true);
                        messageLabel.setStyle("-fx-text-fill:red;");
                        messageLabel.setText(Cashdesk.getLabelMap().get("msgsavewdfailure"));
                    }
                }
            }
        });
    }

    /**
     * Builds the done button's graphic as the icon followed by the localized "done" text, centred
     * in one row; the button's own text is not set.
     */
    public void setDoneButton() {
        HBox hbox = new HBox();
        ImageView imageView = new ImageView(new Image(this.getClass().getResource("/images/doneIcon.png").toString()));
        Label label = new Label(Cashdesk.getLabelMap().get("done"));
        hbox.getChildren().addAll(imageView, label);
        hbox.setAlignment(Pos.CENTER);
        doneButton.setGraphic(hbox);
    }

    /**
     * Each text is replaced only when its key exists in the label map, so a missing key keeps the
     * text from the view definition. The two button texts set here use the same keys that the save
     * paths use to restore the buttons after "please wait".
     */
    public void initializeLabels() {
        if (Cashdesk.getLabelMap().get("cashregister") != null) {
            cashRegisterLabel.setText(Cashdesk.getLabelMap().get("cashregister"));
        }
        if (Cashdesk.getLabelMap().get("costcenter") != null) {
            costCenterLabel.setText(Cashdesk.getLabelMap().get("costcenter"));
        }
        if (Cashdesk.getLabelMap().get("date") != null) {
            date.setText(Cashdesk.getLabelMap().get("date"));
        }
        if (Cashdesk.getLabelMap().get("time") != null) {
            time.setText(Cashdesk.getLabelMap().get("time"));
        }
        if (Cashdesk.getLabelMap().get("employee") != null) {
            employee.setText(Cashdesk.getLabelMap().get("employee"));
        }
        if (Cashdesk.getLabelMap().get("selectincident") != null) {
            selectincidentLabel.setText(Cashdesk.getLabelMap().get("selectincident"));
        }
        if (Cashdesk.getLabelMap().get("account") != null) {
            accountLabel.setText(Cashdesk.getLabelMap().get("account"));
        }
        if (Cashdesk.getLabelMap().get("type") != null) {
            typeLabel.setText(Cashdesk.getLabelMap().get("type"));
        }
        if (Cashdesk.getLabelMap().get("vat") != null) {
            vatLabel.setText(Cashdesk.getLabelMap().get("vat"));
        }
        if (Cashdesk.getLabelMap().get("amount") != null) {
            amountLabel.setText(Cashdesk.getLabelMap().get("amount"));
        }
        if (Cashdesk.getLabelMap().get("postingtext") != null) {
            postingTextLabel.setText(Cashdesk.getLabelMap().get("postingtext"));
        }
        if (Cashdesk.getLabelMap().get("close") != null) {
            closeButton.setText(Cashdesk.getLabelMap().get("close"));
        }
        if (Cashdesk.getLabelMap().get("depositwithdrawal") != null) {
            depositwithdrawalLabel.setText(Cashdesk.getLabelMap().get("depositwithdrawal"));
        }
        if (Cashdesk.getLabelMap().get("enteramount") != null) {
            enterAmountButton.setText(Cashdesk.getLabelMap().get("enteramount"));
        }
        if (Cashdesk.getLabelMap().get("withdrawal") != null) {
            withdrawalButton.setText(Cashdesk.getLabelMap().get("withdrawal"));
        }
        if (Cashdesk.getLabelMap().get("cashdeskonline") != null) {
            cashdeskStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskonline"));
        }
    }
}
