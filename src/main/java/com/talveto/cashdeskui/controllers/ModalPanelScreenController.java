/*
 * Controls the modal panel that tells the user about maintenance. Its close action takes the
 * cashdesk out of its network-dependent state: it closes the shared modal stage, removes the
 * visual effect from the main scene's root, switches the registered offline screen controller to
 * offline mode, shows a network message dialog and marks the connection checker task as done.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;

/**
 * ModalPanelScreenController class is the controller class file of the 
 * ModalPanelScreen.fxml file. It is used to handle the events on 
 * ModalPanelScreen screen. 
 * 
 */
public class ModalPanelScreenController implements Initializable {
    
    FXMLLoader fxmlLoader;
    
    @FXML   private Label modalPanelMessageLabel;
    
    @Override
    public void initialize(URL location, ResourceBundle resources) {
        modalPanelMessageLabel.setText("This is a service for you. We maintain the web page shop.example.\n " +
                                    "Note: You can collect furthermore of course with limited features. After maintenace your\n" +
                                    " data will be updated. ");
    }    
    
    public void closeModalPanel() {
        Cashdesk.getInstance().getModalPanelStage().close();
        // Clearing the effect restores the normal look of the main screen that was changed while
        // the panel was open.
        Cashdesk.getInstance().getStage().getScene().getRoot().setEffect(null);
        Object controller = Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
        //if OfflineScreen controller is present, then take cashdesk in offline mode. 
        if(controller != null) {
            ((CashdeskScreenController)controller).goOffline();
        }
        Cashdesk.getInstance().createMessageDialogue("We noticed your local network connection is cutted. "
                + "Please check your interface.\n\nNote: You can collect of course furthermore with limited features. "
                + "After solving the\n problem your data will be updated. ");    
        // Setting the task done ends the connection check that led to this panel.
        Cashdesk.getConnectionCheckerTask().setDone(true);
    }        
}
