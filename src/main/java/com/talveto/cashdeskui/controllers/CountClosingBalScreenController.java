/*
 * Lets the user count cash by entering how many of each banknote and coin there is, and shows the
 * total and its difference from lastFinalBalance. initialize builds one tile per denomination from
 * the service lists. Each tile has an image, plus and minus buttons and a digit-only field, and
 * its field is registered in a note or coin map keyed by face value. Two paths keep
 * totalCurrentBalance current: the buttons add or subtract one face value, while typing triggers
 * setTotalValue, which recomputes from every field. Both paths refresh the total field and the
 * difference label. saveOpeningBalance sends the total through the service and closes the modal
 * stage on success.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.common.dataobject.Banknote;

import java.io.File;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

public class CountClosingBalScreenController implements Initializable {

	DecimalFormat decimalFormat;
	CashdeskService cashdeskService;
	/**
	 * Relative folder, resolved against the process working directory when each tile builds its
	 * image path.
	 */
	String imagePath = "currency";
	private static final String BUTTON_STYLE = "-fx-background-color: transparent;-fx-border-color:black;";
	@FXML
	private Button closeDialogButton;

	@FXML
	private HBox noteHbox;

	@FXML
	private HBox coinHbox;
	@FXML
	private TextField totalTextField;

	@FXML
	private Label diffLabel;
	@FXML
	private Label euroSign1;
	@FXML
	private Label euroSign2;
	@FXML
	private Label euroSign3;
	@FXML
	private Label msgLabel;
	@FXML
	private ImageView connectionImageView;
	private List<TextField> textFields = new LinkedList<TextField>();
	/**
	 * Keyed by face value in insertion order. If two denominations share a value, the later field
	 * replaces the earlier in the map, so the earlier one's count drops out of setTotalValue while
	 * its tile stays on screen.
	 */
	private Map<Double, TextField> textFieldNoteMap = new LinkedHashMap<Double, TextField>();
	private Map<Double, TextField> textFieldCoinMap = new LinkedHashMap<Double, TextField>();
	/**
	 * The difference is total minus this value; while it is 0 the difference equals the total.
	 */
	private Double lastFinalBalance = 0d;
	private Double totalCurrentBalance = 0d;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		decimalFormat = CommonUtil.getGermanDecimalFormat();
		cashdeskService = new CashdeskService();
		closeDialogButton.setGraphic(
				new ImageView(new Image(getClass().getResource("/images/closeSign.jpg").toString())));
		// Reuses the connection image of the controller registered under that key so both screens
		// match; without it a default image is shown.
		CashdeskScreenController offlineScreenController = ((CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap()
				.get("OfflineScrrenController"));
		if (offlineScreenController != null) {
			connectionImageView.setImage(offlineScreenController.getConnectionImage());
		} else {
			connectionImageView.setImage(new Image(getClass().getResource("/images/net.jpg").toString()));
		}
		// Uses the symbol the JDK gives for the euro in the German locale on all three labels.
		Currency c = Currency.getInstance("EUR");
		String euroSign = c.getSymbol(Locale.GERMANY);
		euroSign1.setText(euroSign);
		euroSign2.setText(euroSign);
		euroSign3.setText(euroSign);
		// Runs before any tile exists, so both maps are empty and the total and difference show a
		// formatted zero.
		setTotalValue();
		
		// setting note
		List<Banknote> bankNotes = cashdeskService.getAllBanknotes();
		if (bankNotes != null && bankNotes.size() > 0) {
			for (Banknote banknote : bankNotes) {
				// From each list only entries whose type matches "banknote" or "coin", ignoring
				// case, become tiles.
				if (banknote.getType().equalsIgnoreCase("banknote")) {
					noteHbox.getChildren().add(createNoteVbox(banknote));
				}
			}
		}

		// setting coin
		List<Banknote> bankCoins = cashdeskService.getAllBankCoins();
		if (bankCoins != null && bankCoins.size() > 0) {
			for (Banknote banknote : bankCoins) {
				if (banknote.getType().equalsIgnoreCase("coin")) {
					coinHbox.getChildren().add(createCoinVbox(banknote));
				}
			}
		}
		
		// Recomputes after the tiles exist; fields start empty and are skipped, so the total is
		// still zero.
		setTotalValue();
		setDifference();

	}

	private VBox createNoteVbox(Banknote banknote) {

		VBox vBox = new VBox();
		vBox.setPrefSize(80, 165);
		// Builds a file URL from the working directory. Key "50" under /opt/app gives
		// file:/opt/app/currency/50.png. Under C:\app the backslashes become slashes, giving
		// file:/C:/app/currency/50.png.
		String image = imagePath + "/" + banknote.getKey() + ".png";
		File file = new File(image);
		String replacedString = file.getAbsolutePath().replace("\\", "/");
		String imageURL = (replacedString.startsWith("/") ? "file:" : "file:/") + replacedString;

		HBox hBox = new HBox();
		hBox.setPrefSize(80, 127);

		// The image is the tile's CSS background, and the buttons sit at its bottom centre.
		hBox.setStyle("-fx-background-image: url('" + imageURL + "')");
		hBox.setAlignment(Pos.BOTTOM_CENTER);

		TextField textField = new TextField();

		Button buttonPlus = new Button("+");
		buttonPlus.setStyle(BUTTON_STYLE);
		Button buttonMinus = new Button("-");
		buttonMinus.setStyle(BUTTON_STYLE);
		// An empty field counts as 0, so the first press writes "1". Each press adds one face
		// value to the running total; with "3" in a 20 field the field becomes "4" and the total
		// rises by 20.
		buttonPlus.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent t) {
				if (textField.getText() != null && !textField.getText().equals("")) {
					Integer count = Integer.valueOf(textField.getText());
					count = count + 1;
					textField.setText(count.toString());
					addToTotalValue(banknote.getValue());

				} else {
					Integer count = 0;
					count = count + 1;
					textField.setText(count.toString());
					addToTotalValue(banknote.getValue());
				}

			}
		});
		// Never goes below zero. On an empty field it writes "0" and leaves the total unchanged.
		buttonMinus.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent t) {
				if (textField.getText() != null && !textField.getText().equals("")) {
					Integer count = Integer.valueOf(textField.getText());
					if (count > 0) {
						count = count - 1;
						textField.setText(count.toString());
						subtractFromTotalValue(banknote.getValue());
					}

				} else {
					Integer count = 0;
					textField.setText(count.toString());
				}
			}
		});
		hBox.getChildren().addAll(buttonPlus, buttonMinus);

		HBox textHbox = new HBox();

		// only digits may be typed
		textField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>() {

			@Override
			public void handle(KeyEvent inputevent) {
				clearMesage();
				if (!inputevent.getCharacter().matches("\\d")) {
					inputevent.consume();
				}

			}
		});

		textField.setOnKeyReleased(new EventHandler<KeyEvent>() {

			@Override
			public void handle(KeyEvent inputevent) {
				// Only releasing a digit, Backspace, Delete or X (as in a cut) triggers a full
				// recompute from every field.
				if (inputevent.getText().matches("\\d") || inputevent.getCode() == KeyCode.BACK_SPACE
						|| inputevent.getCode() == KeyCode.DELETE || inputevent.getCode() == KeyCode.X) {
					setTotalValue();
					setDifference();

				}
			}

		});
		textFields.add(textField);
		// Rejects any edit, paste included, whose resulting text is not zero to nine digits. This
		// keeps Integer.valueOf below the int limit of 2,147,483,647.
		textField.setTextFormatter(new TextFormatter<String>(change -> change.getControlNewText().matches("\\d{0,9}") ? change : null));
		textFieldNoteMap.put(banknote.getValue(), textField);
		textHbox.getChildren().add(textField);
		vBox.getChildren().addAll(hBox, textHbox);

		return vBox;

	}

	/**
	 * Same tile as a banknote, only smaller. Its key-release handler calls only setTotalValue,
	 * which also refreshes the difference.
	 */
	private VBox createCoinVbox(Banknote banknote) {

		VBox vBox = new VBox();
		vBox.setPrefSize(65, 100);
		// Same file URL rule as the banknote tile.
		String image = imagePath + "/" + banknote.getKey() + ".png";
		File file = new File(image);
		String replacedString = file.getAbsolutePath().replace("\\", "/");
		String imageURL = (replacedString.startsWith("/") ? "file:" : "file:/") + replacedString;

		HBox hBox = new HBox();
		hBox.setPrefSize(62, 62);
		hBox.setMaxHeight(62);
		hBox.setMaxWidth(62);
		hBox.setStyle("-fx-background-image: url('" + imageURL + "')");
		hBox.setAlignment(Pos.BOTTOM_CENTER);

		TextField textField = new TextField();

		Button buttonPlus = new Button("+");
		buttonPlus.setStyle(BUTTON_STYLE);
		Button buttonMinus = new Button("-");
		buttonMinus.setStyle(BUTTON_STYLE);
		buttonPlus.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent t) {
				if (textField.getText() != null && !textField.getText().equals("")) {
					Integer count = Integer.valueOf(textField.getText());
					count = count + 1;
					textField.setText(count.toString());
					addToTotalValue(banknote.getValue());

				} else {
					Integer count = 0;
					count = count + 1;
					textField.setText(count.toString());
					addToTotalValue(banknote.getValue());
				}

			}
		});
		buttonMinus.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent t) {
				if (textField.getText() != null && !textField.getText().equals("")) {
					Integer count = Integer.valueOf(textField.getText());
					if (count > 0) {
						count = count - 1;
						textField.setText(count.toString());
						subtractFromTotalValue(banknote.getValue());
					}

				} else {

					Integer count = 0;
					textField.setText(count.toString());

				}
			}
		});
		hBox.getChildren().addAll(buttonPlus, buttonMinus);

		HBox textHbox = new HBox();

		// only digits may be typed
		textField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>() {

			@Override
			public void handle(KeyEvent inputevent) {
				clearMesage();
				if (!inputevent.getCharacter().matches("\\d")) {
					inputevent.consume();

				}

			}
		});

		textField.setOnKeyReleased(new EventHandler<KeyEvent>() {

			@Override
			public void handle(KeyEvent inputevent) {
				if (inputevent.getText().matches("\\d") || inputevent.getCode() == KeyCode.BACK_SPACE
						|| inputevent.getCode() == KeyCode.DELETE || inputevent.getCode() == KeyCode.X) {
					setTotalValue();

				}
			}

		});

		textFields.add(textField);
		textField.setTextFormatter(new TextFormatter<String>(change -> change.getControlNewText().matches("\\d{0,9}") ? change : null));
		// Coin fields live in their own map but are summed together with notes in setTotalValue.
		textFieldCoinMap.put(banknote.getValue(), textField);
		textHbox.getChildren().add(textField);
		vBox.getChildren().addAll(hBox, textHbox);

		return vBox;

	}

	/**
	 * Adjusts the running total instead of recomputing, so it assumes the total already matches
	 * the fields. The next setTotalValue rebuilds it from scratch.
	 */
	private void addToTotalValue(Double amount) {
		totalCurrentBalance = totalCurrentBalance + amount;
		setTotaltextfieldValue();
		setDifference();
	}

	private void subtractFromTotalValue(Double amount) {
		totalCurrentBalance = totalCurrentBalance - amount;
		setTotaltextfieldValue();
		setDifference();
	}

	/**
	 * Sums count times face value over both maps, skipping empty fields. Two 50 notes and three
	 * 0.5 coins give 100 + 1.5 = 101.5.
	 */
	private void setTotalValue() {
		Double total = 0d;
		Set<Double> bankNoteSet = textFieldNoteMap.keySet();
		if (bankNoteSet != null && bankNoteSet.size() > 0) {
			for (Double key : bankNoteSet) {
				TextField textField = textFieldNoteMap.get(key);
				if (textField.getText() != null && !textField.getText().equals("")) {
					Integer textFieldValue = Integer.valueOf(textField.getText());
					Double amount = textFieldValue * key;
					total = total + amount;
				}
			}
		}
		for (Double key : textFieldCoinMap.keySet()) {
			TextField textField = textFieldCoinMap.get(key);
			if (textField.getText() != null && !textField.getText().equals("")) {
				Integer textFieldValue = Integer.valueOf(textField.getText());
				total = total + textFieldValue * key;
			}
		}
		totalCurrentBalance = total;
		setTotaltextfieldValue();
		setDifference();
	}

	private void setTotaltextfieldValue() {
		totalTextField.setText(decimalFormat.format(totalCurrentBalance));
	}

	public void closeDialog() {
		Cashdesk.getInstance().getModalPanelStage().close();
	}

	public void closeCashdesk() {
		Cashdesk.getInstance().closeCashdesk();
	}

	/**
	 * With a total of 101.5 and lastFinalBalance 0, the label shows the formatted 101.5.
	 */
	private void setDifference() {
		Double difference = totalCurrentBalance - lastFinalBalance;
		diffLabel.setText(decimalFormat.format(difference));
	}

	/**
	 * Sends the logged-in user's full name and the current total. On failure the dialog stays open
	 * and the message remains until the next keystroke in a count field clears it.
	 */
	public void saveOpeningBalance() {
		clearMesage();
		boolean status = cashdeskService.saveOpeningBalance(Cashdesk.getLoggedInUserObject().getUserFullName(),
				totalCurrentBalance);
		if (status) {
			Cashdesk.getInstance().getModalPanelStage().close();
		} else {
			msgLabel.setText("Opening balance is not saved.Please try again");
		}
	}

	private void clearMesage() {
		msgLabel.setText("");
	}

}
