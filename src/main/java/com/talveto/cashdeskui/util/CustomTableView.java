package com.talveto.cashdeskui.util;

import javafx.collections.ListChangeListener;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.StackPane;

/**
 * A pane holding one TableView whose CustomTableColumns share the table width by their percentages.
 */
public class CustomTableView<T> extends StackPane {

	private final TableView<T> tableView = new TableView<T>();

	public CustomTableView() {
		getChildren().add(tableView);
		tableView.widthProperty().addListener((obs, oldWidth, newWidth) -> resizeColumns(tableView));
		tableView.getColumns().addListener((ListChangeListener<TableColumn<T, ?>>) change -> resizeColumns(tableView));
	}

	public TableView<T> getTableView() {
		return tableView;
	}

	/** Gives each CustomTableColumn its share of the sum of the percentages, so that all fit in the table's width. */
	private static void resizeColumns(TableView<?> table) {
		double width = table.getWidth() - table.snappedLeftInset() - table.snappedRightInset();
		double sum = 0;
		for (TableColumn<?, ?> column : table.getColumns()) {
			if (column instanceof CustomTableColumn) {
				sum += ((CustomTableColumn<?, ?>) column).getPercentWidth();
			}
		}
		if (width <= 0 || sum <= 0) {
			return;
		}
		for (TableColumn<?, ?> column : table.getColumns()) {
			if (column instanceof CustomTableColumn) {
				column.setPrefWidth(width * ((CustomTableColumn<?, ?>) column).getPercentWidth() / sum);
			}
		}
	}

	/**
	 * A table column sized by its percentage of its CustomTableView's width.
	 */
	public static class CustomTableColumn<S, T> extends TableColumn<S, T> {

		private double percentWidth = 100;

		public CustomTableColumn(String text) {
			super(text);
		}

		public double getPercentWidth() {
			return percentWidth;
		}

		public void setPercentWidth(double percentWidth) {
			this.percentWidth = percentWidth;
			if (getTableView() != null) {
				resizeColumns(getTableView());
			}
		}
	}
}
