/*
 * Runs the dialog where the opening cash balance is counted, with one tile per banknote and coin,
 * each holding "+"/"-" buttons and a digit-only count field. The running sum lives in
 * totalCurrentBalance, and the difference against the last final balance is recomputed whenever
 * that sum changes. The flag isCount switches between two input modes. In counting mode the total
 * comes from the tiles. Typing into the total field zeroes every count and uses the typed amount
 * instead. initialize loads labels, total-field listeners, header, prior data and tiles in that
 * order, and saving parses the total field before a background request whose message change
 * reports the result.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.util.Constants;
import com.talveto.cashdeskui.util.HttpRequestTask;
import com.talveto.common.dataobject.Banknote;
import com.talveto.common.dataobject.CashdeskSettings;

import java.io.File;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

/**
 *This class is controller for CountInitialBalanceScreen
 */

public class CountInitialbalanceScreenController implements Initializable{
	/**
	 * Transparent background with a black border, so the "+"/"-" buttons sit over the denomination
	 * image without hiding it.
	 */
	private static final String BUTTON_STYLE="-fx-background-color: transparent;-fx-border-color:black;"; 
	/**
	 * Formats every amount shown on the screen; the parsing in this class removes dots and turns
	 * commas into points, which matches a German-style format.
	 */
	private DecimalFormat decimalFormat;
	private CashdeskService cashdeskService;
	/**
	 * A relative path, so it resolves against the working directory; each tile image is read from
	 * it as the banknote key plus ".png".
	 */
	private String imagePath="data/images/currency";
	@FXML private Button closeButton;
	@FXML private Button closeDialogButton;
	@FXML private HBox noteHbox;
	@FXML private HBox coinHbox;
	@FXML private TextField totalTextField;
	@FXML private Label lastBalLabel;
	@FXML private Label diffLabel;
	@FXML private Label euroSign1;
	@FXML private Label euroSign2;
	@FXML private Label euroSign3;
	@FXML private Label msgLabel;
	@FXML private Label timelabel;
	@FXML private ImageView connectionImageView;
	@FXML private Button openingBalButton;
	@FXML private Label initialBalanceLabel;
	@FXML private Label pleaseLabel;
	@FXML private Hyperlink countAgainLink;
	@FXML private Label lastFinalBalLabel;
	@FXML private Label totalStartingBalance;
	@FXML private Label differenceLabel;
	@FXML private Label onlineStatusLabel;
	/**
	 * Every count field, for notes and coins alike; generateInitScreen clears it before rebuilding
	 * the tiles.
	 */
	private List<TextField> textFields = new LinkedList<TextField>();
	/**
	 * Count fields keyed by note value, kept in insertion order; because the key is the value, a
	 * second denomination with the same value replaces the earlier entry and only that one is
	 * summed.
	 */
	private Map<Double,TextField> textFieldNoteMap = new LinkedHashMap<Double,TextField>();
	private Map<Double,TextField> textFieldCoinMap = new LinkedHashMap<Double,TextField>();
	/**
	 * Prior counts by banknote key, taken from the data map; while null, every tile starts at "0".
	 */
	private Map<String, String> bankNoteCountMap = null;
	/**
	 * Stays 0.0 unless the data map holds a FINALSTOCK value.
	 */
	private Double lastFinalBalance=0.0;
	/**
	 * Written by the "+"/"-" handlers, setTotalValue, the total field's text listener and
	 * parseTotalcurrentBalance; setDifference always reads it.
	 */
	private Double totalCurrentBalance=0.0;
	private DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
	private DateFormat timeFormat = new SimpleDateFormat("HH:mm");
	
	private CashdeskScreenController offlineScreenController;
	
