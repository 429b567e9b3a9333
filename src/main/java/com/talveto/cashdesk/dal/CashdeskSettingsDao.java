package com.talveto.cashdesk.dal;

import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskSettings;

import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;

/**
 * Reads and writes the single CashdeskHost row and the CashdeskSettings key/value rows; each call
 * opens and closes its own session. Without a session factory every call returns null or false.
 */
public class CashdeskSettingsDao {
	private static Logger logger = Logger.getLogger(CashdeskSettingsDao.class);
	Session session = null;

	/**
	 * The host row, or null when there is none (not registered / first run) or on error.
	 */
	public CashdeskHost getCashdeskHost() {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(CashdeskHost.class);
			criteria.setMaxResults(1);
			List<?> hosts = criteria.list();
			return hosts.isEmpty() ? null : (CashdeskHost) hosts.get(0);
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(), e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		} finally {
			closeSession();
		}
	}

	/**
	 * Inserts or updates the host row (keyed by its host number). Merge, because callers pass
	 * both new hosts and detached ones loaded earlier, with their settings set replaced.
	 */
	public boolean saveCashdeskHost(CashdeskHost cashdeskHost) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			session.merge(cashdeskHost);
			session.getTransaction().commit();
			logger.info("cashdesk host saved successfully..");
		} catch (HibernateException he) {
			logger.error(he.getMessage(), he);
			return false;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return false;
		} finally {
			closeSession();
		}
		return true;
	}

	/**
	 * Null when the key has no row or on error.
	 */
	public CashdeskSettings getCashdeskSettingsByPrimaryKey(String key) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			return session.get(CashdeskSettings.class, key);
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(), e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		} finally {
			closeSession();
		}
	}

	public boolean saveCashdeskSettings(CashdeskSettings cashdeskSettings) {
		return saveCashdeskSettings(Collections.singletonList(cashdeskSettings));
	}

	/**
	 * Saves the whole list in one transaction; false if any item or the commit fails.
	 */
	public boolean saveCashdeskSettings(List<CashdeskSettings> cashdeskSettingsList) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			for (CashdeskSettings cashdeskSettings : cashdeskSettingsList) {
				session.saveOrUpdate(cashdeskSettings);
			}
			session.getTransaction().commit();
			logger.info("cashdesk settings saved successfully..");
		} catch (HibernateException he) {
			logger.error(he.getMessage(), he);
			return false;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return false;
		} finally {
			closeSession();
		}
		return true;
	}

	private void closeSession() {
		if (session != null) {
			session.close();
			session = null;
		}
	}
}
