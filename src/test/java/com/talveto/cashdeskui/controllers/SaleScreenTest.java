/*
 * Drives the sale screen end to end on the JavaFX thread. The class setup seeds three articles
 * whose numbers are unique to this run, starts the toolkit and opens the main screen. Each test
 * starts from an empty table, enters codes, fires buttons or calls controller methods, and reads
 * back table rows and label texts. Every UI access goes through onFx, which queues the work on the
 * FX thread and blocks the test thread until it finishes, so an assertion failing inside a lambda
 * still fails the test. The screen and root node are kept in static fields that all tests share,
 * so tests close the dialogs they open.
 */
package com.talveto.cashdeskui.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talveto.cashdesk.dal.ArticleDao;
import com.talveto.cashdesk.dal.UserDao;
import com.talveto.cashdesk.model.LearnArticle;
import com.talveto.cashdesk.util.LearnedArticleNumberTest;
import com.talveto.cashdesk.util.PropertiesConfigurator;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.Product;
import com.talveto.cashdeskui.services.ArticleService;
import com.talveto.cashdeskui.services.UIService;
import com.talveto.cashdeskui.util.CustomTableView.CustomTableColumn;
import com.talveto.common.dataobject.CashdeskUser;
import com.talveto.common.dataobject.article.ArticleSalesPrice;
import com.talveto.common.dataobject.article.DistribArticle;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Sale-screen jobs through the program: Cashdesk's own start() and displayMainScreen() under a
 * display (Xvfb), articles seeded through ArticleDao, the screen driven through its controls and
 * CashdeskScreenController.
 */
public class SaleScreenTest {

    /**
     * Milliseconds modulo 1,000,000 give a value from 0 to 999999 that is folded into every id,
     * number and EAN below, so rows an earlier run stored in the same database don't collide with
     * this run's. For example, a clock ending in 123456 yields MUG_NO M123456 and MUG_EAN
     * 4012345617.
     */
    private static final long RUN = System.currentTimeMillis() % 1000000;
    private static final String MUG_EAN = "40" + RUN + "17";
    private static final String MUG_NO = "M" + RUN;
    private static final String TEA_NO = "T" + RUN;
    private static final String PHONE_NO = "P" + RUN;
    private static CashdeskScreenController screen;
    private static Node root;

    @BeforeClass
    public static void openSaleScreen() throws Exception {
        List<DistribArticle> articles = new ArrayList<>();
        // The mug's rrp is 3.5, but its price list holds 2.99, and the sale test expects 2,99 on
        // the row. Tea has no price list and is expected at its rrp, 2,00.
        articles.add(article(RUN * 10 + 1, MUG_NO, MUG_EAN, "Coffee mug\n", 3.5, 19.0, "0", "2.99"));
        articles.add(article(RUN * 10 + 2, TEA_NO, "41" + RUN + "17", "Tea\n", 2.0, 7.0, "0", null));
        // Only the phone carries the serial flag "1", which makes selling it open the
        // serial-number dialog instead of adding a row straight away.
        articles.add(article(RUN * 10 + 3, PHONE_NO, "42" + RUN + "17", "Phone\n", 100.0, 19.0, "1", null));
        assertTrue(new ArticleDao().saveArticles(articles));
        try {
            // Platform.startup throws IllegalStateException when the toolkit is already running in
            // this JVM, for instance when another test class started it.
            Platform.startup(() -> { });
        } catch (IllegalStateException alreadyRunning) {
            // toolkit started by an earlier test
        }
        // Keeps the FX runtime alive even if every window gets closed, so later work queued with
        // runLater still runs.
        Platform.setImplicitExit(false);
        onFx(() -> {
            new Cashdesk().start(new Stage());
            Cashdesk.setLoggedInUser("saletester");
            // With the entry removed first, the get below returns null unless displayMainScreen
            // registers a controller under that key, and the first test's assertNotNull checks
            // that.
            Cashdesk.getInstance().getControllerInstanceMap().remove("OfflineScrrenController");
            Cashdesk.getInstance().displayMainScreen();
            screen = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap()
                    .get("OfflineScrrenController");
            // Every later control lookup by CSS id starts from this root.
            root = Cashdesk.getInstance().getStage().getScene().getRoot();
            return null;
        });
    }

    @Before
    public void emptyTable() throws Exception {
        // Clearing here means no test depends on the rows or totals another test left behind.
        onFx(() -> {
            screen.clearProductTable();
            return null;
        });
    }

