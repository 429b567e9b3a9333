package com.talveto.cashdeskui.util;

import com.talveto.cashdeskui.controllers.CashdeskScreenController;

import javafx.scene.control.TextField;

/**
 * Editable price cell of the sale table: like EditingCell, but it takes digits and "," and is
 * the keypad's price target.
 */
public class EditingCellDouble<S> extends EditingCell<S> {

	@Override
	protected boolean accepts(String character) {
		return character.matches("[\\d,]");
	}

	@Override
	protected void setKeypadTarget(TextField field, boolean editing) {
		if (editing) {
			CashdeskScreenController.setTempPriceTextField(field);
		}
		CashdeskScreenController.setTempPrice(editing);
	}
}
