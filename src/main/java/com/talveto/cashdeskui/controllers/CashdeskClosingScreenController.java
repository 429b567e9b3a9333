/*
 * Builds the cashdesk closing report: it turns the closing data stored on Cashdesk into display
 * rows, shows the cash register name and account, and puts a paged voucher table in the first tab.
 * The initialize method sets the decimal format and host before the methods that read them. The
 * page factory delegates to createPage, which slices the shared data list into pages of
 * rowsPerPage rows. The dialog closes the shared modal stage, while closeCashdesk hands the
 * close-down to the Cashdesk instance.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.ClosingVoucher;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.util.CustomTableView;
import com.talveto.common.dataobject.CashdeskClosingDataObject;
import com.talveto.common.dataobject.CashdeskHost;

import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Pagination;
import javafx.scene.control.TabPane;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;
import javafx.util.Callback;

/**
 * Controller for Cashdesk closing screen.
 */
public class CashdeskClosingScreenController implements Initializable {

	@FXML
	private Button closeDialogButton;

	@FXML
	private TabPane tabPane;

	@FXML
	private Label selectedCashRegister;

	@FXML
	private Label initialBalAmount;

	/**
	 * Read once from Cashdesk in initialize; the voucher conversion and the initial amount both
	 * depend on it.
	 */
	private CashdeskClosingDataObject cashdeskClosingDataObject;
	/**
	 * Rows shown on one page; the page count, lastIndex and every subList bound are derived from
	 * it.
	 */
	private int rowsPerPage = 10;
	/**
	 * Tables built for each page; at 1, createPage's loop adds a single table.
	 */
	private int itemsPerPage = 1;
	/**
	 * Filled only by initializeClosingVoucherData, so every page slices the same list.
	 */
	private ObservableList<ClosingVoucher> data = FXCollections
			.observableArrayList();
	/**
	 * Voucher dates are shown as day.month.year, e.g. 05.03.2024.
	 */
	private DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
	private DecimalFormat decimalFormat;
	private CashdeskHost cashdeskHost;

	/**
	 * Initialize method called when page loading.
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {

		// Must be set before initializeClosingVoucherData, which formats every amount with it.
		decimalFormat = CommonUtil.getGermanDecimalFormat();

		CashdeskService cashdeskService = new CashdeskService();
		cashdeskClosingDataObject = Cashdesk.getCashdeskClosingDataObject();
		// Needs to be loaded before setCashRegisterName, which reads the name and account from it.
		cashdeskHost = cashdeskService.getCashdeaskHost();
		setCashRegisterName();
		initializeClosingVoucherData();
		closeDialogButton.setGraphic(new ImageView(new Image(getClass()
				.getResource("/images/closeSign.jpg").toString())));
		// Page count is size / rowsPerPage rounded up: 25 vouchers give 3 pages; 20 give 2
		// pages; no vouchers give one empty page.
		Pagination voucherPagination = new Pagination(
				Math.max(1, (data.size() + rowsPerPage - 1) / rowsPerPage), 0);
		// Indices above data.size() / rowsPerPage + 1 get no content; any other index is built by
		// createPage.
		voucherPagination.setPageFactory(new Callback<Integer, Node>() {
			public Node call(Integer pageIndex) {
				if (pageIndex > data.size() / rowsPerPage + 1) {
					return null;
				} else {
					return createPage(pageIndex);
				}
			}
		});
		// The voucher report always goes into the first tab of the pane.
		tabPane.getTabs().get(0).setContent(voucherPagination);
	}

	/**
	 * Closes the cashdesk.
	 */
	public void closeCashdesk() {
		// Delegates the whole close-down to the Cashdesk instance.
		Cashdesk.getInstance().closeCashdesk();
	}

	/**
	 * This method get called when they click the close dialog button.
	 */
	public void closeDialog() {
		Cashdesk.getInstance().getModalPanelStage().close();
	}

