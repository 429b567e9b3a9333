// Stand-in for the central server (not product code): its HTTP endpoints, answering in the desk's own wire format.
package stubs.central;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talveto.common.Constants;
import com.talveto.common.bdo.Body;
import com.talveto.common.bdo.Header;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.UserDataObject;
import com.talveto.common.dataobject.WithdrawalDepositDataObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One handler for every configured URL; it dispatches on the request path (and on the action in the form field
 * "request"). Desk forms are ISO-8859-1 encoded; answers are one-line JSON in UTF-8.
 */
class CentralHttp implements HttpHandler {

    private static final Charset LATIN1 = StandardCharsets.ISO_8859_1;
    private final Gson gson = new Gson();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String clean = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        String body = new String(ex.getRequestBody().readAllBytes(), LATIN1);
        try {
            String base = CentralServer.path("request.url");
            if (clean.equals(CentralServer.path("internetconnection.checking.url"))) {
                reply(ex, 200, "text/plain", "OK");
            } else if (clean.equals(CentralServer.path("forgotpasswordurl"))) {
                forgotPassword(ex, body);
            } else if (clean.equals(CentralServer.path("newsletter.request.url"))) {
                newsletter(ex, body);
            } else if (clean.startsWith(CentralServer.path("article.request.url") + "/")) {
                learnedArticle(ex, clean.substring(CentralServer.path("article.request.url").length() + 1), body);
            } else if (clean.equals(base + "/clientversion")) {
                TalvetoDataObject<String> tdo = new TalvetoDataObject<>(null, new Body<>(CentralServer.data.latestClientVersion()));
                log(ex, "clientversion", tdo.getBody().getDataObjects());
                json(ex, tdo);
            } else if (clean.equals(base + "/clientsetup")) {
                clientSetup(ex);
            } else if (clean.equals(base + "/login") || clean.equals(base + "/cashdesksettings")
                    || clean.equals(base + "/withdrawaldeposit") || clean.equals(base + "/countinitialbalance")
                    || clean.equals(base + "/cashdeskclosing")) {
                String json = form(body).get("request");
                JsonObject request = json == null || json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
                TalvetoDataObject<?> tdo = gson.fromJson(request, TalvetoDataObject.class);
                String action = tdo.getHeader() == null || tdo.getHeader().getActionName() == null ? "-"
                        : tdo.getHeader().getActionName().name();
                log(ex, action, json);
                json(ex, dispatch(clean.substring(base.length() + 1), action, tdo, request));
            } else {
                log(ex, "unknown path", path);
                reply(ex, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            CentralServer.log("HTTP " + path + " failed: " + e);
            e.printStackTrace(System.out);
            reply(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private void log(HttpExchange ex, String what, Object detail) {
        CentralServer.log("HTTP " + ex.getRequestMethod() + " " + ex.getRequestURI() + " " + what + " " + detail);
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), LATIN1);
                form.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), LATIN1));
            }
        }
        return form;
    }

    private void json(HttpExchange ex, Object answer) throws IOException {
        String out = gson.toJson(answer);
        CentralServer.log("HTTP answer " + (out.length() > 400 ? out.substring(0, 400) + "..." : out));
        reply(ex, 200, "application/json; charset=UTF-8", out);
    }

    private static void reply(HttpExchange ex, int status, String type, String text) throws IOException {
        reply(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static TalvetoDataObject<Object> answer(Object body, String... params) {
        TalvetoDataObject<Object> tdo = new TalvetoDataObject<>(new Header(Constants.SERVICE.CASHDESK_SERVICE, null,
                Constants.MODULE.CASHDESK), body == null ? null : new Body<>(body));
        for (int i = 0; i + 1 < params.length; i += 2) {
            tdo.addTalvetoParameter(params[i], params[i + 1]);
        }
        return tdo;
    }

    private static String param(TalvetoDataObject<?> tdo, String name) {
        return CentralServer.string(tdo, name);
    }

    private <T> T body(JsonObject request, Class<T> type) {
        if (!request.has("body") || !request.getAsJsonObject("body").has("dataObjects")) {
            return null;
        }
        return gson.fromJson(request.getAsJsonObject("body").get("dataObjects"), type);
    }

    /** The answers of the form-posted JSON endpoints. */
    private TalvetoDataObject<Object> dispatch(String endpoint, String action, TalvetoDataObject<?> tdo, JsonObject request) {
        CentralData data = CentralServer.data;
        CentralData.SystemSeed system = data.systemOf(param(tdo, "HOSTID"), param(tdo, "SYSTEMID"));
        String hostId = param(tdo, "HOSTID");
        switch (endpoint + " " + action) {
            case "login LOGIN": {
                UserDataObject user = data.login(param(tdo, "USERNAME"), param(tdo, "PASSWORD"), param(tdo, "TOKEN"));
                return user == null ? answer(null, "STATUS", "FAILURE", "MESSAGE", "invalid user, password or token")
                        : answer(user, "STATUS", "SUCCESS");
            }
            case "login ISTOKEN": {
                TalvetoDataObject<Object> a = answer(null);
                a.addTalvetoParameter("STATUS", data.needsToken(param(tdo, "USERNAME")));
                return a;
            }
            case "cashdesksettings GET_CASHDESK_SETTING_DATA":
                return system == null || hostId == null ? answer(null, "STATUS", "false")
                        : answer(data.settings(hostId, system), "STATUS", "true");
            case "cashdesksettings SAVE_CASHDESK_SETTING_DATA":
                return answer(null, "STATUS", String.valueOf(data.storeSettings(body(request, CashdeskHost.class))));
            case "cashdesksettings IS_TOPUP_REGISTERED": {
                CentralData.HostRecord h = hostId == null ? null : data.state.hosts.get(hostId);
                boolean registered = h != null && system != null && system.topupContract;
                return answer(registered, "STATUS", "true");
            }
            case "cashdesksettings CHECK_HOST": {
                CentralData.HostRecord h = hostId == null ? null : data.state.hosts.get(hostId);
                return h == null ? answer(null, "STATUS", "false") : answer(null, "STATUS", "true", "SYSTEMID",
                        String.valueOf(h.systemId), "BMCNO", data.findUser(h.registeredBy) == null ? ""
                        : data.findUser(h.registeredBy).bmcNo, "TERMINALNUMBER", h.terminalNumber,
                        "LAST_VOUCHERNUMBER", h.terminalNumber + String.format("%07d", data.lastVoucherCounter(hostId)));
            }
            case "withdrawaldeposit GET_WITHDRAWAL_DATA":
                return system == null ? answer(new WithdrawalDepositDataObject(), "STATUS", "false")
                        : answer(data.withdrawalData(system), "STATUS", "true");
            case "withdrawaldeposit SAVE_WITHDRAWAL_DATA": {
                WithdrawalDepositDataObject wd = body(request, WithdrawalDepositDataObject.class);
                if (system == null || wd == null || wd.getIncidents().isEmpty() || wd.getAmount() == null || wd.getAmount() <= 0) {
                    return answer(null, "STATUS", "false");
                }
                String number = data.book(system, hostId, param(tdo, "USERNAME"), param(tdo, "CURRENCYKEY"), wd);
                CentralServer.log("booked " + wd.getIncidents().get(0).getType() + " " + wd.getAmount() + " as " + number);
                return answer(null, "STATUS", "true", "VOUCHERNUMBER", number);
            }
            case "countinitialbalance GET_COUNT_INITIAL_BAL_DATA": {
                double stock = hostId == null ? 0 : data.finalStock(hostId);
                TalvetoDataObject<Object> a = answer(null, "STATUS", "true");
                a.addTalvetoParameter("FINALSTOCK", stock);
                a.addTalvetoParameter("CASHDESKCONTENTS", data.contents(stock));
                return a;
            }
            case "countinitialbalance OPEN_CASHDESK": {
                Object stock = tdo.getTalvetoParameter("OPENINGSTOCK") == null ? null : tdo.getTalvetoParameter("OPENINGSTOCK").getValue();
                if (system == null || hostId == null || !(stock instanceof Number)) {
                    return answer(null, "STATUS", "false");
                }
                data.open(hostId, param(tdo, "COUNTOPENUSER"), param(tdo, "COUNTOPENDATE"), ((Number) stock).doubleValue());
                CentralServer.log("opened host " + hostId + " with " + stock);
                return answer(null, "STATUS", "true");
            }
            default:
                return answer(null, "STATUS", "false", "MESSAGE", "unknown action " + action + " at " + endpoint);
        }
    }

    /** H8: {"TalvetoCommonArticle": {...}} posted to article.request.url/{distributor}/{host}. */
    private void learnedArticle(HttpExchange ex, String rest, String body) throws IOException {
        log(ex, "learned article", body.length() > 300 ? body.substring(0, 300) + "..." : body);
        String[] parts = rest.split("/");
        CentralData data = CentralServer.data;
        CentralData.HostRecord host = parts.length == 2 ? data.state.hosts.get(parts[1]) : null;
        CentralData.SystemSeed system = host == null ? null : data.system(host.systemId);
        Map<String, String> answer = new LinkedHashMap<>();
        JsonObject article = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("TalvetoCommonArticle");
        String ean = article != null && article.has("ean") && article.get("ean").isJsonArray() && article.getAsJsonArray("ean").size() > 0
                ? article.getAsJsonArray("ean").get(0).getAsString() : null;
        if (system == null || !String.valueOf(system.distributorId).equals(parts[0])) {
            answer.put("status", "FAILURE");
            answer.put("message", "unknown desk " + rest);
        } else if (ean == null || data.eanKnown(ean)) {
            answer.put("status", "FAILURE");
            answer.put("message", ean == null ? "no EAN" : "EAN " + ean + " exists");
        } else {
            answer.put("status", "SUCCESS");
            answer.put("data", String.valueOf(data.learnArticle(article.toString())));
        }
        json(ex, answer);
    }

    /** H10: the installer of a version the stand-in knows; 404 for any other. */
    private void clientSetup(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String version = query == null ? null : form(query).get("version");
        log(ex, "clientsetup", version);
        if (!CentralServer.data.hasSetup(version)) {
            reply(ex, 404, "text/plain", "no setup for version " + version);
            return;
        }
        String setup = "#!/bin/sh\n# OCS setup " + version + " from the central-server stand-in\necho installing OCS " + version + "\n";
        reply(ex, 200, "application/octet-stream", setup.getBytes(StandardCharsets.UTF_8));
    }

    /** H11: a page to ask for a password reset; a posted user name gets the (masked) address the link goes to. */
    private void forgotPassword(HttpExchange ex, String body) throws IOException {
        String user = "POST".equals(ex.getRequestMethod()) ? form(body).get("username") : null;
        log(ex, "forgotten password", user);
        String message = "";
        if (user != null) {
            CentralData.UserSeed u = CentralServer.data.findUser(user.trim());
            message = u == null || u.email == null ? "<p class='err'>No user " + escape(user) + " is known.</p>"
                    : "<p>A link to reset the password was sent to " + escape(u.email.replaceAll("(?<=.).(?=[^@]*@)", "*")) + ".</p>";
        }
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>Forgotten password</title>"
                + "<style>body{font-family:sans-serif;margin:40px}.err{color:#b00}</style></head><body>"
                + "<h1>Forgotten password</h1><p>Enter your user name or e-mail address.</p>"
                + "<form method='post'><input name='username'> <button type='submit'>Send reset link</button></form>"
                + message + "</body></html>";
        reply(ex, 200, "text/html; charset=UTF-8", html);
    }

    /** H12: records a subscriber posted with the configured field names; refuses a missing or malformed e-mail. */
    private void newsletter(HttpExchange ex, String body) throws IOException {
        Map<String, String> form = form(body);
        log(ex, "newsletter", form);
        String email = form.get(CentralServer.config.getProperty("newsletter.email.param.name"));
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            reply(ex, 400, "text/plain", "invalid e-mail address");
            return;
        }
        CentralServer.data.subscribe(form);
        reply(ex, 200, "text/plain", "subscribed " + email);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }
}
