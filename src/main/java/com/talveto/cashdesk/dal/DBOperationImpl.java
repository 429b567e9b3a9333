/*
 * Implements DBOperation as a thin facade. Its methods pass their arguments to one of six DAO
 * instances and return that DAO's result unchanged, adding no caching, validation or transaction
 * of their own. The DAOs are created with the facade and kept for its lifetime. BucketDao and
 * BankNoteDao hold their current session in a field, so one instance of each is shared by all
 * callers of a given DBOperationImpl. Sessions, transactions and error handling all live in the
 * DAOs. For buckets and banknotes, failures reach this class as false, null or a log entry only.
 */
package com.talveto.cashdesk.dal;

import com.talveto.cashdesk.model.LearnArticle;
import com.talveto.cashdesk.model.T_ArticleCategoryMapping;
import com.talveto.cashdesk.model.T_Bucket_Data;
import com.talveto.cashdesk.model.T_DistribarticleCountry;
import com.talveto.cashdesk.model.T_UserFavArticle;
import com.talveto.cashdesk.model.T_User_Fav;
import com.talveto.cashdesk.model.T_VoucherHead;
import com.talveto.common.dataobject.Banknote;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskSettings;
import com.talveto.common.dataobject.CashdeskUser;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;
import com.talveto.common.dataobject.cashdesk.Country;

import java.util.List;
import java.util.Map;

public class DBOperationImpl implements DBOperation {
	/**
	 * Each DAO is built once per facade with its no-argument constructor. Nothing is injected, so
	 * swapping one out means changing these initializers.
	 */
	VoucherDao voucherDao = new VoucherDao();

	ArticleDao articleDao = new ArticleDao();

	UserDao userDao = new UserDao();

	CashdeskSettingsDao cashdeskSettingsDao = new CashdeskSettingsDao();
	/**
	 * BucketDao reassigns its session field on every call and closes it before returning.
	 */
	BucketDao bucketDao = new BucketDao();

	BankNoteDao bankNoteDao = new BankNoteDao();

	/**
	 * The boolean is VoucherDao.saveVoucherData's own result.
	 */
	@Override
	public boolean insertVoucherData(T_VoucherHead voucherHead) {
		return voucherDao.saveVoucherData(voucherHead);
	}

	/**
	 * The name and password are checked entirely inside UserDao.
	 */
	@Override
	public CashdeskUser getUserByUserNamePassword(String userName, String password) {
		return userDao.getUserByUsernamePassword(userName, password);
	}

	@Override
	public List<CashdeskUser> getAllCashdeskUsers() {
		return userDao.getAllCashdeskUsers();
	}

	/**
	 * Hands the whole list to UserDao.saveUserData in one call.
	 */
	@Override
	public boolean saveUserDetail(List<CashdeskUser> cashdeskUsers) {
		return userDao.saveUserData(cashdeskUsers);
	}

	/**
	 * Both saveCashdeskSettings overloads go to CashdeskSettingsDao, one for a list and one for a
	 * single record.
	 */
	@Override
	public boolean saveCashdeskSettings(List<CashdeskSettings> cashdeskSettingsList) {
		return cashdeskSettingsDao.saveCashdeskSettings(cashdeskSettingsList);
	}

	@Override
	public CashdeskSettings getCashdeskSettingsByPrimaryKey(String primarykey) {
		return cashdeskSettingsDao.getCashdeskSettingsByPrimaryKey(primarykey);
	}

	@Override
	public boolean saveCashdeskSettings(CashdeskSettings cashdeskSettings) {
		return cashdeskSettingsDao.saveCashdeskSettings(cashdeskSettings);
	}

	/**
	 * Inserts one bucket in its own transaction. A false result means BucketDao has already logged
	 * the exception.
	 */
	@Override
	public boolean saveBucket(T_Bucket_Data bucketData) {
		return bucketDao.saveBucketData(bucketData);
	}

	/**
	 * Returns the buckets whose isSent is false, detached from their closed session. Returns null
	 * if the query failed. An empty list means nothing is pending.
	 */
	@Override
	public List<T_Bucket_Data> getUnreadBuckets() {
		return bucketDao.getUnreadBuckets();
	}

	/**
	 * Marks the bucket with this id as sent. Nothing is returned, so a missing id or a failed
	 * commit shows only in the log.
	 */
	@Override
	public void updateBucketStatus(Integer id) {
		bucketDao.updateBucketData(id);
	}

