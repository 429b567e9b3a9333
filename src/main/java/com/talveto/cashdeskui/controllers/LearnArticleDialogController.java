/*
 * Runs the modal form for learning a new article: it fills labels from Cashdesk's label map, shows
 * the connection state, and sets key filters that limit price and VAT input to digits and commas,
 * move focus between fields and copy the sales price into the purchase price. Saving runs in a
 * fixed order: the EAN duplicate check, then the required-field check, then number parsing. If all
 * three pass, ArticleService stores the article and writes it to CSV, and it is also saved as a
 * cashdesk article when CashdeskService reports connectivity; the dialog then closes. The category
 * comes in from outside through setSelectedCategory, and a snapshot file at a fixed path is
 * deleted on open and when the delete-snapshot button is pressed.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.model.LearnArticle;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.ArticleService;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.common.dataobject.article.CategoryTree;

import java.io.File;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

import org.apache.log4j.Logger;

public class LearnArticleDialogController
    implements Initializable
{
    /**
     * Character cap enforced by the KEY_TYPED filters on the sales and purchase price fields; once
     * a field holds 11 characters, every further typed character is consumed.
     */
    private static final int SALES_PRICE_LENGTH = 11;
    /**
     * Character cap for the VAT field, checked the same way: a field already holding "19,00" (5
     * characters) accepts one more character and then no more.
     */
    private static final int VAT_LENGTH = 6;

    private static Logger logger = Logger.getLogger( LearnArticleDialogController.class );

    @FXML
    private Label learnArticleLabel;
    @FXML
    private Label enterReqArticleDataLabel;
    @FXML
    private Label productCodeLabel;
    @FXML
    private Label articleNameLabel;
    @FXML
    private Label salesPriceLabel;
    @FXML
    private Label vatLabel;
    @FXML
    private Label optionalArticleDataLabel;
    @FXML
    private Label mainCategoryLabel;
    @FXML
    private Label productImageLabel;
    @FXML
    private TextField productCodeValueTextField;
    @FXML
    private TextArea articleNameValueTextArea;
    @FXML
    private TextField salesPriceValueTextField;
    @FXML
    private TextField vatValueTextField;
    @FXML
    private Button openCategoriesButton;
    @FXML
    private Button webcamAndSnapShotButton;
    @FXML
    private Button anotherArticleButton;
    @FXML
    private Button saveAndCloseButton;
    @FXML
    private Label errorMessageLabel;
    @FXML
    private Label onlineStatusLabel;
    @FXML
    private ImageView connectionImageView;
    @FXML
    private Label selectedCategoryLabel;
    @FXML
    private Label imagePathLabel;
    @FXML
    private VBox webcamVbox;
    @FXML
    private TextField purchasePriceTextField;
    @FXML
    private Label grossLabel;
    @FXML
    private Label netLabel;
    @FXML
    private Label purchasePriceLabel;

    /**
     * Built in code by initializeDeleteSnapshotButton rather than injected; it and
     * webcamAndSnapShotButton take turns at index 0 of webcamVbox.
     */
    private Button deleteSnapshotButton;

    private ArticleService articleService;
    /**
     * Null until setSelectedCategory is called from outside; while null, the saved article gets no
     * category key.
     */
    private CategoryTree selectedCategory;
    private CashdeskService cashdeskService;

    public CategoryTree getSelectedCategory()
    {
        return selectedCategory;
    }

    public void setSelectedCategory( CategoryTree selectedCategory )
    {
        this.selectedCategory = selectedCategory;
    }

    /**
     * The services are created before anything else because the field handlers and save methods
     * call them. The delete button is built after the labels so it can copy the injected webcam
     * button's size. The last step clears any snapshot file left at the fixed path by an earlier
     * dialog.
     */
    @Override
    public void initialize( URL url, ResourceBundle rb )
    {
        articleService = new ArticleService();
        cashdeskService = new CashdeskService();
        initializeLabels();
        initializeHeader();
        initializeInputFields();
        initializeDeleteSnapshotButton();
        removeProductFile();
    }

    private void initializeLabels()
    {
        learnArticleLabel.setText( Cashdesk.getLabelMap().get( "learnarticle" ) );
        enterReqArticleDataLabel.setText( Cashdesk.getLabelMap().get( "pleaseenterreqarticledata" ) );
        productCodeLabel.setText( Cashdesk.getLabelMap().get( "ean" ) );
        articleNameLabel.setText( Cashdesk.getLabelMap().get( "articlename" ) );
        salesPriceLabel.setText( Cashdesk.getLabelMap().get( "salesprice" ) );
        optionalArticleDataLabel.setText( Cashdesk.getLabelMap().get( "enteroptionalarticledata" ) );
        vatLabel.setText( Cashdesk.getLabelMap().get( "vat" ) );
        mainCategoryLabel.setText( Cashdesk.getLabelMap().get( "maincategory" ) );
        productImageLabel.setText( Cashdesk.getLabelMap().get( "productimage" ) );
        openCategoriesButton.setText( Cashdesk.getLabelMap().get( "opencategories" ) );
        anotherArticleButton.setText( Cashdesk.getLabelMap().get( "anotherarticle" ) );
        webcamAndSnapShotButton.setText( Cashdesk.getLabelMap().get( "webcamsnapshot" ) );
        saveAndCloseButton.setText( Cashdesk.getLabelMap().get( "saveAndClose" ) );
        grossLabel.setText( Cashdesk.getLabelMap().get( "gross" ) );
        netLabel.setText( Cashdesk.getLabelMap().get( "net" ) );
        purchasePriceLabel.setText( Cashdesk.getLabelMap().get( "purchaseprice" ) );

    }

    /**
     * A true connection status gives green online text, and a false one gives red offline text
     * with the bundled offline image.
     */
    private void initializeHeader()
    {
        if( Cashdesk.isConnectionStatus() )
        {
            onlineStatusLabel.setText( Cashdesk.getLabelMap().get( "cashdeskonline" ) );
            onlineStatusLabel.setTextFill( Color.GREEN );
            // Reuses the connection image of the controller registered under this exact key; if no
            // controller is registered there, the bundled net image is loaded instead.
            CashdeskScreenController offlineScreenController =
                (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap()
                    .get( "OfflineScrrenController" );
            if( offlineScreenController != null )
            {
                connectionImageView.setImage( offlineScreenController.getConnectionImage() );
            }
            else
            {
                connectionImageView.setImage( new Image( this.getClass().getResource( "/images/net.jpg" ).toString() ) );
            }

        }
        else
        {
            onlineStatusLabel.setText( Cashdesk.getLabelMap().get( "cashdeskoffline" ) );
            onlineStatusLabel.setTextFill( Color.RED );
            connectionImageView.setImage( new Image( this.getClass().getResource( "/images/offlineImage.jpg" )
                .toString() ) );
        }
    }

    public void closeCashdesk()
    {
        Cashdesk.getInstance().closeCashdesk();
    }

    /**
     * Removes this dialog's controller entry from the shared map before closing the modal stage.
     */
    public void closeDialog()
    {

        Cashdesk.getInstance().getControllerInstanceMap().remove( "LearnArticleScreenController" );
        Cashdesk.getModelPanelStage().close();
    }

    /**
     * Checks all five required fields instead of stopping at the first empty one, so every null or
     * blank field is outlined red at once. For example, a product code of "  " and an empty VAT
     * both turn red and the method returns false. The red border is reset only by each field's
     * focus listener when the field gains focus again.
     */
    private boolean validateRequiredFields()
    {
        clearErrorMessage();
        boolean isValid = true;
        if( productCodeValueTextField.getText() == null || productCodeValueTextField.getText().trim().equals( "" ) )
        {
            productCodeValueTextField.setStyle( "-fx-border-color:red;" );
            isValid = false;
        }
        if( articleNameValueTextArea.getText() == null || articleNameValueTextArea.getText().trim().equals( "" ) )
        {
            articleNameValueTextArea.setStyle( "-fx-border-color:red;" );
            isValid = false;
        }
        if( salesPriceValueTextField.getText() == null || salesPriceValueTextField.getText().trim().equals( "" ) )
        {
            salesPriceValueTextField.setStyle( "-fx-border-color:red;" );
            isValid = false;
        }

        if( purchasePriceTextField.getText() == null || purchasePriceTextField.getText().trim().equals( "" ) )
        {
            purchasePriceTextField.setStyle( "-fx-border-color:red;" );
            isValid = false;
        }

        if( vatValueTextField.getText() == null || vatValueTextField.getText().trim().equals( "" ) )
        {
            vatValueTextField.setStyle( "-fx-border-color:red;" );
            isValid = false;
        }
        if( !isValid )
        {
            errorMessageLabel.setText( Cashdesk.getLabelMap().get( "filloutreqfields" ) );
        }
        else
        {
            errorMessageLabel.setText( "" );
        }
        return isValid;
    }

    /**
     * Each number has its commas turned into dots before parsing, so "12,5" becomes 12.5. An empty
     * field keeps the default 0. All three fields are attempted even after one fails, so every bad
     * value is marked at once.
     */
    public boolean saveLearnArticle()
    {
        boolean isValid = true;
        LearnArticle learnArticle = new LearnArticle();
        Double salesPrice = 0d;
        Double vat = 0d;
        Double purchasePrice = 0d;
        String value = salesPriceValueTextField.getText().trim();
        if( value != null && !value.equals( "" ) )
        {
            // The typed-character filter allows several commas, so "1,2,3" becomes "1.2.3";
            // Double.valueOf rejects that, and the catch below handles it.
            value = value.replace( ",", "." );
            try
            {
                salesPrice = Double.valueOf( value );
            }
            catch( NumberFormatException e )
            {
                // A failed parse blocks the save, outlines the field red and sets a tooltip
                // holding the raw text; the field's focus listener clears both when the field
                // gains focus again.
                isValid = false;
                salesPriceValueTextField.setStyle( "-fx-border-color:red;" );
                salesPriceValueTextField.setTooltip( new Tooltip( salesPriceValueTextField.getText() + " "
                    + Cashdesk.getLabelMap().get( "isnotvalidnumber" ) ) );
            }
        }
        value = vatValueTextField.getText().trim();
        if( value != null && !value.equals( "" ) )
        {
            value = value.replace( ",", "." );
            try
            {
                vat = Double.valueOf( value );
            }
            catch( NumberFormatException e )
            {
                isValid = false;
                vatValueTextField.setStyle( "-fx-border-color:red;" );
                vatValueTextField.setTooltip( new Tooltip( vatValueTextField.getText() + " "
                    + Cashdesk.getLabelMap().get( "isnotvalidnumber" ) ) );
            }
        }
        value = purchasePriceTextField.getText().trim();
        if( value != null && !value.equals( "" ) )
        {
            value = value.replace( ",", "." );
            try
            {
                purchasePrice = Double.valueOf( value );
            }
            catch( NumberFormatException e )
            {
                isValid = false;
                purchasePriceTextField.setStyle( "-fx-border-color:red;" );
                purchasePriceTextField.setTooltip( new Tooltip( purchasePriceTextField.getText() + " "
                    + Cashdesk.getLabelMap().get( "isnotvalidnumber" ) ) );
            }
        }
        // The EAN, name and category are set on every call, but the article is only stored when
        // all three numbers parsed.
        learnArticle.setEan( productCodeValueTextField.getText() );
        learnArticle.setArticleName( articleNameValueTextArea.getText().trim() );
        if( selectedCategory != null )
        {
            learnArticle.setCategoryKey( selectedCategory.getCategorykey() );
        }
        if( isValid )
        {
            learnArticle.setSalesPrice( salesPrice );
            learnArticle.setVat( vat );
            learnArticle.setPurchasePrice( purchasePrice );
            // The id returned by saveLearnedArticle is set on the article before the CSV write and
            // before the optional cashdesk save, so both steps receive it.
            Long id = articleService.saveLearnedArticle( learnArticle );
            learnArticle.setId( id );
            articleService.writeLearnArticleToCsvFile( learnArticle );
            if( cashdeskService.checkConnectivity() ) {
                articleService.saveLearnedArticleAsCashdeskArticle( learnArticle );
            }
            logger.info( "Article is saved" );
        }
        return isValid;
    }

    /**
     * A fresh dialog is opened only when the current one saved and closed; on failure the current
     * dialog stays open with its error markings.
     */
    public void saveAndOpenAnotherArticle()
    {
        if( saveAndClose() )
        {
            Cashdesk.getInstance().createDialogueBox( "LearnArticleDialog.fxml" );
        }
    }

    /**
     * Returns false at the first failing step: a duplicate or rejected EAN (which may show a
     * message dialog), then empty required fields, then unparsable numbers. The dialog closes only
     * after a successful save.
     */
    public boolean saveAndClose()
    {
        boolean returnValue = true;
        if( validateEan() )
        {
            if( validateRequiredFields() )
            {
                returnValue = saveLearnArticle();
                if( returnValue )
                    closeDialog();
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
        return returnValue;
    }

    /**
     * Method for defining event handlers and listeners for various input fields.
     */

    public void initializeInputFields()
    {
        // ChangeListener passes the previous value first and the new value second, so this branch
        // runs when the field gains focus and resets the border that validation may have set.
        productCodeValueTextField.focusedProperty().addListener( new ChangeListener<Boolean>()
        {
            @Override
            public void changed( ObservableValue<? extends Boolean> ov, Boolean lostFocus, Boolean getFocus )
            {
                if( !lostFocus && getFocus )
                {
                    productCodeValueTextField.setStyle( "-fx-border-color:#d6d6d6;" );
                    clearErrorMessage();
                }
            }
        } );

        // Enter or Tab runs the EAN check and ignores its result, so a duplicate only produces the
        // message dialog; focus then moves to the name area either way.
        productCodeValueTextField.setOnKeyPressed( new EventHandler<KeyEvent>()
        {
            public void handle( KeyEvent event )
            {
                if( event.getCode() == KeyCode.ENTER || event.getCode() == KeyCode.TAB )
                {
                    validateEan();
                    articleNameValueTextArea.requestFocus();
                }
            }
        } );

        // An unconsumed Tab in a TextArea would insert a tab character, so the filter consumes it
        // and moves focus to the sales price instead.
        articleNameValueTextArea.addEventFilter( KeyEvent.KEY_PRESSED, new EventHandler<KeyEvent>()
        {
            @Override
            public void handle( KeyEvent inputevent )
            {
                if( inputevent.getCode() == KeyCode.TAB )
                {
                    salesPriceValueTextField.requestFocus();
                    inputevent.consume();
                }
            }
        } );

        articleNameValueTextArea.focusedProperty().addListener( new ChangeListener<Boolean>()
        {
            @Override
            public void changed( ObservableValue<? extends Boolean> ov, Boolean lostFocus, Boolean getFocus )
            {
                if( getFocus )
                {
                    articleNameValueTextArea.setStyle( "-fx-border-color:#d6d6d6;" );
                    clearErrorMessage();
                }
            }
        } );
        // Losing focus in any way copies the sales price into the purchase price and moves focus
        // there through copySalesPriceToPurchasePrice.
        salesPriceValueTextField.focusedProperty().addListener( new ChangeListener<Boolean>()
        {
            @Override
            public void changed( ObservableValue<? extends Boolean> ov, Boolean lostFocus, Boolean getFocus )
            {
                if( getFocus )
                {
                    salesPriceValueTextField.setStyle( "-fx-border-color:#d6d6d6;" );
                    salesPriceValueTextField.setTooltip( null );
                    clearErrorMessage();
                }
                else
                {
                    copySalesPriceToPurchasePrice();
                }
            }
        } );

        purchasePriceTextField.focusedProperty().addListener( new ChangeListener<Boolean>()
        {
            @Override
            public void changed( ObservableValue<? extends Boolean> ov, Boolean lostFocus, Boolean getFocus )
            {
                if( getFocus )
                {
                    purchasePriceTextField.setStyle( "-fx-border-color:#d6d6d6;" );
                    purchasePriceTextField.setTooltip( null );
                    // On every focus gain, this field's text is replaced with the current sales
                    // price, so a purchase price that differs must be typed after the field is
                    // focused.
                    purchasePriceTextField.setText( salesPriceValueTextField.getText() );
                    clearErrorMessage();
                }
            }
        } );
        // The Tab event is not consumed, so the focus move to VAT is deferred with runLater and
        // applied after the key event has been fully handled.
        purchasePriceTextField.addEventFilter( KeyEvent.KEY_PRESSED, new EventHandler<KeyEvent>()
        {
            @Override
            public void handle( KeyEvent inputevent )
            {
                if( inputevent.getCode() == KeyCode.TAB )
                {
                    Platform.runLater( new Runnable()
                    {
                        public void run()
                        {
                            vatValueTextField.requestFocus();
                        }
                    } );
                }
            }
        } );
        // Enter in the sales price triggers the same copy-and-focus step as losing focus does.
        salesPriceValueTextField.addEventFilter( KeyEvent.KEY_PRESSED, new EventHandler<KeyEvent>()
        {
            @Override
            public void handle( KeyEvent inputevent )
            {
                if( inputevent.getCode() == KeyCode.ENTER )
                {
                    copySalesPriceToPurchasePrice();
                }
            }
        } );

        // Tab from VAT moves focus to the category button, deferred for the same reason as the
        // purchase price Tab handler.
        vatValueTextField.addEventFilter( KeyEvent.KEY_PRESSED, new EventHandler<KeyEvent>()
        {
            @Override
            public void handle( KeyEvent inputevent )
            {
                if( inputevent.getCode() == KeyCode.TAB )
                {
                    Platform.runLater( new Runnable()
                    {
                        public void run()
                        {
                            openCategoriesButton.requestFocus();
                        }
                    } );
                }
            }
        } );

        vatValueTextField.focusedProperty().addListener( new ChangeListener<Boolean>()
        {
            @Override
            public void changed( ObservableValue<? extends Boolean> ov, Boolean lostFocus, Boolean getFocus )
            {
                if( getFocus )
                {
                    vatValueTextField.setStyle( "-fx-border-color:#d6d6d6;" );
                    vatValueTextField.setTooltip( null );
                    clearErrorMessage();
                }
            }
        } );

        // Consumes any typed character that is not a single digit or a comma, and any character
        // once the text reaches SALES_PRICE_LENGTH. For example, "1234567890," is 11 characters,
        // so the next digit is dropped. The length check ignores any selection, so typing over
        // selected text in a full field is also blocked. Dots are rejected, so decimals use a
        // comma, which saveLearnArticle turns into a dot.
        salesPriceValueTextField.addEventFilter( KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>()
        {
            @Override
            public void handle( KeyEvent inputevent )
            {
                if( ( !inputevent.getCharacter().matches( "\\d" ) && !inputevent.getCharacter().matches( "," ) )
                    || ( salesPriceValueTextField.getText() != null && salesPriceValueTextField.getText().length() >= SALES_PRICE_LENGTH ) )
                {
                    inputevent.consume();
                }
            }
        } );
        // Same digit-or-comma rule and the same 11-character cap as the sales price field.
        purchasePriceTextField.addEventFilter( KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>()
        {
            @Override
            public void handle( KeyEvent inputevent )
            {
                if( ( !inputevent.getCharacter().matches( "\\d" ) && !inputevent.getCharacter().matches( "," ) )
                    || ( purchasePriceTextField.getText() != null && purchasePriceTextField.getText().length() >= SALES_PRICE_LENGTH ) )
                {
                    inputevent.consume();
                }
            }
        } );
        // Same digit-or-comma rule, capped at VAT_LENGTH characters.
        vatValueTextField.addEventFilter( KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>()
        {
            @Override
            public void handle( KeyEvent inputevent )
            {
                if( ( !inputevent.getCharacter().matches( "\\d" ) && !inputevent.getCharacter().matches( "," ) )
                    || ( vatValueTextField.getText() != null && vatValueTextField.getText().length() >= VAT_LENGTH ) )
                {
                    inputevent.consume();
                }
            }
        } );
    }

    public void focusProductCodeField()
    {
        productCodeValueTextField.requestFocus();
    }

    public void displaySelectCategoryDialog()
    {
        Cashdesk.getInstance().createChildDialogueBox( "LearnArticleCategoryDisplayScreen.fxml" );
    }

    /**
     * Shows the category name once setSelectedCategory has supplied one; with null, the label
     * keeps its previous text.
     */
    public void displaySelectedCategory()
    {
        logger.info( "Selected Category is " + selectedCategory );
        if( selectedCategory != null )
        {
            selectedCategoryLabel.setText( selectedCategory.getCategoryName() );
            logger.info( "Selected Category from label is " + selectedCategoryLabel.getText() );
        }
    }

    public void clearErrorMessage()
    {
        errorMessageLabel.setText( "" );
    }

    public void displayWebcamAccessConfirmationDialog()
    {
        Cashdesk.getInstance().createChildDialogueBox( "WebcamConfirmationDialog.fxml" );
    }

    /**
     * Returns the raw, untrimmed field text.
     */
    public String getEan()
    {
        return productCodeValueTextField.getText();
    }

    public void displayImagePathLabel()
    {
        imagePathLabel.setText( Cashdesk.getLabelMap().get( "image" ) + " "
            + Cashdesk.getLabelMap().get( "wasuploadedsuccessfully" ) );
    }

    public void clearImagePathLabel()
    {
        imagePathLabel.setText( "" );
    }

    /**
     * Swaps the webcam button for the delete button at the top of webcamVbox and shows the upload
     * message; the delete button's action reverses this swap.
     */
    public void takeSnapshot()
    {
        webcamVbox.getChildren().remove( webcamAndSnapShotButton );
        webcamVbox.getChildren().add( 0,
            deleteSnapshotButton );
        displayImagePathLabel();
    }

    /**
     * Must run after FXML injection, because it copies webcamAndSnapShotButton's preferred size so
     * the two swapped buttons occupy the same space.
     */
    public void initializeDeleteSnapshotButton()
    {
        deleteSnapshotButton = new Button( Cashdesk.getLabelMap().get( "deletesnapshot" ) );
        deleteSnapshotButton.getStyleClass().add( "newButton" );
        deleteSnapshotButton.setPrefHeight( webcamAndSnapShotButton.getPrefHeight() );
        deleteSnapshotButton.setPrefWidth( webcamAndSnapShotButton.getPrefWidth() );
        deleteSnapshotButton.setGraphic( new ImageView( new Image( this.getClass()
            .getResource( "/images/deletePosIcon.png" )
            .toString() ) ) );
        deleteSnapshotButton.setOnAction( new EventHandler<ActionEvent>()
        {

            @Override
            public void handle( ActionEvent event )
            {
                // Undoes takeSnapshot: removes the delete button, clears the message, puts the
                // webcam button back at index 0 and deletes the snapshot file.
                webcamVbox.getChildren().remove( deleteSnapshotButton );
                clearImagePathLabel();
                webcamVbox.getChildren().add( 0, webcamAndSnapShotButton );
                removeProductFile();
            }

        } );
    }

    /**
     * Uses a fixed relative path, which java.io.File resolves against the process working
     * directory. If the file is missing nothing happens, and a failed delete is only logged.
     */
    public void removeProductFile()
    {
        File file = new File( "data/images/learnarticles/" + "product.png" );
        if( file.exists() )
        {
            boolean isDeleted = file.delete();
            if( !isDeleted )
            {
                logger.info( "File could not be deleted" );
            }

        }
    }

    /**
     * Looks up the trimmed product code. If an article with that EAN is found, a message dialog is
     * shown and false is returned; no match returns true, and a failing outer guard returns false
     * without any lookup.
     */
    private boolean validateEan()
    {
        if( productCodeValueTextField.getText() != null && !productCodeLabel.getText().trim().equals( "" ) )
        {
            LearnArticle learnArticle = articleService.getLearnArticleByEan( productCodeValueTextField.getText()
                .trim() );
            if( learnArticle != null )
            {
                Cashdesk.getInstance()
                    .createChildMessageDialogue( Cashdesk.getLabelMap().get( "enteredeanexists" ) );
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * The text is copied immediately, while the focus request runs later through runLater. When
     * purchasePriceTextField then gains focus, its own listener copies the sales price again.
     */
    private void copySalesPriceToPurchasePrice()
    {
        Platform.runLater( new Runnable()
        {
            public void run()
            {
                purchasePriceTextField.requestFocus();
            }
        } );
        purchasePriceTextField.setText( salesPriceValueTextField.getText() );
    }
}
