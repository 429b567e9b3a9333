/*
 * Reads and saves Banknote rows through Hibernate. Each method opens a session from
 * HibernateUtil's factory, stores it in the session field, and closes it in finally. Failures are
 * logged and returned as false or null instead of being thrown.
 */
package com.talveto.cashdesk.dal;

import com.talveto.common.dataobject.Banknote;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class BankNoteDao {
	private static Logger logger = Logger.getLogger(BankNoteDao.class);
	Session session = null;

	/**
	 * Saves the whole list in one transaction. saveOrUpdate inserts entities Hibernate treats as
	 * new and updates the rest. If any entry throws, commit is never reached. An empty list
	 * commits an empty transaction and returns true.
	 */
	public boolean saveBankNotes(List<Banknote> bankNotes) {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			for (Banknote cashdeskSettings : bankNotes) {
				session.saveOrUpdate(cashdeskSettings);
			}
			session.getTransaction().commit();
			logger.info("banknote Data inserted successfully..");
		} catch (HibernateException he) {
			logger.error(he.getMessage(), he);
			return false;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return false;
		} finally {
			if (session != null) {
				session.close();
			}
		}
		return true;
	}

	/**
	 * Keeps rows whose type equals the literal banknote and sorts them by value descending, so the
	 * highest denomination comes first.
	 */
	public List<Banknote> getAllBankNotes() {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(Banknote.class);
			criteria.add(Restrictions.eq("type", "banknote"));
			criteria.addOrder(Order.desc("value"));
			// The logged count comes from a second, unfiltered query, so it counts every Banknote
			// row, coins included.
			logger.info(session.createCriteria(Banknote.class).list().size());
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(), e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		} finally {
			if (session != null) {
				session.close();
			}
		}
	}

	/**
	 * Same query as getAllBankNotes but with type coin. Returns null, not an empty list, when the
	 * factory or the query fails.
	 */
	public List<Banknote> getAllBankCoins() {
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			Criteria criteria = session.createCriteria(Banknote.class);
			criteria.add(Restrictions.eq("type", "coin"));
			criteria.addOrder(Order.desc("value"));
			logger.info(session.createCriteria(Banknote.class).list().size());
			return criteria.list();
		} catch (ExceptionInInitializerError e) {
			logger.error(e.getMessage(), e);
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		} finally {
			if (session != null) {
				session.close();
			}
		}
	}
}