	@Override
	public CashdeskUser getUserByUserName(String userName) {
		return userDao.getUserByUsername(userName);
	}

	/**
	 * Host details are read and saved through CashdeskSettingsDao, next to the settings.
	 */
	@Override
	public CashdeskHost getCashdeskHost() {
		return cashdeskSettingsDao.getCashdeskHost();
	}

	@Override
	public boolean saveCashdeskHost(CashdeskHost cashdeskHost) {
		return cashdeskSettingsDao.saveCashdeskHost(cashdeskHost);
	}

	@Override
	public List<CashdeskUser> getDepartmentUsers() {
		return userDao.getDepartmentCashdeskUsers();
	}

	/**
	 * Banknotes and coins are saved together in one transaction using saveOrUpdate. A false result
	 * means the list was not committed.
	 */
	@Override
	public boolean saveBankNoteData(List<Banknote> bankNotes) {
		return bankNoteDao.saveBankNotes(bankNotes);
	}

	/**
	 * Only rows typed banknote, ordered from the highest value down. Returns null on failure.
	 */
	@Override
	public List<Banknote> getAllBankNotes() {
		return bankNoteDao.getAllBankNotes();
	}

	/**
	 * Coins come from BankNoteDao.getAllBankCoins, which filters on type coin and orders by value
	 * descending.
	 */
	@Override
	public List<Banknote> getAllBankNCoins() {
		return bankNoteDao.getAllBankCoins();
	}

	/**
	 * All favourite operations, both favourites and favourite articles, are handled by UserDao.
	 */
	@Override
	public boolean saveUserFavourites(List<T_User_Fav> userfavourites) {
		return userDao.saveUserFavData(userfavourites);
	}

	@Override
	public List<T_User_Fav> getUserfavsByUsername(String userName) {
		return userDao.getUserFavByUsername(userName);
	}

	@Override
	public boolean saveUserFav(T_User_Fav userFav) {
		return userDao.saveUserFavourite(userFav);
	}

	@Override
	public T_User_Fav getUserFavByUsernameByFavname(String userName, String favName) {
		return userDao.getUserFavByUsernameByFavname(userName, favName);
	}

	@Override
	public List<DistribArticle> getFavouriteArticles() {
		return articleDao.getFavouriteArticles();
	}

	@Override
	public List<DistribArticle> getAllContentCardArticles() {
		return articleDao.getAllContentCardArticles();
	}

	/**
	 * Article and category lists are saved in one ArticleDao call each, and ArticleDao's result is
	 * returned.
	 */
	@Override
	public boolean saveArticleCategoryData(List<CategoryTree> cashdeskArticleCategories) {
		return articleDao.saveArticleCategoryData(cashdeskArticleCategories);
	}

	@Override
	public Map<Long, List<DistribArticle>> getCategoryArticleMap() {
		return articleDao.getCategoryArticleMap();
	}

	/**
	 * Passes the key unchanged to ArticleDao.getArticlesBySearchKey. Any content-card filtering
	 * happens there, not in this class.
	 */
	@Override
	public List<DistribArticle> getContentCardArticlesBySearchKey(String searchKey) {
		return articleDao.getArticlesBySearchKey(searchKey);
	}

	@Override
	public boolean saveUserFavArticle(T_UserFavArticle userFavArticle) {
		return userDao.saveUserFavArticle(userFavArticle);
	}

	@Override
	public T_UserFavArticle getUserFavArticleByUserNameArticleId(String userName, Long articleId) {
		return userDao.getUserFavArticleByUsernameByArticleId(userName, articleId);
	}

	@Override
	public List<T_UserFavArticle> getFavArticlesbyUsername(String userName) {
		return userDao.getUserfavArticlesbyUsername(userName);
	}

	@Override
	public boolean saveArticles(List<DistribArticle> distribArticles) {
		return articleDao.saveArticles(distribArticles);
	}

	@Override
	public DistribArticle getTopupArticleById(Long id) {
		return articleDao.getTopupArticleById(id);
	}

	@Override
	public List<CategoryTree> getParentArticleCategories() {
		return articleDao.getParentArticleCategories();
	}

	@Override
	public List<CategoryTree> getChildCategoriesByParentIdByLevel(Long parentCategoryId, Long level) {
		return articleDao.getChildCategoriesByParentIdByLevel(parentCategoryId, level);
	}

