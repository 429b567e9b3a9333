/*
 * Exercises top-up sales end to end. The class setup seeds a country, a top-up category and two
 * articles in it, starts the provider and opens the sale screen. Before each test, a fresh
 * distributor is set on the host, the receipt printer is switched on and the table is emptied.
 * Tests open the catalogue dialog, click the single tile a search leaves, reserve, then pay in
 * cash through finishCashPayment and check the stored voucher positions and the printed PDF
 * receipts. UI access runs on the FX thread via onFx, and waitFor polls for outcomes that arrive
 * later. restoreHost puts the host row back after each test.
 */
package com.talveto.cashdeskui.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.talveto.cashdesk.dal.ArticleDao;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.dal.HibernateUtil;
import com.talveto.cashdesk.dataobjects.PaymentDataObject;
import com.talveto.cashdesk.model.T_VoucherHead;
import com.talveto.cashdesk.model.T_VoucherPos;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.dataobjects.Product;
import com.talveto.cashdeskui.services.TopupService;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskUser;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;
import com.talveto.common.dataobject.cashdesk.Country;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Labeled;
import javafx.scene.control.TableCell;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.print.StandInPrintServiceLookup;
import stubs.topup.TopupProvider;

/**
 * Top-up jobs through the program under a display: the catalogue (TopupInitialScreen with
 * TopupScreenController) sells PIN cards and direct top-ups onto the sale screen, reserving at the
 * provider stand-in; cash payment executes them, prints the top-up receipts and stores the voucher.
 * Each test gets its own distributor at the provider, whose credit starts at 20,00 EUR.
 */
public class TopupJobsTest {

    /**
     * A value from 0 to 999999 that keeps this run's ids, names and category apart from earlier
     * runs in the same database.
     */
    private static final long RUN = System.currentTimeMillis() % 1000000;
    /**
     * The PIN card has charge type "P" and costs 15,00.
     */
    private static final DistribArticle PIN = article(RUN * 10 + 7, 50000 + RUN, "PIN " + RUN, "P", 15.0);
    /**
     * The direct top-up has charge type "D" and costs 4,00.
     */
    private static final DistribArticle DIRECT = article(RUN * 10 + 8, 60000 + RUN, "Direct " + RUN, "D", 4.0);
    private static CashdeskScreenController screen;
    /**
     * Incremented before each use, so the first test uses RUN * 100 + 1.
     */
    private static long distributor = RUN * 100;

    private final DBOperationImpl db = new DBOperationImpl();
    private CashdeskHost saved;

    @BeforeClass
    public static void openSaleScreen() throws Exception {
        // Set before TopupProvider.start() and cleared in stopProvider, so it holds only while
        // this class runs.
        System.setProperty("topup.credit", "20.00");
        TopupProvider.start();
        Country germany = new Country();
        germany.setCountryId(49L);
        germany.setCountryName("Germany");
        germany.setPhoneCode("49");
        // The country is saved only when absent, so repeated runs reuse the row with id 49.
        if (new ArticleDao().getCountryById(49L) == null) {
            new ArticleDao().saveCountries(Collections.singletonList(germany));
        }
        CategoryTree category = new CategoryTree();
        category.setChildcategoryid(RUN);
        category.setParentid(0L);
        category.setLevel(1L);
        category.setCategoryName("Top-up " + RUN);
        // The category id is RUN, which both articles carry as CHILDCATEGORYID, so the
        // category-map test finds exactly two articles.
        category.setIsTopup(true);
        assertTrue(new ArticleDao().saveArticleCategoryData(Collections.singletonList(category)));
        assertTrue(new ArticleDao().saveArticles(Arrays.asList(PIN, DIRECT)));
        try {
            Platform.startup(() -> { });
        } catch (IllegalStateException alreadyRunning) {
            // toolkit started by an earlier test
        }
        Platform.setImplicitExit(false);
        onFx(() -> {
            new Cashdesk().start(new Stage());
            Cashdesk.setLoggedInUser("saletester");
            Cashdesk.getInstance().getControllerInstanceMap().remove("OfflineScrrenController");
            Cashdesk.getInstance().displayMainScreen();
            return null;
        });
        // The logged-in user object, with its BMC number, is set after the main screen is shown.
        CashdeskUser user = new CashdeskUser();
        user.setUserName("saletester");
        user.setPassword("secret");
        user.setUserBMCNumber("BMC100");
        Cashdesk.setLoggedInUserObject(user);
        screen = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap().get("OfflineScrrenController");
    }

