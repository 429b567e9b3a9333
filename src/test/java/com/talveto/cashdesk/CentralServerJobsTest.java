/*
 * Runs the desk's central-server jobs against a CentralServer started here, on a local database
 * whose master-data tables are emptied first. The static middleware and the database carry state
 * from test to test, so the name-ordered methods form one sequence. Refused logins leave no host
 * row, and the admin login in c_ registers the desk and pulls master data. Every later method
 * relies on that host row, its users and its articles. Work that finishes later is awaited by
 * polling loops with a fixed cap.
 */
package com.talveto.cashdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talveto.cashdesk.common.CashdeskMiddlewareImpl;
import com.talveto.cashdesk.connector.Receiver;
import com.talveto.cashdesk.dal.ArticleDao;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.dal.HibernateUtil;
import com.talveto.cashdesk.util.CashdeskSettingUtil;
import com.talveto.cashdesk.util.CashdeskUtil;
import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdesk.util.UserUtil;
import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.CashdeskService;
import com.talveto.cashdeskui.services.UserService;
import com.talveto.cashdeskui.util.ConnectionChecker;
import com.talveto.cashdesk.dataobjects.ArticleDataObject;
import com.talveto.cashdesk.dataobjects.PaymentDataObject;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.VoucherHead;
import com.talveto.common.dataobject.VoucherTotal;
import com.talveto.common.dataobject.article.DistribArticle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stubs.central.CentralServer;
import stubs.print.StandInPrintServiceLookup;

