// Stand-in for the central server (not product code): its seed data, what desks sent, and the answers computed from both.
package stubs.central;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talveto.common.dataobject.Banknote;
import com.talveto.common.dataobject.Cashdesk;
import com.talveto.common.dataobject.CashdeskArticle;
import com.talveto.common.dataobject.CashdeskHost;
import com.talveto.common.dataobject.CashdeskHostSettings;
import com.talveto.common.dataobject.CashdeskLocation;
import com.talveto.common.dataobject.CashdeskUser;
import com.talveto.common.dataobject.CostCenter;
import com.talveto.common.dataobject.Incident;
import com.talveto.common.dataobject.UserDataObject;
import com.talveto.common.dataobject.VoucherHead;
import com.talveto.common.dataobject.VoucherTotal;
import com.talveto.common.dataobject.WithdrawalDepositDataObject;
import com.talveto.common.dataobject.article.ArticleSalesPrice;
import com.talveto.common.dataobject.article.CategoryTree;
import com.talveto.common.dataobject.article.DistribArticle;
import com.talveto.common.dataobject.cashdesk.Country;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * Seed file: classpath /central-seed.json, else stubs/server/resources/central-seed.json in the working dir, or the
 * path in -Dcentral.seed. State (registered hosts, settings, vouchers, bookings, openings, learned articles,
 * newsletter subscribers): stubs/data/central-state.json in the working dir, or -Dcentral.state; it survives restarts.
 */
public class CentralData {

    static final String SEED_FILE = "stubs/server/resources/central-seed.json";
    static final String STATE_FILE = "stubs/data/central-state.json";
    static final String[] SETTING_KEYS = {"ACCOUNTNUMBER-CASH", "ACCOUNTNUMBER-CARD", "VOUCHERPRINTER",
        "CASHDESKPRINTER", "CASHDESKDRAWER", "NUMBEROFPRINTS", "USBDISPLAYPRINTER"};

    /** The seed file, as Gson reads it. */
    static class Seed {
        List<String> clientVersions = new ArrayList<>();
        List<SystemSeed> systems = new ArrayList<>();
        List<UserSeed> users = new ArrayList<>();
        List<NoteSeed> banknotes = new ArrayList<>();
        List<CountrySeed> countries = new ArrayList<>();
        List<CategorySeed> categories = new ArrayList<>();
        List<CategorySeed> topupCategories = new ArrayList<>();
        List<ArticleSeed> articles = new ArrayList<>();
        List<TopupSeed> topupArticles = new ArrayList<>();
        List<Incident> incidents = new ArrayList<>();
    }

    static class SystemSeed {
        long id;
        Long distributorId;
        boolean topupContract;
        String currencyKey, languageId, name1, name2, name3, street, houseNo, zipcode, city, telephoneNumber, fax,
                email, taxNumber;
        List<Account> accounts = new ArrayList<>();
        List<CashdeskLocation> locations = new ArrayList<>();
        List<CostCenter> costCenters = new ArrayList<>();
    }

    static class Account {
        String number, name;
    }

    static class UserSeed {
        String userName, password, firstName, lastName, email, bmcNo, token;
        int level;
        long systemId;
    }

    static class NoteSeed {
        String key, type;
        double value;
    }

    static class CountrySeed {
        long id;
        String name, phoneCode;
    }

    static class CategorySeed {
        long id, parentId, level;
        String name, key;
    }

    static class ArticleSeed {
        long id, taxId, categoryId;
        String articleNumber, ean, name, unit;
        double price, purchasePrice, tax;
        boolean serial;
    }

    static class TopupSeed {
        long id, productId, categoryId;
        String articleNumber, name, chargeType;
        double amount;
        List<Long> countries = new ArrayList<>();
    }

    /** A desk that registered: its system and the terminal number given to it. */
    static class HostRecord {
        String hostId, terminalNumber, registeredBy, registeredAt;
        long systemId;
    }

    /** A withdrawal or deposit booking. */
    static class Booking {
        String voucherNumber, hostId, user, userName, currencyKey, type, accountNumber, text, date;
        long systemId;
        double amount, tax;
    }

