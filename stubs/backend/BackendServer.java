// Stand-in for the app's backend server (which can't be had): serves the API of ApiService from data.json on loopback.
package backend;

import static java.net.HttpURLConnection.HTTP_BAD_METHOD;
import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final String DEFAULT_DATA_FILE = "stubs/backend/data.json";
    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    private final File filesDir;
    private final String baseUrl;

    private BackendServer(File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        filesDir = new File(dataFile.getAbsoluteFile().getParentFile(), "files");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Image paths in the data file are relative to this server
        for (JsonElement r : data.getAsJsonArray("resources")) {
            JsonArray images = r.getAsJsonObject().getAsJsonArray("images");
            for (int i = 0; i < images.size(); i++) {
                String url = images.get(i).getAsString();
                if (!url.contains("://")) images.set(i, new JsonPrimitive(baseUrl + url));
            }
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(File dataFile) throws IOException {
        BackendServer backend = new BackendServer(dataFile);
        backend.server.start();
        return backend;
    }

    /** Starts the server for the app: sets app.baseUrl, and a random key name/value unless already set. */
    public static BackendServer startForApp(File dataFile) throws IOException {
        if (System.getProperty("app.secretKeyName") == null || System.getProperty("app.secretKeyValue") == null) {
            SecureRandom random = new SecureRandom();
            System.setProperty("app.secretKeyName", "X-Key-" + Long.toHexString(random.nextLong() >>> 16));
            System.setProperty("app.secretKeyValue", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        }
        BackendServer backend = start(dataFile == null ? new File(DEFAULT_DATA_FILE) : dataFile);
        System.setProperty("app.baseUrl", backend.baseUrl());
        return backend;
    }

    public String baseUrl() {
        return baseUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (!"GET".equals(exchange.getRequestMethod())) {
                sendError(exchange, HTTP_BAD_METHOD, "Method not allowed");
            } else if (path.startsWith("/storage/upload/files/")) {
                File file = new File(filesDir, path.substring("/storage/upload/files/".length()));
                if (!file.isFile() || !filesDir.equals(file.getParentFile())) {
                    sendError(exchange, HTTP_NOT_FOUND, "Not found");
                } else {
                    exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".png") ? "image/png" : "application/octet-stream");
                    send(exchange, HTTP_OK, Files.readAllBytes(file.toPath()));
                }
            } else if (!path.startsWith("/api/")) {
                sendError(exchange, HTTP_NOT_FOUND, "Not found");
            } else if (!authorized(exchange)) {
                sendError(exchange, HTTP_UNAUTHORIZED, "Unauthenticated.");
            } else if (path.equals("/api/check-app")) {
                sendData(exchange, data.get("apk"));
            } else if (path.equals("/api/resources")) {
                String type = query.get("type");
                String apkId = query.get("apk_id");
                if (type == null) {
                    sendError(exchange, HTTP_BAD_REQUEST, "type is required");
                    return;
                }
                sendPage(exchange, query, r -> type.equalsIgnoreCase(r.get("category").getAsString())
                        && (apkId == null || apkId.equals(r.get("apkId").getAsString())));
            } else if (path.equals("/api/resources/search")) {
                String q = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
                sendPage(exchange, query, r -> r.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q));
            } else if (path.equals("/api/ads")) {
                sendData(exchange, data.get("ads"));
            } else if (path.equals("/api/ad-rule")) {
                sendData(exchange, data.get("adRule"));
            } else if (path.equals("/api/tab-config")) {
                sendData(exchange, data.get("tabConfig"));
            } else {
                sendError(exchange, HTTP_NOT_FOUND, "Not found");
            }
        } finally {
            exchange.close();
        }
    }

    private boolean authorized(HttpExchange exchange) {
        String name = System.getProperty("app.secretKeyName");
        String value = System.getProperty("app.secretKeyValue");
        return name != null && value != null && ("Bearer " + value).equals(exchange.getRequestHeaders().getFirst(name));
    }

    private interface Filter {
        boolean matches(JsonObject resource);
    }

    /** Resources that match, ordered by id, page n (from 1) of PAGE_SIZE. */
    private void sendPage(HttpExchange exchange, Map<String, String> query, Filter filter) throws IOException {
        int page;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) {
            sendError(exchange, HTTP_BAD_REQUEST, "Invalid page");
            return;
        }
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement r : data.getAsJsonArray("resources")) {
            if (filter.matches(r.getAsJsonObject())) matches.add(r.getAsJsonObject());
        }
        matches.sort((a, b) -> Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt()));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.size(), page * PAGE_SIZE); i++) result.add(matches.get(i));
        sendData(exchange, result);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void sendData(HttpExchange exchange, JsonElement payload) throws IOException {
        JsonObject body = new JsonObject();
        body.add("data", payload);
        sendJson(exchange, HTTP_OK, body);
    }

    private static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        sendJson(exchange, code, body);
    }

    private static void sendJson(HttpExchange exchange, int code, JsonObject body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, code, new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