	@Override
	public List<DistribArticle> getArticlesByCategory(Long categoryId) {
		return articleDao.getArticlesByCategory(categoryId);
	}

	/**
	 * Shares ArticleDao.getAllCategories with getAllTopupCategories. This method passes false and
	 * the top-up variant passes true.
	 */
	@Override
	public List<CategoryTree> getAllCategories() {
		return articleDao.getAllCategories(false);
	}

	@Override
	public List<CategoryTree> getChildCategoriesByParent(Long parentCategoryId) {
		return articleDao.getChildCategoriesByParent(parentCategoryId);
	}

	@Override
	public boolean saveCountries(List<Country> countries) {
		return articleDao.saveCountries(countries);
	}

	@Override
	public List<Country> getAllCountries() {
		return articleDao.getAllCountries();
	}

	@Override
	public CategoryTree getcategoryTreeByChildCategoryId(Long childCategoryId) {
		return articleDao.getcategoryTreeByChildCategoryId(childCategoryId);
	}

	@Override
	public CategoryTree getParentCategory(Long childCategoryId, Long level) {
		return articleDao.getParentCategory(childCategoryId, level);
	}

	@Override
	public Country getCountryByName(String countryName) {
		return articleDao.getCountryByName(countryName);
	}

	/**
	 * Goes to ArticleDao.saveArticleCountryData.
	 */
	@Override
	public boolean saveArticleCountry(T_DistribarticleCountry distribarticleCountry) {
		return articleDao.saveArticleCountryData(distribarticleCountry);
	}

	/**
	 * Goes to ArticleDao.getCountryByArticle, which returns mapping rows rather than Country
	 * objects.
	 */
	@Override
	public List<T_DistribarticleCountry> getDistribarticleCountries(Long distribarticleId) {

		return articleDao.getCountryByArticle(distribarticleId);
	}

	@Override
	public List<Country> getCountriesByDistribarticleId(Long distribarticleId) {
		return null;
	}

	@Override
	public Country getCountryById(Long countryId) {
		return articleDao.getCountryById(countryId);
	}

	@Override
	public T_DistribarticleCountry getDistribarticleCountry(Long distribarticleId, Long countryId) {
		return articleDao.getDistribarticleCountry(distribarticleId, countryId);
	}

	/**
	 * Removal goes through UserDao, and the void signature gives callers no success flag.
	 */
	@Override
	public void removeUserFavArticle(T_UserFavArticle userFavArticle) {
		userDao.removeUserFavArticle(userFavArticle);

	}

	/**
	 * Returns ArticleDao's Long result as is.
	 */
	@Override
	public Long saveLearnArticle(LearnArticle learnArticle) {
		return articleDao.saveLearnArticle(learnArticle);
	}

	@Override
	public LearnArticle getLearnArticleByEan(String ean) {
		return articleDao.getLearnArticleByEan(ean);
	}

	/**
	 * The level is passed through exactly as the caller gave it.
	 */
	@Override
	public List<CategoryTree> getFirstLevelCategories(Long level) {
		return articleDao.getFirstLevelCategories(level);
	}

	/**
	 * Get all top up Categories
	 */
	@Override
	public List<CategoryTree> getAllTopupCategories() {
		// The true flag selects the top-up variant of ArticleDao.getAllCategories.
		return articleDao.getAllCategories(true);
	}

	@Override
	public List<T_ArticleCategoryMapping> getArticleCategoryMappingBuDistribArticleId(Long distribArticleId) {
		return articleDao.getArticleCategoryMappingBuDistribArticleId(distribArticleId);

	}

	@Override
	public DistribArticle getDistribArticleById(Long distribarticleId) {
		return articleDao.getDistribArticleById(distribarticleId);
	}

	/**
	 * Returns mapping rows from ArticleDao. Callers read the article ids from those rows.
	 */
	@Override
	public List<T_ArticleCategoryMapping> getDistribArticleIdsBycategoryId(Long categoryId) {
		return articleDao.getDistribArticleIdsBycategoryId(categoryId);
	}

	@Override
	public boolean updateLearnArticle(LearnArticle learnArticle) {
		return articleDao.updateLearnArticle(learnArticle);
	}

	/**
	 * Returns the learn articles whose cashdesk id is null, as selected by ArticleDao.
	 */
	@Override
	public List<LearnArticle> getLearnArticlesWithNullCashdeskId() {
		return articleDao.getLearnArticlesWithNullCashdeskId();
	}

}
