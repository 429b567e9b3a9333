// Stand-in for the central server (not product code): embedded ActiveMQ broker, JMS consumer/pusher and HTTP endpoints.
package stubs.central;

import com.talveto.common.Constants;
import com.talveto.common.bdo.Body;
import com.talveto.common.bdo.Header;
import com.talveto.common.bdo.TalvetoDataObject;
import com.talveto.common.bdo.TalvetoParameter;
import com.talveto.common.dataobject.CashdeskArticle;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.UserDataObject;
import com.talveto.common.dataobject.VoucherHead;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;

/**
 * The central server the desks talk to. Ports, paths and queue names come from config/configuration.properties
 * in the working dir (request.url, article.request.url, internetconnection.checking.url, forgotpasswordurl,
 * newsletter.request.url, activemq.url, queue.name, receiver.queue.name). Answers are computed by CentralData.
 */
public final class CentralServer {

    /** Articles per PUSH_ARTICLE message; the first import completes when TOTALCOUNT of them arrived. */
    static final int ARTICLES_PER_MESSAGE = 2;

    private static BrokerService broker;
    private static Connection connection;
    private static Session pushSession;
    private static final List<HttpServer> httpServers = new ArrayList<>();
    static CentralData data;
    static Properties config;

    private CentralServer() {
    }

