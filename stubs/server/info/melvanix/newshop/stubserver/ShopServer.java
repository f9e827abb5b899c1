/*
 * Stand-in for the shop server, written for the app's tests and the README start command; not part
 * of the app and not the real server. It honours shared/API.md (the contract as the app's callers
 * show it) with real logic over in-memory state loaded from seed.json beside this class: login and
 * registration with bearer tokens, the catalogue with its filters and paging, a cart per customer,
 * pre-invoices, invoice reports and the account ledger. Any CustomerName is the one shop. It also
 * serves its own placeholder images at /images/<name>.png.
 *
 * Use: ShopServer s = ShopServer.start(0); ... s.baseUrl() ...; s.stop();
 * or run main([port]) to run it alone (default port 8080); it prints the base URL.
 */
package info.melvanix.newshop.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShopServer {

    /** A cart line or an order line as the server holds it. */
    public record CartLine(int shka, double tedVah, int tedJoz, double jozPrice) {
    }

    public record CustomerInfo(int customerID, String userName, String password, String name,
                               int groupCustomerID) {
    }

    /** A pre-invoice; factorID is 0 until it is confirmed into an invoice of the same number. */
    public record OrderInfo(int pishFactorID, int factorID, int customerID, String date, String explain,
                            double sumLineAll, double tax, double barbari, double all,
                            List<CartLine> lines) {
    }

    /** The ledger code the app shows a "show invoice" button for (API.md 5.3). */
    private static final int ACT_SALE_INVOICE = 20;
    private static final int ACT_PAYMENT = 30;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";
    private static final int[] PALETTE = {0xE53935, 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00897B,
            0x6D4C41, 0x3949AB, 0xC0CA33, 0xD81B60, 0x546E7A, 0xF4511E};

    private final Object lock = new Object();
    private final Seed seed;
    private final HttpServer http;
    private final ExecutorService executor;
    private final String root;

    private final Map<Integer, Seed.Product> products = new TreeMap<>();
    private final Map<Integer, Seed.Group> groups = new LinkedHashMap<>();
    private final Map<Integer, Seed.Brand> brands = new HashMap<>();
    private final Map<Integer, String> priceGroupNames = new HashMap<>();
    private final List<Seed.Customer> customers = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, LinkedHashMap<Integer, Line>> carts = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Op> ledger = new ArrayList<>();
    private final Map<String, JsonObject> factorByGuid = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextLineId = 1;
    private int nextOpSeq = 1;

    private static final class Line {
        final int id;
        final int shka;
        double tedVah;
        int tedJoz;
        double jozPrice;

        Line(int id, int shka) {
            this.id = id;
            this.shka = shka;
        }
    }

    private static final class Order {
        int pish;
        int factor;
        int customer;
        String date;
        String factorDate = "";
        String explain = "";
        final List<OrderLine> lines = new ArrayList<>();
        double sum;
        double tax;
        double barbari;
        double all;
    }

    private record OrderLine(int shka, String naka, String vahsanj, int mohvah, double tedVah, int tedJoz,
                             double jozPrice, double tafif, double tax) {
        double parts() {
            return mohvah * tedVah + tedJoz;
        }

        double lineSum() {
            return parts() * jozPrice;
        }
    }

    private static final class Op {
        int seq;
        int customer;
        int actID;
        String date;
        String explain;
        double bed;
        double bes;
        int ghno;
    }

    /** A request the server answers with 400. */
    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    private record Reply(int code, String type, byte[] body) {
    }

    // ---------------------------------------------------------------------------------------------
    // Life cycle

    private ShopServer(int port) throws IOException {
        seed = loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        AtomicInteger n = new AtomicInteger();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-shop-server-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        loadState();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's Retrofit base URL for this server, e.g. "http://127.0.0.1:8080/api/". */
    public String baseUrl() {
        return root + "api/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer s = start(port);
        System.out.println("Shop stand-in server running; base URL: " + s.baseUrl());
    }

    // ---------------------------------------------------------------------------------------------
    // Accessors for tests: snapshots of what the server holds now

    /** The cart lines of a customer, in the order they were first added. */
    public List<CartLine> cartLines(int customerID) {
        synchronized (lock) {
            List<CartLine> out = new ArrayList<>();
            for (Line l : cart(customerID).values()) {
                out.add(new CartLine(l.shka, l.tedVah, l.tedJoz, l.jozPrice));
            }
            return out;
        }
    }

    /** Every customer, seeded and registered. */
    public List<CustomerInfo> customers() {
        synchronized (lock) {
            List<CustomerInfo> out = new ArrayList<>();
            for (Seed.Customer c : customers) {
                out.add(new CustomerInfo(c.customerID, c.userName, c.password, c.name, c.group));
            }
            return out;
        }
    }

    /** The pre-invoices of a customer, oldest first. */
    public List<OrderInfo> orders(int customerID) {
        synchronized (lock) {
            List<OrderInfo> out = new ArrayList<>();
            for (Order o : orders) {
                if (o.customer != customerID) {
                    continue;
                }
                List<CartLine> lines = new ArrayList<>();
                for (OrderLine l : o.lines) {
                    lines.add(new CartLine(l.shka(), l.tedVah(), l.tedJoz(), l.jozPrice()));
                }
                out.add(new OrderInfo(o.pish, o.factor, o.customer, o.date, o.explain, o.sum, o.tax,
                        o.barbari, o.all, lines));
            }
            return out;
        }
    }

    /**
     * The shop's approval step, which no app call triggers (API.md 6.4): turns a pre-invoice into
     * the invoice of the same number dated today and books it on the customer's account. Returns
     * the invoice number, or 0 when there is no such pre-invoice or it is already an invoice.
     */
    public int confirmOrder(int pishFactorID) {
        synchronized (lock) {
            for (Order o : orders) {
                if (o.pish == pishFactorID && o.factor == 0) {
                    confirm(o, Jalali.today());
                    return o.factor;
                }
            }
            return 0;
        }
    }

    /** Changes the value of a goods setting, as the shop would from its back office. */
    public void setGoodsSetting(int id, int value) {
        synchronized (lock) {
            for (Seed.Setting s : seed.goodsSettings) {
                if (s.id == id) {
                    s.value = value;
                }
            }
        }
    }

    /** Changes a home section's tag colours (null leaves a colour out), as the back office would. */
    public void setSectionColours(String id, String rgbb, String rgbf) {
        synchronized (lock) {
            for (Seed.Section s : seed.sections) {
                if (s.id.equals(id)) {
                    s.rgbb = rgbb;
                    s.rgbf = rgbf;
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Seed and state

    private static Seed loadSeed() throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found beside " + ShopServer.class.getName());
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return GSON.fromJson(r, Seed.class);
            }
        }
    }

    private void loadState() {
        for (Seed.PriceGroup g : seed.priceGroups) {
            priceGroupNames.put(g.id, g.name);
        }
        for (Seed.Brand b : seed.brands) {
            brands.put(b.id, b);
        }
        List<Seed.Group> sorted = new ArrayList<>(seed.groups);
        sorted.sort(Comparator.comparingInt((Seed.Group g) -> g.order).thenComparingInt(g -> g.id));
        for (Seed.Group g : sorted) {
            groups.put(g.id, g);
        }
        for (Seed.Product p : seed.products) {
            products.put(p.shka, p);
        }
        customers.addAll(seed.customers);
        for (Seed.Invoice inv : seed.invoices) {
            Seed.Customer c = customerById(inv.customer);
            Order o = new Order();
            o.pish = inv.id;
            o.customer = inv.customer;
            o.date = Jalali.normalize(inv.date);
            o.explain = inv.explain == null ? "" : inv.explain;
            for (Seed.Line l : inv.lines) {
                Seed.Product p = products.get(l.shka);
                double price = l.jozPrice > 0 ? l.jozPrice : price(p, c == null ? 0 : c.group);
                o.lines.add(orderLine(p, l.tedVah, l.tedJoz, price, l.tafif, c));
            }
            total(o);
            orders.add(o);
            if (inv.confirmed) {
                confirm(o, inv.factorDate == null ? o.date : Jalali.normalize(inv.factorDate));
            }
        }
        for (Seed.Payment pay : seed.payments) {
            addOp(pay.customer, ACT_PAYMENT, Jalali.normalize(pay.date), pay.explain, 0, pay.amount, pay.receipt);
        }
    }

    private void confirm(Order o, String date) {
        o.factor = o.pish;
        o.factorDate = date;
        addOp(o.customer, ACT_SALE_INVOICE, date, String.format(text("invoiceRow"), o.factor), o.all, 0, o.factor);
    }

    private void addOp(int customer, int actID, String date, String explain, double bed, double bes, int ghno) {
        Op op = new Op();
        op.seq = nextOpSeq++;
        op.customer = customer;
        op.actID = actID;
        op.date = date;
        op.explain = explain == null ? "" : explain;
        op.bed = bed;
        op.bes = bes;
        op.ghno = ghno;
        ledger.add(op);
    }

    private String text(String key) {
        String t = seed.texts.get(key);
        return t == null ? key : t;
    }

    private Seed.Customer customerById(int id) {
        for (Seed.Customer c : customers) {
            if (c.customerID == id) {
                return c;
            }
        }
        return null;
    }

    private LinkedHashMap<Integer, Line> cart(int customerID) {
        return carts.computeIfAbsent(customerID, k -> new LinkedHashMap<>());
    }

    /** A known price group, else the default one (guests send 0). */
    private int priceGroup(int group) {
        return priceGroupNames.containsKey(group) ? group : seed.defaultPriceGroup;
    }

    /** Price of one part of p for a price group. */
    private double price(Seed.Product p, int group) {
        Double v = p.prices.get(String.valueOf(priceGroup(group)));
        if (v == null) {
            v = p.prices.get(String.valueOf(seed.defaultPriceGroup));
        }
        return v == null ? p.customerPrice : v;
    }

    private static int stockParts(Seed.Product p) {
        return p.mohvah * p.stock[0] + p.stock[1];
    }

    private double barbariFor(double amount) {
        double price = 0;
        for (Seed.Band b : seed.barbari) {
            if (amount >= b.from && amount <= b.to) {
                price = b.price; // the last matching band wins, as in the app
            }
        }
        return price;
    }

    private OrderLine orderLine(Seed.Product p, double tedVah, int tedJoz, double jozPrice, double tafif,
                                Seed.Customer c) {
        double tax = c != null && c.taxActive == 1 ? p.pTax : 0;
        return new OrderLine(p.shka, p.naka, p.vahsanj, p.mohvah, tedVah, tedJoz, jozPrice, tafif, tax);
    }

    /** The totals of API.md 6.2: lines at their part price, delivery by band, tax when charged. */
    private void total(Order o) {
        double sum = 0;
        double tax = 0;
        double discount = 0;
        for (OrderLine l : o.lines) {
            sum += l.lineSum();
            tax += l.tax();
            discount += l.tafif();
        }
        o.sum = sum;
        o.tax = tax;
        o.barbari = barbariFor(sum);
        o.all = sum - discount + o.barbari + tax;
    }

    private double balance(int customer) {
        double b = 0;
        for (Op op : ledger) {
            if (op.customer == customer) {
                b += op.bed - op.bes;
            }
        }
        return b;
    }

    private String imageUrl(String name) {
        return root + "images/" + name + ".png";
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Reply reply;
            try {
                Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                synchronized (lock) {
                    reply = route(ex.getRequestURI().getPath(), q, auth, body);
                }
            } catch (BadRequest | IllegalArgumentException | com.google.gson.JsonParseException e) {
                reply = json(400, message("bad request: " + e.getMessage()));
            } catch (RuntimeException e) {
                reply = json(500, message("server error: " + e));
            }
            ex.getResponseHeaders().set("Content-Type", reply.type());
            ex.sendResponseHeaders(reply.code(), reply.body().length == 0 ? -1 : reply.body().length);
            if (reply.body().length > 0) {
                ex.getResponseBody().write(reply.body());
            }
        } finally {
            ex.close();
        }
    }

    private Reply route(String rawPath, Map<String, String> q, String auth, byte[] body) {
        String path = rawPath.toLowerCase(Locale.ROOT);
        if (path.startsWith("/images/") && path.endsWith(".png")) {
            return image(rawPath.substring("/images/".length(), rawPath.length() - ".png".length()));
        }
        if (!path.startsWith("/api/")) {
            return json(404, message("not found"));
        }
        switch (path.substring("/api/".length())) {
            case "customer/validatecustomer":
                return json(200, login(q));
            case "customer/registercustomer":
                return json(200, register(body));
            case "customer/getbarbari":
                return json(200, barbari());
            case "customer/contactus":
                return json(200, contactUs());
            case "good/getgoodswithpagingnotauthorized":
                return json(200, goods(q, null));
            case "good/getitemsnotauthorized":
                return json(200, sections(q, priceGroup(0)));
            case "good/getallkagroups":
                return json(200, allGroups(q));
            case "good/getbannersandcards":
                return json(200, bannersAndCards());
            case "good/getgoodssetting":
                return json(200, goodsSetting());
            default:
                break;
        }
        Seed.Customer c = authorised(auth);
        switch (path.substring("/api/".length())) {
            case "good/getgoodswithpaging":
                return c == null ? unauthorised() : json(200, goods(q, c));
            case "good/getitems":
                return c == null ? unauthorised() : json(200, sections(q, c.group));
            case "good/addorderdetails":
                return c == null ? unauthorised() : json(200, addOrderDetails(q, c));
            case "good/deleteorderdetails":
                return c == null ? unauthorised() : json(200, deleteOrderDetails(q, c));
            case "good/returnorderdetails":
                return c == null ? unauthorised() : json(200, returnOrderDetails(c));
            case "factor/addfactor":
                return c == null ? unauthorised() : json(200, addFactor(body, c, auth));
            case "report/getpishfactororfactor":
                return c == null ? unauthorised() : json(200, ordersReport(q, c));
            case "report/getpishfactororfactordetails":
                return c == null ? unauthorised() : json(200, orderDetails(q, c));
            case "report/customeroperation":
                return c == null ? unauthorised() : json(200, customerOperation(q, c));
            default:
                return json(404, message("not found"));
        }
    }

    /** The customer of a "Bearer <token>" header, or null when it is missing, empty or unknown. */
    private Seed.Customer authorised(String header) {
        if (header == null) {
            return null;
        }
        String h = header.trim();
        if (!h.regionMatches(true, 0, "Bearer", 0, 6) || h.length() > 6 && !Character.isWhitespace(h.charAt(6))) {
            return null;
        }
        Integer id = tokens.get(h.substring(6).trim());
        return id == null ? null : customerById(id);
    }

    private static Reply unauthorised() {
        return json(401, message("unauthorized"));
    }

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, JSON, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject message(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("message", m);
        return o;
    }

    private Reply image(String name) {
        if (!name.matches("[A-Za-z0-9_-]{1,64}")) {
            return json(404, message("not found"));
        }
        byte[] png = images.computeIfAbsent(name, n -> {
            String hex = seed.imageColors.get(n);
            int rgb = hex != null ? Integer.parseInt(hex.substring(1), 16)
                    : PALETTE[Math.floorMod(n.hashCode(), PALETTE.length)];
            boolean wide = n.startsWith("banner") || n.startsWith("card");
            return Png.solid(wide ? 480 : 160, wide ? 200 : 160, rgb);
        });
        return new Reply(200, "image/png", png);
    }

    // ---------------------------------------------------------------------------------------------
    // Query helpers

    /** Query parameters, keys lower-cased; the first value of a name wins. */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k.toLowerCase(Locale.ROOT), v);
        }
        return q;
    }

    private static String str(Map<String, String> q, String name) {
        String v = q.get(name.toLowerCase(Locale.ROOT));
        return v == null ? "" : v.trim();
    }

    /** A number that may come as "3", "3.0" or "1.5E7"; def when absent or empty. */
    private static double dbl(Map<String, String> q, String name, double def) {
        String v = str(q, name);
        if (v.isEmpty()) {
            return def;
        }
        try {
            double d = Double.parseDouble(v);
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new BadRequest(name + "=" + v);
            }
            return d;
        } catch (NumberFormatException e) {
            throw new BadRequest(name + "=" + v);
        }
    }

    private static int num(Map<String, String> q, String name, int def) {
        double d = dbl(q, name, def);
        if (d > Integer.MAX_VALUE || d < Integer.MIN_VALUE) {
            throw new BadRequest(name + " out of range");
        }
        return (int) d;
    }

    private static boolean bool(Map<String, String> q, String name, boolean def) {
        String v = str(q, name);
        return v.isEmpty() ? def : v.equalsIgnoreCase("true") || v.equals("1");
    }

    /** The ids of a comma-separated list, or null when the list is empty (no filter). */
    private static Set<Integer> csv(String v) {
        if (v.isBlank()) {
            return null;
        }
        Set<Integer> out = new LinkedHashSet<>();
        for (String s : v.split(",")) {
            try {
                out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
                // not an id: matches nothing
            }
        }
        return out;
    }

    /** A page (1-based, standard offsets) of a list; the whole list without paging parameters. */
    private static <T> List<T> page(List<T> all, Map<String, String> q) {
        int pageSize = num(q, "pageSize", 0);
        if (str(q, "pageNumber").isEmpty() || pageSize <= 0) {
            return all;
        }
        long from = (long) (Math.max(1, num(q, "pageNumber", 1)) - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return all.subList((int) from, (int) Math.min(all.size(), from + pageSize));
    }

    /** The given groups and all their descendants. */
    private Set<Integer> subtrees(Set<Integer> ids) {
        Set<Integer> out = new HashSet<>(ids);
        boolean grown = true;
        while (grown) {
            grown = false;
            for (Seed.Group g : groups.values()) {
                if (out.contains(g.parent) && out.add(g.id)) {
                    grown = true;
                }
            }
        }
        return out;
    }

    /** Lower case, Arabic ye/kaf as Persian, Persian digits as ASCII, ZWNJ as space. */
    private static String fold(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : (s == null ? "" : s).toLowerCase(Locale.ROOT).toCharArray()) {
            if (c == '\u064A' || c == '\u0649') {
                b.append('\u06CC');
            } else if (c == '\u0643') {
                b.append('\u06A9');
            } else if (c >= '\u06F0' && c <= '\u06F9') {
                b.append((char) ('0' + c - '\u06F0'));
            } else if (c == '\u200C') {
                b.append(' ');
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    private static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------------------------------------
    // Customer

    private JsonObject login(Map<String, String> q) {
        String user = str(q, "UserName");
        String pass = q.getOrDefault("password", "");
        Seed.Customer c = null;
        for (Seed.Customer x : customers) {
            if (!user.isEmpty() && x.userName.trim().equalsIgnoreCase(user)) {
                c = x;
            }
        }
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        if (c == null || !c.password.equals(pass)) {
            o.addProperty("accessToken", "");
            o.addProperty("status", false);
            o.addProperty("message", text("badLogin"));
        } else if (!c.active || c.blackList) {
            o.addProperty("accessToken", "");
            o.addProperty("status", false);
            o.addProperty("message", text("inactive"));
        } else {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, c.customerID);
            c.lastDateOnline = Jalali.today();
            o.addProperty("accessToken", token);
            o.addProperty("status", true);
            o.addProperty("message", text("loginOk"));
            items.add(customerItem(c));
        }
        o.add("items", items);
        return o;
    }

    private JsonObject customerItem(Seed.Customer c) {
        String lastPish = "";
        String lastFactor = "";
        for (Order o : orders) {
            if (o.customer == c.customerID) {
                lastPish = o.date.compareTo(lastPish) > 0 ? o.date : lastPish;
                lastFactor = o.factorDate.compareTo(lastFactor) > 0 ? o.factorDate : lastFactor;
            }
        }
        JsonObject i = new JsonObject();
        i.addProperty("address", c.address);
        i.addProperty("cell", c.cell);
        i.addProperty("customerID", c.customerID);
        i.addProperty("groupCustomerID", priceGroup(c.group));
        i.addProperty("groupCustomerName", priceGroupNames.getOrDefault(priceGroup(c.group), ""));
        i.addProperty("hesabStatus", 0);
        i.addProperty("isActive", c.active ? "true" : "false");
        i.addProperty("isBlackList", c.blackList);
        i.addProperty("lastDateCreateCustomer", c.createDate);
        i.addProperty("lastDateOnline", c.lastDateOnline);
        i.addProperty("lastDatePhysical", lastFactor);
        i.addProperty("lastDatePish", lastPish);
        i.addProperty("man", balance(c.customerID));
        i.addProperty("name", c.name);
        i.addProperty("webbSettings_IsTaxActivate", c.taxActive);
        return i;
    }

    private JsonObject register(byte[] body) {
        JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!parsed.isJsonObject()) {
            throw new BadRequest("body is not a JSON object");
        }
        JsonObject b = parsed.getAsJsonObject();
        String user = field(b, "UserName");
        String pass = field(b, "PassWord");
        JsonObject o = new JsonObject();
        if (user.isEmpty() || pass.isEmpty()) {
            o.addProperty("status", false);
            o.addProperty("message", text("registerMissing"));
            return o;
        }
        for (Seed.Customer x : customers) {
            if (x.userName.trim().equalsIgnoreCase(user)) {
                o.addProperty("status", false);
                o.addProperty("message", text("registerDuplicate"));
                return o;
            }
        }
        Seed.Customer c = new Seed.Customer();
        c.customerID = customers.stream().mapToInt(x -> x.customerID).max().orElse(100) + 1;
        c.userName = user;
        c.password = pass;
        c.name = (field(b, "FirstName") + " " + field(b, "LastName")).trim();
        c.cell = field(b, "Cell");
        c.address = field(b, "Address");
        c.nationalID = field(b, "NationalID");
        c.group = seed.defaultPriceGroup;
        c.createDate = Jalali.today();
        customers.add(c);
        o.addProperty("status", true);
        o.addProperty("message", text("registerOk"));
        return o;
    }

    /** A trimmed text field of a JSON body ("" when absent or null); the name is matched exactly, else ignoring case. */
    private static String field(JsonObject b, String name) {
        JsonElement e = b.get(name);
        if (e == null) {
            for (Map.Entry<String, JsonElement> en : b.entrySet()) {
                if (en.getKey().equalsIgnoreCase(name)) {
                    e = en.getValue();
                }
            }
        }
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static double numField(JsonObject b, String name, double def) {
        String v = field(b, name);
        if (v.isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new BadRequest(name + "=" + v);
        }
    }

    private JsonObject barbari() {
        JsonArray a = new JsonArray();
        for (Seed.Band b : seed.barbari) {
            JsonObject i = new JsonObject();
            i.addProperty("barbariPelekaniID", b.id);
            i.addProperty("barbariPrice", b.price);
            i.addProperty("fromPrice", b.from);
            i.addProperty("toPrice", b.to);
            a.add(i);
        }
        JsonObject o = new JsonObject();
        o.add("barbariPelekaniItems", a);
        return o;
    }

    private JsonObject contactUs() {
        Seed.Shop s = seed.shop;
        JsonObject company = new JsonObject();
        company.addProperty("companyName", s.companyName);
        JsonObject contact = new JsonObject();
        contact.addProperty("aboutUs", s.aboutUs);
        contact.addProperty("cell", s.cell);
        contact.addProperty("email", s.email);
        contact.addProperty("instagram", s.instagram);
        contact.addProperty("online_ContactUsID", "1");
        contact.addProperty("shopAddress", s.shopAddress);
        contact.addProperty("telegram", s.telegram);
        contact.addProperty("tell", s.tell);
        contact.addProperty("twitter", s.twitter);
        contact.addProperty("whatsApp", s.whatsApp);
        JsonObject o = new JsonObject();
        JsonArray companies = new JsonArray();
        companies.add(company);
        JsonArray contacts = new JsonArray();
        contacts.add(contact);
        o.add("companyItems", companies);
        o.add("contactUsItems", contacts);
        o.addProperty("siteImage", imageUrl(s.logo));
        return o;
    }

    // ---------------------------------------------------------------------------------------------
    // Catalogue

    /** A product priced for a price group, with the keys of Product.Item, GoodsResult and Goodsitem. */
    private JsonObject goodsItem(Seed.Product p, int group) {
        double jozPrice = price(p, group);
        int stock = stockParts(p);
        Seed.Group g = groups.get(p.group);
        Seed.Brand b = brands.get(p.brand);
        JsonObject i = new JsonObject();
        i.addProperty("shka", p.shka);
        i.addProperty("naka", p.naka);
        i.addProperty("jozPrice", jozPrice);
        i.addProperty("customerPrice", p.customerPrice);
        i.addProperty("perGian1", p.customerPrice > 0
                ? Math.round((p.customerPrice - jozPrice) / p.customerPrice * 1000) / 10.0 : 0.0);
        i.addProperty("perGian2", 0.0);
        i.addProperty("mohvah", p.mohvah);
        i.addProperty("vahsanj", p.vahsanj);
        i.addProperty("mojKaVah", (double) p.stock[0]);
        i.addProperty("mojKaJoz", p.stock[1]);
        // The app uses this as the cap on orderable parts (API.md 6.3): stock + 0.5 makes its
        // "<=" list check and its ">" details check agree while capping at the real stock.
        i.addProperty("alarmForRemainMojoodi", stock > 0 ? stock + 0.5 : 0.0);
        i.addProperty("groupRdf", String.valueOf(p.group));
        i.addProperty("groupName", g == null ? "" : g.name);
        i.addProperty("brandID", p.brand);
        i.addProperty("brandName", b == null ? "" : b.name);
        List<String> urls = new ArrayList<>();
        for (String n : p.images == null ? List.of("p" + p.shka) : p.images) {
            urls.add(imageUrl(n));
        }
        i.add("imageUrls", strings(urls));
        i.addProperty("pTax", p.pTax);
        i.addProperty("anbarID", 1);
        i.addProperty("maxSef", 0.0);
        i.addProperty("minSef", 0);
        return i;
    }

    /** Good/GetGoodsWithPaging[NotAuthorized]; customer is null on the open path. */
    private JsonObject goods(Map<String, String> q, Seed.Customer customer) {
        int group = customer != null ? customer.group : num(q, "GroupCustomerID", 0);
        Set<Integer> inGroups = csv(str(q, "ContainGroupID"));
        if (inGroups != null) {
            inGroups = subtrees(inGroups);
        }
        Set<Integer> shkas = csv(str(q, "ContainShka"));
        Set<Integer> brandIds = csv(str(q, "ContainBrandID"));
        int groupId = num(q, "GroupID", 0);
        Set<Integer> underGroup = groupId > 0 ? subtrees(Set.of(groupId)) : null;
        String[] words = fold(str(q, "searchQuery")).trim().split("\\s+");

        List<Seed.Product> matches = new ArrayList<>();
        for (Seed.Product p : products.values()) {
            if (inGroups != null && !inGroups.contains(p.group)
                    || shkas != null && !shkas.contains(p.shka)
                    || brandIds != null && !brandIds.contains(p.brand)
                    || underGroup != null && !underGroup.contains(p.group)) {
                continue;
            }
            Seed.Group g = groups.get(p.group);
            Seed.Brand b = brands.get(p.brand);
            String hay = fold(p.naka + " " + (g == null ? "" : g.name) + " " + (b == null ? "" : b.name));
            boolean all = true;
            for (String w : words) {
                all &= w.isEmpty() || hay.contains(w);
            }
            if (all) {
                matches.add(p);
            }
        }
        JsonArray items = new JsonArray();
        for (Seed.Product p : page(matches, q)) {
            items.add(goodsItem(p, group));
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalCount", matches.size());
        return o;
    }

    /** Good/GetItems[NotAuthorized]: the home rows with their products. */
    private JsonObject sections(Map<String, String> q, int group) {
        List<Seed.Section> list = new ArrayList<>(seed.sections);
        list.sort(Comparator.comparingInt(s -> s.order));
        JsonArray items = new JsonArray();
        for (Seed.Section s : page(list, q)) {
            JsonArray goods = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (int shka : s.products) {
                Seed.Product p = products.get(shka);
                if (p != null) {
                    goods.add(goodsItem(p, group));
                    ids.add(String.valueOf(shka));
                }
            }
            JsonObject i = new JsonObject();
            i.add("goodsResult", goods);
            i.addProperty("itemManagementID", s.id);
            i.addProperty("itemName", s.name);
            i.addProperty("kalaID", String.join(",", ids));
            i.addProperty("orderID", s.order);
            if (s.rgbb != null) {
                i.addProperty("rgbb", s.rgbb);
            }
            if (s.rgbf != null) {
                i.addProperty("rgbf", s.rgbf);
            }
            items.add(i);
        }
        JsonObject o = new JsonObject();
        o.addProperty("alterImage", imageUrl("noimage"));
        o.add("items", items);
        return o;
    }

    /** Good/GetAllKaGroups: every group, flat, by orderID (roots have parentGroupRdf -1). */
    private JsonObject allGroups(Map<String, String> q) {
        String name = fold(str(q, "GroupKalaName"));
        int groupId = num(q, "GroupID", 0);
        Set<Integer> under = groupId > 0 ? subtrees(Set.of(groupId)) : null;
        JsonArray items = new JsonArray();
        for (Seed.Group g : groups.values()) {
            if (under != null && !under.contains(g.id) || !name.isEmpty() && !fold(g.name).contains(name)) {
                continue;
            }
            JsonObject i = new JsonObject();
            i.addProperty("canNegative", g.canNegative);
            i.addProperty("groupID", g.id);
            i.addProperty("groupName", g.name);
            i.add("imageUrls", strings(List.of(imageUrl(g.image == null ? "g" + g.id : g.image))));
            i.addProperty("orderID", g.order);
            i.addProperty("parentGroupRdf", g.parent);
            items.add(i);
        }
        JsonObject o = new JsonObject();
        o.addProperty("alterImage", imageUrl("noimage"));
        o.add("items", items);
        return o;
    }

    private JsonObject bannersAndCards() {
        List<Seed.Banner> list = new ArrayList<>(seed.banners);
        list.sort(Comparator.comparingInt(b -> b.order));
        JsonArray items = new JsonArray();
        for (Seed.Banner b : list) {
            JsonObject i = new JsonObject();
            i.addProperty("backColorButton", "#FFFFFF");
            i.addProperty("bannerManagementID", b.id);
            i.addProperty("bannerURL", imageUrl(b.image));
            i.addProperty("brandID", b.brandID);
            i.addProperty("buttonTitle", b.buttonTitle);
            i.addProperty("clickOnButton", !b.specialLink.isEmpty());
            i.addProperty("clickOnImage", true);
            i.addProperty("forColorTitle_and_SubTitle", "#FFFFFF");
            i.addProperty("foreColorButton", "#000000");
            i.addProperty("groupID", b.groupID);
            i.addProperty("isBanner", b.isBanner);
            i.addProperty("isCard", !b.isBanner);
            i.addProperty("kalaID", b.kalaID);
            i.addProperty("orderID", b.order);
            i.addProperty("specialLink", b.specialLink);
            i.addProperty("subTitle", b.subTitle);
            i.addProperty("title", b.title);
            items.add(i);
        }
        JsonObject o = new JsonObject();
        o.addProperty("alterImage", imageUrl("noimage"));
        o.add("items", items);
        return o;
    }

    private JsonObject goodsSetting() {
        JsonArray a = new JsonArray();
        for (Seed.Setting s : seed.goodsSettings) {
            JsonObject i = new JsonObject();
            i.addProperty("explain", s.explain);
            i.addProperty("online_GoodsSettingsID", s.id);
            i.addProperty("online_GoodsSettings_Value", s.value);
            a.add(i);
        }
        JsonObject o = new JsonObject();
        o.add("goodsSettingItems", a);
        return o;
    }

    // ---------------------------------------------------------------------------------------------
    // Cart and order

    private static JsonObject updateStatus(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("updateStatus", ok);
        return o;
    }

    /** Sets a line's absolute counts; (0, 0) deletes it; refused past stock or for an unknown product. */
    private JsonObject addOrderDetails(Map<String, String> q, Seed.Customer c) {
        Seed.Product p = products.get(num(q, "Shka", 0));
        double tedVah = dbl(q, "TedVah", 0);
        int tedJoz = num(q, "TedJoz", 0);
        double jozPrice = dbl(q, "JozPrice", 0);
        if (p == null || tedVah < 0 || tedJoz < 0) {
            return updateStatus(false);
        }
        LinkedHashMap<Integer, Line> cart = cart(c.customerID);
        if (tedVah == 0 && tedJoz == 0) {
            cart.remove(p.shka);
            return updateStatus(true);
        }
        if (p.mohvah * tedVah + tedJoz > stockParts(p)) {
            return updateStatus(false);
        }
        Line line = cart.computeIfAbsent(p.shka, k -> new Line(nextLineId++, k));
        line.tedVah = tedVah;
        line.tedJoz = tedJoz;
        line.jozPrice = jozPrice > 0 ? jozPrice : price(p, c.group);
        return updateStatus(true);
    }

    /** Deletes one line (Shka) or the whole cart (DeleteEntireOrder); idempotent. */
    private JsonObject deleteOrderDetails(Map<String, String> q, Seed.Customer c) {
        if (bool(q, "DeleteEntireOrder", false)) {
            cart(c.customerID).clear();
        } else {
            cart(c.customerID).remove(num(q, "Shka", 0));
        }
        return updateStatus(true);
    }

    private JsonObject returnOrderDetails(Seed.Customer c) {
        JsonArray goods = new JsonArray();
        JsonArray lines = new JsonArray();
        for (Line l : cart(c.customerID).values()) {
            Seed.Product p = products.get(l.shka);
            goods.add(goodsItem(p, c.group));
            JsonObject i = new JsonObject();
            i.addProperty("jozPrice", l.jozPrice);
            i.addProperty("online_OrderDetailsID", String.valueOf(l.id));
            i.addProperty("shka", l.shka);
            i.addProperty("shmo", c.customerID);
            i.addProperty("tedJoz", l.tedJoz);
            i.addProperty("tedVah", l.tedVah);
            lines.add(i);
        }
        JsonObject o = new JsonObject();
        o.add("goodsitems", goods);
        o.add("online_OrderDetailsItems", lines);
        return o;
    }

    /**
     * Factor/AddFactor: prices the posted lines at the customer's group prices into a new
     * pre-invoice dated today, then empties the customer's cart. The same FactorGUID returns the
     * first answer again.
     */
    private JsonObject addFactor(byte[] body, Seed.Customer c, String auth) {
        JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!parsed.isJsonObject()) {
            throw new BadRequest("body is not a JSON object");
        }
        JsonObject b = parsed.getAsJsonObject();
        String guid = field(b, "FactorGUID");
        String key = c.customerID + ":" + guid;
        if (!guid.isEmpty() && factorByGuid.containsKey(key)) {
            return factorByGuid.get(key);
        }
        String token = auth.trim().substring(6).trim();
        JsonElement linesEl = b.get("FactorDetailsServices");
        List<JsonObject> posted = new ArrayList<>();
        if (linesEl != null && linesEl.isJsonArray()) {
            for (JsonElement e : linesEl.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    posted.add(e.getAsJsonObject());
                }
            }
        }
        posted.sort(Comparator.comparingDouble(l -> numField(l, "OrderID", 0)));

        Order o = new Order();
        for (JsonObject l : posted) {
            int shka = (int) numField(l, "Shka", 0);
            double tedVah = numField(l, "TedVahed", 0);
            int tedJoz = (int) numField(l, "TedJoz", 0);
            Seed.Product p = products.get(shka);
            if (p == null) {
                return factorReply(false, String.format(text("unknownProduct"), shka), "", guid, token);
            }
            if (tedVah < 0 || tedJoz < 0) {
                return factorReply(false, text("emptyCart"), "", guid, token);
            }
            if (tedVah == 0 && tedJoz == 0) {
                continue;
            }
            if (p.mohvah * tedVah + tedJoz > stockParts(p)) {
                return factorReply(false, String.format(text("noStock"), p.naka), "", guid, token);
            }
            o.lines.add(orderLine(p, tedVah, tedJoz, price(p, c.group), numField(l, "Tafif", 0), c));
        }
        if (o.lines.isEmpty()) {
            return factorReply(false, text("emptyCart"), "", guid, token);
        }
        o.pish = orders.stream().mapToInt(x -> x.pish).max().orElse(1000) + 1;
        o.customer = c.customerID;
        o.date = Jalali.today();
        o.explain = field(b, "Explain");
        total(o);
        orders.add(o);
        cart(c.customerID).clear();
        JsonObject reply = factorReply(true, String.format(text("factorOk"), o.pish), String.valueOf(o.pish),
                guid, token);
        if (!guid.isEmpty()) {
            factorByGuid.put(key, reply);
        }
        return reply;
    }

    private static JsonObject factorReply(boolean ok, String message, String shfacfo, String guid, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", token);
        o.addProperty("factorGUID", guid);
        o.addProperty("message", message);
        o.addProperty("shfacfo", shfacfo);
        o.addProperty("status", ok);
        return o;
    }

    // ---------------------------------------------------------------------------------------------
    // Reports

    private JsonObject header(Order o, boolean pish) {
        JsonObject i = new JsonObject();
        i.addProperty("all", o.all);
        i.addProperty("barbari", o.barbari);
        i.addProperty("date", pish ? o.date : o.factorDate);
        i.addProperty("explain", o.explain);
        i.addProperty("factorID", o.factor);
        i.addProperty("pishFactorID", o.pish);
        i.addProperty("sumLineAll", o.sum);
        i.addProperty("taeedOrGhateiStatus", text(o.factor > 0 ? "statusFinal" : "statusPending"));
        i.addProperty("tax", o.tax);
        return i;
    }

    /** Report/GetPishFactorOrFactor: pre-invoices (or invoices) dated within [FromDate, ToDate]. */
    private JsonObject ordersReport(Map<String, String> q, Seed.Customer c) {
        boolean pish = bool(q, "IsPishFactor", true);
        String from = Jalali.normalize(str(q, "FromDate"));
        String to = Jalali.normalize(str(q, "ToDate"));
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.customer == c.customerID && (pish ? Jalali.within(o.date, from, to)
                    : o.factor > 0 && Jalali.within(o.factorDate, from, to))) {
                list.add(o);
            }
        }
        // newest first
        list.sort(Comparator.comparing((Order o) -> pish ? o.date : o.factorDate).thenComparingInt(o -> o.pish)
                .reversed());
        JsonArray items = new JsonArray();
        for (Order o : page(list, q)) {
            items.add(header(o, pish));
        }
        JsonObject r = new JsonObject();
        r.add("items", items);
        return r;
    }

    /** Report/GetPishFactorOrFactorDetails: one of the token's customer's pre-invoices or invoices. */
    private JsonObject orderDetails(Map<String, String> q, Seed.Customer c) {
        int n = num(q, "Shfacfo", 0);
        boolean pish = bool(q, "IsPishFactor", true);
        JsonArray headers = new JsonArray();
        JsonArray details = new JsonArray();
        for (Order o : orders) {
            if (o.customer != c.customerID || (pish ? o.pish != n : o.factor == 0 || o.factor != n)) {
                continue;
            }
            headers.add(header(o, pish));
            for (OrderLine l : o.lines) {
                JsonObject i = new JsonObject();
                i.addProperty("jozPrice", l.jozPrice());
                i.addProperty("kolPrice", l.lineSum() - l.tafif() + l.tax());
                i.addProperty("lineSum", l.lineSum());
                i.addProperty("naka", l.naka());
                i.addProperty("tedVahAndJoz", quantityText(l));
                details.add(i);
            }
            break;
        }
        JsonObject r = new JsonObject();
        r.add("detailsItem", details);
        r.add("headerItem", headers);
        return r;
    }

    /** e.g. "2 carton-name and 3 parts", in Persian. */
    private String quantityText(OrderLine l) {
        String units = l.tedVah() == Math.rint(l.tedVah()) ? String.valueOf((long) l.tedVah())
                : String.valueOf(l.tedVah());
        String unitPart = units + " " + l.vahsanj();
        String partPart = l.tedJoz() + " " + text("part");
        if (l.tedJoz() == 0) {
            return unitPart;
        }
        if (l.tedVah() == 0) {
            return partPart;
        }
        return unitPart + " " + text("and") + " " + partPart;
    }

    /** Report/CustomerOperation: the account rows dated within [FromDate, ToDate], by date then entry. */
    private JsonObject customerOperation(Map<String, String> q, Seed.Customer c) {
        String from = Jalali.normalize(str(q, "FromDate"));
        String to = Jalali.normalize(str(q, "ToDate"));
        List<Op> list = new ArrayList<>();
        for (Op op : ledger) {
            if (op.customer == c.customerID && Jalali.within(op.date, from, to)) {
                list.add(op);
            }
        }
        list.sort(Comparator.comparing((Op op) -> op.date).thenComparingInt(op -> op.seq));
        JsonArray items = new JsonArray();
        for (Op op : page(list, q)) {
            JsonObject i = new JsonObject();
            i.addProperty("actID", op.actID);
            i.addProperty("bed", op.bed);
            i.addProperty("bes", op.bes);
            i.addProperty("date", op.date);
            i.addProperty("explain", op.explain);
            i.addProperty("ghno", op.ghno);
            items.add(i);
        }
        JsonObject r = new JsonObject();
        r.add("items", items);
        return r;
    }
}
