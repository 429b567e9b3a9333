/*
 * Publishes TalvetoDataObject instances as persistent object messages to one ActiveMQ queue. The
 * constructor does all setup: it sets the JVM's SSL properties to local key and trust store files
 * when present, reads the broker URL and queue name from PropertiesConfigurator, then opens a
 * connection, starts it, and creates a session and a producer. sendMessage only uses that
 * producer, so a Sender whose constructor failed keeps a null producer and every send returns
 * false. Each Sender opens its own connection.
 */
package com.talveto.cashdesk.connector;

import com.talveto.cashdesk.util.PropertiesConfigurator;
import com.talveto.common.bdo.TalvetoDataObject;

import java.io.File;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQObjectMessage;
import org.apache.log4j.Logger;

public class Sender {

	private static Logger logger = Logger.getLogger(Sender.class);
	private String url = "";
	private ConnectionFactory connectionFactory;
	private String subject = "";
	private Connection connection = null;
	private MessageProducer producer = null;

	public Sender() {
		try {
			// Only with the key store present: naming a missing one breaks the JVM's default SSL context
			// (WebView, every https call) for the rest of the run.
			if (new File("config/client.jks").isFile()) {
				System.setProperty("javax.net.ssl.keyStore", new File("config/client.jks").getAbsolutePath());
				System.setProperty("javax.net.ssl.keyStorePassword", PropertiesConfigurator.getConfig().getProperty("keystore.password"));
				System.setProperty("javax.net.ssl.trustStore", new File("config/client.ts").getAbsolutePath());
			}
			logger.info("javax.net.ssl.keyStore " + System.getProperty("javax.net.ssl.keyStore"));
			// Only a mask is logged, so the key store password is never written to the logs.
			logger.info("javax.net.ssl.keyStorePassword ****");
			logger.info("javax.net.ssl.trustStore " + System.getProperty("javax.net.ssl.trustStore"));
			url = PropertiesConfigurator.getConfig().getProperty("activemq.url");
			// Uses queue.name as configured, with no host-number suffix, unlike the receiver's
			// per-desk queue.
			subject = PropertiesConfigurator.getConfig().getProperty("queue.name");

			connectionFactory = new ActiveMQConnectionFactory(url);

			connection = connectionFactory.createConnection();
			if (connection != null) {
				connection.start();
				// Non-transacted, so each send reaches the broker without a commit.
				Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
				Destination destination = session.createQueue(subject);
				producer = session.createProducer(destination);
				if (producer != null) {

					// PERSISTENT delivery has the broker store each message so it survives a
					// broker restart until consumed.
					producer.setDeliveryMode(javax.jms.DeliveryMode.PERSISTENT);
				}
			}
		} catch (JMSException e) {
			// Failures are logged and swallowed, so the object is still built; url and subject may
			// be set while connection and producer stay null.
			logger.error("Exception in Sender constructor [ActiveMQ is Not Running] : " + e);
		} catch (Exception e) {
			logger.error("Exception in Sender constructor :" + e);
		}
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Setting url, subject or connectionFactory only changes the stored value; the connection and
	 * producer built in the constructor are untouched.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	public ConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}

	public void setConnectionFactory(ConnectionFactory connectionFactory) {
		this.connectionFactory = connectionFactory;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public MessageProducer getProducer() {
		return producer;
	}

	/**
	 * Replacing the producer changes where sendMessage delivers; a null producer makes every send
	 * return false.
	 */
	public void setProducer(MessageProducer producer) {
		this.producer = producer;
	}

	//ActiveMQ Sender
	// Returns true once the broker took the message; false, with the error logged, otherwise.
	public boolean sendMessage(TalvetoDataObject talvetoDataObject) {
		// The data object travels as a Java-serialised payload; a failure while storing or sending
		// it is caught below.
		ActiveMQObjectMessage activeMQObjectMessage = new ActiveMQObjectMessage();
		try {
			activeMQObjectMessage.setObject(talvetoDataObject);
			if (producer != null) {
				producer.send(activeMQObjectMessage);
			} else {
				logger.error("Could not connect to sender");
				return false;
			}
			// Reaching this line means send returned without an exception.
			logger.info("here message after sending is   " + activeMQObjectMessage);
			return true;
		} catch (JMSException ex) {
			// Both handlers log only the message text, not the stack trace, and fall through to
			// return false.
			logger.error("JMSException occurred while sending message : " + ex.getMessage());
		} catch (Exception e) {
			logger.error("Exception occurred while sending message : " + e.getMessage());
		}
		return false;
	}

}
