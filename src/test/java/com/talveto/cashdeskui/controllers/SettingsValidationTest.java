/*
 * Checks SettingsScreenController.validateSettings without loading its FXML. Detached text fields
 * and a label are injected into the controller's private fields by reflection, the inputs are set,
 * and the returned flag and message text are compared against the label map.
 */
package com.talveto.cashdeskui.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talveto.cashdesk.util.CashdeskUtil;
import com.talveto.cashdeskui.Cashdesk;

import java.lang.reflect.Field;

import javafx.application.Platform;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

/** Rule: the desk settings are refused with an empty or too long account or an empty name. */
public class SettingsValidationTest {

	/**
	 * JUnit creates a new instance for each test, so each test gets its own controller and
	 * controls.
	 */
	private final SettingsScreenController controller = new SettingsScreenController();
	private final TextField cash = new TextField();
	private final TextField card = new TextField();
	private final TextField name = new TextField();
	private final Label msg = new Label();

	@BeforeClass
	public static void startFx() {
		try {
			Platform.startup(() -> { });
		} catch (IllegalStateException alreadyStarted) {
			// started by another test
		}
		// The expected messages are read from this label map, so it must be set before any test
		// runs.
		Cashdesk.setLabelMap(CashdeskUtil.getLabelMap());
	}

	private boolean validate(String cashAccount, String cardAccount, String desk) throws Exception {
		set("cashdeskCashAccountText", cash);
		set("cashdeskCardAccountText", card);
		set("cashRegisterName", name);
		set("msglabel", msg);
		cash.setText(cashAccount);
		card.setText(cardAccount);
		name.setText(desk);
		// The message is cleared first so a test sees only what this validation wrote.
		msg.setText("");
		return controller.validateSettings();
	}

	/**
	 * Fails with NoSuchFieldException if the controller has no field by that name.
	 */
	private void set(String field, Object value) throws Exception {
		Field f = SettingsScreenController.class.getDeclaredField(field);
		f.setAccessible(true);
		f.set(controller, value);
	}

	@Test
	public void validSettingsPass() throws Exception {
		assertTrue(validate("1000", "1234567890", "Kasse 1"));
		assertEquals("", msg.getText());
	}

	@Test
	public void accountOverTenCharactersIsRefused() throws Exception {
		// Eleven characters is one over the limit. "1234567890", with ten, passes above.
		assertFalse(validate("1000", "12345678901", "Kasse 1"));
		assertEquals(Cashdesk.getLabelMap().get("entertendigitaccountnumber"), msg.getText());
	}

	@Test
	public void emptyNameIsRefusedOnANewLine() throws Exception {
		// Both messages appear, joined by a newline: first the one for the empty account, then the
		// one for the empty name.
		assertFalse(validate("", "1200", ""));
		assertEquals(Cashdesk.getLabelMap().get("enteraccountnumber") + "\n"
				+ Cashdesk.getLabelMap().get("entercashregistername"), msg.getText());
	}
}
