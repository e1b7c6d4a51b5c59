/*
 * Stand-in for the marketplace's REST server, which cannot be had here: a small HTTP server on a
 * loopback port that answers the app's endpoints (the paths of net.ellazo.ProviderApi under
 * /server/public/) from in-memory state built from seed.json. Each endpoint computes its answer
 * from that state and the request. Start it with ReplacementServer.start(port) or its main(), and
 * point the app at it with the provider.server system property.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves HTTP requests by mapping each path below the public root to an Endpoint, and the
 * WorkOrders object built in the constructor registers its handlers through on. In exchange, image
 * paths are answered straight from the state's image map, with 404 and an empty body when the name
 * is unknown. Any other path is first parsed by parse into a Request, which gets its query,
 * lower-cased headers and any form or multipart body. Then, while holding the State object's lock,
 * it resolves the bearer token to a user unless the path was registered with onOpen, and runs the
 * handler. The result is written as JSON; a Failure instead becomes a statusCode-and-message
 * object sent with that status.
 */
public class ReplacementServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String ROOT = "/server/public/";

    /** A handler of one endpoint: the answer as JSON, or a Failure. */
    interface Endpoint {
        Object handle(Request request) throws Failure;
    }

    /** An error answer: the status code and the message the app shows. */
    static class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One call: its fields, query, parts and the signed-in user. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonObject user;

        String get(String name) throws Failure {
            String value = params.get(name);
            if (value == null) throw new Failure(422, "The " + name + " field is required.");
            return value;
        }

        String opt(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }

        int getInt(String name) throws Failure {
            try {
                return (int) Math.round(Double.parseDouble(get(name)));
            } catch (NumberFormatException e) {
                throw new Failure(422, "The " + name + " must be a number.");
            }
        }

        double getDouble(String name) throws Failure {
            try {
                return Double.parseDouble(get(name).replace(",", ""));
            } catch (NumberFormatException e) {
                throw new Failure(422, "The " + name + " must be a number.");
            }
        }
    }

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    final State state;
    private HttpServer server;

    ReplacementServer(State state) {
        this.state = state;
        new Accounts(this);
        WorkOrders workOrders = new WorkOrders(this);
        new Estimates(this, workOrders);
        new Proposals(this, workOrders);
    }

    /** Registers an endpoint under its path below /server/public/; open ones need no token. */
    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    void onOpen(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        open.put(path, true);
    }

    /** Starts a server with fresh seed state on the given loopback port (0 picks a free one). */
    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer replacement = new ReplacementServer(State.seed());
        replacement.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        replacement.server.createContext("/", replacement::exchange);
        replacement.server.start();
        replacement.state.baseUrl = replacement.url();
        return replacement;
    }

    /** The server's address, as the provider.server setting takes it. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public State state() {
        return state;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        int status;
        String type = "application/json";
        byte[] body;
        if (path.startsWith(ROOT + "images/")) {
            synchronized (state) {
                body = state.images.get(path.substring(ROOT.length() + "images/".length()));
            }
            status = body == null ? 404 : 200;
            type = "image/jpeg";
            if (body == null) body = new byte[0];
        } else {
            JsonElement answer;
            String name = path.startsWith(ROOT) ? path.substring(ROOT.length()) : path;
            Endpoint endpoint = endpoints.get(name);
            try {
                if (endpoint == null) throw new Failure(404, "Not found: " + path);
                Request request = parse(exchange);
                synchronized (state) {
                    if (!open.containsKey(name)) request.user = state.userForToken(request.headers.get("authorization"));
                    Object result = endpoint.handle(request);
                    answer = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
                }
                status = 200;
            } catch (Failure failure) {
                JsonObject error = new JsonObject();
                error.addProperty("statusCode", failure.status);
                error.addProperty("message", failure.getMessage());
                answer = error;
                status = failure.status;
            }
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseForm(request, query);
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        }
        byte[] body = buffer.toByteArray();
        String type = request.headers.get("content-type");
        if (type == null) return request;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(request, new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(request, body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
        }
        return request;
    }

    private static void parseForm(Request request, String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            request.params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Splits a multipart body into its text fields and its files. */
    private static void parseMultipart(Request request, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String marker = new String(delimiter, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(marker))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                request.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                request.fileNames.put(name.group(1), file.group(1));
            } else {
                request.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A plain answer holding a message. */
    static JsonObject message(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return body;
    }

    /** Runs the server from the command line: ReplacementServer [port]. */
    public static void main(String[] args) throws IOException {
        ReplacementServer replacement = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Replacement server at " + replacement.url() + " (set -Dprovider.server=" + replacement.url() + ")");
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }
}