/**
 * The jobs of the central-server issue, run through the program's own classes against the central stand-in
 * started here, on an emptied local database. The methods run in name order: refusals, registration, then the
 * jobs on the registered desk.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CentralServerJobsTest {

    /**
     * Shared by all tests, so the registration done through it in c_ is still in place for the
     * sale in i_.
     */
    private static final CashdeskMiddlewareImpl middleware = new CashdeskMiddlewareImpl();

    @BeforeClass
    public static void startStandInOnEmptyDatabase() throws Exception {
        // The file is made only to get a fresh path and is then deleted, so nothing exists at the
        // path passed on through the central.state property.
        File state = File.createTempFile("central-state", ".json");
        state.delete();
        System.setProperty("central.state", state.getPath());
        CentralServer.start();
        // Each entity gets its own session and a committed HQL bulk delete, leaving the desk with
        // no host, users or master data.
        for (String entity : new String[] {"CashdeskHostSettings", "CashdeskHost", "CashdeskSettings", "CashdeskUser", "T_User_Fav", "Banknote", "CategoryTree",
            "DistribArticle", "T_ArticlePrice", "T_ArticleCategoryMapping", "T_DistribarticleCountry", "Country",
            "T_Bucket_Data"}) {
            try (Session session = HibernateUtil.getSessionFactory().openSession()) {
                session.beginTransaction();
                session.createQuery("delete from " + entity).executeUpdate();
                session.getTransaction().commit();
            }
        }
        Receiver.setConnection(null);
        // With no connection and no host row, initMiddleWare must report false; this unregistered
        // state is where the sequence starts.
        assertFalse(middleware.initMiddleWare());
    }

    @AfterClass
    public static void stopStandIn() {
        CentralServer.stop();
    }

    @Test
    public void a_levelOneUserIsRefusedAndNoHostWritten() {
        // A refused user gets null, and the host lookup right after proves that the refusal wrote
        // no host row.
        assertNull(middleware.checkUserCredentials("anna", "secret", null, false));
        assertNull(new DBOperationImpl().getCashdeskHost());
    }

    @Test
    public void b_tokenUserGetsTokenFieldAndNeedsTheToken() {
        assertTrue(UserUtil.isToken("otpuser"));
        assertFalse(UserUtil.isToken("admin"));
        // A token user is refused both without a token and with a wrong one.
        assertNull(middleware.checkUserCredentials("otpuser", "secret", null, false));
        assertNull(middleware.checkUserCredentials("otpuser", "secret", "999999", false));
        assertNull(new DBOperationImpl().getCashdeskHost());
    }

    @Test
    public void c_registerDeskAndReceiveMasterData() throws Exception {
        assertNotNull(middleware.checkUserCredentials("admin", "secret", null, false));
        // The first accepted login registers the desk, and the master data comes after it.
        // isSynchronized is therefore polled every 100 ms for at most 100 rounds, about 10
        // seconds.
        for (int i = 0; i < 100 && !CommonUtil.isSynchronized(); i++) {
            Thread.sleep(100);
        }
        assertTrue("all articles arrived", CommonUtil.isSynchronized());
        DBOperationImpl db = new DBOperationImpl();
        CashdeskHost host = db.getCashdeskHost();
        // The host row keeps this machine's host number from the settings and takes its terminal
        // and city from the central answer.
        assertEquals(CashdeskSettingUtil.getHostNumber(), host.getHostNumber());
        assertEquals("001", host.getTerminalNumber());
        assertEquals("Berlin", host.getCity());
        assertEquals("the users of system 100 only", 4, db.getAllCashdeskUsers().size());
        assertEquals("Coffee mug", new ArticleDao().getArticleByArticleNumber("4000000000011").getARTICLENAME());
        assertEquals(4, db.getAllBankNotes().size());
        assertEquals(4, db.getAllBankNCoins().size());
        assertFalse(db.getAllCategories().isEmpty());
        assertEquals(3, db.getAllCountries().size());
        assertTrue(new File("data/images/currency/EUR50.png").isFile());
    }

    @Test
    public void d_pushedUserLogsInLocallyWithSaltedPassword() {
        CashdeskHost host = new DBOperationImpl().getCashdeskHost();
        assertNotNull(host);
        // Login is now checked locally against the pushed user, by user name or by e-mail, and a
        // salt is stored with the password.
        assertNotNull(new UserService().checkUserCredentials("anna", "secret", null, true));
        assertNotNull("login by e-mail", new UserService().checkUserCredentials("anna@shop.example", "secret", null, true));
        assertNull(new UserService().checkUserCredentials("anna", "wrong", null, true));
        assertNotNull(new DBOperationImpl().getUserByUserName("anna").getSalt());
    }

    @Test
    public void e_changeSalespersonChecksThatUsersPassword() {
        UserService users = new UserService();
        assertTrue(users.getAllCashDeskUsers().contains(users.getCashdeskUserByUserName("bert")));
        assertEquals("Bert Meier", users.checkUserCredentials("bert", "geheim", null, true).getUserFullName());
        // The password of another user is refused for this user.
        assertNull(users.checkUserCredentials("bert", "secret", null, true));
    }

    @Test
    public void f_forgottenPasswordPageIsServed() throws Exception {
        CashdeskService service = new CashdeskService();
        assertTrue(service.checkConnectivity());
        try (InputStream in = new URL(service.getForgotPasswordURL()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Forgotten password"));
        }
    }

    @Test
    public void g_updateOfferedAndSetupDownloaded() throws Exception {
        // Cashdesk is built without start(), so its private cashdeskService field is set by
        // reflection before the version check uses it.
        Field service = Cashdesk.class.getDeclaredField("cashdeskService");
        service.setAccessible(true);
        Cashdesk cashdesk = new Cashdesk();
        service.set(cashdesk, new CashdeskService());
        assertTrue("1.0.0 runs, the server offers 1.0.1", cashdesk.isNewerVersionAvailable());
        String latest = Cashdesk.getLatestOCSVersion();
        // The download lands in the working directory under the offered version, and the finally
        // block removes it whatever the asserts do.
        File setup = new File("OCSSetup" + latest + ".exe");
        try {
            assertTrue(CashdeskUtil.getLatestClientSetup(latest));
            assertTrue(setup.length() > 0);
            assertFalse(CashdeskUtil.getLatestClientSetup("9.9.9"));
        } finally {
            setup.delete();
        }
    }

    @Test
    public void h_offlineSettingsAreSentWhenOnlineAgain() throws Exception {
        ConnectionChecker checker = new ConnectionChecker();
        assertTrue(checker.checkConnection());
        // Stopping CentralServer makes the connection check fail, so the renamed host is saved
        // while the desk is offline.
        CentralServer.stop();
        assertFalse(checker.checkConnection());
        CashdeskHost host = new DBOperationImpl().getCashdeskHost();
        host.setCashdeskname("Kasse offline");
        assertTrue(new CashdeskService().saveCashdeskHostOffline(host));
        CentralServer.start();
        assertTrue(checker.checkConnection());
        new CashdeskService().syncDataInOnlineMode();
        String hostId = CashdeskSettingUtil.getHostNumber();
        // After the restart and the sync, CentralServer is polled up to 50 x 100 ms until it holds
        // settings for this host number.
        for (int i = 0; i < 50 && CentralServer.storedSettings(hostId) == null; i++) {
            Thread.sleep(100);
        }
        assertEquals("Kasse offline", CentralServer.storedSettings(hostId).getCashdeskname());
    }

    @Test
    public void i_cashSaleOfPushedArticlesIsPrintedAndSentWithOneTaxLinePerRate() throws Exception {
        DBOperationImpl db = new DBOperationImpl();
        CashdeskHost host = db.getCashdeskHost();
        // Receipts go to the receipt printer with number of prints 1, and the drawer is on, so the
        // sale also sends a drawer pulse.
        host.setCashdekPrinter(StandInPrintServiceLookup.RECEIPT_PRINTER);
        host.setNumberOfPrints("1");
        host.setCashdekDrawer("1");
        assertTrue(db.saveCashdeskHost(host));
        Cashdesk.setLoggedInUser("admin");
        // two articles of one rate (19 %) as pushed: Coffee mug 4,50 and 2 x Tea pot 12,90
        List<ArticleDataObject> sale = Arrays.asList(sold("4000000000011", 1, 1.0), sold("4000000000028", 2, 2.0));
        PaymentDataObject payment = new PaymentDataObject();
        payment.setPaymentTerm("CASH");
        // 4,50 + 2 x 12,90 = 30,30, and 50,00 given leaves 19,70 back.
        payment.setTotal(30.30);
        payment.setGivenAmount(50.0);
        payment.setBackAmount(19.70);
        // Clearing the list first means every job read below belongs to this sale.
        StandInPrintServiceLookup.clearJobs();

        assertTrue(middleware.insertVoucherData(sale, null, payment, new ArrayList<>()));

        // It is read after the insert, so it is the number this sale was given.
        String number = db.getCashdeskHost().getLastVoucherNumber();
        String receipt = null;
        int pulses = 0;
        for (StandInPrintServiceLookup.Job job : StandInPrintServiceLookup.jobs()) {
            if (job.raw == null) {
                // A job without raw bytes is a file job, read as a PDF. Its non-breaking spaces
                // become plain ones so that texts such as 19 % match.
                receipt = PdfTextExtractor.getTextFromPage(new PdfReader(job.file.getPath()), 1).replace('\u00a0', ' ');
            } else if (Arrays.equals(new byte[] {0x1B, 0x07, 0x0B, 0x37, 0x07}, job.raw)) {
                pulses++;
            }
        }
        assertTrue("drawer opened", pulses > 0);
        // There is one rate at 19 %: 30,30 / 1,19 = 25,46 net, and 30,30 - 25,46 = 4,84 tax.
        for (String expected : new String[] {number, "2x", "12,90", "30,30", "50,00", "19,70", "19 %", "25,46", "4,84"}) {
            assertTrue(expected + " in\n" + receipt, receipt.contains(expected));
        }

        VoucherHead sent = null;
        for (int i = 0; i < 50 && sent == null; i++) {
            // The vouchers for this host are polled up to 50 x 100 ms until one carries the
            // printed number.
            for (VoucherHead v : CentralServer.vouchers(host.getHostNumber())) {
                sent = number.equals(v.getVoucherNumber()) ? v : sent;
            }
            Thread.sleep(100);
        }
        assertNotNull("voucher " + number + " at the central server", sent);
        Double rateTotal = null;
        for (VoucherTotal total : sent.getVoucherTotals()) {
            // The 19 % line with total key '1' must hold the whole 30,30, so both articles share
            // one line for their rate.
            if (total.getTax() == 19.0 && total.getTotalKey() == '1') {
                rateTotal = total.getTotal();
            }
        }
        assertEquals(30.30, rateTotal, 0.001);
    }

    /** The pushed article as the sale screen hands it to the payment. */
    private static ArticleDataObject sold(String ean, int quantity, double position) {
        // The article is read locally by EAN, so it must have been pushed in c_. Price, tax value,
        // sum type key and id come from that row, and the rest comes from the arguments and fixed
        // values.
        DistribArticle article = new ArticleDao().getArticleByArticleNumber(ean);
        ArticleDataObject a = new ArticleDataObject();
        a.setArticleNumber(article.getARTICLENO());
        a.setDescription(article.getARTICLENAME());
        a.setPosCode('A');
        a.setPosition(position);
        a.setPrice(article.getRRP());
        a.setPurchaseprice(0.0);
        a.setQuantity(quantity);
        a.setTax(article.getTAXVALUE());
        a.setSumTypeKey(article.getSumTypeKey());
        a.setCashdeskArticleId(article.getPK_ID());
        a.setCreateUser("Ada Admin");
        a.setUserName("admin");
        return a;
    }
}
