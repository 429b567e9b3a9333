/*
 * Base class for a transport that reads and writes ZVT messages over a byte-stream pair supplied
 * by a subclass, logging each message through a logger that can be swapped. Because recv and send
 * fetch the streams on every call, a subclass must be connected first.
 */
package com.talveto.zvt.channel;

import com.talveto.zvt.logging.ConsoleLogger;
import com.talveto.zvt.logging.Logger;
import com.talveto.zvt.message.bitmaps.support.BitmapFactory;
import com.talveto.zvt.message.bitmaps.support.UnsupportedBitmapException;
import com.talveto.zvt.message.spi.ZvtMessage;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ZvtChannel implements Closeable {

	Logger logger = new ConsoleLogger();
	
	public ZvtChannel() {
		// BitmapFactory.init runs in every channel constructor, so it has run before any message
		// is read.
		BitmapFactory.init();
	}
	
	/**
	 * Ignores this instance's state: it builds a separate TCP channel that is not yet connected.
	 */
	public ZvtChannel open(String hostname, int port, boolean useSSL) {
		return new ZvtTCPChannel(hostname, port, useSSL);
	}

	abstract InputStream getInputStream() throws IOException;

	abstract OutputStream getOutputStream() throws IOException;

	public abstract void connect() throws IOException;

	public abstract boolean isConnected();
        
	public Logger getLogger() {
            return logger;
        }

        public void setLogger(Logger logger) {
            this.logger = logger;
        }
	
	public ZvtMessage recv() throws IOException, UnsupportedBitmapException {
            ZvtMessage msg = ZvtMessage.readMessage(getInputStream());
            logger.info(msg);
            return msg;
	}

	/**
	 * The message is logged in the finally block, so it appears in the log even when the write
	 * throws; the exception still reaches the caller.
	 */
	public void send(ZvtMessage msg) throws IOException {
            try
            {
                msg.writeMessage(getOutputStream());
            }
            finally
            {
                logger.info(msg);
            }
	}
        
}
