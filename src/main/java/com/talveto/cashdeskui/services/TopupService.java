/*
 * Serves the top-up screens by forwarding category, article, favourite, country and top-up
 * transaction requests to its own CashdeskMiddleware. PIN printing and direct top-up each come as
 * a reserve and an execute method, and all four take TopupRequestParams and pass TopupException up
 * to the caller untouched. Only saveUserFavArticle builds anything itself: it assembles the
 * favourite record from a user name and an article id. getCategoryArticleMap and
 * getCategoryhierarchy can be chained, because the second takes the map type the first returns.
 */
package com.talveto.cashdeskui.services;

import com.talveto.cashdesk.common.CashdeskMiddleware;
import com.talveto.cashdesk.common.CashdeskMiddlewareImpl;
import com.talveto.cashdesk.exception.TopupException;
import com.talveto.cashdesk.model.T_UserFavArticle;
import com.talveto.cashdesk.topup.dataobject.ContentDelivery;
import com.talveto.cashdesk.topup.dataobject.ContentReservation;
import com.talveto.cashdesk.topup.dataobject.TopupRequestParams;
import com.talveto.cashdesk.topup.dataobject.XtrcReservation;
import com.talveto.cashdesk.topup.dataobject.XtrcResult;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;
import com.talveto.common.dataobject.cashdesk.Country;

import java.util.List;
import java.util.Map;

public class TopupService {

	CashdeskMiddleware cashdeskMiddleware = new CashdeskMiddlewareImpl();
	
	
	public List<CategoryTree> getParentArticleCategories() {
		return cashdeskMiddleware.getParentArticleCategories();
	}

	public List<DistribArticle> getFavouriteArticles(String userName) {
		return cashdeskMiddleware.getUserFavArticles(userName);
	}

	public List<DistribArticle> getAllContentCardArticles(){
		return cashdeskMiddleware.getAllContentCardArticles();
	}
	
	/**
	 * Takes no input, unlike getCategoryArticleMap, which groups only the articles it is given.
	 */
	public Map<Long,List<DistribArticle>> getCashdeskCategoryArticleMap(){
		return cashdeskMiddleware.getCategoryArticleMap();	
	}

	public List<DistribArticle> getContenetCardArticlesBySearchKey(String searchKey) {
		return cashdeskMiddleware.getContentCardArticlesBySearchKey(searchKey);
	}

	/**
	 * Returns the stored favourite record itself, and that record is what removeUserFavArticle
	 * expects as its argument.
	 */
	public T_UserFavArticle getFavArticleByuserByArticleId(String userName, Long articleId) {		
		return cashdeskMiddleware.getFavArticleByUserNameByArticleId(userName, articleId);
	}

	/**
	 * Sets only the user name and article id on a new T_UserFavArticle, so any other field is left
	 * at the value the entity's constructor gives it.
	 */
	public void saveUserFavArticle(String userName, Long articleId) {
		
		T_UserFavArticle userFavArticle = new T_UserFavArticle();
		userFavArticle.setUserName(userName);
		userFavArticle.setFkArticleId(articleId);
		cashdeskMiddleware.saveUserFavArticle(userFavArticle);
		
	}

	/**
	 * No handling happens here, so a failed reservation reaches the caller as the middleware's
	 * TopupException.
	 */
	public ContentReservation reservePinPrint(TopupRequestParams topupRequestParams) throws TopupException{
		return cashdeskMiddleware.reservePinPrint(topupRequestParams);
		
	}
	
	/**
	 * Takes the same params type as the reservation, so the caller supplies whatever the execute
	 * step needs through that object.
	 */
	public ContentDelivery executePinPrint(TopupRequestParams params) throws TopupException{
		return cashdeskMiddleware.executePinPrint(params);
		
	}
	

	public XtrcReservation reserveDirectTopup(TopupRequestParams topupRequestParams) throws TopupException{
		return cashdeskMiddleware.reserveDirectTopup(topupRequestParams);
		
	}
	 
	public XtrcResult executeDirectTopup(TopupRequestParams params) throws TopupException{
		return cashdeskMiddleware.executeDirectTopup(params);
		
	}

	/**
	 * Uses the same middleware method as ArticleService.getChildCategoriesByParentIdByLevel.
	 */
	public List<CategoryTree> getChildCategories(Long parentCategoryId, Long level) {
		return cashdeskMiddleware.getChildCategoriesByParentIdByLevel(parentCategoryId, level);
	}

	public List<DistribArticle> getArticlesByCategory(Long categoryId) {
		return cashdeskMiddleware.getArticlesByCategory(categoryId);		
	}

	public Map<Long,List<CategoryTree>> getcategoryMap() {
		return cashdeskMiddleware.getcategoryMap();
	}
	
	public List<Country> getCountries() {
		return cashdeskMiddleware.getAllCountries();
	}

	/**
	 * Groups only the supplied articles by category id. Each map key is a category id and each
	 * value is the list of articles under it.
	 */
	public Map<Long, List<DistribArticle>> getCategoryArticleMap(List<DistribArticle> distribArticles) {
		return cashdeskMiddleware.getCategoryArticleMap(distribArticles);
	}

	public Map<Long, List<CategoryTree>> getCategoryhierarchy(Map<Long, List<DistribArticle>> articleMap) {
		return cashdeskMiddleware.getCategoryhierarchy(articleMap);
	}

	public CategoryTree getcategoryTreeByChildCategoryId(Long childCategoryId) {
		return cashdeskMiddleware.getcategoryTreeByChildCategoryId(childCategoryId);
	}

	public List<CategoryTree> getAllTopupCategories() {
		return cashdeskMiddleware.getAllTopupCategories();
	}

	public Country getCountryByName(String name) {
		return cashdeskMiddleware.getCountryByName(name);
	}

	/**
	 * A single article can map to several countries, so this returns a list.
	 */
	public List<Country> getCountryByArtile(Long distribArticleId) {
		return cashdeskMiddleware.getCountriesByArticle(distribArticleId);
	}

	public void removeUserFavArticle(T_UserFavArticle userFavArticle){
		cashdeskMiddleware.removeUserFavArticle(userFavArticle);
	}
}
