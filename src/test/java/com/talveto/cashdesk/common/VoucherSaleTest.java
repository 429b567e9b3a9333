package com.talveto.cashdesk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.dal.HibernateUtil;
import com.talveto.cashdesk.dataobjects.ArticleDataObject;
import com.talveto.cashdesk.dataobjects.PaymentDataObject;
import com.talveto.cashdesk.model.T_VoucherHead;
import com.talveto.cashdesk.model.T_VoucherTotal;
import com.talveto.cashdesk.util.BucketUtil;
import com.talveto.cashdesk.util.PropertiesConfigurator;
import com.talveto.common.Constants;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.VoucherHead;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.junit.Test;

import stubs.print.StandInPrintServiceLookup;

/**
 * A cash sale through CashdeskMiddlewareImpl.insertVoucherData: voucher number, stored voucher with
 * its totals per tax rate and sum type, the receipt and drawer pulse at the printer stand-in, and
 * the voucher bucket that reaches the broker.
 */
public class VoucherSaleTest {

	private static final byte[] DRAWER = { 0x1B, 0x07, 0x0B, 0x37, 0x07 };

	@Test
	public void cashSaleIsNumberedStoredPrintedAndSent() throws Exception {
		DBOperationImpl db = new DBOperationImpl();
		CashdeskHost host = db.getCashdeskHost() != null ? db.getCashdeskHost() : new CashdeskHost();
		if (host.getHostNumber() == null) {
			host.setHostNumber("TESTHOST");
		}
		host.setTerminalNumber("T01");
		host.setLastVoucherNumber("T010000041");
		host.setCashdekPrinter(StandInPrintServiceLookup.RECEIPT_PRINTER);
		host.setNumberOfPrints("1");
		host.setCashdekDrawer("1");
		host.setCurrencyKey("EUR");
		host.setLanguageId("1");
		host.setSystemId("1");
		host.setName1("Test shop");
		assertTrue(db.saveCashdeskHost(host));

		List<ArticleDataObject> sale = Arrays.asList(article("4711", 2.50, 2, "5"), article("4712", 1.00, 3, "7"));
		PaymentDataObject payment = new PaymentDataObject();
		payment.setPaymentTerm("CASH");
		payment.setTotal(8.0);
		payment.setGivenAmount(10.0);
		payment.setBackAmount(2.0);
		StandInPrintServiceLookup.clearJobs();

		new CashdeskMiddlewareImpl().insertVoucherData(sale, null, payment, new ArrayList<>());

		String number = "T010000042";
		assertEquals(number, db.getCashdeskHost().getLastVoucherNumber());

		// stored voucher: totals per tax rate (key 1) and per sum type, each price x quantity
		org.hibernate.Session session = HibernateUtil.getSessionFactory().openSession();
		try {
			T_VoucherHead head = (T_VoucherHead) session.createCriteria(T_VoucherHead.class)
					.add(Restrictions.eq("voucherNumber", number)).addOrder(Order.desc("pkVoucherHeadId"))
					.setMaxResults(1).uniqueResult();
			assertNotNull(head);
			assertEquals(2, head.getVoucherPoses().size());
			Map<Character, Double> totals = new HashMap<>();
			for (T_VoucherTotal t : head.getVoucherTotals()) {
				assertEquals(19.0, t.getTax(), 0.001);
				totals.put(t.getTotalKey(), t.getTotal());
			}
			assertEquals(8.0, totals.get('1'), 0.001);
			assertEquals(5.0, totals.get('5'), 0.001);
			assertEquals(3.0, totals.get('7'), 0.001);
		} finally {
			session.close();
		}

		// printed: drawer pulse and the receipt
		List<StandInPrintServiceLookup.Job> jobs = StandInPrintServiceLookup.jobs();
		String receipt = null;
		int pulses = 0;
		for (StandInPrintServiceLookup.Job job : jobs) {
			if (job.raw == null) {
				receipt = PdfTextExtractor.getTextFromPage(new PdfReader(job.file.getPath()), 1).replace('\u00a0', ' ');
			} else if (Arrays.equals(DRAWER, job.raw)) {
				pulses++;
			}
		}
		assertTrue(pulses > 0);
		assertNotNull(receipt);
		for (String expected : new String[] { number, "2x", "4711", "2,50", "8,00", "10,00", "2,00", "19 %", "6,72", "1,28" }) {
			assertTrue(expected + " in\n" + receipt, receipt.contains(expected));
		}

		// the kept bucket reaches the broker as CREATE_VOUCHER
		assertEquals(number, sentVoucherNumber());
	}

	private static ArticleDataObject article(String number, double price, int quantity, String sumType) {
		ArticleDataObject a = new ArticleDataObject();
		a.setArticleNumber(number);
		a.setDescription("Article " + number);
		a.setPosCode('A');
		a.setPosition(1.0);
		a.setPrice(price);
		a.setPurchaseprice(price / 2);
		a.setQuantity(quantity);
		a.setTax(19.0);
		a.setSumTypeKey(sumType);
		a.setCashdeskArticleId(1L);
		a.setCreateUser("Test User");
		a.setUserName("test");
		return a;
	}

	/** Runs an embedded broker at activemq.url, lets BucketUtil send the unsent buckets, returns the last voucher number received. */
	private static String sentVoucherNumber() throws Exception {
		URI url = new URI(PropertiesConfigurator.getConfig().getProperty("activemq.url"));
		BrokerService broker = new BrokerService();
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.addConnector(new URI(url.getScheme(), null, url.getHost(), url.getPort(), null, null, null));
		broker.start();
		try {
			BucketUtil.sendBucket();
			ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(broker.getVmConnectorURI());
			factory.setTrustAllPackages(true);
			Connection connection = factory.createConnection();
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumer = session.createConsumer(
					session.createQueue(PropertiesConfigurator.getConfig().getProperty("queue.name")));
			String last = null;
			ObjectMessage message;
			while ((message = (ObjectMessage) consumer.receive(2000)) != null) {
				TalvetoDataObject<?> tdo = (TalvetoDataObject<?>) message.getObject();
				if (tdo.getHeader().getActionName() == Constants.ACTION.CREATE_VOUCHER) {
					last = ((VoucherHead) tdo.getBody().getDataObjects()).getVoucherNumber();
				}
			}
			connection.close();
			return last;
		} finally {
			broker.stop();
		}
	}
}
