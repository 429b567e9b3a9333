package com.talveto.cashdeskui.util;

import com.talveto.cashdeskui.controllers.CashdeskScreenController;

import javafx.scene.control.TableCell;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

/**
 * Editable quantity cell of the sale table. While editing, its TextField is the target of the
 * on-screen keypad; ENTER (or the keypad's Enter, seen through CommitEditTask) commits the text
 * through the column's edit handler, ESC cancels. Empty text is never committed (the old value
 * stays).
 */
public class EditingCell<S> extends TableCell<S, String> {

	private TextField textField;

	/** Characters the field accepts: digits only. */
	protected boolean accepts(String character) {
		return character.matches("\\d");
	}

	/** Makes the field the keypad's target for quantities. */
	protected void setKeypadTarget(TextField field, boolean editing) {
		if (editing) {
			CashdeskScreenController.setTempQuantityTextField(field);
		}
		CashdeskScreenController.setTempQuantity(editing);
	}

	@Override
	public void startEdit() {
		if (getItem() == null || isEmpty()) {
			return;
		}
		super.startEdit();
		if (!isEditing()) {
			return;
		}
		// Starts empty (the current value as prompt), so keypad digits replace the value rather
		// than append to it; committing it empty keeps the old value.
		textField = new TextField();
		textField.setPromptText(getItem());
		textField.addEventFilter(KeyEvent.KEY_TYPED, e -> {
			if (!e.getCharacter().isEmpty() && !accepts(e.getCharacter())) {
				e.consume();
			}
		});
		textField.setOnKeyPressed(e -> {
			if (e.getCode() == KeyCode.ENTER) {
				commitEdit(textField.getText());
			} else if (e.getCode() == KeyCode.ESCAPE) {
				cancelEdit();
			}
		});
		setKeypadTarget(textField, true);
		CashdeskScreenController.setDoneEdit(false);
		CommitEditTask commitEditTask = new CommitEditTask();
		commitEditTask.messageProperty().addListener((obs, oldValue, newValue) -> {
			if (Constants.TRUE.equals(newValue) && isEditing()) {
				commitEdit(textField.getText());
			}
		});
		Thread thread = new Thread(commitEditTask);
		thread.setDaemon(true);
		thread.start();
		setText(null);
		setGraphic(textField);
		textField.requestFocus();
	}

	@Override
	public void commitEdit(String newValue) {
		if (newValue == null || newValue.trim().isEmpty()) {
			cancelEdit();
			return;
		}
		endEdit();
		super.commitEdit(newValue);
	}

	@Override
	public void cancelEdit() {
		if (isEditing()) {
			endEdit();
		}
		super.cancelEdit();
		setText(getItem());
		setGraphic(null);
	}

	private void endEdit() {
		setKeypadTarget(textField, false);
		CashdeskScreenController.setDoneEdit(false);
		CommitEditTask.setDone(true);
	}

	@Override
	protected void updateItem(String item, boolean empty) {
		super.updateItem(item, empty);
		if (empty || item == null) {
			setText(null);
			setGraphic(null);
		} else if (isEditing() && textField != null) {
			textField.setText(item);
			setText(null);
			setGraphic(textField);
		} else {
			setText(item);
			setGraphic(null);
		}
	}
}