    /** An opening of the cash desk with its counted stock. */
    static class Opening {
        String user, date;
        double openingStock;
        int vouchersBefore, bookingsBefore;
    }

    /** Everything desks sent, kept across restarts. */
    static class State {
        Map<String, HostRecord> hosts = new TreeMap<>();
        Map<String, CashdeskHost> settings = new TreeMap<>();
        Map<String, List<VoucherHead>> vouchers = new TreeMap<>();
        List<Booking> bookings = new ArrayList<>();
        Map<String, List<Opening>> openings = new TreeMap<>();
        Map<Long, String> learnedArticles = new TreeMap<>();
        List<Map<String, String>> subscribers = new ArrayList<>();
    }

    final Seed seed;
    State state;
    private final File stateFile;
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private final Map<String, String> salts = new LinkedHashMap<>();

    CentralData() throws IOException {
        this.seed = loadSeed();
        this.stateFile = new File(System.getProperty("central.state", STATE_FILE));
        State loaded = null;
        if (stateFile.isFile()) {
            try (Reader r = Files.newBufferedReader(stateFile.toPath(), StandardCharsets.UTF_8)) {
                loaded = gson.fromJson(r, State.class);
            }
        }
        this.state = loaded != null ? loaded : new State();
    }

    private Seed loadSeed() throws IOException {
        String path = System.getProperty("central.seed");
        InputStream in = path == null ? CentralData.class.getResourceAsStream("/central-seed.json") : null;
        if (in == null) {
            in = Files.newInputStream(new File(path != null ? path : SEED_FILE).toPath());
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return gson.fromJson(r, Seed.class);
        }
    }

