// Stand-in for the mobile top-up provider (not product code): PIN cards and direct top-ups over HTTP GET with XML answers.
package stubs.topup;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Listens on the host/port/path of topup.request.url in config/configuration.properties (working dir).
 * Query parameters: user, pass, version (1.6), prodid, amount (cents), curr (EUR), action (1 reserve, 2 execute),
 * serviceid (1 PIN card, 2 direct top-up), cspid (distributor), msisdn (direct reserve: country code and a mobile
 * number of that country, e.g. 49 + 15x/16x/17x...), tan (execute).
 * Reserve issues a TAN and remembers service, product, amount, distributor and number; execute of a known, unused,
 * fresh TAN debits the reserved amount from the distributor's credit (start: -Dtopup.credit euros, default 1000.00)
 * and delivers a PIN with serial and expiry (PIN card) or confirms (direct). Anything it can't do is answered with
 * a topupError element. Every request and answer is logged to stderr; state is kept in memory only.
 */
public final class TopupProvider {

    /** A reservation is good for one hour. */
    static final long TAN_LIFETIME_SECONDS = 3600;
    /** Country code and the pattern of a mobile number after it, per country of the seed. */
    static final String[][] MOBILE_NUMBERS = {{"49", "1[5-7][0-9]{7,10}"}, {"43", "6[0-9]{7,11}"}, {"41", "7[5-9][0-9]{7}"}};

    private static HttpServer server;
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, Reservation> reservations = new HashMap<>();
    private static final Map<String, Long> credits = new HashMap<>();
    private static long serial = 100000;

    static final class Reservation {
        String serviceid, prodid, cspid, msisdn;
        long amount, created;
        boolean used;
    }

