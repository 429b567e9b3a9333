/*
 * Supplies the description column's cells: each call builds a new ProductDescriptionCell holding
 * this factory, through which the cells and their handlers reach the screen controller and its
 * product table.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.dataobjects.Product;

import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.util.Callback;

class ProductDescriptionCellFactory implements Callback<TableColumn<Product, String>, TableCell<Product,String>>
{
	final CashdeskScreenController controller;

	ProductDescriptionCellFactory(final CashdeskScreenController controller)
	{
		this.controller = controller;
	}

	public TableCell<Product, String> call(TableColumn<Product, String> param)
	{
			final TableCell<Product, String> cell = new ProductDescriptionCell(this);

			return cell;
	}
}
