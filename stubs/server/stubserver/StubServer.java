/*
 * Stand-in for the app's backend (the djgl server, which cannot be had here): a small working
 * replacement on the JDK's HTTP server. It keeps its data in memory, seeded from data.json beside
 * it, and computes each answer from that data and the request. Each area adds the endpoints its
 * screens call.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
    public static final String DATA_FILE = "stubs/server/data.json";

    /** One endpoint: computes the answer of a request. */
    public interface Endpoint {
        JsonElement answer(Call call);
    }

    /** A request as an endpoint sees it: its parameters and its session's user. */
    public class Call {
        public final String path;
        public final Map<String, String> params;
        /** The files of a multipart form in their order, by field name (name#2, #3... for repeats). */
        public final Map<String, byte[]> files = new java.util.LinkedHashMap<>();
        final HttpExchange exchange;
        String sessionUser;

        Call(HttpExchange exchange, Map<String, String> params) {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getPath();
            this.params = params;
            String cookies = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String cookie : cookies.split(";\\s*")) {
                    if (cookie.startsWith(SESSION + "=")) {
                        sessionUser = sessions.get(cookie.substring(SESSION.length() + 1));
                    }
                }
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The account that logged in on this session, or null. */
        public JsonObject user() {
            return sessionUser == null ? null : find("users", "userId", sessionUser);
        }

        /** Starts a session for the user: the answer sets its cookie. */
        public void login(String userId) {
            String token = UUID.randomUUID().toString();
            sessions.put(token, userId);
            exchange.getResponseHeaders().add("Set-Cookie", SESSION + "=" + token + "; Path=/djgl");
        }
    }

    static final String SESSION = "JSESSIONID";
    public final JsonObject data;
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Uploaded files by path; GET on a path serves the file. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final java.util.concurrent.atomic.AtomicLong lastId = new java.util.concurrent.atomic.AtomicLong();
    private HttpServer server;

    public StubServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Endpoints.register(this);
        ChatEndpoints.register(this);
        BranchEndpoints.register(this);
        VBranchEndpoints.register(this);
    }

    /** Starts a server on 127.0.0.1 at a free port and points the app's HttpClient at it. */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer();
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        System.setProperty("dtech.server", stub.url());
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void add(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** An endpoint for members with a session; without one it answers -1, not logged in. */
    public interface MemberEndpoint {
        JsonElement answer(Call call, JsonObject user);
    }

    public void addForMember(String path, MemberEndpoint endpoint) {
        add(path, call -> call.user() == null ? result(-1, "未登录") : endpoint.answer(call, call.user()));
    }

    /** A new row's id: the prefix and a number that no id of this server has had before. */
    public String newId(String prefix) {
        return prefix + "-" + lastId.incrementAndGet();
    }

    /** Path and query of every request received, oldest first. */
    public List<String> requests() {
        return log;
    }

    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** {result, message}. */
    public static JsonObject result(int result, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("message", message);
        return answer;
    }

    /** One page of rows: page counts from 0, limit rows a page; totalProperty counts all rows. */
    public static JsonObject page(Call call, List<JsonElement> rows) {
        int page = parse(call.param("page"), 0);
        int limit = parse(call.param("limit"), rows.size());
        JsonArray slice = new JsonArray();
        for (int i = page * limit; i < Math.min(rows.size(), (page + 1) * limit); i++) {
            slice.add(rows.get(i));
        }
        JsonObject answer = result(1, "");
        answer.addProperty("totalProperty", rows.size());
        answer.add("data", slice);
        return answer;
    }

    public static List<JsonElement> rows(JsonArray table) {
        List<JsonElement> rows = new ArrayList<>();
        table.forEach(rows::add);
        return rows;
    }

    static int parse(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        log.add(exchange.getRequestURI().getPath() + (query == null ? "" : "?" + query));
        Map<String, String> params = new HashMap<>();
        decode(query, params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), params);
        }
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
        byte[] answer = files.get(exchange.getRequestURI().getPath());
        int status = 200;
        if (answer != null) {
            exchange.getResponseHeaders().add("Content-Type", "image/jpeg");
        } else if (endpoint == null) {
            status = 404;
            answer = "not found".getBytes(StandardCharsets.UTF_8);
        } else {
            Call call = new Call(exchange, params);
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), call);
            }
            JsonElement json;
            synchronized (this) {
                json = endpoint.answer(call);
            }
            answer = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Splits a multipart body: fields go to the parameters, files to the call's files. */
    private static void multipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                String key = name.group(1);
                for (int n = 2; call.files.containsKey(key); n++) {
                    key = name.group(1) + "#" + n;
                }
                call.files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                call.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void decode(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