    @Test
    public void saleScreenOpensWithEmptyTableKeypadTilesAndButtons() throws Exception {
        assertNotNull(screen);
        assertTrue(rows().isEmpty());
        // Amounts are shown with a comma decimal separator and two places.
        assertEquals("0,00", text("#totalValueLabel"));
        assertNotNull(((Label) root.lookup("#onlineStatusLabel")).getText());
        assertEquals("saletester", text("#salesPersonLabel"));
        assertNotNull(((ImageView) root.lookup("#topupimage")).getImage());
        assertNotNull(((Button) root.lookup("#createNewArticleButton")).getGraphic());
        assertEquals("7", ((Button) root.lookup("#key7")).getText());
        // the columns' percentages add up to more than 100: each gets its share, all fit in the table
        double columns = onFx(() -> {
            TableView<Product> table = screen.getProductTable().getTableView();
            // A positive result means the summed column widths overflow the table. Zero or less
            // means they fit.
            return table.getColumns().stream().mapToDouble(c -> c.getWidth()).sum() - table.getWidth();
        });
        assertTrue("columns wider than the table by " + columns, columns <= 0);
    }

    @Test
    public void sellByEanWithQuantityAndByNumberTotalsPerVatRate() throws Exception {
        // Two mugs at 2,99 give 5,98 gross at 19 %. The net is 5,98 / 1,19 = 5,025, shown as 5,03,
        // and the VAT is the remaining 0,95.
        sell("2", MUG_EAN);
        Product mug = rows().get(0);
        assertEquals(MUG_NO, mug.getArticleNumber());
        assertEquals("2,99", mug.getPrice());
        assertEquals("5,98", mug.getTotalPrice());
        assertEquals("5,03", text("#netValueLabel"));
        assertEquals("0,95", text("#vatValueLabel"));
        assertEquals("5,98", text("#totalValueLabel"));

        // The lower-case number still finds the tea. One tea at 2,00 gross and 7 % carries VAT of
        // 2,00 − 2,00 / 1,07 ≈ 0,13.
        sell("1", TEA_NO.toLowerCase());
        assertEquals(2, rows().size());
        assertEquals("2,00", rows().get(1).getPrice());
        // one line per VAT rate: 7 % (2,00 gross) and 19 % (5,98 gross)
        assertEquals(2, text("#vatPerValueLabel").split("\n").length);
        assertTrue(text("#vatValueLabel").contains("0,13"));
        assertTrue(text("#vatValueLabel").contains("0,95"));
        // The total is 5,98 + 2,00.
        assertEquals("7,98", text("#totalValueLabel"));
    }

    @Test
    public void unknownNumberAddsNothing() throws Exception {
        // An unknown code adds no row but leaves a modal stage showing, which is closed here so
        // later tests don't start with it open.
        sell("1", "NOSUCH" + RUN);
        assertTrue(rows().isEmpty());
        onFx(() -> {
            Cashdesk.getModelPanelStage().close();
            return null;
        });
    }

    @Test
    public void reversalKeySellsNegativeQuantity() throws Exception {
        sell("1", TEA_NO);
        onFx(() -> {
            ((Button) root.lookup("#reversalButton")).fire();
            return null;
        });
        assertEquals("-1", ((TextField) root.lookup("#quantityValueTextField")).getText());
        // A null quantity leaves the -1 from the reversal key in the field, so the second tea row
        // cancels the first: 2,00 − 2,00 = 0,00.
        sell(null, TEA_NO);
        assertEquals("-1", rows().get(1).getQuantity());
        assertEquals("-2,00", rows().get(1).getTotalPrice());
        assertEquals("0,00", text("#totalValueLabel"));
    }

    @Test
    public void serialArticleRefusesDuplicateAndPutsSerialsOnRow() throws Exception {
        // Two units of the serial article add no row yet. The dialog then takes a number for each
        // unit, at rows 0 and 1 below.
        sell("2", PHONE_NO);
        assertTrue(rows().isEmpty());
        onFx(() -> {
            ArticleSerialNumberDialogController dialog = (ArticleSerialNumberDialogController) Cashdesk
                    .getInstance().getControllerInstanceMap().get("ArticleSerialNumberDialogController");
            Label error = (Label) Cashdesk.getModelPanelStage().getScene().getRoot().lookup("#errorMessageLabel");
            dialog.editCommitSerialNumber(0, "SN-A", KeyCode.ENTER);
            // Entering SN-A again on the second row is refused with the duplicate message, and
            // typing a different number clears that message.
            dialog.editCommitSerialNumber(1, "SN-A", KeyCode.TAB);
            assertEquals(Cashdesk.getLabelMap().get("duplicateserialnumber"), error.getText());
            dialog.editCommitSerialNumber(1, "SN-B", KeyCode.TAB);
            assertEquals("", error.getText());
            // Finishing the dialog is what adds the row.
            dialog.performDone();
            return null;
        });
        // Each serial number is appended to the description on its own line, followed by ";".
        assertEquals("Phone\nSN-A;\nSN-B;", rows().get(0).getDescription());
    }

