/*
 * Controls the dialog where the cashier picks how many units of the selected top-up article to
 * order. On initialize it finds the controller registered as "TopupScrrenController", shows the
 * article's image and description from TopupScreenController's static selection, and wires a
 * digits-only quantity field with minus and plus buttons. The done action validates the quantity,
 * writes quantity and product back through TopupScreenController's static setters, closes the
 * child modal stage and then starts the PIN print top-up reservation on the top-up controller. The
 * quantity field is shared state between the buttons and the done action.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.common.dataobject.article.DistribArticle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;

public class MoreQuantityDialogController implements Initializable {

    @FXML   private Label productDescriptionLabel;
    @FXML   private ImageView productImageView;
    @FXML   private Label descriptionLabel;
    @FXML   private TextField quantityTextField;
    @FXML   private Button minusButton;
    @FXML   private Button plusButton;
    @FXML   private Button doneButton;
    
    private TopupScreenController topupScreenController;
    /**
     * Relative path, so images are looked up under the process's working directory.
     */
    private String imagePath = "data/images/articles";
    /**
     * Holds the last value parsed by the buttons or the done action; the text field is the real
     * source of the quantity.
     */
    private Integer quantity = 0;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // This lookup has to come before initializeScreen, which only shows the article when the
        // controller is found.
        topupScreenController = (TopupScreenController) 
        Cashdesk.getInstance().getControllerInstanceMap().get("TopupScrrenController");
        initializeLabels();
        initializeScreen();
    }

    private void initializeLabels() {
        productDescriptionLabel.setText((String) Cashdesk.getLabelMap().get("productdescription"));
        productDescriptionLabel.setText((String) Cashdesk.getLabelMap().get("pleaseselectthequantity"));
        doneButton.setText((String) Cashdesk.getLabelMap().get("done"));
    }

    private void initializeScreen() {
        // displays the image of selected product in More Quantity Dialog window.
        if(topupScreenController != null && TopupScreenController.getSelectedCashdeskArticle() !=null) {
            DistribArticle selectedArticle = TopupScreenController.getSelectedCashdeskArticle();

            if(selectedArticle != null) {
                FileInputStream fileInputStream;
                // The path is relative to the working directory. For example, article ID 42 gives
                // data/images/articles/42.png.
                File file = new File(imagePath+"/"+selectedArticle.getID()+".png");

                // A missing image file is not an error; the image view is then left empty.
                try {
                    fileInputStream = new FileInputStream(file);
                } catch (FileNotFoundException ex) {
                    fileInputStream = null ;
                }
                if(fileInputStream != null) {
                    productImageView.setImage(new Image(fileInputStream));
                    try {
                        fileInputStream.close();
                    } catch (IOException ex) {
                        // The image is already loaded; a failed close does not affect it.
                    }
                }
                // Without a description the localized "notavailable" text is shown.
                if(selectedArticle.getDESCRIPTION() !=null) {
                    descriptionLabel.setText(selectedArticle.getDESCRIPTION());
                } else {
                    descriptionLabel.setText((String) Cashdesk.getLabelMap().get("notavailable"));
                }
            }
        }
        initializeQuantityTextField();
        initializeQuantityButtons();
    }

    private void initializeQuantityTextField() {
        quantityTextField.requestFocus();
        // As an event filter this runs before the field inserts the typed character; it drops
        // anything that is not a single digit and any character once the text already has 6
        // characters, so the field holds at most six digits.
        quantityTextField.addEventFilter(KeyEvent.KEY_TYPED , new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent inputevent) {
                // Any key typed removes the error style added by validateQuantityTextField.
                quantityTextField.getStyleClass().remove("error");
                if(!inputevent.getCharacter().matches("\\d") || 
                    ((quantityTextField.getText() != null) && quantityTextField.getText().length() >= 6) ){
                        inputevent.consume();
                }
            }
        });
        // The dialog opens with a default quantity of 6.
        quantityTextField.setText("6");
    }

    private void initializeQuantityButtons() {
        minusButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                // The minus button never goes below 1: "3" becomes "2", "1" stays "1", and text
                // that cannot be parsed is reset to "1".
                if(quantityTextField != null && !quantityTextField.getText().equals("")) {
                    try{
                        quantity = Integer.valueOf(quantityTextField.getText());
                        if(quantity > 1) {
                            quantity = quantity-1;
                        }
                    } catch (NumberFormatException e) {
                        quantity = 1;
                    }
                    quantityTextField.setText(quantity.toString());
                }
            }
        });

        plusButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                if(quantityTextField != null && !quantityTextField.getText().equals("")) {
                     try{
                        // The plus button caps the value at six digits: 999999 plus 1 gives
                        // 1000000, which has 7 characters, so it goes back to 999999; with at most
                        // six digits the parse cannot overflow an Integer.
                        quantity = Integer.valueOf(quantityTextField.getText());
                        quantity = quantity+1;
                        if(quantity.toString().length() > 6) {
                            quantity = quantity-1;
                        }
                    } catch (NumberFormatException e) {
                        quantity = 1;
                    }
                    quantityTextField.setText(quantity.toString());
                }
            }
        });
    }
    
    private boolean validateQuantityTextField(){
        // An empty field or a value of 0 is rejected.
        if(quantityTextField != null && !quantityTextField.getText().equals("")
                && !quantityTextField.getText().matches("0+")){
            return true;
        } else {
            if(quantityTextField != null) {
                // The red style plus a localized tooltip explain why Done did nothing.
                quantityTextField.getStyleClass().add("error");
                Tooltip quantityToolTip = new Tooltip();
                quantityToolTip.setText((String) Cashdesk.getLabelMap().get("quantitycannotbezero"));
                quantityTextField.setTooltip(quantityToolTip);
            }
        } 
        return false;
    }

    public void closeDialog() {
        Cashdesk.getChildModelPanelStage().close();
    }

    public void performDoneOperation() {
        if(validateQuantityTextField()){
            if(quantityTextField != null && !quantityTextField.getText().equals("")){
                // The quantity is read from the field here, so a value typed by hand counts even
                // if no button was pressed.
                quantity = Integer.valueOf(quantityTextField.getText());
            }
            TopupScreenController.setQuantity(quantity);
            // The product is built from the same static selection shown in this dialog.
            TopupScreenController.setProduct(topupScreenController.getPinPrintProductObjFromCCArticle
                                                (TopupScreenController.getSelectedCashdeskArticle()));
            closeDialog();
            // The dialog is closed before the reservation starts, so the reservation runs with
            // only the top-up screen's stages left open.
            topupScreenController.makePinPrintTopupReservation();
        }
       
    }
}
