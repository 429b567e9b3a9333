/*
 * Stores T_Bucket_Data rows and tracks their isSent flag. getUnreadBuckets returns the rows still
 * false, and updateBucketData sets one row to true by id. Each method opens and closes its own
 * session through the shared field, and reports failure by logging and returning false, null or
 * nothing.
 */
package com.talveto.cashdesk.dal;

import com.talveto.cashdesk.model.T_Bucket_Data;
import com.talveto.cashdesk.util.Constants;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class BucketDao {
	private static Logger logger = Logger.getLogger(BucketDao.class);
	Session session = null;

	/**
	 * Uses save, so the bucket goes in as an insert inside its own transaction. Any exception
	 * gives false after it is logged.
	 */
	public boolean saveBucketData(T_Bucket_Data bucketData) {

		try {
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			session.save(bucketData);
			session.getTransaction().commit();
			logger.info("Data inserted successfully..");
		} catch (HibernateException he) {
			logger.error(he.getMessage(), he);
			return false;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return false;
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
		return true;
	}

	public boolean saveBucketListData(List<T_Bucket_Data> buckets) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			// i counts saved entries from 0, so flush and clear run on the very first save and
			// then after every BATCH_EXECUTION_COUNT further saves. With a count of 20 they run
			// after the 1st, 21st and 41st save. Clearing detaches the saved objects, but the list
			// still commits only once at the end.
			int i = 0;
			session.beginTransaction();
			for (T_Bucket_Data bucketData : buckets) {
				session.save(bucketData);
				// flush and clear the session periodically to keep memory bounded
				if (i % Constants.BATCH_EXECUTION_COUNT == 0) {
					session.flush();
					session.clear();
				}
				i++;
			}
			session.getTransaction().commit();
			logger.info("Data inserted successfully..");
		} catch (HibernateException he) {
			logger.error(he.getMessage(), he);
			return false;
		} catch (Exception e) {
			// Only the message is logged on this path, without the stack trace.
			logger.error(e.getMessage());
			return false;
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
		return true;
	}

	public List<T_Bucket_Data> getUnreadBuckets() {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(T_Bucket_Data.class);
			// Selects rows whose isSent property is false. The list is returned after its session
			// closes, so the entities in it are detached.
			criteria.add(Restrictions.eq("isSent", false));
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(), e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * Loads the row by id and marks it sent in one transaction. An id with no row makes get return
	 * null, so the setter throws a NullPointerException that is only logged. Callers get no signal
	 * either way.
	 */
	public void updateBucketData(Integer id) {

		try {
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			T_Bucket_Data bucketData = (T_Bucket_Data) session.get(T_Bucket_Data.class, id);
			bucketData.setIsSent(true);
			session.saveOrUpdate(bucketData);
			session.getTransaction().commit();
			logger.info("Data inserted successfully..");
		} catch (HibernateException he) {
			logger.error(he.getMessage(), he);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
		}
	}

}
