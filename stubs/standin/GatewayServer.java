// Stand-in for the mtop gateway server (and for plain file hosts): a small HTTP server on 127.0.0.1
// (com.sun.net.httpserver) that answers each gateway API from JSON files of a data folder, and keeps
// every gateway request it received so that a test or run can read it.
//
// Requests (as the client stand-in mtopsdk.mtop.intf.MtopBuilder sends them):
//   GET  /<api>/<version>/?data=<JSON>[&ttid=..][&wua=1]      or
//   POST /<api>/<version>/  with the same fields as an application/x-www-form-urlencoded body.
//   The request's params are the top-level members of the "data" JSON object.
//
// Data files, in the data folder (UTF-8):
//   <api>@<version>.json                     the answer for that API, e.g. mtop.taobao.detail.getDetail@6.0.json
//   <api>@<version>@<key>=<value>.json       a variant, chosen when the request param <key> equals <value>
//                                            (compared as text; several @<key>=<value> parts must all
//                                            match); variants are tried in file-name order and the first
//                                            match wins, else the plain file is used.
//   A file holding a JSON object with a "ret" member is the whole answer (its "api"/"v" are filled in
//   when missing), e.g. {"ret":["FAIL_BIZ_NO_STOCK::库存不足"],"data":{}}. Any other file content is the
//   answer's "data", wrapped as {"api":…,"v":…,"ret":["SUCCESS::调用成功"],"data":<file>}.
//   With no file: {"api":…,"v":…,"ret":["FAIL_SYS_API_NOT_FOUNDED::API不存在"],"data":{}}.
//   Answers are HTTP 200, application/json, with the server clock in the header
//   StandInSettings.SERVER_TIME_HEADER (epoch millis, shifted by setClockOffset).
//
// Static files: GET /files/<path> serves <data folder>/<path> (404 when absent). StandInSettings
// .redirect maps http://<host>/<path> to /files/<host>/<path>, so such files live in <data folder>/<host>/.
//
// Use: new GatewayServer(dataDir, 0).start(); url(); received(); last(api); await(api, ms); files(); stop();
// install() points the settings gateway.url and standin.host at this server.
// Command line: java standin.GatewayServer <data folder> [port]   (port default 8780; 0 = any free port)
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class GatewayServer {

    /** One gateway request as the server received it. */
    public static final class Request {
        /** API name and version from the path. */
        public final String api;
        public final String version;
        /** HTTP method, "GET" or "POST". */
        public final String method;
        /** The "data" field as sent (JSON text; "{}" when absent). */
        public final String data;
        /** Top-level members of data: strings as they are, other values as their JSON text. */
        public final Map<String, String> params;
        /** All query and form fields (data, ttid, wua, …). */
        public final Map<String, String> fields;
        /** Name of the data file that answered, or null when none did. */
        public final String answeredBy;
        /** Receiving time, epoch millis. */
        public final long time;

        Request(String api, String version, String method, String data, Map<String, String> params,
                Map<String, String> fields, String answeredBy, long time) {
            this.api = api;
            this.version = version;
            this.method = method;
            this.data = data;
            this.params = Collections.unmodifiableMap(params);
            this.fields = Collections.unmodifiableMap(fields);
            this.answeredBy = answeredBy;
            this.time = time;
        }

        /** A request param (top-level member of data), or null. */
        public String param(String key) {
            return params.get(key);
        }

        @Override
        public String toString() {
            return method + " " + api + "@" + version + " " + data + (answeredBy == null ? " (no file)" : " <- " + answeredBy);
        }
    }

    private final File dataDir;
    private final int requestedPort;
    private final List<Request> received = new ArrayList<Request>();
    private final List<String> files = new ArrayList<String>();
    private volatile long clockOffsetMillis;
    private HttpServer server;
    private ExecutorService executor;

    /** A server for the given data folder on the given port of 127.0.0.1 (0 = any free port). */
    public GatewayServer(File dataDir, int port) {
        this.dataDir = dataDir.getAbsoluteFile();
        this.requestedPort = port;
    }

    /** Starts listening; returns this. */
    public synchronized GatewayServer start() throws IOException {
        if (server != null) {
            return this;
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "gateway-standin");
                t.setDaemon(true);
                return t;
            }
        });
        s.setExecutor(executor);
        s.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    GatewayServer.this.handle(exchange);
                } catch (RuntimeException e) {
                    send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                } finally {
                    exchange.close();
                }
            }
        });
        s.start();
        server = s;
        return this;
    }

    /** Stops listening. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** Base URL, e.g. http://127.0.0.1:8780 (the server must be started). */
    public synchronized String url() {
        if (server == null) {
            throw new IllegalStateException("server not started");
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The port listened on (the server must be started). */
    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("server not started");
        }
        return server.getAddress().getPort();
    }

    /** The data folder. */
    public File dataDir() {
        return dataDir;
    }

    /** Sets the settings gateway.url and standin.host to this server's URL; returns this. */
    public GatewayServer install() {
        System.setProperty(StandInSettings.GATEWAY_URL, url());
        System.setProperty(StandInSettings.STANDIN_HOST, url());
        return this;
    }

    /** Shifts the clock the answers report (for server-time corrected countdowns). */
    public void setClockOffset(long offsetMillis) {
        this.clockOffsetMillis = offsetMillis;
    }

    /** Every gateway request received so far, oldest first. */
    public List<Request> received() {
        synchronized (received) {
            return new ArrayList<Request>(received);
        }
    }

    /** The latest request of the API, or null. */
    public Request last(String api) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).api.equals(api)) {
                    return received.get(i);
                }
            }
            return null;
        }
    }

    /** Waits until a request of the API has been received; returns the latest, or null on timeout. */
    public Request await(String api, long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        synchronized (received) {
            while (true) {
                Request r = last(api);
                long left = deadline - System.currentTimeMillis();
                if (r != null || left <= 0) {
                    return r;
                }
                received.wait(left);
            }
        }
    }

    /** The paths asked for under /files/ so far (served or not), oldest first. */
    public List<String> files() {
        synchronized (files) {
            return new ArrayList<String>(files);
        }
    }

    /** Forgets the received requests. */
    public void clear() {
        synchronized (received) {
            received.clear();
        }
    }

    // ------------------------------------------------------------------ handling

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path == null) {
            path = "/";
        }
        if (path.startsWith("/files/")) {
            serveFile(exchange, path.substring("/files/".length()));
            return;
        }
        String[] parts = trimSlashes(path).split("/");
        if (parts.length != 2 || parts[0].isEmpty()) {
            send(exchange, 404, "text/plain; charset=UTF-8",
                    ("no such gateway path: " + path + " (expected /<api>/<version>/ or /files/<path>)").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String api = parts[0];
        String version = parts[1];
        String method = exchange.getRequestMethod().toUpperCase(java.util.Locale.ROOT);

        Map<String, String> fields = new LinkedHashMap<String, String>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        if ("POST".equals(method)) {
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), fields);
        }
        String data = fields.get("data");
        if (data == null || data.trim().isEmpty()) {
            data = "{}";
        }
        Map<String, String> params = paramsOf(data);

        File file = chooseFile(api, version, params);
        JsonObject answer;
        if (file == null) {
            answer = envelope(api, version, "FAIL_SYS_API_NOT_FOUNDED::API不存在", new JsonObject());
        } else {
            answer = answerFrom(file, api, version);
        }
        Request request = new Request(api, version, method, data, params, fields,
                file == null ? null : file.getName(), System.currentTimeMillis());
        synchronized (received) {
            received.add(request);
            received.notifyAll();
        }
        send(exchange, 200, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private File chooseFile(String api, String version, Map<String, String> params) {
        String prefix = api + "@" + version;
        String[] names = dataDir.list();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                if (!name.startsWith(prefix + "@") || !name.endsWith(".json")) {
                    continue;
                }
                String conditions = name.substring(prefix.length() + 1, name.length() - ".json".length());
                if (matches(conditions, params)) {
                    return new File(dataDir, name);
                }
            }
        }
        File plain = new File(dataDir, prefix + ".json");
        return plain.isFile() ? plain : null;
    }

    private static boolean matches(String conditions, Map<String, String> params) {
        if (conditions.isEmpty()) {
            return false;
        }
        for (String condition : conditions.split("@")) {
            int eq = condition.indexOf('=');
            if (eq <= 0) {
                return false;
            }
            String key = condition.substring(0, eq);
            String value = condition.substring(eq + 1);
            if (!value.equals(params.get(key))) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject answerFrom(File file, String api, String version) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonElement content;
        try {
            content = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return envelope(api, version, "FAIL_SYS_STANDIN_BAD_DATA_FILE::" + file.getName() + ": " + e.getMessage(), new JsonObject());
        }
        if (content.isJsonObject() && content.getAsJsonObject().has("ret")) {
            JsonObject whole = content.getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("api", api);
            answer.addProperty("v", version);
            for (Map.Entry<String, JsonElement> e : whole.entrySet()) {
                answer.add(e.getKey(), e.getValue());
            }
            return answer;
        }
        return envelope(api, version, "SUCCESS::调用成功", content);
    }

    private static JsonObject envelope(String api, String version, String ret, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("api", api);
        answer.addProperty("v", version);
        JsonArray retArray = new JsonArray();
        retArray.add(ret);
        answer.add("ret", retArray);
        answer.add("data", data);
        return answer;
    }

    private static Map<String, String> paramsOf(String data) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        try {
            JsonElement parsed = JsonParser.parseString(data);
            if (parsed.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonNull()) {
                        continue;
                    }
                    if (v.isJsonPrimitive()) {
                        JsonPrimitive p = v.getAsJsonPrimitive();
                        params.put(e.getKey(), p.getAsString());
                    } else {
                        params.put(e.getKey(), v.toString());
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // data that is no JSON object has no params
        }
        return params;
    }

    private void serveFile(HttpExchange exchange, String relative) throws IOException {
        synchronized (files) {
            files.add(relative);
        }
        String decoded = URLDecoder.decode(relative.replace("+", "%2B"), "UTF-8");
        File file = new File(dataDir, decoded).getCanonicalFile();
        String root = dataDir.getCanonicalPath() + File.separator;
        if (!file.getPath().startsWith(root) || !file.isFile()) {
            send(exchange, 404, "text/plain; charset=UTF-8", ("no such file: " + relative).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type == null) {
            type = file.getName().endsWith(".json") ? "application/json; charset=UTF-8"
                    : file.getName().endsWith(".webp") ? "image/webp" : "application/octet-stream";
        }
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set(StandInSettings.SERVER_TIME_HEADER,
                String.valueOf(System.currentTimeMillis() + clockOffsetMillis));
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, "UTF-8");
            String value = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), "UTF-8") : "";
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String trimSlashes(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }

    /** Starts a server: args = data folder [port]; prints its URL and runs until killed. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java standin.GatewayServer <data folder> [port]   (port default 8780, 0 = any)");
            System.exit(2);
        }
        File dir = new File(args[0]);
        if (!dir.isDirectory()) {
            System.err.println("not a folder: " + dir);
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8780;
        GatewayServer server = new GatewayServer(dir, port).start();
        System.out.println(server.url());
        System.out.flush();
        Thread.currentThread().join();
    }
}
