/*
 * Reads and writes articles, the category tree, countries, article-country links, category
 * mappings, price rows and learn articles through Hibernate Criteria queries. Each public method
 * except getArticlePrice opens its own session from HibernateUtil, stores it in the shared session
 * field and closes it in a finally block. Read methods return null after logging any failure, and
 * write methods return false. saveArticles upserts articles one by one; in the same session and
 * transaction, private helpers then add any missing country links, category mappings and price
 * rows. Those helpers and getArticlePrice use whatever session the field holds, so they only work
 * while a calling method keeps it open.
 */
package com.talveto.cashdesk.dal;

import com.talveto.cashdesk.model.LearnArticle;
import com.talveto.cashdesk.model.T_ArticleCategoryMapping;
import com.talveto.cashdesk.model.T_ArticlePrice;
import com.talveto.cashdesk.model.T_DistribarticleCountry;
import com.talveto.common.dataobject.article.ArticleSalesPrice;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;
import com.talveto.common.dataobject.cashdesk.Country;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

/**
 * Every method of one instance writes to and reads the same session field, so one call's session
 * can be replaced by another call made on the same instance.
 */
public class ArticleDao {

	/**
	 * Entity property names used in Criteria restrictions; each one must match the mapped property
	 * name exactly, including case.
	 */
	private static final String LEVEL = "level";
	private static final String DISTRIBARTICLE_ID = "distribarticleId";
	private static final String PK_PRODUCTID = "PK_PRODUCTID";
	private static final String ISACTIVE = "ISACTIVE";
	private static final String ID = "ID";
	private static final String ISCLONE = "isclone";
	/**
	 * Save loops flush and clear the session when the zero-based index is a multiple of this. With
	 * 120 items that happens after items 1, 51 and 101; commit flushes the rest.
	 */
	private static final int BATCH_EXECUTION_COUNT = 50;
	private static Logger logger = Logger.getLogger(ArticleDao.class);
	private static final String IS_TOPUP = "isTopup";
	private static final String CASHDESK_ARTICLE_ID = "cashdeskArticleId";
	
	/**
	 * Reassigned by each opening method. saveDistribArticleCountries, saveArticleCategoryMapping,
	 * saveArticlePrice and getArticlePrice create their queries on whatever session is stored
	 * here.
	 */
	private Session session = null;