    @AfterClass
    public static void stopProvider() {
        TopupProvider.stop();
        System.clearProperty("topup.credit");
    }

    /** A distributor of its own per test, and the receipt printer on. */
    @Before
    public void setUpHost() throws Exception {
        saved = db.getCashdeskHost();
        // The edits go to a separately read host rather than to saved, which restoreHost writes
        // back.
        CashdeskHost host = saved != null ? db.getCashdeskHost() : new CashdeskHost();
        if (saved == null) {
            host.setHostNumber("TOPUPHOST");
            // These seed values apply only to a host row that this test class creates.
            host.setLastVoucherNumber("T010000000");
        }
        host.setFk_distributorid(++distributor);
        host.setCashdekPrinter(StandInPrintServiceLookup.RECEIPT_PRINTER);
        host.setNumberOfPrints("1");
        assertTrue(db.saveCashdeskHost(host));
        // Clearing the print jobs means receiptsContaining counts only this test's receipts.
        StandInPrintServiceLookup.clearJobs();
        onFx(() -> {
            screen.clearProductTable();
            return null;
        });
    }

    @After
    public void restoreHost() {
        // An existing host is written back. A host this class created is deleted by its host
        // number.
        if (saved != null) {
            db.saveCashdeskHost(saved);
            return;
        }
        try (Session session = HibernateUtil.getSessionFactory().openSession()) {
            session.beginTransaction();
            session.delete(session.get(CashdeskHost.class, "TOPUPHOST"));
            session.getTransaction().commit();
        }
    }

    @Test
    public void pinCardsAreReservedThenPaidAndTheRefusedOneLeavesTheVoucher() throws Exception {
        openCatalogue(PIN);
        onFx(() -> {
            Event.fireEvent(tile(), click());
            ((Button) topupScreen().lookup("#fquantityButton2x")).fire();
            return null;
        });
        waitFor(() -> table().size() == 1);
        Product row = rows().get(0);
        // Two PIN cards at 15,00 give 30,00.
        assertEquals(Integer.valueOf(2), row.getArticleQuantity());
        assertEquals("30,00", row.getTotalPrice());

        // the credit (20,00) covers one execution; the second TAN is refused at payment
        String voucher = payCash(50.0);
        // The voucher holds a single position with one unit ordered.
        assertEquals(Arrays.asList(1), ordered(voucher));
        assertEquals(1, receiptsContaining("Your top-up PIN"));
    }

    @Test
    public void directTopupReservesForTheNumberAndRefusedNumberAddsNoRow() throws Exception {
        // The provider refuses this number, so a failure message appears and no row is added.
        reserveDirect("301234567");
        waitFor(() -> shows(Cashdesk.getLabelMap().get("reservationrequestfailed")));
        assertTrue(rows().isEmpty());
        closeDialog();

        reserveDirect("1701234567");
        waitFor(() -> table().size() == 1);
        // The stored number carries the country code: 49 + 1701234567.
        assertTrue(rows().get(0).getDescription().contains("491701234567"));

        // 10,00 covers the 4,00 top-up.
        String voucher = payCash(10.0);
        assertEquals(Arrays.asList(1), ordered(voucher));
        assertEquals(1, receiptsContaining("491701234567"));
    }

    @Test
    public void removedReservedRowIsNotExecuted() throws Exception {
        openCatalogue(PIN);
        onFx(() -> {
            Event.fireEvent(tile(), click());
            ((Button) topupScreen().lookup("#fquantityButton1x")).fire();
            return null;
        });
        waitFor(() -> table().size() == 1);
        reserveDirect("1701234567");
        waitFor(() -> table().size() == 2);
        onFx(() -> {
            Node table = screen.getProductTable().getTableView();
            for (Node cell : table.lookupAll(".table-cell")) {
                // In row 0, the first cell whose graphic is a Button holds the remove button, and
                // firing it drops the PIN row.
                if (((TableCell<?, ?>) cell).getIndex() == 0 && ((TableCell<?, ?>) cell).getGraphic() instanceof Button) {
                    ((Button) ((TableCell<?, ?>) cell).getGraphic()).fire();
                    break;
                }
            }
            return null;
        });
        // The removal is read right after the FX task, without waiting.
        assertEquals(1, rows().size());

        String voucher = payCash(10.0);
        assertEquals(Arrays.asList(1), ordered(voucher));
        // No PIN receipt is printed for the removed reservation.
        assertEquals(0, receiptsContaining("Your top-up PIN"));
        assertEquals(1, receiptsContaining("491701234567"));
    }