    synchronized void save() {
        try {
            File dir = stateFile.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.write(stateFile.toPath(), gson.toJson(state).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            CentralServer.log("could not write state " + stateFile + ": " + e);
        }
    }

    // ---------------------------------------------------------------- look-ups

    UserSeed findUser(String nameOrEmail) {
        for (UserSeed u : seed.users) {
            if (nameOrEmail != null && (nameOrEmail.equalsIgnoreCase(u.userName) || nameOrEmail.equalsIgnoreCase(u.email))) {
                return u;
            }
        }
        return null;
    }

    SystemSeed system(long id) {
        for (SystemSeed s : seed.systems) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    SystemSeed systemOf(String hostId, Object systemIdParam) {
        HostRecord h = hostId == null ? null : state.hosts.get(hostId);
        if (h != null) {
            return system(h.systemId);
        }
        try {
            return system(Long.parseLong(String.valueOf(systemIdParam).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The newest client version the stand-in has a setup for: the seed's last (or -Dcentral.clientversion). */
    String latestClientVersion() {
        String latest = System.getProperty("central.clientversion");
        return latest != null ? latest : seed.clientVersions.get(seed.clientVersions.size() - 1);
    }

    boolean hasSetup(String version) {
        return version != null && (seed.clientVersions.contains(version) || version.equals(System.getProperty("central.clientversion")));
    }

    // ---------------------------------------------------------------- login

    /** The LOGIN answer body: null when the user, password or (for a token user) token does not match. */
    UserDataObject login(String userName, String password, String token) {
        UserSeed u = findUser(userName);
        if (u == null || password == null || !u.password.equals(password)) {
            return null;
        }
        if (u.token != null && !u.token.equals(token)) {
            return null;
        }
        UserDataObject d = new UserDataObject();
        d.setUsername(u.userName);
        d.setSystemid(u.systemId);
        d.setBmcno(u.bmcNo);
        d.setFirstname(u.firstName);
        d.setLastname(u.lastName);
        d.setUserlevel(u.level);
        return d;
    }

    boolean needsToken(String userName) {
        UserSeed u = findUser(userName);
        return u != null && u.token != null;
    }

    // ---------------------------------------------------------------- registration and pushes

    /** Registers the desk for the user's system; keeps the terminal number of a desk registered before. */
    synchronized HostRecord register(String hostId, UserDataObject user) {
        HostRecord h = state.hosts.get(hostId);
        if (h == null || h.systemId != user.getSystemid()) {
            Set<String> used = new HashSet<>();
            for (HostRecord other : state.hosts.values()) {
                if (other.systemId == user.getSystemid()) {
                    used.add(other.terminalNumber);
                }
            }
            int n = 1;
            while (used.contains(String.format("%03d", n))) {
                n++;
            }
            h = new HostRecord();
            h.hostId = hostId;
            h.systemId = user.getSystemid();
            h.terminalNumber = String.format("%03d", n);
        }
        h.registeredBy = user.getUsername();
        h.registeredAt = new java.util.Date().toString();
        state.hosts.put(hostId, h);
        save();
        return h;
    }

    CashdeskHost pushHost(HostRecord h) {
        SystemSeed s = system(h.systemId);
        CashdeskHost host = new CashdeskHost();
        host.setHostNumber(h.hostId);
        host.setSystemId(String.valueOf(h.systemId));
        host.setTerminalNumber(h.terminalNumber);
        host.setLastVoucherNumber(h.terminalNumber + String.format("%07d", lastVoucherCounter(h.hostId)));
        host.setLastLearnedArtNo(String.format("%08d", lastLearnedCounter(h)));
        host.setCurrencyKey(s.currencyKey);
        host.setLanguageId(s.languageId);
        host.setName1(s.name1);
        host.setName2(s.name2);
        host.setName3(s.name3);
        host.setStreet(s.street);
        host.setHouseNo(s.houseNo);
        host.setZipcode(s.zipcode);
        host.setCity(s.city);
        host.setTelephoneNumber(s.telephoneNumber);
        host.setFax(s.fax);
        host.setEmail(s.email);
        host.setTaxNumber(s.taxNumber);
        host.setFk_distributorid(s.distributorId);
        return host;
    }

    /** The 7-digit counter of the highest voucher this desk sent (0 for a new desk). */
    long lastVoucherCounter(String hostId) {
        long max = 0;
        for (VoucherHead v : state.vouchers.getOrDefault(hostId, new ArrayList<>())) {
            String no = v.getVoucherNumber();
            if (no != null && no.length() > 3 && no.substring(3).matches("\\d+")) {
                max = Math.max(max, Long.parseLong(no.substring(3)));
            }
        }
        return max;
    }

    /** The 8-digit counter of the highest learned article number this desk uploaded (0 for none). */
    long lastLearnedCounter(HostRecord h) {
        String prefix = String.format("%05d", h.systemId) + h.terminalNumber;
        long max = 0;
        for (String json : state.learnedArticles.values()) {
            com.google.gson.JsonObject article = gson.fromJson(json, com.google.gson.JsonObject.class);
            String no = article.has("articleno") ? article.get("articleno").getAsString() : "";
            if (no.startsWith(prefix) && no.substring(prefix.length()).matches("\\d{1,18}")) {
                max = Math.max(max, Long.parseLong(no.substring(prefix.length())));
            }
        }
        return max;
    }

    /** The users of a system with a salted password: HEX(SHA-256(salt bytes + UTF-8 password)), as the desk checks. */
    List<CashdeskUser> pushUsers(long systemId) {
        List<CashdeskUser> users = new ArrayList<>();
        for (UserSeed u : seed.users) {
            if (u.systemId != systemId) {
                continue;
            }
            CashdeskUser c = new CashdeskUser();
            c.setUserName(u.userName);
            String salt = salts.computeIfAbsent(u.userName, k -> hex(randomBytes(8)));
            c.setSalt(salt);
            c.setPassword(saltedHash(salt, u.password));
            c.setFirstName(u.firstName);
            c.setLastName(u.lastName);
            c.setUserFullName((u.firstName + " " + (u.lastName == null ? "" : u.lastName)).trim());
            c.setEmail(u.email);
            c.setSystemId(String.valueOf(u.systemId));
            c.setUserBMCNumber(u.bmcNo);
            users.add(c);
        }
        return users;
    }

    static String saltedHash(String saltHex, String password) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] salt = new byte[saltHex.length() / 2];
            for (int i = 0; i < salt.length; i++) {
                salt[i] = (byte) Integer.parseInt(saltHex.substring(2 * i, 2 * i + 2), 16);
            }
            sha.update(salt);
            return hex(sha.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    private static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        new SecureRandom().nextBytes(b);
        return b;
    }

    List<Banknote> pushBanknotes() {
        List<Banknote> notes = new ArrayList<>();
        for (NoteSeed n : seed.banknotes) {
            Banknote b = new Banknote();
            b.setKey(n.key);
            b.setType(n.type);
            b.setValue(n.value);
            b.setImage("coin".equals(n.type) ? image(64, 64) : image(120, 64));
            notes.add(b);
        }
        return notes;
    }

    List<Country> pushCountries() {
        List<Country> countries = new ArrayList<>();
        for (CountrySeed c : seed.countries) {
            Country country = new Country();
            country.setCountryId(c.id);
            country.setCountryName(c.name);
            country.setPhoneCode(c.phoneCode);
            countries.add(country);
        }
        return countries;
    }

    List<CategoryTree> pushCategories(List<CategorySeed> seeds, boolean topup) {
        List<CategoryTree> tree = new ArrayList<>();
        long sort = 1;
        for (CategorySeed c : seeds) {
            CategoryTree t = new CategoryTree();
            t.setParentid(c.parentId);
            t.setChildcategoryid(c.id);
            t.setLevel(c.level);
            t.setCategoryName(c.name);
            t.setCategorykey(c.key);
            t.setIsTopup(topup);
            t.setSort(sort++);
            t.setRowNumber(t.getSort());
            long count = 0;
            for (ArticleSeed a : seed.articles) {
                count += a.categoryId == c.id ? 1 : 0;
            }
            for (TopupSeed a : seed.topupArticles) {
                count += a.categoryId == c.id ? 1 : 0;
            }
            t.setCount(count);
            tree.add(t);
        }
        return tree;
    }

    List<DistribArticle> pushTopupArticles(SystemSeed s) {
        List<DistribArticle> list = new ArrayList<>();
        for (TopupSeed t : seed.topupArticles) {
            DistribArticle d = new DistribArticle();
            d.setID(t.id);
            d.setARTICLENO(t.articleNumber);
            d.setARTICLENAME(t.name);
            d.setDESCRIPTION(t.name);
            d.setPK_PRODUCTID(t.productId);
            d.setCHARGETYPE(t.chargeType);
            d.setCHARGE_AMOUNT(t.amount);
            d.setISCONTENTCARD("P".equals(t.chargeType) ? "1" : "0");
            d.setISACTIVE("1");
            d.setCHILDCATEGORYID(t.categoryId);
            d.setCOUNTRYIDS(new ArrayList<>(t.countries));
            d.setTAXVALUE(0.0);
            d.setCALC_PPRICE(Math.round(t.amount * 95) / 100.0);
            d.setRRP(t.amount);
            d.setSumTypeKey("5");
            d.setFK_DISTRIBUTORID(s.distributorId);
            d.setInstructions("P".equals(t.chargeType) ? "Dial *100*PIN# to load your credit." : "The credit is loaded directly.");
            d.setIMGDATA(image(160, 100));
            list.add(d);
        }
        return list;
    }

    List<CashdeskArticle> pushArticles() {
        List<CashdeskArticle> list = new ArrayList<>();
        for (ArticleSeed a : seed.articles) {
            CashdeskArticle c = new CashdeskArticle();
            c.setCashdeskArticleId(a.id);
            c.setArticleNumber(a.articleNumber);
            c.setProductName(a.name);
            c.setDescription(a.name);
            c.setEan(a.ean);
            c.setPurchasePrice(a.purchasePrice);
            c.setSalesPrice(a.price);
            c.setRrp(a.price);
            c.setTax(a.tax);
            c.setFk_taxid(a.taxId);
            c.setUnit(a.unit);
            c.setSumTypeKey("5");
            c.setSerialNumberRequired(a.serial);
            ArticleSalesPrice p = new ArticleSalesPrice();
            p.setKey("MEIN PREIS");
            p.setPrice(String.format(Locale.ROOT, "%.2f", a.price));
            List<ArticleSalesPrice> prices = new ArrayList<>();
            prices.add(p);
            c.setArticleSalesPrice(prices);
            c.setImgData(image(160, 100));
            list.add(c);
        }
        return list;
    }

    /** A blank white PNG: the placeholder for the images the central server would serve. */
    static byte[] image(int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- settings

    /** The desk's settings: what it saved last, else defaults from its system; always with the system's accounts and locations. */
    synchronized CashdeskHost settings(String hostId, SystemSeed s) {
        CashdeskHost stored = state.settings.get(hostId);
        CashdeskHost host = stored != null ? gson.fromJson(gson.toJson(stored), CashdeskHost.class) : new CashdeskHost();
        HostRecord h = state.hosts.get(hostId);
        host.setHostNumber(hostId);
        host.setSystemId(String.valueOf(s.id));
        if (host.getCashdeskname() == null) {
            host.setCashdeskname("Kasse " + (h != null ? h.terminalNumber : hostId));
        }
        Map<String, String> accounts = new LinkedHashMap<>();
        for (Account a : s.accounts) {
            accounts.put(a.number, a.name);
        }
        host.setCashMap(accounts);
        host.setCardMap(accounts);
        host.setCashdeskLocations(new ArrayList<>(s.locations));
        if (host.getLocation() == null && !s.locations.isEmpty()) {
            host.setLocation(s.locations.get(0).getId());
        }
        Map<String, String> values = new LinkedHashMap<>();
        values.put("ACCOUNTNUMBER-CASH", s.accounts.isEmpty() ? "" : s.accounts.get(0).number);
        values.put("ACCOUNTNUMBER-CARD", s.accounts.size() < 2 ? values.get("ACCOUNTNUMBER-CASH") : s.accounts.get(1).number);
        values.put("VOUCHERPRINTER", "");
        values.put("CASHDESKPRINTER", "");
        values.put("CASHDESKDRAWER", "0");
        values.put("NUMBEROFPRINTS", "1");
        values.put("USBDISPLAYPRINTER", "No selection");
        Map<String, Long> ids = new LinkedHashMap<>();
        if (host.getCashdeskHostSettings() != null) {
            for (CashdeskHostSettings st : host.getCashdeskHostSettings()) {
                if (values.containsKey(st.getKey())) {
                    values.put(st.getKey(), st.getValue());
                    ids.put(st.getKey(), st.getId());
                }
            }
        }
        Set<CashdeskHostSettings> set = new HashSet<>();
        for (Map.Entry<String, String> e : values.entrySet()) {
            CashdeskHostSettings st = new CashdeskHostSettings();
            st.setId(ids.get(e.getKey()));
            st.setFkHostId(hostId);
            st.setKey(e.getKey());
            st.setValue(e.getValue());
            set.add(st);
        }
        host.setCashdeskHostSettings(set);
        return host;
    }

    synchronized boolean storeSettings(CashdeskHost host) {
        if (host == null || host.getHostNumber() == null) {
            return false;
        }
        state.settings.put(host.getHostNumber(), gson.fromJson(gson.toJson(host), CashdeskHost.class));
        save();
        return true;
    }

    // ---------------------------------------------------------------- vouchers, bookings, openings

    synchronized void storeVoucher(String hostId, VoucherHead voucher) {
        List<VoucherHead> list = state.vouchers.computeIfAbsent(hostId, k -> new ArrayList<>());
        list.removeIf(v -> v.getVoucherNumber() != null && v.getVoucherNumber().equals(voucher.getVoucherNumber()));
        list.add(voucher);
        save();
    }

    WithdrawalDepositDataObject withdrawalData(SystemSeed s) {
        WithdrawalDepositDataObject d = new WithdrawalDepositDataObject();
        for (HostRecord h : state.hosts.values()) {
            if (h.systemId == s.id) {
                CashdeskHost settings = settings(h.hostId, s);
                Cashdesk c = new Cashdesk();
                c.setHostId(h.hostId);
                c.setDescription(settings.getCashdeskname());
                c.setCashdeskAccountNumber(settingValue(settings, "ACCOUNTNUMBER-CASH"));
                d.getCashdesks().add(c);
            }
        }
        d.getCostCenters().addAll(s.costCenters);
        d.getIncidents().addAll(seed.incidents);
        return d;
    }

    static String settingValue(CashdeskHost host, String key) {
        for (CashdeskHostSettings st : host.getCashdeskHostSettings()) {
            if (key.equals(st.getKey())) {
                return st.getValue();
            }
        }
        return null;
    }

    /** Books a withdrawal or deposit and returns its voucher number, counted per system. */
    synchronized String book(SystemSeed s, String hostId, String userName, String currencyKey, WithdrawalDepositDataObject d) {
        Incident incident = d.getIncidents().get(0);
        Booking b = new Booking();
        b.systemId = s.id;
        b.hostId = hostId;
        b.user = d.getUser();
        b.userName = userName;
        b.currencyKey = currencyKey;
        b.type = incident.getType();
        b.accountNumber = incident.getAccountNumber();
        b.tax = incident.getTax() == null ? 0 : incident.getTax();
        b.amount = d.getAmount();
        b.text = d.getPostedText();
        b.date = new java.util.Date().toString();
        long n = 1;
        for (Booking other : state.bookings) {
            n += other.systemId == s.id ? 1 : 0;
        }
        b.voucherNumber = String.format("WD%d-%06d", s.id, n);
        state.bookings.add(b);
        save();
        return b.voucherNumber;
    }

    synchronized void open(String hostId, String user, String date, double stock) {
        Opening o = new Opening();
        o.user = user;
        o.date = date;
        o.openingStock = stock;
        o.vouchersBefore = state.vouchers.getOrDefault(hostId, new ArrayList<>()).size();
        o.bookingsBefore = state.bookings.size();
        state.openings.computeIfAbsent(hostId, k -> new ArrayList<>()).add(o);
        save();
    }

    /** The cash the desk should hold now: last opening stock, plus cash sales and deposits, less withdrawals, since then. */
    synchronized double finalStock(String hostId) {
        List<Opening> openings = state.openings.getOrDefault(hostId, new ArrayList<>());
        Opening last = openings.isEmpty() ? new Opening() : openings.get(openings.size() - 1);
        double stock = last.openingStock;
        List<VoucherHead> vouchers = state.vouchers.getOrDefault(hostId, new ArrayList<>());
        for (VoucherHead v : vouchers.subList(Math.min(last.vouchersBefore, vouchers.size()), vouchers.size())) {
            if (com.talveto.cashdesk.util.Constants.CASH.equals(v.getCashType()) && v.getVoucherTotals() != null) {
                for (VoucherTotal t : v.getVoucherTotals()) {
                    stock += t.getTotal() == null ? 0 : t.getTotal();
                }
            }
        }
        for (Booking b : state.bookings.subList(Math.min(last.bookingsBefore, state.bookings.size()), state.bookings.size())) {
            if (hostId.equals(b.hostId)) {
                stock += "insert".equals(b.type) ? b.amount : -b.amount;
            }
        }
        return Math.round(stock * 100) / 100.0;
    }

    /** The stock split into banknotes and coins, largest first ({key: count} with string counts). */
    Map<String, String> contents(double stock) {
        Map<String, String> counts = new LinkedHashMap<>();
        long cents = Math.round(stock * 100);
        List<NoteSeed> notes = new ArrayList<>(seed.banknotes);
        notes.sort((a, b) -> Double.compare(b.value, a.value));
        for (NoteSeed n : notes) {
            long v = Math.round(n.value * 100);
            if (v > 0 && cents >= v) {
                counts.put(n.key, String.valueOf(cents / v));
                cents %= v;
            }
        }
        return counts;
    }

    // ---------------------------------------------------------------- learned articles, newsletter

    synchronized long learnArticle(String json) {
        long id = 900000;
        for (Long known : state.learnedArticles.keySet()) {
            id = Math.max(id, known);
        }
        state.learnedArticles.put(id + 1, json);
        save();
        return id + 1;
    }

    boolean eanKnown(String ean) {
        for (ArticleSeed a : seed.articles) {
            if (a.ean.equals(ean)) {
                return true;
            }
        }
        for (String json : state.learnedArticles.values()) {
            if (json.contains("\"" + ean + "\"")) {
                return true;
            }
        }
        return false;
    }

    synchronized void subscribe(Map<String, String> form) {
        state.subscribers.add(form);
        save();
    }
}
