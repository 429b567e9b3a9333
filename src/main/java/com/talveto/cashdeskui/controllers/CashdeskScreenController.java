/*
 * Runs the main sales screen of the cashdesk: a table of sale rows with running tax totals, a
 * quick-launch grid of feature images, a virtual keypad and the payment buttons. initialize
 * creates the services and builds each screen section, then starts background tasks whose message
 * properties switch the screen between online and offline. An article number typed or keyed in
 * goes through getProductFromArticleNumber into addProductToPosition and setTotalValuesOnAdd,
 * while edits and deletions rebuild rows and call updateTotalValues, which recomputes every total
 * from the table. Paying first runs top-up execution in a background task, then builds the voucher
 * from positionArticleList, getVoucherTotal and printObjectList. Static fields (the position
 * counter, keypad edit flags, failed positions, article snapshot) and the Cashdesk maps keyed by
 * integer position are shared with the dialogs, so positions, row indexes and map keys must be
 * kept in step.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.dataobjects.ArticleDataObject;
import com.talveto.cashdesk.dataobjects.PaymentDataObject;
import com.talveto.cashdesk.dataobjects.VoucherTotalDataObject;
import com.talveto.cashdesk.exception.TopupException;
import com.talveto.cashdesk.topup.dataobject.ContentDelivery;
import com.talveto.cashdesk.topup.dataobject.TopupPrintFormat;
import com.talveto.cashdesk.topup.dataobject.TopupRequestParams;
import com.talveto.cashdesk.topup.dataobject.XtrcResult;
import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdesk.util.TopupUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.Product;
import com.talveto.cashdeskui.dataobjects.ProductSerialNumber;
import com.talveto.cashdeskui.dataobjects.TotalProductPrice;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.services.TopupService;
import com.talveto.cashdeskui.services.UIService;
import com.talveto.cashdeskui.services.VoucherService;
import com.talveto.cashdeskui.util.CardPaymentTask;
import com.talveto.cashdeskui.util.ConnectionChecker;
import com.talveto.cashdeskui.util.ConnectionCheckerTask;
import com.talveto.cashdeskui.util.Constants.HTTPTASK;
import com.talveto.cashdeskui.util.CustomTableView;
import com.talveto.cashdeskui.util.CustomTableView.CustomTableColumn;
import com.talveto.cashdeskui.util.EditingCell;
import com.talveto.cashdeskui.util.EditingCellDouble;
import com.talveto.cashdeskui.util.HttpRequestTask;
import com.talveto.cashdeskui.util.SyncStatusCheckerTask;
import com.talveto.cashdeskui.util.TopupExecutionTask;
import com.talveto.common.dataobject.CashdeskHost;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.ResourceBundle;
import java.util.Set;

import javafx.animation.FadeTransition;
import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableColumn.CellEditEvent;
import javafx.scene.control.TableRow;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.effect.Reflection;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.ClipboardContent;
import javafx.scene.input.DragEvent;
import javafx.scene.input.Dragboard;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TransferMode;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.util.Callback;
import javafx.util.Duration;

import org.apache.log4j.Logger;

public class CashdeskScreenController implements Initializable {

	@FXML
	private Label onlineStatusLabel;
	@FXML
	private ImageView connectionImageView;
	@FXML
	private Button addCustomerButton;
	@FXML
	private Button createNewArticleButton;
	@FXML
	private Button addTextButton;
	@FXML
	private Button wOrDButton;
	@FXML
	private Button cashRegisterBalanceButton;
	@FXML
	private Button settingButton;
	@FXML
	private Button openDrawerButton;
	@FXML
	private Button cardButton;
	@FXML
	private Button cashButton;
	@FXML
	private TabPane tab;
	@FXML
	private TextArea addTextArea;
	@FXML
	private Button saveTextButton;
	@FXML
	private HBox addTextHBox;
	@FXML
	private Label netValueLabel;
	@FXML
	private Label vatPerValueLabel;
	@FXML
	private Label vatValueLabel;
	@FXML
	private Label totalValueLabel;
	@FXML
	private Label salesPersonLabel;
	@FXML
	private TextField quantityValueTextField;
	@FXML
	private TextField articleNoTextField;
	@FXML
	private Label messageLabelForArticleNo;
	@FXML
	private Button editQLButton;
	@FXML
	private ImageView dustBinImage;
	@FXML
	private HBox editHbox;
	@FXML
	private GridPane quickLaunchGrid;
	@FXML
	private ImageView topupimage;
	@FXML
	private ImageView addContractImage;
	@FXML
	private ImageView scaleImage;
	@FXML
	private ImageView productSearchImage;
	@FXML
	private ImageView giftNoteImage;
	@FXML
	private ImageView  addButton16;
	@FXML
	private StackPane quickLaunchStackPane;
	@FXML
	private Button previousButton;
	@FXML
	private Button nextButton;
	@FXML
	private Label dustBinLabel;
	@FXML
	private Hyperlink changeHyperLink;
	@FXML
	private Button key0;
	@FXML
	private Button keyComa;
	@FXML
	private Button key3;
	@FXML
	private Button key2;
	@FXML
	private Button key1;
	@FXML
	private Button key4;
	@FXML
	private Button key5;
	@FXML
	private Button key6;
	@FXML
	private Button key9;
	@FXML
	private Button key8;
	@FXML
	private Button key7;
	@FXML
	private Button reversalButton;
	@FXML
	private Button timesButton;
	@FXML
	private Button enterButton;
	@FXML
	private Button backSpaceButton;
	@FXML
	private Label salesPerson;
	@FXML
	private Label sumLabel;
	@FXML
	private Label netLabel;
	@FXML
	private Label vatPerLabel;
	@FXML
	private Label vatLabel;
	@FXML
	private Label toatlLabel;
	@FXML
	private Label featuresLabel;
	@FXML
	private Label quantityLabel;
	@FXML
	private Label articleLabel;
	@FXML
	private Button closeButton;
	@FXML
	private Button cancelTextAreaButton;

	/**
	 * Layout position of the quick-launch image when a drag starts; the drag-done handler moves
	 * the floating copy back here before removing it.
	 */
	private double startX;
	private double startY;
	/**
	 * Floating copy of the dragged quick-launch image; it is added to quickLaunchGrid on drag
	 * start and follows the pointer through DRAG_DELTA.
	 */
	private ImageView dragImageView = new ImageView();
	/**
	 * Every drag-and-drop handler acts only while this is true; clicks on the quick-launch images
	 * do not check it.
	 */
	private boolean isEdit = false;
	/**
	 * Running totals for the sale; its map holds one TotalProductPrice per article tax rate, and
	 * the outer object holds the grand total across all rates.
	 */
	private TotalProductPrice totalProductPrice;
	/**
	 * Table wrapper whose items are the sale rows: article rows (row type 'A') carry a position
	 * number, text rows (row type 'T') carry only a description.
	 */
	CustomTableView<Product> productTable;
	private UIService uIService;
	/**
	 * Quick-launch image the current drag started from; a drop on the dust bin turns it back into
	 * the add placeholder.
	 */
	private ImageView sourceImageView;
	/**
	 * Second quick-launch page made of sixteen placeholders; showNextGrid and showPreviousGrid
	 * swap it with quickLaunchGrid inside quickLaunchStackPane.
	 */
	private GridPane gridpane2;
	private DecimalFormat decimalFormat;
	private ConnectionChecker connectionChecker;
	private VoucherService voucherService;
	private CashdeskService cashdeskService;
	/**
	 * Favourite key of the image being dragged ("topup", "addcontract", "scale", "productsearch"
	 * or "giftnote"); the dust-bin drop passes it to uIService.removeFavourite.
	 */
	private String currentSourceImage;
	/**
	 * Routes the virtual keypad: true once the quantity field gains focus, and reset only when the
	 * article field gains focus.
	 */
	private boolean isQuantityFocused = false;
	/**
	 * Number of top-up TANs added to the sale; each added TAN list raises it by its size, and
	 * deleting a 'P' row lowers it by the row's quantity.
	 */
	private Integer totalExecutionRequest = 0;
	private String imagePath = "data/images/articles";
	/**
	 * Count of failed top-up requests, reset to 0 at the start of makeTopupExecution1; the payment
	 * listeners read it to choose between the success and failure paths.
	 */
	private Integer failedExecution;
	/**
	 * Receipt data for each top-up that succeeded in the last makeTopupExecution1 run, handed to
	 * voucherService.createVoucherData with the voucher.
	 */
	private List<TopupPrintFormat> printObjectList;
	private TopupService topupService;
	/**
	 * Last payment button pressed; each button sets its own flag and clears the other before the
	 * newsletter or payment dialog opens.
	 */
	private boolean isCash;
	private boolean isCard;

	/**
	 * The static accessors below share keypad and sale state with the dialog controllers; because
	 * the fields are static, every instance of this controller sees the same values.
	 */
	public static String getQuantityString() {
		return quantityString;
	}

	public static void setQuantityString(String quantityString) {
		CashdeskScreenController.quantityString = quantityString;
	}

	public static Product getSerialNumberProduct() {
		return serialNumberProduct;
	}

	public static void setSerialNumberProduct(Product serialNumberProduct) {
		CashdeskScreenController.serialNumberProduct = serialNumberProduct;
	}

	public static boolean isDoneEdit() {
		return doneEdit;
	}

	public static void setDoneEdit(boolean doneEdit) {
		CashdeskScreenController.doneEdit = doneEdit;
	}

	public static boolean isTempQuantity() {
		return tempQuantity;
	}

	public static void setTempQuantity(boolean tempQuantity) {
		CashdeskScreenController.tempQuantity = tempQuantity;
	}

	public static boolean isTempPrice() {
		return tempPrice;
	}

	public static void setTempPrice(boolean tempPrice) {
		CashdeskScreenController.tempPrice = tempPrice;
	}

	public static TextField getTempQuantityTextField() {
		return tempQuantityTextField;
	}

	public static void setTempQuantityTextField(
			TextField tempQuantityTextField) {
		CashdeskScreenController.tempQuantityTextField = tempQuantityTextField;
	}

	public static TextField getTempPriceTextField() {
		return tempPriceTextField;
	}

	public static void setTempPriceTextField(TextField tempPriceTextField) {
		CashdeskScreenController.tempPriceTextField = tempPriceTextField;
	}

	public static Map<String, Object> getVoucherDataMap() {
		return voucherDataMap;
	}

	public static void setVoucherDataMap(Map<String, Object> voucherDataMap) {
		CashdeskScreenController.voucherDataMap = voucherDataMap;
	}

	public static List<ArticleDataObject> getPositionArticleList() {
		return positionArticleList;
	}

	public static void setPositionArticleList(
			List<ArticleDataObject> positionArticleList) {
		CashdeskScreenController.positionArticleList = positionArticleList;
	}

	public CustomTableView<Product> getProductTable() {
		return productTable;
	}

	public void setProductTable(CustomTableView<Product> productTable) {
		this.productTable = productTable;
	}

	public List<TopupPrintFormat> getPrintObjectList() {
		return printObjectList;
	}

	public void setPrintObjectList(List<TopupPrintFormat> printObjectList) {
		this.printObjectList = printObjectList;
	}

	public static Double getCurrentArticleposition() {
		return currentArticleposition;
	}

	public static void setCurrentArticleposition(Double currentArticleposition) {
		CashdeskScreenController.currentArticleposition = currentArticleposition;
	}

	public static Set<String> getFailedPositions() {
		return failedPositions;
	}

	public static void setFailedPositions(Set<String> failedPositions) {
		CashdeskScreenController.failedPositions = failedPositions;
	}

	public boolean isCash() {
		return isCash;
	}

	public void setCash(boolean isCash) {
		this.isCash = isCash;
	}

	public boolean isCard() {
		return isCard;
	}

	public void setCard(boolean isCard) {
		this.isCard = isCard;
	}

	/**
	 * Offset from the pointer's scene position to the dragged image's layout position at drag
	 * start; adding it on each drag-over keeps the image at the point where it was grabbed.
	 */
	private static final Delta DRAG_DELTA = new Delta();

	private final static String CASH_REGISTER_BALANCE = "cashregisterbalance";
	private final static String NO_RESPONSE_FROM_SERVER = "noresponsefromserver";
	/**
	 * Set to false whenever the connection task reports no connection and back to true on the next
	 * connected report.
	 */
	private static boolean receiverStarted = true;
	/**
	 * Reversal mode: while true, setQuantiyToTextfield turns positive quantities negative and the
	 * quantity field has a red border; performReversalAction toggles it and each article lookup
	 * clears it.
	 */
	private static boolean minusQuantity = false;
	/**
	 * Fields that edit dialogs can hand in; while tempQuantity or tempPrice is set, the keypad
	 * digits, comma and backspace act on these instead of the screen's own fields.
	 */
	private static TextField tempQuantityTextField;
	private static TextField tempPriceTextField;
	private static boolean tempQuantity;
	private static boolean tempPrice;
	/**
	 * Set by the keypad Enter key while a temporary quantity or price edit is active, so the
	 * editing side can see that input is finished.
	 */
	private static boolean doneEdit;
	/**
	 * Text of the article field as last typed, read by the times key as a quantity; each keystroke
	 * into the quantity field clears it.
	 */
	private static String quantityString = "";
	/**
	 * Highest article position handed out so far; each added article takes this plus one, a
	 * deletion sets it to the highest remaining position, and clearing the sale sets it to zero.
	 */
	private static Double currentArticleposition = 0.0;
	/**
	 * Product found by getProductFromArticleNumber, kept here so the serial-number dialog can work
	 * on it after it opens.
	 */
	private static Product serialNumberProduct;

	/**
	 * Mutable x/y pair so the anonymous drag handlers can update one shared offset.
	 */
	static class Delta {
		double x, y;
	}

	private static Logger logger = Logger
			.getLogger(CashdeskScreenController.class);
	/**
	 * Index of the visible quick-launch page, 0 for quickLaunchGrid and 1 for gridpane2; the page
	 * buttons enable and disable from it.
	 */
	private static int currentGrid = 0;
	/**
	 * Voucher state shared with other screens; clearProductTable puts null under "voucherHeadId"
	 * for the next sale.
	 */
	private static Map<String, Object> voucherDataMap = new HashMap<String, Object>();
	/**
	 * Position numbers, as strings, of articles whose top-up failed in the last run; a set, so a
	 * position with several failures appears once.
	 */
	private static Set<String> failedPositions;
	/**
	 * Snapshot of the sale rows built by getArticleListFromProducts; top-up failures lower its
	 * quantities, and the voucher is created from it.
	 */
	private static List<ArticleDataObject> positionArticleList;

	/**
	 * The order of set-up matters: the services and decimalFormat must exist before the section
	 * builders run, since initializeTabSection formats totals and the quick-launch section reads
	 * favourites through uIService.
	 */
	@Override
	public void initialize(URL location, ResourceBundle resources) {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
		// Starts with empty temporary fields so keypad routing never writes to a null field.
		setTempQuantityTextField(new TextField());
		setTempPriceTextField(new TextField());
		decimalFormat = CommonUtil.getGermanDecimalFormat();
		uIService = new UIService();
		cashdeskService = new CashdeskService();
		connectionChecker = new ConnectionChecker();
		totalProductPrice = new TotalProductPrice();
		voucherService = new VoucherService();
		topupService = new TopupService();
		initilizeHeaderSection();
		initializeTabSection();
		initializeQuickLaunchSection();
		initializeVkeyboardSection();
		initializeRightSection();
		initializeBottomButtons();
		initializeLabels();
		// Shows the screen's heading with the current date and time on the customer display.
		cashdeskService.showCustomerDisplayMessage("****till.example****",
				dateFormat.format(new Date()) + " "
						+ timeFormat.format(new Date()));

		SyncStatusCheckerTask syncStatusCheckerTask = new SyncStatusCheckerTask();
		// On the first import the connection image shows a sync animation until the sync task
		// reports completion.
		if (cashdeskService.isFirstImport()) {
			changeConnectionImage(new Image(getClass()
					.getResource("/images/ajax-loader-sync.gif").toString()));
			new Thread(syncStatusCheckerTask).start();
			logger.info("SyncStatusCheckerTask Thread started");
			syncStatusCheckerTask.messageProperty().addListener(
					new ChangeListener<String>() {

						public void changed(
								ObservableValue<? extends String> observable,
								String oldValue, String newValue) {
							// The message "false" means syncing is still running; any other
							// message restores the network image and enables the done button of
							// the sync dialog if that dialog is registered.
							if (newValue.equalsIgnoreCase("false")) {
								changeConnectionImage(new Image(getClass()
										.getResource(
												"/images/ajax-loader-sync.gif")
										.toString()));
							} else {
								changeConnectionImage(new Image(getClass()
										.getResource("/images/net.jpg")
										.toString()));
								SyncStatusMessageDialogController syncStatusMessageDialogController = (SyncStatusMessageDialogController) Cashdesk
										.getInstance().getControllerInstanceMap()
										.get("SyncStatusmessageDialogController");
								if (syncStatusMessageDialogController != null) {
									syncStatusMessageDialogController
											.enableDoneButton();
								}
							}

						}

					});

		}

		// Connection checks run on their own thread; a change listener fires only when the message
		// differs from the previous one, so online sync and the online switch run once per move to
		// "true", not on every check.
		ConnectionCheckerTask connectionCheckerTask = new ConnectionCheckerTask();
		new Thread(connectionCheckerTask).start();
		logger.info("ConnectionCheckerTask Thread started");
		connectionCheckerTask.messageProperty().addListener(
				new ChangeListener<String>() {

					public void changed(
							ObservableValue<? extends String> observable,
							String oldValue, String newValue) {
						if (newValue.equalsIgnoreCase("true")) {
							logger.info("Connected");
							if (!receiverStarted) {
								receiverStarted = true;
							}
							cashdeskService.syncDataInOnlineMode();
							goOnline();
							Cashdesk.setConnectionStatus(true);
						} else {
							// Going offline greys out the online-only buttons and records the
							// state in Cashdesk for other screens.
							receiverStarted = false;
							goOffline();
							logger.info("Not Connected");
							Cashdesk.setConnectionStatus(false);
						}
					}

				});

	}

	/**
	 * Greys out customer, withdrawal/deposit and balance features that need the server; the
	 * withdrawal/deposit button also gets its inactive image and a grey label.
	 */
	private void disableOnlineComponents() {
		addCustomerButton.setDisable(true);
		wOrDButton.setDisable(true);
		wOrDButton.setGraphic(createButtonHbox(new Image(getClass()
				.getResource("/images/withdrawalDepositInactive.png")
				.toString()),
				Cashdesk.getLabelMap().get("withdrawaldeposit"), true,
				Pos.CENTER_LEFT));
		cashRegisterBalanceButton.setDisable(true);
	}

	/**
	 * Reverses disableOnlineComponents, restoring the active withdrawal/deposit image and normal
	 * label colour.
	 */
	private void enableOnlineComponenets() {
		addCustomerButton.setDisable(false);
		wOrDButton.setDisable(false);
		wOrDButton.setGraphic(createButtonHbox(new Image(getClass()
				.getResource("/images/withdrawalDepositActive.png").toString()),
				Cashdesk.getLabelMap().get("withdrawaldeposit"), false,
				Pos.CENTER_LEFT));
		cashRegisterBalanceButton.setDisable(false);
	}

	public void changeConnectionLabel(String labelText, Color color) {
		onlineStatusLabel.setText(labelText);
		onlineStatusLabel.setTextFill(color);
	}

	/**
	 * Adds the typed text as a text row at the end of the table; blank text keeps focus in the
	 * text area and adds nothing.
	 */
	public void addTextToProductTable() {
		String text = addTextArea.getText();
		if (text != null && !text.trim().isEmpty()) {
			Product product = new Product();
			// The appended line break makes the description cell take its multi-line branch, which
			// shows only the first line; with no article number that line is centred without an
			// info button.
			text = text + "\n" + "   ";
			product.setDescription(text);
			product.setOrigDescription(text);
			product.setRowType('T');
			// The index equals the row's place in the list, which commitUpdatedDescription later
			// uses to put an edited row back.
			product.setIndex(productTable.getTableView().getItems().size());
			productTable.getTableView().getItems().add(product);
			removeAddTextHBox();
			focusArticleTextField();
			// Scrolls only when more than two rows exist, so the newest row stays visible.
			if (productTable.getTableView().getItems() != null
					&& productTable.getTableView().getItems().size() > 2) {
				productTable.getTableView().scrollTo(
						productTable.getTableView().getItems().size() - 1);
			}
		} else {
			addTextArea.requestFocus();
		}
	}

	public void showAddTextArea() {
		addTextHBox.setVisible(true);
		addTextArea.requestFocus();
	}

	public void removeAddTextHBox() {
		addTextArea.clear();
		addTextHBox.setVisible(false);
	}

	/**
	 * Fills the summary labels with one line per tax rate: net, VAT percentage and VAT value, each
	 * formatted with decimalFormat and ended by a line break.
	 */
	public void setTotalValues() {
		if (totalProductPrice != null) {

			if (totalProductPrice.getTotalProductPriceMap() != null
					&& totalProductPrice.getTotalProductPriceMap().size() > 0) {
				// Lines follow the key-set order of the map, so line n of each label belongs to
				// the same rate; with rates 19 and 7 each label shows two lines.
				Set<Double> keys = totalProductPrice.getTotalProductPriceMap()
						.keySet();
				StringBuffer netValue = new StringBuffer();
				StringBuffer vatValue = new StringBuffer();
				StringBuffer vatPercentage = new StringBuffer();
				for (Double key : keys) {
					TotalProductPrice tempTotalProductPrice = totalProductPrice
							.getTotalProductPriceMap().get(key);
					netValue.append(decimalFormat.format(tempTotalProductPrice
							.getNetPrice()));
					netValue.append("\n");
					vatValue.append(decimalFormat.format(tempTotalProductPrice
							.getVatValue()));
					vatValue.append("\n");
					vatPercentage.append(decimalFormat
							.format(tempTotalProductPrice.getVatPercentage()));
					vatPercentage.append("\n");
					// After the loop the outer object holds the VAT percentage of the last rate
					// visited.
					totalProductPrice.setVatPercentage(tempTotalProductPrice
							.getVatPercentage());
				}
				netValueLabel.setText(netValue.toString());
				vatPerValueLabel.setText(vatPercentage.toString());
				vatValueLabel.setText(vatValue.toString());

				if (totalProductPrice.getTotalPrice() != null) {
					totalValueLabel.setText(decimalFormat
							.format(totalProductPrice.getTotalPrice()));
				}
			} else {
				// No rates means no priced rows: a fresh TotalProductPrice replaces the old one
				// and its initial values fill all four labels.
				totalProductPrice = new TotalProductPrice();
				netValueLabel.setText(decimalFormat.format(totalProductPrice
						.getNetPrice()));
				vatPerValueLabel.setText(decimalFormat
						.format(totalProductPrice.getVatPercentage()));
				vatValueLabel.setText(decimalFormat.format(totalProductPrice
						.getVatValue()));
				totalValueLabel.setText(decimalFormat.format(totalProductPrice
						.getTotalPrice()));
			}

		}
	}

	// This method get the logged in user name and set it on the Label
	public void setLoggedInUser() {

		// Prefers the full name of the logged-in user object and falls back to the login name; if
		// neither is set, the label keeps its text.
		if (Cashdesk.getLoggedInUserObject() != null
				&& Cashdesk.getLoggedInUserObject().getUserFullName() != null
				&& !Cashdesk.getLoggedInUserObject().getUserFullName().trim()
						.equals("")) {
			salesPersonLabel.setText(Cashdesk.getLoggedInUserObject()
					.getUserFullName());

		} else if (Cashdesk.getLoggedInUser() != null
				&& !Cashdesk.getLoggedInUser().isEmpty()) {
			salesPersonLabel.setText(Cashdesk.getLoggedInUser());
		}

	}

	// This method will display cash payment Dialog
	public void showCashPaymentDialogue() {
		// With no rows there is nothing to pay, so focus just returns to the article field.
		if (productTable.getTableView().getItems() != null
				&& productTable.getTableView().getItems().size() > 0) {
			if (getTotalPrice() != null) {
				// The currency key is appended straight after the formatted total, and stays empty
				// when the host or its key is missing.
				String currencyKey = "";
				CashdeskHost cashdeskHost = cashdeskService.getCashdeaskHost();

				if (cashdeskHost != null
						&& cashdeskHost.getCurrencyKey() != null) {
					currencyKey = cashdeskHost.getCurrencyKey();
				}

				cashdeskService
						.showCustomerDisplayMessage(
								"Total :",
								""
										+ CommonUtil.getGermanDecimalFormat()
												.format(getTotalPrice())
										+ currencyKey);
			}
			Cashdesk.getInstance().displayCashPaymentScreen();
		} else {
			focusArticleTextField();
		}
	}

	public void clearMessageLabel() {
		messageLabelForArticleNo.setText("");
	}

	// Get the total price
	public Double getTotalPrice() {
		// Returns the grand total from the last totals update.
		return totalProductPrice.getTotalPrice();
	}

	// This move update the total value on adding a product
	public void setTotalValuesOnAdd(Product product) {
		// Adds one new row to the totals without rescanning the table, so the product must already
		// have its tax rate and total.
		if (totalProductPrice == null) {
			totalProductPrice = new TotalProductPrice();
		}

		// The rate's sub-total is created on first use; adding 2 × 5.00 at rate 19 then 1 × 3.00
		// at 19 gives map[19] = 13.00 and a grand total of 13.00.
		if (totalProductPrice.getTotalProductPriceMap().containsKey(
				product.getArticleTax())) {
			TotalProductPrice tempTotalProductPrice = totalProductPrice
					.getTotalProductPriceMap().get(product.getArticleTax());
			tempTotalProductPrice.setTotalPrice(tempTotalProductPrice
					.getTotalPrice() + product.getTotal());
		} else {
			TotalProductPrice totalProductPriceNew = new TotalProductPrice();
			totalProductPriceNew.setTotalPrice(product.getTotal());
			totalProductPriceNew.setVatPercentage(product.getArticleTax());
			totalProductPrice.getTotalProductPriceMap().put(
					product.getArticleTax(), totalProductPriceNew);
		}
		totalProductPrice
				.setTotalPrice(totalProductPrice.getTotalPrice() + product.getTotal());
		setTotalValues();

	}

	/**
	 * Rebuilds every total from the current rows; used after edits, deletions and clearing, where
	 * an incremental update would not know the old value.
	 */
	private void updateTotalValues() {
		totalProductPrice = new TotalProductPrice();
		for (Product product : productTable.getTableView().getItems()) {
			// Rows without both a VAT percentage and a tax rate, such as text rows, add nothing to
			// any total.
			if (product.getVatPercentage() != null
					&& product.getArticleTax() != null) {
				if (totalProductPrice.getTotalProductPriceMap().containsKey(
						product.getArticleTax())) {
					// Within a rate already present, the row's total is added only when its
					// formatted total string is set.
					if (product.getTotalPrice() != null) {
						TotalProductPrice tempTotalProductPrice = totalProductPrice
								.getTotalProductPriceMap().get(
										product.getArticleTax());
						tempTotalProductPrice
								.setTotalPrice(tempTotalProductPrice
										.getTotalPrice() + product.getTotal());
					}
				} else {
					TotalProductPrice totalProductPriceNew = new TotalProductPrice();

					if (product.getTotal() != null) {
						totalProductPriceNew.setTotalPrice(product.getTotal());
					}
					if (product.getArticleTax() != null) {
						totalProductPriceNew.setVatPercentage(product
								.getArticleTax());
						totalProductPrice.getTotalProductPriceMap().put(
								product.getArticleTax(), totalProductPriceNew);
					}

				}

				// The grand total takes each counted row's total once, whichever branch handled
				// the rate.
				if (product.getTotal() != null) {
					totalProductPrice.setTotalPrice(totalProductPrice
							.getTotalPrice() + product.getTotal());
				}
			}
		}
		setTotalValues();

	}

	/**
	 * Renumbers after a row was removed; the deleted position and row type come from the removed
	 * product.
	 */
	private void updateproductPosAfterDelete(Double position, char rowType) {
		Double maxArticlePos = 0.0;
		int i = 0;
		for (Product product : productTable.getTableView().getItems()) {
			// Deleting an article moves every later article one position down and sets the
			// position counter to the highest position left; for positions 1, 2, 3 with 2 deleted,
			// 3 becomes 2 and the counter 2.
			if (rowType == 'A') {
				if (product.getPosition() != null
						&& product.getPosition() > position
						&& product.getRowType() == 'A') {
					product.setPosition(product.getPosition() - 1.0);
				}
				if (product.getPosition() != null
						&& product.getPosition() > maxArticlePos) {
					maxArticlePos = product.getPosition();
				}
				currentArticleposition = maxArticlePos;

			}
			// Indexes are always renumbered 0..n-1 so each product's index matches its row again;
			// deleting a text row changes only indexes.
			product.setIndex(i);
			++i;
		}

	}

	// Reset currentArticleposition to zero , this will be called on clearing
	// product list.
	private static void resetPositions() {
		currentArticleposition = 0.0;
	}

	/**
	 * Starts a new sale: empty rows, no voucher head, position counter zero, zero totals and no
	 * pending top-up TANs or MSISDNs.
	 */
	public void clearProductTable() {
		ObservableList<Product> products = FXCollections
				.observableArrayList();
		voucherDataMap.put("voucherHeadId", null);
		// Items are replaced before updateTotalValues so the totals are computed from the empty
		// list.
		productTable.getTableView().setItems(products);
		resetPositions();
		updateTotalValues();
		totalExecutionRequest = 0;
		Cashdesk.setPositionTanNumberMap(new HashMap<Integer, Map<Long, List<String>>>());
		Cashdesk.setMsisdnMap(new HashMap<String, String>());

	}

	/**
	 * Fades the first page out over 500 ms and, when that finishes, swaps in gridpane2 and
	 * advances currentGrid; with two pages, reaching page 1 disables the next button.
	 */
	public void showNextGrid() throws InterruptedException {
		// animation for hiding grid1
		FadeTransition ft = new FadeTransition(Duration.millis(500),
				quickLaunchGrid);
		ft.setFromValue(1.0);
		ft.setToValue(0.0);
		ft.play();

		ft.setOnFinished(new EventHandler<ActionEvent>() { // End of animation
															// swap the 2 grid
															// panes
					public void handle(ActionEvent t) {
						quickLaunchStackPane.getChildren().remove(
								quickLaunchGrid);
						currentGrid = currentGrid + 1;
						quickLaunchStackPane.getChildren().add(gridpane2);
						if (currentGrid == 1) {
							nextButton.setDisable(true);
							previousButton.setDisable(false);
						}
					}
				});

		// animation for showing replacing grid2
		FadeTransition ft1 = new FadeTransition(Duration.millis(500),
				gridpane2);
		ft1.setFromValue(0.0);
		ft1.setToValue(1.0);
		ft1.play();

	}

	/**
	 * Mirror of showNextGrid: fades gridpane2 out, swaps quickLaunchGrid back in, and at page 0
	 * disables the previous button and enables next.
	 */
	public void showPreviousGrid() throws InterruptedException {

		// animation for hiding grid1
		FadeTransition ft = new FadeTransition(Duration.millis(500), gridpane2);
		ft.setFromValue(1.0);
		ft.setToValue(0.0);
		ft.play();

		ft.setOnFinished(new EventHandler<ActionEvent>() { // End of animation
															// swap the 2 grid
															// panes
					public void handle(ActionEvent t) {
						quickLaunchStackPane.getChildren()
								.remove(gridpane2);
						currentGrid = currentGrid - 1;
						quickLaunchStackPane.getChildren().add(
								quickLaunchGrid);
						if (currentGrid == 0) {
							previousButton.setDisable(true);
							nextButton.setDisable(false);

						}
					}
				});

		// animation for showing replacing grid2
		FadeTransition ft1 = new FadeTransition(Duration.millis(500),
				quickLaunchGrid);
		ft1.setFromValue(0.0);
		ft1.setToValue(1.0);
		ft1.play();
	}

	public void closeOfflineCashdesk() {
		Cashdesk.getInstance().closeCashdesk();
	}

	/**
	 * A failed connection check puts the screen in maintenance mode with the connection panel.
	 */
	public void checkConnectivityMode() {
		if (!connectionChecker.checkConnection()) {
			goMaintenance();
		}
	}

	/**
	 * The offline image is shown only when sync has finished, so the sync animation stays up
	 * during a first import.
	 */
	public void goOffline() {
		if (cashdeskService.getSyncStatus()) {
			changeConnectionImage(new Image(getClass().getResource(
					"/images/offlineImage.jpg").toString()));
		}

		disableOnlineComponents();
		changeConnectionLabel(Cashdesk.getLabelMap().get("cashdeskoffline"),
				Color.RED);

	}

	/**
	 * Also puts a reflection effect on the scene root; goMaintenance applies the same effect.
	 */
	public void goOnline() {
		Cashdesk.getInstance().getStage().getScene().getRoot()
				.setEffect(new Reflection());
		if (cashdeskService.getSyncStatus()) {
			changeConnectionImage(new Image(getClass().getResource(
					"/images/net.jpg").toString()));
		}
		enableOnlineComponenets();
		changeConnectionLabel(Cashdesk.getLabelMap().get("cashdeskonline"),
				Color.GREEN);
	}

	/**
	 * Opens the connection panel, disables online features and marks the header in orange with the
	 * fixed text "Maintenance".
	 */
	public void goMaintenance() {
		Cashdesk.getInstance().getStage().getScene().getRoot()
				.setEffect(new Reflection());

		Cashdesk.getInstance().displayConnectionModalPanel();
		disableOnlineComponents();
		changeConnectionImage(new Image(getClass().getResource(
				"/images/maintenanceImage.jpg").toString()));

		changeConnectionLabel("Maintenance", Color.ORANGE);
	}

	public void changeConnectionImage(Image image) {
		connectionImageView.setImage(image);
	}

	/**
	 * Builds the sale table's eleven columns in display order, with their cell factories and edit
	 * handlers; the handlers work on the productTable field, which holds this table once
	 * initializeTabSection assigns it.
	 */
	private CustomTableView<Product> getProductTableView() {

		final CustomTableView<Product> table = new CustomTableView<Product>();

		// Table Editing
		Callback<TableColumn, TableCell> cellFactory = new Callback<TableColumn, TableCell>() {
			// Quantity cells use EditingCell and price cells EditingCellDouble; the table is
			// editable, so these columns can be changed in place.
			public TableCell call(TableColumn p) {
				return new EditingCell();
			}
		};

		Callback<TableColumn, TableCell> cellFactoryDouble = new Callback<TableColumn, TableCell>() {
			public TableCell call(TableColumn p) {
				return new EditingCellDouble();
			}
		};

		// The delete column's value is the article number, so only rows with an article number get
		// a delete button; text rows have none.
		CustomTableColumn<Product, String> deleteColumn = new CustomTableColumn<Product, String>(
				"");

		// Hyper Link for delete all

		Hyperlink deleteAllLink = new Hyperlink(
				Cashdesk.getLabelMap().get("deleteall"));
		deleteAllLink.setTextFill(Color.BLUE);
		deleteAllLink.setStyle("-fx-border-color:transparent;");
		deleteAllLink.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent t) {
				// Delete-all asks for confirmation in a dialog and does nothing on an empty table.
				if (productTable.getTableView().getItems().size() > 0) {
					Cashdesk.getInstance().createDialogueBox(
							"DeleteMessageDialog.fxml");
				}

			}
		});

		deleteColumn.setGraphic(deleteAllLink);
		deleteColumn.setResizable(false);
		deleteColumn.setSortable(false);
		deleteColumn
				.setCellValueFactory(new PropertyValueFactory<Product, String>(
						"articleNumber"));

		deleteColumn
				.setCellFactory(new Callback<TableColumn<Product, String>, TableCell<Product, String>>() {
					@Override
					public TableCell<Product, String> call(
							TableColumn<Product, String> param) {
						final TableCell<Product, String> cell = new TableCell<Product, String>() {
							@Override
							public void updateItem(String item, boolean empty) {
								super.updateItem(item, empty);
								// A null value means an empty cell or a row without an article
								// number, and the graphic is removed.
								if (item != null) {
									ImageView imageView = new ImageView(
											new Image(
													getClass()
															.getResource(
																	"/images/deletePosIcon.png")
															.toString()));
									imageView.setFitHeight(10);
									imageView.setFitWidth(12);
									Button button = new Button("", imageView);
									button.setStyle("-fx-border-color : white;-fx-background-color:white;");
									button.setPrefHeight(10);
									button.setPrefWidth(12);

									// The cell is captured so the button handler reads the row the
									// cell shows when clicked, not when it was built.
									final TableCell<Product, String> currentCell = this;

									// delete the selected row
									button.setOnAction(new EventHandler<ActionEvent>() {
										@Override
										public void handle(ActionEvent event) {

											TableRow<Product> tableRow = currentCell
													.getTableRow();
											Product p = (Product) currentCell
													.getTableView().getItems()
													.get(currentCell
															.getIndex());

											logger.info("P = " + p.hashCode());

											// The row is removed by its table-row index, and the
											// removed product supplies the position and row type
											// for renumbering.
											Product product = table
													.getTableView()
													.getItems()
													.get(tableRow.getIndex());
											logger.info("Contains? = "
													+ table.getTableView()
															.getItems()
															.contains(product));

											table.getTableView().getItems()
													.remove(tableRow.getIndex());

											// Positions and indexes are renumbered before totals
											// are recomputed and before the TAN map keys are
											// shifted, which use the same position numbers.
											updateproductPosAfterDelete(
													product.getPosition(),
													product.getRowType());
											updateTotalValues();

											// Changing key for TanNumberMap

											Map<Integer, Map<Long, List<String>>> newmap = new HashMap<Integer, Map<Long, List<String>>>();
											// The TAN map is keyed by integer article position, so
											// its keys must shift with the rows; values are read
											// from the unchanged source map while the copy is
											// edited.
											newmap.putAll(Cashdesk
													.getPositionTanNumberMap());
											Set<Integer> keySet = Cashdesk
													.getPositionTanNumberMap()
													.keySet();

											// The deleted position's entry is dropped and each
											// higher key moves down by one: keys 1, 2, 3 with 2
											// deleted become 1 and 2, where the new 2 holds the
											// old 3's TANs.
											for (Integer key : keySet) {
												if (key.intValue() == product
														.getPosition()
														.intValue()) {
													newmap.remove(key);
												}

												if (key.intValue() > product
														.getPosition()
														.intValue()) {
													newmap.put(
															key.intValue() - 1,
															Cashdesk.getPositionTanNumberMap()
																	.get(key));
													newmap.remove(key);
												}

											}
											// A deleted pin-print row gives back one pending
											// execution per unit of its quantity.
											if (product.getChargeType() != null
													&& product
															.getChargeType()
															.equalsIgnoreCase(
																	"P")) {
												totalExecutionRequest = totalExecutionRequest
														- product
																.getArticleQuantity()
																.intValue();
											}
											logger.info("After deletion map is "
													+ newmap);

											Cashdesk.setPositionTanNumberMap(newmap);

											// An emptied table resets all per-sale counters, as
											// clearProductTable does.
											if (productTable.getTableView()
													.getItems().size() == 0) {
												totalExecutionRequest = 0;
												Cashdesk.setPositionTanNumberMap(new HashMap<Integer, Map<Long, List<String>>>());
												resetPositions();
											}

										}
									});
									setGraphic(button);
								} else {
									setGraphic(null);
								}
							}
						};
						return cell;
					}
				});

		// Percent widths of all columns add up to 100 through the last spacer column.
		deleteColumn.setPercentWidth(11);

		// image column

		CustomTableColumn<Product, Long> imageColumn = new CustomTableColumn<Product, Long>(
				"");

		imageColumn.setResizable(false);
		imageColumn.setSortable(false);
		// The image column reads the cashdesk article ID and shows a 32×32 picture from the local
		// article image folder.
		imageColumn
				.setCellValueFactory(new PropertyValueFactory<Product, Long>(
						"cashdeskArticleId"));
		imageColumn
				.setCellFactory(new Callback<TableColumn<Product, Long>, TableCell<Product, Long>>() {
					@Override
					public TableCell<Product, Long> call(
							TableColumn<Product, Long> param) {
						final TableCell<Product, Long> cell = new TableCell<Product, Long>() {
							@Override
							public void updateItem(Long item, boolean empty) {
								super.updateItem(item, empty);
								if (item != null) {

									File file = new File(
											"data/images/articles/" + item
													+ ".png");

									// Article images are read from
									// data/images/articles/<cashdeskArticleId>.png relative to the
									// working directory. If the file is missing, the cell shows
									// no image.
									if (file.exists()) {
										String imageURL = file.toURI().toString();
										ImageView imageView = new ImageView(
												new Image(imageURL));
										imageView.setFitHeight(32);
										imageView.setFitWidth(32);
										setGraphic(imageView);
									} else {
										setGraphic(null);
									}

								} else {
									setGraphic(null);
								}
							}
						};
						return cell;
					}
				});

		imageColumn.setPercentWidth(5);

		// Shows posTodisplay rather than the numeric position used for keys and renumbering.
		CustomTableColumn posColumn = new CustomTableColumn(
				Cashdesk.getLabelMap().get("pos"));
		posColumn.setResizable(false);
		posColumn.setSortable(false);
		posColumn.setPercentWidth(4);
		posColumn.setCellValueFactory(new PropertyValueFactory<Product, Double>(
				"posTodisplay"));

		CustomTableColumn articleNoColumn = new CustomTableColumn(
				Cashdesk.getLabelMap().get("articlenumber"));
		articleNoColumn.setResizable(false);
		articleNoColumn.setSortable(false);
		articleNoColumn.setPercentWidth(15);
		articleNoColumn
				.setCellValueFactory(new PropertyValueFactory<Product, String>(
						"articleNumber"));

		CustomTableColumn<Product, String> descriptionColumn = new CustomTableColumn<Product, String>(
				Cashdesk.getLabelMap().get("description"));
		descriptionColumn.setResizable(false);
		descriptionColumn.setSortable(false);
		// Not a table-edit column: a table edit would rebuild the cell between the two clicks of
		// the double-click that opens the description dialog.
		descriptionColumn.setEditable(false);
		// The description cell shows a first line, an info or marker button and, for the row at
		// index 0 only, a double-click handler that opens the update-description dialog.
		descriptionColumn.setPercentWidth(21);
		descriptionColumn
				.setCellValueFactory(new PropertyValueFactory<Product, String>(
						"description"));

		// Custom cell factory for changing the alignment of the cells which
		// contain text.
		descriptionColumn
				.setCellFactory(new Callback<TableColumn<Product, String>, TableCell<Product, String>>() {

					@Override
					public TableCell<Product, String> call(
							TableColumn<Product, String> param) {
						final TableCell<Product, String> cell = new TableCell<Product, String>() {

							@Override
							public void updateItem(final String item,
									boolean empty) {
								super.updateItem(item, empty);

								if (item != null) {

									final TableCell<Product, String> currentCell = this;
									Label label = new Label();
									// A description with a line break shows only its first line;
									// the rest, such as a missing-serial note or the padding added
									// to text rows, stays hidden.
									if (item != null && item.contains("\n")) {
										Button button = null;
										label.setText(item
												.substring(0,
														item.indexOf("\n")));

										label.setStyle("-fx-padding:0 0 0 0");

										button = new Button();
										button.setStyle("-fx-border-insets:2;-fx-background-color:transparent;");
										ImageView imageView = new ImageView(
												new Image(
														getClass()
																.getResource(
																		"/images/info.png")
																.toString()));
										imageView.setFitHeight(10);
										imageView.setFitWidth(12);
										button.setGraphic(imageView);

										// The info button opens the information dialog and hands
										// it this row's product if that dialog's controller is
										// registered.
										button.setOnAction(new EventHandler<ActionEvent>() {
											@Override
											public void handle(
													ActionEvent event) {
												Product p = (Product) currentCell
														.getTableView()
														.getItems()
														.get(currentCell
																.getIndex());

												Cashdesk.getInstance()
														.createDialogueBox(
																"InformationMsgDialog.fxml");
												InformationMsgDialogController informationMsgDialogController = (InformationMsgDialogController) Cashdesk
														.getInstance()
														.getControllerInstanceMap()
														.get("InformationMsgDialogController");

												if (informationMsgDialogController != null) {
													informationMsgDialogController
															.setProduct(p);
												}
											}
										});

										// The double-click handler is attached only when this cell
										// belongs to table row 0.
										if (item != null
												&& getTableRow().getIndex() == 0) {
											label.setAlignment(Pos.CENTER);

											label.setOnMouseClicked(new EventHandler<MouseEvent>() {
												@Override
												public void handle(
														MouseEvent mouseEvent) {
													if (mouseEvent
															.getButton()
															.equals(MouseButton.PRIMARY)) {
														if (mouseEvent
																.getClickCount() == 2) {
															// on double click
															// it should open
															// update desc.
															// dialog

															Product p = (Product) currentCell
																	.getTableView()
																	.getItems()
																	.get(currentCell
																			.getIndex());

															Cashdesk.getInstance()
																	.createDialogueBox(
																			"UpdateDescriptionDialog.fxml");
															UpdateProductDescriptionDialogController updateProductDescriptionDialogController = (UpdateProductDescriptionDialogController) Cashdesk
																	.getInstance()
																	.getControllerInstanceMap()
																	.get("UpdateProductDescriptionDialogController");

															if (updateProductDescriptionDialogController != null) {
																updateProductDescriptionDialogController
																		.setDescriptionFromProduct(p);
															}
														}
													}
												}
											});

										}

										// The row's article number decides the layout: empty means
										// a text row shown as a centred label, otherwise the info
										// button comes before the label, aligned left.
										String articleIndex = "";
										if (getTableView().getItems().get(
												getIndex()) != null) {
											Product temProduct = (Product) getTableView()
													.getItems().get(getIndex());
											if (temProduct != null
													&& temProduct
															.getArticleNumber() != null) {
												articleIndex = temProduct
														.getArticleNumber();
											}
										}

										HBox hbox = new HBox();
										if (articleIndex != null
												&& articleIndex
														.equals("")) {
											hbox.getChildren().addAll(label);
											hbox.setAlignment(Pos.CENTER);
										} else {
											hbox.setSpacing(7);
											hbox.getChildren().addAll(button,
													label);
											hbox.setAlignment(Pos.CENTER_LEFT);
										}

										setGraphic(hbox);

									} else {
										// do not show button for others row
										label.setText(item);
										// Single-line descriptions are shown whole.
										label.setStyle("-fx-padding:0 0 0 0");

										// A description containing "Missing" or "Fehlt" is drawn
										// in red so missing data stands out.
										if ((item != null && item
												.contains("Missing"))
												|| (item != null && item
														.contains("Fehlt"))) {
											label.setTextFill(Color.RED);
										}
										if (item != null
												&& getTableRow().getIndex() == 0) {
											label.setAlignment(Pos.CENTER);

											label.setOnMouseClicked(new EventHandler<MouseEvent>() {
												@Override
												public void handle(
														MouseEvent mouseEvent) {
													if (mouseEvent
															.getButton()
															.equals(MouseButton.PRIMARY)) {
														if (mouseEvent
																.getClickCount() == 2) {
															// on double click
															// it should open
															// update desc.
															// dialog

															Product p = (Product) currentCell
																	.getTableView()
																	.getItems()
																	.get(currentCell
																			.getIndex());

															Cashdesk.getInstance()
																	.createDialogueBox(
																			"UpdateDescriptionDialog.fxml");
															UpdateProductDescriptionDialogController updateProductDescriptionDialogController = (UpdateProductDescriptionDialogController) Cashdesk
																	.getInstance()
																	.getControllerInstanceMap()
																	.get("UpdateProductDescriptionDialogController");

															if (updateProductDescriptionDialogController != null) {
																updateProductDescriptionDialogController
																		.setDescriptionFromProduct(p);
															}
														}
													}
												}
											});

										}
										HBox hbox = new HBox();

										String articleIndex = "";
										if (getTableView().getItems().get(
												getIndex()) != null) {
											Product temProduct = (Product) getTableView()
													.getItems().get(getIndex());
											if (temProduct != null
													&& temProduct
															.getArticleNumber() != null) {
												articleIndex = temProduct
														.getArticleNumber();
											}
										}
										// Rows with an article number get a small marker button
										// before the label; rows without one show only the centred
										// label.
										if (articleIndex != null
												&& !articleIndex
														.equals("")) {
											Button button = new Button();
											ImageView imageView = new ImageView(
													new Image(
															getClass()
																	.getResource(
																			"/images/int.png")
																	.toString()));
											imageView.setFitHeight(10);
											imageView.setFitWidth(12);
											button.setGraphic(imageView);
											button.setStyle("-fx-border-insets:2;-fx-background-color:transparent;");
											hbox.setSpacing(7);
											hbox.getChildren().addAll(button,
													label);
											hbox.setAlignment(Pos.CENTER);
										} else {
											hbox.getChildren().addAll(label);
											hbox.setAlignment(Pos.CENTER);
										}
										setGraphic(hbox);
									}

								} else {
									setGraphic(null);
								}
							}
						};
						return cell;
					}
				});

		// Quantity column; a commit parses the new text, recomputes the row total and replaces the
		// row.
		CustomTableColumn quantityColumn = new CustomTableColumn(
				Cashdesk.getLabelMap().get("qty"));
		quantityColumn.setResizable(false);
		quantityColumn.setSortable(false);
		quantityColumn.setPercentWidth(5);
		quantityColumn.setCellValueFactory(new PropertyValueFactory<Product, Double>(
				"quantity"));
		quantityColumn.setCellFactory(cellFactory);
		// Commit handler for an in-place quantity edit; the new value arrives as text from
		// EditingCell.
		quantityColumn
				.setOnEditCommit(new EventHandler<CellEditEvent<Product, String>>() {
					public void handle(CellEditEvent<Product, String> t) {

						Product product = ((Product) t.getTableView()
								.getItems().get(t.getTablePosition().getRow()));

						String value = (String) t.getNewValue();

						if (t.getNewValue() != null
								&& !((String) t.getNewValue())
										.equals("")) {
							// Commas are dropped before parsing, so "1,000" gives 1000; text that
							// cannot be read as an integer becomes 0, and 0 becomes 1.
							value = value.replace(",", "");
							Integer integereVal = 0;
							try {
								integereVal = Integer.valueOf(value);
							} catch (NumberFormatException e) {
								integereVal = 0;
							}
							if (integereVal == 0) {
								integereVal = 1;
							}
							// The row total is quantity times unit price: 3 × 4.50 = 13.50,
							// formatted for display further down.
							product.setArticleQuantity(integereVal);
							product.setQuantity(CommonUtil
									.getQuantityDecimalFormat().format(
											product.getArticleQuantity()));
							product.setTotal(product.getArticleQuantity()
									* product.getArticlePrice());

						} else {
							// An empty entry sets the quantity to 1 but the total to 0.0.
							product.setArticleQuantity(1);
							product.setQuantity(CommonUtil
									.getQuantityDecimalFormat().format(
											product.getArticleQuantity()));
							product.setTotal(0.0);
						}
						product.setTotalPrice(CommonUtil
								.getGermanDecimalFormat().format(
										product.getTotal()));
						// The row is removed and a copy inserted at the same row so the list
						// change makes the table draw the row again; only fields copied below
						// carry over, so a new Product field must be added to this copy and to the
						// other copy routines.
						ObservableList<Product> products = productTable
								.getTableView().getItems();
						products.remove(product);
						Product productNew = new Product();
						productNew.setIndex(product.getIndex());
						productNew.setSerialNumbers(product
								.getSerialNumbers());
						productNew.setSerial(product.isSerial());
						productNew.setTotal(product.getTotal());
						productNew.setTotalPrice(product.getTotalPrice());
						productNew.setArticlePrice(product.getArticlePrice());
						productNew.setArticleQuantity(product
								.getArticleQuantity());
						productNew.setArticleTax(product.getArticleTax());
						productNew.setArticleNumber(product
								.getArticleNumber());
						productNew.setDescription(product.getDescription());
						productNew.setPosition(product.getPosition());
						productNew.setPrice(product.getPrice());
						productNew.setPurchasePrice(product
								.getPurchasePrice());
						productNew.setQuantity(product.getQuantity());
						productNew.setRowType(product.getRowType());
						productNew.setTotalPrice(product.getTotalPrice());
						productNew.setVatPercentage(product
								.getVatPercentage());
						productNew.setVoucherPosPk(product
								.getVoucherPosPk());
						if (product.getSumTypeKey() != null) {
							productNew.setSumTypeKey(product.getSumTypeKey());
						}
						if (product.getChargeType() != null) {
							productNew.setChargeType(product.getChargeType());
						}

						productNew.setIsTopup(product.getIsTopup());
						productNew.setProductName(product.getProductName());
						productNew.setEan(product.getEan());
						productNew.setProductId(product.getProductId());
						if (product.getCashdeskArticleId() != null) {
							productNew.setCashdeskArticleId(product
									.getCashdeskArticleId());
						}

						// The customer display line holds at most the first 20 description
						// characters, followed by a line such as "3 Pcs.  4,50".
						if (productNew.getDescription() != null
								&& productNew.getDescription().length() > 20) {
							cashdeskService
									.showCustomerDisplayMessage(
											productNew.getDescription()
													.substring(0, 20),
											productNew.getArticleQuantity()
													+ " " + "Pcs." + " " + " "
													+ product.getPrice());
						} else {
							cashdeskService
									.showCustomerDisplayMessage(
											productNew.getDescription(),
											productNew.getArticleQuantity()
													+ " " + "Pcs." + " " + " "
													+ productNew.getPrice());
						}

						// set unit
						if (product.getUnit() != null) {
							productNew.setUnit(product.getUnit());
						}
						// The absolute quantity is used so a reversal row of -3 still needs three
						// serial numbers.
						int quantity = product.getArticleQuantity();
						if (quantity < 0) {
							quantity = quantity * -1;
						}

						productNew.setOrigDescription(product
								.getOrigDescription());

						// With fewer serial numbers than units, the missing-serial label is
						// appended on a new line, once only because of the contains check; the new
						// line break makes the description cell show the first line with an info
						// button.
						if (productNew.getSerialNumbers() != null
								&& productNew.getSerialNumbers().size() < quantity
								&& productNew.getDescription() != null
								&& !productNew
										.getDescription()
										.contains(
												Cashdesk.getLabelMap()
														.get("serialnumbermissing"))) {
							productNew.setDescription(productNew
									.getDescription()
									+ "\n"
									+ Cashdesk.getLabelMap().get(
											"serialnumbermissing"));
						}

						// The copy goes back at the edited row's place, keeping row order.
						products.add(t.getTablePosition().getRow(),
								productNew);

						productTable
								.getTableView()
								.scrollTo(
										productTable.getTableView().getItems()
												.size() - 1);
						// Totals are rebuilt because the old row total is unknown to the
						// incremental update.
						updateTotalValues();
					}

				});

		CustomTableColumn unitColumn = new CustomTableColumn(
				Cashdesk.getLabelMap().get("unit"));
		unitColumn.setResizable(false);
		unitColumn.setSortable(false);
		unitColumn.setPercentWidth(7);
		unitColumn
				.setCellValueFactory(new PropertyValueFactory<Product, String>(
						"unit"));

		CustomTableColumn priceColumn = new CustomTableColumn(
				Cashdesk.getLabelMap().get("price"));
		priceColumn.setResizable(false);
		priceColumn.setSortable(false);
		priceColumn.setPercentWidth(13);
		priceColumn.setCellValueFactory(new PropertyValueFactory<Product, String>(
				"price"));
		// Price column; cells use the double editor and commits update the unit price.
		priceColumn.setCellFactory(cellFactoryDouble);

		priceColumn
				.setOnEditCommit(new EventHandler<CellEditEvent<Product, String>>() {
					public void handle(CellEditEvent<Product, String> t) {
						Product product = ((Product) t.getTableView()
								.getItems().get(t.getTablePosition().getRow()));

						String value = (String) t.getNewValue();

						if (t.getNewValue() != null
								&& !((String) t.getNewValue())
										.equals("")) {
							// A comma decimal separator is accepted by turning it into a dot:
							// "4,50" gives 4.5; text that cannot be parsed keeps the previous
							// price.
							value = value.replace(",", ".");
							Double doubleVal = 0.0;
							try {
								doubleVal = Double.valueOf(value);
							} catch (NumberFormatException e) {
								doubleVal = product.getArticlePrice();
							}

							product.setArticlePrice(doubleVal);
							product.setPrice(CommonUtil
									.getGermanDecimalFormat().format(
											product.getArticlePrice()));
							product.setTotal(product.getArticleQuantity()
									* product.getArticlePrice());
						}
						// An empty entry leaves price and total unchanged; the total string is
						// only formatted again.
						product.setTotalPrice(CommonUtil
								.getGermanDecimalFormat().format(
										product.getTotal()));

						ObservableList<Product> products = productTable
								.getTableView().getItems();
						products.remove(product);
						Product productNew = new Product();
						productNew.setIndex(product.getIndex());
						productNew.setSerialNumbers(product
								.getSerialNumbers());
						productNew.setSerial(product.isSerial());
						productNew.setTotal(product.getTotal());
						productNew.setTotalPrice(product.getTotalPrice());
						productNew.setArticlePrice(product.getArticlePrice());
						productNew.setArticleQuantity(product
								.getArticleQuantity());
						productNew.setArticleTax(product.getArticleTax());
						productNew.setArticleNumber(product
								.getArticleNumber());
						productNew.setDescription(product.getDescription());
						productNew.setPosition(product.getPosition());
						productNew.setPrice(product.getPrice());
						productNew.setQuantity(product.getQuantity());
						productNew.setRowType(product.getRowType());
						productNew.setTotalPrice(product.getTotalPrice());
						productNew.setPurchasePrice(product
								.getPurchasePrice());
						productNew.setVatPercentage(product
								.getVatPercentage());
						productNew.setVoucherPosPk(product
								.getVoucherPosPk());
						if (product.getSumTypeKey() != null) {
							productNew.setSumTypeKey(product.getSumTypeKey());
						}

						if (product.getChargeType() != null) {
							productNew.setChargeType(product.getChargeType());
						}

						productNew.setIsTopup(product.getIsTopup());
						productNew.setProductName(product.getProductName());
						productNew.setEan(product.getEan());
						productNew.setProductId(product.getProductId());
						if (product.getCashdeskArticleId() != null) {
							productNew.setCashdeskArticleId(product
									.getCashdeskArticleId());
						}

						if (productNew.getDescription() != null
								&& productNew.getDescription().length() > 20) {
							cashdeskService
									.showCustomerDisplayMessage(
											productNew.getDescription()
													.substring(0, 20),
											productNew.getArticleQuantity()
													+ " " + "Pcs." + " " + " "
													+ product.getPrice());
						} else {
							cashdeskService
									.showCustomerDisplayMessage(
											productNew.getDescription(),
											productNew.getArticleQuantity()
													+ " " + "Pcs." + " " + " "
													+ productNew.getPrice());
						}

						// set unit
						if (product.getUnit() != null) {
							productNew.setUnit(product.getUnit());
						}

						productNew.setOrigDescription(product
								.getOrigDescription());
						// As with quantity edits, the field-by-field copy replaces the row at the
						// same place.
						products.add(t.getTablePosition().getRow(),
								productNew);

						productTable
								.getTableView()
								.scrollTo(
										productTable.getTableView().getItems()
												.size() - 1);
						updateTotalValues();
					}

				});

		CustomTableColumn vatPercentageColumn = new CustomTableColumn(
				Cashdesk.getLabelMap().get("vatpercentage"));
		vatPercentageColumn.setResizable(false);
		vatPercentageColumn.setSortable(false);
		vatPercentageColumn.setPercentWidth(7);
		vatPercentageColumn
				.setCellValueFactory(new PropertyValueFactory<Product, String>(
						"vatPerToDisplay"));

		// VAT percentage and total cells show the value's text, right aligned like amounts.
		vatPercentageColumn
				.setCellFactory(new Callback<TableColumn, TableCell>() {
					@Override
					public TableCell call(TableColumn param) {
						TableCell cell = new TableCell() {
							@Override
							public void updateItem(Object item, boolean empty) {
								super.updateItem(item, empty);
								if (item != null) {
									setText(item.toString());
								} else {
									setText(null);
								}
							}
						};
						cell.setStyle("-fx-alignment: CENTER-RIGHT;");
						return cell;
					}
				});

		CustomTableColumn totalColumn = new CustomTableColumn(
				Cashdesk.getLabelMap().get("total"));
		totalColumn.setResizable(false);
		totalColumn.setSortable(false);
		totalColumn.setPercentWidth(13);
		totalColumn.setCellValueFactory(new PropertyValueFactory<Product, Double>(
				"totalPrice"));

		totalColumn.setCellFactory(new Callback<TableColumn, TableCell>() {
			@Override
			public TableCell call(TableColumn param) {
				TableCell cell = new TableCell() {
					@Override
					public void updateItem(Object item, boolean empty) {
						super.updateItem(item, empty);
						if (item != null) {
							setText(item.toString());
						} else {
							setText(null);
						}
					}
				};
				cell.setStyle("-fx-alignment: CENTER-RIGHT;");
				return cell;
			}
		});

		CustomTableColumn lastColumn = new CustomTableColumn("");
		lastColumn.setResizable(false);
		lastColumn.setSortable(false);
		lastColumn.setPercentWidth(2);

		// Column order here is the visual order; the delete column comes first even though it was
		// built before the others.
		table.getTableView()
				.getColumns()
				.addAll(deleteColumn, posColumn, imageColumn, articleNoColumn,
						descriptionColumn, quantityColumn, unitColumn,
						priceColumn, vatPercentageColumn, totalColumn,
						lastColumn);

		// Starts with an empty observable list that later rows are added to.
		table.getTableView().setItems(getBillingList());
		// The table must be editable for the quantity and price editing cells to open.
		table.getTableView().setEditable(true);
		table.getTableView().setColumnResizePolicy(
				TableView.CONSTRAINED_RESIZE_POLICY);
		table.getTableView().setPlaceholder(
				new Label(Cashdesk.getLabelMap().get("nocontentintable")));

		return table;

	}

	/**
	 * Always returns a new, empty list.
	 */
	public ObservableList<Product> getBillingList() {

		return FXCollections.observableArrayList();

	}

	/**
	 * Stores an edited description by replacing the row at the product's index; that index must
	 * match its row, which adding and deleting maintain.
	 */
	final void commitUpdatedDescription(Product product, String description) {

		product.setDescription(description);
		ObservableList<Product> products = getProductTable().getTableView()
				.getItems();
		products.remove(product);
		Product productNew = new Product();
		productNew.setIndex(product.getIndex());
		productNew.setSerialNumbers(product.getSerialNumbers());
		productNew.setSerial(product.isSerial());
		productNew.setArticleNumber(product.getArticleNumber());
		productNew.setDescription(product.getDescription());
		// Each optional field is copied only when set, since text rows have no price, quantity or
		// tax.
		if (product.getPosition() != null) {
			productNew.setPosition(product.getPosition());
		}
		if (product.getPrice() != null) {
			productNew.setPrice(product.getPrice());
		}
		if (product.getQuantity() != null) {
			productNew.setQuantity(product.getQuantity());
		}
		if (product.getTotalPrice() != null) {
			productNew.setTotalPrice(product.getTotalPrice());
		}
		productNew.setRowType(product.getRowType());
		if (product.getVatPercentage() != null) {
			productNew.setVatPercentage(product.getVatPercentage());
		}
		if (product.getVoucherPosPk() != null) {
			productNew.setVoucherPosPk(product.getVoucherPosPk());
		}

		if (product.getCashdeskArticleId() != null) {
			productNew.setCashdeskArticleId(product.getCashdeskArticleId());
		}

		if (product.getArticlePrice() != null) {
			productNew.setArticlePrice(product.getArticlePrice());
		}
		if (product.getArticleQuantity() != null) {
			productNew.setArticleQuantity(product.getArticleQuantity());
		}
		if (product.getArticleTax() != null) {
			productNew.setArticleTax(product.getArticleTax());
		}
		if (product.getTotal() != null) {
			productNew.setTotal(product.getTotal());
		}
		// Text rows are not shown on the customer display; article rows show the edited
		// description.
		if (product.getRowType() != 'T') {
			if (productNew.getDescription() != null
					&& productNew.getDescription().length() > 20) {
				cashdeskService.showCustomerDisplayMessage(productNew
						.getDescription().substring(0, 20),
						productNew.getArticleQuantity() + " " + "Pcs." + " "
								+ " " + product.getPrice());
			} else {
				cashdeskService.showCustomerDisplayMessage(
						productNew.getDescription(),
						productNew.getArticleQuantity() + " " + "Pcs." + " "
								+ " " + productNew.getPrice());

			}
		}
		if (product.getUnit() != null) {
			productNew.setUnit(product.getUnit());
		}
		if (product.getSumTypeKey() != null) {
			productNew.setSumTypeKey(product.getSumTypeKey());
		}

		if (product.getChargeType() != null) {
			productNew.setChargeType(product.getChargeType());
		}

		productNew.setEan(product.getEan());
		productNew.setIsTopup(product.getIsTopup());
		productNew.setProductName(product.getProductName());
		productNew.setProductId(product.getProductId());
		// The original description is replaced too, so the edited text is what
		// getArticleListFromProducts sends with the voucher.
		productNew.setOrigDescription(productNew.getDescription());
		productNew.setPurchasePrice(product.getPurchasePrice());
		products.add(product.getIndex(), productNew);
		focusArticleTextField();

	}

	// This will focus on Article no textfield
	public void focusArticleTextField() {
		// Runs later on the JavaFX thread so focus is requested after the current event is
		// handled; an empty sale also shows a welcome line on the customer display.
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				articleNoTextField.requestFocus();
				if (productTable != null
						&& productTable.getTableView().getItems().size() == 0) {
					cashdeskService.showCustomerDisplayMessage("Welcome!", "");
				}

			}
		});
	}

	// This will focus on the article message label
	public void focusArticleMesage() {
		// Deferred for the same reason as focusArticleTextField.
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				messageLabelForArticleNo.requestFocus();
			}
		});
	}

	/**
	 * Hides the dust bin and its label, shows the edit button and returns focus to the article
	 * field; showDoneView reverses this.
	 */
	private void showEditView() {
		dustBinImage.setVisible(false);
		setEditButton();
		dustBinLabel.setVisible(false);
		focusArticleTextField();
	}

	private void showDoneView() {
		dustBinImage.setVisible(true);
		setDoneButton();
		dustBinLabel.setVisible(true);
	}

	/**
	 * Wires the five quick-launch images: a drag from a non-placeholder image can be dropped on
	 * the dust bin to remove that favourite, and a click opens or announces the feature.
	 */
	private void initializeDragAndDrop() {
		// set drag over on quicklaunch grid
		quickLaunchGrid.setOnDragOver(new EventHandler<DragEvent>() {
			@Override
			public void handle(DragEvent event) {
				// While dragging over the grid or the edit bar, the floating copy follows the
				// pointer at the stored offset.
				if (isEdit == true) {
					dragImageView.setLayoutX(event.getSceneX()
							+ DRAG_DELTA.x);
					dragImageView.setLayoutY(event.getSceneY()
							+ DRAG_DELTA.y);
				}

			}
		});

		editHbox.setOnDragOver(new EventHandler<DragEvent>() {
			@Override
			public void handle(DragEvent event) {
				if (isEdit == true) {
					dragImageView.setLayoutX(event.getSceneX()
							+ DRAG_DELTA.x);
					dragImageView.setLayoutY(event.getSceneY()
							+ DRAG_DELTA.y);
				}

			}
		});

		quickLaunchGrid.setOnDragDone(new EventHandler<DragEvent>() {
			@Override
			public void handle(DragEvent event) {

				// When the drag ends, the floating copy goes back to its start point and leaves
				// the grid.
				if (isEdit == true) {
					dragImageView.setLayoutX(startX);
					dragImageView.setLayoutY(startY);
					quickLaunchGrid.getChildren().remove(dragImageView);
					event.consume();
				}
			}
		});

		topupimage.setOnDragDetected(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				// Placeholders cannot be dragged; a real favourite starts a drag only in edit
				// mode.
				if (!topupimage.getImage().equals(addButton16.getImage()) && isEdit) {

					GridPane pane = quickLaunchGrid;
					// The floating copy takes the source's grid cell, image and size, so it
					// appears over the source.
					GridPane.setConstraints(dragImageView, 0, 0);
					quickLaunchGrid.getChildren().addAll(dragImageView);
					currentSourceImage = "topup";
					dragImageView.setImage(topupimage.getImage());
					dragImageView.setLayoutX(topupimage.getLayoutX());
					dragImageView.setLayoutY(topupimage.getLayoutY());
					dragImageView.setFitHeight(topupimage.getFitHeight());
					dragImageView.setFitWidth(topupimage.getFitWidth());
					startX = topupimage.getLayoutX();
					startY = topupimage.getLayoutY();
					// The offset is layout minus scene position at grab time, so later scene
					// positions plus the offset give the new layout.
					DRAG_DELTA.x = topupimage.getLayoutX()
							- event.getSceneX();
					DRAG_DELTA.y = topupimage.getLayoutY()
							- event.getSceneY();

					// The image goes on the dragboard because the dust bin accepts only drags that
					// carry an image.
					Dragboard db = topupimage.startDragAndDrop(TransferMode.ANY);
					ClipboardContent content = new ClipboardContent();
					content.putImage(topupimage.getImage());
					db.setContent(content);
					sourceImageView = topupimage;
					event.consume();
				}
			}
		});

		// Top-up first needs a server check: online it asks whether top-up is registered, offline
		// it shows the offline notice.
		topupimage.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent t) {
				if (cashdeskService.checkConnectivity()) {
					makeHttpRequest(HTTPTASK.IS_TOPUP_REGISTERED);
				} else {
					Cashdesk.getInstance().createMessageDialogue(
							Cashdesk.getLabelMap().get(
									"featurenotavailableinofflinemode"));
				}

			}
		});

		addContractImage.setOnDragDetected(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				if (!addContractImage.getImage().equals(addButton16.getImage()) && isEdit) {
					GridPane pane = quickLaunchGrid;
					GridPane.setConstraints(dragImageView, 1, 0);
					quickLaunchGrid.getChildren().addAll(dragImageView);
					currentSourceImage = "addcontract";
					dragImageView.setImage(addContractImage.getImage());
					dragImageView.setLayoutX(addContractImage.getLayoutX());
					dragImageView.setLayoutY(addContractImage.getLayoutY());
					dragImageView.setFitHeight(addContractImage
							.getFitHeight());
					dragImageView.setFitWidth(addContractImage.getFitWidth());
					startX = addContractImage.getLayoutX();
					startY = addContractImage.getLayoutY();
					DRAG_DELTA.x = addContractImage.getLayoutX()
							- event.getSceneX();
					DRAG_DELTA.y = addContractImage.getLayoutY()
							- event.getSceneY();

					Dragboard db = addContractImage.startDragAndDrop(TransferMode.ANY);
					ClipboardContent content = new ClipboardContent();
					content.putImage(addContractImage.getImage());
					db.setContent(content);
					sourceImageView = addContractImage;
					event.consume();
				}

			}
		});

		// A real favourite shows the coming-soon notice; a placeholder only returns focus to the
		// article field.
		addContractImage.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent t) {
				if (!addContractImage.getImage()
						.equals(addButton16.getImage())) {
					displayFeatureMessage();
				} else {
					focusArticleTextField();
				}
			}
		});

		scaleImage.setOnDragDetected(new EventHandler<MouseEvent>() {

			@Override
			public void handle(MouseEvent event) {
				if (!scaleImage.getImage().equals(addButton16.getImage()) && isEdit) {
					GridPane pane = quickLaunchGrid;
					GridPane.setConstraints(dragImageView, 2, 0);
					quickLaunchGrid.getChildren().addAll(dragImageView);
					currentSourceImage = "scale";
					dragImageView.setImage(scaleImage.getImage());
					dragImageView.setLayoutX(scaleImage.getLayoutX());
					dragImageView.setLayoutY(scaleImage.getLayoutY());
					dragImageView.setFitHeight(scaleImage
							.getFitHeight());
					dragImageView.setFitWidth(scaleImage.getFitWidth());
					startX = scaleImage.getLayoutX();
					startY = scaleImage.getLayoutY();
					DRAG_DELTA.x = scaleImage.getLayoutX()
							- event.getSceneX();
					DRAG_DELTA.y = scaleImage.getLayoutY()
							- event.getSceneY();

					Dragboard db = scaleImage.startDragAndDrop(TransferMode.ANY);
					ClipboardContent content = new ClipboardContent();
					content.putImage(scaleImage.getImage());
					db.setContent(content);
					sourceImageView = scaleImage;
					event.consume();
				}

			}
		});

		scaleImage.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent t) {
				if (!scaleImage.getImage().equals(addButton16.getImage())) {
					displayFeatureMessage();
				} else {
					focusArticleTextField();
				}
			}
		});

		productSearchImage.setOnDragDetected(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {
				if (!productSearchImage.getImage().equals(addButton16.getImage()) && isEdit) {
					GridPane pane = quickLaunchGrid;
					GridPane.setConstraints(dragImageView, 1, 1);
					quickLaunchGrid.getChildren().addAll(dragImageView);
					currentSourceImage = "productsearch";
					dragImageView.setImage(productSearchImage.getImage());
					dragImageView.setLayoutX(productSearchImage.getLayoutX());
					dragImageView.setLayoutY(productSearchImage.getLayoutY());
					dragImageView
							.setFitHeight(productSearchImage.getFitHeight());
					dragImageView.setFitWidth(productSearchImage.getFitWidth());
					startX = productSearchImage.getLayoutX();
					startY = productSearchImage.getLayoutY();
					DRAG_DELTA.x = productSearchImage.getLayoutX()
							- event.getSceneX();
					DRAG_DELTA.y = productSearchImage.getLayoutY()
							- event.getSceneY();

					Dragboard db = productSearchImage
							.startDragAndDrop(TransferMode.ANY);
					ClipboardContent content = new ClipboardContent();
					content.putImage(productSearchImage.getImage());
					db.setContent(content);
					sourceImageView = productSearchImage;
					event.consume();
				}

			}
		});

		productSearchImage.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent t) {
				if (!productSearchImage.getImage().equals(
						addButton16.getImage())) {
					displayFeatureMessage();
				} else {
					focusArticleTextField();
				}
			}
		});

		giftNoteImage.setOnDragDetected(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent event) {

				if (!giftNoteImage.getImage().equals(addButton16.getImage()) && isEdit) {
					GridPane pane = quickLaunchGrid;
					GridPane.setConstraints(dragImageView, 2, 1);
					currentSourceImage = "giftnote";
					quickLaunchGrid.getChildren().addAll(dragImageView);
					dragImageView.setImage(giftNoteImage.getImage());
					dragImageView.setLayoutX(giftNoteImage.getLayoutX());
					dragImageView.setLayoutY(giftNoteImage.getLayoutY());
					dragImageView.setFitHeight(giftNoteImage.getFitHeight());
					dragImageView.setFitWidth(giftNoteImage.getFitWidth());
					startX = giftNoteImage.getLayoutX();
					startY = giftNoteImage.getLayoutY();
					DRAG_DELTA.x = giftNoteImage.getLayoutX()
							- event.getSceneX();
					DRAG_DELTA.y = giftNoteImage.getLayoutY()
							- event.getSceneY();

					Dragboard db = giftNoteImage.startDragAndDrop(TransferMode.ANY);
					ClipboardContent content = new ClipboardContent();
					content.putImage(giftNoteImage.getImage());
					db.setContent(content);
					sourceImageView = giftNoteImage;

					event.consume();
				}

			}
		});

		giftNoteImage.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent t) {
				if (!giftNoteImage.getImage().equals(addButton16.getImage())) {
					displayFeatureMessage();
				} else {
					focusArticleTextField();
				}
			}
		});

		// The dust bin accepts copy or move for image drags from any source but itself, and only
		// in edit mode.
		dustBinImage.setOnDragOver(new EventHandler<DragEvent>() {
			@Override
			public void handle(DragEvent event) {

				if (isEdit) {
					if (event.getGestureSource() != dustBinImage
							&& event.getDragboard().hasImage()) {
						event.acceptTransferModes(TransferMode.COPY_OR_MOVE);
					}

					event.consume();
				}

			}
		});

		dustBinImage.setOnDragEntered(new EventHandler<DragEvent>() {
			@Override
			public void handle(DragEvent event) {
				if (isEdit) {

					if (event.getGestureSource() != dustBinImage
							&& event.getDragboard().hasImage()) {
						// The bin grows to 60×100 while a drag hovers over it and returns to 35×30
						// when the drag leaves or drops.
						dustBinImage.setFitHeight(100);
						dustBinImage.setFitWidth(60);

					}
					event.consume();
				}

			}
		});

		dustBinImage.setOnDragExited(new EventHandler<DragEvent>() {
			@Override
			public void handle(DragEvent event) {
				if (isEdit) {
					dustBinImage.setEffect(null);
					dustBinImage.setFitHeight(30);
					dustBinImage.setFitWidth(35);

					event.consume();
				}

			}
		});

		dustBinImage.setOnDragDropped(new EventHandler<DragEvent>() {
			@Override
			public void handle(DragEvent event) {
				if (isEdit) {
					Dragboard db = event.getDragboard();
					boolean success = false;
					if (db.hasImage()) {

						dustBinImage.setFitHeight(30);
						dustBinImage.setFitWidth(35);

						// The source image becomes the add placeholder at its 96×40 size and the
						// favourite is removed under the key set when the drag began.
						dragImageView.setImage(null);
						sourceImageView.setImage(addButton16.getImage());
						sourceImageView.setFitHeight(40);
						sourceImageView.setFitWidth(96);
						quickLaunchGrid.getChildren().remove(dragImageView);
						// remove the favourite from the persistent store
						uIService.removeFavourite(Cashdesk.getLoggedInUser(),
								currentSourceImage);
						success = true;
					}
					// Reporting completion tells the drag source whether the drop succeeded.
					event.setDropCompleted(success);
					event.consume();
				}

			}
		});

	}

	/**
	 * Builds the second page, disables previous because page 0 shows first, and sets up images
	 * before their drag handlers.
	 */
	private void initializeQuickLaunchSection() {
		gridpane2 = createGrid();
		previousButton.setDisable(true);
		setEditButton();
		// The edit button only shows the coming-soon notice.
		editQLButton.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent t) {
				displayFeatureMessage();
			}
		});
		initialQLButtons();
		initializeDragAndDrop();
	}

	/**
	 * Sets the header to online before any connection result arrives and opens the sales-person
	 * change dialog from the link.
	 */
	private void initilizeHeaderSection() {
		changeConnectionLabel(Cashdesk.getLabelMap().get("cashdeskonline"),
				Color.GREEN);
		// Set the logged in user label
		setLoggedInUser();

		// Setting the action on Change sales person
		changeHyperLink.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent e) {
				Cashdesk.getInstance().createDialogueBox(
						"ChangeSalesPersonScreen.fxml");
			}
		});
	}

	/**
	 * Wires keypad buttons, focus tracking and key filters for the quantity and article fields,
	 * then focuses the article field.
	 */
	private void initializeVkeyboardSection() {

		initialiZeKeybord();

		quantityValueTextField.focusedProperty().addListener(
				new ChangeListener<Boolean>() {
					public void changed(ObservableValue<? extends Boolean> ov,
							Boolean lostFocus, Boolean getFocus) {
						// Gaining focus routes keypad digits to the quantity field; on losing
						// focus a "-" in the text switches reversal mode on and marks the field
						// red, otherwise it switches it off.
						if (getFocus) {
							isQuantityFocused = true;
						} else {
							if (quantityValueTextField.getText() != null
									&& quantityValueTextField.getText()
											.contains("-")) {
								quantityValueTextField.setStyle("-fx-border-color:red;");
								minusQuantity = true;
							} else {
								quantityValueTextField.setStyle("-fx-border-color:#d6d6d6;");
								minusQuantity = false;
							}
						}
					}
				});

		articleNoTextField.focusedProperty().addListener(
				new ChangeListener<Boolean>() {
					public void changed(ObservableValue<? extends Boolean> ov,
							Boolean lostFocus, Boolean getFocus) {
						// Only gaining focus here routes keypad input back to the article field.
						if (getFocus) {
							isQuantityFocused = false;
						}
					}
				});

		// only digits, or a leading minus sign, are accepted in the quantity
		// field
		quantityValueTextField.addEventFilter(KeyEvent.KEY_TYPED,
				new EventHandler<KeyEvent>() {
					@Override
					public void handle(KeyEvent inputevent) {
						// Typing into the quantity field ends any quantity being collected from
						// the article field.
						quantityString = "";
						if (!inputevent.getCharacter().matches("\\d")) {
							// A minus passes only as the first character of an empty field,
							// setting reversal mode; "-" into "" is accepted, into "3" it is
							// dropped, and letters are always dropped.
							if (!(quantityValueTextField.getText() == null
									|| quantityValueTextField.getText()
											.length() != 0 || !inputevent
									.getCharacter().matches("-"))) {
								if (inputevent.getCharacter().equals(
										"-")) {
									quantityValueTextField.setStyle("-fx-border-color:red;");
									minusQuantity = true;
								}
							} else {
								inputevent.consume();
							}

						}
					}
				});

		// A key-typed filter runs before the field inserts the character, so the current text plus
		// the character is the text after the keystroke.
		articleNoTextField.addEventFilter(KeyEvent.KEY_TYPED,
				new EventHandler<KeyEvent>() {
					@Override
					public void handle(KeyEvent inputevent) {
						quantityString = "";
						quantityString = articleNoTextField.getText()
								+ inputevent.getCharacter();
					}
				});

		articleNoTextField.setOnKeyPressed(new EventHandler<KeyEvent>() {
			@Override
			public void handle(KeyEvent t) {
				// Enter pressed
				if (t.getCode() == KeyCode.ENTER) {

					// Enter looks the article up and clears the collected quantity text.
					getProductFromArticleNumber();
					quantityString = "";

				}
			}
		});

		// Enter or Tab in the quantity field hands focus back to the article field without a
		// lookup.
		quantityValueTextField.setOnKeyPressed(new EventHandler<KeyEvent>() {
			@Override
			public void handle(KeyEvent t) {
				// Enter or tab pressed
				if (t.getCode() == KeyCode.ENTER || t.getCode() == KeyCode.TAB) {

					focusArticleTextField();
				}
			}
		});

		articleNoTextField.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent t) {
				clearMessageLabel();
			}
		});

		focusArticleTextField();
	}

	private void initializeTabSection() {
		// Enter in the text area adds the text as a text row.
		addTextArea.setOnKeyPressed(new EventHandler<KeyEvent>() {
			@Override
			public void handle(KeyEvent t) {
				// Enter pressed
				if (t.getCode() == KeyCode.ENTER) {
					addTextToProductTable();
				}
			}
		});

		// The table is built and shown in the first tab, then the zero totals are displayed.
		productTable = getProductTableView();
		((Tab) tab.getTabs().get(0)).setContent(productTable);
		setTotalValues();
	}

	/**
	 * Converts the rows, in table order, into the article list for vouchers and top-ups, and
	 * stores it as positionArticleList.
	 */
	public List<ArticleDataObject> getArticleListFromProducts() {

		List<ArticleDataObject> articleDataObjects = new LinkedList<ArticleDataObject>();
		int i = 0;
		// Position of the last article or text row seen, the base for sub-positions of the text
		// rows after it.
		double previousPos = 0.0;
		for (Product product : productTable.getTableView().getItems()) {
			ArticleDataObject articleDataObject = new ArticleDataObject();
			// The position index is the row index, which deletePosition and updateProductQuantity
			// use to find the row.
			articleDataObject.setPositionIndex(i);
			articleDataObject.setArticleNumber(product.getArticleNumber());
			// The original description is sent, not the displayed one, so notes such as the
			// missing-serial line are not included.
			articleDataObject.setDescription(product.getOrigDescription());
			if (product.getInstructions() != null) {
				articleDataObject.setInstructions(product.getInstructions());
			} else {
				articleDataObject.setInstructions("");
			}
			articleDataObject.setPosCode(product.getRowType());
			// Article rows keep their position; text rows get a sub-position 0.001 above the row
			// before, so article 1, two texts, article 2 give 1, 1.001, 1.002, 2, and a text row
			// first gets 0.001.
			if (product.getRowType() == 'A') {
				if (product.getPosition() != null) {
					articleDataObject.setPosition(product.getPosition());
					previousPos = product.getPosition();
				}
			} else {
				// text rows get a sub-position after the previous article
				articleDataObject
						.setPosition(CommonUtil
								.truncatePosition(previousPos + 0.001));
				previousPos = CommonUtil.truncatePosition(previousPos + 0.001);
			}
			articleDataObject.setPrice(product.getArticlePrice());
			// Missing purchase and average purchase prices are sent as 0.0.
			if (product.getPurchasePrice() != null) {
				articleDataObject.setPurchaseprice(product.getPurchasePrice());
			} else {
				articleDataObject.setPurchaseprice(0.0);
			}
			if (product.getAvgPurchasePrice() != null) {
				articleDataObject.setAvgPurchasePrice(product
						.getAvgPurchasePrice());
			} else {
				articleDataObject.setAvgPurchasePrice(0.0);
			}
			logger.info("Purchase price is "
					+ articleDataObject.getPurchaseprice());
			articleDataObject.setQuantity(product.getArticleQuantity());
			articleDataObject.setTax(product.getArticleTax());
			articleDataObject.setWeight(product.getWeight());
			articleDataObjects.add(articleDataObject);
			articleDataObject.setCashdeskArticleId(product
					.getCashdeskArticleId());

			// The creating user is the full name when known, otherwise the login name.
			if (Cashdesk.getLoggedInUserObject() != null
					&& Cashdesk.getLoggedInUserObject().getUserFullName() != null) {
				articleDataObject.setCreateUser(Cashdesk.getLoggedInUserObject()
						.getUserFullName());
			} else {
				articleDataObject.setCreateUser(Cashdesk.getLoggedInUser());
			}

			if (Cashdesk.getLoggedInUserObject() != null) {
				articleDataObject.setUserName(Cashdesk.getLoggedInUserObject()
						.getUserName());
			}

			articleDataObject.setDiscountGroupKey(product.getDiscountGroupKey());
			articleDataObject.setSumTypeKey(product.getSumTypeKey());
			articleDataObject.setChargeType(product.getChargeType());
			logger.info("Product Name in CashdeskScreenController.getArticleListFromProducts =  "
					+ product.getProductName());
			articleDataObject.setProductName(product.getProductName());
			articleDataObject.setEan(product.getEan());
			articleDataObject.setPkProductId(product.getProductId());
			// Only non-blank serial numbers are sent.
			if (product.isSerial()) {
				List<String> serialNumbers = new LinkedList<String>();
				for (ProductSerialNumber productSerialNumber : product
						.getSerialNumbers()) {
					if (productSerialNumber.getSerialNumber() != null
							&& !productSerialNumber.getSerialNumber().trim()
									.equals("")) {
						serialNumbers.add(productSerialNumber.getSerialNumber());
					}
				}
				articleDataObject.setSerialNumbers(serialNumbers);
			}
			++i;
		}
		setPositionArticleList(articleDataObjects);
		return articleDataObjects;
	}

	/**
	 * Builds one voucher total per tax rate, with the rate's gross sub-total as both purchase
	 * total and total; no rates give an empty list.
	 */
	public List<VoucherTotalDataObject> getVoucherTotal() {
		List<VoucherTotalDataObject> voucherTotalDataObjects = new LinkedList<VoucherTotalDataObject>();

		Map<Double, TotalProductPrice> map = totalProductPrice
				.getTotalProductPriceMap();
		if (map.keySet() != null && map.keySet().size() > 0) {
			for (Entry<Double, TotalProductPrice> entry : map.entrySet()) {
				VoucherTotalDataObject voucherTotalDataObject = new VoucherTotalDataObject();
				TotalProductPrice totalProductPriceNew = entry.getValue();
				voucherTotalDataObject.setPurchasetotal(totalProductPriceNew
						.getTotalPrice());
				voucherTotalDataObject.setSumTypeKey("1");
				voucherTotalDataObject.setTax(entry.getKey());
				voucherTotalDataObject.setTotal(totalProductPriceNew
						.getTotalPrice());
				voucherTotalDataObject.setTotalKey('1');
				voucherTotalDataObjects.add(voucherTotalDataObject);
			}
		}
		return voucherTotalDataObjects;
	}

	/**
	 * Online, settings data is fetched first and the dialog opens from the request listener;
	 * offline, the screen switches to offline and the dialog opens at once.
	 */
	public void showCashdeskSettings() throws IOException {

		if (Cashdesk.isConnectionStatus()) {
			makeHttpRequest(HTTPTASK.GET_SETTINGS_INIT_DATA);

		} else {
			goOffline();
			Cashdesk.getInstance().displayCashdeskSettingsDialogue();
		}

	}

	/**
	 * Keypad routing order: quantity field if it has focus, then a temporary quantity edit, then a
	 * temporary price edit, otherwise the article field.
	 */
	public void initVirtualKeyBoardButtons(Button button, String digit) {

		button.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent t) {
				if (isQuantityFocused) {
					writeDigitToQuantityField(digit);
				} else if (tempQuantity) {
					writeDigitToTempQuantityField(digit);
				} else if (tempPrice) {
					writeDigitToTempPriceField(digit);

				} else {
					writeDigitToArticleTextField(digit);
				}
			}
		});
	}

	/**
	 * Wires digit keys 0-9, comma, backspace, reversal, enter and times.
	 */
	public void initialiZeKeybord() {

		// setting the graphic of the times button
		createTimesButton();

		initVirtualKeyBoardButtons(key0, "0");
		initVirtualKeyBoardButtons(key1, "1");
		initVirtualKeyBoardButtons(key2, "2");
		initVirtualKeyBoardButtons(key3, "3");
		initVirtualKeyBoardButtons(key4, "4");
		initVirtualKeyBoardButtons(key5, "5");
		initVirtualKeyBoardButtons(key6, "6");
		initVirtualKeyBoardButtons(key7, "7");
		initVirtualKeyBoardButtons(key8, "8");
		initVirtualKeyBoardButtons(key9, "9");

		keyComa.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent t) {
				// A comma is useful only for prices, so it goes only to the temporary price field.
				if (tempPrice) {
					tempPriceTextField.setText(tempPriceTextField.getText()
							+ ",");
				}

			}
		});

		// Backspace follows the same routing order as the digit keys.
		backSpaceButton.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent t) {
				if (isQuantityFocused) {
					writeToQuantityField();
				} else if (tempQuantity) {
					writeToTempQuantityField();
				} else if (tempPrice) {
					writeToTempPriceField();

				} else {
					writeToArticleTextField();
				}
			}
		});

		reversalButton.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent t) {
				performReversalAction();
				focusArticleTextField();
			}
		});

		// During a temporary edit, Enter only marks the edit done; otherwise it looks up the
		// article number.
		enterButton.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent t) {
				if (tempQuantity || tempPrice) {
					doneEdit = true;
				} else {
					getProductFromArticleNumber();
					quantityString = "";
				}

			}
		});

		// Times turns digits typed as an article number into the quantity: typing 5 then times
		// sets quantity 5, or -5 in reversal mode, and clears the article field for the real
		// number.
		timesButton.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent t) {
				// set quantity in article quantity text field
				if (!isQuantityFocused
						&& quantityString != null
						&& quantityString.length() != 0
						&& quantityString.matches("\\d+")) {
					setQuantiyToTextfield(quantityString);
				}
				quantityString = "";
				articleNoTextField.clear();
				focusArticleTextField();
			}
		});

	}

	/**
	 * Withdrawal/deposit needs server data; without a connection the screen goes to maintenance
	 * mode.
	 */
	public void showWithdrawalDepositeScreen() {
		if (Cashdesk.isConnectionStatus()) {
			makeHttpRequest(HTTPTASK.GET_WITHDRAWAL_DEPOSIT_INIT_DATA);
		} else {
			goMaintenance();
		}
	}

	public void showCashRegisterBaalnceScreen() {
		displayFeatureMessage();
	}

	public void showCardpaymentConfirmationDialog() {
		if (productTable.getTableView().getItems() != null
				&& productTable.getTableView().getItems().size() > 0) {
			Cashdesk.getInstance().createDialogueBox(
					"CardPaymentConfirmationDialog.fxml");
		} else {
			focusArticleTextField();
		}
	}

	/**
	 * Runs the pending top-ups in the background behind a loading panel, then continues with card
	 * payment once the task reports "true".
	 */
	public void makeCreditCardPayment() throws IOException {
		if (productTable.getTableView().getItems() != null
				&& productTable.getTableView().getItems().size() > 0) {
			TopupExecutionTask topupExecutionTask = new TopupExecutionTask();
			Cashdesk.getInstance().createLoadingPanel();
			new Thread(topupExecutionTask).start();

			topupExecutionTask.messageProperty().addListener(
					new ChangeListener<String>() {

						public void changed(
								ObservableValue<? extends String> observable,
								String oldValue, String newValue) {
							if (newValue.equalsIgnoreCase("true")) {

								try {
									// After failures, failed rows are removed or reduced first,
									// and card payment runs only if articles remain.
									if (failedExecution > 0) {
										deleteFailedPositions();
										Cashdesk.getModelPanelStage().close();
										if (positionArticleList != null
												&& positionArticleList.size() > 0) {

											processCardPayment();
										}

									} else {
										Cashdesk.getInstance()
												.getModalPanelStage().close();
										processCardPayment();
									}
								} catch (Exception e) {
									// Any failure in this step is only logged; the screen stays as
									// it is.
									logger.error(e.getMessage(), e);
								}

							}

						}
					});

		} else {
			focusArticleTextField();
		}
	}

	public void displayFeatureMessage() {
		Cashdesk.getInstance().createMessageDialogue(
				Cashdesk.getLabelMap().get("thisfeatureiscomingsoon"));
	}

	/**
	 * A real top-up favourite loads content card articles and categories once and the user's
	 * favourites each time, then opens the top-up screen; a placeholder only returns focus.
	 */
	public void displayFeatureMessageQL(ImageView imageView1) {

		if (!imageView1.getImage().equals(addButton16.getImage())) {
			if (Cashdesk.getContentCardArticles() == null) {
				Cashdesk.setContentCardArticles(topupService
						.getAllContentCardArticles());
			}
			if (Cashdesk.getTopupArticleCategories() == null) {
				Cashdesk.setTopupArticleCategories(topupService
						.getAllTopupCategories());
			}
			Cashdesk.setFavArticles(topupService.getFavouriteArticles(Cashdesk
					.getLoggedInUser()));
			Cashdesk.getInstance().createDialogueBox("TopupInitialScreen.fxml");
		} else {
			focusArticleTextField();
		}
	}

	public void openDrawer() {
		cashdeskService.openDrawer();
	}

	/**
	 * Builds a card payment whose total comes from the controller registered under
	 * "OfflineScrrenController", which must be a CashdeskScreenController.
	 */
	public PaymentDataObject initializePaymentDataObject() {
		PaymentDataObject paymentDataObject = new PaymentDataObject();
		paymentDataObject.setPaymentTerm("CARD");
		paymentDataObject.setTotal(((CashdeskScreenController) Cashdesk
				.getInstance().getControllerInstanceMap()
				.get("OfflineScrrenController")).getTotalPrice());
		return paymentDataObject;
	}

	public String getConnectionStatusLabelValue() {
		return onlineStatusLabel.getText();

	}

	public Image getConnectionImage() {
		return connectionImageView.getImage();

	}

	/**
	 * Sets image-and-label graphics on the right-hand buttons; customer and balance labels start
	 * grey.
	 */
	public void initializeRightSection() {
		addCustomerButton
				.setGraphic(createButtonHbox(new Image(getClass()
						.getResource("/images/addCustomerInactive.png")
						.toString()), Cashdesk.getLabelMap().get("addcustomer"),
						true, Pos.CENTER_LEFT));
		createNewArticleButton.setGraphic(createButtonHbox(new Image(getClass()
				.getResource("/images/createNewArticleActive.png").toString()),
				Cashdesk.getLabelMap().get("learnarticle"), false,
				Pos.CENTER_LEFT));
		addTextButton.setGraphic(createButtonHbox(
				new Image(getClass().getResource("/images/addTextIcon.png")
						.toString()), Cashdesk.getLabelMap().get("addtext"),
				false, Pos.CENTER_LEFT));
		wOrDButton.setGraphic(createButtonHbox(new Image(getClass()
				.getResource("/images/withdrawalDepositActive.png").toString()),
				Cashdesk.getLabelMap().get("withdrawaldeposit"), false,
				Pos.CENTER_LEFT));
		cashRegisterBalanceButton
				.setGraphic(createButtonHbox(new Image(getClass()
						.getResource("/images/cashRegisterBalanceActive.png")
						.toString()),
						Cashdesk.getLabelMap().get("cashregisterbalance"),
						true, Pos.CENTER_LEFT));
		settingButton.setGraphic(createButtonHbox(new Image(getClass()
				.getResource("/images/settingsIcon.png").toString()), Cashdesk
				.getLabelMap().get("settings"), false, Pos.CENTER_LEFT));
	}

	/**
	 * Sets the default images, then, per favourite key, shows the feature image when the stored
	 * flag is "true" and the add placeholder otherwise; without a favourites map the defaults
	 * stay.
	 */
	public void initialQLButtons() {
		initializeQLImages();
		Map<String, String> userFavMap = uIService.getUserFavMap(Cashdesk
				.getLoggedInUser());
		if (userFavMap != null) {
			String status = userFavMap.get("topup");
			// The language "ge" selects the German images; the keys checked are the same strings
			// the dust-bin drop removes.
			String language = uIService.getConfiguredLanguage();
			if (status != null && status.equalsIgnoreCase("true")) {
				if (language != null && language.equalsIgnoreCase("ge")) {
					topupimage.setImage(new Image(CashdeskScreenController.class
							.getResource("/images/topupButtonGerman.png")
							.toString()));
				} else {

					topupimage.setImage(new Image(getClass().getResource(
							"/images/topupNew.jpg").toString()));
				}
			} else {

				topupimage.setImage(addButton16.getImage());
			}
			status = userFavMap.get("addcontract");
			if (status != null && status.equalsIgnoreCase("true")) {
				if (language != null && language.equalsIgnoreCase("ge")) {
					addContractImage
							.setImage(new Image(
									CashdeskScreenController.class
											.getResource(
													"/images/addContractButtonGerman.png")
											.toString()));
				} else {
					addContractImage.setImage(new Image(getClass()
							.getResource("/images/addContractNew.jpg")
							.toString()));
				}

			} else {

				addContractImage.setImage(addButton16.getImage());
			}
			status = userFavMap.get("scale");
			if (status != null && status.equalsIgnoreCase("true")) {
				if (language != null && language.equalsIgnoreCase("ge")) {
					scaleImage.setImage(new Image(
							CashdeskScreenController.class.getResource(
									"/images/addButton.png").toString()));
				} else {
					scaleImage.setImage(new Image(getClass().getResource(
							"/images/addButton.png").toString()));
				}

			} else {
				scaleImage.setImage(addButton16.getImage());
			}
			status = userFavMap.get("productsearch");
			if (status != null && status.equalsIgnoreCase("true")) {
				if (language != null && language.equalsIgnoreCase("ge")) {
					productSearchImage
							.setImage(new Image(
									CashdeskScreenController.class
											.getResource(
													"/images/productSearchButtonGerman.png")
											.toString()));
				} else {
					productSearchImage.setImage(new Image(getClass()
							.getResource("/images/productSearch.jpg")
							.toString()));
				}

			} else {
				productSearchImage.setImage(addButton16.getImage());
			}
			status = userFavMap.get("giftnote");
			if (status != null && status.equalsIgnoreCase("true")) {
				if (language != null && language.equalsIgnoreCase("ge")) {
					giftNoteImage
							.setImage(new Image(
									CashdeskScreenController.class
											.getResource(
													"/images/giftNoteButtonGerman.png")
											.toString()));
				} else {
					giftNoteImage.setImage(new Image(getClass()
							.getResource("/images/giftNoteNew.jpg").toString()));
				}

			} else {
				giftNoteImage.setImage(addButton16.getImage());
			}
		}

	}

	/**
	 * Runs a server request behind a loading panel; when the task posts a message the panel closes
	 * and the result is handled by request type.
	 */
	public void makeHttpRequest(final HTTPTASK request) {
		Cashdesk.getInstance().createLoadingPanel();

		HttpRequestTask httpRequestTask = new HttpRequestTask(request);
		// The executed flag is cleared before the thread starts.
		CommonUtil.setIsrequestExecuted(false);
		new Thread(httpRequestTask).start();

		httpRequestTask.messageProperty().addListener(
				new ChangeListener<String>() {

					public void changed(
							ObservableValue<? extends String> observable,
							String oldValue, String newValue) {
						Cashdesk.getInstance().getModalPanelStage().close();
						// The message "false" means no answer, shown as the no-response notice.
						if (newValue.equalsIgnoreCase("false")) {
							Cashdesk.getInstance().createMessageDialogue(
									Cashdesk.getLabelMap().get(
											NO_RESPONSE_FROM_SERVER));

						} else {
							// With the done flag set, each request type checks that its data
							// reached Cashdesk and then opens its screen; missing data gives the
							// no-response notice.
							if (CommonUtil.isIsrequestDone()) {
								if (request == HTTPTASK.GET_SETTINGS_INIT_DATA) {
									if (Cashdesk.getCashdeskSettingsInitData() == null) {
										Cashdesk.getInstance()
												.createMessageDialogue(
														Cashdesk.getLabelMap()
																.get(NO_RESPONSE_FROM_SERVER));
									} else {
										Cashdesk.getInstance()
												.displayCashdeskSettingsDialogue();
									}
								} else if (request == HTTPTASK.GET_COUNTINITIAL_INIT_DATA) {
									if (Cashdesk.getDataMap() == null) {
										Cashdesk.getInstance()
												.createMessageDialogue(
														Cashdesk.getLabelMap()
																.get(NO_RESPONSE_FROM_SERVER));
									} else {
										Cashdesk.getInstance()
												.displayCountInitialBalanceScreen1();
									}
								} else if (request == HTTPTASK.GET_WITHDRAWAL_DEPOSIT_INIT_DATA) {
									if (Cashdesk
											.getWithdrawalDepositInitDataObject() == null) {
										Cashdesk.getInstance()
												.createMessageDialogue(
														Cashdesk.getLabelMap()
																.get(NO_RESPONSE_FROM_SERVER));
									} else {
										Cashdesk.getInstance()
												.displayWithdrawalSepositDialogue();
									}
								} else if (request == HTTPTASK.IS_TOPUP_REGISTERED) {
									if (Cashdesk.isTopupRegistered()) {
										displayFeatureMessageQL(topupimage);

									} else {
										Cashdesk.getInstance()
												.createMessageDialogue(
														Cashdesk.getLabelMap()
																.get("msgtopupnotregistered"));
									}

								}
							} else {
								// Without the done flag, the message only sets it and no screen
								// opens.
								CommonUtil.setIsrequestDone(true);
							}
						}

					}
				});
	}

	/**
	 * Without a known opening balance the label gets a second, red line; otherwise one grey label.
	 * The offline version below builds the same graphic.
	 */
	public void changeCashRegisterButtonLabelOnline() {
		HBox hBox = new HBox();
		ImageView imageView = new ImageView(new Image(getClass().getResource(
				"/images/cashRegisterBalanceInactive.png").toString()));
		if (!cashdeskService.isopeningBalanceSet()) {
			VBox vBox = new VBox();
			Label cashLabel = new Label(
					Cashdesk.getLabelMap().get(CASH_REGISTER_BALANCE));
			cashLabel.setTextFill(Color.GREY);
			Label redLabel = new Label(Cashdesk.getLabelMap().get(
					"unknowninitialbal"));
			vBox.getChildren().addAll(cashLabel, redLabel);
			vBox.setAlignment(Pos.CENTER_LEFT);

			hBox.getChildren().addAll(imageView, vBox);
			redLabel.setTextFill(Color.RED);
			hBox.setAlignment(Pos.CENTER_LEFT);

		} else {
			Label cashLabel = new Label(
					Cashdesk.getLabelMap().get(CASH_REGISTER_BALANCE));
			cashLabel.setTextFill(Color.GREY);
			hBox.getChildren().addAll(imageView, cashLabel);
			hBox.setAlignment(Pos.CENTER);
		}
		hBox.setSpacing(3.0);
		cashRegisterBalanceButton.setGraphic(hBox);
	}

	public void changeCashRegisterButtonLabelOffline() {
		HBox hBox = new HBox();
		ImageView imageView = new ImageView(new Image(getClass().getResource(
				"/images/cashRegisterBalanceInactive.png").toString()));
		if (!cashdeskService.isopeningBalanceSet()) {
			VBox vBox = new VBox();
			Label cashLabel = new Label(
					Cashdesk.getLabelMap().get(CASH_REGISTER_BALANCE));
			cashLabel.setTextFill(Color.GREY);
			Label redLabel = new Label(Cashdesk.getLabelMap().get(
					"unknowninitialbal"));
			vBox.getChildren().addAll(cashLabel, redLabel);
			vBox.setAlignment(Pos.CENTER_LEFT);

			hBox.getChildren().addAll(imageView, vBox);
			redLabel.setTextFill(Color.RED);
			hBox.setAlignment(Pos.CENTER_LEFT);

		} else {
			Label cashLabel = new Label(
					Cashdesk.getLabelMap().get(CASH_REGISTER_BALANCE));
			cashLabel.setTextFill(Color.GREY);
			hBox.getChildren().addAll(imageView, cashLabel);
			hBox.setAlignment(Pos.CENTER);
		}
		hBox.setSpacing(3.0);
		cashRegisterBalanceButton.setGraphic(hBox);
	}

	public void clearArticleList() {
		clearProductTable();
	}

	public void changeSalesPerson(String userName) {
		salesPersonLabel.setText(userName);
	}

	/**
	 * Builds an image-plus-label graphic with 3 px spacing; a disabled look only greys the label,
	 * the button itself is not disabled here.
	 */
	public HBox createButtonHbox(Image image, String labelText,
			boolean isDisable, Pos pos) {
		HBox hBox = new HBox();
		ImageView buttonImageView = new ImageView(image);
		Label label = new Label(labelText);
		if (isDisable) {
			label.setTextFill(Color.GREY);
		}
		hBox.setAlignment(pos);
		hBox.setSpacing(3);
		hBox.getChildren().addAll(buttonImageView, label);
		return hBox;
	}

	/**
	 * Sets the graphics and handlers of the drawer, card and cash buttons.
	 */
	public void initializeBottomButtons() {
		openDrawerButton.setGraphic(createButtonHbox(new Image(getClass()
				.getResource("/images/openDrawer.png").toString()), Cashdesk
				.getLabelMap().get("opendrawer"), false, Pos.CENTER));
		cardButton.setGraphic(createButtonHbox(
				new Image(
						getClass().getResource("/images/card.png").toString()),
				Cashdesk.getLabelMap().get("card"), false, Pos.CENTER));

		// Each button sets its own flag and clears the other, so the newsletter dialog resumes the
		// payment last chosen. With rows present, the newsletter dialog comes before the payment
		// dialog when isNewsLetter() says so.
		cashButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				isCash = true;
				isCard = false;
				if (productTable.getTableView().getItems().size() > 0) {
					if (isNewsLetter()) {
						showNewsLetterDialog();
					} else {
						showCashPaymentDialogue();
					}
				} else {
					focusArticleTextField();
				}
			}
		});

		cardButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				isCard = true;
				isCash = false;
				if (productTable.getTableView().getItems().size() > 0) {
					if (isNewsLetter()) {
						showNewsLetterDialog();
					} else {
						showCardpaymentConfirmationDialog();
					}
				} else {
					focusArticleTextField();
				}
			}
		});

		cashButton.setGraphic(createButtonHbox(new Image(getClass()
				.getResource("/images/cash.png").toString()), Cashdesk
				.getLabelMap().get("cash"), false, Pos.CENTER));
	}

	/**
	 * The edit label is grey, matching a feature that only shows a notice.
	 */
	public void setEditButton() {
		editQLButton.setGraphic(createButtonHbox(new Image(getClass()
				.getResource("/images/editIcon.png").toString()), Cashdesk
				.getLabelMap().get("edit"), true, Pos.CENTER));
	}

	public void setDoneButton() {
		HBox hbox = new HBox();
		ImageView imageView = new ImageView(new Image(getClass().getResource(
				"/images/doneIcon.png").toString()));
		Label label = new Label(Cashdesk.getLabelMap().get("done"));
		hbox.getChildren().addAll(imageView, label);
		hbox.setAlignment(Pos.CENTER);
		hbox.setSpacing(3.0);
		editQLButton.setGraphic(hbox);

	}

	/**
	 * Each label is replaced only when the label map has its key, so otherwise the text from the
	 * FXML stays.
	 */
	public void initializeLabels() {
		if (Cashdesk.getLabelMap().get("standard") != null) {
			((Tab) tab.getTabs().get(0)).setText(Cashdesk.getLabelMap().get(
					"standard"));
		}

		if (Cashdesk.getLabelMap().get("salesperson") != null) {
			salesPerson.setText(Cashdesk.getLabelMap().get("salesperson"));
		}

		if (Cashdesk.getLabelMap().get("changesalesperson") != null) {
			changeHyperLink.setText(Cashdesk.getLabelMap().get(
					"changesalesperson"));
		}

		if (Cashdesk.getLabelMap().get("features") != null) {
			featuresLabel.setText(Cashdesk.getLabelMap().get("features"));
		}

		if (Cashdesk.getLabelMap().get("sum") != null) {
			sumLabel.setText(Cashdesk.getLabelMap().get("sum"));
		}

		if (Cashdesk.getLabelMap().get("net") != null) {
			netLabel.setText(Cashdesk.getLabelMap().get("net"));
		}

		if (Cashdesk.getLabelMap().get("vatpercentage") != null) {
			vatPerLabel.setText(Cashdesk.getLabelMap().get("vatpercentage"));
		}

		if (Cashdesk.getLabelMap().get("vatsimple") != null) {
			vatLabel.setText(Cashdesk.getLabelMap().get("vatsimple"));
		}

		if (Cashdesk.getLabelMap().get("total") != null) {
			toatlLabel.setText(Cashdesk.getLabelMap().get("total"));
		}

		if (Cashdesk.getLabelMap().get("quantity") != null) {
			quantityLabel.setText(Cashdesk.getLabelMap().get("quantity"));
		}

		if (Cashdesk.getLabelMap().get("article") != null) {
			articleLabel.setText(Cashdesk.getLabelMap().get("article"));
			articleNoTextField.setPromptText(Cashdesk.getLabelMap().get(
					"article"));
		}

		if (Cashdesk.getLabelMap().get("cancellation") != null) {
			reversalButton.setText(Cashdesk.getLabelMap().get("cancellation"));
		}

		if (Cashdesk.getLabelMap().get("enter") != null) {
			enterButton.setText(Cashdesk.getLabelMap().get("enter"));
		}

		if (Cashdesk.getLabelMap().get("deletemessage") != null) {
			dustBinLabel.setText(Cashdesk.getLabelMap().get("deletemessage"));
		}

		if (Cashdesk.getLabelMap().get("close") != null) {
			closeButton.setText(Cashdesk.getLabelMap().get("close"));
		}

		// Setting Text Area Buttons
		if (Cashdesk.getLabelMap().get("save") != null) {
			saveTextButton.setText(Cashdesk.getLabelMap().get("save"));
		}
		if (Cashdesk.getLabelMap().get("cancel") != null) {
			cancelTextAreaButton.setText(Cashdesk.getLabelMap().get("cancel"));
		}

	}

	public void createTimesButton() {
		HBox hb = new HBox();
		ImageView imageView = new ImageView(new Image(getClass().getResource(
				"/images/timesIcon.png").toString()));
		Label label = new Label(Cashdesk.getLabelMap().get("times"));
		hb.getChildren().addAll(imageView, label);
		hb.setAlignment(Pos.CENTER);
		hb.setSpacing(3);
		timesButton.setGraphic(hb);
	}

	/**
	 * Adds a pin-print article at the next position and stores its TANs under that position so
	 * top-up execution can find them.
	 */
	public void addPinPrintArticleToPosition(Product product,
			Map<Long, List<String>> tanNumberMap) {
		clearMessageLabel();
		setCurrentArticleposition(currentArticleposition + 1);
		product.setPosition(currentArticleposition);
		product.setRowType('A');
		productTable.getTableView().getItems().add(product);

		// The key is the integer position, the same key the delete handlers shift and
		// makeTopupExecution1 reads.
		Cashdesk.getPositionTanNumberMap().put(
				currentArticleposition.intValue(), tanNumberMap);

		setTotalValuesOnAdd(product);
		articleNoTextField.clear();
		if (productTable.getTableView().getItems() != null
				&& productTable.getTableView().getItems().size() > 2) {
			productTable.getTableView().scrollTo(
					productTable.getTableView().getItems().size() - 1);
		}

		if (product.getDescription() != null) {
			if (product.getDescription() != null
					&& product.getDescription().length() > 20) {
				cashdeskService.showCustomerDisplayMessage(product
						.getDescription().substring(0, 20),
						product.getArticleQuantity() + " " + "Pcs." + " " + " "
								+ product.getPrice());
			} else {
				cashdeskService.showCustomerDisplayMessage(product
						.getDescription(), product.getArticleQuantity() + " "
						+ "Pcs." + " " + " " + product.getPrice());
			}
		}

		focusArticleTextField();
		// Resets the quantity through setQuantiyToTextfield, so in reversal mode the field shows
		// -1.
		setQuantiyToTextfield("1");

		// For pin-print rows the pending count grows by the number of TANs: a map {product → [t1,
		// t2, t3]} adds 3.
		if (product.getChargeType() != null
				&& product.getChargeType().equalsIgnoreCase("P")) {
			for (Entry<Long, List<String>> entry : tanNumberMap.entrySet()) {
				if (entry.getValue() != null) {
					totalExecutionRequest = totalExecutionRequest
							+ entry.getValue().size();
				}

			}
		}

	}

	/**
	 * Same as addPinPrintArticleToPosition, but the TAN count is added whatever the charge type.
	 */
	public void addDirecttopupArticleToPosition(Product product,
			Map<Long, List<String>> tanNumberMap) {
		clearMessageLabel();
		setCurrentArticleposition(currentArticleposition + 1);
		product.setPosition(currentArticleposition);
		product.setRowType('A');
		productTable.getTableView().getItems().add(product);

		Cashdesk.getPositionTanNumberMap().put(
				currentArticleposition.intValue(), tanNumberMap);

		setTotalValuesOnAdd(product);
		articleNoTextField.clear();
		if (productTable.getTableView().getItems() != null
				&& productTable.getTableView().getItems().size() > 2) {
			productTable.getTableView().scrollTo(
					productTable.getTableView().getItems().size() - 1);
		}

		if (product.getDescription() != null) {
			if (product.getDescription() != null
					&& product.getDescription().length() > 20) {
				cashdeskService.showCustomerDisplayMessage(product
						.getDescription().substring(0, 20),
						product.getArticleQuantity() + " " + "Pcs." + " " + " "
								+ product.getPrice());
			} else {
				cashdeskService.showCustomerDisplayMessage(product
						.getDescription(), product.getArticleQuantity() + " "
						+ "Pcs." + " " + " " + product.getPrice());
			}
		}

		focusArticleTextField();
		setQuantiyToTextfield("1");

		for (Entry<Long, List<String>> entry : tanNumberMap.entrySet()) {
			if (entry.getValue() != null) {
				totalExecutionRequest = totalExecutionRequest
						+ entry.getValue().size();
			}

		}

	}

	// Executes the pending top-ups and then completes the cash payment
	public void finishCashPayment(final PaymentDataObject paymentDataObject) {
		// The listener reacts only to "true"; failures take the path that removes failed rows
		// before the voucher.
		logger.info("finishCashPayment called");
		TopupExecutionTask topupExecutionTask = new TopupExecutionTask();
		Cashdesk.getInstance().createLoadingPanel();
		new Thread(topupExecutionTask).start();

		topupExecutionTask.messageProperty().addListener(
				new ChangeListener<String>() {

					public void changed(
							ObservableValue<? extends String> observable,
							String oldValue, String newValue) {
						if (newValue.equalsIgnoreCase("true")) {
							try {

								if (failedExecution > 0) {
									processCashPaymentTopupFailure(paymentDataObject);
								} else {
									processCashPaymentTopupSuccess(paymentDataObject);
								}

							} catch (Exception e) {
								// On any exception the modal panel closes and the error is logged.
								Cashdesk.getModelPanelStage().close();
								logger.error(e.getMessage(), e);
							}
						}

					}

				});

	}

	/**
	 * Sends one request per TAN of each pin-print ('P') row and one per direct top-up ('D') row,
	 * collects receipt data, and lowers article quantities for failures.
	 */
	public void makeTopupExecution1() {
		logger.info("CashdeskScreenController:makeTopupExecution1:Start");
		// Failure state starts empty on each run, so results from an earlier run do not carry
		// over.
		setFailedPositions(new HashSet<String>());
		failedExecution = 0;
		setPositionArticleList(getArticleListFromProducts());
		CashdeskHost cashdeskHost = cashdeskService.getCashdeaskHost();
		Long productId = 0L;
		// Print data is rebuilt on each run.
		printObjectList = new ArrayList<TopupPrintFormat>();
		logger.info("CashdeskScreenController:makeTopupExecution1:Cashdesk.getPositionTanNumberMap().size() = "
				+ Cashdesk.getPositionTanNumberMap().size());
		// Without stored TANs no request is sent, but totals are still rebuilt and top-up is
		// marked executed.
		if (Cashdesk.getPositionTanNumberMap() != null
				&& Cashdesk.getPositionTanNumberMap().size() > 0) {
			// Get all the top up articles

			logger.info("CashdeskScreenController:makeTopupExecution1:positionArticleList = "
					+ positionArticleList.size());

			// Text rows reach the same map entry as their article through the integer part of
			// their sub-position, but their charge type is not 'P' or 'D', so they send nothing.
			for (ArticleDataObject articleDataObject : positionArticleList) {
				Map<Long, List<String>> tanNumaberMap = Cashdesk
						.getPositionTanNumberMap().get(
								articleDataObject.getPosition().intValue());

				if (articleDataObject.getChargeType() != null
						&& articleDataObject.getChargeType().equals("P")) {
					logger.info("here tan map is " + tanNumaberMap);
					// The product ID is the last key of the position's TAN map, which is expected
					// to hold one product.
					for (Long key : tanNumaberMap.keySet()) {

						productId = key;
					}

					List<String> tanNumberList = tanNumaberMap.get(productId);

					// Each TAN is a separate pin-print request, so a row of 3 units with 3 TANs
					// sends 3 requests.
					for (String tanNumber : tanNumberList) {
						TopupRequestParams topupRequestParams = new TopupRequestParams();
						topupRequestParams.setUser(Cashdesk
								.getLoggedInUserObject().getUserBMCNumber());
						topupRequestParams.setPass(Cashdesk
								.getLoggedInUserObject().getPassword());
						topupRequestParams.setVersion("1.6");
						topupRequestParams.setProdid(articleDataObject
								.getProductId());
						if (articleDataObject.getPrice() != null) {
							// The amount goes out in minor units, e.g. a price of 15.0 is sent as
							// "1500".
							topupRequestParams.setAmount(TopupUtil.amountInCents(articleDataObject
									.getPrice()));
						}

						topupRequestParams.setCurr("EUR");
						topupRequestParams.setAction("2");
						topupRequestParams.setServiceid("1");

						if (cashdeskHost != null
								&& cashdeskHost.getFk_distributorid() != null) {
							topupRequestParams.setCspid(cashdeskHost
									.getFk_distributorid().toString());
						}
						topupRequestParams.setTan(tanNumber);
						try {
							logger.info("CashdeskScreenController:makeTopupExecution1:topupRequestParams = "
									+ topupRequestParams);
							ContentDelivery contentDelivery = topupService
									.executePinPrint(topupRequestParams);
							logger.info("CashdeskScreenController:makeTopupExecution1:contentDelivery = "
									+ contentDelivery);
							if (contentDelivery != null) {
								TopupPrintFormat topupPrintFormat = new TopupPrintFormat();
								topupPrintFormat.setAmount(articleDataObject
										.getPrice());
								topupPrintFormat.setCurrentDate(new Date());
								topupPrintFormat.setEan(articleDataObject
										.getEan());
								// The validity is multiplied by 1000 to give the milliseconds a
								// Date expects, so it is taken as seconds.
								if (contentDelivery.getValidThru() != null) {
									topupPrintFormat
											.setExpiryDate(new Date(
													contentDelivery
															.getValidThru().longValue() * 1000L));
								}
								topupPrintFormat.setPin(contentDelivery
										.getPin());
								// The printed product name is the product name, or empty, followed
								// by the description on a new line.
								if (articleDataObject.getProductName() != null) {
									topupPrintFormat
											.setProductName(articleDataObject
													.getProductName());
								} else {
									topupPrintFormat.setProductName("");
								}

								logger.info("Description:::::::::::::  "
										+ articleDataObject.getDescription());
								if (articleDataObject.getDescription() != null) {
									topupPrintFormat.setProductName(topupPrintFormat
											.getProductName()
											+ "\n" + articleDataObject.getDescription());
								}
								if (articleDataObject.getInstructions() != null) {
									topupPrintFormat
											.setInstruction(articleDataObject
													.getInstructions());
								}
								topupPrintFormat.setSerialNumber(contentDelivery
										.getSerial());
								topupPrintFormat.setTan(contentDelivery.getTan());
								if (Cashdesk.getLoggedInUserObject() != null
										&& Cashdesk.getLoggedInUserObject()
												.getUserFullName() != null) {
									topupPrintFormat.setUser(Cashdesk
											.getLoggedInUserObject()
											.getUserFullName());
								} else {
									topupPrintFormat.setUser(Cashdesk
											.getLoggedInUser());
								}
								topupPrintFormat.setTopupType("P");
								topupPrintFormat.setEan(articleDataObject
										.getEan());
								// The receipt image is the article's local picture, as a file URL
								// with forward slashes.
								File file = new File(imagePath + "/"
										+ articleDataObject.getCashdeskArticleId()
										+ ".png");
								String replacedString = file.getAbsolutePath()
										.replace("\\", "/");
								String imageURL = "file:" + replacedString;
								topupPrintFormat.setImagePath(imageURL);
								printObjectList.add(topupPrintFormat);
							} else {
								// It is failure , here increment the
								// failedExecution by 1.
								failedExecution = failedExecution + 1;
								// A null delivery counts as a failure: one unit less on the
								// article and its position marked failed. A 3-unit row with one
								// failure keeps 2, which deleteFailedPositions later writes back
								// to the row.
								articleDataObject
										.setQuantity(articleDataObject
												.getQuantity() - 1);
								failedPositions.add(articleDataObject
										.getPosition().intValue()
										+ "");
								logger.info("Here  failedPositions is "
										+ failedPositions);
							}
						} catch (TopupException topupException) {
							// here increment the failedExecution also set the
							// failed position.
							failedExecution = failedExecution + 1;
							// A TopupException is handled like a null delivery, and is also
							// logged.
							articleDataObject.setQuantity(articleDataObject
									.getQuantity() - 1);
							failedPositions.add(articleDataObject
									.getPosition().intValue()
									+ "");
							logger.error(topupException.getMessage(),
									topupException);
						} catch (Exception ex) {
							// here increment the failedExecution also set the
							// failed position.
							failedExecution = failedExecution + 1;
							articleDataObject.setQuantity(articleDataObject
									.getQuantity() - 1);
							failedPositions.add(articleDataObject
									.getPosition().intValue()
									+ "");
							logger.error(ex.getMessage(), ex);
						}
					}

				} else if (articleDataObject.getChargeType() != null
						&& articleDataObject.getChargeType().equalsIgnoreCase(
								"D")) {
					// here work for direct top up
					String tanNumber = "";
					// A direct top-up sends only the first TAN of the position's product.
					for (Long key : tanNumaberMap.keySet()) {
						productId = key;
					}

					tanNumber = tanNumaberMap.get(productId).get(0);
					TopupRequestParams topupRequestParams = new TopupRequestParams();
					topupRequestParams.setUser(Cashdesk.getLoggedInUserObject()
							.getUserBMCNumber());
					topupRequestParams.setPass(Cashdesk.getLoggedInUserObject()
							.getPassword());
					topupRequestParams.setVersion("1.6");
					topupRequestParams.setProdid(articleDataObject
							.getProductId());
					if (articleDataObject.getPrice() != null) {
						topupRequestParams.setAmount(TopupUtil.amountInCents(articleDataObject
								.getPrice()));
					}

					topupRequestParams.setCurr("EUR");
					topupRequestParams.setAction("2");
					// Direct top-ups use service ID "2" where pin prints use "1".
					topupRequestParams.setServiceid("2");

					if (cashdeskHost != null
							&& cashdeskHost.getFk_distributorid() != null) {
						topupRequestParams.setCspid(cashdeskHost
								.getFk_distributorid().toString());
					}
					topupRequestParams.setTan(tanNumber);
					try {

						XtrcResult xtrcResult = topupService
								.executeDirectTopup(topupRequestParams);
						// A null result or TopupException sets the quantity to 0, so
						// deleteFailedPositions deletes the row; any other exception only lowers
						// it by one.
						if (xtrcResult != null) {
							TopupPrintFormat topupPrintFormat = new TopupPrintFormat();
							topupPrintFormat.setAmount(articleDataObject
									.getPrice());
							topupPrintFormat.setCurrentDate(new Date());
							topupPrintFormat.setEan(articleDataObject.getEan());
							topupPrintFormat.setProductName(articleDataObject
									.getDescription());
							if (articleDataObject.getProductName() != null) {
								topupPrintFormat
										.setProductName(articleDataObject
												.getProductName());
							} else {
								topupPrintFormat.setProductName("");
							}
							if (articleDataObject.getDescription() != null) {
								topupPrintFormat.setProductName(topupPrintFormat
										.getProductName()
										+ "\n" + articleDataObject.getDescription());
							}

							topupPrintFormat.setTan(xtrcResult.getTan());
							if (Cashdesk.getLoggedInUserObject() != null
									&& Cashdesk.getLoggedInUserObject()
											.getUserFullName() != null) {
								topupPrintFormat.setUser(Cashdesk
										.getLoggedInUserObject()
										.getUserFullName());
							} else {
								topupPrintFormat.setUser(Cashdesk
										.getLoggedInUser());
							}
							// the tan is the key for looking up the MSISDN
							// number.
							topupPrintFormat.setMsisdn(Cashdesk.getMsisdnMap()
									.get(topupRequestParams.getTan()));
							topupPrintFormat.setTopupType("D");
							topupPrintFormat.setEan(articleDataObject.getEan());
							File file = new File(imagePath + "/"
									+ articleDataObject.getCashdeskArticleId()
									+ ".png");
							String replacedString = file.getAbsolutePath()
									.replace("\\", "/");
							String imageURL = "file:" + replacedString;
							topupPrintFormat.setImagePath(imageURL);
							printObjectList.add(topupPrintFormat);
						} else {
							failedExecution = failedExecution + 1;
							articleDataObject.setQuantity(articleDataObject
									.getQuantity() - 1);
							failedPositions.add(articleDataObject
									.getPosition().intValue()
									+ "");
							articleDataObject.setQuantity(0);
						}

					} catch (TopupException ex) {
						logger.error(ex.getMessage(), ex);
						// here increment the failedExecution also set the
						// failed position.
						failedExecution = failedExecution + 1;
						articleDataObject.setQuantity(articleDataObject
								.getQuantity() - 1);
						failedPositions.add(articleDataObject.getPosition()
								.intValue() + "");
						articleDataObject.setQuantity(0);
					} catch (Exception ex) {
						logger.error(ex.getMessage(), ex);
						// here increment the failedExecution also set the
						// failed position.
						failedExecution = failedExecution + 1;
						articleDataObject.setQuantity(articleDataObject
								.getQuantity() - 1);
						failedPositions.add(articleDataObject.getPosition()
								.intValue() + "");
					}

				}

				// Setting the quantity to zero if quantity is negative.

				if (articleDataObject.getQuantity() != null
						&& articleDataObject.getQuantity().intValue() < 0) {
					// Several failures can push a quantity below zero; it is kept at 0, so such a
					// row is deleted.
					articleDataObject.setQuantity(0);
				}

			}

		}

		// Recalculate the totals

		updateTotalValues();

		// Clear the positionTanNumberMap;

		Cashdesk.setPositionTanNumberMap(new HashMap<Integer, Map<Long, List<String>>>());

		// Afterwards the TAN map is emptied, and Cashdesk records that top-up ran.
		Cashdesk.setTopupExecuted(true);

	}

	/**
	 * Recomputes the row from its quantity and unit price and puts a copy at the given index.
	 */
	public void updatePinprintProduct(Product product, int index) {
		product.setQuantity(CommonUtil.getQuantityDecimalFormat().format(
				product.getArticleQuantity()));
		product.setTotal(product.getArticleQuantity()
				* product.getArticlePrice());
		product.setTotalPrice(CommonUtil.getGermanDecimalFormat().format(
				product.getTotal()));
		Product productNew = new Product();
		productNew.setIndex(product.getIndex());
		productNew.setSerialNumbers(product.getSerialNumbers());
		productNew.setSerial(product.isSerial());
		productNew.setTotal(product.getTotal());
		productNew.setTotalPrice(product.getTotalPrice());
		productNew.setArticlePrice(product.getArticlePrice());
		productNew.setArticleQuantity(product.getArticleQuantity());
		productNew.setArticleTax(product.getArticleTax());
		productNew.setArticleNumber(product.getArticleNumber());
		productNew.setDescription(product.getDescription());
		productNew.setPosition(product.getPosition());
		productNew.setPrice(product.getPrice());
		productNew.setQuantity(product.getQuantity());
		productNew.setRowType(product.getRowType());
		productNew.setTotalPrice(product.getTotalPrice());
		productNew.setPurchasePrice(product.getPurchasePrice());
		productNew.setVatPercentage(product.getVatPercentage());
		productNew.setVoucherPosPk(product.getVoucherPosPk());
		if (product.getSumTypeKey() != null) {
			productNew.setSumTypeKey(product.getSumTypeKey());
		}
		if (product.getChargeType() != null) {
			productNew.setChargeType(product.getChargeType());
		}
		productNew.setIsTopup(product.getIsTopup());
		productNew.setProductName(product.getProductName());
		productNew.setEan(product.getEan());
		productNew.setProductId(product.getProductId());
		if (product.getCashdeskArticleId() != null) {
			productNew.setCashdeskArticleId(product.getCashdeskArticleId());
		}
		if (productNew.getDescription() != null
				&& productNew.getDescription().length() > 20) {
			cashdeskService
					.showCustomerDisplayMessage(
							productNew.getDescription().substring(0, 20),
							productNew.getArticleQuantity() + " " + "Pcs."
									+ " " + " " + product.getPrice());
		} else {
			cashdeskService
					.showCustomerDisplayMessage(
							productNew.getDescription(),
							productNew.getArticleQuantity() + " " + "Pcs."
									+ " " + " " + productNew.getPrice());
		}

		// set unit
		if (product.getUnit() != null) {
			productNew.setUnit(product.getUnit());
		}

		productTable.getTableView().getItems().remove(product);
		productTable.getTableView().getItems().add(index, productNew);
		updateTotalValues();
	}

	/**
	 * Joins the failed positions with commas, such as "2,5", in the set's iteration order; no
	 * failures give an empty string.
	 */
	public String getfailedPositions() {
		String returnVal = "";
		if (failedPositions != null && failedPositions.size() > 0) {
			int i = 0;
			for (String failedPosition : failedPositions) {
				if (i == 0) {
					returnVal = failedPosition;
				} else {
					returnVal = returnVal + ","
							+ failedPosition;
				}
				++i;
			}
		}

		return returnVal;
	}

	/**
	 * Keypad backspace for the quantity field goes through setQuantiyToTextfield, so "12" becomes
	 * "1" and "5" becomes "1" again, since an empty value is read as 1.
	 */
	private void writeToQuantityField() {
		if (quantityValueTextField.getText() != null
				&& !quantityValueTextField.getText().equals("")) {
			setQuantiyToTextfield(quantityValueTextField.getText().substring(0,
					quantityValueTextField.getText().length() - 1));
			if (quantityValueTextField.getText() != null
					&& quantityValueTextField.getText().length() == 0) {

				quantityValueTextField.requestFocus();

			}

		}
	}

	private void writeToTempQuantityField() {
		if (tempQuantityTextField.getText() != null
				&& !tempQuantityTextField.getText().equals("")) {
			tempQuantityTextField.setText(tempQuantityTextField.getText()
					.substring(0, tempQuantityTextField.getText().length() - 1));

		}
	}

	private void writeToTempPriceField() {

		if (tempPriceTextField.getText() != null
				&& !tempPriceTextField.getText().equals("")) {
			tempPriceTextField.setText(tempPriceTextField.getText().substring(
					0, tempPriceTextField.getText().length() - 1));
		}

	}

	/**
	 * Backspace in the article field also shortens the collected quantity text so both stay the
	 * same.
	 */
	private void writeToArticleTextField() {
		if (articleNoTextField.getText() != null
				&& !articleNoTextField.getText().equals("")) {
			articleNoTextField.setText(articleNoTextField.getText().substring(
					0,
					articleNoTextField.getText().length() - 1));
		}
		if (quantityString != null && quantityString.length() > 0) {
			quantityString = quantityString.substring(0,
					quantityString.length() - 1);
		}
	}

	/**
	 * A leading zero is ignored on an empty field; other digits are appended and the result
	 * normalised, so "1" then 2 gives "12".
	 */
	private void writeDigitToQuantityField(String digit) {
		if (digit.equals("0")) {
			if (quantityValueTextField.getText() != null
					&& quantityValueTextField.getText().length() > 0) {
				setQuantiyToTextfield(quantityValueTextField.getText() + digit);
			}

		} else {
			setQuantiyToTextfield(quantityValueTextField.getText() + digit);
		}

	}

	/**
	 * Same leading-zero rule for the temporary quantity, without sign handling.
	 */
	private void writeDigitToTempQuantityField(String digit) {

		if (digit.equals("0")) {
			if (tempQuantityTextField.getText() != null
					&& tempQuantityTextField.getText().length() > 0) {
				tempQuantityTextField.setText(tempQuantityTextField.getText()
						+ digit);

			}

		} else {
			tempQuantityTextField.setText(tempQuantityTextField.getText()
					+ digit);
		}

	}

	private void writeDigitToTempPriceField(String digit) {

		if (digit.equals("0")) {
			if (tempPriceTextField.getText() != null
					&& tempPriceTextField.getText().length() > 0) {
				tempPriceTextField.setText(tempPriceTextField.getText() + digit);

			}

		} else {
			tempPriceTextField.setText(tempPriceTextField.getText() + digit);
		}

	}

	/**
	 * A lone "0" is not stored as quantity text, since zero is not a useful quantity for the times
	 * key.
	 */
	private void writeDigitToArticleTextField(String digit) {
		articleNoTextField.setText(articleNoTextField.getText() + digit);
		if (articleNoTextField.getText() != null
				&& !articleNoTextField.getText().equals("0")) {
			quantityString = articleNoTextField.getText();
		}

	}

	public void displayLearnArticleScreen() {
		Cashdesk.getInstance().createDialogueBox("LearnArticleDialog.fxml");

	}

	/**
	 * Deletes the row at a row index, with the same renumbering, total update and TAN-map shift as
	 * the delete button, then rebuilds positionArticleList from the remaining rows.
	 */
	private void deletePosition(int position) {

		Product product = (Product) productTable.getTableView().getItems()
				.get(position);
		productTable.getTableView().getItems().remove(position);

		updateproductPosAfterDelete(product.getPosition(), product.getRowType());
		updateTotalValues();

		// Changing key for TanNumberMap
		Map<Integer, Map<Long, List<String>>> newmap = new HashMap<Integer, Map<Long, List<String>>>();
		newmap.putAll(Cashdesk.getPositionTanNumberMap());
		Set<Integer> keySet = Cashdesk.getPositionTanNumberMap().keySet();
		for (Integer key : keySet) {
			if (key.intValue() == product.getPosition().intValue()) {
				newmap.remove(key);
			}

			if (key.intValue() > product.getPosition().intValue()) {
				newmap.put(key.intValue() - 1, Cashdesk
						.getPositionTanNumberMap().get(key));
				newmap.remove(key);
			}

		}

		if (product.getChargeType() != null
				&& product.getChargeType().equalsIgnoreCase("P")) {
			totalExecutionRequest = totalExecutionRequest
					- product.getArticleQuantity().intValue();
		}
		logger.info("After deletion map is " + newmap);

		Cashdesk.setPositionTanNumberMap(newmap);

		if (productTable.getTableView().getItems().size() == 0) {
			totalExecutionRequest = 0;
			Cashdesk.setPositionTanNumberMap(new HashMap<Integer, Map<Long, List<String>>>());
			resetPositions();
		}
		// The rebuilt list has the current row indexes, which the next lookup in
		// deleteFailedPositions needs.
		setPositionArticleList(getArticleListFromProducts());

	}

	/**
	 * For each failed position, the first matching article either has its row deleted (quantity 0)
	 * or reduced to the units that succeeded.
	 */
	public void deleteFailedPositions() {
		if (failedPositions != null && failedPositions.size() > 0) {
			for (String position : failedPositions) {
				// Positions are stored as text, so each is turned back into an integer to compare
				// with the article's position.
				int index = Integer.valueOf(position);
				for (ArticleDataObject articleDataObject : positionArticleList) {
					if (articleDataObject.getPosition() != null
							&& index == articleDataObject.getPosition()
									.intValue()) {
						if (articleDataObject.getQuantity().intValue() == 0) {
							deletePosition(articleDataObject.getPositionIndex());
						} else {
							// Otherwise update the product with the remaining
							// quantity
							updateProductQuantity(articleDataObject.getPositionIndex(), articleDataObject);
						}
						// Only the first article with this position is handled.
						break;
					}
				}
			}

		}

	}

	/**
	 * Writes the article's remaining quantity into the row at the given index, recomputes the
	 * total and replaces the row with a copy.
	 */
	public void updateProductQuantity(int position,
			ArticleDataObject articleDataObject) {

		Product product = (Product) productTable.getTableView().getItems()
				.get(position);
		product.setArticleQuantity(articleDataObject.getQuantity());
		product.setQuantity(CommonUtil.getQuantityDecimalFormat().format(
				product.getArticleQuantity()));
		product.setTotal(product.getArticleQuantity()
				* product.getArticlePrice());
		product.setTotalPrice(CommonUtil.getGermanDecimalFormat().format(
				product.getTotal()));
		ObservableList<Product> products = productTable.getTableView()
				.getItems();
		products.remove(product);
		Product productNew = new Product();
		productNew.setTotal(product.getTotal());
		productNew.setTotalPrice(product.getTotalPrice());
		productNew.setArticlePrice(product.getArticlePrice());
		productNew.setArticleQuantity(product.getArticleQuantity());
		productNew.setArticleTax(product.getArticleTax());
		productNew.setArticleNumber(product.getArticleNumber());
		productNew.setDescription(product.getDescription());
		productNew.setPosition(product.getPosition());
		productNew.setPrice(product.getPrice());
		productNew.setQuantity(product.getQuantity());
		productNew.setRowType(product.getRowType());
		productNew.setTotalPrice(product.getTotalPrice());
		productNew.setVatPercentage(product.getVatPercentage());
		productNew.setPurchasePrice(product.getPurchasePrice());
		productNew.setVoucherPosPk(product.getVoucherPosPk());

		if (product.getSumTypeKey() != null) {
			productNew.setSumTypeKey(product.getSumTypeKey());
		}

		if (product.getChargeType() != null) {
			productNew.setChargeType(product.getChargeType());
		}
		productNew.setIsTopup(product.getIsTopup());
		productNew.setProductName(product.getProductName());
		productNew.setEan(product.getEan());
		productNew.setProductId(product.getProductId());
		if (product.getCashdeskArticleId() != null) {
			productNew.setCashdeskArticleId(product.getCashdeskArticleId());
		}
		if (productNew.getDescription() != null
				&& productNew.getDescription().length() > 20) {
			cashdeskService
					.showCustomerDisplayMessage(
							productNew.getDescription().substring(0, 20),
							productNew.getArticleQuantity() + " " + "Pcs."
									+ " " + " " + product.getPrice());
		} else {
			cashdeskService
					.showCustomerDisplayMessage(
							productNew.getDescription(),
							productNew.getArticleQuantity() + " " + "Pcs."
									+ " " + " " + productNew.getPrice());
		}

		// set unit
		if (product.getUnit() != null) {
			productNew.setUnit(product.getUnit());
		}

		products.add(position, productNew);
		updateTotalValues();

	}

	/**
	 * With articles left, creates the card voucher with top-up print data, clears the sale and
	 * confirms; an IOException is only logged.
	 */
	private void executeCardPaymentSuccess() {
		try {
			if (positionArticleList != null && positionArticleList.size() > 0) {
				voucherService.createVoucherData(positionArticleList,
						getVoucherTotal(), initializePaymentDataObject(),
						getPrintObjectList());
				clearProductTable();
				Cashdesk.getInstance().createMessageDialogue(
						Cashdesk.getLabelMap().get("cardpaymentdonesuccessfully"));
			}

		} catch (IOException ex) {
			logger.error(ex.getMessage(), ex);
		}
	}

	private void showTimeDateOnCustomerDisplay() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
		cashdeskService.showCustomerDisplayMessage("****till.example****",
				dateFormat.format(new Date()) + " "
						+ timeFormat.format(new Date()));
	}

	/**
	 * With a card terminal flagged "true" the payment runs through CardPaymentTask; otherwise the
	 * voucher is created at once with no terminal step.
	 */
	private void processCardPayment() throws IOException {
		CashdeskHost cashdeskHost = cashdeskService.getCashdeaskHost();
		if (cashdeskHost != null
				&& cashdeskHost.getCashCardTerminal() != null
				&& cashdeskHost.getCashCardTerminal().equalsIgnoreCase(
						"true")) {
			// The card-payment flag stays set while the task runs and is cleared when it reports.
			Cashdesk.setIsMakeCardPayment(true);
			// make card Payment
			// the card payment runs in a background task; its listener closes
			// the loading panel
			Cashdesk.getInstance().createLoadingPanel();
			CardPaymentTask cardPaymentTask = new CardPaymentTask(
					getTotalPrice());
			new Thread(cardPaymentTask).start();
			cardPaymentTask.messageProperty().addListener(
					new ChangeListener<String>() {

						public void changed(
								ObservableValue<? extends String> observable,
								String oldValue, String newValue) {
							Cashdesk.setIsMakeCardPayment(false);
							Cashdesk.getInstance().getModalPanelStage().close();
							// "false" means the card payment failed: a notice is shown, the
							// display goes back to date and time, and the sale stays.
							if (newValue.equalsIgnoreCase("false")) {
								Cashdesk.getInstance().createMessageDialogue(
										Cashdesk.getLabelMap().get("couldnotmakecardpayment"));
								showTimeDateOnCustomerDisplay();
							} else {
								executeCardPaymentSuccess();
								cashdeskService.showCustomerDisplayMessage(
										"Thank you for", "your purchase!");
							}

						}

					});

		} else {
			// do not do card payment
			if (positionArticleList != null && positionArticleList.size() > 0) {
				// Without a terminal the sale ends after the voucher, with a thank-you line and no
				// confirmation dialog.
				voucherService.createVoucherData(positionArticleList,
						getVoucherTotal(), initializePaymentDataObject(),
						getPrintObjectList());
				cashdeskService.showCustomerDisplayMessage("Thank you for",
						"your purchase!");
				clearProductTable();
			}

		}

	}

	/**
	 * Completes a cash payment after some top-ups failed, using the total left after the failed
	 * rows are removed.
	 */
	private void processCashPaymentTopupFailure(
			PaymentDataObject paymentDataObject) throws IOException {

		// Delete positions
		deleteFailedPositions();

		// Initiate and create cash payment object.
		Cashdesk.getModelPanelStage().close();
		// The total is read after the deletion, so change = given − new total: 50.00 given with
		// 32.50 left gives 17.50 back.
		paymentDataObject.setTotal(getTotalPrice());
		paymentDataObject.setBackAmount(paymentDataObject.getGivenAmount()
				- paymentDataObject.getTotal());

		if (Cashdesk.getCashPayment() != null) {
			Cashdesk.getCashPayment().setTotalAmount(paymentDataObject.getTotal());
		}

		// The voucher and next screen appear only if articles remain.
		if (positionArticleList != null && positionArticleList.size() > 0) {

			voucherService.createVoucherData(positionArticleList,
					getVoucherTotal(), paymentDataObject, getPrintObjectList());
			Cashdesk.getInstance().displaCashPaymentNextScreen();
		}

	}

	/**
	 * All top-ups succeeded: the voucher uses the payment as entered, then the modal panel closes
	 * and the next cash screen opens.
	 */
	private void processCashPaymentTopupSuccess(
			PaymentDataObject paymentDataObject) throws IOException {

		if (positionArticleList != null && positionArticleList.size() > 0) {
			voucherService.createVoucherData(positionArticleList,
					getVoucherTotal(), paymentDataObject, getPrintObjectList());
			Cashdesk.getModelPanelStage().close();
			Cashdesk.getInstance().displaCashPaymentNextScreen();
		}

	}

	// Reads the article number and quantity and adds the matching product to
	// the positions
	public void getProductFromArticleNumber() {
		// Enter in the quantity field only sets an empty quantity to 1 and moves to the article
		// field; elsewhere the article is looked up and added with the entered quantity.
		logger.info("getProductFromArticleNumber() : START");

		clearMessageLabel();
		Product product = new Product();
		product.setIndex(-1);

		if (isQuantityFocused) {
			if ((quantityValueTextField.getText() == null)
					|| (quantityValueTextField.getText() != null && (quantityValueTextField
							.getText().isEmpty()))) {
				setQuantiyToTextfield("1");
			}
			focusArticleTextField();
		} else {

			// The quantity field text is read as an integer whenever it is non-empty; an empty
			// field means 1.
			if ((quantityValueTextField.getText() != null && (quantityValueTextField
					.getText() == null || !quantityValueTextField.getText()
					.isEmpty()))) {
				product.setArticleQuantity(Integer
						.valueOf(quantityValueTextField.getText()));
				product.setQuantity(CommonUtil.getQuantityDecimalFormat()
						.format(product.getArticleQuantity()));
			} else {
				product.setQuantity(CommonUtil.getQuantityDecimalFormat()
						.format(Integer.valueOf(1)));
				product.setArticleQuantity(1);
			}

			if (articleNoTextField.getText() != null
					&& !articleNoTextField.getText().isEmpty()) {
				// The lookup fills the product from the trimmed article number;
				// addProductToPosition later assigns the real position.
				product.setPosition(currentArticleposition);
				if (uIService.setProductData(product, articleNoTextField
						.getText().trim())) {
					// Serial-numbered products are kept in the shared field and wait for the
					// serial-number dialog; others are added at once.
					setSerialNumberProduct(product);
					logger.info("product.isSerial() = " + product.isSerial());
					// check of serial number dialogue to be shown
					if (product.isSerial()) {
						displaySerialNumberDialog();
					} else {
						addProductToPosition(product);
					}
				} else {
					Cashdesk.getInstance().createMessageDialogue(
							Cashdesk.getLabelMap().get("noinfoavailableforarticle"));
				}
			}
			// After any lookup the article field is cleared, reversal mode ends and the quantity
			// goes back to 1.
			articleNoTextField.clear();
			focusArticleTextField();
			minusQuantity = false;
			setQuantiyToTextfield("1");
		}

	}

	/**
	 * Appends an article row at the next position; the index is the list size before adding, which
	 * is the new row's index. In an empty table the first article gets position 1 and index 0.
	 */
	public void addProductToPosition(Product product) {
		setCurrentArticleposition(currentArticleposition + 1);
		product.setPosition(currentArticleposition);
		product.setRowType('A');
		product.setIndex(productTable.getTableView().getItems().size());
		productTable.getTableView().getItems().add(product);
		setTotalValuesOnAdd(product);
		articleNoTextField.clear();
		if (productTable.getTableView().getItems() != null
				&& productTable.getTableView().getItems().size() > 2) {
			productTable.getTableView().scrollTo(
					productTable.getTableView().getItems().size() - 1);
		}

		if (product.getDescription() != null) {
			if (product.getDescription() != null
					&& product.getDescription().length() > 20) {
				cashdeskService.showCustomerDisplayMessage(product
						.getDescription().substring(0, 20),
						product.getArticleQuantity() + " " + "Pcs." + " " + " "
								+ product.getPrice());
			} else {
				cashdeskService.showCustomerDisplayMessage(product
						.getDescription(), product.getArticleQuantity() + " "
						+ "Pcs." + " " + " " + product.getPrice());
			}
		}

	}

	private void displaySerialNumberDialog() {
		logger.info("ArticleSerialNumberDialog.fxml opened");
		Cashdesk.getInstance().createDialogueBox(
				"ArticleSerialNumberDialog.fxml");
	}

	private void showNewsLetterDialog() {
		Cashdesk.getInstance().displayNewsLetterDialog();
	}

	/**
	 * Returns false offline; online returns true unless the host's newsletter flag is explicitly
	 * false, and a missing host or flag counts as true.
	 */
	private boolean isNewsLetter() {
		// needs to check the connection
		CashdeskHost cashdeskHost = cashdeskService.getCashdeaskHost();
		boolean isNewsLetter = true;
		if (cashdeskService.checkConnectivity()) {

			if (cashdeskHost != null && cashdeskHost.getIsNewsLetter() == null) {
				isNewsLetter = true;
			} else if (cashdeskHost != null
					&& cashdeskHost.getIsNewsLetter() != null
					&& !cashdeskHost.getIsNewsLetter()) {
				isNewsLetter = false;
			}
		} else {
			isNewsLetter = false;
		}
		return isNewsLetter;
	}

	/**
	 * Each press flips reversal mode and writes the quantity back so its sign follows: "3" becomes
	 * "-3", then "3" again with the grey border.
	 */
	private void performReversalAction() {
		if (!minusQuantity) {
			minusQuantity = true;
		} else {
			minusQuantity = false;
		}
		if (minusQuantity) {
			quantityValueTextField.setStyle("-fx-border-color:red;");
		}

		// Text that is not an integer is logged and replaced by 1.
		Integer quantity = 1;
		if (quantityValueTextField.getText() != null
				&& !quantityValueTextField.getText().equals("")) {
			try {
				quantity = Integer.valueOf(quantityValueTextField.getText()
						.trim());
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				quantity = 1;
			}
		}

		setQuantiyToTextfield(quantity.toString());
	}

	/**
	 * Normalises the quantity field to the sign of reversal mode: on, "4" becomes "-4"; off, "-4"
	 * becomes "4"; empty or unreadable text becomes 1.
	 */
	private void setQuantiyToTextfield(String quantity) {
		Integer temporaryQuantity = 1;
		if (quantity != null && !quantity.equals("")) {
			try {
				temporaryQuantity = Integer.valueOf(quantity);
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				temporaryQuantity = 1;
			}
		}
		if (minusQuantity && temporaryQuantity > 0) {
			temporaryQuantity = temporaryQuantity * -1;
		} else if (!minusQuantity) {
			if (temporaryQuantity < 0) {
				temporaryQuantity = temporaryQuantity * -1;
			}
			quantityValueTextField.setStyle("-fx-border-color:#d6d6d6;");
		}
		// A lone "-" is kept as typed so a negative number can still be entered after it.
		if (quantity != null && quantity.equals("-")) {
			quantityValueTextField.setText(quantity);
		} else {
			quantityValueTextField.setText(temporaryQuantity.toString());
		}
	}

	/**
	 * Builds a 4×4 grid of add placeholders sized like the first page.
	 */
	public GridPane createGrid() {
		GridPane quickButtonGridpane = new GridPane();

		quickButtonGridpane.add(createImageView(), 0, 0);
		quickButtonGridpane.add(createImageView(), 1, 0);
		quickButtonGridpane.add(createImageView(), 2, 0);
		quickButtonGridpane.add(createImageView(), 3, 0);
		quickButtonGridpane.add(createImageView(), 0, 1);
		quickButtonGridpane.add(createImageView(), 1, 1);
		quickButtonGridpane.add(createImageView(), 2, 1);
		quickButtonGridpane.add(createImageView(), 3, 1);
		quickButtonGridpane.add(createImageView(), 0, 2);
		quickButtonGridpane.add(createImageView(), 1, 2);
		quickButtonGridpane.add(createImageView(), 2, 2);
		quickButtonGridpane.add(createImageView(), 3, 2);
		quickButtonGridpane.add(createImageView(), 0, 3);
		quickButtonGridpane.add(createImageView(), 1, 3);
		quickButtonGridpane.add(createImageView(), 2, 3);
		quickButtonGridpane.add(createImageView(), 3, 3);

		quickButtonGridpane.setPadding(new Insets(10));
		quickButtonGridpane.setHgap(50);
		quickButtonGridpane.setVgap(35);
		quickButtonGridpane.setPrefHeight(quickLaunchGrid.getPrefHeight());
		quickButtonGridpane.setPrefWidth(quickLaunchGrid.getPrefWidth());
		return quickButtonGridpane;
	}

	/**
	 * The 96×40 placeholder size matches what a dust-bin drop restores on a removed favourite.
	 */
	public ImageView createImageView() {

		ImageView imageViewtemp = new ImageView();
		imageViewtemp.setImage(addButton16.getImage());
		imageViewtemp.setFitHeight(40);
		imageViewtemp.setFitWidth(96);

		return imageViewtemp;
	}

	/**
	 * Default quick-launch images: the "ge" language picks the German images, and the scale image
	 * is the same in both languages.
	 */
	private void initializeQLImages() {
		
		String language = uIService.getConfiguredLanguage();
		if (language != null && language.equalsIgnoreCase("ge")) {
		      
              topupimage.setImage(new Image(CashdeskScreenController.class
                              .getResource("/images/topupButtonGerman.png")
                              .toString()));
		} else {

			topupimage.setImage(new Image(getClass().getResource(
					"/images/topupNew.jpg").toString()));
		}
		
		logger.info("Language in ini image = "+language);
		logger.info("Image path = "+new Image(CashdeskScreenController.class
				.getResource("/images/addContractButtonGerman.png")
				.toString()));
		if (language != null && language.equalsIgnoreCase("ge")) {
          
          addContractImage.setImage(new Image(CashdeskScreenController.class
                          .getResource("/images/addContractButtonGerman.png")
                          .toString()));
		} else {

			addContractImage.setImage(new Image(getClass().getResource(
					"/images/addContractNew.jpg").toString()));
		}
		if (language != null && language.equalsIgnoreCase("ge")) {
			      
			scaleImage.setImage(new Image(
                    CashdeskScreenController.class.getResource(
                                    "/images/addButton.png").toString()));
		} else {
			scaleImage.setImage(new Image(getClass().getResource(
					"/images/addButton.png").toString()));
		}

		if (language != null && language.equalsIgnoreCase("ge")) {
   		  
   		  productSearchImage.setImage(new Image(CashdeskScreenController.class.getResource(
   		  "/images/productSearchButtonGerman.png").toString()));
   		 } else {
              productSearchImage.setImage(new Image(getClass().getResource(
   	        	  "/images/productSearch.jpg").toString()));
        }

		if (language != null && language.equalsIgnoreCase("ge")) {
  		  
  		  giftNoteImage.setImage(new Image(CashdeskScreenController.class.getResource(
  		  "/images/giftNoteButtonGerman.png").toString()));
  		 } else {
             giftNoteImage.setImage(new Image(getClass().getResource(
  	        	  "/images/giftNoteNew.jpg").toString()));
	   }
	}

}
