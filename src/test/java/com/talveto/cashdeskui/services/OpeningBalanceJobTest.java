/*
 * Two tests drive the count screen and the main application on the JavaFX thread while the test
 * thread waits on a CompletableFuture. The first test stores the ISOPENINGBALANCESET flag as
 * false, then types the counted total and calls saveOpeningBalance. It then checks the opening
 * balance in Cashdesk, polls until the service reports the balance as set, and reads the local
 * OpeningBalance setting. The second test starts the whole Cashdesk application, opens the count
 * reminder and presses OK, then looks for an install button on the modal stage.
 */
package com.talveto.cashdeskui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.controllers.CountInitialbalanceScreenController;
import com.talveto.common.dataobject.CashdeskSettings;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

import org.junit.After;
import org.junit.Test;

import stubs.central.CentralServer;

/**
 * The opening balance counted on the count screen (1.234,50) is sent to the server and marked set locally;
 * the login reminder to count it, once closed, is followed by the update offer.
 */
public class OpeningBalanceJobTest {

	@After
	public void stopCentral() {
		CentralServer.stop();
	}

	@Test
	public void countedOpeningBalanceIsSaved() throws Exception {
		DeskJobs.desk();
		CashdeskService service = new CashdeskService();
		CashdeskSettings notSet = new CashdeskSettings();
		notSet.setKey("ISOPENINGBALANCESET");
		notSet.setValue("false");
		// Storing the flag as false before the server starts gives a known starting point, so a
		// later true can only come from this save.
		service.saveCashdeskSettings(Collections.singletonList(notSet));
		CentralServer.start();

		Map<String, Object> data = service.getCountInitialData("Ada Admin");
		assertNotNull(data.get("FINALSTOCK"));
		Cashdesk.setDataMap(data);
		CompletableFuture<Parent> screen = new CompletableFuture<>();
		FXMLLoader loader = new FXMLLoader(getClass().getResource("/CountInitialBalanceScreen.fxml"));
		// The FXML load and the control access must run on the JavaFX application thread. The
		// future carries the root or the exception back, and the test waits at most 10 seconds.
		Platform.runLater(() -> {
			try {
				Cashdesk.setModelPanelStage(new Stage());
				Parent root = loader.load();
				((TextField) root.lookup("#totalTextField")).setText("1.234,50");
				((CountInitialbalanceScreenController) loader.getController()).saveOpeningBalance();
				screen.complete(root);
			} catch (Exception e) {
				screen.completeExceptionally(e);
			}
		});
		screen.get(10, TimeUnit.SECONDS);
		assertEquals(Double.valueOf(1234.5), Cashdesk.getOpeningBalance());
		// Polls up to 50 times with 100 ms pauses, about 5 seconds, because the flag may become
		// true only after saveOpeningBalance has returned.
		for (int i = 0; i < 50 && !service.isopeningBalanceSet(); i++) {
			Thread.sleep(100);
		}
		assertTrue(service.isopeningBalanceSet());
		assertEquals("1234.5", new com.talveto.cashdesk.dal.DBOperationImpl()
				.getCashdeskSettingsByPrimaryKey("OpeningBalance").getValue());
	}

	@Test
	public void closingTheLoginReminderBringsTheUpdateOffer() throws Exception {
		DeskJobs.desk();
		CentralServer.start();
		// Keeps the JavaFX platform alive when the windows of this test close, so other tests
		// sharing the started platform can still use it.
		Platform.setImplicitExit(false);
		CompletableFuture<Parent> shown = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				Cashdesk cashdesk = new Cashdesk();
				cashdesk.start(new Stage());
				Cashdesk.setConnectionStatus(true);
				cashdesk.displayMainScreen();
				cashdesk.displaCountBalanceDialog();
				((Button) cashdesk.getModalPanelStage().getScene().getRoot().lookup("#okButton")).fire();
				shown.complete(cashdesk.getModalPanelStage().getScene().getRoot());
			} catch (Exception e) {
				shown.completeExceptionally(e);
			}
		});
		assertNotNull("the update offer (server has 1.0.1)", shown.get(30, TimeUnit.SECONDS).lookup("#installNowButton"));
	}
}
