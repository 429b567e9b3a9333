/*
 * Runs the topup screen of the cashdesk. It shows content card articles in a paged grid of
 * six-tile rows, a category tree and a favourites strip, and opens a pin print quantity box or a
 * direct topup phone panel when a tile is clicked. Category clicks, searches and favourite changes
 * replace articlesForPaging and call createPagination, which rebuilds the grid through createPage
 * and createArticleVBox. A quantity button or doDirectTopup fills the static product, quantity and
 * msisdn fields and starts a TopupReservationTask on a new thread, while reservePinPrint1 and
 * reserveDirectTopup1 gather tans in the static tanNumbermap and count failures. The task's
 * message listener then hands the product and tans to the cashdesk screen controller.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdesk.exception.TopupException;
import com.talveto.cashdesk.model.T_UserFavArticle;
import com.talveto.cashdesk.topup.dataobject.ContentReservation;
import com.talveto.cashdesk.topup.dataobject.TopupRequestParams;
import com.talveto.cashdesk.topup.dataobject.XtrcReservation;
import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdesk.util.TopupUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.Product;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.services.TopupService;
import com.talveto.cashdeskui.util.Constants;
import com.talveto.cashdeskui.util.TopupReservationTask;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;
import com.talveto.common.dataobject.cashdesk.Country;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.Pagination;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.control.Tooltip;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.util.Callback;

import org.apache.log4j.Logger;

public class TopupScreenController implements Initializable {

    /**
     * Number of pins to reserve. The quantity buttons set it, reservePinPrint1 lowers it by one
     * per failed unit, and reserveDirectTopup1 forces it to 1.
     */
    private static Integer quantity;
    /**
     * Position row built from the selected article before a reservation starts; after pin print
     * reservations its quantity is overwritten with the count that succeeded.
     */
    private static Product product;
    /**
     * Article of the tile clicked last; both reservation methods read its product id, charge
     * amount and ID from here.
     */
    private static DistribArticle selectedCashdeskArticle;
    /**
     * Full number for a direct topup: the country prefix text followed by the confirm field's
     * digits.
     */
    private static String msisdn;
    private static List<Country> articleCountries;
    /**
     * Failures in the last reservation run; reset to 0 at the start of each run and read by the
     * completion listeners.
     */
    private static Integer failedReservation;
    private static Map<Long, List<String>> tanNumbermap; // The list of tan numbers for repeated reservations of articles
    private static Logger logger = Logger.getLogger(TopupScreenController.class);
    /**
     * isFavorite and isArticle record whether the open dialog came from the favourites strip or
     * the grid, so the close handlers know whether to detach the overlay or remove the inline box.
     */
    private static boolean isFavorite;
    private static boolean isArticle;
    /**
     * isPinPrint and isDirect tell remoVeTopupDialogHBox which inline node, the quantity box or
     * the phone panel, currently sits in currentParentVBox.
     */
    private static boolean isPinPrint;
    private static boolean isDirect;
    @FXML
    private Label connectionStatusLabel;
    @FXML
    private Button closeButton;
    @FXML
    private Label contentCardProductLabel;
    @FXML
    private Label searchLabel;
    @FXML
    private VBox categoryVbox;
    @FXML
    private TextField searchTextField;
    @FXML
    private Button goButton;
    @FXML
    private HBox favoriteHBox;
    @FXML
    private Label completepcLabel;
    @FXML
    private StackPane contentStackpane;
    @FXML
    private HBox directTopupHBox;
    @FXML
    private TextField countryCodeTextField;
    @FXML
    private Label chargeToLabel;
    @FXML
    private Label sampleLabel;
    @FXML
    private Label confirmLabel;
    @FXML
    private TextField cellNoTextField;
    @FXML
    private TextField confirmCellNoTextField;
    @FXML
    private Button key1;
    @FXML
    private Button key2;
    @FXML
    private Button key3;
    @FXML
    private Button key4;
    @FXML
    private Button key5;
    @FXML
    private Button key6;
    @FXML
    private Button key7;
    @FXML
    private Button key8;
    @FXML
    private Button key9;
    @FXML
    private Button key0;
    @FXML
    private Button keyBackspace;
    @FXML
    private Button doneButton;
    @FXML
    private TitledPane favoriteTitlePane;
    @FXML
    private Button closeDirectTopupPanelButton;
    @FXML
    private ComboBox<Country> countryCodeCombo;
    @FXML
    private VBox articleVbox;
    @FXML
    private StackPane favStackPane;
    @FXML
    private HBox newQuantityHBox;
    @FXML
    private Button fquantityButton1x;
    @FXML
    private Button fquantityButton2x;
    @FXML
    private Button fquantityButton3x;
    @FXML
    private Button fquantityButton4x;
    @FXML
    private Button fquantityButton5x;
    @FXML
    private Button fquantityButton6x;
    @FXML
    private Button fquantityButtonMore;
    @FXML
    private Button closeQuantityBoxButton;
    @FXML
    private StackPane dialogStackpane;
    @FXML
    private StackPane outerStackpane;
    /**
     * When true, initializeCategoeyVBox puts the 'show all categories' link above the tree; a
     * search with hits sets it, and the link or a search without hits clears it.
     */
    private boolean showAllCatrgories = false;
    /**
     * Single overlay button stacked over the clicked tile to mark it; since there is one instance
     * it moves from tile to tile.
     */
    private Button button1x;
    private TopupService topupService;
    private List<DistribArticle> favoriteArticles;
    private List<DistribArticle> contentcardArticles;
    private Image greyStar;
    private Image yellowStar;
    private String loggedInUser;
    private CashdeskService cashdeskService;
    /**
     * Child position in currentParentVBox where an inline dialog was inserted, or -1 when none is
     * shown; remoVeTopupDialogHBox treats -1 as nothing to remove.
     */
    private Integer currentQuantityIndex = -1;
    private boolean isDirectTopupScreen = false; // True if Direct Topup Section is Shown False other

    /**
     * Routes the on-screen keypad: true sends digits and backspace to the confirm field, false to
     * the first cell field.
     */
    private boolean isConfirmTextFieldFocused = false;
    private Pagination pagination;
    private Pagination favPagination;
    private Integer favPageCount;
    /**
     * Starts as all content card articles and is reassigned by category, tree, favourite and
     * search handlers right before createPagination reads it.
     */
    private List<DistribArticle> articlesForPaging; // The Articles Which are used for creating the pagination
    private Map<Long, List<CategoryTree>> categoryMap;
    private List<Country> countries;
    private ChangeListener<Object> countryComboListener;
    private List<DistribArticle> searchedArticles;
    /**
     * Search tree items keyed by child category id; populateSearchedCategories renews it for each
     * search so no item from an earlier result tree is reused.
     */
    private Map<Long, TreeItem> searchedcategoryTreeViewMap = new HashMap<Long, TreeItem>();
    /**
     * Rows of six tiles per grid page: 2 while favourites are expanded and 3 when collapsed,
     * giving 12 or 18 tiles per page.
     */
    private int itemsPerPage = 0;
    private TreeItem<CategoryTree> rootItem;
    private TreeView<CategoryTree> categoryTreeView;
    /**
     * Level 1 tree items keyed by child category id, filled by createParentCategoryTree and
     * checked first when a deeper category looks for its parent.
     */
    private Map<Long, TreeItem> parentCategorytreeMap;
    /**
     * Tree items below level 1 keyed by child category id; renewed by initializeCategoeyVBox so
     * each rebuild starts without items of the old tree.
     */
    private Map<Long, TreeItem> categoryTreeViewMap;
    private List<CategoryTree> allCategories;
    private List<CategoryTree> parentCategories;
    /**
     * Search hits grouped by category id; it supplies the counts in the searched tree and the
     * articles paged when a searched category is selected.
     */
    private Map<Long, List<DistribArticle>> searchedCategoryArticleMap;
    /**
     * Folder, relative to the working directory, holding one <article ID>.png per tile.
     */
    private String imagePath = "data/images/articles";
    /**
     * Page VBox that holds the inline dialog, paired with currentQuantityIndex.
     */
    private VBox currentParentVBox;
    /**
     * Tile StackPane that currently carries button1x, so the close handlers can lift the marker
     * off again.
     */
    private StackPane parentStackPane;
    private Image childCategoryImage;
    private Image expandedCategoryImage;
    private Image collapsedCategoryImage;
    
    /**
     * 
     * The Method is used to get the number of failed pin print reservations
     */
    public static Integer getFailedReservation() {
        return failedReservation;
    }

    /**
     * Sets the number of total failed tan number reservations
     *
     * @param aFailedReservation
     *
     */
    public static void setFailedReservation(Integer aFailedReservation) {
        failedReservation = aFailedReservation;
    }

    /**
     * Gets the list of tan numbers stored for the reserved articles
     *
     * @return
     */
    public static Map<Long, List<String>> getTanNumbermap() {
        return tanNumbermap;
    }

    /**
     * Sets the List of tan numbers for the pin print reservations using the
     * quantity of articles purchased
     *
     * @param aTanNumbermap
     *
     */
    public static void setTanNumbermap(Map<Long, List<String>> aTanNumbermap) {
        tanNumbermap = aTanNumbermap;
    }

    
    /**
     * Gets the content card article for which topup request is to be sent
     *
     */
    public static DistribArticle getSelectedCashdeskArticle() {
        return selectedCashdeskArticle;
    }

    public static void setSelectedCashdeskArticle(DistribArticle aSelectedCashdeskArticle) {
        selectedCashdeskArticle = aSelectedCashdeskArticle;
    }

    
    /**
     * Gets the phone number for topup for which direct topup request has to be
     * send
     *
     */
    public static String getMsisdn() {
        return msisdn;
    }

    /**
     * Sets the phone number for direct topup request
     *
     *
     */
    public static void setMsisdn(String msisdn) {
        TopupScreenController.msisdn = msisdn;
    }

   
    /**
     * The field is used to set the quantity of the topup articles
     * According to the quantity of pin print the topup Requests have to be send
     * That many number of times
     *
     */
    public static Integer getQuantity() {
        return quantity;
    }

    public static void setQuantity(Integer quantity) {
        TopupScreenController.quantity = quantity;
    }

   
    /**
     * The Field Product is used to store the Product Object.This is required
     * for adding the purchased topup article in the position list.In both
     * Topoup Scenarios we need to store the topup article in the product object
     * to add it to the cashdesk position List
     *
     */
    public static Product getProduct() {
        return product;
    }

    public static void setProduct(Product aProduct) {
        product = aProduct;
    }

    /**
     * The filed is used to set the list of countries for the topup article for
     * which direct topup request has to be send
     *
     */
    public static List<Country> getArticleCountries() {
        return articleCountries;
    }

    public static void setArticleCountries(List<Country> aArticleCountries) {
        articleCountries = aArticleCountries;
    }

   
    /**
     * @param url
     * @param rb Create and load initial data for cashdesk GUI
     *
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Tree icons: the folder icon marks categories without children, the expanded and
        // collapsed icons mark categories that have them.
        childCategoryImage = new Image(getClass().getResource("/images/categoryFolderIcon.png").toString());
        expandedCategoryImage = new Image(getClass().getResource("/images/categoryIconExpanded.png").toString());
        collapsedCategoryImage = new Image(getClass().getResource("/images/categoryIconCollapsed.png").toString());
        parentCategorytreeMap = new HashMap();
        categoryTreeViewMap = new HashMap();
        parentCategories = new LinkedList();
        topupService = new TopupService();
        cashdeskService = new CashdeskService();
        loggedInUser = Cashdesk.getLoggedInUserObject().getUserName();
        favoriteArticles = Cashdesk.getFavArticles();
        allCategories = Cashdesk.getTopupArticleCategories();// Get All the Categories for the Contentcard Topup Articles
        if (favoriteArticles == null) {
            favoriteArticles = new LinkedList();
        }
        itemsPerPage = 2;  // Created for showing All favourite articles when it is expanded
        contentcardArticles = Cashdesk.getContentCardArticles();
        greyStar = new Image(getClass().getResource("/images/favIconGrey.png").toString());
        yellowStar = new Image(getClass().getResource("/images/favIconYellow.png").toString());
        articlesForPaging = contentcardArticles;
        countries = topupService.getCountries();
        // Only categories at level 1 become top items of the tree; null entries and entries
        // without a level are skipped.
        if (allCategories != null && allCategories.size() > 0) {
            for (CategoryTree categoryTree : allCategories) {
                if (categoryTree != null && categoryTree.getLevel() != null && categoryTree.getLevel() == 1) {
                    // Create a separate list of categories which are at parent level  and store it in a list which will
                    //  be used later later for creating category tree
                    parentCategories.add(categoryTree);
                }
            }
        }
        // The overlay for favourite dialogs is detached at start and reattached only when a
        // favourite tile is clicked.
        outerStackpane.getChildren().remove(dialogStackpane);
        countries = getArticleCountries();
        initializeCountryCombo();
        initializeKeyboard();
        initializeSearchSection();
        initializeQuantity1Button();
        initializeKeyboard();
        // The phone panel from the FXML leaves the content area; later it is inserted inline below
        // a grid row or placed in the favourites overlay.
        removeDirectTopupDialog();
        initializeLabels();
        initializeCategoeyVBox();
        initializeHeightProperties();
        initializeFavoriteTitlePane();
        // Runs last because it reads itemsPerPage and articlesForPaging, which
        // initializeFavoriteTitlePane can change through the expanded listener when favourites
        // start collapsed.
        createPagination();
    }

    /**
     *
     * Initialize the labels for the Screen
     */
    public void initializeLabels() {
        // Every visible text is taken from the shared label map by key.
        connectionStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskonline"));
        closeButton.setText(Cashdesk.getLabelMap().get("close"));
        contentCardProductLabel.setText(Cashdesk.getLabelMap().get("contentcardproductcatalog"));
        searchLabel.setText(Cashdesk.getLabelMap().get("search"));
        searchTextField.setPromptText(Cashdesk.getLabelMap().get("searchforproductname"));
        goButton.setText(Cashdesk.getLabelMap().get("go"));
        completepcLabel.setText(Cashdesk.getLabelMap().get("completeproductcatalogue"));
        chargeToLabel.setText(Cashdesk.getLabelMap().get("chargeto"));
        sampleLabel.setText(Cashdesk.getLabelMap().get("sample"));
        confirmLabel.setText(Cashdesk.getLabelMap().get("pleaseconfirmphonenumber"));
        doneButton.setText(Cashdesk.getLabelMap().get("done"));
    }

    /**
     * Creates the empty Favourites HBox with depictive message
     */
    public HBox createFavouriteHbox() {
        // Placeholder shown when the user has no favourites: an italic grey message, the grey star
        // and a '>' marker.
        logger.info("in createFavouriteHbox");
        HBox hBox = new HBox();
        Label label = new Label();
        label.setText(Cashdesk.getLabelMap().get("favouritemessage"));
        label.setStyle("-fx-font-style: italic;");
        label.setTextFill(Color.GRAY);
        ImageView imageView = new ImageView(greyStar);
        Label endLabel = new Label();
        endLabel.setText(">");
        endLabel.setStyle("-fx-font-style: italic;");
        endLabel.setTextFill(Color.GRAY);
        hBox.getChildren().addAll(label, imageView, endLabel);
        return hBox;
    }

    /**
     * Populates the Favorite HBox with Favorite Articles
     */
    public void initializeFavoriteHBox() {
        // Cleared first so removed favourites do not linger; with no favourites the placeholder
        // row takes their place.
        favoriteHBox.getChildren().clear();
        if (favoriteArticles != null && favoriteArticles.size() > 0) { // Get Articles from the list
            for (DistribArticle distribArticle : favoriteArticles) {
                // Create a Vertical Vbox for storing the favorite article
                favoriteHBox.getChildren().add(createFavoriteArticleVBox(distribArticle)); // Add the vertical Vbox to the HBox
            }
        } else {
            favoriteHBox.getChildren().add(createFavouriteHbox());
        }
    }

    /**
     * Creates a Vvox with Imageview for each article. Also associating the same
     * imageview with the click event
     */
    public VBox createArticleVBox(final DistribArticle distribArticle, final int index, final VBox vBox) {
        // Tile layout: a StackPane holding the image box, so button1x can be stacked on it, above
        // a row with the favourite star, the formatted charge amount and the euro sign.
        VBox vbox = new VBox();
        // The file is <imagePath>/<article ID>.png; a missing file is logged and the tile keeps an
        // empty ImageView of the same 85x85 size.
        File file = new File(imagePath + "/" + distribArticle.getID() + ".png");
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException ex) {
            logger.error(ex.getMessage(), ex);
            fileInputStream = null;
        }
        logger.info("In create ArticleVBox " + distribArticle);
        final HBox imageViewHbox = new HBox();
        imageViewHbox.getStyleClass().add("imageviewhbox");
        final ImageView imageView = new ImageView();
        if (fileInputStream != null) {
            Image image = new Image(fileInputStream);
            imageView.setImage(image);
            try {
                // The stream is closed once the Image has been built from it.
                fileInputStream.close();
            } catch (IOException ex) {
                logger.error(ex.getMessage(), ex);
            }
        }
        imageView.setFitHeight(85);
        imageView.setFitWidth(85);
        HBox hBox = new HBox();
        final StackPane stackPane = new StackPane();
        final ImageView favoriteImage = new ImageView(greyStar);
        // The star colour follows membership in the in-memory favourites list, tested with
        // List.contains and therefore with DistribArticle equality.
        if (favoriteArticles != null && favoriteArticles.contains(distribArticle)) {
            favoriteImage.setImage(yellowStar);
        } else {
            favoriteImage.setImage(greyStar);
        }
        favoriteImage.setOnMouseClicked(new EventHandler<MouseEvent>() { // Event for add and removal of articles through addition and removal
            //from the  favorites
            @Override
            public void handle(MouseEvent t) {
                initFavImageMouseClickForArticle(distribArticle, favoriteImage);
            }
        });
        imageViewHbox.setOnMouseClicked(new EventHandler<MouseEvent>() { // Event for dynamic addition and removal of topup dialog box
            //for the article
            @Override
            public void handle(MouseEvent t) {
                // index is the tile's 1-based row number within the page VBox, so the dialog lands
                // directly below that row.
                initImageMouseClickForArticle(distribArticle, stackPane, index, vBox);
            }
        });
        imageViewHbox.getChildren().add(imageView);
        imageViewHbox.setPrefHeight(100);
        imageViewHbox.setPrefWidth(100);
        imageViewHbox.setAlignment(Pos.CENTER);
        stackPane.getChildren().add(imageViewHbox);
        Label amountLabel = new Label();
        amountLabel.setAlignment(Pos.CENTER);
        if (distribArticle.getCHARGE_AMOUNT() != null) {
            // A missing charge amount is shown as 0 in the German number format.
            amountLabel.setText(CommonUtil.getGermanDecimalFormat().format(distribArticle.getCHARGE_AMOUNT()));
        } else {
            amountLabel.setText(CommonUtil.getGermanDecimalFormat().format(new Double(0)));
        }
        Label currencySymbolLabel = new Label();
        currencySymbolLabel.setText(CommonUtil.getEuroCurencySymbol());
        hBox.setSpacing(20);
        hBox.setAlignment(Pos.CENTER);
        hBox.getChildren().addAll(favoriteImage, amountLabel, currencySymbolLabel);
        vbox.getChildren().addAll(stackPane, hBox);
        return vbox;
    }
        /**
         * Detaches the phone panel without clearing its fields or the isDirectTopupScreen flag.
         */
        public void remocveDirectTopupHBox() {
        contentStackpane.getChildren().remove(directTopupHBox);
    }

    /**
     * Initialize the Quantity Button for the Pin Print Products
     */
    public void initializeQuantity1Button() {
        // Empty 100x100 button with a transparent fill and a green border, the same size as the
        // grid's image box, so stacking it on a tile outlines the selection.
        button1x = new Button("");
        button1x.setPrefHeight(100);
        button1x.setPrefWidth(100);
        button1x.getStyleClass().add("keyButton");
        button1x.setStyle("-fx-background-color: transparent;-fx-border-color:green;");
    }

    /**
     * Wires focus tracking and typing filters of both phone fields, the ten digit keys, backspace
     * and the close button of the phone panel.
     */
    public void initializeKeyboard() {
        initializePhoneNumberTextField();

        initializeKeyAction(key0, "0");
        initializeKeyAction(key1, "1");
        initializeKeyAction(key2, "2");
        initializeKeyAction(key3, "3");
        initializeKeyAction(key4, "4");
        initializeKeyAction(key5, "5");
        initializeKeyAction(key6, "6");
        initializeKeyAction(key7, "7");
        initializeKeyAction(key8, "8");
        initializeKeyAction(key9, "9");
        keyBackspace.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                // Backspace acts on the field that gained focus last; an empty field is left alone
                // so substring never gets a negative end. Example: '01715' becomes '0171'.
                if (isConfirmTextFieldFocused) {
                    if (confirmCellNoTextField.getText() != null
                            && !confirmCellNoTextField.getText().equals("")) {
                        confirmCellNoTextField.setText(confirmCellNoTextField.getText().substring(0, confirmCellNoTextField.getText().length() - 1));
                    }
                } else {
                    if (cellNoTextField.getText() != null && !cellNoTextField.getText().equals("")) {
                        cellNoTextField.setText(cellNoTextField.getText().substring(0, cellNoTextField.getText().length() - 1));
                    }
                }
            }
        });
        closeDirectTopupPanelButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                closeDirectTopupDialog();
            }
        });
    }

    public void initializeKeyAction(Button keyButton, final String digit) {
        keyButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {  //Adds the event on the Key to add the char typed in to the field
                // Digits go to the last focused field and stop at 12 characters, the same cap the
                // typing filters apply, and each accepted digit clears the error style class.
                // Example: '0171' plus key 5 gives '01715'.
                if (isConfirmTextFieldFocused) {
                    if (confirmCellNoTextField.getText() != null && confirmCellNoTextField.getText().length() < 12) {
                        confirmCellNoTextField.getStyleClass().remove("error");
                        confirmCellNoTextField.setText(confirmCellNoTextField.getText() + digit);
                    }
                } else {
                    if (cellNoTextField.getText() != null && cellNoTextField.getText().length() < 12) {
                        cellNoTextField.getStyleClass().remove("error");
                        cellNoTextField.setText(cellNoTextField.getText() + digit);
                    }
                }
            }
        });

    }

    public void initializePhoneNumberTextField() {
        confirmCellNoTextField.focusedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> ov, Boolean lostFocus, Boolean getFocus) {
                // Only gaining focus changes the flag, so it keeps pointing at the last focused
                // field after a click on a keypad button moves focus away.
                if (getFocus) {
                    isConfirmTextFieldFocused = true;
                }
            }
        });
        cellNoTextField.focusedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> ov, Boolean lostFocus, Boolean getFocus) {
                if (getFocus) {
                    isConfirmTextFieldFocused = false;
                }
            }
        });
        cellNoTextField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent inputevent) { // Listen to the field for the character typed in by the user
                cellNoTextField.getStyleClass().remove("error");
                // Consuming KEY_TYPED in an event filter stops the character before the TextField
                // handles it: anything that is not a single digit is dropped, and so is every key
                // once 12 characters are present.
                if (!inputevent.getCharacter().matches("\\d")
                        || (cellNoTextField.getText() != null && cellNoTextField.getText().length() >= 12)) {
                    inputevent.consume();
                }
            }
        });
        confirmCellNoTextField.addEventFilter(KeyEvent.KEY_TYPED, new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent inputevent) { // Listen to the field for the character typed in by the user
                confirmCellNoTextField.getStyleClass().remove("error");
                // Same digit-only, 12-character rule for the confirm field.
                if (!inputevent.getCharacter().matches("\\d")
                        || (confirmCellNoTextField.getText() != null && confirmCellNoTextField.getText().length() >= 12)) {
                    inputevent.consume();
                }
            }
        });

    }


    /**
     * Remove the article dialog from the cashdesk information section
     */
    public void removeDirectTopupDialog() {
        // Unconditional removal that leaves the field contents and isDirectTopupScreen unchanged.
        contentStackpane.getChildren().remove(directTopupHBox);
    }

    public void remoVeDirectTopupHBox() {
        // Guarded by the flag so fields are cleared and the panel removed only while it is shown;
        // addDirectTopupHBox() is the matching add.
        if (isDirectTopupScreen) {
            cellNoTextField.clear();
            confirmCellNoTextField.clear();
            contentStackpane.getChildren().remove(directTopupHBox);
            isDirectTopupScreen = false;
        }
    }

    public void addDirectTopupHBox() {
        // The flag keeps the panel from being added twice, which JavaFX rejects as a duplicate
        // child.
        if (!isDirectTopupScreen) {
            contentStackpane.getChildren().add(directTopupHBox);
            isDirectTopupScreen = true;
            directTopupHBox.toFront();
        }

    }

    /**
     *
     * Remove for pinprint and directtopup
     */
    public void remoVeTopupDialogHBox() {
        // The phone fields are cleared on every call; node removal only happens while
        // currentQuantityIndex marks an open inline dialog, and isPinPrint or isDirect picks which
        // node leaves currentParentVBox.
        clearDirectTopupPanel();
        if (currentQuantityIndex != -1) {
            if (isPinPrint) {
                currentParentVBox.getChildren().remove(newQuantityHBox);
            } else if (isDirect) {
                currentParentVBox.getChildren().remove(directTopupHBox);
            }
            if (parentStackPane != null) {
                // The selection marker is also lifted off the previously selected tile.
                parentStackPane.getChildren().remove(button1x);
            }
            // Reset to -1 so a second call only clears the fields.
            currentQuantityIndex = -1;
        }
    }

    public void addQuantityHBox(int index, VBox vbox) {
        // Any open inline dialog is closed first so only one exists; the quantity box then goes in
        // at index. Example: a tile in the second row passes index 2, rows sit at children 0 and
        // 1, so the box lands right below row 2.
        remoVeTopupDialogHBox();
        vbox.getChildren().add(index, newQuantityHBox);
        currentQuantityIndex = index;
        currentParentVBox = vbox;
    }

    public void addDirectTopupHBox(int index, VBox vbox) {
        // Same steps as addQuantityHBox, for the phone panel.
        remoVeTopupDialogHBox();
        vbox.getChildren().add(index, directTopupHBox);
        currentQuantityIndex = index;
        currentParentVBox = vbox;
    }

    /**
     * Create the pagination for the content card articles
     */
    public void createPagination() {
        // Page count is articles divided by itemsPerPage*6, rounded up. Example: 25 articles with
        // itemsPerPage 2 give 25/12 = 2 remainder 1, so 3 pages; with itemsPerPage 3 they need 2
        // pages of 18.
        int pageCount = 0;
        if (articlesForPaging != null && articlesForPaging.size() > 0) {
            pageCount = Integer.valueOf(articlesForPaging.size() / (itemsPerPage * 6));
            if (articlesForPaging.size() % (itemsPerPage * 6) != 0) {
                pageCount++;
            }
            pagination = new Pagination(pageCount);
            pagination.setPrefHeight(390);
            pagination.setPageFactory(new Callback<Integer, Node>() {
                @Override
                public Node call(Integer pageIndex) {
                    return createPage(pageIndex);
                }
            });
            // The content area is cleared each time, dropping the old pagination or a no-results
            // label; with no articles it stays empty.
            contentStackpane.getChildren().clear();
            contentStackpane.getChildren().add(pagination);
        } else {
            contentStackpane.getChildren().clear();
        }
    }

    /**
     * Create the page for the article
     * @param pageIndex
     * @return
     */
    public VBox createPage(int pageIndex) {
        // Tiles are laid out six per row and itemsPerPage rows per page. page is the first row's
        // number, so i runs from page*6 to (page+itemsPerPage)*6-1. Example: pageIndex 1 with
        // itemsPerPage 2 gives page 2 and indexes 12 to 23; indexes beyond the list are skipped,
        // so the last page may be short.
        VBox box = new VBox(5);
        box.setPrefHeight(390);
        int page = pageIndex * itemsPerPage();
        HBox hBox = null;
        int count = 0;
        int vboxChildrenIndex = 0;
        for (int i = page * 6; i < (page + itemsPerPage()) * 6; i++) {
            if (i < articlesForPaging.size()) {
                DistribArticle distribArticle = articlesForPaging.get(i);
                Region region = new Region();
                // A new row starts every sixth tile; vboxChildrenIndex then holds that row's
                // 1-based number, handed to createArticleVBox as the insert position for an inline
                // dialog.
                if (count % 6 == 0) {
                    hBox = new HBox();
                    box.getChildren().add(hBox);
                    vboxChildrenIndex++;
                }
                hBox.getChildren().addAll(createArticleVBox(distribArticle, vboxChildrenIndex, box), region); //HBOx with Article image and article information
                hBox.setSpacing(10);
                count++;
            }
        }
        return box;
    }

   
    /**
     * Read by createPage on every page build, so a changed itemsPerPage takes effect with the next
     * createPagination.
     */
    public Integer itemsPerPage() {
        return itemsPerPage;
    }

    /**
     * Populates the titled pane containing all the favourite articles
     */
    public void initializeFavoriteTitlePane() {
        // The header graphic is the yellow star next to the translated title.
        HBox hBox = new HBox();
        ImageView imageView = new ImageView();
        imageView.setImage(yellowStar);
        Label label = new Label();
        label.setText(Cashdesk.getLabelMap().get("urfavorites"));
        hBox.setSpacing(5);
        hBox.getChildren().addAll(imageView, label);
        favoriteTitlePane.setGraphic(hBox);
        // The quantity box's handlers are wired here, before any tile can open it.
        initializeFavQuantityHBox();
        favStackPane.getChildren().clear();
        favoriteHBox.getChildren().clear();
        // With favourites the pane shows a pagination starting at page 0; without them the
        // placeholder row fills favoriteHBox.
        if (favoriteArticles != null && favoriteArticles.size() > 0) {
            logger.info("in if for pagination ");
            createFavPagination();
            if (favPagination != null) {
                favPagination.setCurrentPageIndex(0);
            }
        } else {
            logger.info("in else for hbox ");
            favoriteHBox.getChildren().add(createFavouriteHbox());
            favoriteHBox.setAlignment(Pos.TOP_LEFT);
        }
        // The listener is attached before the stored state is applied, so the setExpanded call
        // below fires it whenever that state differs from the pane's current one, resizing the
        // panes and setting itemsPerPage.
        favoriteTitlePane.expandedProperty().addListener(new ChangeListener<Boolean>() {
            public void changed(ObservableValue<? extends Boolean> observable,
                    Boolean oldValue, Boolean newValue) {
                initializeFavTPExpandProperty(newValue);
            }
        });
        // Applies the expanded state that initializeFavTPExpandProperty stores in Cashdesk.
        if (Cashdesk.isFavoritesExpanded()) {
            favoriteTitlePane.setExpanded(true);
        } else {
            favoriteTitlePane.setExpanded(false);
        }
    }

    
    /**
     * Creates pagination for favourites panel
     */
    public void createFavPagination() {
        // Six favourites per page, rounded up. Example: 13 favourites give 13/6 = 2 remainder 1,
        // so 3 pages; favPageCount is kept so an add can jump to the last page.
        favPageCount = 0;
        if (favoriteArticles != null && favoriteArticles.size() > 0) {
            favPageCount = favoriteArticles.size() / 6;
            if (favoriteArticles.size() % 6 != 0) {
                favPageCount = favPageCount + 1;
            }
        }
        logger.info("here fav page count is " + favPageCount);
        favPagination = new Pagination(favPageCount);
        favPagination.setStyle("-fx-background-color:white");
        favPagination.setPageFactory(new Callback<Integer, Node>() {
            @Override
            public Node call(Integer pageIndex) {
                return createFavPage(pageIndex);
            }
        });
        // A new Pagination replaces the old one on each call, and favStackPane is set again as the
        // pane content because the placeholder HBox may have replaced it.
        favStackPane.getChildren().clear();
        favStackPane.setStyle("-fx-background-color:white");
        favStackPane.getChildren().add(favPagination);
        favoriteTitlePane.setContent(favStackPane);
    }

    public HBox createFavPage(int pageIndex) {
        // With favItemsPerPage fixed at 1, page equals pageIndex and i covers pageIndex*6 to
        // pageIndex*6+5. Example: pageIndex 2 of 13 favourites shows only index 12.
        HBox box = new HBox();
        box.setSpacing(20);
        int page = pageIndex * favItemsPerPage();
        for (int i = (page * 6); i < ((page + favItemsPerPage()) * 6); i++) {
            if (i < favoriteArticles.size()) {
                DistribArticle distribArticle = favoriteArticles.get(i);
                box.getChildren().addAll(createFavoriteArticleVBox(distribArticle));
                box.setStyle("-fx-background-color:white;");
            }
        }
        return box;
    }

    public Integer favItemsPerPage() {
        return 1;
    }

    public void createCategoryTitledPane(final CategoryTree categoryTree) {
        // Builds one entry per category from categoryMap: a category without children becomes a
        // link row, one with children gets a collapsible pane holding nested panes or links for
        // its children.
        List<CategoryTree> childCategories = categoryMap.get(categoryTree.getChildcategoryid());
        if (childCategories != null && childCategories.size() > 0) {
            TitledPane titledPane = new TitledPane();
            VBox vBox = new VBox();
            titledPane.setGraphic(createTitleCategoryHBox(categoryTree));
            titledPane.setExpanded(false);
            titledPane.expandedProperty().addListener(new ChangeListener<Boolean>() {
                @Override
                public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                    // Only expanding loads the category's articles; collapsing keeps the current
                    // grid.
                    if (newValue) {
                        articlesForPaging = topupService.getArticlesByCategory(categoryTree.getChildcategoryid());
                        createPagination();
                    }
                }
            });
            for (CategoryTree childCategoryTree : childCategories) {
                List<CategoryTree> subChildCategories = categoryMap.get(childCategoryTree.getChildcategoryid());
                if (subChildCategories != null && subChildCategories.size() > 0) {
                    TitledPane childTitledPane = createChildCategoryTitledPane(childCategoryTree, subChildCategories);
                    vBox.getChildren().add(childTitledPane);
                    VBox.setVgrow(childTitledPane, Priority.ALWAYS);
                } else {
                    vBox.getChildren().add(createChildCategoryHBox(childCategoryTree));
                }
            }
            titledPane.setContent(vBox);
            categoryVbox.getChildren().add(titledPane);
        } else {
            categoryVbox.getChildren().add(createChildCategoryHBox(categoryTree));
        }
    }

    public HBox createChildCategoryHBox(final CategoryTree categoryTree) {
        // Link text is the name plus the article count in brackets, '(0)' when no count is set; a
        // click loads the category's articles from the service and repages the grid.
        HBox hBox = new HBox();
        ImageView imageView = new ImageView();
        final Hyperlink hyperlink = new Hyperlink();
        if (categoryTree.getCount() != null) {
            hyperlink.setText(categoryTree.getCategoryName() + " (" + categoryTree.getCount() + ")");
        } else {
            hyperlink.setText(categoryTree.getCategoryName() + " (0)");
        }
        hyperlink.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                articlesForPaging = topupService.getArticlesByCategory(categoryTree.getChildcategoryid());
                createPagination();
            }
        });
        hBox.getChildren().addAll(imageView, hyperlink);
        return hBox;
    }

    
    public HBox createTitleCategoryHBox(CategoryTree categoryTree) {
        // Header of a category titled pane: the same name and count text as the links, stretched
        // to categoryVbox's preferred width.
        HBox hBox = new HBox();
        hBox.setPrefWidth(categoryVbox.getPrefWidth());
        ImageView imageView = new ImageView();
        Label label = new Label();
        if (categoryTree.getCount() != null) {
            label.setText(categoryTree.getCategoryName() + " (" + categoryTree.getCount() + ")");
        } else {
            label.setText(categoryTree.getCategoryName() + " (0)");
        }
        hBox.setStyle("-fx-background-color:F6F6F6;");
        hBox.getChildren().addAll(imageView, label);
        return hBox;
    }

    
    public HBox createShowAllCategoriesHbox() {
        // Link shown above the tree after a search; it clears the flag and rebuilds the full
        // category tree.
        HBox hBox = new HBox();
        ImageView imageView = new ImageView();
        final Hyperlink hyperlink = new Hyperlink();
        hyperlink.setText(Cashdesk.getLabelMap().get("showallcategories"));
        hyperlink.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                categoryVbox.getChildren().clear();
                showAllCatrgories = false;
                initializeCategoeyVBox();
            }
        });
        hBox.getChildren().addAll(imageView, hyperlink);
        return hBox;
    }

    public TitledPane createChildCategoryTitledPane(CategoryTree categoryTree, List<CategoryTree> childCategories) {
        // Pane for a child category that has children of its own; each grandchild becomes a link,
        // and expanding the pane loads the child category's articles.
        TitledPane childTitlePane = new TitledPane();
        childTitlePane.setText(categoryTree.getCategoryName());
        childTitlePane.expandedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (newValue) {
                    articlesForPaging = topupService.getArticlesByCategory(categoryTree.getChildcategoryid());
                    createPagination();
                }
            }
        });
        VBox childCategoryVbox = new VBox();
        for (CategoryTree subCategoryTree : childCategories) {
            childCategoryVbox.getChildren().add(createChildCategoryHBox(subCategoryTree));
        }
        childTitlePane.setContent(childCategoryVbox);
        return childTitlePane;
    }

    /**
     * Fills the combo from countries and preselects the first entry, copying its phone code into
     * the prefix field. With no countries the combo stays empty and the prefix keeps its old text.
     * The listener is added on the first call only.
     */
    public void initializeCountryCombo() {
        countryCodeCombo.getItems().clear();
        if (countries != null && countries.size() > 0) {
            countryCodeCombo.getItems().addAll(countries);
            countryCodeCombo.getSelectionModel().select(0);
            Country country = countryCodeCombo.getItems().get(0);
            countryCodeTextField.setText(country.getPhoneCode());
        }
        if (countryComboListener == null) {
            countryComboListener = new ChangeListener<Object>() {
                public void changed(ObservableValue<? extends Object> source,
                        Object oldValue, Object newValue) {
                    // Clearing the items leaves no selection, which is reported as null, so the
                    // prefix field is only updated for an actual country.
                    Country country = (Country) newValue;
                    if (newValue != null) {
                        countryCodeTextField.setText(country.getPhoneCode());
                    }
                }
            };
            countryCodeCombo.getSelectionModel().selectedItemProperty().addListener(countryComboListener);
        }
    }

    public HBox createSearchedCategoryHbox(final CategoryTree categoryTree, final Map<Long, List<DistribArticle>> categoryArticleMap) {
        // The link shows how many search hits fall in this category, and a click pages exactly
        // those hits rather than querying the service again; a category without hits gets a link
        // with no text.
        HBox hBox = new HBox();
        ImageView imageView = new ImageView();
        final Hyperlink hyperlink = new Hyperlink();
        final List<DistribArticle> distribArticles = categoryArticleMap.get(categoryTree.getChildcategoryid());
        if (distribArticles != null && distribArticles.size() > 0) {
            hyperlink.setText(categoryTree.getCategoryName() + " " + "(" + distribArticles.size() + ")");
        }
        hyperlink.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                articlesForPaging = distribArticles;
                createPagination();
            }
        });
        hBox.getChildren().addAll(imageView, hyperlink);
        return hBox;
    }

    public void populateSearchedCategories(Map<Long, List<DistribArticle>> categoryArticleMap) {
        // Each category id of the hits is resolved through the service and built into the search
        // tree with its ancestors; ids the service cannot resolve are skipped.
        Set<Long> keySet = categoryArticleMap.keySet();
        searchedcategoryTreeViewMap = new HashMap<Long, TreeItem>();
        if (keySet != null && keySet.size() > 0) {
            for (Long key : keySet) {
                logger.info("here key is " + key);
                CategoryTree categoryTree = topupService.getcategoryTreeByChildCategoryId(key);
                if (categoryTree != null) {
                    createSearchedCategoryTree(categoryTree);
                }
            }
        }
    }

    private void initializecategoryVboxAfterSearch() {
        // Replaces the category panel with the 'show all' link and a tree made only of categories
        // that have hits. Selecting a node pages the hits stored for it; a category holding none
        // of its own yields null, and createPagination then empties the content area.
        final Map<Long, List<DistribArticle>> categoryArticleMap = searchedCategoryArticleMap;
        if (categoryArticleMap != null && categoryArticleMap.size() > 0) {
            categoryVbox.getChildren().clear();
            // rootItem has to exist before populateSearchedCategories runs, since level 1
            // categories are attached straight to it.
            rootItem = new TreeItem("");
            rootItem.setValue(rootCategoryTree());
            categoryVbox.getChildren().add(createShowAllCategoriesHbox());
            populateSearchedCategories(categoryArticleMap);
            categoryTreeView = new TreeView(rootItem);
            categoryVbox.getChildren().add(categoryTreeView);
            VBox.setVgrow(categoryTreeView, Priority.ALWAYS);
            categoryTreeView.getSelectionModel().selectedItemProperty().addListener(new ChangeListener() {
                public void changed(ObservableValue observable, Object oldValue,
                        Object newValue) {
                    TreeItem<CategoryTree> selectedItem = (TreeItem<CategoryTree>) newValue;
                    if (selectedItem != null) {
                        final CategoryTree categoryTree = selectedItem.getValue();
                        articlesForPaging = categoryArticleMap.get(categoryTree.getChildcategoryid());
                        createPagination();
                    }
                }
            });
        }
        categoryTreeView.setShowRoot(false); // Avoid display of root
        rootItem.setExpanded(true); // First level exapended by default
        if (rootItem.getChildren() != null && rootItem.getChildren().size() > 0) {
            rootItem.getChildren().get(0).setExpanded(true); // Expand the first category by default
        }
    }

    private void collapseFavorites() { // Panles are associated with the listeners and regions are set to fit in the scene accordingly
        articleVbox.prefHeightProperty().bind(favoriteTitlePane.prefHeightProperty());
        favoriteTitlePane.setPrefHeight(20);  // Set the Height of the Favorite article panel to 20 means that it is in collapsed state
    }

    private void expandFavorites() {
        articleVbox.prefHeightProperty().bind(favoriteTitlePane.prefHeightProperty());
        // Height used while favourites are expanded; articleVbox follows it through the binding.
        favoriteTitlePane.setPrefHeight(217);
    }

    public void initializeHeightProperties() {
        // Bound once at start; collapseFavorites and expandFavorites bind the same property again,
        // which replaces the earlier binding.
        articleVbox.prefHeightProperty().bind(favoriteTitlePane.prefHeightProperty());
    }

    public void createParentCategoryTree() {
        // Adds a tree item under rootItem for each level 1 category and registers it in
        // parentCategorytreeMap.
        if (parentCategories != null && parentCategories.size() > 0) {
            for (final CategoryTree categoryTree : parentCategories) {
                int count = 0;
                // The scan stops at the first category whose parent id matches, so count is only 0
                // or 1 and just tells whether children exist; getParentid is called on every
                // category, so each needs a parent id.
                for (CategoryTree categoryTree1 : allCategories) { // Checl if the categories have sub categories or not
                    if (categoryTree1.getParentid().equals(categoryTree.getChildcategoryid())) {
                        count++;
                        break;
                    }
                }
                final TreeItem treeItem = new TreeItem("", new ImageView(collapsedCategoryImage));
                if (count > 0) { // If sub categories then set collapsed image else folder image
                    treeItem.setGraphic(new ImageView(collapsedCategoryImage));
                    // Categories with children swap between the expanded and collapsed icon and
                    // load their articles when expanded; leaf categories keep the folder icon and
                    // load on expansion.
                    treeItem.expandedProperty().addListener(new ChangeListener<Boolean>() {
                        @Override
                        public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                            if (newValue) {
                                treeItem.setGraphic(new ImageView(expandedCategoryImage));
                                articlesForPaging = topupService.getArticlesByCategory(categoryTree.getChildcategoryid());
                                createPagination();
                            } else {
                                treeItem.setGraphic(new ImageView(collapsedCategoryImage));
                            }
                        }
                    });
                } else { // if Child categories
                    treeItem.setGraphic(new ImageView(childCategoryImage));
                    treeItem.expandedProperty().addListener(new ChangeListener<Boolean>() {
                        @Override
                        public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                            if (newValue) {
                                articlesForPaging = topupService.getArticlesByCategory(categoryTree.getChildcategoryid());
                                createPagination();
                            }
                        }
                    });
                }
                treeItem.setValue(categoryTree);
                rootItem.getChildren().add(treeItem);
                parentCategorytreeMap.put(categoryTree.getChildcategoryid(), treeItem);
            }
        }
    }

    /**
     * This method is used to set up child items
     *
     * @param categoryTree
     */
    public void createCategoryTree(final CategoryTree categoryTree) {
        // Level 1 categories are skipped because createParentCategoryTree made them. Otherwise the
        // item is created once per id and hung on its parent's item, found first in
        // parentCategorytreeMap, then in categoryTreeViewMap, else built first by recursion.
        // Example: A (level 1) > B > C with C listed before B: C builds B under A and hangs on it,
        // and B is later found in the map and skipped.
        if (!parentCategorytreeMap.containsKey(categoryTree.getChildcategoryid())) {
            Long parentCategoryId = categoryTree.getParentid();
            CategoryTree parentCategoryTree = null;
            for (CategoryTree categoryTree1 : allCategories) {
                if (categoryTree1.getChildcategoryid().equals(parentCategoryId)) {
                    parentCategoryTree = categoryTree1;
                    break;
                }
            }
            TreeItem treeItem = categoryTreeViewMap.get(categoryTree.getChildcategoryid());
            // A category already created, for example by recursion from one of its children, is
            // left alone so no item is added twice.
            if (treeItem == null) {
                int count = 0;
                for (CategoryTree categoryTree1 : allCategories) {
                    if (categoryTree1.getParentid().equals(categoryTree.getChildcategoryid())) {
                        count++;
                        break;
                    }
                }
                final TreeItem newTreeItem = new TreeItem();
                if (count > 0) {
                    newTreeItem.setGraphic(new ImageView(collapsedCategoryImage));
                    newTreeItem.expandedProperty().addListener(new ChangeListener<Boolean>() {
                        @Override
                        public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                            if (newValue) {
                                newTreeItem.setGraphic(new ImageView(expandedCategoryImage));
                                articlesForPaging = topupService.getArticlesByCategory(categoryTree.getChildcategoryid());
                                createPagination();
                            } else {
                                newTreeItem.setGraphic(new ImageView(collapsedCategoryImage));
                            }
                        }
                    });
                } else {
                    newTreeItem.setGraphic(new ImageView(childCategoryImage));
                    newTreeItem.expandedProperty().addListener(new ChangeListener<Boolean>() {
                        @Override
                        public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                            if (newValue) {
                                articlesForPaging = topupService.getArticlesByCategory(categoryTree.getChildcategoryid());
                                createPagination();
                            }
                        }
                    });
                }
                treeItem = newTreeItem;
                treeItem.setValue(categoryTree);
                categoryTreeViewMap.put(categoryTree.getChildcategoryid(), treeItem);
                if (parentCategorytreeMap.containsKey(parentCategoryId)) // Avoid Repeated search by checking if category exist in the parentCategory Map
                {
                    parentCategorytreeMap.get(parentCategoryId).getChildren().add(treeItem);
                } else if (parentCategoryTree != null) {
                    if (categoryTreeViewMap.get(parentCategoryId) != null) {
                        TreeItem parentTreeItem = categoryTreeViewMap.get(parentCategoryId);
                        parentTreeItem.getChildren().add(treeItem);
                    } else // if no parent tree item then search tree vertically to get parent Category
                    {
                        createCategoryTree(parentCategoryTree);
                        // The recursive call has just put the parent's item into
                        // categoryTreeViewMap, so this lookup finds it.
                        categoryTreeViewMap.get(parentCategoryId).getChildren().add(treeItem);
                    }
                }
            }
        }
    }


    public void createSearchedCategoryTree(CategoryTree categoryTree) {
        // Creates the search tree item once per id, sets its count to its own number of hits (0
        // when none), hangs it on rootItem when at level 1, and attaches it to its parent's item,
        // building the parent first by recursion. Ancestors reached only through recursion show 0
        // unless they hold hits. getLevel is unboxed, so each category passed in needs a level.
        Long parentCategoryId = categoryTree.getParentid();
        TreeItem treeItem = searchedcategoryTreeViewMap.get(categoryTree.getChildcategoryid());
        if (treeItem == null) {
            List<DistribArticle> distribArticles = searchedCategoryArticleMap.get(categoryTree.getChildcategoryid());
            if (distribArticles != null && distribArticles.size() > 0) {
                categoryTree.setCount((long) distribArticles.size());
            } else {
                categoryTree.setCount(0L);
            }
            treeItem = new TreeItem(categoryTree);
            treeItem.setValue(categoryTree);
            if (categoryTree.getLevel() == 1) { // For the root level directly add
                rootItem.getChildren().add(treeItem);
            }
            searchedcategoryTreeViewMap.put(categoryTree.getChildcategoryid(), treeItem);
            logger.info(" searchedcategoryTreeViewMap  " + searchedcategoryTreeViewMap.size());
            CategoryTree parentCategoryTree = topupService.getcategoryTreeByChildCategoryId(parentCategoryId);
            if (parentCategoryTree != null) {
                if (searchedcategoryTreeViewMap.get(parentCategoryId) != null) {
                    logger.info(" in if 1");
                    TreeItem parentTreeItem = searchedcategoryTreeViewMap.get(parentCategoryId);
                    parentTreeItem.getChildren().add(treeItem);  // Add child category to the parent toplevel category
                } else {
                    logger.info(" in else 1");
                    // The parent is built in the searched tree first, then the hit is attached.
                    createSearchedCategoryTree(parentCategoryTree);
                    searchedcategoryTreeViewMap.get(parentCategoryId).getChildren().add(treeItem);
                }
            }
        }
    }

    public void initializeCategoeyVBox() {
        // Rebuilds the full panel: optional 'show all' link, a new root, the level 1 items, every
        // deeper category through createCategoryTree, then the tree view with its root hidden.
        categoryVbox.getChildren().clear();
        categoryTreeView = new TreeView();
        // A fresh map, so items of the previous tree are not found and reused.
        categoryTreeViewMap = new HashMap();
        if (showAllCatrgories) {
            categoryVbox.getChildren().add(createShowAllCategoriesHbox());
        }
        createRootcategory();
        createParentCategoryTree();
        if (allCategories != null && allCategories.size() > 0) {
            for (CategoryTree categoryTree : allCategories) {
                createCategoryTree(categoryTree);
            }
        }
        categoryVbox.getChildren().add(categoryTreeView);
        VBox.setVgrow(categoryTreeView, Priority.ALWAYS);
        categoryTreeView.setStyle("-fx-border-color:transparent;");
        categoryTreeView.setShowRoot(false);
        rootItem.setExpanded(true);
    }

    public void createRootcategory() {
        // Selecting an item expands it and loads that category's articles, so one click both opens
        // and shows a category; the root holds a placeholder CategoryTree named 'Categories' and
        // is hidden later.
        rootItem = new TreeItem("");
        rootItem.setValue(rootCategoryTree());
        categoryTreeView = new TreeView(rootItem);
        categoryTreeView.getSelectionModel().selectedItemProperty().addListener(new ChangeListener() {
            public void changed(ObservableValue observable, Object oldValue,
                    Object newValue) {
                TreeItem<CategoryTree> selectedItem = (TreeItem<CategoryTree>) newValue;
                if (selectedItem != null) {
                    final CategoryTree categoryTree = selectedItem.getValue();
                    if (!selectedItem.isExpanded()) {
                        selectedItem.setExpanded(true);
                    }
                    articlesForPaging = topupService.getArticlesByCategory(categoryTree.getChildcategoryid());
                    createPagination();
                }
            }
        });
    }

    private CategoryTree rootCategoryTree() {
        CategoryTree categoryTree = new CategoryTree();
        categoryTree.setCategoryName("Categories");
        return categoryTree;
    }

    public void reservePinPrint1() {
        // Reserves one pin per unit, one request after another, after resetting the shared state:
        // reserved flag cleared, tan map emptied, failures zeroed.
        Cashdesk.setTopupReserved(false);
        setTanNumbermap(new HashMap());
        setFailedReservation(0);
        // The bound is copied before the loop because each failure lowers quantity; afterwards
        // quantity equals the pins reserved. Example: quantity 3 with the second request failing
        // ends with quantity 2, failedReservation 1 and two tans under the article ID.
        int iterationCount = quantity;
        for (int i = 0; i < iterationCount; i++) {
            TopupRequestParams topupRequestParams = new TopupRequestParams();
            // The host record is read on every pass; without it or its distributor id the request
            // goes out with no cspid.
            CashdeskHost cashdeskHost = cashdeskService.getCashdeaskHost();
            topupRequestParams.setUser(Cashdesk.getLoggedInUserObject().getUserBMCNumber());
            topupRequestParams.setPass(Cashdesk.getLoggedInUserObject().getPassword());
            topupRequestParams.setVersion("1.6");
            if (selectedCashdeskArticle.getPK_PRODUCTID() != null) {
                topupRequestParams.setProdid(selectedCashdeskArticle.getPK_PRODUCTID().toString());
            }
            if (selectedCashdeskArticle.getCHARGE_AMOUNT() != null) {
                // The amount is sent in cents, e.g. 15.0 as "1500".
                topupRequestParams.setAmount(TopupUtil.amountInCents(selectedCashdeskArticle.getCHARGE_AMOUNT()));
            }

            // Currency, action and service id are fixed for pin print; direct topups send service
            // id 2 instead.
            topupRequestParams.setCurr("EUR");
            topupRequestParams.setAction("1");
            topupRequestParams.setServiceid("1");
            if (cashdeskHost != null && cashdeskHost.getFk_distributorid() != null) {   // Set distributor id value
                topupRequestParams.setCspid(cashdeskHost.getFk_distributorid().toString());
            }
            try {
                ContentReservation contentReservation = topupService.reservePinPrint(topupRequestParams);  // Reserve a tan number for the pin print

                // A reservation without a tan counts as a failure, like an exception.
                if (contentReservation != null && contentReservation.getTan() != null) {
                    // Tans are grouped under the article's ID, so all units of one article share
                    // one list in reservation order.
                    if (tanNumbermap.get(selectedCashdeskArticle.getID()) != null) { // Add tan number in the tan number list for linked to the article id in the map
                        tanNumbermap.get(selectedCashdeskArticle.getID()).add(contentReservation.getTan());
                    } else {
                        List<String> tanList = new ArrayList<String>();
                        tanList.add(contentReservation.getTan());
                        tanNumbermap.put(selectedCashdeskArticle.getID(), tanList);
                    }
                } else {
                    setQuantity(quantity - 1);
                    setFailedReservation(failedReservation + 1); // Incerment the count for failed reservations
                }

            } catch (TopupException ex) {
                // Every exception type is handled alike: the unit is dropped, the failure counted
                // and logged, and the loop moves on.
                setQuantity(quantity - 1);
                setFailedReservation(failedReservation + 1);
                logger.error(ex.getMessage(), ex);
            } catch (Exception ex) {
                setQuantity(quantity - 1);
                setFailedReservation(failedReservation + 1);
                logger.error(ex.getMessage(), ex);
            }
        }
        // Raised only after the loop, once every unit has been tried.
        Cashdesk.setTopupReserved(true);
    }

    public void makePinPrintTopupReservation() {
        // Closes the modal panel, shows the loading panel and runs the pin print task on a new
        // thread; product and quantity must already be set, as the quantity buttons do.
        Cashdesk.getInstance().getModalPanelStage().close();
        TopupReservationTask topupReservationTask = new TopupReservationTask(Constants.TOPUPTASK.PINPRINT_RESERVE_REQUEST);
        Cashdesk.getInstance().createLoadingPanel();
        Thread thread = new Thread(topupReservationTask);
        thread.start();
        topupReservationTask.messageProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // Task messages are published on the JavaFX thread, so the handler can update the
                // UI; it acts only once the message reads 'true'.
                if (newValue.equalsIgnoreCase("true")) {
                    handlePinprintReservationTask();
                }
            }
        });
    }

    /**
     * Send request for the direct topup call after validating the input data
     */
    public void doDirectTopup() {
        // Runs only after both fields pass validation; the number is the prefix text joined with
        // the confirm field's digits, e.g. prefix '12' and '3456789' give '123456789'.
        if (validatePhoneNumberData()) {
            this.msisdn = countryCodeTextField.getText() + confirmCellNoTextField.getText();
            makeDirectTopupReservation();
        }
    }

    public void reserveDirectTopup1() {
        // Sends one direct topup reservation after the same reset as pin print, with quantity
        // fixed at 1; a null reservation or any exception counts as one failure.
        Cashdesk.setTopupReserved(false);
        setTanNumbermap(new HashMap());
        setFailedReservation(0);
        setQuantity(1);
        TopupRequestParams topupRequestParams = new TopupRequestParams();
        CashdeskHost cashdeskHost = cashdeskService.getCashdeaskHost();
        topupRequestParams.setUser(Cashdesk.getLoggedInUserObject().getUserBMCNumber());
        topupRequestParams.setPass(Cashdesk.getLoggedInUserObject().getPassword());
        topupRequestParams.setVersion("1.6");
        if (selectedCashdeskArticle.getPK_PRODUCTID() != null) {
            topupRequestParams.setProdid(selectedCashdeskArticle.getPK_PRODUCTID().toString());
        }
        if (selectedCashdeskArticle.getCHARGE_AMOUNT() != null) {
            topupRequestParams.setAmount(TopupUtil.amountInCents(selectedCashdeskArticle.getCHARGE_AMOUNT()));
        }

        topupRequestParams.setCurr("EUR");
        topupRequestParams.setAction("1");
        topupRequestParams.setServiceid("2");
        if (cashdeskHost != null && cashdeskHost.getFk_distributorid() != null) {
            topupRequestParams.setCspid(cashdeskHost.getFk_distributorid().toString());
        }
        // msisdn has to be set beforehand, as doDirectTopup does.
        topupRequestParams.setMsisdn(msisdn);
        try {
            XtrcReservation xtrcReservation = topupService.reserveDirectTopup(topupRequestParams);
            if (xtrcReservation == null) {
                setFailedReservation(failedReservation + 1);
            } else {
                if (tanNumbermap.get(selectedCashdeskArticle.getID()) != null) {
                    tanNumbermap.get(selectedCashdeskArticle.getID()).add(xtrcReservation.getTan());
                } else {
                    List<String> tanList = new ArrayList<String>();
                    tanList.add(xtrcReservation.getTan());
                    tanNumbermap.put(selectedCashdeskArticle.getID(), tanList);
                }
                // On success the tan is also mapped to the phone number in Cashdesk's msisdn map.
                Cashdesk.getMsisdnMap().put(xtrcReservation.getTan(), topupRequestParams.getMsisdn());
            }

        } catch (TopupException ex) {
            setFailedReservation(failedReservation + 1);
            logger.error(ex.getMessage(), ex);
        } catch (Exception ex) {
            setFailedReservation(failedReservation + 1);
            logger.error(ex.getMessage(), ex);
        }
        Cashdesk.setTopupReserved(true);
    }

    public void makeDirectTopupReservation() {
        // The product is rebuilt while the phone fields still hold the number that its description
        // picks up, then the direct topup task runs on a new thread.
        this.product = getDirectTopupProductObjFromCCArticle(selectedCashdeskArticle);
        Cashdesk.getInstance().getModalPanelStage().close();
        TopupReservationTask topupReservationTask = new TopupReservationTask(Constants.TOPUPTASK.DIRECT_TOPUP_RESERVE_REQUEST);
        Cashdesk.getInstance().createLoadingPanel();
        Thread thread = new Thread(topupReservationTask);
        thread.start();
        topupReservationTask.messageProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                if (newValue.equalsIgnoreCase("true")) {
                    // The position is added only when nothing failed and a tan was stored;
                    // otherwise a failure message without a count is shown, since a single request
                    // was made.
                    if (failedReservation == 0 && tanNumbermap != null && tanNumbermap.size() > 0) {
                        CashdeskScreenController cashdeskScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
                        cashdeskScreenController.addDirecttopupArticleToPosition(product, tanNumbermap);
                    }
                    Cashdesk.getInstance().getModalPanelStage().close();
                    if (failedReservation > 0) {
                        Cashdesk.getInstance().createMessageDialogue(Cashdesk.getLabelMap().get("reservationrequestfailed"));
                    }
                }
            }
        });
    }

    public VBox createFavoriteArticleVBox(final DistribArticle distribArticle) {
        // Same tile as createArticleVBox but always with a yellow star; the image opens the
        // overlay dialog and the star only removes the favourite.
        VBox vbox = new VBox();
        ImageView imageView = new ImageView();
        // The image is read from data/images/articles/<article ID>.png; a missing file is logged
        // and leaves the ImageView empty.
        File file = new File("data/images/articles/" + distribArticle.getID() + ".png");
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException ex) {
            logger.error(ex.getMessage(), ex);
            fileInputStream = null;
        }
        if (fileInputStream != null) {
            Image image = new Image(fileInputStream);
            imageView.setImage(image);
            try {
                fileInputStream.close();
            } catch (IOException ex) {
                logger.error(ex.getMessage(), ex);
            }
        }
        final StackPane stackPane = new StackPane();
        HBox imageViewHbox = new HBox();
        imageView.setFitHeight(85);
        imageView.setFitWidth(85);
        imageViewHbox.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent t) {
                initImageMouseClickForFav(distribArticle, stackPane);
            }
        });
        HBox hBox = new HBox();
        ImageView favoriteImage = new ImageView(yellowStar);
        favoriteImage.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent t) {
                initFavImageMouseClickForFav(distribArticle);
            }
        });
        Label amountLabel = new Label();
        if (distribArticle.getCHARGE_AMOUNT() != null) {
            amountLabel.setText(CommonUtil.getGermanDecimalFormat().format(distribArticle.getCHARGE_AMOUNT()));
        } else {
            amountLabel.setText(CommonUtil.getGermanDecimalFormat().format(new Double(0)));
        }
        amountLabel.setAlignment(Pos.CENTER);
        Label currencySymbolLabel = new Label();
        currencySymbolLabel.setText(CommonUtil.getEuroCurencySymbol());
        hBox.setSpacing(20);
        hBox.setAlignment(Pos.CENTER);
        hBox.getChildren().addAll(favoriteImage, amountLabel, currencySymbolLabel);
        imageViewHbox.setPrefHeight(95);
        imageViewHbox.setPrefWidth(100);
        imageViewHbox.setAlignment(Pos.CENTER);
        imageViewHbox.getChildren().add(imageView);
        imageViewHbox.getStyleClass().add("imageviewhbox");
        stackPane.getChildren().add(imageViewHbox);
        vbox.getChildren().addAll(stackPane, hBox);
        return vbox;
    }
    
     /**
     * Creates the Actions for the  Search Text field
     */
    public void initializeSearchSection() {
        searchTextField.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent t) {
                if (t.getCode() == KeyCode.ENTER) {
                    searchContentCardArticles();  //Seraches the articles from the  the Search Text field when ENTER is pressed  
                }
            }
        });
    }
    
    /**
     * Searches the Articles for the text typed in the search input field
     * Validates the text Field
     */
    public void searchContentCardArticles() {
        // Searches need at least 3 characters; shorter or empty text brings back all content card
        // articles and leaves the category panel as it is. Hits are deduplicated for the grid
        // while the category map is built from the raw list; with no hits the grid is emptied, the
        // full tree rebuilt and a no-results label shown.
        if (searchTextField.getText() != null
                && !searchTextField.getText().equals("") && searchTextField.getText().length() >= 3) {
            searchedArticles = topupService.getContenetCardArticlesBySearchKey(searchTextField.getText());
            if (searchedArticles != null && searchedArticles.size() > 0) {
                showAllCatrgories = true;
                articlesForPaging = removeDuplicateArticles(searchedArticles);
                createPagination();
                searchedCategoryArticleMap = topupService.getCategoryArticleMap(searchedArticles);
                initializecategoryVboxAfterSearch();
            } else {
                articlesForPaging = new LinkedList<DistribArticle>();
                showAllCatrgories = false;
                createPagination();
                initializeCategoeyVBox();
                displaySearchResultLabel();
            }
        } else {
            articlesForPaging = contentcardArticles;
            createPagination();
        }

    }

    /**
     * Create a Product  Object which is stored in
     * cashdesk   position  list
     * Checks the attributes values and saves only the
     * required for the GUI
     */
    public Product getPinPrintProductObjFromCCArticle(DistribArticle distribArticle) {
        Product pinPrintProduct = new Product();
        // Copies the article into a position Product, filling gaps: article number falls back to
        // the EAN, price and tax to 0, texts to empty; a null article gives an empty Product.
        if (distribArticle != null) {
            if (distribArticle.getARTICLENO() != null) {
                pinPrintProduct.setArticleNumber(distribArticle.getARTICLENO());
            } else {
                pinPrintProduct.setArticleNumber(distribArticle.getEAN());
            }
            // Reads the static quantity, so it must be set before this call, as the quantity
            // buttons do.
            if (quantity != null) {
                pinPrintProduct.setArticleQuantity(quantity);
            } else {
                pinPrintProduct.setArticleQuantity(0);
            }
            pinPrintProduct.setQuantity(CommonUtil.getQuantityDecimalFormat().format(pinPrintProduct.getArticleQuantity()));
            if (distribArticle.getCHARGE_AMOUNT() != null) {
                pinPrintProduct.setArticlePrice(distribArticle.getCHARGE_AMOUNT());
            } else {
                pinPrintProduct.setArticlePrice(new Double(0));
            }
            pinPrintProduct.setPrice(CommonUtil.getGermanDecimalFormat().format(pinPrintProduct.getArticlePrice()));
            if (distribArticle.getDESCRIPTION() != null) {
                pinPrintProduct.setDescription(distribArticle.getDESCRIPTION());
            } else {
                pinPrintProduct.setDescription("");
            }
            if (distribArticle.getInstructions() != null) {
                pinPrintProduct.setInstructions(distribArticle.getInstructions());
            } else {
                pinPrintProduct.setInstructions("");
            }
            if (distribArticle.getTAXVALUE() != null) {
                pinPrintProduct.setArticleTax(distribArticle.getTAXVALUE());
            } else {
                pinPrintProduct.setArticleTax(new Double(0));
            }
            pinPrintProduct.setChargeType(distribArticle.getCHARGETYPE());
            pinPrintProduct.setProductId(distribArticle.getPK_PRODUCTID());
            pinPrintProduct.setVatPercentage(CommonUtil.getGermanDecimalFormat().format(pinPrintProduct.getArticleTax()));
            // Gross price is net + net*tax/100 and replaces the net price. Example: 10.0 at tax 19
            // gives 11.9, and quantity 3 gives a total of 35.7.
            pinPrintProduct.setArticlePrice(pinPrintProduct.getArticlePrice() + ((pinPrintProduct.getArticlePrice() * (pinPrintProduct.getArticleTax())) / 100));
            pinPrintProduct.setPrice(CommonUtil.getGermanDecimalFormat().format(pinPrintProduct.getArticlePrice()));
            pinPrintProduct.setTotal(pinPrintProduct.getArticlePrice() * pinPrintProduct.getArticleQuantity());
            pinPrintProduct.setTotalPrice(CommonUtil.getGermanDecimalFormat().format(pinPrintProduct.getTotal()));
            // The article ID serves as primary key and cashdesk article id; the same ID keys the
            // tan map.
            pinPrintProduct.setPrimaryKey(distribArticle.getID());
            pinPrintProduct.setIsTopup(Boolean.TRUE);
            pinPrintProduct.setChargeType(distribArticle.getCHARGETYPE());
            pinPrintProduct.setProductName(distribArticle.getARTICLENAME());
            pinPrintProduct.setEan(distribArticle.getEAN());
            pinPrintProduct.setRowType('A');
            if (distribArticle.getSumTypeKey() != null) {
                pinPrintProduct.setSumTypeKey(distribArticle.getSumTypeKey());
            }
            pinPrintProduct.setPurchasePrice(distribArticle.getCALC_PPRICE());
            pinPrintProduct.setCashdeskArticleId(distribArticle.getID());
        }
        return pinPrintProduct;
    }

    public Product getDirectTopupProductObjFromCCArticle(DistribArticle distribArticle) {
        // Same mapping as the pin print product, with quantity fixed at 1 and the phone number
        // appended as an extra description line when both fields are filled.
        Product directTopupProduct = new Product();
        if (distribArticle != null) {
            if (distribArticle.getARTICLENO() != null) {
                directTopupProduct.setArticleNumber(distribArticle.getARTICLENO());
            } else {
                directTopupProduct.setArticleNumber(distribArticle.getEAN());
            }
            directTopupProduct.setArticleQuantity(1); //IT's always one for  Direct TopUps
            directTopupProduct.setQuantity(CommonUtil.getQuantityDecimalFormat().format(directTopupProduct.getArticleQuantity()));
            if (distribArticle.getCHARGE_AMOUNT() != null) {
                directTopupProduct.setArticlePrice(distribArticle.getCHARGE_AMOUNT());
            } else {
                directTopupProduct.setArticlePrice(new Double(0));
            }
            directTopupProduct.setPrice(CommonUtil.getGermanDecimalFormat().format(directTopupProduct.getArticlePrice()));
            if (distribArticle.getDESCRIPTION() != null) {
                directTopupProduct.setDescription(distribArticle.getDESCRIPTION());
            } else {
                directTopupProduct.setDescription("");
            }
            if (distribArticle.getInstructions() != null) {
                directTopupProduct.setInstructions(distribArticle.getInstructions());
            } else {
                directTopupProduct.setInstructions("");
            }
            if (countryCodeTextField.getText() != null && !countryCodeTextField.getText().equals("") //Also  add the phone number to the description
                    && cellNoTextField.getText() != null && !cellNoTextField.getText().equals("")) {
                // At tile click the fields may still be empty; makeDirectTopupReservation rebuilds
                // the product after the number is entered, so the description then carries it.
                directTopupProduct.setDescription(directTopupProduct.getDescription() + "\n" + Cashdesk.getLabelMap().get("phonenumber") + countryCodeTextField.getText() + cellNoTextField.getText());
            }
            if (distribArticle.getTAXVALUE() != null) {
                directTopupProduct.setArticleTax(distribArticle.getTAXVALUE());
            } else {
                directTopupProduct.setArticleTax(new Double(0));
            }
            directTopupProduct.setChargeType(distribArticle.getCHARGETYPE());
            directTopupProduct.setProductId(distribArticle.getPK_PRODUCTID());
            directTopupProduct.setVatPercentage(CommonUtil.getGermanDecimalFormat().format(directTopupProduct.getArticleTax()));
            directTopupProduct.setArticlePrice(directTopupProduct.getArticlePrice() + ((directTopupProduct.getArticlePrice() * (directTopupProduct.getArticleTax())) / 100));
            directTopupProduct.setPrice(CommonUtil.getGermanDecimalFormat().format(directTopupProduct.getArticlePrice()));
            directTopupProduct.setTotal(directTopupProduct.getArticlePrice() * directTopupProduct.getArticleQuantity());
            directTopupProduct.setTotalPrice(CommonUtil.getGermanDecimalFormat().format(directTopupProduct.getTotal()));
            directTopupProduct.setChargeType(distribArticle.getCHARGETYPE());
            directTopupProduct.setProductName(distribArticle.getARTICLENAME());
            directTopupProduct.setEan(distribArticle.getEAN());
            directTopupProduct.setRowType('A');
            directTopupProduct.setIsTopup(Boolean.TRUE);
            if (distribArticle.getSumTypeKey() != null) {
                directTopupProduct.setSumTypeKey(distribArticle.getSumTypeKey());
            }
            directTopupProduct.setPurchasePrice(distribArticle.getCALC_PPRICE());
            directTopupProduct.setCashdeskArticleId(distribArticle.getID());
        }
        return directTopupProduct;
    }

    /**
     * For Closing the entire application
     */
    public void closeApplication() {
        Cashdesk.getInstance().closeCashdesk();  // Close the Application
    }

    /**
     * For Closing the Dialog box
     */
    public void closeDialog() {
        Cashdesk.getInstance().getModalPanelStage().close(); // Close the Dialogue
    }

    /**
     * Closing the direct topup Dialog
     */
    public void closeDirectTopupDialog() {
        // Clears the phone fields and lifts button1x off the tile in parentStackPane, which an
        // earlier tile click must have set, then closes the overlay for a favourite or the inline
        // box for a grid article.
        clearDirectTopupPanel();
        parentStackPane.getChildren().remove(button1x);
        if (isFavorite) {
            closeFavDialog();
        }else if(isArticle){
        remoVeTopupDialogHBox();
        }
    }

    /**
     *
     * Closing the pinprint Dialog
     */
    public void closePinprintTopupDialog() {
        // Same steps for the pin print quantity box.
        clearDirectTopupPanel();
        parentStackPane.getChildren().remove(button1x);
        if (isFavorite) {
            closeFavDialog();
        }else if(isArticle){
        remoVeTopupDialogHBox();
        }
    }

    private void closeFavDialog() {
        // Empties the overlay and takes it off outerStackpane, hiding whichever dialog it carried.
        dialogStackpane.getChildren().clear();
        outerStackpane.getChildren().remove(dialogStackpane);
    }

    private void clearDirectTopupPanel() {
        // Clears both fields and puts back the default border in place of the red one validation
        // may have set.
        cellNoTextField.clear();
        confirmCellNoTextField.clear();
        cellNoTextField.setStyle("-fx-border-color:#d6d6d6;");
        confirmCellNoTextField.setStyle("-fx-border-color:#d6d6d6;");
    }

    /**
     * Validates the number of directTopup Dialog
     */
    public boolean validatePhoneNumberData() {
        boolean returnValue = true;
        Tooltip confirmCellnumberTooltip;
        Tooltip cellNumberTooltip;
        cellNumberTooltip = new Tooltip();
        confirmCellnumberTooltip = new Tooltip();
        // Both validators run each time, so each field gets its own border and tooltip in one
        // pass.
        returnValue = validateCellTextField(cellNumberTooltip);
        returnValue = validateConfirmCellTextField(confirmCellnumberTooltip);
        return returnValue;
    }

     private boolean validateCellTextField(Tooltip cellNumberTooltip) {
        // Checks the maxlimit of the text field
        // and also validates whether the field is empty
        boolean returnValue = true;
        // Empty or blank text gets the required-field tooltip; text shorter than 7 characters gets
        // the minimum-length tooltip. Example: '12345' fails on length, '1234567' passes.
        if (cellNoTextField.getText() == null
                || (cellNoTextField.getText() != null && cellNoTextField.getText().trim().equals(""))) {
            cellNoTextField.setStyle("-fx-border-color:red;");
            cellNumberTooltip.setText(Cashdesk.getLabelMap().get("thisfieldisrequired"));
            cellNoTextField.setTooltip(cellNumberTooltip);
            returnValue = false;
        } else if (cellNoTextField.getText() != null && cellNoTextField.getText().length() < 7) {
            cellNoTextField.setStyle("-fx-border-color:red;");
            cellNumberTooltip.setText(Cashdesk.getLabelMap().get("minimumlentgthis7"));
            cellNoTextField.setTooltip(cellNumberTooltip);
            returnValue = false;
        }
        return returnValue;
    }

    private boolean validateConfirmCellTextField(Tooltip confirmCellnumberTooltip) {
        // Checks the maxlimit of the text field
        // and also validates whether the field is empty
        boolean returnValue = true;
        if (confirmCellNoTextField.getText() == null
                || (confirmCellNoTextField.getText() != null && confirmCellNoTextField.getText().trim().equals(""))) {
            confirmCellNoTextField.setStyle("-fx-border-color:red;");
            confirmCellnumberTooltip.setText(Cashdesk.getLabelMap().get("thisfieldisrequired"));
            confirmCellNoTextField.setTooltip(confirmCellnumberTooltip);
            returnValue = false;
        } else if (confirmCellNoTextField.getText() != null && confirmCellNoTextField.getText().length() < 7) {
            confirmCellNoTextField.setStyle("-fx-border-color:red;");
            confirmCellnumberTooltip.setText(Cashdesk.getLabelMap().get("minimumlentgthis7"));
            confirmCellNoTextField.setTooltip(confirmCellnumberTooltip);
            returnValue = false;
        }
        // Matching is checked only after the confirm field's own checks pass, so a short number
        // reports length, not a mismatch; both fields hold digits, so the case-insensitive compare
        // acts like equals.
        if (returnValue) {  //Check number validation on Successful length validation 
            if (cellNoTextField != null && cellNoTextField.getText() != null && confirmCellNoTextField != null
                    && confirmCellNoTextField.getText() != null && !cellNoTextField.getText().equalsIgnoreCase(confirmCellNoTextField.getText())) {
                confirmCellNoTextField.setStyle("-fx-border-color:red;");
                confirmCellnumberTooltip.setText(Cashdesk.getLabelMap().get("numberdoesnotmatch"));
                confirmCellNoTextField.setTooltip(confirmCellnumberTooltip);
                returnValue = false;
            }
        }
        return returnValue;
    }

    private void initializeFavTPExpandProperty(boolean newValue) {
        // Stores the state in Cashdesk and trades space: expanded shows favourites at height 217
        // with 2 grid rows per page (12 tiles), collapsed drops the favourites content, shrinks
        // the pane to 20 and uses 3 rows (18 tiles).
        Cashdesk.setFavoritesExpanded(newValue);
        if (newValue) { // If the Title is expanded then set specific height 
            itemsPerPage = 2;   // Set the number of favorite  panels in  a single scree on the Favorite panel section 
            if (favoriteArticles != null && favoriteArticles.size() > 0) {
                createFavPagination();  // if there are More favorite Arcticles to be displayed use pagination
            } else {
                favoriteTitlePane.setContent(favoriteHBox);
            }
            expandFavorites();
        } else {
            itemsPerPage = 3;  // // Set the number of panels of the ContentCARD articles in  a single scree on the Contentcard article panel section 
            favoriteTitlePane.setContent(null);
            collapseFavorites();
        }
        // The grid is repaged on each change because itemsPerPage just changed.
        createPagination();

    }

       private void handlePinprintReservationTask() {
        // The product's quantity becomes the number of pins actually reserved before it goes to
        // the cashdesk screen controller; with every unit failed quantity is 0 and nothing is
        // added. Example: 3 requested with 1 failure gives a position of 2 and a message starting
        // with '1'.
        if (quantity > 0) {
            product.setArticleQuantity(quantity);
            product.setQuantity(CommonUtil.getQuantityDecimalFormat().format(quantity));
            if (tanNumbermap != null && tanNumbermap.size() > 0) {
                // The cashdesk screen controller is taken from the shared controller map by its
                // registered key.
                CashdeskScreenController cashdeskScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
                cashdeskScreenController.addPinPrintArticleToPosition(product, tanNumbermap);
            }
        }
        Cashdesk.getInstance().getModalPanelStage().close();
        if (failedReservation > 0) {
            Cashdesk.getInstance().createMessageDialogue(failedReservation + " " + Cashdesk.getLabelMap().get("reservationrequestfailed"));
        }
    }

    private void initFavImageMouseClickForFav(DistribArticle distribArticle) {
        // Removes the favourite only when the service still holds a record for this user and
        // article PK_ID; the list, the stored record and the favourites view are updated, and the
        // grid is repaged so its stars match.
        if (favoriteArticles != null) {
            T_UserFavArticle userFavArticle = topupService.getFavArticleByuserByArticleId(loggedInUser, distribArticle.getPK_ID()); //Get Favorite Articles from the Background service by using the article id which is already stored in the Cashdesk application in memory
            if (userFavArticle != null) {
                favoriteArticles.remove(distribArticle);  // Remove the deleted object
                topupService.removeUserFavArticle(userFavArticle); // Remove the deleted favorite article from the background service also
                if (favoriteArticles.size() > 0) {
                    createFavPagination();
                } else {
                    favoriteHBox.getChildren().clear();
                    favoriteHBox.getChildren().add(createFavouriteHbox());
                    favoriteTitlePane.setContent(favoriteHBox);
                }
                createPagination();
            }
        }
    }

    private void initImageMouseClickForFav(DistribArticle distribArticle, StackPane stackPane) {
        // Closes any inline grid dialog, marks the favourite tile and opens the matching dialog in
        // the overlay: charge type P gets the quantity box, D gets the phone panel with the
        // article's countries; other types get only the marker.
        remoVeTopupDialogHBox();
        selectedCashdeskArticle = distribArticle;
        isArticle=false;
        isFavorite=true;
        stackPane.getChildren().add(button1x);
        parentStackPane = stackPane;
        button1x.toFront();
        if (distribArticle.getCHARGETYPE() != null
                && distribArticle.getCHARGETYPE().equalsIgnoreCase("P")) {
            dialogStackpane.getChildren().clear();
            dialogStackpane.getChildren().add(newQuantityHBox);
            outerStackpane.getChildren().add(dialogStackpane);
            dialogStackpane.toFront();
        } else if (distribArticle.getCHARGETYPE() != null
                && distribArticle.getCHARGETYPE().equalsIgnoreCase("D")) {
            countries = topupService.getCountryByArtile(distribArticle.getID());
            initializeCountryCombo();
            dialogStackpane.getChildren().clear();
            dialogStackpane.getChildren().add(directTopupHBox);
            outerStackpane.getChildren().add(dialogStackpane);
            dialogStackpane.toFront();
        }
    }

    private void initImageMouseClickForArticle(DistribArticle distribArticle, StackPane stackPane, int index, VBox vBox) {
        // Grid counterpart of the favourite click: P inserts the quantity box below the tile's
        // row, while D builds the product, loads the article's countries and inserts the phone
        // panel; isPinPrint and isDirect are set for the next removal.
        if (currentQuantityIndex != -1) {
            remoVeTopupDialogHBox();
        }
        selectedCashdeskArticle = distribArticle;
        isArticle=true;
        isFavorite=false;
        // Also removes a quantity box left in the favourites stack.
        remoVeFavQuantityHBox();
        stackPane.getChildren().add(button1x);
        button1x.toFront();
        if (distribArticle.getCHARGETYPE() != null && distribArticle.getCHARGETYPE().equalsIgnoreCase("P")) {
            addQuantityHBox(index, vBox);
            isPinPrint = true;
            isDirect=false;
        } else if (distribArticle.getCHARGETYPE() != null && distribArticle.getCHARGETYPE().equalsIgnoreCase("D")) {
            product=getDirectTopupProductObjFromCCArticle(selectedCashdeskArticle);
            countries = topupService.getCountryByArtile(distribArticle.getID());
            initializeCountryCombo();
            addDirectTopupHBox(index, vBox);
            isPinPrint = false;
            isDirect=true;
        }
         parentStackPane = stackPane;
    }

    private void initFavImageMouseClickForArticle(DistribArticle distribArticle, ImageView favoriteImage) {
        // The star toggles by asking the service for the user's favourite record: found means
        // remove and grey star, not found means add, save and yellow star, with favourites shown
        // expanded on the last page. Example: a 7th favourite gives 2 pages and jumps to index 1.
        if (favoriteArticles != null) {
            T_UserFavArticle userFavArticle = topupService.getFavArticleByuserByArticleId(loggedInUser, distribArticle.getPK_ID());
            if (userFavArticle != null) {
                favoriteArticles.remove(distribArticle);
                favoriteImage.setImage(greyStar);
                topupService.removeUserFavArticle(userFavArticle);
                if (favoriteArticles.size() > 0) {
                    createFavPagination();
                } else {
                    favoriteHBox.getChildren().clear();
                    favoriteHBox.getChildren().add(createFavouriteHbox());
                    favoriteTitlePane.setContent(favoriteHBox);
                }
            } else {
                favoriteArticles.add(distribArticle);
                favoriteImage.setImage(yellowStar);   // Set Yellow image
                topupService.saveUserFavArticle(loggedInUser, distribArticle.getPK_ID()); // Save the new favorite article in the Background service
                // Two rows, since the favourites pane is forced open below.
                itemsPerPage = 2;
                if (favoriteArticles.size() > 0) {
                    createFavPagination();
                    favPagination.setCurrentPageIndex(favPageCount - 1); //Always set the pagination to the last
                } else {
                    favoriteTitlePane.setContent(favoriteHBox);
                }
                expandFavorites();
                createPagination();
                favoriteTitlePane.setExpanded(true);
                Cashdesk.setFavoritesExpanded(true); // Set the favorites expanded to true
            }
        }
    }

    /**
     * Initialize the quantity HBox for the pin print
     */
    public void initializeFavQuantityHBox() {
        // Each fixed quantity button sets the static quantity before building the pin print
        // product, which reads it, so the product's quantity and total match the choice; 'More'
        // opens a separate dialog instead.
        closeQuantityBoxButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {  // Add the action for the Close Quanity HBox
                closePinprintTopupDialog();
            }
        });
        fquantityButton1x.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                quantity = 1;
                product = getPinPrintProductObjFromCCArticle(selectedCashdeskArticle);
                makePinPrintTopupReservation();
            }
        });
        fquantityButton2x.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                quantity = 2;
                product = getPinPrintProductObjFromCCArticle(selectedCashdeskArticle);
                makePinPrintTopupReservation();
            }
        });
        fquantityButton3x.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                quantity = 3;
                product = getPinPrintProductObjFromCCArticle(selectedCashdeskArticle);
                makePinPrintTopupReservation();
            }
        });
        fquantityButton4x.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                quantity = 4;
                product = getPinPrintProductObjFromCCArticle(selectedCashdeskArticle);
                makePinPrintTopupReservation();
            }
        });
        fquantityButton5x.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                quantity = 5;
                product = getPinPrintProductObjFromCCArticle(selectedCashdeskArticle);
                makePinPrintTopupReservation();
            }
        });
        fquantityButton6x.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                quantity = 6;
                product = getPinPrintProductObjFromCCArticle(selectedCashdeskArticle);
                makePinPrintTopupReservation();
            }
        });
        fquantityButtonMore.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                showQuantityDialog();
            }
        });
    }

    /**
     * Removes the Quantity Box for the PinPrint
     */
    public void remoVeFavQuantityHBox() {
        // The favourites stack normally holds only the pagination, so a second child means the
        // quantity box is present.
        if (favStackPane.getChildren() != null && favStackPane.getChildren().size() > 1) {
            favStackPane.getChildren().remove(newQuantityHBox);
        }
    }
    /**
     * Displays the Quantity Dialog from which user can select a quantity
     */
    private void showQuantityDialog() {
        Cashdesk.getInstance().createChildDialogueBox("MoreQuantityDialog.fxml");
    }

    /**
     * Display Result label when the Search results are zero
     */
    private void displaySearchResultLabel() {
        // Takes the place of the empty grid that was just cleared.
        Label label = new Label();
        label.setText(Cashdesk.getLabelMap().get("noitemsforsearchcriteria"));
        contentStackpane.getChildren().clear();
        contentStackpane.getChildren().add(label);
    }

    private List<DistribArticle> removeDuplicateArticles(List<DistribArticle> articles) {
        // Keeps the first article per ID in the original order, since LinkedHashMap keeps
        // insertion order. Example: IDs 5, 7, 5, 9 give 5, 7, 9; null or empty input gives an
        // empty list.
        LinkedList<DistribArticle> distribArticles = new LinkedList();
        Map<Long, DistribArticle> articleMap = new LinkedHashMap();
        if (articles != null && articles.size() > 0) {
            for (DistribArticle distribArticle : articles) {
                if (!articleMap.containsKey(distribArticle.getID())) {
                    articleMap.put(distribArticle.getID(), distribArticle);
                }
            }
        }
        for (Map.Entry<Long, DistribArticle> entry : articleMap.entrySet()) {
            distribArticles.add(entry.getValue());
        }
        return distribArticles;
    }
}
