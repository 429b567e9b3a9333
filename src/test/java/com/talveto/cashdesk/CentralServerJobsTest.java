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
import com.talveto.common.dataobject.CashdeskHost;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.hibernate.Session;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stubs.central.CentralServer;

/**
 * The jobs of the central-server issue, run through the program's own classes against the central stand-in
 * started here, on an emptied local database. The methods run in name order: refusals, registration, then the
 * jobs on the registered desk.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CentralServerJobsTest {

    private static final CashdeskMiddlewareImpl middleware = new CashdeskMiddlewareImpl();

    @BeforeClass
    public static void startStandInOnEmptyDatabase() throws Exception {
        File state = File.createTempFile("central-state", ".json");
        state.delete();
        System.setProperty("central.state", state.getPath());
        CentralServer.start();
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
        assertFalse(middleware.initMiddleWare());
    }

    @AfterClass
    public static void stopStandIn() {
        CentralServer.stop();
    }

    @Test
    public void a_levelOneUserIsRefusedAndNoHostWritten() {
        assertNull(middleware.checkUserCredentials("anna", "secret", null, false));
        assertNull(new DBOperationImpl().getCashdeskHost());
    }

    @Test
    public void b_tokenUserGetsTokenFieldAndNeedsTheToken() {
        assertTrue(UserUtil.isToken("otpuser"));
        assertFalse(UserUtil.isToken("admin"));
        assertNull(middleware.checkUserCredentials("otpuser", "secret", null, false));
        assertNull(middleware.checkUserCredentials("otpuser", "secret", "999999", false));
        assertNull(new DBOperationImpl().getCashdeskHost());
    }

    @Test
    public void c_registerDeskAndReceiveMasterData() throws Exception {
        assertNotNull(middleware.checkUserCredentials("admin", "secret", null, false));
        for (int i = 0; i < 100 && !CommonUtil.isSynchronized(); i++) {
            Thread.sleep(100);
        }
        assertTrue("all articles arrived", CommonUtil.isSynchronized());
        DBOperationImpl db = new DBOperationImpl();
        CashdeskHost host = db.getCashdeskHost();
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
    public void g_updateOfferedAndSetupDownloaded() {
        String latest = CashdeskUtil.getLatestClientVersion();
        assertEquals("1.0.1", latest);
        assertTrue(Cashdesk.isNewerVersion("1.0.0", latest));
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
        CentralServer.stop();
        assertFalse(checker.checkConnection());
        CashdeskHost host = new DBOperationImpl().getCashdeskHost();
        host.setCashdeskname("Kasse offline");
        assertTrue(new CashdeskService().saveCashdeskHostOffline(host));
        CentralServer.start();
        assertTrue(checker.checkConnection());
        new CashdeskService().syncDataInOnlineMode();
        String hostId = CashdeskSettingUtil.getHostNumber();
        for (int i = 0; i < 50 && CentralServer.storedSettings(hostId) == null; i++) {
            Thread.sleep(100);
        }
        assertEquals("Kasse offline", CentralServer.storedSettings(hostId).getCashdeskname());
    }
}