    /** A refusal: answered as a topupError element. */
    static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String description) {
            super(description);
            this.code = code;
        }
    }

    private TopupProvider() {
    }

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        Properties config = new Properties();
        try (InputStream in = new FileInputStream("config/configuration.properties")) {
            config.load(in);
        }
        URI uri = URI.create(config.getProperty("topup.request.url"));
        int port = uri.getPort() > 0 ? uri.getPort() : 80;
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), port), 0);
        server.createContext(path, TopupProvider::handle);
        server.start();
        System.err.println("[topup] provider on " + uri);
    }

    /** Stops listening and forgets the reservations and credits. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        reservations.clear();
        credits.clear();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = query(ex.getRequestURI().getRawQuery());
        String answer;
        synchronized (TopupProvider.class) {
            try {
                answer = answer(p);
            } catch (Refusal r) {
                answer = "<topupError><code>" + r.code + "</code><description>" + xml(r.getMessage())
                        + "</description></topupError>";
            }
        }
        answer = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><contentcardResult>" + answer + "</contentcardResult>";
        Map<String, String> logged = new LinkedHashMap<>(p);
        logged.computeIfPresent("pass", (k, v) -> "***");
        System.err.println("[topup] " + ex.getRequestMethod() + " " + logged + " -> " + answer);
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String answer(Map<String, String> p) throws Refusal {
        require(p, "user");
        if (!"1.6".equals(p.get("version"))) {
            throw new Refusal(2, "unsupported version " + p.get("version"));
        }
        if (!"EUR".equals(p.get("curr"))) {
            throw new Refusal(3, "unsupported currency " + p.get("curr"));
        }
        String prodid = require(p, "prodid");
        String serviceid = p.get("serviceid");
        if (!"1".equals(serviceid) && !"2".equals(serviceid)) {
            throw new Refusal(4, "unknown serviceid " + serviceid);
        }
        String amountText = require(p, "amount");
        if (!amountText.matches("[1-9][0-9]{0,8}")) {
            throw new Refusal(5, "amount must be a positive number of cents: " + amountText);
        }
        String cspid = require(p, "cspid");
        long now = System.currentTimeMillis() / 1000;
        if ("1".equals(p.get("action"))) {
            return reserve(p, serviceid, prodid, Long.parseLong(amountText), cspid, now);
        } else if ("2".equals(p.get("action"))) {
            return execute(p, serviceid, prodid, cspid, now);
        }
        throw new Refusal(6, "unknown action " + p.get("action"));
    }

    private static String reserve(Map<String, String> p, String serviceid, String prodid, long amount, String cspid,
            long now) throws Refusal {
        String msisdn = null;
        if ("2".equals(serviceid)) {
            msisdn = p.get("msisdn");
            if (msisdn == null || !isMobileNumber(msisdn)) {
                throw new Refusal(10, "not a mobile number of a served country: " + msisdn);
            }
        }
        if (credit(cspid) < amount) {
            throw new Refusal(11, "credit exhausted for distributor " + cspid);
        }
        Reservation r = new Reservation();
        r.serviceid = serviceid;
        r.prodid = prodid;
        r.amount = amount;
        r.cspid = cspid;
        r.msisdn = msisdn;
        r.created = now;
        String tan;
        do {
            tan = digits(16);
        } while (reservations.containsKey(tan));
        reservations.put(tan, r);
        if ("1".equals(serviceid)) {
            return "<contentReservation><tan>" + tan + "</tan><timestamp>" + now + "</timestamp></contentReservation>";
        }
        return "<xtrcReservation><tan>" + tan + "</tan><timestamp>" + now + "</timestamp><terminalid>" + cspid
                + "</terminalid><tracenumber>" + reservations.size() + "</tracenumber></xtrcReservation>";
    }

    private static String execute(Map<String, String> p, String serviceid, String prodid, String cspid, long now)
            throws Refusal {
        String tan = require(p, "tan");
        Reservation r = reservations.get(tan);
        if (r == null) {
            throw new Refusal(20, "unknown TAN " + tan);
        }
        if (!r.serviceid.equals(serviceid) || !r.prodid.equals(prodid) || !r.cspid.equals(cspid)) {
            throw new Refusal(21, "TAN " + tan + " was reserved for another product or service");
        }
        if (r.used) {
            throw new Refusal(22, "TAN " + tan + " already used");
        }
        if (now - r.created > TAN_LIFETIME_SECONDS) {
            throw new Refusal(23, "TAN " + tan + " expired");
        }
        long balance = credit(cspid);
        if (balance < r.amount) {
            throw new Refusal(11, "credit exhausted for distributor " + cspid);
        }
        balance -= r.amount;
        credits.put(cspid, balance);
        r.used = true;
        if ("2".equals(serviceid)) {
            return "<xtrcResult><timestamp>" + now + "</timestamp><tan>" + tan
                    + "</tan><xtrcResponseCode>0</xtrcResponseCode></xtrcResult>";
        }
        return "<contentDelivery><serial>" + (++serial) + "</serial><timestamp>" + now + "</timestamp><tan>" + tan
                + "</tan><validThru>" + (now + 365L * 24 * 3600) + "</validThru><ppu>" + euros(r.amount)
                + "</ppu><pin>" + digits(14) + "</pin><debLimit>" + euros(balance)
                + "</debLimit><topupInstruction>Dial *101* followed by the PIN and #.</topupInstruction></contentDelivery>";
    }

    private static long credit(String cspid) {
        return credits.computeIfAbsent(cspid, k -> new BigDecimal(System.getProperty("topup.credit", "1000.00"))
                .movePointRight(2).longValueExact());
    }

    private static boolean isMobileNumber(String msisdn) {
        for (String[] country : MOBILE_NUMBERS) {
            if (msisdn.startsWith(country[0]) && msisdn.substring(country[0].length()).matches(country[1])) {
                return true;
            }
        }
        return false;
    }

    private static String require(Map<String, String> p, String name) throws Refusal {
        String value = p.get(name);
        if (value == null || value.isEmpty()) {
            throw new Refusal(1, "missing parameter " + name);
        }
        return value;
    }

    /** A random number of n digits, not starting with 0. */
    private static String digits(int n) {
        StringBuilder sb = new StringBuilder().append(1 + random.nextInt(9));
        while (sb.length() < n) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private static String euros(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> p = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }
}
