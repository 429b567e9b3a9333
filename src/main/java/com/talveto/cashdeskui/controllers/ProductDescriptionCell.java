/*
 * Renders a product description in the table as a label. When the text contains the label map's
 * serial-number-missing text, that part is split off into a red link that opens the serial number
 * dialog. Clicks anywhere in the cell go to DescriptionMouseHandler.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.Product;

import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.TableCell;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

	class ProductDescriptionCell extends TableCell<Product, String>
	{
		final ProductDescriptionCellFactory factory;

		ProductDescriptionCell(final ProductDescriptionCellFactory factory)
		{
			super();
			this.factory = factory;
		}

		@Override
		public void updateItem(final String item, final boolean empty)
		{
			super.updateItem(item, empty);
			if (item != null)
			{
				final VBox vBox = new VBox();
				final Label label = new Label();

				label.setText(item);
				label.setText(label.getText() + "\n\n");
				vBox.getChildren().add(label);

				if (item.contains(Cashdesk.getLabelMap().get(
						"serialnumbermissing")))
				{
					// The label keeps only the text before the marker: with the marker "Serial
					// missing", the item "Drill Serial missing" shows "Drill " followed by one
					// newline instead of two.
					String description = item.substring(0, item.indexOf(Cashdesk.getLabelMap().get("serialnumbermissing")));
					label.setText(description);
					label.setText(label.getText() + "\n");
					final Hyperlink hyperlink = new Hyperlink();
					hyperlink.setTextFill(Color.RED);
					hyperlink.setStyle("-fx-border-color:transparent;");
					hyperlink.setText(Cashdesk.getLabelMap().get(
							"serialnumbermissing"));
					hyperlink.setOnAction(new SerialNumberLinkHandler(this));
					vBox.getChildren().add(hyperlink);
				}

				vBox.setOnMouseClicked(new DescriptionMouseHandler(this));
				setGraphic(vBox);

			}
			else
			{
				// A null item clears the graphic, so a reused cell keeps no old content.
				setGraphic(null);
			}

		}

	}
