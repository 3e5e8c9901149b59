// Stand-in backend for tests: replaces the app's server (FixVariables.BASE_URL + "app/<method>"),
// which can't be had, with a small working one on 127.0.0.1 (HTTP for the API, HTTPS for files).
// The app's fixed image hosts (cdn.example, media.example) reach the HTTPS port through a CONNECT
// tunnel of the server's own, set as the JVM's https.proxyHost / https.proxyPort at start.
// Start command: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
// (AppStart calls BookServer.start() and sets the System property englishbook.base_url to baseUrl()).
// Billing is a stand-in too: payments and subscription sells stay unpaid unless a test sets paid.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class BookServer {

    public static class User {
        public int id;
        public String family, mobile, field_of_study, email, password, token;
    }

    public static class Payment {
        public int id, userId, amount;
        public List<Integer> productIds = new ArrayList<>();
        public volatile boolean paid;
    }

    public static class SubscriptionSale {
        public int id, userId, planId, days, price;
        public volatile boolean paid;
        /** Set when the server first sees the sale paid: that moment and that moment plus days. */
        public String fromDate, toDate;
    }

    public static class Observation {
        public String message, answer, date;
    }

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] CATALOGUE = {"high_level_book", "book_group", "master_group", "product",
            "partition", "master_exam", "exam_question"};
    /** The size of the pictures the server makes for the seed's image names. */
    public static final int PICTURE_WIDTH = 120, PICTURE_HEIGHT = 80;
    private static SSLContext tls;

    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    /** Device id (the imei the app sends) to user id. */
    public final Map<String, Integer> devices = new ConcurrentHashMap<>();
    public final Map<Integer, Payment> payments = new ConcurrentHashMap<>();
    public final Map<Integer, SubscriptionSale> subscriptionSells = new ConcurrentHashMap<>();
    public final Map<Integer, List<Observation>> productObservations = new ConcurrentHashMap<>();
    public final Map<Integer, List<Observation>> examObservations = new ConcurrentHashMap<>();
    /** The ids sent to response_notification, in order. */
    public final List<String> notificationAcks = new CopyOnWriteArrayList<>();

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;
    private HttpsServer https;
    private ServerSocket tunnel;

    private BookServer() {
        seed = gson.fromJson(new InputStreamReader(BookServer.class.getResourceAsStream("/stubserver-seed.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        loadObservations("product_observation", "product_id", productObservations);
        loadObservations("exam_observation", "exam_id", examObservations);
    }

    public static BookServer start() {
        try {
            BookServer server = new BookServer();
            SSLContext context = tls();
            InetAddress local = InetAddress.getByName("127.0.0.1");
            server.http = HttpServer.create(new InetSocketAddress(local, 0), 0);
            server.http.createContext("/api/app/", server::api);
            server.https = HttpsServer.create(new InetSocketAddress(local, 0), 0);
            server.https.setHttpsConfigurator(new HttpsConfigurator(context));
            server.https.createContext("/", server::file);
            server.placeFiles("https://127.0.0.1:" + server.https.getAddress().getPort() + "/");
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            server.http.start();
            server.https.start();
            server.startTunnel(local);
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
    }

    // ----------------------------------------------------------------- API

    private synchronized JsonObject answer(String method, JsonObject b) {
        User user = userOf(b);
        switch (method) {
            case "update_data_user": {
                for (User u : users.values())
                    if (u.email.equalsIgnoreCase(str(b, "email")))
                        return reply(0, null, "این ایمیل قبلا ثبت شده است");
                User u = new User();
                u.id = users.size() + 1;
                u.family = str(b, "family");
                u.mobile = str(b, "mobile");
                u.field_of_study = str(b, "field_of_study");
                u.email = str(b, "email");
                u.password = str(b, "password");
                u.token = str(b, "token");
                users.put(u.id, u);
                return reply(1, userData(u, bindDevice(b, u)), "ثبت نام با موفقیت انجام شد");
            }
            case "login": {
                for (User u : users.values())
                    if (u.email.equalsIgnoreCase(str(b, "email"))) {
                        if (!u.password.equals(str(b, "password")))
                            return reply(0, null, "رمز عبور اشتباه است");
                        u.token = str(b, "token");
                        return reply(1, userData(u, bindDevice(b, u)), "خوش آمدید");
                    }
                return reply(0, null, "کاربری با این ایمیل یافت نشد");
            }
            case "updateToken":
                if (user == null) return reply(0, null, "کاربر یافت نشد");
                user.token = str(b, "token");
                return reply(1, userData(user, str(b, "imei")), "");
            case "get_all_data":
            case "update_payments":
                return reply(1, allData(user), "اطلاعات به روز شد");
            case "sell_request": {
                if (user == null) return reply(0, null, "ابتدا وارد حساب کاربری شوید");
                Payment p = new Payment();
                JsonArray basket = gson.fromJson(str(b, "basket_list"), JsonArray.class);
                for (JsonElement row : basket == null ? new JsonArray() : basket) {
                    JsonObject product = byId("product", row.getAsJsonObject().get("product_id").getAsInt());
                    if (product != null && !p.productIds.contains(product.get("id").getAsInt())) {
                        p.productIds.add(product.get("id").getAsInt());
                        p.amount += product.get("price").getAsInt();
                    }
                }
                if (p.productIds.isEmpty()) return reply(0, null, "سبد خرید خالی است");
                p.id = payments.size() + 1;
                p.userId = user.id;
                payments.put(p.id, p);
                return reply(1, p.id, "در حال انتقال به درگاه پرداخت");
            }
            case "check_payment": {
                Payment p = payments.get(num(b, "payment_id"));
                if (p == null) return reply(0, null, "پرداخت یافت نشد");
                if (!p.paid) return reply(0, null, "پرداخت انجام نشده است");
                return reply(1, p.id, "پرداخت با موفقیت انجام شد");
            }
            case "subscription_list": {
                JsonObject data = new JsonObject();
                data.add("subscription_list", seed.get("subscription_list"));
                return reply(1, data, "");
            }
            case "new_subscription_sell": {
                if (user == null) return reply(0, null, "ابتدا وارد حساب کاربری شوید");
                JsonObject plan = byId("subscription_list", num(b, "subscription_id"));
                if (plan == null) return reply(0, null, "اشتراک یافت نشد");
                SubscriptionSale s = new SubscriptionSale();
                s.id = subscriptionSells.size() + 1;
                s.userId = user.id;
                s.planId = plan.get("id").getAsInt();
                s.days = plan.get("days").getAsInt();
                int price = plan.get("price").getAsInt();
                s.price = price - (price * plan.get("percent").getAsInt()) / 100;
                subscriptionSells.put(s.id, s);
                return reply(1, s.id, "در حال انتقال به درگاه پرداخت");
            }
            case "check_subscription": {
                SubscriptionSale s = subscriptionSells.get(num(b, "subscription_id"));
                if (s == null) return reply(0, null, "اشتراک یافت نشد");
                if (!s.paid) return reply(0, null, "پرداخت انجام نشده است");
                activate(s);
                return reply(1, s.id, "اشتراک شما فعال شد");
            }
            case "get_product_observation":
                return observations(productObservations.get(num(b, "product_id")));
            case "get_exam_observation":
                return observations(examObservations.get(num(b, "exam_id")));
            case "save_product_observation":
                return saveObservation(productObservations, num(b, "product_id"), str(b, "message"));
            case "save_exam_observation":
                return saveObservation(examObservations, num(b, "exam_id"), str(b, "message"));
            case "about_us":
                return reply(1, seed.get("about_us").getAsString(), "");
            case "response_notification":
                notificationAcks.add(str(b, "id"));
                return reply(1, null, "");
            default:
                return null;
        }
    }

    /** The request's imei names the device; an empty one (no phone-state permission) gets a new id. */
    private String bindDevice(JsonObject b, User u) {
        String device = str(b, "imei");
        if (device.length() < 3) device = "device-" + UUID.randomUUID();
        devices.put(device, u.id);
        return device;
    }

    private User userOf(JsonObject b) {
        Integer id = devices.get(str(b, "imei"));
        return id == null ? null : users.get(id);
    }

    private JsonObject userData(User u, String device) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("mobile", u.mobile);
        o.addProperty("name", "");
        o.addProperty("family", u.family);
        o.addProperty("email", u.email);
        o.addProperty("token", u.token);
        o.addProperty("imei", device);
        o.addProperty("image", "");
        o.addProperty("thumbnail", "");
        return o;
    }

    /** model/AllData: the catalogue plus this user's bought products and paid subscriptions. */
    private JsonObject allData(User user) {
        JsonObject data = new JsonObject();
        for (String key : CATALOGUE) data.add(key, seed.get(key));
        JsonArray bought = new JsonArray();
        JsonArray subscriptions = new JsonArray();
        if (user != null) {
            for (Payment p : payments.values())
                if (p.userId == user.id && p.paid)
                    for (Integer productId : p.productIds) {
                        JsonObject row = new JsonObject();
                        row.addProperty("id", bought.size() + 1);
                        row.addProperty("product_id", productId);
                        bought.add(row);
                    }
            for (SubscriptionSale s : subscriptionSells.values())
                if (s.userId == user.id && s.paid) {
                    activate(s);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", s.id);
                    row.addProperty("subscription_id", s.planId);
                    row.addProperty("payment_id", "" + s.id);
                    row.addProperty("payment_date", s.fromDate);
                    row.addProperty("from_date", s.fromDate);
                    row.addProperty("to_date", s.toDate);
                    row.addProperty("status", 3);
                    row.addProperty("price", s.price);
                    subscriptions.add(row);
                }
        }
        data.add("book_sell_list", bought);
        data.add("subscription_sell", subscriptions);
        return data;
    }

    private void activate(SubscriptionSale s) {
        if (s.fromDate != null) return;
        LocalDateTime now = LocalDateTime.now().withNano(0);
        s.fromDate = DATE.format(now);
        s.toDate = DATE.format(now.plusDays(s.days));
    }

    private JsonObject observations(List<Observation> list) {
        if (list == null || list.isEmpty()) return reply(0, null, "هنوز نظری ثبت نشده است");
        return reply(1, gson.toJsonTree(list), "");
    }

    private JsonObject saveObservation(Map<Integer, List<Observation>> all, Integer id, String message) {
        if (id == null || message.trim().isEmpty()) return reply(0, null, "متن پیام را وارد کنید");
        Observation o = new Observation();
        o.message = message;
        o.date = DATE.format(LocalDateTime.now());
        all.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(o);
        return reply(1, "ok", "پیام شما ثبت شد");
    }

    private void loadObservations(String key, String idField, Map<Integer, List<Observation>> into) {
        for (JsonElement e : seed.getAsJsonArray(key))
            into.computeIfAbsent(e.getAsJsonObject().get(idField).getAsInt(), k -> new CopyOnWriteArrayList<>())
                    .add(gson.fromJson(e, Observation.class));
    }

    private JsonObject byId(String table, Integer id) {
        for (JsonElement e : seed.getAsJsonArray(table))
            if (id != null && e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject reply(int code, Object data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        if (data instanceof JsonElement) o.add("data", (JsonElement) data);
        else if (data instanceof Number) o.addProperty("data", (Number) data);
        else if (data != null) o.addProperty("data", data.toString());
        o.addProperty("msg", msg);
        return o;
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The app sends ids as JSON numbers or as text ("" + id). */
    private static Integer num(JsonObject b, String key) {
        try {
            return Integer.valueOf(str(b, key).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ----------------------------------------------------------------- HTTP(S)

    private void api(HttpExchange ex) throws IOException {
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : gson.fromJson(text, JsonObject.class);
            JsonObject answer = answer(ex.getRequestURI().getPath().substring("/api/app/".length()), body);
            if (answer == null) send(ex, 404, "text/plain", "no such route".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] bytes = files.get(path);
        if (bytes == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, path.endsWith(".pdf") ? "application/pdf" : "image/png", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Relative file_urls become addresses on the HTTPS port; each ".pdf" one gets a PDF made here.
     * Each image name of a partition or exam question gets a picture at the path the app asks for.
     */
    private void placeFiles(String filesBase) throws IOException {
        for (String table : new String[]{"master_group", "product", "partition"})
            for (JsonElement e : seed.getAsJsonArray(table)) {
                String url = e.getAsJsonObject().get("file_url").getAsString();
                if (url.isEmpty() || url.startsWith("http")) continue;
                e.getAsJsonObject().addProperty("file_url", filesBase + url);
                if (url.endsWith(".pdf")) files.put("/" + url, pdf());
            }
        for (String[] table : new String[][]{{"partition", "partition"}, {"exam_question", "exam"}})
            for (JsonElement e : seed.getAsJsonArray(table[0])) {
                String image = e.getAsJsonObject().get("image").getAsString();
                if (!image.isEmpty()) files.put("/files/images/" + table[1] + "/" + image, png());
            }
    }

    /** A plain picture of one solid colour. */
    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(PICTURE_WIDTH, PICTURE_HEIGHT, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[PICTURE_WIDTH * PICTURE_HEIGHT];
        Arrays.fill(pixels, 0x3F7FBF);
        image.setRGB(0, 0, PICTURE_WIDTH, PICTURE_HEIGHT, pixels, 0, PICTURE_WIDTH);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * A CONNECT proxy on 127.0.0.1 that leads every tunnel to the HTTPS port, set as the JVM's
     * https proxy: the app's fixed image hosts land here, as a hosts-file entry would send them.
     * The JDK's default non-proxy hosts (localhost|127.*) keep the API and the PDFs direct.
     */
    private void startTunnel(InetAddress local) throws IOException {
        tunnel = new ServerSocket(0, 50, local);
        daemon(() -> {
            try {
                while (true) {
                    Socket client = tunnel.accept();
                    daemon(() -> connect(client, local));
                }
            } catch (IOException closed) {
            }
        });
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "" + tunnel.getLocalPort());
    }

    private void connect(Socket client, InetAddress local) {
        try (Socket c = client; Socket target = new Socket(local, https.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            // The CONNECT line and its headers end with an empty line; TLS bytes follow.
            for (int b, last = 0; (b = in.read()) >= 0 && !(b == '\n' && last == '\n'); ) if (b != '\r') last = b;
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            daemon(() -> {
                try {
                    in.transferTo(target.getOutputStream());
                    target.shutdownOutput();
                } catch (IOException ignored) {
                }
            });
            target.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "stubserver-tunnel");
        thread.setDaemon(true);
        thread.start();
    }

    private static byte[] pdf() throws IOException {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            doc.addPage(new PDPage());
            doc.addPage(new PDPage());
            doc.save(out);
            return out.toByteArray();
        }
    }

    /**
     * A self-signed certificate for 127.0.0.1 and the app's image hosts, made by the JDK's keytool,
     * once per class loader.
     */
    private static synchronized SSLContext tls() throws Exception {
        if (tls != null) return tls;
        Path dir = Files.createTempDirectory("stubserver");
        Path store = dir.resolve("server.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:cdn.example,dns:media.example",
                "-storetype", "PKCS12", "-keystore", store.toString(), "-storepass", "stubserver", "-keypass", "stubserver")
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
        char[] password = "stubserver".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, password);
        }
        Files.delete(store);
        Files.delete(dir);
        KeyStore trusted = KeyStore.getInstance("PKCS12", "SUN");
        trusted.load(null, null);
        trusted.setCertificateEntry("stubserver", keys.getCertificate("stubserver"));
        // The JDK's own providers, whatever else a test runner has put first.
        KeyManagerFactory km = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        km.init(keys, password);
        TrustManagerFactory tm = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        tm.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        // The JDK's TLS classes set up their curve tables once per JVM; Robolectric's Conscrypt
        // provider (put first) can't describe some of those curves, so let them load without it.
        Provider[] providers = Security.getProviders();
        for (int i = 0; i < providers.length; i++)
            if (providers[i].getName().equals("Conscrypt")) {
                Security.removeProvider("Conscrypt");
                try {
                    context.createSSLEngine();
                } finally {
                    Security.insertProviderAt(providers[i], i + 1);
                }
            }
        return tls = context;
    }
}
