package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in for the DART measurement servers, for local runs and tests, on 127.0.0.1 only. It
 * answers what DartShortLivedService and its uploader call, from the settings in dart.properties:
 * the remote configuration ({@code GET /config/<deviceId>/<apiKey>/<version>/<type>/<mcc>/<mnc>/<lat>/<lon>/run},
 * answered "runTest;delaySeconds;intervalHours"), the latency and speed-test files
 * ({@code GET /latency}, {@code GET /file...}), the log upload ({@code POST /upload/<apiKey>},
 * stored and answered with uploadStatus) and the test results ({@code POST /results}, stored).
 * Tests start it in-process with start(port) and stop(); from a shell:
 * {@code java -cp target/test-classes stubs.DartServer [stubs/servers/dart.properties]}.
 */
public class DartServer {

    private final Properties settings;
    private final List<String[]> configRequests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> uploads = Collections.synchronizedList(new ArrayList<>());
    private final List<Long> uploadAttempts = Collections.synchronizedList(new ArrayList<>());
    private final List<String> results = Collections.synchronizedList(new ArrayList<>());
    private final List<String> downloads = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService executor;

    /**
     * Settings are read at each request, so a caller may change them while the server runs.
     */
    public DartServer(Properties settings) {
        this.settings = settings;
    }

    public static void main(String[] args) throws IOException {
        Properties settings = BackendServer.load(args.length > 0 ? args[0] : "stubs/servers/dart.properties");
        int port = Integer.parseInt(settings.getProperty("port"));
        new DartServer(settings).start(port);
        System.out.println("[dart] listening on http://127.0.0.1:" + port);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // The speed test downloads over two connections at once.
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Path fields of each configuration request, from deviceId to longitude. */
    public List<String[]> configRequests() {
        return configRequests;
    }

    /** Path of each latency and speed-test download. */
    public List<String> downloads() {
        return downloads;
    }

    /** Bodies of the stored uploads. */
    public List<String> uploads() {
        return uploads;
    }

    /** Arrival time, in milliseconds, of every upload request, stored or refused. */
    public List<Long> uploadAttempts() {
        return uploadAttempts;
    }

    /** Bodies of the posted test results. */
    public List<String> results() {
        return results;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.substring(1).split("/");
        String route = exchange.getRequestMethod() + " " + parts[0];
        int status = 200;
        byte[] answer;
        if (route.equals("GET config") && parts.length == 10 && parts[9].equals("run")) {
            if (!parts[2].equals(settings.getProperty("apiKey"))) {
                status = 403;
                answer = text("unknown account");
            } else {
                String[] fields = new String[8];
                System.arraycopy(parts, 1, fields, 0, 8);
                configRequests.add(fields);
                answer = text(settings.getProperty("runTest") + ";" + settings.getProperty("delaySeconds") + ";"
                        + settings.getProperty("intervalHours"));
            }
        } else if (route.equals("GET latency") || route.startsWith("GET file")) {
            downloads.add(path);
            answer = new byte[Integer.parseInt(settings.getProperty(parts[0].equals("latency") ? "latencyBytes" : "fileBytes"))];
        } else if (route.equals("POST upload") && parts.length == 2) {
            uploadAttempts.add(System.currentTimeMillis());
            status = parts[1].equals(settings.getProperty("apiKey")) ? Integer.parseInt(settings.getProperty("uploadStatus")) : 403;
            if (status == 201) {
                uploads.add(body);
                store("upload-" + uploads.size() + ".json", body);
            }
            answer = text(status == 201 ? "{\"stored\":" + body.length() + "}" : "{\"error\":" + status + "}");
        } else if (route.equals("POST results")) {
            results.add(body);
            store("result-" + results.size() + ".json", body);
            answer = text("{\"stored\":" + body.length() + "}");
        } else {
            status = 404;
            answer = text("not found");
        }
        System.out.println("[dart] " + exchange.getRequestMethod() + " " + path + " " + status);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private void store(String name, String body) throws IOException {
        Path dir = Paths.get(settings.getProperty("storeDir"));
        Files.createDirectories(dir);
        Files.write(dir.resolve(name), body.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] text(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
