/*
 * Plain-socket channel that opens a TCP connection on connect and hands the socket's streams to
 * the base class's send and recv.
 */
package com.talveto.zvt.channel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

public class ZvtTCPChannel extends ZvtChannel {

	private final String hostname;
	private final boolean useSSL;
	private final int port;
	Socket socket = null;

	ZvtTCPChannel(String hostname, int port, boolean useSSL) {
		this.hostname = hostname;
		this.port = port;
		this.useSSL = useSSL;
	}

	public void connect() throws IOException{
		// Refuses to connect while a live socket exists; once it is closed, connect may be called
		// again to open a replacement socket.
		if (socket != null && socket.isConnected() && !socket.isClosed()) {
			throw new IllegalStateException(
					"Socket still in use. Close socket first");
		}
		// The name is resolved on every connect, and the Socket constructor blocks until it is
		// connected or throws.
		InetAddress address = InetAddress.getByName(hostname);
		socket = new Socket(address, port);
	}

	InputStream getInputStream() throws IOException {
		// After close this check still passes, and the closed socket then throws an IOException
		// instead.
		if (socket == null || !socket.isConnected()) {
			throw new IllegalStateException("Not connected.");
		}
		return socket.getInputStream();
	}

	OutputStream getOutputStream() throws IOException {
		if (socket == null || !socket.isConnected()) {
			throw new IllegalStateException("Not connected.");
		}
		return socket.getOutputStream();
	}

        @Override
	public void close() throws IOException {
            // Closing before connect is a no-op.
            if (socket != null) {
                socket.close();
            }
	}

	public boolean isConnected() {
		if ( socket == null ) {
                    return false;
                }
		return socket.isConnected();
	}

}
