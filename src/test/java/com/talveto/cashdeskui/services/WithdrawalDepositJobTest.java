/*
 * The first test books a withdrawal through CashdeskService from the server's init data and
 * expects a non-empty voucher number. The second test opens the withdrawal dialog on the JavaFX
 * thread and selects a "taking" incident. It types one digit, then sets an unparsable amount and
 * fires the button, expecting the invalid-amount message with the button still enabled.
 */
package com.talveto.cashdeskui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.common.dataobject.Incident;
import com.talveto.common.dataobject.WithdrawalDepositDataObject;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

import org.junit.After;
import org.junit.Test;

import stubs.central.CentralServer;

/** A withdrawal of 12,50 is booked by the server, which returns its voucher number. */
public class WithdrawalDepositJobTest {

	@After
	public void stopCentral() {
		CentralServer.stop();
	}

	@Test
	public void withdrawalIsBookedWithAVoucherNumber() throws Exception {
		DeskJobs.desk();
		CentralServer.start();
		CashdeskService service = new CashdeskService();
		WithdrawalDepositDataObject data = service.getWDDataObject();
		assertFalse(data.getIncidents().isEmpty());

		WithdrawalDepositDataObject posting = new WithdrawalDepositDataObject();
		// The cashdesk list may be empty, so a desk is added only when one exists. The cost-centre
		// list is read with get(0), which throws if the server sent none.
		if (!data.getCashdesks().isEmpty()) {
			posting.getCashdesks().add(data.getCashdesks().get(0));
		}
		posting.getCostCenters().add(data.getCostCenters().get(0));
		// Adds only the first incident of type "taking": once the posting's list holds one, later
		// matches are skipped. If none matches, the posting carries no incident.
		for (Incident incident : data.getIncidents()) {
			if ("taking".equals(incident.getType()) && posting.getIncidents().isEmpty()) {
				posting.getIncidents().add(incident);
			}
		}
		posting.setAmount(12.5);
		posting.setPostedText("Büromaterial");
		posting.setUser("Ada Admin");
		// The user "admin" matches the logged-in user set by DeskJobs.desk().
		String voucherNumber = service.saveWithdrawalData(posting, "admin");
		assertNotNull(voucherNumber);
		assertFalse(voucherNumber.isEmpty());
	}

	@Test
	public void oneDigitAmountTypedForATakingEnablesTheWithdrawalAndOneThatDoesNotParseIsRefused() throws Exception {
		DeskJobs.desk();
		CentralServer.start();
		// The init data is fetched on the test thread and placed in Cashdesk before the dialog is
		// built on the JavaFX thread.
		Cashdesk.setWithdrawalDepositInitDataObject(new CashdeskService().getWDDataObject());
		Platform.setImplicitExit(false);
		CompletableFuture<Boolean> enabled = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				new Cashdesk().start(new Stage());
				Cashdesk.getInstance().createDialogueBox("WithdrawalDepositScreen.fxml");
				Parent view = Cashdesk.getInstance().getModalPanelStage().getScene().getRoot();
				ComboBox<Incident> incidents = (ComboBox<Incident>) view.lookup("#incidentCombo");
				for (Incident incident : incidents.getItems()) {
					// Same first-match rule as above: once a value is selected, later "taking"
					// incidents are not selected.
					if ("taking".equals(incident.getType()) && incidents.getValue() == null) {
						incidents.getSelectionModel().select(incident);
					}
				}
				TextField amount = (TextField) view.lookup("#amountTextField");
				// A KEY_TYPED event with the character "5" stands for a single typed digit.
				Event.fireEvent(amount, new KeyEvent(KeyEvent.KEY_TYPED, "5", "", KeyCode.UNDEFINED, false, false, false, false));
				Button withdrawal = (Button) view.lookup("#withdrawalButton");
				assertFalse(withdrawal.isDisabled());

				// "1,2,3" is not posted as an amount of zero: it is refused and the button stays usable
				amount.setText("1,2,3");
				withdrawal.fire();
				assertEquals(Cashdesk.getLabelMap().get("msginvalidgivenamount"), ((Label) view.lookup("#messageLabel")).getText());
				enabled.complete(!withdrawal.isDisabled());
			} catch (Exception | AssertionError e) {
				enabled.completeExceptionally(e);
			}
		});
		// True only when the button is still enabled after the refused "1,2,3".
		assertTrue(enabled.get(30, TimeUnit.SECONDS));
	}
}
