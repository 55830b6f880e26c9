// Stand-in for the app's backend (not served): list API, database REST nodes and media from one JSON data file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BackendServer {

    final JsonObject data;
    final File media;
    final HttpServer server;

    // Data file: -Dbackend.data, else stubs/backend/data.json below the working directory
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, new File(System.getProperty("backend.data", "stubs/backend/data.json")));
    }

    BackendServer(int port, File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath())) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        media = new File(dataFile.getParentFile(), "media");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }

    /**
     * Every request method gets a read answer here, while the Realtime Database REST API also
     * writes on PUT, PATCH, POST and DELETE.
     */
    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(media, new File(path).getName());
        if (path.startsWith("/api/")) {
            JsonObject answer = list(path.substring(5), query(exchange.getRequestURI().getRawQuery()));
            send(exchange, answer == null ? 404 : 200, "application/json", String.valueOf(answer));
        } else if (path.startsWith("/media/") && file.isFile()) {
            send(exchange, 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(file.toPath()));
        } else if (path.endsWith(".json")) {
            // Database REST form: the node at <path>.json, null when it is missing
            JsonElement node = data.get("database");
            // Query parameters such as orderBy or shallow are ignored here, while the Realtime
            // Database REST API applies them to the node it returns.
            for (String key : path.substring(0, path.length() - 5).split("/")) {
                if (!key.isEmpty()) {
                    node = node.isJsonObject() && node.getAsJsonObject().has(key) ? node.getAsJsonObject().get(key) : JsonNull.INSTANCE;
                }
            }
            send(exchange, 200, "application/json", node.toString());
        } else {
            send(exchange, 404, "text/plain", "Not found");
        }
    }

    // Videos of the request's language that match the endpoint's filter; status 0 and no data when none
    // match or the token is wrong, null for an unknown endpoint
    JsonObject list(String endpoint, Map<String, String> query) {
        if (!endpoint.matches("category_videos|language_videos|search")) {
            return null;
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String text = query.getOrDefault("text", "").toLowerCase(Locale.ROOT);
        JsonArray matches = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            boolean match = data.get("token").getAsString().equals(query.get("token"))
                    && video.get("language").getAsString().equals(query.get("language"));
            if (endpoint.equals("category_videos")) {
                match &= video.get("category").getAsString().equals(query.get("category"));
            } else if (endpoint.equals("search")) {
                match &= video.get("videoTitle").getAsString().toLowerCase(Locale.ROOT).contains(text);
            }
            if (match) {
                JsonObject item = video.deepCopy();
                item.addProperty("videoUrl", base + video.get("videoUrl").getAsString());
                item.addProperty("thumbUrl", base + video.get("thumbUrl").getAsString());
                matches.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", matches.size() > 0 ? 1 : 0);
        answer.add("data", matches);
        return answer;
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A HEAD answer names the length in its header and sends no body
        boolean head = exchange.getRequestMethod().equals("HEAD");
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        }
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(head ? new byte[0] : body);
        }
    }
}
