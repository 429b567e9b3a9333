// Stand-in for the ZVT card terminal: a TCP listener on localhost (port terminal.port of config/configuration.properties).
package stubs.terminal;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Speaks the ZVT sequence that the program's Payment uses:
 * <pre>
 * ECR  06 01 LL 04 &lt;amount, 6 bytes BCD&gt; 49 09 78     Authorization
 * PT   80 00 00                                          ACK
 * PT   04 0F LL 27 rc 04 amt 0B trace 29 tid 0C time 0D date 49 09 78 87 receipt   status
 * ECR  80 00 00
 * PT   06 0F 00 (approved)  or  06 1E 01 rc (declined)
 * ECR  80 00 00
 * </pre>
 * Rule, by the amount read from the request (in cents):
 * <ul>
 * <li>above 100,00 (the card limit, e.g. 199,00): declined, result code 05 "Ablehnung vom
 * Autorisierungssystem" (status with rc 05, then 06 1E 01 05);</li>
 * <li>cents ending in 98 (e.g. 5,98): aborted at the terminal, 06 1E 01 6C right after the ACK,
 * as when the customer presses the abort key;</li>
 * <li>any other amount: approved, result code 00.</li>
 * </ul>
 * An Abort command from the ECR (06 B0 00) is answered with 80 00 00 and 06 1E 01 6C.
 * Each authorisation gets the next trace number (1, 2, ... from start); the terminal id is 12345678.
 */
public class TerminalServer {

	public static final int TERMINAL_ID = 12345678;
	public static final int RC_DECLINED = 0x05;
	public static final int RC_ABORTED = 0x6C;
	/** Amounts above this many cents are declined. */
	public static final long LIMIT_CENTS = 10000;

	private static ServerSocket serverSocket;
	private static Thread acceptThread;
	private static final AtomicInteger trace = new AtomicInteger();
	private static final List<String> received = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * Starts listening on terminal.port from config/configuration.properties of the working dir.
	 */
	public static synchronized void start() throws IOException {
		if (serverSocket != null) {
			return;
		}
		Properties config = new Properties();
		try (InputStream in = new FileInputStream("config/configuration.properties")) {
			config.load(in);
		}
		int port = Integer.parseInt(config.getProperty("terminal.port").trim());
		serverSocket = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
		final ServerSocket ss = serverSocket;
		acceptThread = new Thread(() -> {
			while (!ss.isClosed()) {
				try (Socket socket = ss.accept()) {
					serve(socket);
				} catch (SocketException e) {
					// closed by stop()
				} catch (IOException e) {
					log("connection ended: " + e);
				}
			}
		}, "terminal-stand-in");
		acceptThread.setDaemon(false);
		acceptThread.start();
		log("listening on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port
				+ " (above 100,00 declined, cents ending 98 aborted, others approved)");
	}

	public static synchronized void stop() {
		if (serverSocket != null) {
			try {
				serverSocket.close();
			} catch (IOException e) {
				// ignore
			}
			serverSocket = null;
		}
	}

	/**
	 * Every frame received from the cash desk so far, as hex strings like "06 01 0A ...".
	 */
	public static List<String> received() {
		synchronized (received) {
			return new ArrayList<String>(received);
		}
	}

	/**
	 * The last trace number handed out (0 before the first authorisation).
	 */
	public static int lastTrace() {
		return trace.get();
	}

	private static void serve(Socket socket) throws IOException {
		DataInputStream in = new DataInputStream(socket.getInputStream());
		OutputStream out = socket.getOutputStream();
		byte[] frame;
		while ((frame = readFrame(in)) != null) {
			int ccrc = frame[0] & 0xFF, aprc = frame[1] & 0xFF;
			if (ccrc == 0x06 && aprc == 0x01) {
				authorize(frame, in, out);
			} else if (ccrc == 0x06 && aprc == 0xB0) {
				send(out, 0x80, 0x00, 0x00);
				send(out, 0x06, 0x1E, 0x01, RC_ABORTED);
				log("abort requested -> 06 1E 01 6C");
			} else if (ccrc == 0x80) {
				// a late ACK, nothing to answer
			} else {
				// unknown command: negative acknowledgement with result code 9A (protocol error)
				send(out, 0x84, 0x9A, 0x02, 0x27, 0x9A);
			}
		}
	}

