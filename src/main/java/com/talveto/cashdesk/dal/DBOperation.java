/*
 * Declares the persistence operations of the cashdesk: vouchers, users and their favourites,
 * settings and host data, buckets with a sent flag, banknotes and coins, articles with their
 * category tree and countries, and learn articles. DBOperationImpl fulfils the contract by handing
 * each call to a DAO. In the DAOs whose code appears here, a failed save comes back as false and a
 * failed read as null, not as an exception. Callers therefore have to check those values.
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

public interface DBOperation {

	/**
	 * Save voucher data
	 * 
	 * @param voucherHead
	 */
	public boolean insertVoucherData(T_VoucherHead voucherHead);

	/*
	 * Validate Cashdesk user name and password
	 */
	public CashdeskUser getUserByUserNamePassword(String userName, String password);

	/**
	 * Looks a user up by name alone. getUserByUserNamePassword above also takes the password.
	 */
	public CashdeskUser getUserByUserName(String userName);

	/*
	 * Get All Cashdesk users from cashdesk db
	 */
	public List<CashdeskUser> getAllCashdeskUsers();

	/*
	 * Save Cashdesk user details
	 */
	public boolean saveUserDetail(List<CashdeskUser> cashdeskUsers);

	/****
	 * Save Cashdesk Settings
	 ****/
	public boolean saveCashdeskSettings(List<CashdeskSettings> cashdeskSettingsList);

	/*
	 * Save Cashdesk Settings
	 */
	public boolean saveCashdeskSettings(CashdeskSettings cashdeskSettings);

	/*
	 * Get Cashdesk Settings by primary key
	 */
	public CashdeskSettings getCashdeskSettingsByPrimaryKey(String primarykey);

	/**
	 * Method is used to save Bucket Data
	 * 
	 * @param bucketData
	 */
	public boolean saveBucket(T_Bucket_Data bucketData);

	/**
	 * Get unread buckets
	 */
	public List<T_Bucket_Data> getUnreadBuckets();

	/**
	 * Update bucket status
	 * 
	 * @param id
	 */
	public void updateBucketStatus(Integer id);

	/*
	 * Get Cashdesk Host Details
	 */
	public CashdeskHost getCashdeskHost();

	/**
	 * Save Cashdesk Host Details
	 * 
	 * @param cashdeskHost
	 */
	public boolean saveCashdeskHost(CashdeskHost cashdeskHost);

	/**
	 * Get Department Cashdesk users
	 */
	public List<CashdeskUser> getDepartmentUsers();

	/**
	 * Save Banknotes and coins
	 * 
	 * @param bankNotes
	 */
	public boolean saveBankNoteData(List<Banknote> bankNotes);

	/**
	 * Get All Banknotes
	 */
	public List<Banknote> getAllBankNotes();

	/**
	 * Get All Coins
	 */
	public List<Banknote> getAllBankNCoins();

	/**
	 * Saves a list of T_User_Fav entries. saveUserFav below handles a single entry.
	 */
	public boolean saveUserFavourites(List<T_User_Fav> userfavourites);

	public List<T_User_Fav> getUserfavsByUsername(String userName);

	public boolean saveUserFav(T_User_Fav userFav);

	/**
	 * Finds one favourite by both the user name and the favourite's name.
	 */
	public T_User_Fav getUserFavByUsernameByFavname(String userName, String favName);

	/**
	 * Returns the top of the category tree. getChildCategoriesByParent and
	 * getChildCategoriesByParentIdByLevel walk down from there.
	 */
	public List<CategoryTree> getParentArticleCategories();

	public List<DistribArticle> getFavouriteArticles();

	public List<DistribArticle> getAllContentCardArticles();

	public boolean saveArticleCategoryData(List<CategoryTree> cashdeskArticleCategories);

	public boolean saveArticles(List<DistribArticle> distribArticles);

	/**
	 * Maps Long keys to lists of DistribArticle, built entirely in ArticleDao.
	 */
	public Map<Long, List<DistribArticle>> getCategoryArticleMap();

	/**
	 * Implemented by ArticleDao.getArticlesBySearchKey, which receives the key as given.
	 */
	public List<DistribArticle> getContentCardArticlesBySearchKey(String searchKey);

	/**
	 * Favourite articles are stored through UserDao, not ArticleDao.
	 */
	public boolean saveUserFavArticle(T_UserFavArticle userFavArticle);

	/**
	 * Get Favorite articles by user name and article id
	 * 
	 * @param userName
	 * @param articleId
	 */
	public T_UserFavArticle getUserFavArticleByUserNameArticleId(String userName, Long articleId);

	public List<T_UserFavArticle> getFavArticlesbyUsername(String userName);

	public DistribArticle getTopupArticleById(Long id);

	/**
	 * Narrows getChildCategoriesByParent by adding a level argument.
	 */
	public List<CategoryTree> getChildCategoriesByParentIdByLevel(Long parentCategoryId, Long level);

	public List<DistribArticle> getArticlesByCategory(Long categoryId);

	/**
	 * getAllCategories and getAllTopupCategories both end in ArticleDao.getAllCategories, with
	 * false and true respectively.
	 */
	public List<CategoryTree> getAllCategories();

	public List<CategoryTree> getChildCategoriesByParent(Long parentCategoryId);
	
	
	public boolean  saveCountries(List<Country> countries);

	/**
	 * Get All Countries
	 */
	public List<Country> getAllCountries();
	
	public CategoryTree getcategoryTreeByChildCategoryId(Long catId);
	
	/**
	 * Takes a level as well as the child id, like getChildCategoriesByParentIdByLevel.
	 */
	public CategoryTree getParentCategory(Long childCategoryId, Long level);
	
	public Country getCountryByName(String countryName);
	
	/**
	 * Implemented by ArticleDao.saveArticleCountryData.
	 */
	public boolean saveArticleCountry(T_DistribarticleCountry distribarticleCountry);
	
	/**
	 * Returns the article-to-country mapping rows, not Country objects. It is implemented by
	 * ArticleDao.getCountryByArticle.
	 */
	public List<T_DistribarticleCountry> getDistribarticleCountries(Long distribarticleId);
	
	public Country getCountryById(Long countryId);
	
	public List<Country> getCountriesByDistribarticleId(Long distribarticleId);
	
	/**
	 * Looks up one mapping row by the pair of article id and country id.
	 */
	public T_DistribarticleCountry getDistribarticleCountry(Long distribarticleId,Long countryId);
	
	/**
	 * Returns nothing, so callers get no indication of whether the removal happened.
	 */
	public void removeUserFavArticle(T_UserFavArticle article);
	
	/**
	 * Returns a Long instead of the boolean used by the other save methods.
	 */
	public Long saveLearnArticle(LearnArticle learnArticle);
	
	public LearnArticle getLearnArticleByEan(String ean);
	
	/**
	 * The level is passed through unchanged to ArticleDao.
	 */
	public List<CategoryTree> getFirstLevelCategories(Long level);
	
	public List<CategoryTree> getAllTopupCategories();
	
	public List<T_ArticleCategoryMapping>  getArticleCategoryMappingBuDistribArticleId(Long distribArticleId);

	public DistribArticle getDistribArticleById(Long distribArticleId);


	/**
	 * Despite the name, returns the mapping rows for the category, not bare ids.
	 */
	public List<T_ArticleCategoryMapping> getDistribArticleIdsBycategoryId(Long categoryId);
	public boolean updateLearnArticle(LearnArticle learnArticle);
	/**
	 * Selects learn articles whose cashdesk id is null.
	 */
	public List<LearnArticle> getLearnArticlesWithNullCashdeskId();
}
