/*
 * Handles the red serial number link in a description cell: it stores the row's product in
 * CashdeskScreenController's static slot, then opens the serial number dialog, the same two steps
 * DescriptionMouseHandler takes for serial products.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.Product;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;

	class SerialNumberLinkHandler implements EventHandler<ActionEvent>
	{
		final ProductDescriptionCell cell;

		SerialNumberLinkHandler(final ProductDescriptionCell cell)
		{
			this.cell = cell;
		}

		public void handle(ActionEvent event)
		{
			final Product tempProduct = (Product) cell.getTableRow().getItem();
			CashdeskScreenController.setSerialNumberProduct(tempProduct);
			Cashdesk.getInstance().createDialogueBox(
					"ArticleSerialNumberDialog.fxml");
		}
	};
