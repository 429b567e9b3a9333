/*
 * Controls a modal message screen that shows a given text and a localized note. Closing it writes
 * a shop banner and the current date and time to the customer display, closes the shared modal
 * stage and returns focus to the article field of the controller registered as
 * "OfflineScrrenController".
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;

import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;

public class MessageDisplayScreenController implements Initializable {

    @FXML   private Label messageLabel;
    @FXML   private Label noteLabel;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        initializeLabels();
    }
    
    public void closeMessafeDisplayScreen() {
        // The two formats are joined with a space, giving day.month.year followed by
        // hours:minutes:seconds on the customer display.
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        CashdeskService cashdeskService = new CashdeskService();
        cashdeskService.showCustomerDisplayMessage("*****shop.example*****", dateFormat.format(new Date())+" "+
                                                    timeFormat.format(new Date()));
        CashdeskScreenController offlineScreenController = (CashdeskScreenController) 
                                        Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
        // The modal stage is closed before focus is requested so that the article field can take
        // focus on the main stage.
        Cashdesk.getInstance().getModalPanelStage().close();
        offlineScreenController.focusArticleTextField();
    }

    public void setMessage(String message) {
        messageLabel.setText(message);
    }
    
    private void initializeLabels() {
        noteLabel.setText((String) Cashdesk.getLabelMap().get("note"));
    }
}