    static void log(String text) {
        System.out.println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " [central] " + text);
    }

    static Properties config() throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(new File("config/configuration.properties"))) {
            p.load(in);
        }
        return p;
    }

    public static synchronized void start() throws Exception {
        if (data != null) {
            return;
        }
        config = config();
        data = new CentralData();
        startBroker();
        startHttp();
        log("started: broker " + brokerUri() + ", HTTP " + config.getProperty("request.url"));
    }

    public static synchronized void stop() {
        for (HttpServer s : httpServers) {
            s.stop(0);
        }
        httpServers.clear();
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (JMSException e) {
            log("closing JMS: " + e);
        }
        connection = null;
        try {
            if (broker != null) {
                broker.stop();
                broker.waitUntilStopped();
            }
        } catch (Exception e) {
            log("stopping broker: " + e);
        }
        broker = null;
        data = null;
        log("stopped");
    }

    /** The settings a desk saved last (online or by queued message), or null. */
    public static CashdeskHost storedSettings(String hostId) {
        return data == null ? null : data.state.settings.get(hostId);
    }

    /** The vouchers a desk sent (CREATE_VOUCHER), oldest first. */
    public static List<VoucherHead> vouchers(String hostId) {
        return data == null ? new ArrayList<>() : new ArrayList<>(data.state.vouchers.getOrDefault(hostId, new ArrayList<>()));
    }

    /** tcp://host:port of activemq.url, without its options. */
    static String brokerUri() {
        URI uri = URI.create(config.getProperty("activemq.url"));
        return uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
    }

    // ---------------------------------------------------------------- JMS

    private static void startBroker() throws Exception {
        broker = new BrokerService();
        broker.setBrokerName("central-stand-in");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.setAdvisorySupport(false);
        broker.addConnector(brokerUri());
        broker.start();
        broker.waitUntilStarted();
        ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(broker.getVmConnectorURI());
        // The desks' object messages: the project's classes, the JDK types in them, and Hibernate collections of
        // objects the desk loaded from its database (e.g. the settings set of a CashdeskHost).
        factory.setTrustedPackages(java.util.Arrays.asList("com.talveto", "java.util", "java.lang", "java.math",
                "java.sql", "org.hibernate.collection"));
        factory.setObjectMessageSerializationDefered(false);
        connection = factory.createConnection();
        connection.start();
        pushSession = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        Session consumerSession = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        MessageConsumer consumer = consumerSession.createConsumer(consumerSession.createQueue(config.getProperty("queue.name")));
        consumer.setMessageListener(CentralServer::onMessage);
    }

    static void onMessage(Message message) {
        try {
            TalvetoDataObject<?> tdo = (TalvetoDataObject<?>) ((ObjectMessage) message).getObject();
            Constants.ACTION action = tdo.getHeader() == null ? null : tdo.getHeader().getActionName();
            Object body = tdo.getBody() == null ? null : tdo.getBody().getDataObjects();
            log("JMS in  " + action + " params " + tdo.getTalvetoParameters() + " body " + body);
            if (action == Constants.ACTION.REGISTER_CASHDESK_TERMINAL) {
                register(string(tdo, "HOSTID"), (UserDataObject) body);
            } else if (action == Constants.ACTION.CREATE_VOUCHER) {
                VoucherHead voucher = (VoucherHead) body;
                String host = string(tdo, "HOSTNUMBER") != null ? string(tdo, "HOSTNUMBER") : voucher.getHostNumber();
                data.storeVoucher(host, voucher);
                log("stored voucher " + voucher.getVoucherNumber() + " of host " + host + " (" + 
                        (voucher.getVoucherPoses() == null ? 0 : voucher.getVoucherPoses().size()) + " positions)");
            } else if (action == Constants.ACTION.SAVE_CASHDESK_SETTING_DATA) {
                CashdeskHost host = (CashdeskHost) body;
                log(data.storeSettings(host) ? "stored offline settings of host " + host.getHostNumber() : "settings without host number ignored");
            } else {
                log("ignored " + action);
            }
        } catch (Exception e) {
            log("message failed: " + e);
            e.printStackTrace(System.out);
        }
    }

    static String string(TalvetoDataObject<?> tdo, String name) {
        TalvetoParameter p = tdo.getTalvetoParameter(name);
        return p == null || p.getValue() == null ? null : String.valueOf(p.getValue());
    }

    /** Registers the desk when the user may (level 2, known system) and pushes all it needs, articles last. */
    static void register(String hostId, UserDataObject user) throws JMSException {
        CentralData.UserSeed known = user == null ? null : data.findUser(user.getUsername());
        CentralData.SystemSeed system = user == null ? null : data.system(user.getSystemid());
        if (hostId == null || known == null || known.level != 2 || system == null || known.systemId != system.id) {
            log("registration refused for host " + hostId + " user " + user);
            return;
        }
        CentralData.HostRecord record = data.register(hostId, user);
        log("registered host " + hostId + " in system " + system.id + " as terminal " + record.terminalNumber);
        String queue = config.getProperty("receiver.queue.name") + "." + hostId;
        push(queue, Constants.ACTION.PUSH_CASHDESK_HOST, data.pushHost(record), null);
        push(queue, Constants.ACTION.PUSH_USER_DETAIL, new ArrayList<>(data.pushUsers(system.id)), null);
        push(queue, Constants.ACTION.PUSH_BANKNOTES, new ArrayList<>(data.pushBanknotes()), null);
        push(queue, Constants.ACTION.PUSH_COUNTRIES, new ArrayList<>(data.pushCountries()), null);
        push(queue, Constants.ACTION.PUSH_CATEGORIES, new ArrayList<>(data.pushCategories(data.seed.categories, false)), null);
        if (system.topupContract) {
            push(queue, Constants.ACTION.PUSH_TOPUP_CATEGORIES,
                    new ArrayList<>(data.pushCategories(data.seed.topupCategories, true)), null);
            push(queue, Constants.ACTION.PUSH_TOPUP_ARTICLES, new ArrayList<>(data.pushTopupArticles(system)), null);
        }
        List<CashdeskArticle> articles = data.pushArticles();
        for (int i = 0; i < articles.size(); i += ARTICLES_PER_MESSAGE) {
            List<Object> part = new ArrayList<>(articles.subList(i, Math.min(articles.size(), i + ARTICLES_PER_MESSAGE)));
            push(queue, Constants.ACTION.PUSH_ARTICLE, (Serializable) part, String.valueOf(articles.size()));
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static synchronized void push(String queue, Constants.ACTION action, Serializable body, String totalCount) throws JMSException {
        TalvetoDataObject tdo = new TalvetoDataObject(new Header(Constants.SERVICE.CASHDESK_SERVICE, action,
                Constants.MODULE.CASHDESK), new Body(body));
        if (totalCount != null) {
            tdo.addTalvetoParameter("TOTALCOUNT", totalCount);
        }
        MessageProducer producer = pushSession.createProducer(pushSession.createQueue(queue));
        producer.send(pushSession.createObjectMessage(tdo));
        producer.close();
        log("JMS out " + action + " -> " + queue + (body instanceof List ? " (" + ((List) body).size() + " items)" : "")
                + (totalCount != null ? " TOTALCOUNT=" + totalCount : ""));
    }

    // ---------------------------------------------------------------- HTTP

    private static void startHttp() throws IOException {
        Map<Integer, HttpServer> byPort = new LinkedHashMap<>();
        CentralHttp handler = new CentralHttp();
        for (String key : new String[] {"request.url", "article.request.url", "internetconnection.checking.url",
            "forgotpasswordurl", "newsletter.request.url"}) {
            String url = config.getProperty(key);
            if (url == null || url.trim().isEmpty()) {
                continue;
            }
            URI uri = URI.create(url.trim());
            int port = uri.getPort() == -1 ? 80 : uri.getPort();
            if (!byPort.containsKey(port)) {
                HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), port), 0);
                server.createContext("/", handler);
                server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "central-http");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                byPort.put(port, server);
                httpServers.add(server);
            }
        }
    }

    /** The path part of a configured URL, without a trailing slash. */
    static String path(String key) {
        String url = config.getProperty(key);
        if (url == null) {
            return null;
        }
        String p = URI.create(url.trim()).getPath();
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }
}
