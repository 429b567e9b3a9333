package com.talveto.cashdeskui.util;

import javafx.collections.ListChangeListener;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.StackPane;

/**
 * A pane holding one TableView whose CustomTableColumns take a percentage of the table width.
 */
public class CustomTableView<T> extends StackPane {

	private final TableView<T> tableView = new TableView<T>();

	public CustomTableView() {
		getChildren().add(tableView);
		tableView.widthProperty().addListener((obs, oldWidth, newWidth) -> resizeColumns());
		tableView.getColumns().addListener((ListChangeListener<TableColumn<T, ?>>) change -> resizeColumns());
	}

	public TableView<T> getTableView() {
		return tableView;
	}

	private void resizeColumns() {
		double width = tableView.getWidth();
		if (width <= 0) {
			return;
		}
		for (TableColumn<T, ?> column : tableView.getColumns()) {
			if (column instanceof CustomTableColumn) {
				column.setPrefWidth(width * ((CustomTableColumn<?, ?>) column).getPercentWidth() / 100);
			}
		}
	}

	/**
	 * A table column sized to a percentage of its CustomTableView's width.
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
			TableView<S> table = getTableView();
			if (table != null && table.getWidth() > 0) {
				setPrefWidth(table.getWidth() * percentWidth / 100);
			}
		}
	}
}
