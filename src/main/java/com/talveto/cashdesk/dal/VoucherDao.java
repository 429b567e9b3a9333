package com.talveto.cashdesk.dal;

import com.talveto.cashdesk.model.T_VoucherHead;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class VoucherDao {
	private static Logger logger = Logger.getLogger(VoucherDao.class);

	/**
	 * Saves the head; positions, texts, descriptions, serials and totals follow by cascade in the
	 * same transaction. Returns false on any error (nothing is then stored).
	 */
	public boolean saveVoucherData(T_VoucherHead voucherHead) {
		Session session = null;
		try {
			session = HibernateUtil.getSessionFactory().openSession();
			session.beginTransaction();
			session.save(voucherHead);
			session.getTransaction().commit();
			logger.info("Voucher " + voucherHead.getVoucherNumber() + " inserted successfully..");
		} catch (HibernateException he) {
			logger.error(he.getMessage(), he);
			rollback(session);
			return false;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			rollback(session);
			return false;
		} finally {
			if (session != null) {
				session.close();
			}
		}
		return true;
	}

	private void rollback(Session session) {
		try {
			if (session != null && session.getTransaction() != null && session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}
}
