// Backend stand-in: a loopback HTTP server that answers the app's Service calls from in-memory state seeded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class BackendServer {

    /** A route's work: reads the request and the state, returns the JSON body (HTTP 200). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by a handler to answer with an HTTP error status and a JSON error body. */
    static final class Fail extends RuntimeException {
        final int status;

        JsonObject data;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }

        /** With the error body's "data" (e.g. the popupType the app reads from a refusal). */
        Fail(int status, String message, JsonObject data) {
            this(status, message);
            this.data = data;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    /** One request: method, path parameters, query, JSON body (or multipart fields), caller. */
    final class Req {
        final String method;
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        String auth;

        Req(String method) {
            this.method = method;
        }

        /** A body or query value, key matched without regard to case; "" when absent. */
        String s(String key) {
            String v = str(body, key);
            if (v.isEmpty()) {
                for (Map.Entry<String, String> e : query.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
                }
            }
            return v;
        }

        double d(String key) {
            String v = s(key);
            try {
                return v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "Invalid " + key);
            }
        }

        boolean b(String key) {
            return Boolean.parseBoolean(s(key));
        }

        /** The signed-in user, from "Authorization: Bearer <token>" (or the bare token); 401 otherwise. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail(401, "Unauthorized");
            return u;
        }

        JsonObject userOrNull() {
            if (auth == null) return null;
            String t = auth.trim();
            if (t.regionMatches(true, 0, "bearer ", 0, 7)) t = t.substring(7).trim();
            String id = tokens.get(t);
            return id == null ? null : users.get(id);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final JsonObject seed;

    // State, all in memory.
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Last code sent to each mobile number or e-mail address. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Orders (user transactions) by id. */
    final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** Maintenance messages by channel ("0", "1"); empty or absent = in service. */
    final Map<String, String> maintenance = new ConcurrentHashMap<>();
    /** Messages sent through the contact form. */
    final List<JsonObject> feedback = new ArrayList<>();
    /** The payment provider's answer to "is this payment intent paid?": the billing stand-in answers no (tests use markPaid). */
    final java.util.function.Predicate<String> paidCheck = intent -> false;

    private BackendServer(int port) throws IOException {
        seed = loadSeed();
        for (Map.Entry<String, JsonElement> e : obj(seed, "maintenance").entrySet()) {
            maintenance.put(e.getKey(), e.getValue().getAsString());
        }
        AuthRoutes.register(this);
        CatalogRoutes.register(this);
        OrderRoutes.register(this);
        RewardRoutes.register(this);
        AccountRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.log("listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP or e-mail code sent to this mobile number (digits, any prefix) or e-mail; null if none. */
    public String codeFor(String mobileOrEmail) {
        return codes.get(contactKey(mobileOrEmail));
    }

    /** The last message sent through the contact form, as JSON text; null if none. */
    public synchronized String lastFeedback() {
        return feedback.isEmpty() ? null : feedback.get(feedback.size() - 1).toString();
    }

    /** Puts a maintenance channel ("0" = provider, "1" = general) in or out of service; null message = in service. */
    public void setMaintenance(String channel, String message) {
        if (message == null) maintenance.remove(channel);
        else maintenance.put(channel, message);
    }

    /** Marks an order paid, as the billing stand-in would after a successful charge (test code only). */
    public synchronized boolean markPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null) return false;
        OrderRoutes.fulfil(this, o);
        return true;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
    }

    void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
    }

    void route(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        String rawPath = ex.getRequestURI().getRawPath();
        try {
            if (!rawPath.startsWith("/api/")) throw new Fail(404, "Not found: " + rawPath);
            String rel = rawPath.substring(5);
            while (rel.endsWith("/")) rel = rel.substring(0, rel.length() - 1);
            Req r = new Req(ex.getRequestMethod());
            Handler h = match(r, rel);
            if (h == null) throw new Fail(404, "No route for " + r.method + " " + rel);
            // Out of service, every call but the maintenance check itself (which tells it) answers 503.
            String general = maintenance.get("1");
            if (general != null && !general.isEmpty() && !rel.toLowerCase().startsWith("v2.0/master/is-maintenance")) {
                throw new Fail(503, general);
            }
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            byte[] raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                r.body = multipart(raw, type);
            } else if (raw.length > 0) {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            }
            synchronized (this) {
                out = h.handle(r);
            }
        } catch (Fail f) {
            status = f.status;
            out = error(f.status, f.getMessage());
            if (f.data != null) ((JsonObject) out).add("data", f.data);
        } catch (Exception e) {
            status = 500;
            out = error(500, String.valueOf(e));
            e.printStackTrace();
        }
        log(ex.getRequestMethod() + " " + rawPath + " -> " + status);
        byte[] bytes = GSON.toJson(json(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Handler match(Req r, String rel) {
        String[] segs = rel.split("/");
        boolean pathFound = false;
        for (Route route : routes) {
            if (route.parts.length != segs.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String p = route.parts[i];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), decode(segs[i]));
                else ok = p.equalsIgnoreCase(segs[i]);
            }
            if (!ok) continue;
            pathFound = true;
            if (route.method.equals(r.method)) {
                r.path.putAll(vars);
                return route.handler;
            }
        }
        if (pathFound) throw new Fail(405, "Method not allowed");
        return null;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** Multipart form: text parts become string fields; file parts become their file names. */
    private static JsonObject multipart(byte[] raw, String type) {
        JsonObject o = new JsonObject();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String value = part.substring(sep + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = headerParam(head, "name");
            String file = headerParam(head, "filename");
            if (file != null) {
                JsonArray files = o.has("files") ? o.getAsJsonArray("files") : new JsonArray();
                files.add(file);
                o.add("files", files);
                if (name != null && !o.has(name)) o.addProperty(name, file);
            } else if (name != null) {
                o.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    private static String headerParam(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("hotspot.backend.seed");
        for (String p : new String[] {prop, "stubs/backend/seed.json", "../stubs/backend/seed.json"}) {
            if (p != null && Files.isRegularFile(Paths.get(p))) {
                return JsonParser.parseString(Files.readString(Path.of(p))).getAsJsonObject();
            }
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("seed.json not found (run from the project root or set hotspot.backend.seed)");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---- state helpers ----

    void log(String line) {
        System.out.println("[backend] " + line);
    }

    /** Generates a 4-digit code for a mobile number or e-mail address, stores and logs it. */
    String sendCode(String to, String purpose) {
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        codes.put(contactKey(to), code);
        log(purpose + " code for " + to + ": " + code);
        return code;
    }

    /** Checks and consumes a code; true when it matches the last one sent to this contact. */
    boolean checkCode(String to, String code) {
        String key = contactKey(to);
        String want = codes.get(key);
        if (want == null || code == null || !want.equals(code.trim())) return false;
        codes.remove(key);
        return true;
    }

    /** E-mail addresses compare lower-cased; mobile numbers by their last 8 digits and more (country code optional). */
    static String contactKey(String to) {
        if (to == null) return "";
        if (to.contains("@")) return to.trim().toLowerCase();
        String digits = to.replaceAll("\\D", "");
        return digits.length() > 8 ? digits.substring(digits.length() - 8) : digits;
    }

    JsonObject findUser(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            String v = str(u, field);
            if (field.equals("mobile") ? !v.isEmpty() && contactKey(v).equals(contactKey(value)) : v.equalsIgnoreCase(value)) {
                return u;
            }
        }
        return null;
    }

    String issueToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(user, "id"));
        return t;
    }

    /** A seed list (countries, plans, ...). */
    JsonArray list(String name) {
        return arr(seed, name);
    }

    /** The first seed entry of a list whose field equals the value (ignoring case). */
    JsonObject byField(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- JSON helpers ----

    static String id() {
        return UUID.randomUUID().toString();
    }

    static String now() {
        return iso(new Date());
    }

    static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    static String isoIn(long millisFromNow) {
        return iso(new Date(System.currentTimeMillis() + millisFromNow));
    }

    /** A JSON object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** A field as text, key matched without regard to case; "" when absent or null. */
    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        if (e == null) {
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                if (en.getKey().equalsIgnoreCase(key)) {
                    e = en.getValue();
                    break;
                }
            }
        }
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            o.add(key, e);
        }
        return e.getAsJsonObject();
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Page slice of a list: pageIndex counts from 1 (0 is taken as 1). */
    static JsonArray page(JsonArray all, int pageIndex, int pageSize) {
        JsonArray out = new JsonArray();
        int from = Math.max(pageIndex, 1) - 1;
        int size = pageSize <= 0 ? all.size() : pageSize;
        for (int i = from * size; i < all.size() && i < (from + 1) * size; i++) out.add(all.get(i));
        return out;
    }

    static int pages(int count, int pageSize) {
        return pageSize <= 0 ? 1 : Math.max(1, (count + pageSize - 1) / pageSize);
    }

    static JsonArray filter(JsonArray a, java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    static JsonArray map(JsonArray a, java.util.function.Function<JsonObject, Object> f) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) out.add(json(f.apply(e.getAsJsonObject())));
        return out;
    }

    static void each(JsonArray a, Consumer<JsonObject> f) {
        for (JsonElement e : a) f.accept(e.getAsJsonObject());
    }

    static JsonObject find(JsonArray a, String field, String value) {
        for (JsonElement e : a) {
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- reply envelopes ----

    /** The "result" envelope: {"result":{"status":200,"message":...}, more...}. */
    static JsonObject res(String message, Object... more) {
        JsonObject o = o(more);
        o.add("result", o("status", 200, "message", message));
        return o;
    }

    /** A "result" envelope reporting a refusal in the body (HTTP 200, result.status = status). */
    static JsonObject refuse(int status, String message, Object... more) {
        JsonObject o = o(more);
        o.add("result", o("status", status, "message", message));
        return o;
    }

    /** The "isSuccess" envelope: {"isSuccess":true,"messages":[...],"detail":...,"data":...}. */
    static JsonObject ok(Object data) {
        return ok("Successfully", data);
    }

    static JsonObject ok(String message, Object data) {
        return o("isSuccess", true, "messages", List.of(o("content", message, "type", 1)),
                "detail", message, "data", data);
    }

    /** Error body read by every error path of the app: detail, messages[0].content and result.message. */
    static JsonObject error(int status, String message) {
        return o("isSuccess", false, "detail", message, "messages", List.of(o("content", message, "type", 2)),
                "result", o("status", status, "message", message), "data", null);
    }
}