	// create one page of the voucher table
	public VBox createPage(int pageIndex) {
		// lastIndex is the index of the last page and displace is how many rows that page holds
		// when it is not full: 25 vouchers give displace 5 and lastIndex 2.
		int lastIndex = 0;
		int displace = data.size() % rowsPerPage;
		if (displace > 0) {
			lastIndex = data.size() / rowsPerPage;
		} else {
			lastIndex = (data.size() / rowsPerPage - 1);
		}

		VBox box = new VBox(5);
		// Page index times itemsPerPage gives the first table on this page; with itemsPerPage 1
		// the loop runs once.
		int page = pageIndex * itemsPerPage;
		for (int i = page; i < page + itemsPerPage; i++) {
			// A new table with fresh columns is built every time a page is shown.
			CustomTableView<ClosingVoucher> table = new CustomTableView<ClosingVoucher>();

			// Date column

			CustomTableView.CustomTableColumn<ClosingVoucher, String> dateColumn = new CustomTableView.CustomTableColumn<>(
					"Date");
			dateColumn.setResizable(false);
			dateColumn.setSortable(false);
			// The six column widths are 15, 15, 25, 15, 15 and 15 percent, adding up to 100.
			dateColumn.setPercentWidth(15);
			// PropertyValueFactory reads the ClosingVoucher property of this name, so the string
			// must match the property in that class.
			dateColumn
					.setCellValueFactory(new PropertyValueFactory<ClosingVoucher, String>(
							"date"));

			// record number column
			CustomTableView.CustomTableColumn<ClosingVoucher, String> recordNoColumn = new CustomTableView.CustomTableColumn<ClosingVoucher, String>(
					"Record no.");
			recordNoColumn.setResizable(false);
			recordNoColumn.setSortable(false);
			recordNoColumn.setPercentWidth(15);
			recordNoColumn
					.setCellValueFactory(new PropertyValueFactory<ClosingVoucher, String>(
							"recordNumber"));

			// record text column
			CustomTableView.CustomTableColumn<ClosingVoucher, String> recordTextColumn = new CustomTableView.CustomTableColumn<>(
					"Record text");
			recordTextColumn.setResizable(false);
			recordTextColumn.setSortable(false);
			recordTextColumn.setPercentWidth(25);
			recordTextColumn
					.setCellValueFactory(new PropertyValueFactory<ClosingVoucher, String>(
							"recordText"));

			// Takings Amount column
			CustomTableView.CustomTableColumn<ClosingVoucher, String> takingColumn = new CustomTableView.CustomTableColumn<ClosingVoucher, String>(
					"takings");
			takingColumn.setResizable(false);
			takingColumn.setSortable(false);
			takingColumn.setPercentWidth(15);
			takingColumn
					.setCellValueFactory(new PropertyValueFactory<ClosingVoucher, String>(
							"takings"));

			// Expenditure amount column
			CustomTableView.CustomTableColumn<ClosingVoucher, String> expenditureColumn = new CustomTableView.CustomTableColumn<ClosingVoucher, String>(
					"Expenditure");
			expenditureColumn.setResizable(false);
			expenditureColumn.setSortable(false);
			expenditureColumn.setPercentWidth(15);
			expenditureColumn
					.setCellValueFactory(new PropertyValueFactory<ClosingVoucher, String>(
							"expenditure"));

			// VAT Included amount column
			CustomTableView.CustomTableColumn<ClosingVoucher, String> vatColumn = new CustomTableView.CustomTableColumn<ClosingVoucher, String>(
					"VAT included");
			vatColumn.setResizable(false);
			vatColumn.setSortable(false);
			vatColumn.setPercentWidth(15);
			vatColumn
					.setCellValueFactory(new PropertyValueFactory<ClosingVoucher, String>(
							"vatIncluded"));

			table.getTableView()
					.getColumns()
					.addAll(dateColumn, recordNoColumn, recordTextColumn,
							takingColumn, expenditureColumn, vatColumn);
			// On the last page the slice ends displace rows after the page start: with 25 vouchers
			// page 2 shows rows 20 to 24.
			if (lastIndex == pageIndex) {
				table.getTableView()
						.setItems(
								FXCollections.observableArrayList(data
										.subList(pageIndex * rowsPerPage,
												(pageIndex * rowsPerPage)
														+ displace)));
			} else {
				// Other pages take up to rowsPerPage rows, clamped to the list size; with no
				// vouchers, page 0 becomes subList(0, 0) and shows an empty table.
				table.getTableView()
						.setItems(
								FXCollections.observableArrayList(data
										.subList(pageIndex * rowsPerPage,
												Math.min(data.size(), (pageIndex * rowsPerPage)
														+ rowsPerPage))));
			}
			box.getChildren().add(table);
		}
		return box;
	}

	/**
	 * Used to iniialize ClosingVoucher data
	 */
	public void initializeClosingVoucherData() {

		// A missing data object or voucher list leaves data empty, which the pagination shows as
		// one empty page.
		if (cashdeskClosingDataObject != null
				&& cashdeskClosingDataObject.getClosingVouchers() != null) {

			for (com.talveto.common.dataobject.ClosingVoucher closingVoucher : cashdeskClosingDataObject
					.getClosingVouchers()) {
				// Each domain voucher becomes a row of strings; null amounts and dates become
				// empty strings, while voucher number and text are copied as they are.
				ClosingVoucher closingVoucherUI = new ClosingVoucher();
				if (closingVoucher.getExpenditure() != null) {
					closingVoucherUI.setExpenditure(decimalFormat
							.format(closingVoucher.getExpenditure()));
				} else {
					closingVoucherUI.setExpenditure("");
				}
				if (closingVoucher.getVoucherDate() != null) {
					closingVoucherUI.setDate(dateFormat
							.format(closingVoucher.getVoucherDate()));
				} else {
					closingVoucherUI.setDate("");
				}
				closingVoucherUI.setRecordNumber(closingVoucher
						.getVoucherNumber());
				closingVoucherUI.setRecordText(closingVoucher.getVoucherText());
				if (closingVoucher.getTaking() != null) {
					closingVoucherUI.setTakings(decimalFormat
							.format(closingVoucher.getTaking()));
				} else {
					closingVoucherUI.setTakings("");
				}
				if (closingVoucher.getVat() != null) {
					closingVoucherUI.setVatIncluded(decimalFormat
							.format(closingVoucher.getVat()));
				} else {
					closingVoucherUI.setVatIncluded("");
				}
				data.add(closingVoucherUI);
			}
		}
	}

	/**
	 * Used to set cashregister name on UI.
	 */
	public void setCashRegisterName() {
		// Set cashdesk name and account
		if (cashdeskHost.getCashdeskname() != null
				&& cashdeskHost.getCashdeskAccountNumber() != null) {
			// The text is shown only when both name and account are present, e.g. "Main(account :
			// 1200 )".
			selectedCashRegister.setText(cashdeskHost.getCashdeskname()
					+ "(account : " + cashdeskHost.getCashdeskAccountNumber()
					+ " )");
		}
	}

	/**
	 * Initial amount used to set initial amount on report.
	 */
	public void setInitialAmount() {
		// A null initial amount clears the label rather than leaving its old text.
		if (cashdeskClosingDataObject.getInitialAmount() != null) {
			initialBalAmount.setText(decimalFormat
					.format(cashdeskClosingDataObject.getInitialAmount()));
		} else {
			initialBalAmount.setText("");
		}

	}
}
