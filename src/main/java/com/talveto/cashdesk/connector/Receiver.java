/*
 * Starts one JMS consumer on an ActiveMQ queue and hands incoming messages to a
 * CashdeskMessageListener. receiveMessage sets the JVM's SSL properties to local key and trust
 * store files when present, reads the broker URL and queue base name from PropertiesConfigurator,
 * and appends this desk's host number to form the queue name. The static connection acts as a
 * started-once guard: while it is set, a later call opens nothing new, and a failure resets it to
 * null so a later call can retry.
 */
package com.talveto.cashdesk.connector;

import com.talveto.cashdesk.util.CashdeskSettingUtil;
import com.talveto.cashdesk.util.PropertiesConfigurator;

import java.io.File;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.log4j.Logger;

public class Receiver {
	
    private static Logger logger = Logger.getLogger(Receiver.class);
    /**
     * Shared by all Receiver instances; non-null means a consumer was started. Public and static,
     * so other code can read or clear it.
     */
    public static Connection connection=null;
    private MessageConsumer consumer = null;

    public Receiver() {
    }

    public static Connection getConnection() {
        return connection;
    }

    public static void setConnection(Connection connection) {
        Receiver.connection = connection;
    }
    
    //ActiveMQ Receiver
    public void receiveMessage() {
        Destination destination;
        ConnectionFactory connectionFactory;
        String url ="";
        String subject="";
        try {
            // Only with the key store present: naming a missing one breaks the JVM's default SSL context
            // (WebView, every https call) for the rest of the run.
            if (new File("config/client.jks").isFile()) {
                System.setProperty("javax.net.ssl.keyStore",new File("config/client.jks").getAbsolutePath());
                System.setProperty("javax.net.ssl.keyStorePassword", PropertiesConfigurator.getConfig().getProperty("keystore.password"));
                System.setProperty("javax.net.ssl.trustStore",new File("config/client.ts").getAbsolutePath());
            }
           
            url = PropertiesConfigurator.getConfig().getProperty("activemq.url");
            subject = PropertiesConfigurator.getConfig().getProperty("receiver.queue.name");
            // For example, base name cashdesk.in and host number 3 give the queue cashdesk.in.3,
            // so each desk reads its own queue.
            subject = subject + "." + CashdeskSettingUtil.getHostNumber();
           
            connectionFactory= new ActiveMQConnectionFactory(url);
            
            if(Receiver.connection == null) {
            	Connection connection = connectionFactory.createConnection();
                if (connection != null) {
                    // Non-transacted with auto-acknowledge: a message is acknowledged once the
                    // listener's onMessage returns normally.
                    Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
                    destination = session.createQueue(subject);
                    consumer = session.createConsumer(destination);
                    CashdeskMessageListener listener = new CashdeskMessageListener();
                    consumer.setMessageListener(listener);
                   
                    // The listener is attached before start(), so no message arrives before it is
                    // in place; the static field is set before start so a start failure is caught
                    // below and clears it.
                    setConnection(connection);
                    Receiver.connection.start();
                    logger.info("Receiver started");
                }
            }
        } catch (JMSException ex) {
        	// Resetting the field lets the next receiveMessage call try again.
        	Receiver.connection = null;
        	logger.error(ex.getMessage(), ex);
        	logger.error("Receiver can not be started " + ex.getMessage());
        } catch (Exception e) {
        	Receiver.connection = null;
        	logger.error(e.getMessage(), e);
        	logger.error("Receiver could not be initialized  : " + e.getMessage());
        }
    }
}
