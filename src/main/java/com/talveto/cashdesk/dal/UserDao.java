/*
 * Reads and writes cashdesk users, their favourites and their favourite articles through
 * Hibernate, with one public method per query or save. Every method opens a fresh session from
 * HibernateUtil, stores it in the shared session field, does its work and closes it in a finally
 * block, so no session outlives a call and returned entities are detached. Reads build a Criteria
 * from equality restrictions and return null on any exception; writes run in one transaction and
 * return false, or for removal nothing, on failure. saveUserData is the one path that combines
 * calls: it looks up each user, then either merges through updateUserDataObject or inserts the
 * user along with favourites built by UserUtil.
 */
package com.talveto.cashdesk.dal;

import com.talveto.cashdesk.model.T_UserFavArticle;
import com.talveto.cashdesk.model.T_User_Fav;
import com.talveto.cashdesk.util.Constants;
import com.talveto.cashdesk.util.EncryptionUtil;
import com.talveto.cashdesk.util.UserUtil;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskUser;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Restrictions;

public class UserDao {

	private static Logger logger  = Logger.getLogger(UserDao.class);

	/**
	 * Holds only the session of the call in progress; each method reassigns it before use, and the
	 * finally block closes it when it is still open.
	 */
	Session session = null;

	EncryptionUtil encryptionUtil = new EncryptionUtil();

