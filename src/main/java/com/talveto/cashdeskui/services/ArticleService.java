/*
 * Passes article and category requests straight through to a CashdeskMiddleware and returns its
 * results unchanged, with no logic of its own. Each ArticleService creates its own
 * CashdeskMiddlewareImpl when it is constructed, and every method uses only that instance.
 */
package com.talveto.cashdeskui.services;

import com.talveto.cashdesk.common.CashdeskMiddleware;
import com.talveto.cashdesk.common.CashdeskMiddlewareImpl;
import com.talveto.cashdesk.model.LearnArticle;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;

import java.util.List;

public class ArticleService {
	
	/**
	 * Package-private so that classes in this package can reach the same middleware instance.
	 */
	CashdeskMiddleware  cashdeskMiddleware = new CashdeskMiddlewareImpl();
	
	
	public DistribArticle getArticleByArticleNumber(String articleNumber){
		return cashdeskMiddleware.getArticleByArticleNumber(articleNumber);
	}


	/**
	 * The saved learned article's Long comes from the middleware's saveLearnArticle; this method
	 * adds nothing to it.
	 */
	public Long saveLearnedArticle(LearnArticle learnArticle){
		
		return cashdeskMiddleware.saveLearnArticle(learnArticle);
		
	}

	public LearnArticle getLearnArticleByEan(String ean) {
		return cashdeskMiddleware.getLearnArticleByEan(ean);
	}
	
	public List<CategoryTree> getFirstLevelCategories(Long level) {
		return cashdeskMiddleware.getFirstLevelCategories(level);
	}

	public List<CategoryTree> getChildCategoriesByParent(Long parentCategoryId){
		return cashdeskMiddleware.getChildCategoriesByParent(parentCategoryId);
	}
	
	public void writeLearnArticleToCsvFile(LearnArticle learnArticle) {
		cashdeskMiddleware.writeLearnArticleToCsvFile(learnArticle);
	}
	
	/**
	 * TopupService.getChildCategories forwards to the same middleware call, so both return the
	 * same category lists.
	 */
	public List<CategoryTree> getChildCategoriesByParentIdByLevel(Long parentCategoryId,
			Long level) {		
		return cashdeskMiddleware.getChildCategoriesByParentIdByLevel(parentCategoryId, level);
	}

	
	/**
	 * The boolean comes from the middleware and is the only result the caller gets for this
	 * conversion.
	 */
	public boolean saveLearnedArticleAsCashdeskArticle(LearnArticle learnArticle){
		return cashdeskMiddleware.saveLearnedArticleAsCashdeskArticle(learnArticle);
	}
}