	/**
	 * True while the total is derived from the counts. When it is false, the first count action
	 * sets the total to 0.0 before applying its change, so counting never builds on a typed
	 * amount.
	 */
	private boolean isCount=false;
	/**
	 * Every count field, notes and coins; resetBanknoteTextfields zeroes all of them when the user
	 * switches to typing the total.
	 */
	private List<TextField> noteCoinTextfileldList = new LinkedList<TextField>();;
	
	
	/**
	 * This method is used to initialize all UI component
	 * 
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// Must be set before any amount is written, because every label and the total field go
		// through it.
		decimalFormat = CommonUtil.getGermanDecimalFormat();
		cashdeskService = new CashdeskService();
		initializeLabels();
		// The same label is set again at the end of initializeLabels, so the button always ends
		// with the "opencashregister" text.
		setOpeningBalanceButton(Cashdesk.getLabelMap().get("opencashregister"));
		closeDialogButton.setGraphic(new ImageView(new Image(getClass().getResource("/images/closeSign.jpg").toString())));
		initializeTotalTextField();
		initializeHeader();
		// Runs before setLastFinalBalance and initializeBankNoteAndCoin, because those read
		// lastFinalBalance and bankNoteCountMap, which are filled here.
		initializeDataMap();
		// The euro symbol as written in the German locale, shown next to the three amount fields.
		Currency c =Currency.getInstance("EUR");
		String euroSign = c.getSymbol(Locale.GERMANY);
		euroSign1.setText(euroSign);
		euroSign2.setText(euroSign);
		euroSign3.setText(euroSign);
	
		setLastFinalBalance();
		initializeBankNoteAndCoin();		
		// Sums the prefilled counts and sets isCount to true. For example, 2 of 10.0 and 3 of 0.5
		// give 21.5, and with a last final balance of 20.0 the difference shows 1.5.
		setTotalValue();
		setDifference();	
	}
	
	/**
	 * This method is used to create the banknote
	 * 
	 */
	private VBox createNoteVbox(Banknote banknote){
		// The tile stacks an image box, with the buttons at its bottom, above a row holding the
		// count field.
		VBox vBox = new VBox();
		vBox.setPrefSize(80, 165);
		
		String image = imagePath +"/" +banknote.getKey()+".png";
		File file = new File(image);
		// CSS needs a URL, e.g. "file:/C:/app/data/x.png" or "file:/opt/app/data/x.png".
		String imageURL = file.toURI().toString();

		HBox hBox = new HBox();
		hBox.setPrefSize(80, 127);
		// The image is a CSS background of the box that holds the buttons, so the buttons draw on
		// top of the note.
		hBox.setStyle("-fx-background-image: url('"+imageURL+"')");
		hBox.setAlignment(Pos.BOTTOM_CENTER);
		
		final TextField textField = new TextField();
		noteCoinTextfileldList.add(textField);
		// A count saved for this banknote key prefills the field; otherwise it starts at "0".
		if(bankNoteCountMap != null && bankNoteCountMap.get(banknote.getKey())!=null){
			textField.setText(bankNoteCountMap.get(banknote.getKey()));
		}else{
			textField.setText("0");
		}
		final Button buttonPlus = new Button("+");
		buttonPlus.setStyle(BUTTON_STYLE);
		final Button buttonMinus = new Button("-");
		buttonMinus.setStyle(BUTTON_STYLE);
		
		buttonPlus.setOnAction(new EventHandler<ActionEvent>(){

			@Override
			public void handle(ActionEvent t) {
				// This is the first count action after a typed total. The total is shown as 0.0,
				// and the fields were already zeroed when the total was typed, so counts and total
				// agree again.
				if(!isCount){
					isCount=true;
					totalCurrentBalance=0.0;
					setTotaltextfieldValue();
				}
				// An empty field counts as 0, so "+" turns it into "1". The formatter limits the
				// field to nine digits, so Integer.valueOf stays within int range.
				if(textField.getText() != null && !textField.getText().equals("")){
					Integer count = Integer.valueOf(textField.getText());
					count = count+1;
					textField.setText(count.toString());
					// The total is updated by this tile's value instead of being summed again; for
					// example, 20,00 plus a 50.0 note gives 70,00.
					addToTotalValue(banknote.getValue());
				}else{
					Integer count = 0;
					count = count+1;
					textField.setText(count.toString());
					addToTotalValue(banknote.getValue());
				}
				
				
			}
		});
		
		buttonMinus.setOnAction(new EventHandler<ActionEvent>(){
			
			public void handle(ActionEvent t) {
				if(!isCount){
					isCount=true;
					totalCurrentBalance=0.0;
					setTotaltextfieldValue();
				}
				if(textField.getText() != null && !textField.getText().equals("")){
					Integer count = Integer.valueOf(textField.getText());
					// The count never drops below zero: at 0 nothing changes. An empty field
					// becomes "0" without touching the total.
					if(count > 0){
						count = count-1;
						textField.setText(count.toString());
						subtractFromTotalValue(banknote.getValue());
						
					}
				}else{
					Integer count = 0;
					textField.setText(count.toString());
				}
			}
			
		});
		hBox.getChildren().addAll(buttonPlus,buttonMinus);
		
		HBox textHbox = new HBox();
		
		// A KEY_TYPED filter sees the character before the field does, so consuming a non-digit
		// keeps it out of the text.
		textField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>(){
			public void handle(KeyEvent  inputevent){
				clearMesage();
				// Only digits reach the field, here and through its text formatter, so Integer.valueOf
				// in the totals gets plain digit strings.
				if(!inputevent.getCharacter().matches("\\d")) inputevent.consume();
				
				else{
					if(!isCount){
						isCount=true;
						totalCurrentBalance=0.0;
						setTotaltextfieldValue();
					}
				}
			}	
		});		
		
