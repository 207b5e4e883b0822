/*
 * Stand-in for the school's API server (the server behind the app's api.WebApi, and the YouTube and
 * Paytm calls that the app's settings point at it). That server can't be had here, so this is a plain
 * stand-in that lets the app's own code run, not a rebuild: it holds no school logic and no answers of
 * its own. For each request it answers with the JSON that a test set for the path (answer), else with
 * the file <dataDir>/<path>.json, else 404; and it records every request for a test to read.
 * Start by hand: java stubs.server.StandInServer [port] [data dir]  (defaults 18089, stubs/server/data)
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {

    /** One request as it arrived. */
    public static final class Request {
        public final String method;
        public final String path;
        /** The raw query string, or null. */
        public final String query;
        /** The decoded fields of a form body, or else the query parameters. */
        public final Map<String, String> fields;
        /** The raw body text. */
        public final String body;

        Request(String method, String path, String query, Map<String, String> fields, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.fields = fields;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields + (fields.isEmpty() ? " " + body : "");
        }
    }

    private final int port;
    private final File dataDir;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private final AtomicInteger answering = new AtomicInteger();
    private HttpServer server;

    public StandInServer(int port, File dataDir) {
        this.port = port;
        this.dataDir = dataDir;
    }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                respond(exchange);
            }
        });
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Answers the path with this JSON from now on, in place of its data file. */
    public void answer(String path, String json) {
        answers.put(path, json);
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to the path, or null if none came. */
    public Request last(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equals(path)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    /** Whether a request is being answered right now. */
    public boolean busy() {
        return answering.get() > 0;
    }

    /** Forgets the recorded requests and the answers set. */
    public void clear() {
        requests.clear();
        answers.clear();
    }

    private void respond(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Map<String, String> fields = new LinkedHashMap<>();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                decode(body, fields);
            } else {
                decode(query, fields);
            }
            requests.add(new Request(exchange.getRequestMethod(), path, query,
                    Collections.unmodifiableMap(fields), body));

            String json = answers.get(path);
            if (json == null) {
                File file = new File(dataDir, path.substring(1) + ".json");
                if (file.isFile()) {
                    try (InputStream in = new FileInputStream(file)) {
                        json = new String(readAll(in), StandardCharsets.UTF_8);
                    }
                }
            }
            // each answer closes its connection, so no client keeps one to a server that has stopped
            exchange.getResponseHeaders().set("Connection", "close");
            if (json == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
            answering.decrementAndGet();
        }
    }

    private static void decode(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        new StandInServer(port, dataDir).start();
        System.out.println("Stand-in server on http://127.0.0.1:" + port + " answering from " + dataDir.getAbsolutePath());
    }
}
