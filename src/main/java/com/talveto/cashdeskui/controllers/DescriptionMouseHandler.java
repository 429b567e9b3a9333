/*
 * Reacts to a click on a product description cell: a serial product opens the serial number
 * dialog, and any other product gets an inline text field for editing its description.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.Product;

import javafx.event.EventHandler;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;

	class DescriptionMouseHandler implements EventHandler<MouseEvent>
	{
		final ProductDescriptionCell cell;

		DescriptionMouseHandler(final ProductDescriptionCell cell)
		{
			this.cell = cell;
		}

		public void handle(MouseEvent event)
		{
			if (cell.getTableRow().getItem() != null)
			{
				final Product tempProduct = (Product) cell.getTableRow()
						.getItem();
				if (tempProduct != null && tempProduct.isSerial())
				{
					// The product is stored in CashdeskScreenController's static slot before the
					// dialog is created from its FXML name.
					CashdeskScreenController.setSerialNumberProduct(tempProduct);
					Cashdesk.getInstance().createDialogueBox(
							"ArticleSerialNumberDialog.fxml");
				}
				else if (tempProduct != null)
				{
					// The field replaces the cell graphic and starts empty when the product has no
					// description.
					final TextField textField = new TextField();
					if (tempProduct.getDescription() != null)
					{
						textField.setText(tempProduct.getDescription());
					}
					textField.setOnKeyPressed(new DescriptionKeyHandler(this,textField, tempProduct));
					cell.setGraphic(textField);
				}
			}
		}

	}
