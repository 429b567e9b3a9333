/*
 * Connects the cash desk user interface to storage, messaging, printing and topup services, mostly
 * by passing each call to one shared DBOperation instance or to static utility classes. Startup
 * goes through initMiddleWare: it configures logging, checks whether a cashdesk host record is
 * stored, starts the message receiver and, when online, sends pending buckets and syncs learned
 * articles. The stored host record decides first-run behaviour: without it, login registers a new
 * host, and with it, login, drawer and customer display calls use its settings. Voucher saving and
 * offline host saving store buckets in the database, and voucher saving then sends pending buckets
 * when the connectivity check reports online.
 */
package com.talveto.cashdesk.common;

import com.talveto.cashdesk.connector.Receiver;
import com.talveto.cashdesk.dal.ArticleDao;
import com.talveto.cashdesk.dal.DBOperation;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.dataobjects.ArticleDataObject;
import com.talveto.cashdesk.dataobjects.NewsLetterDataObject;
import com.talveto.cashdesk.dataobjects.PaymentDataObject;
import com.talveto.cashdesk.dataobjects.VoucherTotalDataObject;
import com.talveto.cashdesk.exception.TopupException;
import com.talveto.cashdesk.model.LearnArticle;
import com.talveto.cashdesk.model.T_UserFavArticle;
import com.talveto.cashdesk.model.T_User_Fav;
import com.talveto.cashdesk.observer.InternetConnection;
import com.talveto.cashdesk.resolution.ScreenResolution;
import com.talveto.cashdesk.topup.dataobject.ContentDelivery;
import com.talveto.cashdesk.topup.dataobject.ContentReservation;
import com.talveto.cashdesk.topup.dataobject.TopupPrintFormat;
import com.talveto.cashdesk.topup.dataobject.TopupRequestParams;
import com.talveto.cashdesk.topup.dataobject.XtrcReservation;
import com.talveto.cashdesk.topup.dataobject.XtrcResult;
import com.talveto.cashdesk.util.ArticleUtil;
import com.talveto.cashdesk.util.BucketUtil;
import com.talveto.cashdesk.util.CashdeskSettingUtil;
import com.talveto.cashdesk.util.CashdeskUtil;
import com.talveto.cashdesk.util.CommonUtil;
import com.talveto.cashdesk.util.Constants;
import com.talveto.cashdesk.util.PropertiesConfigurator;
import com.talveto.cashdesk.util.TopupUtil;
import com.talveto.cashdesk.util.UserUtil;
import com.talveto.cashdesk.util.VoucherUtil;
import com.talveto.common.dataobject.Banknote;
import com.talveto.common.dataobject.CashdeskClosingDataObject;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskSettings;
import com.talveto.common.dataobject.CashdeskUser;
import com.talveto.common.dataobject.UserDataObject;
import com.talveto.common.dataobject.VoucherHead;
import com.talveto.common.dataobject.WithdrawalDepositDataObject;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;
import com.talveto.common.dataobject.cashdesk.Country;
import com.talveto.printing.CustomerDispaly;
import com.talveto.printing.DocumentPrinter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * The implementation of CashdeskMiddleware
 * <p/>
 * This is implementation class for handling connectivity between the user
 * interface and business logic components.
 *
 * @see com.talveto.cashdesk.common.CashdeskMiddleware
 */
public class CashdeskMiddlewareImpl implements CashdeskMiddleware {

    private static Logger logger = Logger.getLogger(CashdeskMiddlewareImpl.class);
    /**
     * One receiver per middleware instance; initMiddleWare and receiveMessage both start message
     * receiving through it.
     */
    Receiver receiver = new Receiver();
    /**
     * Shared data access object used by nearly every method here, so all of them read and write
     * the same stored host, settings, users and buckets.
     */
    DBOperation dbOperation = new DBOperationImpl();