    @Test
    public void zeroInTheMoreQuantityDialogIsRefused() throws Exception {
        openCatalogue(PIN);
        boolean open = onFx(() -> {
            Event.fireEvent(tile(), click());
            ((Button) topupScreen().lookup("#fquantityButtonMore")).fire();
            Parent dialog = Cashdesk.getChildModelPanelStage().getScene().getRoot();
            ((TextField) dialog.lookup("#quantityTextField")).setText("0");
            ((Button) dialog.lookup("#doneButton")).fire();
            // Reports whether the quantity dialog is still showing after Done with 0.
            return Cashdesk.getChildModelPanelStage().isShowing();
        });
        assertTrue("the dialog stays open for another quantity", open);
        onFx(() -> {
            Cashdesk.getChildModelPanelStage().close();
            return null;
        });
        closeDialog();
        assertTrue(rows().isEmpty());
    }

    @Test
    public void categoryMapHoldsTheArticlesOfEachTopupCategory() {
        // The map is keyed by category id, so RUN selects the category created in setup.
        List<DistribArticle> inCategory = new TopupService().getCashdeskCategoryArticleMap().get(RUN);
        assertNotNull(inCategory);
        assertEquals(2, inCategory.size());
    }

    @Test
    public void favouriteIsAddedAndRemoved() {
        TopupService topupService = new TopupService();
        String user = "fav" + RUN;
        // Searches for the PIN card by name and takes the first match.
        DistribArticle stored = topupService.getContenetCardArticlesBySearchKey("PIN " + RUN).get(0);
        topupService.saveUserFavArticle(user, stored.getPK_ID());
        assertEquals(stored.getID(), topupService.getFavouriteArticles(user).get(0).getID());
        // The favourite entry is found by user and article key, then removed.
        topupService.removeUserFavArticle(topupService.getFavArticleByuserByArticleId(user, stored.getPK_ID()));
        List<DistribArticle> left = topupService.getFavouriteArticles(user);
        // Either null or an empty list counts as having no favourites left.
        assertTrue(left == null || left.isEmpty());
    }

    /** Opens the catalogue as the top-up tile does and searches the article by its name. */
    private static void openCatalogue(DistribArticle article) throws Exception {
        onFx(() -> {
            TopupService topupService = new TopupService();
            // The static lists on Cashdesk are filled before the dialog is created.
            Cashdesk.setContentCardArticles(topupService.getAllContentCardArticles());
            Cashdesk.setTopupArticleCategories(topupService.getAllTopupCategories());
            Cashdesk.setFavArticles(new ArrayList<>());
            Cashdesk.getInstance().createDialogueBox("TopupInitialScreen.fxml");
            ((TextField) topupScreen().lookup("#searchTextField")).setText(article.getDESCRIPTION().toLowerCase());
            ((Button) topupScreen().lookup("#goButton")).fire();
            return null;
        });
        // Waiting for exactly one tile makes tile() unambiguous.
        waitFor(() -> tiles().size() == 1);
    }

    private static void reserveDirect(String number) throws Exception {
        openCatalogue(DIRECT);
        onFx(() -> {
            Event.fireEvent(tile(), click());
            Parent view = topupScreen();
            // Selecting the country whose phone code is 49 fills the code field, which the
            // assertion checks.
            ComboBox<Country> countries = (ComboBox<Country>) view.lookup("#countryCodeCombo");
            for (Country country : countries.getItems()) {
                if ("49".equals(country.getPhoneCode())) {
                    countries.getSelectionModel().select(country);
                }
            }
            assertEquals("49", ((TextField) view.lookup("#countryCodeTextField")).getText());
            ((TextField) view.lookup("#cellNoTextField")).setText(number);
            ((TextField) view.lookup("#confirmCellNoTextField")).setText(number);
            ((Button) view.lookup("#doneButton")).fire();
            return null;
        });
    }

