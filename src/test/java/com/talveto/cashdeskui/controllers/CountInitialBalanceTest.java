/*
 * Opens the opening-balance count screen from its FXML, with a last final balance and note counts
 * handed over in Cashdesk's data map. It then checks the total and difference as the counts
 * change. setUp starts the FX toolkit, sets the label map, creates a Cashdesk and saves the
 * banknote table the screen builds its tiles from. Every load and UI change runs on the FX thread
 * through fx, and the private tile container is reached by reflection.
 */
package com.talveto.cashdeskui.controllers;

import static org.junit.Assert.assertEquals;

import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.util.CashdeskUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.common.dataobject.Banknote;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/** Rule: total and difference of the opening-balance count, also for totals of 1.000,00 and more. */
public class CountInitialBalanceTest {

	@BeforeClass
	public static void setUp() {
		try {
			Platform.startup(() -> { });
		} catch (IllegalStateException alreadyStarted) {
			// started by another test
		}
		Cashdesk.setLabelMap(CashdeskUtil.getLabelMap());
		new Cashdesk();
		// Two notes and one coin are saved. The coin gets no count, so it adds nothing to the
		// totals below.
		new DBOperationImpl().saveBankNoteData(Arrays.asList(note("EUR50", "banknote", 50.0),
				note("EUR20", "banknote", 20.0), note("EUR2", "coin", 2.0)));
	}

	private static Banknote note(String key, String type, Double value) {
		Banknote banknote = new Banknote();
		banknote.setKey(key);
		banknote.setType(type);
		banknote.setValue(value);
		return banknote;
	}

	private static <T> T fx(Callable<T> call) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				result.complete(call.call());
			} catch (Exception e) {
				result.completeExceptionally(e);
			}
		});
		// Waits at most 10 seconds, and an exception from the call fails the test through get.
		return result.get(10, TimeUnit.SECONDS);
	}

	/** The count screen after a last final balance of 200,00, with 2 x 50 and 3 x 20 counted. */
	private static FXMLLoader openAfterBalanceOf200With2x50And3x20() throws Exception {
		Map<String, Object> data = new HashMap<>();
		data.put("FINALSTOCK", 200.0);
		Map<String, String> counts = new HashMap<>();
		counts.put("EUR50", "2");
		counts.put("EUR20", "3");
		data.put("BANKNOTE", counts);
		// The data map is set before load, and right after load the labels already show these
		// values.
		Cashdesk.setDataMap(data);
		FXMLLoader loader = new FXMLLoader(CountInitialBalanceTest.class.getResource("/CountInitialBalanceScreen.fxml"));
		fx(loader::load);
		return loader;
	}

	@Test
	public void totalAndDifferenceFollowTheCount() throws Exception {
		FXMLLoader loader = openAfterBalanceOf200With2x50And3x20();
		Parent root = loader.getRoot();
		TextField total = (TextField) root.lookup("#totalTextField");
		Label difference = (Label) root.lookup("#diffLabel");
		assertEquals("200,00", ((Label) root.lookup("#lastBalLabel")).getText());
		// 2 x 50 + 3 x 20 = 160,00, and 160,00 - 200,00 = -40,00.
		assertEquals("160,00", total.getText());
		assertEquals("-40,00", difference.getText());

		// "+" on EUR20 (second note tile, notes by value descending)
		Field noteHbox = CountInitialbalanceScreenController.class.getDeclaredField("noteHbox");
		noteHbox.setAccessible(true);
		List<Button> plus = ((Parent) noteHbox.get(loader.getController())).lookupAll(".button").stream()
				.map(n -> (Button) n).filter(b -> "+".equals(b.getText())).collect(Collectors.toList());
		// The + of EUR20 makes 4 x 20 = 80, so the total becomes 100 + 80 = 180,00 and the
		// difference -20,00.
		fx(() -> { plus.get(1).fire(); return null; });
		assertEquals("180,00", total.getText());
		assertEquals("-20,00", difference.getText());

		// A typed total of 1.000,00 and more
		fx(() -> { total.setText("1.234,50"); return null; });
		// A typed total with a thousands dot is parsed: 1.234,50 - 200,00 = 1.034,50.
		assertEquals("1.034,50", difference.getText());

		// an emptied total is refused, not sent as the total typed before; so is ",,"
		CountInitialbalanceScreenController controller = loader.getController();
		// Saving an empty total, and then ",,", must each show the invalidstartingbalance message.
		fx(() -> { total.setText(""); controller.saveOpeningBalance(); return null; });
		assertEquals(Cashdesk.getLabelMap().get("invalidstartingbalance"),
				((Label) root.lookup("#msgLabel")).getText());
		fx(() -> { total.setText(",,"); controller.saveOpeningBalance(); return null; });
		assertEquals(Cashdesk.getLabelMap().get("invalidstartingbalance"),
				((Label) root.lookup("#msgLabel")).getText());
	}

	@Test
	public void deletingACountWithTheDeleteKeyRecountsAndLettersAreRefused() throws Exception {
		FXMLLoader loader = openAfterBalanceOf200With2x50And3x20();
		Parent root = loader.getRoot();
		TextField total = (TextField) root.lookup("#totalTextField");
		Field noteHbox = CountInitialbalanceScreenController.class.getDeclaredField("noteHbox");
		noteHbox.setAccessible(true);
		// lookup returns the first text field, which belongs to EUR50, the highest note.
		TextField fifties = (TextField) ((Parent) noteHbox.get(loader.getController())).lookup(".text-field");
		assertEquals("2", fifties.getText());

		// a pasted letter does not reach the count
		fx(() -> { fifties.insertText(0, "x"); return null; });
		assertEquals("2", fifties.getText());

		fx(() -> {
			fifties.positionCaret(0);
			fifties.deleteNextChar();
			// Deleting the only digit empties the field, and releasing the Delete key makes the
			// screen recount: no fifties and 3 x 20 = 60,00.
			fifties.fireEvent(new KeyEvent(KeyEvent.KEY_RELEASED, "", "", KeyCode.DELETE, false, false, false, false));
			return null;
		});
		assertEquals("60,00", total.getText());
	}

}