    @Test
    public void editQuantityInCellWithKeypadEnter() throws Exception {
        sell("2", MUG_NO);
        onFx(() -> {
            TableView<Product> table = screen.getProductTable().getTableView();
            // Forcing layout creates the cells for the freshly added row, which the edit and the
            // cell lookups below need.
            table.layout();
            // Column 5 is the quantity column. Starting an edit there switches on the
            // temporary-quantity mode, which the keypad Enter then commits.
            table.edit(0, (CustomTableColumn<Product, ?>) table.getColumns().get(5));
            assertTrue(CashdeskScreenController.isTempQuantity());
            CashdeskScreenController.getTempQuantityTextField().setText("3");
            ((Button) root.lookup("#enterButton")).fire();
            return null;
        });
        // The quantity update after Enter is awaited with a fixed pause before the rows are read.
        Thread.sleep(2500);
        assertEquals("3", rows().get(0).getQuantity());
        // 3 × 2,99 = 8,97.
        assertEquals("8,97", text("#totalValueLabel"));
        assertFalse(CashdeskScreenController.isTempQuantity());
    }

    @Test
    public void editDescriptionKeepsPriceAndInfoShowsFullText() throws Exception {
        sell("2", MUG_NO);
        onFx(() -> {
            TableView<Product> table = screen.getProductTable().getTableView();
            table.layout();
            Label description = null;
            // Finds the rendered cell of column 4 in row 0. The second child of its HBox graphic
            // is the clickable description label.
            for (Node node : table.lookupAll(".table-cell")) {
                TableCell<?, ?> cell = (TableCell<?, ?>) node;
                if (cell.getTableColumn() == table.getColumns().get(4) && cell.getIndex() == 0
                        && cell.getGraphic() != null) {
                    description = (Label) ((HBox) cell.getGraphic()).getChildren().get(1);
                }
            }
            // A double click opens the description dialog.
            description.fireEvent(click(2));
            UpdateProductDescriptionDialogController edit = (UpdateProductDescriptionDialogController) Cashdesk
                    .getInstance().getControllerInstanceMap().get("UpdateProductDescriptionDialogController");
            Node dialog = Cashdesk.getModelPanelStage().getScene().getRoot();
            ((TextArea) dialog.lookup("#descriptionTextArea")).setText("  ");
            // A blank description is refused, and the dialog stays open.
            edit.saveDescription();
            assertTrue(Cashdesk.getModelPanelStage().isShowing());
            ((TextArea) dialog.lookup("#descriptionTextArea")).setText("Blue mug\n");
            edit.saveDescription();

            // The information dialog is opened directly with the first row, to check that it shows
            // the full edited text.
            Cashdesk.getInstance().createDialogueBox("InformationMsgDialog.fxml");
            ((InformationMsgDialogController) Cashdesk.getInstance().getControllerInstanceMap()
                    .get("InformationMsgDialogController"))
                    .setProduct(screen.getProductTable().getTableView().getItems().get(0));
            assertEquals("Blue mug\n", ((TextArea) Cashdesk.getModelPanelStage().getScene().getRoot()
                    .lookup("#descriptionTextArea")).getText());
            Cashdesk.getModelPanelStage().close();
            return null;
        });
        Product mug = rows().get(0);
        assertEquals("Blue mug\n", mug.getOrigDescription());
        // Editing the description leaves the price and the total unchanged.
        assertEquals(2.99, mug.getArticlePrice(), 0.001);
        assertEquals("5,98", text("#totalValueLabel"));
        // The new description also reaches the article list built from the rows.
        assertEquals("Blue mug\n", onFx(() -> screen.getArticleListFromProducts().get(0).getDescription()));
    }

