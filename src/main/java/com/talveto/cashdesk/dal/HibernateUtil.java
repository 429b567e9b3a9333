package com.talveto.cashdesk.dal;

import com.talveto.cashdesk.util.CashdeskSettingUtil;
import com.talveto.cashdesk.util.PropertiesConfigurator;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public final class HibernateUtil {

	// logger must be initialized before the session factory is built
	private static Logger logger = Logger.getLogger(HibernateUtil.class);
	/**
	 * Built once during class initialisation; every DAO session comes from this factory.
	 */
	private static SessionFactory sessionFactory = buildSessionFactory();

	private HibernateUtil() {
	}

	/**
	 * If building fails, the error is only logged and the factory stays null.
	 */
	private static SessionFactory buildSessionFactory() {
		try {
			Configuration configuration = new Configuration();
			// The file password comes from the configuration; the user password is this host's number.
			String pass = PropertiesConfigurator.getConfig().getProperty("database.file.password") + " "
					+ CashdeskSettingUtil.getHostNumber();
			configuration.setProperty("hibernate.connection.password", pass);
			sessionFactory = configuration.configure().buildSessionFactory();
		} catch (HibernateException he) {
			logger.error(he.getMessage(), he);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return sessionFactory;
	}

	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}
}