	private static void authorize(byte[] frame, DataInputStream in, OutputStream out) throws IOException {
		long cents = readAmount(frame);
		send(out, 0x80, 0x00, 0x00);
		if (cents % 100 == 98) {
			send(out, 0x06, 0x1E, 0x01, RC_ABORTED);
			log("amount " + cents + " cents -> aborted (6C)");
			readFrame(in);
			return;
		}
		int rc = cents > LIMIT_CENTS ? RC_DECLINED : 0x00;
		int traceNo = trace.incrementAndGet();
		LocalDateTime now = LocalDateTime.now();
		byte[] data = concat(
				bytes(0x27, rc),
				bytes(0x04), bcd(cents, 6),
				bytes(0x0B), bcd(traceNo, 3),
				bytes(0x29), bcd(TERMINAL_ID, 4),
				bytes(0x0C), bcd(now.getHour() * 10000 + now.getMinute() * 100 + now.getSecond(), 3),
				bytes(0x0D), bcd(now.getMonthValue() * 100 + now.getDayOfMonth(), 2),
				bytes(0x49, 0x09, 0x78),
				bytes(0x87), bcd(traceNo % 10000, 2));
		out.write(concat(bytes(0x04, 0x0F, data.length), data));
		out.flush();
		readFrame(in); // ACK of the status
		if (rc == 0) {
			send(out, 0x06, 0x0F, 0x00);
		} else {
			send(out, 0x06, 0x1E, 0x01, rc);
		}
		readFrame(in); // ACK of the completion / abort
		log("amount " + cents + " cents -> " + (rc == 0 ? "approved" : "declined (05)") + ", trace " + traceNo);
	}

	/** Amount from bitmap 04 of the Authorization (the first bitmap after the header). */
	private static long readAmount(byte[] frame) {
		for (int i = 3; i + 6 < frame.length; i++) {
			if ((frame[i] & 0xFF) == 0x04) {
				long v = 0;
				for (int k = 1; k <= 6; k++) {
					int b = frame[i + k] & 0xFF;
					v = v * 100 + (b >> 4) * 10 + (b & 0x0F);
				}
				return v;
			}
		}
		return 0;
	}

	private static byte[] readFrame(DataInputStream in) throws IOException {
		int ccrc = in.read();
		if (ccrc < 0) {
			return null;
		}
		int aprc = in.readUnsignedByte();
		int len = in.readUnsignedByte();
		byte[] frame = new byte[3 + len];
		frame[0] = (byte) ccrc;
		frame[1] = (byte) aprc;
		frame[2] = (byte) len;
		in.readFully(frame, 3, len);
		String hex = hex(frame);
		received.add(hex);
		log("received " + hex);
		return frame;
	}

	private static void send(OutputStream out, int... values) throws IOException {
		out.write(bytes(values));
		out.flush();
	}

	private static byte[] bcd(long value, int len) {
		byte[] b = new byte[len];
		for (int i = len - 1; i >= 0; i--) {
			int lo = (int) (value % 10);
			value /= 10;
			int hi = (int) (value % 10);
			value /= 10;
			b[i] = (byte) ((hi << 4) | lo);
		}
		return b;
	}

	private static byte[] bytes(int... values) {
		byte[] b = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			b[i] = (byte) values[i];
		}
		return b;
	}

	private static byte[] concat(byte[]... parts) {
		int n = 0;
		for (byte[] p : parts) {
			n += p.length;
		}
		byte[] all = new byte[n];
		int pos = 0;
		for (byte[] p : parts) {
			System.arraycopy(p, 0, all, pos, p.length);
			pos += p.length;
		}
		return all;
	}

	private static String hex(byte[] frame) {
		StringBuilder sb = new StringBuilder();
		for (byte b : frame) {
			if (sb.length() > 0) {
				sb.append(' ');
			}
			sb.append(String.format("%02X", b));
		}
		return sb.toString();
	}

	private static void log(String text) {
		System.out.println("[terminal stand-in] " + text);
	}
}
