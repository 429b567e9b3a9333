/*
 * Checks three payment-side jobs of CashdeskMiddlewareImpl with the host row pointed at the
 * receipt printer and customer display of StandInPrintServiceLookup. Each test runs between
 * setUpHost, which changes or creates the host row, and restoreHost. restoreHost writes the
 * earlier row back or deletes the row it created, so the local database ends as it began. Sent
 * bytes are read back from the print job list, and the newsletter post is caught by a local HTTP
 * server.
 */
package com.talveto.cashdesk.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talveto.cashdesk.dal.DBOperationImpl;
import com.talveto.cashdesk.dal.HibernateUtil;
import com.talveto.cashdesk.dataobjects.NewsLetterDataObject;
import com.talveto.cashdesk.util.PropertiesConfigurator;
import com.talveto.common.dataobject.CashdeskHost;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.print.StandInPrintServiceLookup;

/**
 * Payment jobs through CashdeskMiddlewareImpl with the desk pointed at the printer and display
 * stand-ins: the open-drawer button, the customer display and the newsletter sign-up (the cash sale
 * of pushed articles: CentralServerJobsTest).
 */
public class VoucherSaleTest {

	private static final byte[] DRAWER = { 0x1B, 0x07, 0x0B, 0x37, 0x07 };

	private final DBOperationImpl db = new DBOperationImpl();
	private CashdeskHost saved;
	private boolean hadHost;

	/** Points the desk's host row at the printer stand-in (creating a row if there is none). */
	@Before
	public void setUpHost() {
		// saved is what restoreHost writes back; the changes below go on the object from a second
		// read.
		saved = db.getCashdeskHost();
		hadHost = saved != null;
		CashdeskHost host = hadHost ? db.getCashdeskHost() : new CashdeskHost();
		if (!hadHost) {
			// A new row needs its key, and restoreHost deletes by this same key when no row
			// existed before.
			host.setHostNumber("TESTHOST");
		}
		host.setCashdekPrinter(StandInPrintServiceLookup.RECEIPT_PRINTER);
		host.setCashdekDrawer("1");
		host.setCurrencyKey("EUR");
		host.setLanguageId("1");
		host.setSystemId("1");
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
	public void openDrawerPulsesOnlyWhenTheDrawerIsOn() {
		StandInPrintServiceLookup.clearJobs();
		assertTrue(new CashdeskMiddlewareImpl().openDrawer());
		// With the drawer on, exactly one raw job carrying the drawer bytes is sent.
		assertEquals(1, StandInPrintServiceLookup.jobs().size());
		assertArrayEquals(DRAWER, StandInPrintServiceLookup.jobs().get(0).raw);

		CashdeskHost host = db.getCashdeskHost();
		host.setCashdekDrawer("0");
		db.saveCashdeskHost(host);
		// With drawer "0" the call returns false and the job count stays at 1, so nothing was
		// sent.
		assertFalse(new CashdeskMiddlewareImpl().openDrawer());
		assertEquals(1, StandInPrintServiceLookup.jobs().size());
	}

	@Test
	public void customerDisplayGetsBothLinesOrNothing() {
		StandInPrintServiceLookup.clearJobs();
		assertTrue(new CashdeskMiddlewareImpl().showCustomerDisplayMessage("Apple juice 1l", "1 Pcs.  2,50"));
		byte[] raw = StandInPrintServiceLookup.jobs().get(0).raw;
		// Each line is padded to 20 characters after a leading form feed. The first line has 14
		// characters plus 6 spaces, and the second has 12 plus 8.
		assertEquals("\fApple juice 1l      1 Pcs.  2,50        ", new String(raw, StandardCharsets.ISO_8859_1));

		CashdeskHost host = db.getCashdeskHost();
		host.setUsbDisplayPrinter("No selection");
		db.saveCashdeskHost(host);
		// With no display chosen the call returns false and sends no job, even with a null first
		// line.
		assertFalse(new CashdeskMiddlewareImpl().showCustomerDisplayMessage(null, "x"));
		assertEquals(1, StandInPrintServiceLookup.jobs().size());
	}

	@Test
	public void newsletterSignUpIsPostedAsAForm() throws Exception {
		URI url = new URI(PropertiesConfigurator.getConfig().getProperty("newsletter.request.url"));
		final List<String> posted = new ArrayList<>();
		// The server listens at the host, port and path of the configured newsletter URL, so the
		// desk posts to it unchanged. It keeps each body and answers 200 with no body.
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
			assertTrue("a 200 answer is a sent sign-up", new CashdeskMiddlewareImpl().sendNewsLetter(signUp));
		} finally {
			server.stop(0);
		}
		// The server is stopped before these checks. The body is form-encoded, so the @ of the
		// address arrives as %40.
		assertEquals(1, posted.size());
		assertTrue(posted.get(0), posted.get(0).contains("email=max%40shop.example"));
		assertTrue(posted.get(0), posted.get(0).contains("=100"));
	}
}
