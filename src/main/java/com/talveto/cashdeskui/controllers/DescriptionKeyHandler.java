/*
 * Handles key presses in the text field that DescriptionMouseHandler puts into a description cell.
 * Tab or Enter with non-empty text commits the new description through the screen controller,
 * reached via the mouse handler, its cell and the cell's factory, and then scrolls the product
 * table to its last row. Other keys, and empty text, do nothing.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.dataobjects.Product;

import javafx.event.EventHandler;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

	class DescriptionKeyHandler implements EventHandler<KeyEvent>
	{

		final DescriptionMouseHandler handler;

		final TextField textField;

		final Product tempProduct;

		DescriptionKeyHandler(final DescriptionMouseHandler handler,
				final TextField	textField,
				final Product	tempProduct)
		{
			this.handler = handler;
			this.textField = textField;
			this.tempProduct = tempProduct;
		}

		public void handle(KeyEvent event)
		{
			// Commit your edit
			if ((event.getCode() == KeyCode.TAB
					|| event.getCode() == KeyCode.ENTER) && (this.textField.getText() != null && !this.textField.getText().equals("")))
			{
				this.handler.cell.factory.controller.commitUpdatedDescription(this.tempProduct,
						this.textField
								.getText());
				this.handler.cell.factory.controller.productTable.getTableView().scrollTo(this.handler.cell.factory.controller.productTable.getTableView().getItems().size() - 1);
			}
		}
	};