    /** Pays the sale in cash the way the cash dialog does; returns the stored voucher's number. */
    private String payCash(double given) throws Exception {
        // The last voucher number before payment tells when a new voucher has been stored.
        String before = db.getCashdeskHost().getLastVoucherNumber();
        onFx(() -> {
            PaymentDataObject payment = new PaymentDataObject();
            payment.setPaymentTerm("CASH");
            payment.setTotal(screen.getTotalPrice());
            payment.setGivenAmount(given);
            // The change is given minus total, e.g. 50,00 − 30,00 = 20,00.
            payment.setBackAmount(given - screen.getTotalPrice());
            screen.finishCashPayment(payment);
            return null;
        });
        // String.valueOf turns a null previous number into "null", so the comparison works even
        // when the host had no voucher yet.
        waitFor(() -> !String.valueOf(before).equals(db.getCashdeskHost().getLastVoucherNumber()));
        closeDialog();
        return db.getCashdeskHost().getLastVoucherNumber();
    }

    /** Ordered quantities of the positions of the newest voucher with this number. */
    private static List<Integer> ordered(String voucherNumber) {
        try (Session session = HibernateUtil.getSessionFactory().openSession()) {
            // If several heads share this number, the one with the highest key is taken.
            T_VoucherHead head = (T_VoucherHead) session.createCriteria(T_VoucherHead.class)
                    .add(Restrictions.eq("voucherNumber", voucherNumber)).addOrder(Order.desc("pkVoucherHeadId"))
                    .setMaxResults(1).uniqueResult();
            assertNotNull(head);
            List<Integer> quantities = new ArrayList<>();
            for (T_VoucherPos pos : head.getVoucherPoses()) {
                quantities.add(pos.getOrdered());
            }
            return quantities;
        }
    }

    private static int receiptsContaining(String text) throws Exception {
        int count = 0;
        for (StandInPrintServiceLookup.Job job : StandInPrintServiceLookup.jobs()) {
            // Jobs with raw data are skipped. The others are read as PDF files, and only page 1 is
            // searched.
            if (job.raw == null && PdfTextExtractor.getTextFromPage(new PdfReader(job.file.getPath()), 1).contains(text)) {
                count++;
            }
        }
        return count;
    }

    private static Parent topupScreen() {
        return Cashdesk.getModelPanelStage().getScene().getRoot();
    }

    /** The clickable image box of the only tile the search left in the catalogue grid. */
    private static Node tile() {
        return tiles().get(0);
    }

    private static List<Node> tiles() {
        // The tiles are the .imageviewhbox nodes inside #contentStackpane of the open dialog.
        return new ArrayList<>(topupScreen().lookup("#contentStackpane").lookupAll(".imageviewhbox"));
    }

    /** Whether the open dialog shows this text. */
    private static boolean shows(String text) {
        // Every label in the dialog is compared for exact equality with the text.
        for (Node label : topupScreen().lookupAll(".label")) {
            if (text.equals(((Labeled) label).getText())) {
                return true;
            }
        }
        return false;
    }

    private static void closeDialog() throws Exception {
        onFx(() -> {
            Cashdesk.getModelPanelStage().close();
            return null;
        });
    }

    private static List<Product> rows() throws Exception {
        return onFx(() -> new ArrayList<>(table()));
    }

    private static List<Product> table() {
        // This is the live list, so it is read only on the FX thread. rows() returns a copy.
        return screen.getProductTable().getTableView().getItems();
    }

    /**
     * Builds a synthesized single primary-button click with no modifier keys.
     */
    private static MouseEvent click() {
        return new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null);
    }

    /**
     * Polls up to 100 times at 200 ms, about 20 s. The final check is asserted, so a condition
     * that never holds fails the test.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !onFx(condition); i++) {
            Thread.sleep(200);
        }
        assertTrue(onFx(condition));
    }

    /**
     * Rethrows the callable's failure wrapped in ExecutionException, and times out after 60 s.
     */
    private static <T> T onFx(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        Platform.runLater(task);
        return task.get(60, TimeUnit.SECONDS);
    }

    /**
     * The article number is "T" plus the id. The tax is 0, the article is active and not a clone,
     * and it is filed under category RUN.
     */
    private static DistribArticle article(long id, long productId, String name, String chargeType, double amount) {
        DistribArticle article = new DistribArticle();
        article.setID(id);
        article.setARTICLENO("T" + id);
        article.setARTICLENAME(name);
        article.setDESCRIPTION(name);
        article.setCHARGETYPE(chargeType);
        article.setCHARGE_AMOUNT(amount);
        article.setTAXVALUE(0.0);
        article.setPK_PRODUCTID(productId);
        article.setISACTIVE("1");
        article.setIsclone("0");
        article.setCHILDCATEGORYID(RUN);
        return article;
    }
}
