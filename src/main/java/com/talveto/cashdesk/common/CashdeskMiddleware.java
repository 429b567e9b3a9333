package com.talveto.cashdesk.common;

import com.talveto.cashdesk.dataobjects.ArticleDataObject;
import com.talveto.cashdesk.dataobjects.NewsLetterDataObject;
import com.talveto.cashdesk.dataobjects.PaymentDataObject;
import com.talveto.cashdesk.dataobjects.VoucherTotalDataObject;
import com.talveto.cashdesk.exception.TopupException;
import com.talveto.cashdesk.model.LearnArticle;
import com.talveto.cashdesk.model.T_UserFavArticle;
import com.talveto.cashdesk.topup.dataobject.ContentDelivery;
import com.talveto.cashdesk.topup.dataobject.ContentReservation;
import com.talveto.cashdesk.topup.dataobject.TopupPrintFormat;
import com.talveto.cashdesk.topup.dataobject.TopupRequestParams;
import com.talveto.cashdesk.topup.dataobject.XtrcReservation;
import com.talveto.cashdesk.topup.dataobject.XtrcResult;
import com.talveto.common.dataobject.Banknote;
import com.talveto.common.dataobject.CashdeskClosingDataObject;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskSettings;
import com.talveto.common.dataobject.CashdeskUser;
import com.talveto.common.dataobject.WithdrawalDepositDataObject;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;
import com.talveto.common.dataobject.cashdesk.Country;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The Interface CashdeskMiddleware.
 */
public interface CashdeskMiddleware {

   /**
    * Besides username and password, this takes a QR code text and a displayErrorMessage flag that
    * each caller sets per call.
    */
   CashdeskUser checkUserCredentials(String username, String password,
			String qrcodeText,boolean displayErrorMessage);

   /**
    * The lookup key parameter is named ean, although the method name speaks of an article number.
    */
   DistribArticle getArticleByArticleNumber(String ean);

   /**
    * All parts of one voucher travel in a single call. Failure can come back as false or as an
    * IOException, so callers must handle both.
    */
   boolean insertVoucherData(
			List<ArticleDataObject> articleDataObjectList, List<VoucherTotalDataObject> voucherTotalDataObjectsList,
			PaymentDataObject paymentDataObject, List<TopupPrintFormat> topUpPrintFormats) throws IOException;

    boolean initMiddleWare();

    List<CashdeskUser> getAllCashdeskUsers();

    boolean saveCahdeskSettings(List<CashdeskSettings> settings);

    boolean checkConnectivity();

    boolean doTopup(ArticleDataObject articleObj);

    boolean isFirstTime();

    /**
     * Returns the cashdesk host.
     *
     * @return CashdeskHost
     */
    CashdeskHost getCashdeskHost();


    /**
     * Returns the department cashdesk users.
     *
     * @return department user list
     */
    List<CashdeskUser> getDepartmentCashdeskUsers();


    /**
     * Changes the screen resolution.
     *
     * @param width
     * @param height
     */
    boolean changeScreenResolution(int width, int height);

    /**
     * returns banknotes of different values
     *
     * @return List of bank notes
     */
    List<Banknote> getAllBankNotes();

    /**
     * returns bankcoins of different values
     *
     * @return List of bank coins
     */
    List<Banknote> getAllBankCoins();

    boolean openDrawer();

    /**
     * returns initialization data of withdrawal and deposit
     *
     * @return WithdrawalDepositDataObject
     */
    WithdrawalDepositDataObject getWithdrawalDepositInitDataObject();

    /**
     * saves withdrawal deposit data.returns billnumber of particular date
     *
     * @param withdrawalDepositDataObject
     * @return billnumber
     */
    String saveWithdrawalDepositData(WithdrawalDepositDataObject withdrawalDepositDataObject, String Date);

    /**
     * return the initialization data for count wizard.
     *
     * @param dateToCompare in YYYY-MM-DD format
     * @return initialization data for count wizard
     */
    Map<String, Object> getCountInitialBalData(String dateToCompare);

    /**
     * saves opening balance of a particular date
     *
     * @param dateToSave
     * @param amountToSave
     * @return true if data is saved succesfully
     */
    boolean saveOpeningBalance(String dateToSave, Double amountToSave);


    CashdeskHost getCashdeskSettingsInitData();

    /**
     * Returns User POJO for the given username.
     *
     * @param username
     * @return User POJO
     */
    CashdeskUser getUserByUsername(String username);

    Map<String, String> getUserFavByUserName(String userName);

    boolean removeUserFav(String userName, String eanCode);

    /**
     * Returns the Sync status
     */
    boolean getSyncStatus();

   /**
     * Checks for first manual article import
     */
    boolean isFirstImport();

    /**
     * To retrieve the connection URL
     */
    String getConnectionUrl();

    /**
     * Gets the cashdesk closing initialization data.
     *
     * @return the cashdesk closing initialization data
     */
    CashdeskClosingDataObject getCashdeskClosingInitData();

