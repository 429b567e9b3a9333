/*
 * Runs one card payment against a terminal and reports the outcome through ZvtApplication's static
 * flags. run calls runInternal, which takes a class-wide lock without waiting. runInternal then
 * calls doPayment to drive a Payment process over a channel to host and port, and records success
 * before completion. The class also serves as the Payment's logger, writing timestamped lines to
 * standard output.
 */
package com.talveto.zvt;

import com.talveto.zvt.channel.DefaultZvtChannelFactory;
import com.talveto.zvt.logging.Logger;
import com.talveto.zvt.message.spi.ZvtErrorCode;
import com.talveto.zvt.message.spi.ZvtMessage;
import com.talveto.zvt.process.impl.Payment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

public class ZvtPayment implements Runnable, Logger {
	String host;
	int port;
	private final int amount;
	/**
	 * Static, so it is shared by every instance and at most one payment runs in the process at a
	 * time.
	 */
	private static ReentrantLock lock = new ReentrantLock();

	public ZvtPayment(String host, int port, int amountInCents) {
		this.host = host;
		this.port = port;
		this.amount = amountInCents;

	}

	/**
	 * Copies status code, text, terminal id and trace number from the finished Payment. Any
	 * Throwable, including errors, becomes a SYSTEM_ERROR result with terminal id and trace number
	 * 0 instead of propagating.
	 */
	public ZvtResult doPayment() {
		try {
			System.out.println("doPayment called");
			Payment payment = new Payment(amount);
			payment.setLogger(this);
			payment.setZvtChannelFactory(new DefaultZvtChannelFactory(host, port));

			payment.run();
			ZvtResult res = new ZvtResult();
			res.setResultcode(payment.getStatusCode().getCode());
			res.setResulttext(payment.getStatusCode().getText());
			res.setTerminalid(payment.getTerminalid());
			res.setTracenumber(payment.getTracenumber());
			if (payment.success()) {
				System.out.println("Success! Tracenumber from terminal " + payment.getTerminalid() + " is: " + payment.getTracenumber());
			} else {
				System.out.println("Error! Terminal ended payment with status code: " + payment.getStatusCode());
			}
			return res;
		} catch (Throwable t) {
			t.printStackTrace();
			ZvtResult res = new ZvtResult();
			res.setResultcode(ZvtErrorCode.SYSTEM_ERROR.getCode());
			res.setResulttext(ZvtErrorCode.SYSTEM_ERROR.getText());
			res.setTerminalid(0);
			res.setTracenumber(0);

			return res;
		}
	}

	/**
	 * internal run method, throws MalFormedURLException
	 */
	public void runInternal() throws MalformedURLException {
		// A payment started while another is running is rejected immediately, and the flags report
		// it as finished and failed.
		if (!lock.tryLock()) {
			error("Another payment process is already running");
			ZvtApplication.setSuccess(false);
			ZvtApplication.setDone(true);
			return;
		}
		try {
			ZvtResult res = doPayment();
			System.out.println("123");
			// Success is decided only by comparing the result code with the SUCCESS code; the text
			// is only logged.
			if (res.getResultcode() == ZvtErrorCode.SUCCESS.getCode()) {
				log("\nSuccess : " + true + "  , result : " + res.getResultcode() + " , text : " + res.getResulttext());
				ZvtApplication.setSuccess(true);
				System.out.println("status " + ZvtApplication.isSuccess());
				log("status " + ZvtApplication.isSuccess());
			}
			else {
				ZvtApplication.setSuccess(false);
				log("\nSuccess : " + false + "  , result : " + res.getResultcode() + " , text : " + res.getResulttext());
			}
		} catch (Exception e) {
			e.printStackTrace();
			ZvtApplication.setSuccess(false);
		} finally {
			// Done is flagged only after the outcome is written. Released in finally so a failed
			// payment cannot block later ones. This point is reached only when tryLock succeeded.
			ZvtApplication.setDone(true);
			lock.unlock();
		}

	}

	/**
	 * run method
	 */
	public void run() {

		try {
			runInternal();
		} catch (MalformedURLException ex) {

			// run cannot throw checked exceptions, so a MalformedURLException from runInternal is
			// only logged here.
			error("Error calling javascript callback", ex);
		}

	}

	private void log(String text) {
		// Each line is prefixed with the date, a T separator, the time with milliseconds and the
		// zone offset.
		String logtext = String.format("%1$tFT%1$tT.%1$tL%1$tz: %2$s" , new Date() , text);
		System.out.println(logtext);
	}

	private void log(String text , Throwable thbl) {
		this.log(text);
		StringWriter sw = new StringWriter();
		// The stack trace gets its own timestamp here, and log adds another, so trace output
		// carries two prefixes.
		sw.append(String.format("%1$tFT%1$tT.%1$tL%1$tz: " , new Date()));
		thbl.printStackTrace(new PrintWriter(sw));
		this.log(sw.toString());
	}

	//  Logger
	public void info(String text , Throwable thbl) {
		this.log(text , thbl);
	}

	public void info(String text) {
		this.log(text);
	}

	/**
	 * The ZvtMessage overloads produce no output; only the String overloads write anything.
	 */
	public void info(ZvtMessage msg) {

	}

	public void debug(String text) {
		this.log(text);
	}

	public void debug(String text , Throwable thbl) {
		this.log(text , thbl);
	}

	public void debug(ZvtMessage msg) {

	}

	public void error(String text) {
		this.log(text);
	}

	public void error(String text , Throwable thbl) {
		this.log(text , thbl);
	}

	public void error(ZvtMessage msg) {

	}
}