    /**
     * {@inheritDoc}
     */
    public CashdeskUser checkUserCredentials(String userName, String password, String token, boolean isRegistered) {
        // A fresh user object is passed into the BAM authentication below, and its system id and
        // BMC number are later copied into the new host record.
        CashdeskUser cashdeskUser = new CashdeskUser();
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        // No stored host means the cash desk is not yet registered, so only a BAM login with user
        // level 2 is accepted and it also registers this desk as a host.
        if (cashdeskHost == null) {
            UserDataObject userDataObject = UserUtil.authenticateUserBam(userName, password, token, cashdeskUser);
            if (userDataObject != null && userDataObject.getUserlevel() == 2) {
                cashdeskUser.setUserName(userName);
                cashdeskUser.setPassword(password);
                // The full name is built from whichever parts are present: first "Ann" and last
                // "Lee" give "Ann Lee", while a missing last name leaves "Ann " with a trailing
                // space.
                String fullname = "";
                if (userDataObject.getFirstname() != null) {
                    fullname += userDataObject.getFirstname() + " ";
                    cashdeskUser.setFirstName(userDataObject.getFirstname());
                }
                if (userDataObject.getLastname() != null) {
                    fullname += userDataObject.getLastname();
                    cashdeskUser.setLastName(userDataObject.getLastname());
                }
                cashdeskUser.setUserFullName(fullname);
                logger.info("Logged in user is CM user");
                //Generate hostnumber and send it
                cashdeskHost = new CashdeskHost();
                String host = CashdeskSettingUtil.getHostNumber();
                cashdeskHost.setHostNumber(host);
                // The system id and BMC number come from cashdeskUser rather than from
                // userDataObject, so they hold whatever the BAM authentication call set on it.
                cashdeskHost.setSystemId(cashdeskUser.getSystemId());
                cashdeskHost.setBmcNo(cashdeskUser.getUserBMCNumber());
                dbOperation.saveCashdeskHost(cashdeskHost);

                logger.info("User's SystemId is " + userDataObject.getSystemid() + " host number " + host);

                TalvetoBucketUtil.sendBucket(CashdeskSettingUtil.generateBDOForRegisterHost(host, userDataObject));
                // After a new host is registered, the article count is reset to 0 and the desk is
                // marked as not synchronized, so article data is treated as not yet loaded.
                CommonUtil.setTotalArticles(0);
                CommonUtil.setSynchronized(false);
                logger.info("Here bucket sent after baam authentication");
                return cashdeskUser;
            } else {
                // Failed authentication and users whose level is not 2 both end here, so callers
                // cannot tell the two cases apart.
                return null;
            }
        } else {
            // Once a host is stored, login checks only the user name and password; the token and
            // isRegistered arguments are not passed on.
            return UserUtil.authenticateUser(userName, password);
        }
    }

    /**
     * {@inheritDoc}
     */
    public DistribArticle getArticleByArticleNumber(String articleNumber) {
        // A new ArticleDao is created on every call instead of going through the shared
        // dbOperation.
        ArticleDao articleDao = new ArticleDao();
        return articleDao.getArticleByArticleNumber(articleNumber);
    }

    /**
     * {@inheritDoc}
     */
    public boolean initMiddleWare() {
        //Configure Logger
        PropertyConfigurator.configure(CashdeskMiddlewareImpl.class.getResource("/log4j.properties"));
        // Logging is configured first so that the log calls made by the later startup steps use
        // the settings from log4j.properties.
        logger.info("Logger configured");
        // Check host number
        logger.info("Host number is sent");
        // The result is false on the very first start (no host stored yet), which also sets the
        // first-import flag; it is true on later starts.
        boolean retValue = setHostNumber();
        //Start receiving messages.
        receiveMessage();
        // The message receiver is started before this check, so messages are received even when
        // the desk is offline; syncing runs only when online.
        if (checkConnectivity()) {
            syncDatainOnlineMode();
        }
        return retValue;
    }