	/**
	 * Matches the number against ARTICLENO or EAN, ignoring case, among active rows with no
	 * PK_PRODUCTID, and attaches stored prices. With no match, setArticleSalesPrice receives null;
	 * the exception that follows is logged and the method returns null.
	 */
	public DistribArticle getArticleByArticleNumber(String articleNumber) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(DistribArticle.class);
			Disjunction disjunction = Restrictions.disjunction();
			disjunction.add(Restrictions.eq("ARTICLENO", articleNumber).ignoreCase());
			disjunction.add(Restrictions.eq("EAN", articleNumber).ignoreCase());
			criteria.add(Restrictions.isNull(PK_PRODUCTID));
			criteria.add(Restrictions.eq(ISACTIVE, "1"));
			criteria.add(disjunction);
			// uniqueResult throws when more than one row matches, and the catch below turns that
			// into a null return.
			DistribArticle distribArticle = (DistribArticle)criteria.uniqueResult();
			// Must run before the finally block closes the session, because getArticlePrice
			// queries through the session field instead of opening its own.
			setArticleSalesPrice(distribArticle);
			return distribArticle;
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			// The field may still hold an earlier session, or none if openSession failed, so the
			// open check keeps close from running on a closed or missing session.
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Returns the categories whose level is 1; LEVEL is compared as a Long, so the literal needs
	 * the L suffix.
	 */
	public List<CategoryTree> getParentArticleCategories() {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(CategoryTree.class);
			criteria.add(Restrictions.eq(LEVEL, 1L));
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Inserts every category in one transaction. It returns true only after the commit; an empty
	 * list commits nothing and still returns true, and a null list throws inside the try and
	 * yields false.
	 */
	public boolean saveArticleCategoryData(List<CategoryTree> cashdeskCArticleategories) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			int i = 0;
			session.beginTransaction();
			for (CategoryTree cashdeskArticleCategory : cashdeskCArticleategories) {
				session.save(cashdeskArticleCategory);
				// Flushing and then clearing pushes pending inserts to the database and detaches
				// saved objects, so the session cache does not grow with the list.
				if (i % BATCH_EXECUTION_COUNT == 0) {
					session.flush();
					session.clear();
				}
				i++;
			}
			session.getTransaction().commit();
			logger.info("Data inserted successfully..");
		} catch (HibernateException he) {
			logger.error(he.getMessage(),he);
			return false;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return false;
		}  finally {
			if (session != null && session.isOpen())
				session.close();
		}
		return true;
	}
	
	/**
	 * Upserts each article by ID. An existing row gets the incoming field values copied onto it;
	 * an unknown ID is inserted along with its country links. Both cases then get a category
	 * mapping and price rows. Everything happens in one transaction, and the method returns true
	 * only after the commit.
	 */
	public boolean saveArticles(List<DistribArticle> distribArticles) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			int i = 0;
			session.beginTransaction();
			for (DistribArticle distribArticle : distribArticles) {
				// Looks the ID up in the database rather than trusting the incoming object, so
				// that update and insert can be told apart.
				Criteria criteria = session.createCriteria(DistribArticle.class);
				criteria.add(Restrictions.eq(ID, distribArticle.getID()));
				List<DistribArticle> dbDistribArticles = criteria.list();
				boolean isIdExist = dbDistribArticles != null && !dbDistribArticles.isEmpty();
				if(isIdExist) {
					logger.info("Updating article number : "+distribArticle.getARTICLENO());
					// Only the first row with this ID is updated.
					DistribArticle dbDistribArticle = dbDistribArticles.get(0);
					updateDistribArticle(dbDistribArticle, distribArticle);
					// The loaded row is already attached to this session, so its new field values
					// are written at the next flush or at commit.
					session.saveOrUpdate(dbDistribArticle);
				} else {
					logger.info("Saving article number : "+distribArticle.getARTICLENO());
					session.save(distribArticle);
					// Country link rows are added only for newly inserted articles; for an
					// existing article COUNTRYIDS is copied onto the row, but no links are created
					// here.
					saveDistribArticleCountries(distribArticle);
				}
				// Both helpers query and save through the session field, which still holds this
				// method's session, so their rows join this transaction.
				saveArticleCategoryMapping(distribArticle);
				saveArticlePrice(distribArticle);
				// Runs after the helper calls, so the first flush covers the first article's row
				// together with its mapping and price rows.
				if (i % BATCH_EXECUTION_COUNT == 0) {
					session.flush();
					session.clear();
				}
				i++;
			}
			session.getTransaction().commit();
			logger.info("Data inserted successfully..");
		} catch (HibernateException he) {
			logger.error(he.getMessage(),he);
			return false;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return false;
		}  finally {
			if (session != null && session.isOpen())
				session.close();
		}
		return true;
	}

	/**
	 * Returns the active, non-clone articles in one child category that do have a PK_PRODUCTID.
	 * This is the opposite of getArticleByArticleNumber, which only finds rows without one.
	 */
	public List<DistribArticle> getTopupArticlesByChildCategoryId(Long childCategoryId) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(DistribArticle.class);
			criteria.add(Restrictions.eq("CHILDCATEGORYID", childCategoryId));
			criteria.add(Restrictions.isNotNull(PK_PRODUCTID));
			criteria.add(Restrictions.eq(ISCLONE, "0"));
			criteria.add(Restrictions.eq(ISACTIVE, "1"));
			return criteria.list();
		}catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	public List<DistribArticle> getFavouriteArticles() {
		return null;
	}

	/**
	 * Uses the same filters as getTopupArticlesByChildCategoryId without the category condition,
	 * so all active non-clone articles with a PK_PRODUCTID are returned.
	 */
	public List<DistribArticle> getAllContentCardArticles() {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(DistribArticle.class);
			criteria.add(Restrictions.isNotNull(PK_PRODUCTID));
			criteria.add(Restrictions.eq(ISCLONE, "0"));
			criteria.add(Restrictions.eq(ISACTIVE, "1"));
			return criteria.list();
		}catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Builds a map from each topup category's childcategoryid to its articles, in the order
	 * getAllCategories(true) lists them. Each key costs a separate query and session, and a failed
	 * query stores null for that key. If the category lookup fails or finds nothing, the map is
	 * empty.
	 */
	public Map<Long, List<DistribArticle>> getCategoryArticleMap() {
		Map<Long, List<DistribArticle>> cashdesakArticleMap = new LinkedHashMap<Long, List<DistribArticle>>();
		List<CategoryTree> articleCategories = getAllCategories(true);
		List<DistribArticle> topupArticles = null;
		if(articleCategories != null && !articleCategories.isEmpty()) {
			for(CategoryTree categoryTree: articleCategories) {
				topupArticles = getTopupArticlesByChildCategoryId(categoryTree.getChildcategoryid());
				// If two categories share a childcategoryid, the later list replaces the earlier
				// one, but the key keeps its first position in the LinkedHashMap.
				cashdesakArticleMap.put(categoryTree.getChildcategoryid(), topupArticles);
			}
		}
		return cashdesakArticleMap;
	}

	/**
	 * Finds articles whose number, EAN or description contains the key, ignoring case, limited to
	 * active non-clone rows with a PK_PRODUCTID. MatchMode.ANYWHERE wraps the key in % wildcards,
	 * so "123" matches "A1234". A % or _ inside the key also acts as a LIKE wildcard.
	 */
	public List<DistribArticle> getArticlesBySearchKey(String searchKey) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(DistribArticle.class);
			Disjunction disjunction = Restrictions.disjunction();
			disjunction.add(Restrictions.like("ARTICLENO", searchKey,MatchMode.ANYWHERE).ignoreCase());
			disjunction.add(Restrictions.like("EAN", searchKey,MatchMode.ANYWHERE).ignoreCase());
			disjunction.add(Restrictions.like("DESCRIPTION", searchKey,MatchMode.ANYWHERE).ignoreCase());
			criteria.add(disjunction);
			criteria.add(Restrictions.isNotNull(PK_PRODUCTID));
			criteria.add(Restrictions.eq(ISCLONE, "0"));
			criteria.add(Restrictions.eq(ISACTIVE, "1"));
			return criteria.list();
		}catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Loads the article directly by identifier, with no active, clone or product filters;
	 * session.get returns null when no row has this ID.
	 */
	public DistribArticle getTopupArticleById(Long id) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Object object = session.get(DistribArticle.class, id);
			if (object == null)
				return null;
			return  (DistribArticle) object;
		}catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Returns the categories that have this parentid and exactly this level.
	 */
	public List<CategoryTree> getChildCategoriesByParentIdByLevel(Long parentCategoryId,Long level) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(CategoryTree.class);
			criteria.add(Restrictions.eq("parentid", parentCategoryId));
			criteria.add(Restrictions.eq(LEVEL,level));
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}
	
	/**
	 * Returns the one row whose childcategoryid and level both match the arguments; the parentid
	 * column plays no part in the query. It returns null when there is no match, and when several
	 * rows match, because uniqueResult throws and the exception is caught.
	 */
	public CategoryTree getParentCategory(Long childCategoryId,Long level) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(CategoryTree.class);
			criteria.add(Restrictions.eq("childcategoryid", childCategoryId));
			criteria.add(Restrictions.eq(LEVEL, level));
			return (CategoryTree) criteria.uniqueResult();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}
	
	/**
	 * Unlike getTopupArticlesByChildCategoryId, this has no ISACTIVE condition, so inactive
	 * non-clone articles with a PK_PRODUCTID are returned as well.
	 */
	public List<DistribArticle> getArticlesByCategory(Long childCategory) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(DistribArticle.class);
			criteria.add(Restrictions.eq("CHILDCATEGORYID", childCategory));
			criteria.add(Restrictions.isNotNull(PK_PRODUCTID));
			criteria.add(Restrictions.eq(ISCLONE, "0"));
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Returns every category whose isTopup flag equals the argument, whatever its level.
	 */
	public List<CategoryTree> getAllCategories(Boolean isTopup) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(CategoryTree.class);
			criteria.add(Restrictions.eq(IS_TOPUP, isTopup));
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Returns all categories with this parentid at any level.
	 */
	public List<CategoryTree> getChildCategoriesByParent(Long parentCategoryId) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(CategoryTree.class);
			criteria.add(Restrictions.eq("parentid", parentCategoryId));
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Inserts each country in one transaction, with the same flush-and-clear batching and the same
	 * true/false results as saveArticleCategoryData.
	 */
	public boolean saveCountries(List<Country> countries) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			int i = 0;
			session.beginTransaction();
			for (Country country : countries) {
				session.save(country);
				if (i % BATCH_EXECUTION_COUNT == 0) {
					session.flush();
					session.clear();
				}
				i++;
			}
			session.getTransaction().commit();
			logger.info("Country ata inserted successfully..");
		} catch (HibernateException he) {
			logger.error(he.getMessage(),he);
			return false;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return false;
		}  finally {
			if (session != null && session.isOpen())
				session.close();
		}
		return true;
	}

	/**
	 * Returns every stored country, unfiltered.
	 */
	public List<Country> getAllCountries() {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(Country.class);
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Filters on childcategoryid alone, so a child stored at several levels makes uniqueResult
	 * throw, and the caught exception gives null.
	 */
	public CategoryTree getcategoryTreeByChildCategoryId(Long childCategoryId) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(CategoryTree.class);
			criteria.add(Restrictions.eq("childcategoryid", childCategoryId));
			return (CategoryTree) criteria.uniqueResult();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		}  finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Compares names ignoring case; null is returned for no match and for more than one match.
	 */
	public Country getCountryByName(String countryName) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(Country.class);
			criteria.add(Restrictions.eq("countryName", countryName).ignoreCase());
			return (Country) criteria.uniqueResult();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Inserts the link in its own transaction without looking for an existing pair first, unlike
	 * saveDistribArticleCountries.
	 */
	public boolean saveArticleCountryData(T_DistribarticleCountry distribarticleCountry) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			session.save(distribarticleCountry);
			session.getTransaction().commit();
		} catch (HibernateException he) {
			logger.error(he.getMessage(),he);
			return false;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return false;
		}  finally {
			if (session != null && session.isOpen())
				session.close();
		}
		return true;
	}

	/**
	 * Returns every country link row for the article; the mapped property is spelled
	 * distrarticleId.
	 */
	public List<T_DistribarticleCountry> getCountryByArticle(Long distribArticleId) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(T_DistribarticleCountry.class);
			criteria.add(Restrictions.eq("distrarticleId", distribArticleId));
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		}  finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Returns the country whose countryId matches, or null when there is none or when the query
	 * fails.
	 */
	public Country getCountryById(Long countryId) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(Country.class);
			criteria.add(Restrictions.eq("countryId", countryId));
			return (Country) criteria.uniqueResult();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		}  finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Expects at most one link per article-country pair; more than one makes uniqueResult throw,
	 * and the method returns null.
	 */
	public T_DistribarticleCountry getDistribarticleCountry(
			Long distribarticleId,Long countryId) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(T_DistribarticleCountry.class);
			criteria.add(Restrictions.eq("distrarticleId", distribarticleId));
			criteria.add(Restrictions.eq("countryId", countryId));
			return (T_DistribarticleCountry) criteria.uniqueResult();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		}  finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * session.save returns the generated identifier, and the cast assumes the key is a Long. The
	 * key is returned only after the commit succeeds; any failure gives null.
	 */
	public Long saveLearnArticle(LearnArticle learnArticle) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			Long primaryKey = (Long) session.save(learnArticle);
			session.getTransaction().commit();
			return primaryKey;
		} catch (HibernateException he) {
			logger.error(he.getMessage(),he);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		}  finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Looks up a learn article by EAN, ignoring case; several matches give null through the caught
	 * uniqueResult exception.
	 */
	public LearnArticle getLearnArticleByEan(String ean) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(LearnArticle.class);
			criteria.add(Restrictions.eq("ean", ean).ignoreCase());
			return (LearnArticle) criteria.uniqueResult();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Despite the name, the level comes from the argument. Only categories with isTopup false are
	 * returned.
	 */
	public List<CategoryTree> getFirstLevelCategories(Long level) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(CategoryTree.class);
			criteria.add(Restrictions.eq(LEVEL,level));
			criteria.add(Restrictions.eq(IS_TOPUP, false));
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}
	
	/**
	 * Copies the incoming values onto the persistent row field by field. The ID is not among the
	 * fields set, so the row keeps its key, and a field added to DistribArticle needs its own line
	 * here before updates will carry it.
	 */
	private void updateDistribArticle(DistribArticle dbDistribArticle, DistribArticle updatedDistribArticle) {
		// Set new values to database article object.
		dbDistribArticle.setARTICLENAME(updatedDistribArticle.getARTICLENAME());
		dbDistribArticle.setARTICLENO(updatedDistribArticle.getARTICLENO());
		dbDistribArticle.setAVAILABLE(updatedDistribArticle.getAVAILABLE());
		dbDistribArticle.setAVERAGE_PPRICE(updatedDistribArticle.getAVERAGE_PPRICE());
		dbDistribArticle.setBYID(updatedDistribArticle.getBYID());
		dbDistribArticle.setBYNAME(updatedDistribArticle.getBYNAME());
		dbDistribArticle.setCALC_PPRICE(updatedDistribArticle.getCALC_PPRICE());
		dbDistribArticle.setCHARGE_AMOUNT(updatedDistribArticle.getCHARGE_AMOUNT());
		dbDistribArticle.setCHARGETYPE(updatedDistribArticle.getCHARGETYPE());
		dbDistribArticle.setCHILDCATEGORYID(updatedDistribArticle.getCHILDCATEGORYID());
		dbDistribArticle.setCountries(updatedDistribArticle.getCountries());
		dbDistribArticle.setCOUNTRYIDS(updatedDistribArticle.getCOUNTRYIDS());
		dbDistribArticle.setDESCRIPTION(updatedDistribArticle.getDESCRIPTION());
		dbDistribArticle.setEAN(updatedDistribArticle.getEAN());
		dbDistribArticle.setENDUSERDESCR(updatedDistribArticle.getENDUSERDESCR());
		dbDistribArticle.setFK_DISCOUNT_GROUPID(updatedDistribArticle.getFK_DISCOUNT_GROUPID());
		dbDistribArticle.setFK_DISTRIBUTORID(updatedDistribArticle.getFK_DISTRIBUTORID());
		dbDistribArticle.setFK_GROUPID(updatedDistribArticle.getFK_GROUPID());
		dbDistribArticle.setFK_SUMTYPEID(updatedDistribArticle.getFK_SUMTYPEID());
		dbDistribArticle.setFK_UNITID(updatedDistribArticle.getFK_UNITID());
		dbDistribArticle.setIMAGES(updatedDistribArticle.getIMAGES());
		dbDistribArticle.setIMAGES240(updatedDistribArticle.getIMAGES240());
		dbDistribArticle.setInstructions(updatedDistribArticle.getInstructions());
		dbDistribArticle.setInstructions_plain_text(updatedDistribArticle.getInstructions_plain_text());
		dbDistribArticle.setISACTIVE(updatedDistribArticle.getISACTIVE());
		dbDistribArticle.setISCONSIGNMENT(updatedDistribArticle.getISCONSIGNMENT());
		dbDistribArticle.setISCONTENTCARD(updatedDistribArticle.getISCONTENTCARD());
		dbDistribArticle.setISIMEI(updatedDistribArticle.getISIMEI());
		dbDistribArticle.setISSERIAL(updatedDistribArticle.getISSERIAL());
		dbDistribArticle.setISSTOCKARTICLE(updatedDistribArticle.getISSTOCKARTICLE());
		dbDistribArticle.setKeywords(updatedDistribArticle.getKeywords());
		dbDistribArticle.setLIGHT(updatedDistribArticle.getLIGHT());
		dbDistribArticle.setORIGINALIMAGES(updatedDistribArticle.getORIGINALIMAGES());
		dbDistribArticle.setPK_PRODUCTID(updatedDistribArticle.getPK_PRODUCTID());
		dbDistribArticle.setPRICE(updatedDistribArticle.getPRICE());
		dbDistribArticle.setPriceLists(updatedDistribArticle.getPriceLists());
		dbDistribArticle.setPRIORITY(updatedDistribArticle.getPRIORITY());
		dbDistribArticle.setPRODUCERPARTNO(updatedDistribArticle.getPRODUCERPARTNO());
		dbDistribArticle.setRRP(updatedDistribArticle.getRRP());
		dbDistribArticle.setSumTypeKey(updatedDistribArticle.getSumTypeKey());
		dbDistribArticle.setSYSARTICLEID(updatedDistribArticle.getSYSARTICLEID());
		dbDistribArticle.setTAXID(updatedDistribArticle.getTAXID());
		dbDistribArticle.setTAXVALUE(updatedDistribArticle.getTAXVALUE());
		dbDistribArticle.setUnit(updatedDistribArticle.getUnit());
		dbDistribArticle.setUVP(updatedDistribArticle.getUVP());
		dbDistribArticle.setVPE(updatedDistribArticle.getVPE());
	}

	/**
	 * Returns every category mapping row for the article, which can be more than one because
	 * saveArticleCategoryMapping never removes old ones.
	 */
	public List<T_ArticleCategoryMapping> getArticleCategoryMappingBuDistribArticleId(Long distribarticleId) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(T_ArticleCategoryMapping.class);
			criteria.add(Restrictions.eq(DISTRIBARTICLE_ID, distribarticleId));
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Queries by ID with uniqueResult, whereas getTopupArticleById uses session.get; both return
	 * null when the row is missing.
	 */
	public DistribArticle getDistribArticleById(Long distribarticleId) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(DistribArticle.class);
			criteria.add(Restrictions.eq(ID, distribarticleId));
			return (DistribArticle) criteria.uniqueResult();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Returns the mapping rows for the category; callers read the article IDs from them.
	 */
	public List<T_ArticleCategoryMapping> getDistribArticleIdsBycategoryId(Long categoryId) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(T_ArticleCategoryMapping.class);
			criteria.add(Restrictions.eq("childCategoryId", categoryId));
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Runs inside saveArticles and relies on its open session and transaction. For each country ID
	 * it checks the link table and inserts a row only if that article-country pair is absent. A
	 * null or empty COUNTRYIDS adds nothing.
	 */
	private void saveDistribArticleCountries(DistribArticle distribArticle) {
		Criteria criteriaCountry = null;
		T_DistribarticleCountry distribarticleCountry = null;
		if(distribArticle.getCOUNTRYIDS() != null && !distribArticle.getCOUNTRYIDS().isEmpty()) {
			for(Long countryID : distribArticle.getCOUNTRYIDS()) {
				criteriaCountry = session.createCriteria(T_DistribarticleCountry.class);
				criteriaCountry.add(Restrictions.eq("distrarticleId", distribArticle.getID()));
				criteriaCountry.add(Restrictions.eq("countryId", countryID));
				T_DistribarticleCountry diCountry = (T_DistribarticleCountry) criteriaCountry.uniqueResult();
				if(diCountry == null) {
					distribarticleCountry = new T_DistribarticleCountry();
					distribarticleCountry.setCountryId(countryID);
					distribarticleCountry.setDistrarticleId(distribArticle.getID());
					session.save(distribarticleCountry);
				}
			}
		}
	}

	/**
	 * Adds a mapping for the article's current CHILDCATEGORYID if that pair is missing. Mappings
	 * to other categories are left in place, and a null category adds nothing.
	 */
	private void saveArticleCategoryMapping(DistribArticle distribArticle) {
		if(distribArticle.getCHILDCATEGORYID() != null) {
			Criteria categoryCriteria = session.createCriteria(T_ArticleCategoryMapping.class);
			categoryCriteria.add(Restrictions.eq(DISTRIBARTICLE_ID, distribArticle.getID()));
			categoryCriteria.add(Restrictions.eq("childCategoryId", distribArticle.getCHILDCATEGORYID()));
			List<T_ArticleCategoryMapping> list = categoryCriteria.list();
			if(list.isEmpty()) {
				T_ArticleCategoryMapping articleCategoryMapping = new T_ArticleCategoryMapping();
				articleCategoryMapping.setDistribarticleId(distribArticle.getID());
				articleCategoryMapping.setChildCategoryId(distribArticle.getCHILDCATEGORYID());
				session.save(articleCategoryMapping);
			}
		}
	}
	
	/**
	 * Upserts one price row per (articleId, priceKey) pair from the article's price list. Keys
	 * that are missing from the list keep their stored rows. Each price string is parsed with
	 * Double.valueOf, so "12.50" is stored as 12.5; a non-numeric string throws, and saveArticles
	 * then returns false.
	 */
	private void saveArticlePrice(DistribArticle distribArticle) {
		logger.info("saveArticlePrice:Start:PriceList:"+distribArticle.getPriceLists());
		if(distribArticle.getPriceLists() != null && !distribArticle.getPriceLists().isEmpty()) {
			Criteria priceCriteria = null;
			for(ArticleSalesPrice articleSalesPrice : distribArticle.getPriceLists()) {
				priceCriteria = session.createCriteria(T_ArticlePrice.class);
				priceCriteria.add(Restrictions.eq("articleId", distribArticle.getID()));
				priceCriteria.add(Restrictions.eq("priceKey", articleSalesPrice.getKey()));
				List<T_ArticlePrice> list = priceCriteria.list();
				if(list != null && !list.isEmpty()) {
					T_ArticlePrice articlePrice = list.get(0);
					// On an existing row a null price clears the stored value, while a new row
					// just leaves the price unset.
					if(articleSalesPrice.getPrice() != null)
						articlePrice.setPrice(Double.valueOf(articleSalesPrice.getPrice()));
					else
						articlePrice.setPrice(null);
					session.saveOrUpdate(articlePrice);
				} else {
					T_ArticlePrice articlePrice = new T_ArticlePrice();
					articlePrice.setArticleId(distribArticle.getID());
					articlePrice.setPriceKey(articleSalesPrice.getKey());
					if(articleSalesPrice.getPrice() != null)
						articlePrice.setPrice(Double.valueOf(articleSalesPrice.getPrice()));
					session.save(articlePrice);
				}
				priceCriteria = null;
			}
		}
	}

	/**
	 * saveOrUpdate inserts or updates depending on whether Hibernate treats the object as new. The
	 * method returns true only after the commit.
	 */
	public boolean updateLearnArticle(LearnArticle learnArticle) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			session.saveOrUpdate(learnArticle);
			session.getTransaction().commit();
		} catch (HibernateException he) {
			logger.error(he.getMessage(),he);
			return false;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return false;
		}  finally {
			if (session != null && session.isOpen())
				session.close();
		}
		return true;
	}
	
	/**
	 * Returns learn articles whose cashdeskArticleId is still null.
	 */
	public List<LearnArticle> getLearnArticlesWithNullCashdeskId() {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(LearnArticle.class);
			criteria.add(Restrictions.isNull(CASHDESK_ARTICLE_ID));
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		} finally {
			if (session != null && session.isOpen())
				session.close();
		}
	}

	/**
	 * Opens no session and closes none; it queries through the session field. Called while no
	 * method holds an open session there, the query throws and the catch returns null.
	 */
	public List<T_ArticlePrice> getArticlePrice(Long articleId) {
		try {
			Criteria priceCriteria = session.createCriteria(T_ArticlePrice.class);
			priceCriteria.add(Restrictions.eq("articleId", articleId));
			return priceCriteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(),e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			return null;
		}
	}
	
	/**
	 * Rebuilds the article's price list from its stored price rows, turning each Double into a
	 * string, so 12.5 becomes "12.5". A null price leaves that entry's price unset. The article
	 * always gets a list, which is empty when there are no rows or the lookup returned null.
	 */
	private void setArticleSalesPrice(DistribArticle districArticle) {
		// getID is called before any null check, so a null article throws here;
		// getArticleByArticleNumber catches that exception.
		List<T_ArticlePrice> articlePriceList = getArticlePrice(districArticle.getID());
		logger.info("Article price list "+articlePriceList);
		List<ArticleSalesPrice> articleSalesPrices = new ArrayList<ArticleSalesPrice>();
		if(articlePriceList != null && !articlePriceList.isEmpty()) {
			for(T_ArticlePrice articlePrice : articlePriceList) {
				ArticleSalesPrice articleSalesPrice = new ArticleSalesPrice();
				articleSalesPrice.setKey(articlePrice.getPriceKey());
				if(articlePrice.getPrice() != null) {
					articleSalesPrice.setPrice(articlePrice.getPrice().toString());
				}
				articleSalesPrices.add(articleSalesPrice);
			}
		}
		districArticle.setPriceLists(articleSalesPrices);
	}
}