    @Test
    public void textRowDeleteOneRowAndDeleteAll() throws Exception {
        sell("1", MUG_NO);
        sell("1", TEA_NO);
        // Adds a free-text row through the add and save buttons.
        onFx(() -> {
            ((Button) root.lookup("#addTextButton")).fire();
            ((TextArea) root.lookup("#addTextArea")).setText("Gift wrap");
            ((Button) root.lookup("#saveTextButton")).fire();
            return null;
        });
        assertEquals(3, rows().size());
        // 'T' marks the text row.
        assertEquals('T', rows().get(2).getRowType());
        // The text row placed after the second article row gets position 2.001.
        assertEquals(2.001, onFx(() -> screen.getArticleListFromProducts().get(2).getPosition()), 1e-9);

        onFx(() -> {
            // Confirming the delete dialog removes every row and resets the total.
            Cashdesk.getInstance().createDialogueBox("DeleteMessageDialog.fxml");
            ((Button) Cashdesk.getModelPanelStage().getScene().getRoot().lookup("#okButton")).fire();
            return null;
        });
        assertTrue(rows().isEmpty());
        assertEquals("0,00", text("#totalValueLabel"));
    }

    @Test
    public void favouriteTilesShowAndComingSoonTilesSaySo() throws Exception {
        // A fresh user per run keeps the stored favourites of other runs out of this test.
        String user = "tiles" + RUN;
        CashdeskUser cashdeskUser = new CashdeskUser();
        cashdeskUser.setUserName(user);
        assertTrue(new UserDao().saveUserData(Collections.singletonList(cashdeskUser)));
        // Removing the giftnote favourite makes its tile show the placeholder image.
        assertTrue(new UIService().removeFavourite(user, "giftnote"));
        onFx(() -> {
            Cashdesk.setLoggedInUser(user);
            screen.initialQLButtons();
            ImageView placeholder = (ImageView) root.lookup("#addButton16");
            ImageView giftNote = (ImageView) root.lookup("#giftNoteImage");
            ImageView productSearch = (ImageView) root.lookup("#productSearchImage");
            // Images are compared by identity, against the Image object of #addButton16.
            assertTrue(giftNote.getImage() == placeholder.getImage());
            assertFalse(productSearch.getImage() == placeholder.getImage());
            giftNote.fireEvent(click(1));
            // Clicking a tile that is not a favourite opens no modal stage.
            assertFalse(Cashdesk.getModelPanelStage() != null && Cashdesk.getModelPanelStage().isShowing());
            productSearch.fireEvent(click(1));
            assertEquals(Cashdesk.getLabelMap().get("thisfeatureiscomingsoon"), ((Label) Cashdesk
                    .getModelPanelStage().getScene().getRoot().lookup("#messageLabel")).getText());
            Cashdesk.getModelPanelStage().close();
            ((Button) root.lookup("#nextButton")).fire();
            return null;
        });
        // Gives the page change time to finish before the button states are read.
        Thread.sleep(800);
        onFx(() -> {
            assertTrue(((Button) root.lookup("#nextButton")).isDisabled());
            assertFalse(((Button) root.lookup("#previousButton")).isDisabled());
            ((Button) root.lookup("#previousButton")).fire();
            // Restores the user that the other tests expect on the sales-person label.
            Cashdesk.setLoggedInUser("saletester");
            return null;
        });
        Thread.sleep(800);
    }

    @Test
    public void learnArticleRefusesEmptyFieldsAndStoresItLocally() throws Exception {
        String ean = "43" + RUN + "17";
        // The learned article number asserted below depends on the values handed to withHost.
        LearnedArticleNumberTest.withHost("12", "3", "00000041", () -> onFx(() -> {
            screen.displayLearnArticleScreen();
            LearnArticleDialogController learn = (LearnArticleDialogController) Cashdesk.getInstance()
                    .getControllerInstanceMap().get("LearnArticleScreenController");
            Node dialog = Cashdesk.getModelPanelStage().getScene().getRoot();
            ((TextField) dialog.lookup("#productCodeValueTextField")).setText(ean);
            // With only the EAN filled in, the save is refused and the required-fields message is
            // shown.
            assertFalse(learn.saveAndClose());
            assertEquals(Cashdesk.getLabelMap().get("filloutreqfields"),
                    ((Label) dialog.lookup("#errorMessageLabel")).getText());
            ((TextArea) dialog.lookup("#articleNameValueTextArea")).setText("Test mug");
            ((TextField) dialog.lookup("#salesPriceValueTextField")).setText("12,50");
            ((TextField) dialog.lookup("#purchasePriceTextField")).setText("7,50");
            ((TextField) dialog.lookup("#vatValueTextField")).setText("19");
            // Prices typed with a comma, such as "12,50", are stored as 12.5.
            assertTrue(learn.saveAndClose());
            return null;
        }));
        LearnArticle learned = new ArticleService().getLearnArticleByEan(ean);
        assertEquals("00012300000042", learned.getArticleNumber());
        assertEquals(12.5, learned.getSalesPrice(), 0.001);
        assertEquals(7.5, learned.getPurchasePrice(), 0.001);
        String csv = new String(Files.readAllBytes(Paths.get(PropertiesConfigurator.getConfig()
                .getProperty("csvfilelocation"))), StandardCharsets.UTF_8);
        // The CSV line quotes every field and writes prices with a dot and the VAT as 19.0.
        assertTrue(csv.contains("\"" + ean + "\",\"Test mug\",\"12.5\",\"7.5\",\"19.0\""));
    }