	/**
	 * save or update users
	 * 
	 * @param cashdeskUsers  list of users
	 * @return  true if all users are successfully saved
	 */
	public boolean saveUserData(final List<CashdeskUser> cashdeskUsers) {
		// Any exception, including a failed lookup or flush, skips the commit and makes the method
		// return false for the whole list.
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = null;
			int i = 0;
			session.beginTransaction();
			// An empty list runs no iteration, commits an empty transaction and returns true.
			for (final CashdeskUser cashdeskUser : cashdeskUsers) {
				criteria = session.createCriteria(CashdeskUser.class);
				// Lookup uses plain equality on userName, without the ignoreCase used by the login
				// lookups below; a second stored row with the same name makes uniqueResult throw,
				// so the batch returns false.
				criteria.add(Restrictions.eq("userName", cashdeskUser.getUserName()));

				// checking whether the user is already saved
				final CashdeskUser cashdeskUserDB = (CashdeskUser) criteria.uniqueResult();

				// For update operation
				if (cashdeskUserDB != null) {
					// Argument order matters: the incoming user is the source and the stored
					// entity the target, so the database row takes all ten incoming values,
					// password and salt included, while its identifier stays unchanged.
					updateUserDataObject(cashdeskUser, cashdeskUserDB);
					session.saveOrUpdate(cashdeskUserDB);
				} else {
					// Only new users get the default favourites from UserUtil; existing users keep
					// theirs untouched.
					session.save(cashdeskUser);
					List<T_User_Fav> userFavs = UserUtil.createUserFavourites(cashdeskUser);
					for (final T_User_Fav userFavourite : userFavs) {
						session.save(userFavourite);
					}
					//Set List and the objects in the List to null(clearing)
					userFavs.clear();
					userFavs = null;
				}
				// Because i starts at 0, the first flush happens right after the first user and
				// then after every BATCH_EXECUTION_COUNT users; with a count of 50, flushes fall
				// at i = 0, 50, 100. Clearing detaches the saved entities so the session cache
				// stays small across large lists.
				if (i % Constants.BATCH_EXECUTION_COUNT == 0) {
					session.flush();
					session.clear();
					logger.info("50 users are saved");
				}
				i++;
			}
			session.getTransaction().commit();
			logger.info("User data saved successfully");
		} catch (final HibernateException he) {
			logger.error(he.getMessage(), he);
			return false;
		} catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return false;
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
		return true;
	}

	/**
	 *	get user by username and password 
	 *
	 *  @param  userName
	 *  @param  password
	 *  
	 *	@return CashdeskUser
	 */
	public CashdeskUser getUserByUsernamePassword(final String userName, final String password) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			final Criteria criteria = session.createCriteria(CashdeskUser.class);
			// The username match ignores case, but the password is compared exactly as passed, so
			// the caller must supply it in the form stored in the column.
			criteria.add(Restrictions.eq("userName", userName).ignoreCase());
			criteria.add(Restrictions.eq("password", password));			   
			//getting Single object
			final CashdeskUser cashdeskUser = (CashdeskUser) criteria.uniqueResult();
			logger.info("Here cashdesk user is :   " + cashdeskUser);
			return cashdeskUser;
		} catch (final ExceptionInInitializerError e) {
			logger.error(e.getMessage(), e);
			return null;
		} catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * get user whose username or email matches the given value
	 *
	 * @param userName  userName or email id
	 * @return CashdeskUser
	 */
	public CashdeskUser getUserByUsername (final String userName) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			final Criteria criteria = session.createCriteria(CashdeskUser.class);
			// The value is tried as a username or as an email, both ignoring case; if it matches
			// one user's name and another user's email, uniqueResult throws and null is returned.
			final Disjunction disjunction = Restrictions.disjunction();
			disjunction.add(Restrictions.eq("userName", userName).ignoreCase());
			disjunction.add(Restrictions.eq("email", userName).ignoreCase());
			criteria.add(disjunction);
			final CashdeskUser cashdeskUser = (CashdeskUser) criteria.uniqueResult();
			logger.info("Here cashdesk user is :   " + cashdeskUser);
			return cashdeskUser;
		} catch (final ExceptionInInitializerError e) {
			logger.error(e.getMessage(), e);
			return null;
		} catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 *  Getting all Cashdesk Users
	 *
	 * @return  List<CashdeskUser>
	 */
	public List<CashdeskUser> getAllCashdeskUsers() {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			// The query runs twice, once only to log the row count and again for the returned
			// list.
			logger.info(session.createCriteria(CashdeskUser.class).list().size());
			return session.createCriteria(CashdeskUser.class).list();
		}
		catch(final ExceptionInInitializerError e){
			logger.error(e.getMessage(),e);
			return null;
		}
		catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
		finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * get all users for the department of the cashdesk host location
	 * @return List<CashdeskUser> list of users
	 */
	public List<CashdeskUser> getDepartmentCashdeskUsers() {
		final DBOperation dbOperation = new DBOperationImpl();
		final CashdeskHost cashdeskHost = dbOperation.getCashdeskHost();
		String location = "";
		// Without a host or a host location, the filter falls back to the empty location string
		// instead of dropping the restriction.
		if ((cashdeskHost != null) && (cashdeskHost.getLocation() != null))
		{
			// The location is converted with toString, so the department column is compared
			// against that string form.
			location = cashdeskHost.getLocation().toString();
		}
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			final Criteria criteria = session.createCriteria(CashdeskUser.class);
			criteria.add(Restrictions.eq("department", location));	
			return criteria.list();
		}
		catch(final ExceptionInInitializerError e){
			logger.error(e.getMessage(),e);
			return null;
		}
		catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
		finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * batch operation to persist userfavourites object
	 * @param userFavourites  list of userfavourites
	 * @return return true if all are persisted successfully otherwise false
	 */
	public boolean saveUserFavData(final List<T_User_Fav> userFavourites) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			int i = 0;
			session.beginTransaction();
			for (final T_User_Fav userFavourite : userFavourites) {
				session.save(userFavourite);
				// Same batching as saveUserData: flush and clear at i = 0 and then every
				// BATCH_EXECUTION_COUNT entries, all inside one transaction committed after the
				// loop.
				if (i % Constants.BATCH_EXECUTION_COUNT == 0) {
					session.flush();
					session.clear();
				}
				i++;
			}
			session.getTransaction().commit();
			logger.info("Data inserted successfully..");
		} catch (final HibernateException he) {
			logger.error(he.getMessage(), he);
			return false;
		} catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return false;
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
		return true;
	}

	/**
	 * 	fetching user favourite by username and favname
	 * 
	 *  @param  userName     username
	 *  @param  favName      favourite name
	 *  
	 * @return userFavourite object
	 */
	public T_User_Fav getUserFavByUsernameByFavname(final String userName, final String favName) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			final Criteria criteria = session.createCriteria(T_User_Fav.class);
			// Both fields use plain equality, without the ignoreCase applied in the user lookups;
			// more than one match ends in null through the generic catch.
			criteria.add(Restrictions.eq("userName", userName));
			criteria.add(Restrictions.eq("favName", favName));
			final T_User_Fav userfav = (T_User_Fav) criteria.uniqueResult();
			logger.info("Here user fav is :   " + userfav);
			return userfav;
		} catch (final ExceptionInInitializerError e) {
			logger.error(e.getMessage(), e);
			return null;
		} catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 *  getting user favourites for a user
	 *  @param  userName username
	 * 
	 *  @return List<T_User_Fav>
	 */
	public List<T_User_Fav> getUserFavByUsername(final String userName) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			final Criteria criteria = session.createCriteria(T_User_Fav.class);
			criteria.add(Restrictions.eq("userName", userName));
			// Returns an empty list when the user has no favourites and null only on error, so
			// callers must handle both results.
			return criteria.list();
		} catch (final ExceptionInInitializerError e) {
			logger.error(e.getMessage(), e);
			return null;
		} catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * save user favourite
	 * @param userfav
	 * 
	 * @return true  if save operation is successful otherwise false
	 */
	public boolean saveUserFavourite(final T_User_Fav userfav) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			// saveOrUpdate inserts when the object has no identifier yet and updates the existing
			// row otherwise.
			session.saveOrUpdate(userfav);
			session.getTransaction().commit();
		} catch (final HibernateException he) {
			logger.error(he.getMessage(), he);
			return false;
		} catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return false;
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
		return true;
	}


	/**
	 * copies the user data of oldUser into newUser
	 * 
	 * @param oldUser
	 * @param newUser
	 */
	public void updateUserDataObject(final CashdeskUser oldUser,final CashdeskUser newUser){
		// Copies from the first argument into the second; identifiers and any field not listed
		// here stay as they were on the target.
		newUser.setUserBMCNumber(oldUser.getUserBMCNumber());
		newUser.setDepartment(oldUser.getDepartment());
		newUser.setEmail(oldUser.getEmail());
		newUser.setFirstName(oldUser.getFirstName());
		newUser.setLastName(oldUser.getLastName());
		newUser.setPassword(oldUser.getPassword());
		newUser.setSalt(oldUser.getSalt());
		newUser.setSystemId(oldUser.getSystemId());
		newUser.setUserFullName(oldUser.getUserFullName());
		newUser.setUserName(oldUser.getUserName());
	}

	/**
	 *	save user favarticle and return true if successful otherwise false
	 *  
	 * @param 	userFavArticle  userFavArticle
	 * @return	boolean
	 */
	public boolean saveUserFavArticle (final T_UserFavArticle userFavArticle ) {    
		try{
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			// Same insert-or-update choice as saveUserFavourite, in its own single-operation
			// transaction.
			session.saveOrUpdate(userFavArticle);
			session.getTransaction().commit();
		}
		catch (final HibernateException he) {
			logger.error(he.getMessage(),he);
			return false;
		}
		catch(final Exception e){
			logger.error(e.getMessage(),e);
			return false;
		}finally{
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
		return true;
	} 

	/**
	 * get userfavarticle by username by articleId
	 * 
	 * @param  userName     userName
	 * @param  articleId    articleId
	 * @return T_UserFavArticle
	 */
	public T_UserFavArticle getUserFavArticleByUsernameByArticleId(final String userName, final Long articleId) {
		try{
			session = HibernateUtil.getSessionFactory().openSession();
			final Criteria criteria = session.createCriteria(T_UserFavArticle.class);
			criteria.add(Restrictions.eq("userName", userName));
			criteria.add(Restrictions.eq("fkArticleId", articleId));		
			// Yields the one favourite record for this user and article, or null when there is
			// none; several matches also end in null through the generic catch.
			return (T_UserFavArticle) criteria.uniqueResult();
		}
		catch(final ExceptionInInitializerError e){
			logger.error(e.getMessage(),e);
			return null;
		} 
		catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
		finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * get user favourite articles by username
	 *  
	 *  @return List<T_UserFavArticle>
	 */
	public List<T_UserFavArticle> getUserfavArticlesbyUsername(final String userName) {
		try{
			session = HibernateUtil.getSessionFactory().openSession();
			final Criteria criteria = session.createCriteria(T_UserFavArticle.class);
			criteria.add(Restrictions.eq("userName", userName));		
			// Returns an empty list when the user has no favourite articles, and null only when an
			// error was caught.
			return criteria.list();
		}
		catch(final ExceptionInInitializerError e){
			logger.error(e.getMessage(),e);
			return null;
		} 
		catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
		finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * 	remove the given user favourite article
	 *  
	 * @param 	userFavArticle
	 */
	public void removeUserFavArticle (final T_UserFavArticle userFavArticle) {   
		try{
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			// Failures are only logged; the void return gives the caller no way to tell whether
			// the row was removed.
			session.delete(userFavArticle);
			session.getTransaction().commit();
		}
		catch(final ExceptionInInitializerError e){
			logger.error(e.getMessage(),e);
			return;
		} 
		catch (final Exception e) {
			logger.error(e.getMessage(), e);
			return;
		}
		finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
	} 




}
