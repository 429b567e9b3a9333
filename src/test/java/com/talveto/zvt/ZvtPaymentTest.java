package com.talveto.zvt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talveto.cashdesk.util.PropertiesConfigurator;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.terminal.TerminalServer;

/**
 * Card payments through ZvtPayment against the terminal stand-in (amounts above 100,00 are declined).
 */
public class ZvtPaymentTest {

	private static String host;
	private static int port;

	@BeforeClass
	public static void startTerminal() throws Exception {
		TerminalServer.start();
		host = PropertiesConfigurator.getConfig().getProperty("terminal.ip");
		// Integer.parseInt throws NumberFormatException if terminal.port is missing or not a
		// number, failing the whole class.
		port = Integer.parseInt(PropertiesConfigurator.getConfig().getProperty("terminal.port"));
	}

	@AfterClass
	public static void stopTerminal() {
		TerminalServer.stop();
	}

	@Test
	public void approvedPaymentSendsTheAmountAndSucceeds() throws Exception {
		// runInternal reports only through the static ZvtApplication.isSuccess(), so the check has
		// to follow the call directly.
		new ZvtPayment(host, port, 500).runInternal();
		assertTrue(ZvtApplication.isSuccess());
		assertTrue(TerminalServer.received().contains("06 01 0A 04 00 00 00 00 05 00 49 09 78"));

		ZvtResult result = new ZvtPayment(host, port, 1050).doPayment();
		assertEquals(0, result.getResultcode());
		assertEquals(TerminalServer.TERMINAL_ID, result.getTerminalid());
		assertEquals(TerminalServer.lastTrace(), result.getTracenumber());
	}

	@Test
	public void declinedPaymentFails() {
		// Amounts count hundredths: 19900 is 199,00, above the decline limit, while 500 and 1050
		// are approved.
		ZvtResult result = new ZvtPayment(host, port, 19900).doPayment();
		assertEquals(TerminalServer.RC_DECLINED, result.getResultcode());
	}

	@Test
	public void noTerminalIsASystemError() throws Exception {
		int freePort;
		// Port 0 lets the system choose a free port. The socket is closed at once, so nothing
		// listens there when the payment connects.
		try (ServerSocket s = new ServerSocket(0)) {
			freePort = s.getLocalPort();
		}
		new ZvtPayment(host, freePort, 500).runInternal();
		assertFalse(ZvtApplication.isSuccess());
		// With no terminal, doPayment returns result code 255 instead of throwing.
		assertEquals(0xFF, new ZvtPayment(host, freePort, 500).doPayment().getResultcode());
	}
}
