/*
 * Shows the cash register closing summary: the register name with its account, the opening
 * balance, and one row per tax value in each of four categories. initialize reads the closing data
 * from the static Cashdesk holder and the host from a new CashdeskService, then fills the name and
 * amount labels. initializeCalculationTotals is a separate step that walks cash takings, cash
 * expenditure, card takings and card expenditure in that order. Each category adds a row per entry
 * to its own VBox and adds gross and VAT values into the running totals. The totals are fields
 * that are never reset, so each call appends rows again and adds onto earlier sums.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.common.dataobject.CashdeskClosingDataObject;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.TaxValue;

import java.net.URL;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

public class CloseCashRegisterNextScreenController implements Initializable {

	@FXML
	private Label selectedCashRegister;
	@FXML
	private Label initialBalAmount;
	@FXML
	private VBox takingVbox1;
	@FXML
	private VBox takingVbox2;
	@FXML
	private VBox expenditureVbox1;
	@FXML
	private VBox expenditureVbox2;
	@FXML
	private Label openingBalLabel;
	/**
	 * Taken from the static Cashdesk holder in initialize; every row builder reads it, so none of
	 * them may run before initialize.
	 */
	private CashdeskClosingDataObject cashdeskClosingDataObject;
	private DecimalFormat decimalFormat;
	private CashdeskHost cashdeskHost;
	
	/**
	 * Eight running sums, one gross and one VAT per category, start at zero and are only ever
	 * added to here.
	 */
	private Double cashGrossTakingTotal=0d;
	private Double cashVatTakingTotal=0d;
	private Double cashGrossExpenditureTotal=0d;
	private Double cashVatExpenditureTotal=0d;
	private Double cardGrossTakingTotal=0d;
	private Double cardVatTakingTotal=0d;
	private Double cardGrossExpenditureTotal=0d;
	private Double cardVatExpenditureTotal=0d;
	

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// calling the getGermanDecimalFormat() static method of CommonUtil.Which return german decimal format pattern.
		decimalFormat = CommonUtil.getGermanDecimalFormat();
		// A fresh service is built on each initialize, and only the host lookup uses it.
		CashdeskService cashdeskService =new CashdeskService();
		cashdeskClosingDataObject=Cashdesk.getCashdeskClosingDataObject();
		cashdeskHost=cashdeskService.getCashdeaskHost();
		// Both setters need cashdeskHost and decimalFormat, which is why they run after the two
		// assignments above.
		setCashRegisterName();
		setInitialAmount();
	}
	
	public void setCashRegisterName(){
		// Both name and account must be non-null; otherwise the label keeps its FXML text. With
		// name "Main" and account 123 it reads "Main(account : 123 )".
		if(cashdeskHost.getCashdeskname() != null && cashdeskHost.getCashdeskAccountNumber() !=null ){
			selectedCashRegister.setText(cashdeskHost.getCashdeskname() 
					+"(account : "+cashdeskHost.getCashdeskAccountNumber() +" )");
		}
	}
	
	public void setInitialAmount(){
		// A non-null amount is formatted into both labels. A null amount blanks only
		// initialBalAmount and leaves openingBalLabel as loaded.
		if(cashdeskClosingDataObject.getInitialAmount()!=null){
			initialBalAmount.setText(decimalFormat.format(cashdeskClosingDataObject.getInitialAmount()));
			openingBalLabel.setText(decimalFormat.format(cashdeskClosingDataObject.getInitialAmount()));
		} else {
			initialBalAmount.setText("");
		}
	}
	/**
	 * Builds one row of three labels in the order rate with suffix, gross, VAT. A null field
	 * leaves its label empty but still present, so columns line up by position. A tax of 19 with
	 * text "Cash takings" gives the formatted 19 followed by " % Cash takings".
	 */
	public HBox createTaxHbox(TaxValue taxValue, String text) {

		// row container
		HBox hBox = new HBox();

		// tax rate and type
		Label labelvatPer = new Label();
		if (taxValue.getTax() != null)
			labelvatPer.setText(decimalFormat.format(taxValue.getTax()) + " % " + text);

		// gross value
		Label grossLabel = new Label();
		if (taxValue.getGrossValue() != null)
			grossLabel.setText(decimalFormat.format(taxValue.getGrossValue()));

		// vat value
		Label vatLabel = new Label();
		if (taxValue.getVatValue() != null)
			vatLabel.setText(decimalFormat.format(taxValue.getVatValue()));

		hBox.getChildren().addAll(labelvatPer, grossLabel, vatLabel);

		return hBox;
	}
	
	/**
	 * Fills the four categories and then calls initializeTotalLabels; calling this twice doubles
	 * both rows and totals.
	 */
	public void initializeCalculationTotals(){
		initializeCashtakings();
		initializeCashExpenditure();
		initializeCardTakings();
		initializeCardExpenditure();
		initializeTotalLabels();
	}

	/**
	 * A null list adds no rows and leaves the totals as they are. A null gross or VAT skips only
	 * that addend, so a row can show a value the other total lacks.
	 */
	public void initializeCashtakings() {

		// taking type phasing
		if (cashdeskClosingDataObject.getCashTakings() != null) {

			for (TaxValue taxValue : cashdeskClosingDataObject.getCashTakings()) {
				takingVbox1.getChildren().add(createTaxHbox(taxValue, "Cash takings"));

				if (taxValue.getGrossValue() != null)
					cashGrossTakingTotal = cashGrossTakingTotal + taxValue.getGrossValue();

				if (taxValue.getVatValue() != null)
					cashVatTakingTotal = cashVatTakingTotal + taxValue.getVatValue();
			}
		}
	}

	/**
	 * Card takings go to the second takings box; the suffix "Card payment" is shared with card
	 * expenditure, so only the box tells them apart.
	 */
	public void initializeCardTakings() {

		// taking type phasing
		if (cashdeskClosingDataObject.getCardTakings() != null) {

			for (TaxValue taxValue : cashdeskClosingDataObject.getCardTakings()) {
				takingVbox2.getChildren().add(createTaxHbox(taxValue, "Card payment"));
				if (taxValue.getGrossValue() != null)
					cardGrossTakingTotal = cardGrossTakingTotal + taxValue.getGrossValue();

				if (taxValue.getVatValue() != null)
					cardVatTakingTotal = cardVatTakingTotal + taxValue.getVatValue();

			}
		}
	}

	/**
	 * Cash expenditure fills the first expenditure box and the cash expenditure sums, with the
	 * same null rules as cash takings.
	 */
	public void initializeCashExpenditure() {

		// Expenditure type phasing
		if (cashdeskClosingDataObject.getCashExpenditure() != null) {
			for (TaxValue taxValue : cashdeskClosingDataObject.getCashExpenditure()) {
				expenditureVbox1.getChildren().add(createTaxHbox(taxValue, "Cash expenditure"));
				if (taxValue.getGrossValue() != null)
					cashGrossExpenditureTotal = cashGrossExpenditureTotal + taxValue.getGrossValue();

				if (taxValue.getVatValue() != null)
					cashVatExpenditureTotal = cashVatExpenditureTotal + taxValue.getVatValue();
			}
		}
	}

	/**
	 * Card expenditure fills the second expenditure box with the same suffix as card takings.
	 */
	public void initializeCardExpenditure() {

		// card expenditure
		// Expenditure type phasing
		if (cashdeskClosingDataObject.getCardExpenditure() != null) {
			for (TaxValue taxValue : cashdeskClosingDataObject.getCardExpenditure()) {
				expenditureVbox2.getChildren().add(createTaxHbox(taxValue,"Card payment"));
				if (taxValue.getGrossValue() != null)
					cardGrossExpenditureTotal = cardGrossExpenditureTotal +  taxValue.getGrossValue();

				if (taxValue.getVatValue() != null)
					cardVatExpenditureTotal = cardVatExpenditureTotal + taxValue.getVatValue();
			}
		}

	}

	public void initializeTotalLabels() {

	}
	

}
