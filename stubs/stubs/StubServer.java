/*
 * Stand-in for the loyalty scheme's REST API as this app calls it (the paths of
 * mt.think.loyalebasicapp.repository.network.ApiService, the news feed of
 * think.lava.repository.LavaApiCall, and the barcode / QR image URLs of Repository), served from
 * memory on 127.0.0.1. Only the endpoints the app's code calls are here; each does the work
 * on StubState (seeded from stubs/seed.json) and answers in the JSON shape of the app's models.
 *
 * Rules every endpoint shares, as the app relies on them:
 * - paths match case-insensitively ("api/customer/PostAdditional" and "/api/Customer/...");
 * - a "Scheme" or "X-Scheme" header must name the seeded scheme (400 otherwise), and the
 *   endpoints the app calls with one require it;
 * - "Authorization: Bearer <token>" must carry a token issued by POST api/token (401 otherwise),
 *   and the endpoints the app calls with one require it; the call then acts for that customer;
 * - failures answer {"code", "errorId", "errors": [message]}, the shape the app's
 *   getErrorMessageFromBodyJsonString reads.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /**
     * The card payment (api/Payments/Purchase) is a billing service, not rebuilt here: the
     * stand-in answers unpaid and no voucher is bought. Only a test sets this to true, and then
     * the purchase goes through.
     */
    public static volatile boolean paymentsPaid = false;

    static final int AUTH = 1, SCHEME = 2;

    private final HttpServer server;
    private final ExecutorService executor;
    private final StubState state;
    private final String url;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(StubState state) throws IOException {
        this.state = state;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state.baseUrl = url;
        AccountApi.register(this);
        CustomerApi.register(this);
        CatalogApi.register(this);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free port of 127.0.0.1 with the seed of system property stubs.seed (default stubs/seed.json). */
    public static StubServer start() {
        return start(Paths.get(System.getProperty("stubs.seed", "stubs/seed.json")));
    }

    public static StubServer start(Path seedFile) {
        try {
            return new StubServer(new StubState(seedFile));
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    /** The base URL, "http://127.0.0.1:&lt;port&gt;/". */
    public String url() {
        return url;
    }

    public StubState state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- routing ----

    interface Handler {
        Resp handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final int flags;
        final Handler handler;

        Route(String method, String path, int flags, Handler handler) {
            this.method = method;
            this.flags = flags;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
        }
    }

    /** Adds an endpoint; {name} in the path is a path parameter. The first route that matches wins. */
    void route(String method, String path, int flags, Handler handler) {
        routes.add(new Route(method, path, flags, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = dispatch(ex);
        } catch (Fail f) {
            resp = Resp.error(f.status, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.error(500, "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body);
        }
    }

    private Resp dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String raw = ex.getRequestURI().getRawQuery();
        state.requests.add(ex.getRequestMethod() + " " + path + (raw == null ? "" : "?" + raw));
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(ex.getRequestMethod())) continue;
            Req r = new Req(state, ex.getRequestMethod(), path, ex.getRequestHeaders(), query(raw), body);
            for (int i = 0; i < route.names.size(); i++) r.params.put(route.names.get(i), m.group(i + 1));
            synchronized (state) {
                checkScheme(r, (route.flags & SCHEME) != 0);
                checkAuth(r, (route.flags & AUTH) != 0);
                return route.handler.handle(r);
            }
        }
        return Resp.error(pathKnown ? 405 : 404, "No endpoint " + ex.getRequestMethod() + " " + path);
    }

    private void checkScheme(Req r, boolean required) {
        String scheme = r.header("Scheme");
        if (scheme == null) scheme = r.header("X-Scheme");
        if (scheme == null && !required) return;
        if (scheme == null) throw new Fail(400, "The Scheme header is required");
        if (!scheme.trim().equalsIgnoreCase(state.schemeId())) throw new Fail(400, "Scheme not found: " + scheme);
    }

    private void checkAuth(Req r, boolean required) {
        String auth = r.header("Authorization");
        if (auth == null && !required) return;
        if (auth == null || !auth.startsWith("Bearer ")) throw new Fail(401, "Unauthorized");
        r.token = auth.substring("Bearer ".length()).trim();
        String customerId = state.tokens.get(r.token);
        JsonObject customer = state.customer(customerId);
        if (customer == null || Json.bool(customer, "onHold") || Json.bool(customer, "deleted"))
            throw new Fail(401, "Unauthorized");
        r.customer = customer;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(decode(k), decode(v));
        }
        return q;
    }

    private static String decode(String s) {
        // "+" stays a plus: the app's query values (barcodes, JSON, phone numbers) are %-encoded by OkHttp.
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- request and response ----

    /** A failure answered with the API's error body. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Req {
        final StubState state;
        final String method, path;
        final Headers headers;
        final Map<String, String> query;
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final byte[] body;
        String token;
        /** The customer the bearer token was issued to (null on calls without Authorization). */
        JsonObject customer;

        Req(StubState state, String method, String path, Headers headers, Map<String, String> query, byte[] body) {
            this.state = state;
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.query = query;
            this.body = body;
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String query(String name) {
            return query.get(name);
        }

        Integer queryInt(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : Integer.valueOf(v.trim());
        }

        String param(String name) {
            return params.get(name);
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement bodyJson() {
            String text = bodyText().trim();
            if (text.isEmpty()) throw new Fail(400, "A request body is required");
            return Json.parse(text);
        }

        JsonObject json() {
            JsonElement e = bodyJson();
            if (!e.isJsonObject()) throw new Fail(400, "A JSON object body is required");
            return e.getAsJsonObject();
        }

        /** The acting customer's id. */
        String me() {
            return Json.str(customer, "id");
        }
    }

    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;

        Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Resp ok(Object json) {
            return json(200, json);
        }

        static Resp json(int status, Object json) {
            return new Resp(status, "application/json; charset=utf-8", Json.el(json).toString().getBytes(StandardCharsets.UTF_8));
        }

        static Resp bytes(String contentType, byte[] body) {
            return new Resp(200, contentType, body);
        }

        static Resp error(int status, String message) {
            return json(status, Json.obj("code", status, "errorId", StubState.newId(), "errors", List.of(message)));
        }
    }

    /** Answers a list endpoint: the items after the request's Filters, Sorts, Page and PageSize. */
    static Resp list(Req r, List<JsonObject> items) {
        return Resp.ok(ListQuery.apply(items, r.query("Filters"), r.query("Sorts"), r.queryInt("Page"), r.queryInt("PageSize")));
    }

    static Fail notFound(String what) {
        return new Fail(404, what + " not found");
    }
}