    /**
     * save the Cashdesk closing data
     */
    boolean saveCashdeskClosingData();

    /*
     * get cashdeskSettings Data as per the key.
     */
    CashdeskSettings getcashdeskSettings(String key);

    /*
     * save online CashdeskHost information
     */
    boolean saveCashdeskHostOnline(CashdeskHost tmpCashdeskHostOnline);

    /*
     * save offline CashdeskHost information
     */
    boolean saveCashdeskHostOffline(CashdeskHost tmpCashdeskHostOffline);


    /**
     * Customer Display Message
     *
     * @param line1
     * @param line2
     * @return boolean
     */
    public boolean showCustomerDisplayMessage(final String line1,final String line2);


    /* Function for Getting Label map
    * */


    public Map<String,String> getLabelMap();


    List <CategoryTree> getParentArticleCategories();

    List <DistribArticle> getAllContentCardArticles();

    /**
     * This is overloaded by getCategoryArticleMap(List), which groups an article list supplied by
     * the caller instead.
     */
    Map<Long,List<DistribArticle>> getCategoryArticleMap();

	List<DistribArticle> getContentCardArticlesBySearchKey(String searchKey);

	List<DistribArticle> getUserFavArticles(String userName);

	/**
	 * This returns the same bean type that saveUserFavArticle and removeUserFavArticle take, so a
	 * looked-up favourite can be passed straight to either.
	 */
	T_UserFavArticle getFavArticleByUserNameByArticleId(String username,
														Long articleId);

	boolean saveUserFavArticle(T_UserFavArticle favArticleBeanInstance);

	/**
	 * Reserve and execute come in pairs for PIN print and for direct topup. Each takes
	 * TopupRequestParams and reports failure by throwing the checked TopupException.
	 */
	ContentReservation reservePinPrint(TopupRequestParams topupRequestParams) throws TopupException;

	ContentDelivery executePinPrint(TopupRequestParams topupRequestParams) throws TopupException;

	/**
	 * This is the direct topup counterpart of reservePinPrint and returns an XtrcReservation,
	 * while executeDirectTopup returns the XtrcResult.
	 */
	XtrcReservation reserveDirectTopup(TopupRequestParams topupRequestParams) throws TopupException;

	XtrcResult executeDirectTopup(TopupRequestParams topupRequestParams) throws TopupException;

    /**
     * This takes both a parent id and a level as boxed Longs, whereas getChildCategoriesByParent
     * takes only the parent.
     */
    List<CategoryTree> getChildCategoriesByParentIdByLevel(Long parentid,Long level);

	List<DistribArticle> getArticlesByCategory(Long categoryid);

    Map<Long,List<CategoryTree>> getcategoryMap();

    List<Country> getAllCountries();

	Map<Long,List<DistribArticle>> getCategoryArticleMap(List<DistribArticle> articleList);

	/**
	 * The parameter has the same type as both getCategoryArticleMap results, so either one can be
	 * passed in directly.
	 */
	Map<Long,List<CategoryTree>> getCategoryhierarchy(Map <Long,List<DistribArticle>> categoryArticleMap);

	CategoryTree getcategoryTreeByChildCategoryId(Long childCategoryId);

	List<CategoryTree> getAllCategories();

    /**
     * get forgot password url
     * @return string value of Forgot Password URL
     */

    public String getForgotpasswordURL();

    Country getCountryByName(String countryName);

    List<Country> getCountriesByArticle(Long articleid);

    void removeUserFavArticle(T_UserFavArticle t_UserFavArticle);

    /**
     * This returns a Long, unlike the boolean result of saveLearnedArticleAsCashdeskArticle.
     */
    Long saveLearnArticle(LearnArticle learnArticle);

    LearnArticle getLearnArticleByEan(String eanNumber);

    List<CategoryTree> getFirstLevelCategories(Long rootCategoryId);

    List<CategoryTree> getChildCategoriesByParent(Long parentId);

    void writeLearnArticleToCsvFile(LearnArticle learnArticle);

    List<CategoryTree> getAllTopupCategories();

    void receiveMessage();

    /**
     * save the learn article for cashdesk
     * @param learnArticle, object of LearnArticle
     * @return boolean, true on success else false
     */
    boolean saveLearnedArticleAsCashdeskArticle(LearnArticle learnArticle);

     /**
     * Sync data in online mode
     */
    void syncDatainOnlineMode();

	boolean sendNewsLetter(NewsLetterDataObject newsLetterDataObject);

    boolean isLoginWithToken(String token);

    /**
     * Get Configured Language
     *
     * @return language string.
     */
    String getConfiguredLanguage();

    /**
     * Check today to topup register.
     *
     * @return the boolean
     */
    boolean isTopupRegistered();

    /**
     * Get latest Client Version
     *
     * @return client version string
     */
    String getLatestClientVersion();


    /**
     * Download Client installer Setup from URL
     */
    boolean downloadClientSetup(final String setupUrl);


}