    /**
     * {@inheritDoc}
     */
    public boolean insertVoucherData(List<ArticleDataObject> articleDataObjects, List<VoucherTotalDataObject> voucherTotalDataObjects, PaymentDataObject paymentDataObject, List<TopupPrintFormat> topupPrintFormats) throws IOException {
        logger.info("CashdeskMiddleware:insertVoucherData:Start");
        //Generate voucher number to be used for inserting articles.
        VoucherUtil.generateVoucherNumber();
        //Generate the voucher head.
        VoucherHead voucherHead = VoucherUtil.generateVoucherHead(articleDataObjects, voucherTotalDataObjects, paymentDataObject, topupPrintFormats);

        // The database rows come from generateVoucherHeadDAL, while the bucket and the printouts
        // use voucherHead, so the two are built separately from the same inputs.
        boolean isSavedData = dbOperation.insertVoucherData(VoucherUtil.generateVoucherHeadDAL(articleDataObjects, voucherTotalDataObjects));
        // The bucket is saved even if saving the voucher data failed, because both calls run
        // before either result is checked.
        boolean isSavedBucket = dbOperation.saveBucket(BucketUtil.generateVoucherBucket(voucherHead));

        //Print the TopupReceipt

        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        // Receipts are printed only when both saves succeeded, with the topup receipt printed
        // before the voucher.
        if (isSavedBucket && isSavedData) {
            VoucherUtil.printTopupReceipt(cashdeskHost, topupPrintFormats);
            VoucherUtil.printVoucher(voucherHead, cashdeskHost, paymentDataObject);
        }
        // If network is available then send the bucket message.
        sendBucketOnline();
        // Returns true only if both the voucher data and its bucket were saved.
        return isSavedData && isSavedBucket;
    }

    /**
     * {@inheritDoc}
     */
    public List<CashdeskUser> getAllCashdeskUsers() {
        return dbOperation.getAllCashdeskUsers();
    }

    /**
     * {@inheritDoc}
     */
    public boolean checkConnectivity() {
        // Reads the current state from the shared InternetConnection observer; sendBucketOnline
        // makes the same check.
        return InternetConnection.isAvailable().getState();
    }