		// After a digit, Backspace, Delete or X, the whole total is summed again from all fields.
		// This catches edits that do not go through the buttons.
		textField.setOnKeyReleased(new EventHandler<KeyEvent>(){
			
			public void handle(KeyEvent  inputevent){
				
				if(inputevent.getText().matches("\\d") || inputevent.getCode() == KeyCode.BACK_SPACE
						|| inputevent.getCode() == KeyCode.DELETE || inputevent.getCode() == KeyCode.X){
					setTotalValue();
					setDifference();
				}
			}	
			
		});
		
		
		textFields.add(textField);
		// Any change whose result is not zero to nine digits is rejected, pasted text included.
		// Nine digits allow at most 999,999,999, which fits in an int.
		textField.setTextFormatter(new TextFormatter<String>(change -> change.getControlNewText().matches("\\d{0,9}") ? change : null));
		// setBankNoteTotal sums from this map, so a field that is not registered here is not
		// counted.
		textFieldNoteMap.put(banknote.getValue(), textField);
		textHbox.getChildren().add(textField);
		
		
		
		vBox.getChildren().addAll(hBox,textHbox);
		
		return vBox;
		
	}
	
	/**
	 * This method is used to createcoin
	 * 
	 */
	private VBox createCoinVbox(Banknote banknote){
		// Builds a coin tile the same way as a note tile, with a smaller image box and the field
		// registered in the coin map.
		VBox vBox = new VBox();
		vBox.setPrefSize(65, 100);
		
		String image = imagePath +"/" +banknote.getKey()+".png";
		File file = new File(image);
		String imageURL = file.toURI().toString();

		HBox hBox = new HBox();
		// Preferred and maximum size are both 62, which keeps the coin image box square instead of
		// stretching with the layout.
		hBox.setPrefSize(62, 62);
		hBox.setMaxHeight(62);
		hBox.setMaxWidth(62);
		hBox.setStyle("-fx-background-image: url('"+imageURL+"')");
		hBox.setAlignment(Pos.BOTTOM_CENTER);
		
		final TextField textField = new TextField();
		noteCoinTextfileldList.add(textField);
		if(bankNoteCountMap != null && bankNoteCountMap.get(banknote.getKey())!=null){
			textField.setText(bankNoteCountMap.get(banknote.getKey()));
		}else{
			textField.setText("0");
		}
		
		final Button buttonPlus = new Button("+");
		buttonPlus.setStyle(BUTTON_STYLE);
		final Button buttonMinus = new Button("-");
		buttonMinus.setStyle(BUTTON_STYLE);
		
		buttonPlus.setOnAction(new EventHandler<ActionEvent>(){

			@Override
			public void handle(ActionEvent t) {
				
				if(!isCount){
					isCount=true;
					totalCurrentBalance=0.0;
					setTotaltextfieldValue();
				}
				
				if(textField.getText() != null && !textField.getText().equals("")){
					Integer count = Integer.valueOf(textField.getText());
					count = count+1;
					textField.setText(count.toString());
					addToTotalValue(banknote.getValue());
				}else{
					Integer count = 0;
					count = count+1;
					textField.setText(count.toString());
					addToTotalValue(banknote.getValue());
				}
				
			}
		});
		
		buttonMinus.setOnAction(new EventHandler<ActionEvent>(){
			
			public void handle(ActionEvent t) {
				if(!isCount){
					isCount=true;
					totalCurrentBalance=0.0;
					setTotaltextfieldValue();
				}
				
				if(textField.getText() != null && !textField.getText().equals("")){
					Integer count = Integer.valueOf(textField.getText());
					if(count > 0){
						count = count-1;
						textField.setText(count.toString());
						subtractFromTotalValue(banknote.getValue());
					}
				}else{
					Integer count = 0;
					textField.setText(count.toString());
				}
				
			}
			
		});
			
		hBox.getChildren().addAll(buttonPlus,buttonMinus);
		
		HBox textHbox = new HBox();
		
		textField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>(){
			public void handle(KeyEvent  inputevent){
				clearMesage();
				if(!inputevent.getCharacter().matches("\\d")) inputevent.consume();
				else{
					if(!isCount){
						isCount=true;
						totalCurrentBalance=0.0;
						setTotaltextfieldValue();
					}
				}
			}	
		
		});
		// Only setTotalValue is called here, and it already updates the difference.
		textField.setOnKeyReleased(new EventHandler<KeyEvent>(){
			
			public void handle(KeyEvent  inputevent){
				if(inputevent.getText().matches("\\d") || inputevent.getCode() == KeyCode.BACK_SPACE
						|| inputevent.getCode() == KeyCode.DELETE || inputevent.getCode() == KeyCode.X){
					setTotalValue();
				}
			}	
			
		});
			
		
		textFields.add(textField);
		textField.setTextFormatter(new TextFormatter<String>(change -> change.getControlNewText().matches("\\d{0,9}") ? change : null));
		// setCoinTotal reads the coin counts from this map.
		textFieldCoinMap.put(banknote.getValue(), textField);
		textHbox.getChildren().add(textField);
		
		
		
		vBox.getChildren().addAll(hBox,textHbox);
		
		return vBox;
	
	}
	/**
	 * This method is used to add amount to total value
	 * 
	 */
	private void addToTotalValue(Double amount){
		// The running total passes through CommonUtil.truncate before the note value is added. The
		// new value is then shown, and the difference is refreshed.
		totalCurrentBalance = CommonUtil.truncate(totalCurrentBalance);
		totalCurrentBalance = totalCurrentBalance+amount;
		setTotaltextfieldValue();
		setDifference();
	}
	
	/**
	 * This method is used to subtract amount from total value
	 * 
	 */
	private void subtractFromTotalValue(Double amount){
		// Mirrors addToTotalValue. The caller only reaches this when the count was above zero, so
		// each subtraction matches a removed piece.
		totalCurrentBalance = CommonUtil.truncate(totalCurrentBalance);
		totalCurrentBalance = totalCurrentBalance-amount;
		setTotaltextfieldValue();
		setDifference();
	}
	/**
	 * This method is used to set total value
	 * 
	 */
	private void setTotalValue(){
		// Recomputes the sum of count times value over all notes and then all coins; for example,
		// 2 × 20.0 plus 4 × 0.2 gives 40.8.
		Double total = 0.0;
		Set<Double> bankNoteSet = textFieldNoteMap.keySet();
		total = total + setBankNoteTotal(bankNoteSet);
		
		Set<Double> bankCoinSet = textFieldCoinMap.keySet();
		total = total + setCoinTotal(bankCoinSet);
		totalCurrentBalance = total;
		// The total now comes from the counts, so "+"/"-" continue from it.
		isCount = true;
		setTotaltextfieldValue();
		setDifference();
		
	}
	
	/**
	 * This method is used to set total text field value
	 * 
	 */
	private void setTotaltextfieldValue(){
		// Setting the text also fires the total field's text listener, which parses the formatted
		// text back into totalCurrentBalance and refreshes the difference.
		totalTextField.setText(decimalFormat.format(totalCurrentBalance));
	}
	
	/**
	 * This method is used to close diaLog
	 * 
	 */
	public void closeDialog(){
		// Closes the modal stage that Cashdesk shares; the same stage is closed on a successful
		// save.
		Cashdesk.getInstance().getModalPanelStage().close();
	}
	
	/**
	 * This method is used to close cashdesk
	 * 
	 */
	public void closeCashdesk(){
		Cashdesk.getInstance().closeCashdesk();
	}
	/**
	 * This method is used to set last balance value
	 * 
	 */
	private void setLastFinalBalance(){
		lastBalLabel.setText(decimalFormat.format(lastFinalBalance));
	}
	
	/**
	 * This method is used to set difference value
	 * 
	 */
	private void setDifference(){
		// Positive when more was counted than the last final balance; for example, 150.0 counted
		// against 120.0 gives 30.0.
		Double difference = totalCurrentBalance - lastFinalBalance;
		diffLabel.setText(decimalFormat.format(difference));
	}
	/**
	 * This method is used to save opening balance
	 * 
	 */
	public void saveOpeningBalance(){
		// Parsing first updates totalCurrentBalance from the field text. Only a valid amount
		// disables the button and sends the request, so a second click cannot start another
		// request while one is waiting.
		if(parseTotalcurrentBalance()){
			openingBalButton.setDisable(true);
			setOpeningBalanceButton(Cashdesk.getLabelMap().get("pleasewait"));
			clearMesage();
			makeHttpRequest(totalCurrentBalance);
		}else{
			msgLabel.setText(Cashdesk.getLabelMap().get("invalidstartingbalance"));
		}
		
		
	}
	
	/**
	 * This method is used to clear message
	 * 
	 */
	private void clearMesage(){
		msgLabel.setText("");
	}
	
	/**
	 * This method is used to cashdesk settings for opening balance
	 * 
	 */
	private List<CashdeskSettings> getCashdeskSettingsForOpening(Double openingBalance){
		
		// Returns two settings: the flag "ISOPENINGBALANCESET" and the amount as Double.toString,
		// for example "150.5", with a point rather than the German comma.
		List<CashdeskSettings> cashdeskSettingslist = new LinkedList<CashdeskSettings>();
		
		CashdeskSettings cashdeskSettings = new CashdeskSettings();
		cashdeskSettings.setKey("ISOPENINGBALANCESET");
		cashdeskSettings.setValue("true");
		cashdeskSettingslist.add(cashdeskSettings);
		
		CashdeskSettings cashdeskSettings1 = new CashdeskSettings();
		cashdeskSettings1.setKey("OpeningBalance");
		if(null!=openingBalance){
			cashdeskSettings1.setValue(openingBalance.toString());
		}else{
			// A null balance is stored as "0.0".
			cashdeskSettings1.setValue(new Double(0.0).toString());
		}
		cashdeskSettingslist.add(cashdeskSettings1);
		
		return cashdeskSettingslist;
	}
	
	
	/**
	 * This method is used to generate Init Screen
	 * 
	 */
	public void generateInitScreen(){
		// Rebuilds the screen: the rows and textFields are emptied, then the tiles are created
		// again from the service lists. The value-keyed maps are overwritten entry by entry.
		noteHbox.getChildren().clear();
		coinHbox.getChildren().clear();
		textFields.clear();
		setLastFinalBalance();
		List<Banknote> bankNotes = cashdeskService.getAllBanknotes();
		if(bankNotes!= null && bankNotes.size()>0){
			for (Banknote banknote : bankNotes) {
				// The type is compared without regard to case; the note list only gives "banknote"
				// tiles, and the coin list below only gives "coin" tiles.
				if(banknote.getType().equalsIgnoreCase("banknote")){
					noteHbox.getChildren().add(createNoteVbox(banknote));
				}
			}
		}
		
		List<Banknote> bankCoins = cashdeskService.getAllBankCoins();
		if(bankCoins!= null && bankCoins.size()>0){
			for (Banknote banknote : bankCoins) {
				if(banknote.getType().equalsIgnoreCase("coin")){
					coinHbox.getChildren().add(createCoinVbox(banknote));
				}
			}
		}
		setTotalValue();
		setDifference();	
			
	}
	
	/**
	 * This method is used to make HttpRequest
	 * 
	 */
	public void makeHttpRequest(Double openingBalance){
		// The amount is stored in Cashdesk before the task starts, because HttpRequestTask
		// receives only the task type.
		Cashdesk.setOpeningBalance(openingBalance);
		HttpRequestTask httpRequestTask = new HttpRequestTask(Constants.HTTPTASK.SAVE_OPENING_BALANCE);
		// Both flags are cleared before the thread starts, so displayMessageAfterSave never reads
		// a result left over from an earlier request.
		CommonUtil.setIsrequestExecuted(false);
		Cashdesk.setSaveDataResult(false);
		new Thread(httpRequestTask).start();
		// The listener is added after the thread starts, and it acts on every change of the task's
		// message; it does not read the message itself.
		httpRequestTask.messageProperty().addListener(new ChangeListener<String>() {
			@Override
			public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
				// Success closes this screen; a failure or no response ("false") is shown on it.
				displayMessageAfterSave();
			}
		});
		
	}
	
	/**
	 * This method is used to set OpeningBalance Button
	 * 
	 */
	public void setOpeningBalanceButton(String labelText){
		
		// The button shows the done icon followed by the label. Its own text is cleared, so only
		// this graphic appears.
		HBox hbox = new HBox();
		ImageView imageView = new ImageView(new Image(getClass().getResource("/images/doneIcon.png").toString()));
		Label label = new Label(labelText);
		hbox.getChildren().addAll(imageView,label);
		hbox.setSpacing(3.0);
		hbox.setAlignment(Pos.CENTER);
		openingBalButton.setText("");
		openingBalButton.setGraphic(hbox);
		
	}
	
	
	/**
	 * This method is used to initialize all labels
	 * 
	 */
	public void initializeLabels(){
		
		// Each label is replaced only when the label map has the key; otherwise the text from the
		// FXML stays.
		if(Cashdesk.getLabelMap().get("initialbalance")!=null){
			initialBalanceLabel.setText(Cashdesk.getLabelMap().get("initialbalance"));
		}
		// The open time is built from label text plus date "dd.MM.yyyy" and time "HH:mm", both
		// taken when the screen is initialised.
		timelabel.setText(Cashdesk.getLabelMap().get("opencashregisterat")+dateFormat.format(new Date())
														+ Cashdesk.getLabelMap().get("at")+timeFormat.format(new Date())
														+"  "+Cashdesk.getLabelMap().get("clock"));
		
		if(Cashdesk.getLabelMap().get("enterinitialbalance")!=null){
			pleaseLabel.setText(Cashdesk.getLabelMap().get("enterinitialbalance"));
		}
		if(Cashdesk.getLabelMap().get("countagain")!=null){
			countAgainLink.setText(Cashdesk.getLabelMap().get("countagain"));
		}
		if(Cashdesk.getLabelMap().get("lastfinalbalance")!=null){
			lastFinalBalLabel.setText(Cashdesk.getLabelMap().get("lastfinalbalance"));
		}
		if(Cashdesk.getLabelMap().get("totalstartingbalance")!=null){
			totalStartingBalance.setText(Cashdesk.getLabelMap().get("totalstartingbalance"));
		}
		if(Cashdesk.getLabelMap().get("difference")!=null){
			differenceLabel.setText(Cashdesk.getLabelMap().get("difference"));
		}
		if(Cashdesk.getLabelMap().get("close")!=null){
			closeButton.setText(Cashdesk.getLabelMap().get("close"));
		}
		
		if(Cashdesk.getLabelMap().get("cashdeskonline")!=null){
			onlineStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskonline"));
		}
		// Leaves the button showing "opencashregister"; saveOpeningBalance changes it to
		// "pleasewait" while a request runs.
		setOpeningBalanceButton(Cashdesk.getLabelMap().get("opencashregister"));
	}
	
	/**
	 * This method is used to set bank note total
	 * 
	 */
	private Double setBankNoteTotal(Set<Double> bankNoteSet){
		// Iterates the map's own key set, so the lookup always finds a field. Empty fields add
		// nothing, and each other field adds count × value.
		Double total=0.0;
		if(bankNoteSet!=null && bankNoteSet.size()>0){
			for (Double key : bankNoteSet) {
				TextField textField = textFieldNoteMap.get(key);
				if(textField.getText() != null && !textField.getText().equals("")){
					Integer  textFieldValue = Integer.valueOf(textField.getText());
					Double amount =textFieldValue * key;
					total = total + amount;
				}
				
			}
		}
		
		return total;
	}
	
	/**
	 * This method is used to set coin total
	 * 
	 */
	private Double setCoinTotal(Set<Double> bankCoinSet){
		// Same summing as setBankNoteTotal, over the coin map.
		Double total=0.0;
		if(bankCoinSet!=null && bankCoinSet.size()>0){
			for (Double key : bankCoinSet) {
				TextField textField = textFieldCoinMap.get(key);
				if(textField.getText() != null && !textField.getText().equals("")){
					Integer  textFieldValue = Integer.valueOf(textField.getText());
					Double amount =textFieldValue * key;
					total = total + amount;
				}
			}
		}
		
		return total;
	}
	
	/**
	 * This method is used to set initialize total textfield
	 * 
	 */
	private void initializeTotalTextField(){
		
		// Only digits and commas may be typed. A valid character typed while in counting mode
		// zeroes every count field and leaves counting mode, so the typed amount stands alone.
		totalTextField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>(){
			public void handle(KeyEvent  inputevent){
				clearMesage();
				if(!inputevent.getCharacter().matches("\\d") && !inputevent.getCharacter().matches(",")) inputevent.consume();
				else{
					if(isCount){
						resetBanknoteTextfields();
						isCount=false;
					}
				}
			}	
		       		
		});
		
		// Every non-empty text change is read German-style: dots are removed and the comma becomes
		// a point, so "1.234,50" gives 1234.5. Text that cannot be parsed, such as "1,2,3", sets
		// the total to 0.0, and empty text leaves the total unchanged.
		totalTextField.textProperty().addListener(new ChangeListener<String>(){
			@Override
			public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
				if(newValue!= null && !newValue.isEmpty()){
					String replacedString = newValue.replace(".", "");
					replacedString = replacedString.replace(",", ".");
					Double doubleVal = 0.0;
					try{
						doubleVal = Double.valueOf(replacedString);
					}catch(NumberFormatException e){
						doubleVal = 0.0;
					}
					totalCurrentBalance = doubleVal;
					setDifference();
				}
				
			}
			
		});
		
		
		// Backspace and Delete do not produce a typed digit, so they are handled here to leave
		// counting mode in the same way.
		totalTextField.setOnKeyReleased(new EventHandler<KeyEvent>(){
			public void handle(KeyEvent  inputevent){
				if(inputevent.getText().matches("\\d") || inputevent.getCode() == KeyCode.BACK_SPACE || inputevent.getCode() == KeyCode.DELETE){
					if(isCount){
						resetBanknoteTextfields();
						isCount=false;
					}
				}
			}	
			
		});
		
		
	}
	
	/**
	 * This method is used to set initialize header
	 * 
	 */
	private void initializeHeader(){
		// Looks up the header controller by its key in Cashdesk's instance map. When it is found,
		// its connection image is reused; otherwise a default image is loaded.
		offlineScreenController = (CashdeskScreenController)Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
		if(offlineScreenController != null ){
			connectionImageView.setImage(offlineScreenController.getConnectionImage());
		}else{
			connectionImageView.setImage(new Image(getClass().getResource("/images/net.jpg").toString()));
			}

		}
	
	/**
	 * This method is used to initialize data map
	 * 
	 */
	private void initializeDataMap(){
		// FINALSTOCK must hold a Double and BANKNOTE a map from key to count text. The casts throw
		// ClassCastException for other types.
		Map<String, Object> dataMap = Cashdesk.getDataMap();
		if(dataMap != null){
			if(dataMap.get("FINALSTOCK") != null){
				lastFinalBalance =(Double) dataMap.get("FINALSTOCK");
			}
			if(dataMap.get("BANKNOTE") != null){
				bankNoteCountMap =(Map) dataMap.get("BANKNOTE");
			}
		}
		
		
	}
	
	/**
	 * This method is used to initialize banknote and coin
	 * 
	 */
	private void initializeBankNoteAndCoin(){
		// Uses the same filtering by type as generateInitScreen, but appends to the rows without
		// clearing them first.
		List<Banknote> bankNotes = cashdeskService.getAllBanknotes();
		if(bankNotes!= null && bankNotes.size()>0){
			for (Banknote banknote : bankNotes) {
				if(banknote.getType().equalsIgnoreCase("banknote")){
					noteHbox.getChildren().add(createNoteVbox(banknote));
				}
			}
		}
		
		List<Banknote> bankCoins = cashdeskService.getAllBankCoins();
		if(bankCoins!= null && bankCoins.size()>0){
			for (Banknote banknote : bankCoins) {
				if(banknote.getType().equalsIgnoreCase("coin")){
					coinHbox.getChildren().add(createCoinVbox(banknote));
				}
			}
		}
	}
	
	
	/**
	 * This method is used to display message after save.
	 * 
	 */
	private void displayMessageAfterSave(){
		// On success, the dialog closes and a success message opens on the modal stage. The
		// balance is marked as counted, both settings are saved through the service, and the
		// header button switches to online.
		if(Cashdesk.isSaveDataResult()){
			Cashdesk.getInstance().getModalPanelStage().close();
			Cashdesk.getInstance().createMessageDialogue(Cashdesk.getLabelMap().get("msgsaveopeningbalancesuccess"));
			// Counted from the login reminder: the update offer follows once this message is closed.
			Cashdesk.getInstance().getModalPanelStage().setOnHidden(e -> Cashdesk.getInstance().showUpdateAppNotification());
			Cashdesk.getInstance().setIsInitialBalanceCounted(true);
			cashdeskService.saveCashdeskSettings(getCashdeskSettingsForOpening(totalCurrentBalance));
			if(offlineScreenController != null){
				offlineScreenController.changeCashRegisterButtonLabelOnline();
			}
		}else{
			// On failure, the header switches to offline, the error is shown, and the button gets
			// back its label and is enabled so the user can retry.
			Cashdesk.getInstance().setIsInitialBalanceCounted(false);
			if(offlineScreenController != null){
				offlineScreenController.changeCashRegisterButtonLabelOffline();
			}
			msgLabel.setText(Cashdesk.getLabelMap().get("msgsaveopeningbalancefailure"));
			setOpeningBalanceButton(Cashdesk.getLabelMap().get("opencashregister"));
			openingBalButton.setDisable(false);
		}
		
	}
	/**
	 * This method is used to reset banknote textfields
	 */
	private void resetBanknoteTextfields(){
		// Each field is set to "0" through setText. No key event fires, so the total keeps the
		// typed amount instead of being summed again.
		for (TextField textField : noteCoinTextfileldList) {
			textField.setText("0");
		}
		
	}
	
	/**
	 * This method is used to parse
	 */
	private boolean parseTotalcurrentBalance(){
		// The grouping dots are removed and the comma becomes the decimal point. Empty or null text
		// returns false, which blocks the save. Text that fails to parse sets the total to 0.0 and
		// returns false too.
		String currentBalance = totalTextField.getText();
		// For example, "1.500,25" becomes "1500.25", which parses to 1500.25.
		if(currentBalance!= null && !currentBalance.isEmpty()) {
			String replacedString = currentBalance.replace(".", "").replace(",", ".");
			Double doubleVal = 0.0;
			try{
				doubleVal = Double.valueOf(replacedString);
			}catch(NumberFormatException e){
				doubleVal = 0.0;
				totalCurrentBalance = doubleVal;
				setDifference();
				return false;
			}
			totalCurrentBalance = doubleVal;
			setDifference();
		}
		
		// Returns true only when the text was non-empty and parsed; the early return above handles
		// the case where parsing fails.
		return currentBalance!= null && !currentBalance.isEmpty();
		
	}
	
}
