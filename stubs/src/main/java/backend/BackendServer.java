// Stand-in for the app's own REST backend: a small HTTP server on 127.0.0.1 serving the server list
// (backend/servers.json, with its flag images) and taking install-referrer registrations.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    public final HttpServer server;
    public final List<Map<String, String>> referrers = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/servers", this::servers);
        server.createContext("/flags/", exchange -> send(exchange, 200, "image/png",
                resource("backend" + exchange.getRequestURI().getPath()).readAllBytes()));
        server.createContext("/referrer", this::referrer);
        server.start();
    }

    /**
     * Starts on the given port (0 for a free one) and points the app's base URL setting at it.
     */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        System.setProperty("backend.url", backend.baseUrl());
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * premium=true lists the premium servers only; flags are served from here.
     */
    private void servers(HttpExchange exchange) throws IOException {
        boolean premiumOnly = "true".equals(query(exchange.getRequestURI().getRawQuery()).get("premium"));
        JsonArray all = new Gson().fromJson(new InputStreamReader(resource("backend/servers.json"), StandardCharsets.UTF_8), JsonArray.class);
        JsonArray list = new JsonArray();
        for (JsonElement element : all) {
            JsonObject server = element.getAsJsonObject();
            if (premiumOnly && !server.get("premium").getAsBoolean()) {
                continue;
            }
            server.addProperty("flag", baseUrl() + server.get("flag").getAsString());
            list.add(server);
        }
        send(exchange, 200, "application/json", list.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void referrer(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        synchronized (referrers) {
            referrers.add(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        send(exchange, 200, "application/json", "{\"success\":true}".getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                values.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static InputStream resource(String path) throws IOException {
        InputStream stream = BackendServer.class.getClassLoader().getResourceAsStream(path);
        if (stream == null) {
            throw new IOException("no " + path);
        }
        return stream;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