    /**
     * {@inheritDoc}
     */
    public boolean doTopup(ArticleDataObject articleDataObject) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isFirstTime() {

        // The ISSENT setting marks whether the first-time step has already been taken: a missing
        // setting or the value "false" means it has not.
        CashdeskSettings settings = dbOperation.getCashdeskSettingsByPrimaryKey(CashdeskSettingUtil.CASHDESK_SETTINGS.ISSENT.name());
        if (settings == null) {
            // On the first call no setting exists, so one is created with "true" and true is
            // returned; a second call then finds "true" and returns false.
            settings = new CashdeskSettings();
            settings.setKey(CashdeskSettingUtil.CASHDESK_SETTINGS.ISSENT.name());
            settings.setValue("true");
            dbOperation.saveCashdeskSettings(settings);
            return true;
        } else if (settings.getValue().equalsIgnoreCase("false")) {
            settings.setValue("true");
            dbOperation.saveCashdeskSettings(settings);
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public CashdeskHost getCashdeskHost() {
        return dbOperation.getCashdeskHost();
    }

    /**
     * {@inheritDoc}
     */
    public List<CashdeskUser> getDepartmentCashdeskUsers() {
        return dbOperation.getDepartmentUsers();
    }

    /**
     * {@inheritDoc}
     */
    public boolean changeScreenResolution(int width, int height) {
        // Only a NullPointerException is turned into false here; any other exception from the
        // resolution change reaches the caller.
        try {
            ScreenResolution.changeScreenResolution(width, height);
        } catch (NullPointerException e) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     *
     * @return List<Banknote>
     */
    public List<Banknote> getAllBankNotes() {
        return dbOperation.getAllBankNotes();
    }

    /**
     * {@inheritDoc}
     *
     * @return List<Banknote>
     */
    public List<Banknote> getAllBankCoins() {
        return dbOperation.getAllBankNCoins();
    }

    /**
     * {@inheritDoc}
     *
     * @return boolean
     */
    public boolean openDrawer() {
        DocumentPrinter printer = new DocumentPrinter();
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        // The drawer opens only when the host's drawer setting equals Constants.NUMBER_1 ignoring
        // case; a missing host or any other drawer value returns false without calling the
        // printer.
        if (cashdeskHost != null && cashdeskHost.getCashdekDrawer() != null
                && cashdeskHost.getCashdekDrawer().equalsIgnoreCase(Constants.NUMBER_1.toString())) {
            // The drawer is opened through the host's configured printer, with the value 1 passed
            // as the second argument.
            return printer.openDrawer(cashdeskHost.getCashdekPrinter(), 1);
        }
        return false;
    }

    /**
     * {@inheritDoc}
     *
     * @return WithdrawalDepositDataObject
     */
    public WithdrawalDepositDataObject getWithdrawalDepositInitDataObject() {
        return CashdeskUtil.getWithdrawalInitData();
    }

    /**
     * {@inheritDoc}
     *
     * @return String
     */
    public String saveWithdrawalDepositData(WithdrawalDepositDataObject withdrawalDepositDataObject, String userName) {
        return CashdeskUtil.saveWithdrawalInitData(withdrawalDepositDataObject, userName);
    }

    public Map<String, Object> getCountInitialBalData(String userName) {
        return CashdeskUtil.getCountInitialBalData(userName);
    }

    public boolean saveOpeningBalance(String userName, Double openingBalance) {
        return CashdeskUtil.saveCountInitialBalData(userName, openingBalance);
    }

    public CashdeskHost getCashdeskSettingsInitData() {
        return CashdeskSettingUtil.getCashdeskSettingInitData();
    }

    public CashdeskUser getUserByUsername(String name) {
        return dbOperation.getUserByUserName(name);
    }

    public Map<String, String> getUserFavByUserName(String name) {
        // Turns the stored favourites into a map from favourite name to status string.
        List<T_User_Fav> userfavslist = dbOperation.getUserfavsByUsername(name);
        if (userfavslist != null && !userfavslist.isEmpty()) {
            // A LinkedHashMap keeps the order in which the DAO returned the favourites; if two
            // entries share a name, the later status wins.
            Map<String, String> userfav = new LinkedHashMap<String, String>();
            for (T_User_Fav dataobj : userfavslist) {
                userfav.put(dataobj.getFavName(), dataobj.getStatus());
            }
            return userfav;
        }
        // Null rather than an empty map is returned when the user has no favourites, so callers
        // must check for null.
        return null;
    }

    public boolean removeUserFav(String username, String favname) {
        T_User_Fav userFav = dbOperation.getUserFavByUsernameByFavname(username, favname);
        if (userFav != null) {
            // Removal only sets the status to "false" and saves the record; the record itself
            // stays stored.
            userFav.setStatus("false");
            return dbOperation.saveUserFav(userFav);
        }
        return false;
    }

    public boolean getSyncStatus() {
        return CommonUtil.isSynchronized();
    }

    public boolean isFirstImport() {
        return CommonUtil.isFirstImport();
    }

    public String getConnectionUrl() {
        return PropertiesConfigurator.getConfig().getProperty("internetconnection.checking.url");
    }

    public CashdeskClosingDataObject getCashdeskClosingInitData() {
        return CashdeskUtil.getCashdeskClosingInitData();
    }


    public boolean saveCahdeskSettings(List<CashdeskSettings> settings) {
        return dbOperation.saveCashdeskSettings(settings);
    }

    public CashdeskSettings getcashdeskSettings(String key) {
        return dbOperation.getCashdeskSettingsByPrimaryKey(key);
    }

    public boolean saveCashdeskHostOnline(CashdeskHost cashdeskHost) {
        // The result of the local host save is ignored; only the outcome of saving the settings
        // data decides the return value.
        dbOperation.saveCashdeskHost(cashdeskHost);
        return CashdeskSettingUtil.saveCashdeskSettingsData(cashdeskHost);


    }

    public boolean saveCashdeskHostOffline(CashdeskHost cashdeskHost) {
        //Generate bucket and then save the data.
        dbOperation.saveBucket(CashdeskSettingUtil.generateBucketsFromCashdeskHost(cashdeskHost));
        return dbOperation.saveCashdeskHost(cashdeskHost);
    }

    public boolean saveCashdeskClosingData() {
        return CashdeskUtil.saveCashdeskClosingData();
    }

    public boolean showCustomerDisplayMessage(String line1, String line2) {
        CustomerDispaly display = new CustomerDispaly();
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        // Messages go to the customer display only when the host has a USB display printer
        // configured; otherwise false is returned.
        if (cashdeskHost != null && cashdeskHost.getUsbDisplayPrinter() != null) {
            // The three boolean flags are always passed as false.
            return display.printTextOnDisplay(cashdeskHost.getUsbDisplayPrinter(), line1, line2, false, false, false);

        }
        return false;
    }

    public Map<String, String> getLabelMap() {
        return CashdeskUtil.getLabelMap();
    }


    private void sendBucketOnline() {
        // Buckets are sent only when the connection observer reports online; otherwise they stay
        // stored for a later send.
        if (InternetConnection.isAvailable().getState()) {
            logger.info("Server is online so sending message");
            BucketUtil.sendBucket();
        } else {
            logger.info("Server is offline so should not send message");
        }
    }

    private boolean setHostNumber() {
        // Reports whether a host record is stored; it does not write one.
        CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
        logger.info("in sethost number");
        if (cashdeskHost == null) {
            logger.info("FirstTime");
            // Setting the first-import flag here is what isFirstImport later reports to the user
            // interface.
            CommonUtil.setFirstImport(true);
            return false;
        } else {
            logger.info("Not first time");
            return true;
        }
    }

    public boolean isFirstTimeLogin() {
        List<CashdeskUser> userList = dbOperation.getAllCashdeskUsers();
        // True is returned when no cashdesk user is stored, which includes a null list from the
        // DAO.
        if (userList != null && userList.size() > 0) {
            return false;
        }
        return true;
    }

    public List<DistribArticle> getAllContentCardArticles() {
        return dbOperation.getAllContentCardArticles();
    }

    /**
     * Category map read from the database; the overload taking a list below builds the map from
     * the given articles.
     */
    public Map<Long, List<DistribArticle>> getCategoryArticleMap() {
        return dbOperation.getCategoryArticleMap();
    }

    public List<DistribArticle> getContentCardArticlesBySearchKey(String searchKey) {
        return dbOperation.getContentCardArticlesBySearchKey(searchKey);
    }

    public List<DistribArticle> getUserFavArticles(String username) {
        return UserUtil.getUserFavArticles(username);
    }

    public T_UserFavArticle getFavArticleByUserNameByArticleId(String username, Long articleId) {
        return dbOperation.getUserFavArticleByUserNameArticleId(username, articleId);
    }

    public boolean saveUserFavArticle(T_UserFavArticle userFavArticle) {
        return dbOperation.saveUserFavArticle(userFavArticle);
    }

    public ContentReservation reservePinPrint(TopupRequestParams topupRequestParams) throws TopupException {
        // Each topup call builds a new TopupUtil, so no state is kept between reservation and
        // execution calls made through this class.
        TopupUtil util = new TopupUtil();
        return util.pinPrintingReservation(topupRequestParams);
    }

    public ContentDelivery executePinPrint(TopupRequestParams topupRequestParams) throws TopupException {
        TopupUtil util = new TopupUtil();
        return util.pinPrintingExecution(topupRequestParams);
    }

    public XtrcReservation reserveDirectTopup(TopupRequestParams topupRequestParams) throws TopupException {
        // Direct topups follow the same reserve and execute split as PIN printing, each through
        // its own TopupUtil call.
        TopupUtil util = new TopupUtil();
        return util.directTopupReservation(topupRequestParams);
    }

    public XtrcResult executeDirectTopup(TopupRequestParams topupRequestParams) throws TopupException {
        TopupUtil util = new TopupUtil();
        return util.directTopupExecution(topupRequestParams);
    }

    public List<CategoryTree> getParentArticleCategories() {
        return dbOperation.getParentArticleCategories();
    }

    public List<CategoryTree> getChildCategoriesByParentIdByLevel(Long parentCategoryId, Long level) {
        return dbOperation.getChildCategoriesByParentIdByLevel(parentCategoryId, level);
    }

    public List<DistribArticle> getArticlesByCategory(Long categoryId) {
        return TopupUtil.getDistribarticlesByCategoryId(categoryId);
    }

    public Map<Long, List<CategoryTree>> getcategoryMap() {
        return TopupUtil.getCategoryMap();
    }

    public List<Country> getAllCountries() {
        return dbOperation.getAllCountries();
    }

    /**
     * Groups the given articles by category through TopupUtil instead of reading the stored
     * mapping.
     */
    public Map<Long, List<DistribArticle>> getCategoryArticleMap(List<DistribArticle> distribArticles) {
        return TopupUtil.getCategoryArticleMap(distribArticles);
    }

    /**
     * Builds the category hierarchy from a category-to-articles map, such as the one returned by
     * the overload above.
     */
    public Map<Long, List<CategoryTree>> getCategoryhierarchy(Map<Long, List<DistribArticle>> categoryArticleMap) {
        return TopupUtil.getCategoryhierarchy(categoryArticleMap);
    }

    public CategoryTree getcategoryTreeByChildCategoryId(Long childCategory_Id) {
        return dbOperation.getcategoryTreeByChildCategoryId(childCategory_Id);
    }

    public List<CategoryTree> getAllCategories() {
        return dbOperation.getAllCategories();
    }

    public String getForgotpasswordURL() {
        return PropertiesConfigurator.getConfig().getProperty("forgotpasswordurl");
    }

    public Country getCountryByName(String country) {
        return dbOperation.getCountryByName(country);
    }

    public List<Country> getCountriesByArticle(Long articleId) {
        return TopupUtil.getCountriesByArticle(articleId);
    }

    public void removeUserFavArticle(T_UserFavArticle userFavArticle) {
        dbOperation.removeUserFavArticle(userFavArticle);
    }

    /**
     * Saves the given learned article.
     */
    public Long saveLearnArticle(LearnArticle learnArticle) {
        // The Long returned by ArticleUtil is passed to the caller unchanged.
        return ArticleUtil.saveLearnArticle(learnArticle);
    }

    public LearnArticle getLearnArticleByEan(String ean) {
        return dbOperation.getLearnArticleByEan(ean);
    }

    public List<CategoryTree> getFirstLevelCategories(Long level) {
        return dbOperation.getFirstLevelCategories(level);
    }

    public List<CategoryTree> getChildCategoriesByParent(Long parentCategory_Id) {
        return dbOperation.getChildCategoriesByParent(parentCategory_Id);
    }

    public void writeLearnArticleToCsvFile(LearnArticle learnArticle) {
        ArticleUtil.writeLearnArticleToCsvFile(learnArticle);
    }

    public List<CategoryTree> getAllTopupCategories() {
        return dbOperation.getAllTopupCategories();
    }

    public void receiveMessage() {
        // initMiddleWare calls this during startup; calling it again starts receiving again
        // through the same receiver.
        receiver.receiveMessage();
    }

    public boolean saveLearnedArticleAsCashdeskArticle(LearnArticle learnArticle) {
        return ArticleUtil.saveLearnedArticleAsCashdeskArticle(learnArticle);
    }

    /**
     * Sends the pending buckets and syncs all learned articles.
     */
    public void syncDatainOnlineMode() {
        // Pending buckets are sent before learned articles are synced; initMiddleWare calls this
        // only when the connection check reports online.
        BucketUtil.sendBucket();
        ArticleUtil.syncAllLearnedArticles();
    }

    public boolean sendNewsLetter(NewsLetterDataObject newsLetterDataObject) {
        return CashdeskUtil.sendNewsLetterRequest(newsLetterDataObject);
    }

    public boolean isLoginWithToken(String userName) {
        return UserUtil.isToken(userName);
    }

    public String getConfiguredLanguage() {
        return CashdeskUtil.getConfiguredLanguage();
    }

    public boolean isTopupRegistered() {
        return CashdeskSettingUtil.isTopupRegistered();
    }

    public String getLatestClientVersion() {
        return CashdeskUtil.getLatestClientVersion();
    }

    /**
     * Passes the requested version to the setup download and returns its success flag.
     */
    public boolean downloadClientSetup(String version) {
        return CashdeskUtil.getLatestClientSetup(version);
    }
}
