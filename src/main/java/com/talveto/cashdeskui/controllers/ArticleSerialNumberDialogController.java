/*
 * Backs a modal dialog that collects one serial number per unit of the product returned by
 * CashdeskScreenController.getSerialNumberProduct(). On Done, it writes the serials back into that
 * product's serial list and description. Rows appear in a four-column table whose serial-number
 * cells render either a Label or an open TextField, chosen by comparing the row index with the
 * static blankRow. Commits run through editCommitSerialNumber, which checks for duplicates, and
 * then changeUifterCommit, which stores or clears the value and may move focus to Done or call
 * performDone. reIndexSerialNumberTable and focusOnNextRow move blankRow forward so that entry
 * proceeds row by row.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.Product;
import com.talveto.cashdeskui.dataobjects.ProductSerialNumber;
import com.talveto.cashdeskui.util.CustomTableView;
import com.talveto.cashdeskui.util.CustomTableView.CustomTableColumn;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.property.BooleanProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableRow;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.util.Callback;

import org.apache.log4j.Logger;

public class ArticleSerialNumberDialogController implements Initializable {

    private static Logger logger = Logger.getLogger(ArticleSerialNumberDialogController.class);

    // Marker stored in blankRow after a TAB commit on a single-row table
    private static final int TAB_BLANK_ROW = -2;

    // Row whose serial number cell is opened for editing
    private static int blankRow = 0;

    @FXML
    private VBox upperVbox;

    @FXML
    private Label articleNumberLabel;

    @FXML
    private Label articleNumberValueLabel;

    /**
     * Also serves as a focus sink. ENTER on a row that is not the last requests focus here, so the
     * open TextField loses focus and its focus listener commits the value.
     */
    @FXML
    Label descriptionLabel;

    @FXML
    private TextArea descriptionTextArea;

    @FXML
    private CheckBox recordCheckBox;

    @FXML
    private Button doneButton;

    /**
     * Clicking this clears the serial numbers of checked rows and reopens the dialog; see
     * initializeDeleteImageView.
     */
    @FXML
    private ImageView deletImageView;

    @FXML
    private Label errorMessageLabel;

    /**
     * Shown and hidden together with the table by the record checkbox.
     */
    @FXML
    private HBox trashHbox;

    /**
     * Tracks whether the table currently sits in upperVbox. performDone also reads it to decide
     * whether to append the missing-serial note.
     */
    private boolean isTableAdded = true;

    private CustomTableView<ProductSerialNumber> serialnumberTable;

    public static int getBlankRow() {
        return blankRow;
    }

    public static void setBlankRow(final int blankRow) {
        ArticleSerialNumberDialogController.blankRow = blankRow;
    }

    /**
     * The order matters: labels and listeners need the injected fields, and
     * reIndexSerialNumberTable runs last because it compacts rows that initializeTable has just
     * filled and reads the product quantity.
     */
    @Override
    public void initialize(final URL url, final ResourceBundle resources) {
        serialnumberTable = getSerialNumberTableView();
        initializeLabels();
        initializeTable();
        initializeDeleteImageView();
        initializeRecordCheckbox();
        reIndexSerialNumberTable();
    }

    /**
     * Builds four columns: a selection checkbox, the position, the serial number and an empty
     * spacer. Their percent widths add up to 100 (10 + 15 + 71 + 4).
     */
    private CustomTableView<ProductSerialNumber> getSerialNumberTableView() {
        final CustomTableView<ProductSerialNumber> table = new CustomTableView<>();

        final CustomTableColumn<ProductSerialNumber, Boolean> deleteColumn = new CustomTableColumn<>("");
        final HBox hBox = new HBox();
        final CheckBox checkBox = new CheckBox("");
        // The header checkbox pushes its state into every row's selected flag. serialnumberTable
        // is read when the change fires, so the listener acts on whichever table the field holds
        // at that moment.
        checkBox.selectedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(final ObservableValue<? extends Boolean> ov, final Boolean oldValue, final Boolean newValue) {
                if (newValue) {
                    for (final ProductSerialNumber productSerialNumber : serialnumberTable.getTableView().getItems()) {
                        productSerialNumber.setSelected(true);
                    }
                } else {
                    for (final ProductSerialNumber productSerialNumber : serialnumberTable.getTableView().getItems()) {
                        productSerialNumber.setSelected(false);
                    }
                }
            }
        });
        hBox.getChildren().add(checkBox);
        hBox.setAlignment(Pos.CENTER);

        deleteColumn.setGraphic(hBox);
        deleteColumn.setResizable(false);
        deleteColumn.setSortable(false);
        deleteColumn.setStyle("-fx-alignment: CENTER");
        // The "selected" property feeds CheckBoxTableCell, which binds its checkbox to it in both
        // directions.
        deleteColumn.setCellValueFactory(new PropertyValueFactory<ProductSerialNumber, Boolean>("selected"));
        deleteColumn.setCellFactory(new Callback<TableColumn<ProductSerialNumber, Boolean>, TableCell<ProductSerialNumber, Boolean>>() {
            @Override
            public TableCell<ProductSerialNumber, Boolean> call(TableColumn<ProductSerialNumber, Boolean> param) {
                return new CheckBoxTableCell<>();
            }
        });
        deleteColumn.setPercentWidth(10.0);

        final CustomTableColumn<ProductSerialNumber, Integer> indexColumn = new CustomTableColumn<>(Cashdesk.getLabelMap().get("pos"));
        indexColumn.setResizable(false);
        indexColumn.setSortable(false);
        // The value is the ProductSerialNumber's 1-based index, set by initializeTable,
        // reIndexSerialNumberTable or populateNewSerialNumberList.
        indexColumn.setCellValueFactory(new PropertyValueFactory<ProductSerialNumber, Integer>("index"));
        indexColumn.setPercentWidth(15.0);

        final CustomTableColumn<ProductSerialNumber, String> serailNumberColumn = new CustomTableColumn<>("");
        // The header text goes into a right-aligned graphic Label instead of the column title, so
        // it lines up with the right-aligned values below.
        final Label label = new Label(Cashdesk.getLabelMap().get("serialnumber"));
        final HBox hbBox = new HBox();
        hbBox.getChildren().add(label);
        hbBox.setAlignment(Pos.CENTER_RIGHT);
        serailNumberColumn.setGraphic(hbBox);
        serailNumberColumn.setResizable(false);
        serailNumberColumn.setSortable(false);
        serailNumberColumn.setPercentWidth(71.0);
        serailNumberColumn.setCellValueFactory(new PropertyValueFactory<ProductSerialNumber, String>("serialNumber"));
        // Each cell builds its own VBox holding either a Label or a TextField; editing happens in
        // these cells rather than through TableView's own edit commit.
        serailNumberColumn.setCellFactory(new Callback<TableColumn<ProductSerialNumber, String>, TableCell<ProductSerialNumber, String>>() {

            @Override
            public TableCell<ProductSerialNumber, String> call(final TableColumn<ProductSerialNumber, String> param) {

                final TableCell<ProductSerialNumber, String> cell = new TableCell<ProductSerialNumber, String>() {

                    @Override
                    public void updateItem(final String item, final boolean empty) {
                        super.updateItem(item, empty);
                        // Empty rows and rows whose serial value is null get no graphic at all, so
                        // the click handler below is never attached to them.
                        if (item != null && !empty) {
                            final VBox vBox = new VBox();
                            vBox.setAlignment(Pos.CENTER_RIGHT);
                            // Only the row whose index equals blankRow opens for typing.
                            // Platform.runLater defers creating and focusing the field until the
                            // current cell update has returned.
                            if (getTableRow().getIndex() == ArticleSerialNumberDialogController.getBlankRow()) {

                                Platform.runLater(new Runnable() {

                                    @Override
                                    public void run() {
                                        final TextField textField = new TextField(item);
                                        textField.setAlignment(Pos.CENTER_RIGHT);
                                        vBox.getChildren().add(textField);

                                        textField.focusedProperty().addListener(new ChangeListener<Boolean>() {
                                            @Override
                                            public void changed(final ObservableValue<? extends Boolean> ov, final Boolean lostFocus,
                                                    final Boolean getFocus) {
                                                // The first Boolean is the old focus value, so this
                                                // branch runs when the field had focus and is now
                                                // losing it.
                                                if (lostFocus) {
                                                    // Focus loss is committed as TAB. For a single-row
                                                    // table this sets the TAB marker, and on the last
                                                    // row it moves focus to the Done button.
                                                    editCommitSerialNumber(getTableRow().getIndex(), textField.getText(), KeyCode.TAB);
                                                    final Label tempLabel = new Label();
                                                    tempLabel.setTextFill(Color.BLACK);
                                                    tempLabel.setText(textField.getText());
                                                    vBox.getChildren().clear();
                                                    vBox.getChildren().add(tempLabel);

                                                    final ProductSerialNumber productSerialNumber = (ProductSerialNumber) getTableRow()
                                                            .getItem();
                                                    // Removing the row's item and inserting it again at
                                                    // the same index makes the table re-render that row,
                                                    // so its cell shows the Label built just above.
                                                    getTableView().getItems().remove(getTableRow().getIndex());
                                                    getTableView().getItems().add(getTableRow().getIndex(), productSerialNumber);

                                                    // item is the value the cell had when it was built.
                                                    // For a row that started empty, the table is
                                                    // compacted: with rows "A", "", "" and "B" typed
                                                    // into row 1, reIndexSerialNumberTable yields "A",
                                                    // "B", "" and sets blankRow to 2, which opens the
                                                    // third row.
                                                    if (item.equals("")) {
                                                        reIndexSerialNumberTable();
                                                    } else {
                                                        // Example: committing row 2 of a three-row table
                                                        // gives 3 >= 3, so blankRow becomes -1 and no
                                                        // further field opens.
                                                        final int nextBlankRow = getTableRow().getIndex() + 1;
                                                        if (nextBlankRow >= getTableView().getItems().size()) {
                                                            setBlankRow(-1);
                                                        } else {
                                                            focusOnNextRow(nextBlankRow, getTableRow());
                                                        }
                                                    }

                                                }
                                            }
                                        });
                                        textField.setOnKeyPressed(new EventHandler<KeyEvent>() {
                                            @Override
                                            public void handle(final KeyEvent keyEvent) {
                                                // On the last row, ENTER commits directly with
                                                // ENTER, and changeUifterCommit then calls
                                                // performDone. On any other row, focus moves away so
                                                // that the focus listener commits as TAB and
                                                // advances.
                                                if (keyEvent.getCode() == KeyCode.ENTER) {
                                                    final int nextBlankRow = getTableRow().getIndex() + 1;
                                                    if (nextBlankRow >= getTableView().getItems().size()) {
                                                        editCommitSerialNumber(getTableRow().getIndex(), textField.getText(), keyEvent.getCode());
                                                    } else {
                                                        descriptionLabel.requestFocus();
                                                    }
                                                }
                                            }
                                        });
                                        textField.requestFocus();
                                    }
                                });
                            } else {
                                final Label label = new Label();
                                label.setText(item);
                                label.setAlignment(Pos.CENTER_RIGHT);
                                label.setTextFill(Color.BLACK);
                                vBox.getChildren().add(label);
                            }
                            // A click opens an editor on a row that shows a Label. The check on
                            // the first child stops a second TextField from being stacked on one
                            // that is already open.
                            vBox.setOnMouseClicked(new EventHandler<MouseEvent>() {
                                @Override
                                public void handle(final MouseEvent event) {
                                    if (getTableRow().getItem() != null
                                            && (vBox.getChildren().isEmpty() || !(vBox.getChildren().get(0) instanceof TextField))) {
                                        @SuppressWarnings("unchecked")
                                        final ProductSerialNumber productSerialNumber = (ProductSerialNumber) getTableRow().getItem();
                                        // Only rows whose serial value is non-null can be edited
                                        // this way, although "" qualifies, so padded blank rows
                                        // can be clicked open.
                                        if (productSerialNumber != null && productSerialNumber.getSerialNumber() != null) {

                                            Platform.runLater(new Runnable() {

                                                @Override
                                                public void run() {
                                                    final TextField textField = new TextField();
                                                    textField.setText(productSerialNumber.getSerialNumber());
                                                    textField.setAlignment(Pos.CENTER_RIGHT);

                                                    vBox.getChildren().clear();
                                                    vBox.getChildren().add(textField);
                                                    // The graphic is set again because the VBox content
                                                    // was replaced outside updateItem.
                                                    setGraphic(vBox);

                                                    textField.focusedProperty().addListener(new ChangeListener<Boolean>() {
                                                        @Override
                                                        public void changed(final ObservableValue<? extends Boolean> ov, final Boolean lostFocus,
                                                                final Boolean getFocus) {
                                                            if (lostFocus) {

                                                                // Unlike the blankRow editor, this path does not
                                                                // remove and re-add the row or reindex; it only
                                                                // stores the value and hands blankRow to the next
                                                                // row.
                                                                editCommitSerialNumber(getTableRow().getIndex(), textField.getText(), KeyCode.TAB);
                                                                final Label tempLabel = new Label();
                                                                tempLabel.setText(textField.getText());
                                                                tempLabel.setAlignment(Pos.CENTER_RIGHT);
                                                                tempLabel.setTextFill(Color.BLACK);
                                                                vBox.getChildren().clear();
                                                                vBox.getChildren().add(tempLabel);
                                                                setGraphic(vBox);

                                                                final int nextBlankRow = getTableRow().getIndex() + 1;
                                                                if (nextBlankRow >= getTableView().getItems().size()) {
                                                                    setBlankRow(-1);
                                                                } else {
                                                                    focusOnNextRow(nextBlankRow, getTableRow());
                                                                }
                                                            }
                                                        }
                                                    });
                                                    textField.setOnKeyPressed(new EventHandler<KeyEvent>() {
                                                        @Override
                                                        public void handle(final KeyEvent keyEvent) {
                                                            if (keyEvent.getCode() == KeyCode.ENTER) {
                                                                // The ENTER handling matches the blankRow editor,
                                                                // with a null check on the text before committing.
                                                                if (textField.getText() != null) {
                                                                    final int nextBlankRow = getTableRow().getIndex() + 1;
                                                                    if (nextBlankRow >= getTableView().getItems().size()) {
                                                                        editCommitSerialNumber(getTableRow().getIndex(), textField.getText(),
                                                                                keyEvent.getCode());
                                                                    } else {
                                                                        descriptionLabel.requestFocus();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    });
                                                    textField.requestFocus();
                                                }

                                            });
                                        }
                                    }
                                }
                            });
                            // The click handler is attached in both branches, so a Label row can
                            // later be opened for editing by a click.
                            setGraphic(vBox);
                        } else {
                            setGraphic(null);
                        }
                    }
                };
                return cell;
            }

        });

        // The spacer column has no value factory and holds 4% of the width.
        final CustomTableColumn<ProductSerialNumber, String> lastColumn = new CustomTableColumn<>("");
        lastColumn.setResizable(false);
        lastColumn.setSortable(false);
        lastColumn.setPercentWidth(4.0);

        table.getTableView().getColumns().addAll(deleteColumn, indexColumn, serailNumberColumn, lastColumn);

        // The table is marked editable, but values are written only by the custom cells through
        // editCommitSerialNumber.
        table.getTableView().setEditable(true);
        table.getTableView().setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        table.getTableView().setPlaceholder(new Label(Cashdesk.getLabelMap().get("nocontentintable")));
        return table;
    }

    /**
     * Creates one row per unit of quantity. The first rows reuse the product's stored
     * ProductSerialNumber objects, and the rest are new with a 1-based index. Example: quantity -3
     * with two stored serials gives stored 1, stored 2 and a new row with index 3.
     */
    private void initializeTable() {
        serialnumberTable = getSerialNumberTableView();
        serialnumberTable.getTableView().getItems().clear();

        final CashdeskScreenController cashdeskScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap()
                .get("OfflineScrrenController");

        if (cashdeskScreenController != null) {

            final Product product = CashdeskScreenController.getSerialNumberProduct();
            if (product != null) {
                articleNumberValueLabel.setText(product.getArticleNumber());
                initializeDescription(product);
            }

            if (product != null && product.getArticleQuantity() != null) {

                int quantity = product.getArticleQuantity();

                // A negative quantity still needs the same number of rows, so only its magnitude
                // is used.
                if (product.getArticleQuantity() < 0) {
                    quantity = quantity * -1;
                }

                int listSize = 0;
                if (product.getSerialNumbers() != null) {
                    listSize = product.getSerialNumbers().size();
                }
                for (int i = 1; i <= quantity; i++) {
                    ProductSerialNumber productSerialNumber = null;
                    if (product.getSerialNumbers() != null && listSize >= i) {
                        productSerialNumber = product.getSerialNumbers().get(i - 1);
                        // Reused entries keep their own index; only their selection is reset.
                        productSerialNumber.setSelected(false);
                    } else {
                        productSerialNumber = new ProductSerialNumber();
                        productSerialNumber.setIndex(i);
                        productSerialNumber.setSelected(false);
                    }
                    serialnumberTable.getTableView().getItems().add(productSerialNumber);
                }
            }
            // The table reaches the layout only when the controller entry
            // "OfflineScrrenController" is present.
            upperVbox.getChildren().add(serialnumberTable);
        }
    }

    /**
     * Builds the line description as the trimmed text followed by "\n<serial>;" for each filled
     * row, then a missing-serial note if any row is blank and the table is shown. Example: text
     * "Phone" with serials "A" and "" gives "Phone\nA;\n" plus the label for
     * "serialnumbermissing".
     */
    public void performDone() {

        final CashdeskScreenController cashdeskScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap()
                .get("OfflineScrrenController");

        if (cashdeskScreenController != null) {

            boolean isBlank = false;
            final Product product = CashdeskScreenController.getSerialNumberProduct();

            product.setSerialNumbers(serialnumberTable.getTableView().getItems());
            if (descriptionTextArea.getText() != null && !descriptionTextArea.getText().equals("")) {
                product.setDescription(descriptionTextArea.getText().trim());
                // origDescription keeps only the typed text, so initializeDescription later shows
                // it without the appended serial lines.
                product.setOrigDescription(descriptionTextArea.getText().trim());
            } else {
                product.setDescription("");
                product.setOrigDescription("");
            }
            for (final ProductSerialNumber productSerialNumber : serialnumberTable.getTableView().getItems()) {
                if (productSerialNumber.getSerialNumber() != null && !productSerialNumber.getSerialNumber().trim().equals("")) {
                    // Filled rows are unchecked so that a selection does not carry over into the
                    // stored list.
                    productSerialNumber.setSelected(false);
                    product.setDescription(product.getDescription() + "\n" + productSerialNumber.getSerialNumber() + ";");
                } else {
                    isBlank = true;
                }
            }
            if (isBlank && isTableAdded) {
                product.setDescription(product.getDescription() + "\n" + Cashdesk.getLabelMap().get("serialnumbermissing"));
            }
            // An index of -1 marks a product not yet in the main table. Otherwise the entry at
            // that index is removed and the product inserted again, so that row re-renders with
            // the new description.
            if (product.getIndex() != -1) {
                cashdeskScreenController.getProductTable().getTableView().getItems().remove(product.getIndex());
                cashdeskScreenController.getProductTable().getTableView().getItems().add(product.getIndex(), product);

                // Scrolling is deferred until after the replacement and runs only when the main
                // table has more than two rows.
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        if (cashdeskScreenController.getProductTable().getTableView().getItems() != null
                                && cashdeskScreenController.getProductTable().getTableView().getItems().size() > 2) {
                            cashdeskScreenController.getProductTable().getTableView()
                                    .scrollTo(cashdeskScreenController.getProductTable().getTableView().getItems().size() - 1);
                        }
                    }
                });

            } else {
                cashdeskScreenController.addProductToPosition(product);
            }
            logger.info("Added serial number " + product.getSerialNumbers());
        }
        // The dialog is closed whether or not the screen controller was found.
        closeDialog();
    }

    /**
     * The texts come from Cashdesk.getLabelMap() by key, so they follow the loaded label set.
     */
    private void initializeLabels() {
        articleNumberLabel.setText(Cashdesk.getLabelMap().get("articleno"));
        descriptionLabel.setText(Cashdesk.getLabelMap().get("description") + " :");
        doneButton.setText(Cashdesk.getLabelMap().get("done"));
        recordCheckBox.setText(Cashdesk.getLabelMap().get("recordserialnumbers"));
    }

    /**
     * Closing through Platform.runLater lets the current event handler finish before the modal
     * stage goes away.
     */
    private void closeDialog() {
        Platform.runLater(new Runnable() {
            @Override
            public void run() {
                Cashdesk.getModelPanelStage().close();
            }
        });
    }

    public void closeCashdesk() {
        Cashdesk.getInstance().closeCashdesk();
    }

    /**
     * This reads origDescription rather than description, so the "\n<serial>;" lines added by
     * performDone do not reappear in the text area.
     */
    private void initializeDescription(final Product product) {
        descriptionTextArea.setText(product.getOrigDescription());
    }

    /**
     * Clears the serial value of every checked row, then closes the modal stage and creates it
     * again from the same FXML. A fresh controller instance then runs initialize and rebuilds the
     * table from the product.
     */
    private void initializeDeleteImageView() {
        deletImageView.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(final MouseEvent event) {
                if (serialnumberTable.getTableView().getItems().size() > 0) {
                    for (final ProductSerialNumber productSerialNumber : serialnumberTable.getTableView().getItems()) {
                        if (productSerialNumber.getSelected()) {
                            productSerialNumber.setSerialNumber("");
                        }
                    }
                }
                Cashdesk.getModelPanelStage().close();
                Cashdesk.getInstance().createDialogueBox("ArticleSerialNumberDialog.fxml");
            }
        });
    }

    /**
     * Checking the box adds the trash row and table once, with isTableAdded preventing a second
     * add; unchecking removes both and marks the table as absent, which suppresses the
     * missing-serial note in performDone.
     */
    private void initializeRecordCheckbox() {
        recordCheckBox.selectedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(final ObservableValue<? extends Boolean> ov, final Boolean oldValue, final Boolean newValue) {
                if (newValue) {
                    if (!isTableAdded) {
                        upperVbox.getChildren().add(trashHbox);
                        upperVbox.getChildren().add(serialnumberTable);
                        isTableAdded = true;
                    }
                } else {
                    upperVbox.getChildren().remove(serialnumberTable);
                    upperVbox.getChildren().remove(trashHbox);
                    isTableAdded = false;
                }
            }
        });
    }

    /**
     * A single CheckBox lives for the whole life of the cell. Cells are reused for different rows,
     * so each update moves its binding to the current row's property.
     */
    static class CheckBoxTableCell<S, T> extends TableCell<S, T> {

        private final CheckBox checkBox;
        private ObservableValue<T> ov;

        public CheckBoxTableCell() {
            this.checkBox = new CheckBox();
            this.checkBox.setAlignment(Pos.CENTER);
            setAlignment(Pos.CENTER);
            setGraphic(checkBox);
        }

        @Override
        public void updateItem(final T item, final boolean empty) {
            super.updateItem(item, empty);
            if (empty) {
                setText(null);
                setGraphic(null);
            } else {
                setGraphic(checkBox);
                // The previous binding is undone first; otherwise a reused cell would keep driving
                // the selected flag of the row it showed before.
                if (ov instanceof BooleanProperty) {
                    checkBox.selectedProperty().unbindBidirectional((BooleanProperty) ov);
                }
                // If ProductSerialNumber exposes no selectedProperty method, PropertyValueFactory
                // returns a read-only wrapper, the instanceof check fails and the checkbox is left
                // unbound.
                ov = getTableColumn().getCellObservableValue(getIndex());
                if (ov instanceof BooleanProperty) {
                    checkBox.selectedProperty().bindBidirectional((BooleanProperty) ov);
                }
            }
        }
    }

    /**
     * Each stored, trimmed, non-blank value is compared with the incoming text, skipping the row
     * being committed. Example: with rows "A", "B", "" and "A" committed at index 2, the match at
     * index 0 marks a duplicate, shows the error and clears row 2. The check runs only when the
     * screen controller entry exists; otherwise isDuplicate stays false.
     */
    final void editCommitSerialNumber(final int index, final String serialNumber, final KeyCode keyCode) {
        // The error is cleared first so that it reflects only the latest commit.
        errorMessageLabel.setText("");
        final ProductSerialNumber productSerialNumber = serialnumberTable.getTableView().getItems().get(index);
        boolean isDuplicate = false;
        final CashdeskScreenController cashdeskScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap()
                .get("OfflineScrrenController");

        if (cashdeskScreenController != null) {

            if (serialnumberTable.getTableView().getItems() != null && serialnumberTable.getTableView().getItems().size() > 0) {
                int i = 0;
                for (final ProductSerialNumber productSerialNumberTemp : serialnumberTable.getTableView().getItems()) {
                    if (productSerialNumberTemp.getSerialNumber() != null && !productSerialNumberTemp.getSerialNumber().trim().equals("")) {
                        if (productSerialNumberTemp.getSerialNumber().trim().equals(serialNumber)) {
                            if (index != i) {
                                errorMessageLabel.setText(Cashdesk.getLabelMap().get("duplicateserialnumber"));
                                isDuplicate = true;
                            }
                        }
                    }
                    i++;
                }
            }
        }
        changeUifterCommit(isDuplicate, productSerialNumber, index, serialNumber, keyCode);
    }

    public void setErrorMessageText(final String message) {

        errorMessageLabel.setText(message);
    }

    /**
     * Moves the filled rows to the top and numbers them from 1, then pads with blank rows up to
     * the previous row count and points blankRow at the first blank. Example: quantity 3 with "",
     * "B", "C" gives B(1), C(2), blank(3) and a blankRow of 2.
     */
    final void reIndexSerialNumberTable() {

        // The TAB marker is read before setBlankRow below overwrites it.
        final boolean isTab = isTab();

        if (serialnumberTable != null && serialnumberTable.getTableView() != null && serialnumberTable.getTableView().getItems() != null) {

            final ObservableList<ProductSerialNumber> newProductSerialList = FXCollections.observableArrayList();
            int position = 1;

            for (final ProductSerialNumber productSerialNumber : serialnumberTable.getTableView().getItems()) {
                if (productSerialNumber.getSerialNumber() != null && !productSerialNumber.getSerialNumber().trim().equals("")) {
                    productSerialNumber.setIndex(position++);
                    newProductSerialList.add(productSerialNumber);
                }
            }

            // The count of filled rows equals the index of the first padded blank row.
            setBlankRow(newProductSerialList.size());

            final Product product = CashdeskScreenController.getSerialNumberProduct();
            int quantity = product.getArticleQuantity();
            if (quantity < 0) {
                quantity = quantity * -1;
            }
            // When every row is filled and no TAB marker was set, row 0 opens again for editing.
            // With the marker set on a one-row table, blankRow stays 1, which no row has, so
            // nothing opens.
            if ((newProductSerialList.size() == quantity) && !isTab) {
                setBlankRow(0);
            }

            populateNewSerialNumberList(newProductSerialList);

            // The table gets a new list, so every cell is rebuilt against the new blankRow.
            serialnumberTable.getTableView().setItems(newProductSerialList);
        }
    }

    /**
     * Points blankRow at the next row, then replaces that row's item with a fresh copy. The table
     * re-renders the row, and its cell now matches blankRow and opens a TextField.
     */
    final void focusOnNextRow(final int nextBlankRow, final TableRow tableRow) {

        setBlankRow(nextBlankRow);

        final ProductSerialNumber productSerialNumberTemp = (ProductSerialNumber) tableRow.getItem();
        logger.info(productSerialNumberTemp);

        final ProductSerialNumber productSerialNumberNext = serialnumberTable.getTableView().getItems().get(nextBlankRow);
        // blankRow already equals nextBlankRow here, so the removal and insertion below target the
        // next row.
        serialnumberTable.getTableView().getItems().remove(blankRow);
        final ProductSerialNumber newProductSerialNumber = new ProductSerialNumber();
        newProductSerialNumber.setIndex(productSerialNumberNext.getIndex());
        newProductSerialNumber.setSerialNumber(productSerialNumberNext.getSerialNumber());
        newProductSerialNumber.setSelected(productSerialNumberNext.getSelected());
        serialnumberTable.getTableView().getItems().add(blankRow, newProductSerialNumber);
    }

    private boolean isTab() {
        return getBlankRow() == TAB_BLANK_ROW;
    }

    /**
     * The marker is set only for a one-row table committed with TAB; reIndexSerialNumberTable then
     * leaves blankRow past the end instead of reopening row 0.
     */
    private void setTabRow(final KeyCode keyCode) {

        if (serialnumberTable.getTableView().getItems().size() == 1 && keyCode == KeyCode.TAB) {
            setBlankRow(TAB_BLANK_ROW);
        }

    }

    /**
     * Appends blank rows with serial "" and 1-based indexes, continuing from the filled count up
     * to the current row count. Example: 1 filled out of 3 rows adds rows with indexes 2 and 3.
     */
    private void populateNewSerialNumberList(final ObservableList<ProductSerialNumber> newProductSerialList) {

        if (newProductSerialList.size() < serialnumberTable.getTableView().getItems().size()) {
            for (int i = newProductSerialList.size(); i < serialnumberTable.getTableView().getItems().size(); i++) {
                final ProductSerialNumber productSerialNumber = new ProductSerialNumber();
                productSerialNumber.setIndex((i + 1));
                productSerialNumber.setSelected(false);
                productSerialNumber.setSerialNumber("");
                newProductSerialList.add(productSerialNumber);
            }
        }
    }

    /**
     * Used for a duplicate. The row is replaced by a new object with the same index and selection
     * but an empty serial, and the new object makes the table redraw that row.
     */
    private void refreshProductSerialNumber(final int position, final ProductSerialNumber productSerialNumber) {
        serialnumberTable.getTableView().getItems().remove(position);
        final ProductSerialNumber productSerialNumberNew = new ProductSerialNumber();
        productSerialNumberNew.setIndex(productSerialNumber.getIndex());
        productSerialNumberNew.setSelected(productSerialNumber.getSelected());
        productSerialNumberNew.setSerialNumber("");
        serialnumberTable.getTableView().getItems().add(position, productSerialNumberNew);
    }

    /**
     * The focus request is deferred so that it follows the focus changes caused by the commit
     * itself.
     */
    private void setFocusToDoneButton() {
        Platform.runLater(new Runnable() {
            @Override
            public void run() {
                doneButton.requestFocus();
            }
        });
    }

    /**
     * A unique value is stored on the row, while a duplicate clears it. On the last row, TAB moves
     * focus to Done and ENTER calls performDone, which saves the serials and closes the dialog.
     */
    private void changeUifterCommit(final boolean isDuplicate, final ProductSerialNumber productSerialNumber, final int index,
            final String serialNumber, final KeyCode keyCode) {

        if (!isDuplicate) {
            productSerialNumber.setSerialNumber(serialNumber);
        } else {
            refreshProductSerialNumber(index, productSerialNumber);
        }
        setTabRow(keyCode);
        if (index == serialnumberTable.getTableView().getItems().size() - 1 && keyCode == KeyCode.TAB) {
            setFocusToDoneButton();
        }
        if (index == serialnumberTable.getTableView().getItems().size() - 1 && keyCode == KeyCode.ENTER) {
            performDone();
        }
    }

}
