/*
 * Sends pin-printing and direct-topup requests through a TopupConnector and returns the part of
 * each XML reply that the caller asked for. It also reads article, category and country rows
 * through DBOperation to build lookup maps for the cash desk. Each of the four request methods
 * builds name/value pairs from TopupRequestParams, sends a GET, and hands any reply stream to
 * getContentcardResult. That method parses the stream, closes it and turns a server-side topup
 * error into a TopupException. A static flag, shared by all instances, records that a request has
 * finished; the static helpers create a new DBOperationImpl on each call and keep no state of
 * their own.
 */
package com.talveto.cashdesk.util;

import com.talveto.cashdesk.connector.TopupConnector;
import com.talveto.cashdesk.dal.DBOperation;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.exception.TopupException;
import com.talveto.cashdesk.model.T_ArticleCategoryMapping;
import com.talveto.cashdesk.model.T_DistribarticleCountry;
import com.talveto.cashdesk.topup.dataobject.ContentDelivery;
import com.talveto.cashdesk.topup.dataobject.ContentReservation;
import com.talveto.cashdesk.topup.dataobject.ContentcardResult;
import com.talveto.cashdesk.topup.dataobject.TopupRequestParams;
import com.talveto.cashdesk.topup.dataobject.XtrcReservation;
import com.talveto.cashdesk.topup.dataobject.XtrcResult;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;
import com.talveto.common.dataobject.cashdesk.Country;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class TopupUtil {

	private static Logger logger = Logger.getLogger(TopupUtil.class);
	/**
	 * Static, so every instance and thread shares one value. Once the connector has returned,
	 * every path in the request methods and in getContentcardResult sets it to true, including the
	 * path that rethrows a server error. Nothing in this class sets it back to false, so any reset
	 * is left to callers through setIsRequestExecuted.
	 */
	private static Boolean isRequestExecuted = false;

	private TopupConnector topupConnector;

	/**
	 * Each instance gets its own connector, and all four request methods go through it.
	 */
	public TopupUtil() {
		topupConnector = new TopupConnector();
	}

	/**
	 * Returns the reservation part of the parsed reply. It returns null when the connector gives
	 * no stream or the reply cannot be parsed; a server error in the reply surfaces as a
	 * TopupException from getContentcardResult.
	 */
	public ContentReservation pinPrintingReservation(TopupRequestParams topupRequestParams) throws TopupException {

		// reservation for pin printing
		InputStream inputStream = topupConnector.sendGetRequest(TopupConnector.createNameValuePairs(topupRequestParams));

		// Logs the stream object's reference, not the reply body; the body is read only in
		// getContentcardResult.
		logger.info("input stream reader " + inputStream);
		if (inputStream != null) {
			ContentcardResult contentcardResult = getContentcardResult(inputStream);

			setIsRequestExecuted(true);
			if (contentcardResult != null) {
				return contentcardResult.getContentReservation();
			}

			return null;
		}

		setIsRequestExecuted(true);
		return null;

	}

	/**
	 * Same flow as pinPrintingReservation, with the same null and exception rules, but it returns
	 * the delivery part of the reply.
	 */
	public ContentDelivery pinPrintingExecution(TopupRequestParams topupRequestParams) throws TopupException {

		ContentcardResult contentcardResult = null;
		// execution for pin printing
		InputStream inputStream = topupConnector.sendGetRequest(TopupConnector.createNameValuePairs(topupRequestParams));

		if (inputStream != null) {

			contentcardResult = getContentcardResult(inputStream);

			setIsRequestExecuted(true);
			if (contentcardResult != null) {
				return contentcardResult.getContentDelivery();
			}
			return null;
		}

		setIsRequestExecuted(true);
		return null;

	}

	/**
	 * This method does reservation on topup server for price request
	 * 
	 * @param topupRequestParams
	 * @return XtrcReservation receipt reservation for topup
	 * @throws TopupException
	 */
	public XtrcReservation directTopupReservation(TopupRequestParams topupRequestParams) throws TopupException {

		ContentcardResult contentcardResult = null;

		InputStream inputStream = topupConnector.sendGetRequest(TopupConnector.createNameValuePairs(topupRequestParams));

		if (inputStream != null) {

			contentcardResult = getContentcardResult(inputStream);

			// A null here covers both an unparsable reply and a failed stream close; both fall
			// through to the shared null return below.
			if (contentcardResult != null) {
				XtrcReservation xtrcReservation = contentcardResult.getXtrcReservation();

				setIsRequestExecuted(true);
				return xtrcReservation;
			}

		}

		setIsRequestExecuted(true);
		return null;
	}

	/**
	 * This method does execution on topup server for price request
	 * 
	 * @param topupRequestParams
	 * @return XtrcResult receipt of dispenses topup
	 * @throws TopupException
	 */
	public XtrcResult directTopupExecution(TopupRequestParams topupRequestParams) throws TopupException {

		ContentcardResult contentcardResult = null;
		InputStream inputStream = topupConnector.sendGetRequest(TopupConnector.createNameValuePairs(topupRequestParams));

		if (inputStream != null) {

			contentcardResult = getContentcardResult(inputStream);

			if (contentcardResult != null) {
				XtrcResult xtrcResult = contentcardResult.getXtrcResult();
				setIsRequestExecuted(true);
				return xtrcResult;
			}
			setIsRequestExecuted(true);
			return null;
		}

		setIsRequestExecuted(true);
		return null;

	}

	/**
	 * map xml response on object and check for topup sever error
	 * 
	 * @param inputStream
	 *            xml response
	 * @return contentcardResult mapped object of xml response
	 */
	private ContentcardResult getContentcardResult(InputStream inputStream) throws TopupException {
		// The catch blocks decide what callers see. A server error is rethrown as TopupException,
		// while an IOException from closing the stream, or any other exception, is logged and
		// turned into a null result.
		try {
			if (inputStream != null) {

				ContentcardResult contentcardResult;
				try {
					// XMLUtil.getObjectFromXML catches its own parse errors and returns null, so a
					// malformed reply reaches the null check below rather than the catch blocks.
					contentcardResult = (ContentcardResult) XMLUtil.getObjectFromXML(
							ContentcardResult.class, inputStream);
				} finally {
					// Closed in finally so the reply stream is released whether or not
					// unmarshalling throws; a failure on close lands in the IOException catch.
					inputStream.close();
				}

				logger.info("Contentcard result : " + contentcardResult);
				// A parsed reply that carries a topup error is never returned; its error object is
				// wrapped in a TopupException instead.
				if (contentcardResult != null && contentcardResult.getTopupError() != null) {
					throw new TopupException(contentcardResult.getTopupError());
				}
				setIsRequestExecuted(true);
				return contentcardResult;
			}
			setIsRequestExecuted(true);
			return null;

		} catch (TopupException e) {
			setIsRequestExecuted(true);
			throw e;
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			setIsRequestExecuted(true);
			return null;
		} catch (Exception e) {
			setIsRequestExecuted(true);
			logger.error(e.getMessage(), e);
			return null;

		}
	}

	/**
	 * @return the amount in cents, rounded, as the topup server expects it: 19.99 gives "1999"
	 */
	public static String amountInCents(Double amount) {
		// Math.round rounds the scaled value half up, so 0.125 becomes 12.5 and then "13". A null
		// amount throws NullPointerException on unboxing, and negative amounts keep their sign.
		return Long.toString(Math.round(amount * 100));
	}

	/**
	 * @return the isRequestExecuated
	 */
	public static Boolean getIsRequestExecuted() {
		return isRequestExecuted;
	}

	/**
	 * @param isRequestExecuated
	 *            the isRequestExecuated to set
	 */
	public static void setIsRequestExecuted(Boolean isRequestExecuated) {
		TopupUtil.isRequestExecuted = isRequestExecuated;
	}

	/**
	 * Keys are the childcategoryid of each row from getAllCategories, and values are the children
	 * found for that id. A row with no children gets no entry, so a missing key means no children
	 * were found. An empty or null category list gives an empty map.
	 */
	public static Map<Long, List<CategoryTree>> getCategoryMap() {

		DBOperation dbOperation = new DBOperationImpl();

		Map<Long, List<CategoryTree>> categoryMap = new HashMap<Long, List<CategoryTree>>();

		// get parent categories
		List<CategoryTree> parentCategories = dbOperation.getAllCategories();

		if (parentCategories != null && parentCategories.size() > 0) {
			for (CategoryTree categoryTree : parentCategories) {
				// get child categories by parent if exist
				List<CategoryTree> childCategoryList = dbOperation.getChildCategoriesByParent(categoryTree
						.getChildcategoryid());
				if (childCategoryList != null && childCategoryList.size() > 0) {
					categoryMap.put(categoryTree.getChildcategoryid(), childCategoryList);
				}
			}
		}

		return categoryMap;

	}

	/**
	 * Builds a category-id-to-articles index in two passes. The first pass collects, per article
	 * id, the category ids from the mapping table; populateCategoryArticleMap then inverts that.
	 * For example, article 7 in categories 3 and 5 plus article 8 in category 3 gives {3=[7,8],
	 * 5=[7]}. Articles without mappings appear nowhere, and null or empty input yields an empty
	 * map.
	 */
	public static Map<Long, List<DistribArticle>> getCategoryArticleMap(List<DistribArticle> distribArticles) {
		DBOperation dbOperation = new DBOperationImpl();
		Map<Long, List<DistribArticle>> categoryArticleMap = new HashMap<Long, List<DistribArticle>>();
		// LinkedHashMap keeps first-seen input order, so the articles in each category list follow
		// the order of the input.
		Map<Long, List<Long>> articleCategoryMap = new LinkedHashMap<Long, List<Long>>();
		Map<Long, DistribArticle> articleMap = new LinkedHashMap<Long, DistribArticle>();
		// collect the categories of each article
		if (distribArticles != null && distribArticles.size() > 0) {

			for (DistribArticle distribArticle : distribArticles) {

				// Only the first object seen for each id is kept, so the index holds one instance
				// per id. The mapping query below still runs for every occurrence, though, so an
				// id listed twice adds its categories twice and the article then appears twice in
				// each of its lists.
				if (!articleMap.containsKey(distribArticle.getID())) {
					articleMap.put(distribArticle.getID(), distribArticle);
				}

				List<T_ArticleCategoryMapping> articleCategoryMappings = dbOperation
						.getArticleCategoryMappingBuDistribArticleId(distribArticle.getID());

				if (articleCategoryMappings != null && !articleCategoryMappings.isEmpty()) {
					for (T_ArticleCategoryMapping articleCategoryMapping : articleCategoryMappings) {
						if (articleCategoryMap.containsKey(distribArticle.getID())) {
							articleCategoryMap.get(distribArticle.getID()).add(
									articleCategoryMapping.getChildCategoryId());
						} else {
							List<Long> categoryIds = new LinkedList<Long>();
							categoryIds.add(articleCategoryMapping.getChildCategoryId());
							articleCategoryMap.put(distribArticle.getID(), categoryIds);
						}
					}
				}
			}

			populateCategoryArticleMap(articleCategoryMap, categoryArticleMap, articleMap);

		}

		return categoryArticleMap;
	}

	/**
	 * For each category key it fetches the tree row and climbs one parent per level until level 0.
	 * Each parent is inserted at the front, so the list runs from the top category down to the
	 * direct parent. A level-2 category gives [level-0 ancestor, level-1 parent], while a level-0
	 * category maps to null rather than to an empty list. Each key needs a tree row, because its
	 * level is read without a null check.
	 */
	public static Map<Long, List<CategoryTree>> getCategoryhierarchy(Map<Long, List<DistribArticle>> categoryArticleMap) {

		DBOperation dbOperation = new DBOperationImpl();
		Map<Long, List<CategoryTree>> categoryHierarchyMap = new HashMap<Long, List<CategoryTree>>();
		if (categoryArticleMap != null && categoryArticleMap.size() > 0) {
			Set<Long> keySet = categoryArticleMap.keySet();

			// to get hierarchy(parents) of child categories in map
			for (Long key : keySet) {
				List<CategoryTree> parenCategoryTrees = new LinkedList<CategoryTree>();
				CategoryTree categoryTree = dbOperation.getcategoryTreeByChildCategoryId(key);
				Long level = categoryTree.getLevel();
				if (level > 0)
				// category is not top category
				{
					while (level > 0)
					// get all parents until top parent category level==0
					{
						// Looks up the parent by the current row's parentid at the level just
						// above (level - 1); that parent then becomes the row whose parentid is
						// used on the next step.
						categoryTree = dbOperation.getParentCategory(categoryTree.getParentid(), level - 1);
						parenCategoryTrees.add(0, categoryTree);
						level = level - 1;
					}
					// put child category and its parent into map
					categoryHierarchyMap.put(key, parenCategoryTrees);
				} else
				// top parent category without any parent
				{
					categoryHierarchyMap.put(key, null);
				}

			}

		}

		return categoryHierarchyMap;
	}

	/**
	 * Runs one country lookup per linked country id. When the article has no links at all, it
	 * returns the full country list instead.
	 */
	public static List<Country> getCountriesByArticle(Long distribarticleId) {
		List<Country> distribarticleCountries = new LinkedList<Country>();

		DBOperation dbOperation = new DBOperationImpl();
		List<T_DistribarticleCountry> countryIds = dbOperation.getDistribarticleCountries(distribarticleId);
		if (countryIds != null && countryIds.size() > 0) {

			for (T_DistribarticleCountry distribarticleCountry : countryIds) {
				distribarticleCountries.add(dbOperation.getCountryById(distribarticleCountry.getCountryId()));
			}

		} else {
			distribarticleCountries.addAll(dbOperation.getAllCountries());
		}

		return distribarticleCountries;
	}

	/**
	 * Inverts article-to-categories into category-to-articles inside the caller's map, swapping
	 * each article id for its object from articleMap. The order follows articleCategoryMap's
	 * insertion order.
	 */
	private static void populateCategoryArticleMap(Map<Long, List<Long>> articleCategoryMap,
			Map<Long, List<DistribArticle>> categoryArticleMap, Map<Long, DistribArticle> articleMap) {

		// create category article map

		logger.info("After search articleCategoryMap  " + articleCategoryMap);
		if (articleCategoryMap != null && articleCategoryMap.size() > 0) {
			for (Map.Entry<Long, List<Long>> entry : articleCategoryMap.entrySet()) {

				Long distribArticleId = entry.getKey();
				List<Long> categoryIds = entry.getValue();
				if (categoryIds != null && !categoryIds.isEmpty()) {
					for (Long categoryId : categoryIds) {

						if (categoryArticleMap.containsKey(categoryId)) {
							categoryArticleMap.get(categoryId).add(articleMap.get(distribArticleId));
						} else {
							List<DistribArticle> articleList = new LinkedList<DistribArticle>();
							articleList.add(articleMap.get(distribArticleId));
							categoryArticleMap.put(categoryId, articleList);
						}
						// Logs the whole map after every single addition, so log output grows with
						// the number of articles, categories and map size.
						logger.info("categoryArticleMap " + categoryArticleMap);
					}
				}
			}
		}

	}

	/**
	 * Runs one article lookup per mapping row, in the order the mapping query returns the rows. No
	 * mappings yields an empty list, never null.
	 */
	public static List<DistribArticle> getDistribarticlesByCategoryId(Long categoryId) {

		DBOperation dbOperation = new DBOperationImpl();
		List<DistribArticle> distribArticles = new ArrayList<DistribArticle>();

		List<T_ArticleCategoryMapping> articleCategoryMappings = dbOperation
				.getDistribArticleIdsBycategoryId(categoryId);

		if (articleCategoryMappings != null && !articleCategoryMappings.isEmpty()) {
			for (T_ArticleCategoryMapping articleCategoryMapping : articleCategoryMappings) {

				distribArticles.add(dbOperation.getDistribArticleById(articleCategoryMapping.getDistribarticleId()));
			}
		}

		return distribArticles;
	}

}