    @Test
    public void webcamDummyDriverShowsFramesAndSnapshotIsKept() throws Exception {
        // The snapshot is expected at this path once it has been taken.
        File product = new File("data/images/learnarticles/product.png");
        onFx(() -> {
            screen.displayLearnArticleScreen();
            ((LearnArticleDialogController) Cashdesk.getInstance().getControllerInstanceMap()
                    .get("LearnArticleScreenController")).displayWebcamAccessConfirmationDialog();
            ((Button) Cashdesk.getChildModelPanelStage().getScene().getRoot().lookup("#allowButton")).fire();
            return null;
        });
        ImageView live = onFx(() -> (ImageView) Cashdesk.getChildModelPanelStage().getScene().getRoot()
                .lookup("#webCamImageview"));
        // Polls up to 100 times at 100 ms, about 10 s, for the first frame.
        for (int i = 0; i < 100 && live.getImage() == null; i++) {
            Thread.sleep(100);
        }
        assertNotNull("no live frame", live.getImage());
        onFx(() -> {
            ((Button) Cashdesk.getChildModelPanelStage().getScene().getRoot().lookup("#takesnapshotButton")).fire();
            // The file is checked inside the same FX task that fired the snapshot button.
            assertTrue(product.exists());
            ((Button) Cashdesk.getChildModelPanelStage().getScene().getRoot().lookup("#keepButton")).fire();
            Node dialog = Cashdesk.getModelPanelStage().getScene().getRoot();
            // After keeping, the first child of webcamVbox is the delete-snapshot button.
            assertEquals(Cashdesk.getLabelMap().get("deletesnapshot"),
                    ((Button) ((VBox) dialog.lookup("#webcamVbox")).getChildren().get(0)).getText());
            ((LearnArticleDialogController) Cashdesk.getInstance().getControllerInstanceMap()
                    .get("LearnArticleScreenController")).closeDialog();
            return null;
        });
    }

    /**
     * Builds a synthesized primary-button click with the given click count, no modifier keys and
     * no pick result. A count of 2 makes a double click.
     */
    private static MouseEvent click(int count) {
        return new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, count,
                false, false, false, false, true, false, false, true, false, false, null);
    }

    /**
     * Builds an active article. A null myPrice leaves it without a price list, so it sells at its
     * rrp.
     */
    private static DistribArticle article(long id, String number, String ean, String description, double rrp,
            double vat, String serial, String myPrice) {
        DistribArticle article = new DistribArticle();
        article.setID(id);
        article.setARTICLENO(number);
        article.setEAN(ean);
        article.setDESCRIPTION(description);
        article.setRRP(rrp);
        article.setTAXVALUE(vat);
        article.setISACTIVE("1");
        article.setISSERIAL(serial);
        if (myPrice != null) {
            ArticleSalesPrice price = new ArticleSalesPrice();
            price.setKey("MEIN PREIS");
            price.setPrice(myPrice);
            article.setPriceLists(Collections.singletonList(price));
        }
        return article;
    }

    /**
     * A null quantity keeps whatever the quantity field holds. The call then looks up the typed
     * code as the screen does on entry.
     */
    private static void sell(String quantity, String code) throws Exception {
        onFx(() -> {
            if (quantity != null) {
                ((TextField) root.lookup("#quantityValueTextField")).setText(quantity);
            }
            ((TextField) root.lookup("#articleNoTextField")).setText(code);
            screen.getProductFromArticleNumber();
            return null;
        });
    }

    /**
     * Copies the items on the FX thread, so the test thread reads a snapshot rather than the live
     * list.
     */
    private static List<Product> rows() throws Exception {
        return onFx(() -> new ArrayList<>(screen.getProductTable().getTableView().getItems()));
    }

    private static String text(String id) throws Exception {
        // The label text is trimmed because the multi-line labels are compared piece by piece.
        return onFx(() -> ((Label) root.lookup(id)).getText().trim());
    }

    /**
     * FutureTask.get rethrows anything the callable throws, assertion errors included, wrapped in
     * ExecutionException. It throws TimeoutException if the FX thread takes more than 60 s.
     */
    static <T> T onFx(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        Platform.runLater(task);
        return task.get(60, TimeUnit.SECONDS);
    }
}
