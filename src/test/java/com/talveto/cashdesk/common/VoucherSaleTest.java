package com.talveto.cashdesk.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.dal.HibernateUtil;
import com.talveto.cashdesk.dataobjects.ArticleDataObject;
import com.talveto.cashdesk.dataobjects.NewsLetterDataObject;
import com.talveto.cashdesk.dataobjects.PaymentDataObject;
import com.talveto.cashdesk.model.T_VoucherHead;
import com.talveto.cashdesk.model.T_VoucherTotal;
import com.talveto.cashdesk.util.BucketUtil;
import com.talveto.cashdesk.util.PropertiesConfigurator;
import com.talveto.common.Constants;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.VoucherHead;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.print.StandInPrintServiceLookup;

/**
 * Payment jobs through CashdeskMiddlewareImpl with the desk pointed at the printer and display
 * stand-ins: a cash sale (voucher number, stored voucher with its totals per tax rate and sum type,
 * receipt and drawer pulse, the voucher at the broker), the open-drawer button, the customer display
 * and the newsletter sign-up.
 */
public class VoucherSaleTest {

	private static final byte[] DRAWER = { 0x1B, 0x07, 0x0B, 0x37, 0x07 };

	private final DBOperationImpl db = new DBOperationImpl();
	private CashdeskHost saved;
	private boolean hadHost;

	/** Points the desk's host row at the printer stand-in (creating a row if there is none). */
	@Before
	public void setUpHost() {
		saved = db.getCashdeskHost();
		hadHost = saved != null;
		CashdeskHost host = hadHost ? db.getCashdeskHost() : new CashdeskHost();
		if (!hadHost) {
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
		host.setUsbDisplayPrinter(StandInPrintServiceLookup.CUSTOMER_DISPLAY);
		assertTrue(db.saveCashdeskHost(host));
	}

	/** Leaves the host row as it was. */
	@After
	public void restoreHost() {
		if (hadHost) {
			db.saveCashdeskHost(saved);
			return;
		}
		org.hibernate.Session session = HibernateUtil.getSessionFactory().openSession();
		try {
			session.beginTransaction();
			session.delete(session.get(CashdeskHost.class, "TESTHOST"));
			session.getTransaction().commit();
		} finally {
			session.close();
		}
	}

	@Test
	public void cashSaleIsNumberedStoredPrintedAndSent() throws Exception {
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
		assertEquals(1, pulses);
		assertNotNull(receipt);
		for (String expected : new String[] { number, "2x", "4711", "2,50", "8,00", "10,00", "2,00", "19 %", "6,72", "1,28" }) {
			assertTrue(expected + " in\n" + receipt, receipt.contains(expected));
		}

		// the kept bucket reaches the broker as CREATE_VOUCHER
		assertEquals(number, sentVoucherNumber());
	}

	@Test
	public void openDrawerPulsesOnlyWhenTheDrawerIsOn() {
		StandInPrintServiceLookup.clearJobs();
		assertTrue(new CashdeskMiddlewareImpl().openDrawer());
		assertEquals(1, StandInPrintServiceLookup.jobs().size());
		assertArrayEquals(DRAWER, StandInPrintServiceLookup.jobs().get(0).raw);

		CashdeskHost host = db.getCashdeskHost();
		host.setCashdekDrawer("0");
		db.saveCashdeskHost(host);
		assertFalse(new CashdeskMiddlewareImpl().openDrawer());
		assertEquals(1, StandInPrintServiceLookup.jobs().size());
	}

	@Test
	public void customerDisplayGetsBothLinesOrNothing() {
		StandInPrintServiceLookup.clearJobs();
		assertTrue(new CashdeskMiddlewareImpl().showCustomerDisplayMessage("Apple juice 1l", "1 Pcs.  2,50"));
		byte[] raw = StandInPrintServiceLookup.jobs().get(0).raw;
		assertEquals("\fApple juice 1l      1 Pcs.  2,50        ", new String(raw, StandardCharsets.ISO_8859_1));

		CashdeskHost host = db.getCashdeskHost();
		host.setUsbDisplayPrinter("No selection");
		db.saveCashdeskHost(host);
		assertFalse(new CashdeskMiddlewareImpl().showCustomerDisplayMessage(null, "x"));
		assertEquals(1, StandInPrintServiceLookup.jobs().size());
	}

	@Test
	public void newsletterSignUpIsPostedAsAForm() throws Exception {
		URI url = new URI(PropertiesConfigurator.getConfig().getProperty("newsletter.request.url"));
		final List<String> posted = new ArrayList<>();
		HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		server.createContext(url.getPath(), exchange -> {
			posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		try {
			NewsLetterDataObject signUp = new NewsLetterDataObject();
			signUp.setSalutation("Mr");
			signUp.setFirstName("Max");
			signUp.setLastName("Muster");
			signUp.setEmail("max@shop.example");
			signUp.setSystemNumber("100");
			new CashdeskMiddlewareImpl().sendNewsLetter(signUp);
		} finally {
			server.stop(0);
		}
		assertEquals(1, posted.size());
		assertTrue(posted.get(0), posted.get(0).contains("email=max%40shop.example"));
		assertTrue(posted.get(0), posted.get(0).contains("=100"));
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
