package com.talveto.zvt.process.impl;

import com.talveto.zvt.channel.ZvtChannel;
import com.talveto.zvt.channel.ZvtChannelFactory;
import com.talveto.zvt.logging.Logger;
import com.talveto.zvt.message.Abort;
import com.talveto.zvt.message.Acknowledgement;
import com.talveto.zvt.message.Authorization;
import com.talveto.zvt.message.Completion;
import com.talveto.zvt.message.StatusInformation;
import com.talveto.zvt.message.spi.ZvtErrorCode;
import com.talveto.zvt.message.spi.ZvtMessage;

import java.io.IOException;

/**
 * One authorisation with the terminal: send Authorization, expect the ACK, then acknowledge every
 * StatusInformation until Completion (result of the last status) or Abort (its result code).
 * Anything else ends the payment as a protocol error. The result stays SYSTEM_ERROR when the
 * exchange does not get that far.
 */
public class Payment {

	private final int amountInCents;
	private Logger logger;
	private ZvtChannelFactory zvtChannelFactory;

	private ZvtErrorCode statusCode = ZvtErrorCode.SYSTEM_ERROR;
	private int terminalid = 0;
	private int tracenumber = 0;
	private boolean success = false;

	public Payment(int amountInCents) {
		this.amountInCents = amountInCents;
	}

	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	public void setZvtChannelFactory(ZvtChannelFactory zvtChannelFactory) {
		this.zvtChannelFactory = zvtChannelFactory;
	}

	public void run() throws Exception {
		ZvtChannel ch = zvtChannelFactory.getZvtChannel();
		// The channel's default logger renders messages as XML through JAXB, which is not set up;
		// the caller's logger takes the channel's output instead.
		if (logger != null) {
			ch.setLogger(logger);
		}
		ch.connect();
		try {
			ch.send(new Authorization(amountInCents));
			ZvtMessage m = ch.recv();
			if (!(m instanceof Acknowledgement)) {
				statusCode = ZvtErrorCode.PROTOCOL_ERROR;
				return;
			}
			if (!((Acknowledgement) m).isPositive()) {
				statusCode = ((Acknowledgement) m).getReturnCode();
				return;
			}
			ZvtErrorCode lastStatus = null;
			while (true) {
				m = ch.recv();
				if (m instanceof StatusInformation) {
					StatusInformation status = (StatusInformation) m;
					lastStatus = status.getStatus();
					terminalid = status.getTerminalid();
					tracenumber = status.getTraceNumber();
					ch.send(ZvtMessage.ACK);
				} else if (m instanceof Completion) {
					ch.send(ZvtMessage.ACK);
					statusCode = lastStatus == null ? ZvtErrorCode.PROTOCOL_ERROR : lastStatus;
					success = statusCode == ZvtErrorCode.SUCCESS;
					return;
				} else if (m instanceof Abort) {
					ch.send(ZvtMessage.ACK);
					ZvtErrorCode rc = ((Abort) m).getResultCode();
					statusCode = rc == null ? ZvtErrorCode.SYSTEM_ERROR : rc;
					success = false;
					return;
				} else {
					// also what a closed connection gives
					statusCode = ZvtErrorCode.PROTOCOL_ERROR;
					return;
				}
			}
		} finally {
			try {
				ch.close();
			} catch (IOException e) {
				if (logger != null) {
					logger.error("closing the terminal channel failed", e);
				}
			}
		}
	}

	/**
	 * Result of the payment; SYSTEM_ERROR until the terminal has answered.
	 */
	public ZvtErrorCode getStatusCode() {
		return statusCode;
	}

	public int getTerminalid() {
		return terminalid;
	}

	public int getTracenumber() {
		return tracenumber;
	}

	public boolean success() {
		return success;
	}
}
