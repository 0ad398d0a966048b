package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the carrier's VoWiFi sign-in backend, for local runs and tests. It serves the
 * contract that service.AuthService calls, on 127.0.0.1 only, from the subscribers and rules in
 * backend.properties and from what it has handed out since it started (SMS codes, tokens).
 * An SMS code is not sent: it is written to the file named by smsCodeFile, logged, and kept for
 * lastSmsCode(). Tests start it in-process with start(port) and stop(); from a shell:
 * {@code java -cp target/test-classes stubs.BackendServer [stubs/servers/backend.properties]}.
 */
public class BackendServer {

    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final Properties settings;
    /** IMSI to {MSISDN, status, carrier}. */
    private final Map<String, String[]> subscribers = new HashMap<>();
    /** IMSI to the code last sent to it. */
    private final Map<String, String> codes = new HashMap<>();
    /** Access token to {IMSI, expiry in milliseconds}. */
    private final Map<String, Object[]> accessTokens = new HashMap<>();
    /** Refresh token to IMSI. */
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** IMSI to the device token it handed in. */
    private final Map<String, String> deviceTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private String lastSmsCode;

    public BackendServer(Properties settings) {
        this.settings = settings;
        for (String name : settings.stringPropertyNames()) {
            if (name.startsWith("subscriber.")) {
                subscribers.put(name.substring("subscriber.".length()),
                        settings.getProperty(name).trim().split("\\s*,\\s*"));
            }
        }
    }

    /** Reads a stand-in's settings file; the DART stand-in reads its own through this too. */
    public static Properties load(String path) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            properties.load(in);
        }
        return properties;
    }

    public static void main(String[] args) throws IOException {
        Properties settings = load(args.length > 0 ? args[0] : "stubs/servers/backend.properties");
        int port = Integer.parseInt(settings.getProperty("port"));
        new BackendServer(settings).start(port);
        System.out.println("[backend] listening on http://127.0.0.1:" + port);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The code of the last SMS "sent", null before the first.
     */
    public synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    /**
     * Issues an access and a refresh token to the subscriber with this IMSI, dropping those it
     * held: {access_token, refresh_token}.
     */
    public synchronized String[] issueTokens(String imsi) {
        accessTokens.values().removeIf(holder -> holder[0].equals(imsi));
        refreshTokens.values().removeIf(imsi::equals);
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        long lifetime = Long.parseLong(settings.getProperty("accessTokenSeconds")) * 1000;
        accessTokens.put(access, new Object[] {imsi, System.currentTimeMillis() + lifetime});
        refreshTokens.put(refresh, imsi);
        return new String[] {access, refresh};
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        Matcher matcher = FIELD.matcher(body);
        while (matcher.find()) {
            fields.put(matcher.group(1), matcher.group(2).replaceAll("\\\\(.)", "$1"));
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Object[] token = auth == null ? null : accessTokens.get(auth.replaceFirst("^Bearer ", ""));
        String bearer = token != null && (Long) token[1] > System.currentTimeMillis() ? (String) token[0] : null;
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        String[] answer;
        if (route.equals("GET /config")) {
            answer = config(exchange.getRequestURI().getQuery());
        } else if (route.equals("POST /sms-code")) {
            answer = smsCode(named(fields));
        } else if (route.equals("POST /oauth/token")) {
            answer = token(fields);
        } else if (!route.matches("(GET|POST) /(device/.*|provision|service|account/status|oauth/revoke)")) {
            answer = reply(404, "error", "not_found");
        } else if (bearer == null) {
            answer = reply(401, "error", "invalid_token", "error_description", "Unknown or expired access token");
        } else {
            answer = withToken(route, bearer, fields);
        }
        int status = Integer.parseInt(answer[0]);
        boolean noBody = status >= 400 && Boolean.parseBoolean(settings.getProperty("emptyErrorBodies"));
        byte[] bytes = (noBody ? "" : answer[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, noBody ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Request 2: forced update below minimumVersion, optional update below latestVersion.
     */
    private String[] config(String query) {
        String version = query == null ? "" : query.replaceFirst("^.*version=([^&]*).*$", "$1");
        boolean forced = older(version, settings.getProperty("minimumVersion"));
        boolean available = forced || older(version, settings.getProperty("latestVersion"));
        if (!available) {
            return reply(200, "forceUpgrade", false, "updateAvailable", false);
        }
        return reply(200, "forceUpgrade", forced, "updateAvailable", true,
                "title", settings.getProperty("updateTitle"), "description", settings.getProperty("updateDescription"));
    }

    /**
     * Request 1: makes a one-time code and "sends" it.
     */
    private String[] smsCode(String imsi) throws IOException {
        if (imsi == null) {
            return reply(404, "error", "unknown_subscriber");
        }
        StringBuilder code = new StringBuilder();
        for (int i = Integer.parseInt(settings.getProperty("smsCodeDigits")); i > 0; i--) {
            code.append(random.nextInt(10));
        }
        codes.put(imsi, code.toString());
        lastSmsCode = code.toString();
        String msisdn = subscribers.get(imsi)[0];
        Path file = Paths.get(settings.getProperty("smsCodeFile"));
        if (file.getParent() != null) {
            Files.createDirectories(file.getParent());
        }
        Files.write(file, (msisdn + " " + imsi + " " + code + "\n").getBytes(StandardCharsets.UTF_8));
        System.out.println("[backend] SMS code " + code + " sent to " + msisdn + " (IMSI " + imsi + ")");
        return reply(200);
    }

    /**
     * Requests 3, 5 and 8: the code (or password, the same one-time code) or the refresh token
     * for new tokens.
     */
    private String[] token(Map<String, String> fields) {
        String grant = String.valueOf(fields.get("grant_type"));
        String imsi;
        if (grant.equals("refresh_token")) {
            imsi = refreshTokens.get(fields.get("refresh_token"));
            if (imsi == null) {
                return reply(400, "error", "invalid_grant", "error_description", "Unknown refresh token");
            }
        } else if (grant.equals("sms_code") || grant.equals("password")) {
            imsi = named(fields);
            String code = fields.get(grant.equals("sms_code") ? "code" : "password");
            if (imsi == null || code == null || !code.equals(codes.get(imsi))) {
                return reply(400, "error", "invalid_grant", "error_description", "Bad credentials");
            }
            codes.remove(imsi);
        } else {
            return reply(400, "error", "unsupported_grant_type", "error_description", "Unsupported grant type");
        }
        String[] subscriber = subscribers.get(imsi);
        if (subscriber[1].equals("suspended") || subscriber[1].equals("cancelled")) {
            return reply(400, "error", "invalid_grant", "error_description", "Account disabled");
        }
        if (!Arrays.asList(settings.getProperty("signInCarriers").split("\\s*,\\s*")).contains(subscriber[2])) {
            return reply(401, "code", settings.getProperty("unsupportedCustomerCode"),
                    "error_description", "Customers of " + subscriber[2] + " are not supported");
        }
        String[] tokens = issueTokens(imsi);
        return reply(200, "access_token", tokens[0], "refresh_token", tokens[1]);
    }

    /**
     * The requests made with a valid access token of the subscriber with this IMSI.
     */
    private String[] withToken(String route, String imsi, Map<String, String> fields) {
        String[] subscriber = subscribers.get(imsi);
        switch (route) {
            case "POST /provision":
                // Header enrichment names the subscriber of the token; a body naming another is refused.
                String named = named(fields);
                if (named != null && !named.equals(imsi)) {
                    return reply(401, "errorMessage", "The subscriber does not match the network");
                }
                String home = settings.getProperty("homeCarrier");
                if (!subscriber[2].equals(home)) {
                    return reply(401, "errorMessage", "The service of this SIM belongs to a non-" + home + " carrier");
                }
                return reply(200, "msisdn", subscriber[0], "imsi", imsi);
            case "POST /device/validate":
                if (!imsi.equals(fields.get("imsi"))) {
                    return reply(403, "error", "imsi_mismatch");
                }
                return reply(200, "serviceId", subscriber[0], "imsi", imsi, "status", subscriber[1]);
            case "GET /service":
                return reply(200, "serviceId", subscriber[0], "imsi", imsi, "status", subscriber[1]);
            case "GET /account/status":
                return reply(200, "status", subscriber[1]);
            case "POST /device/token":
                deviceTokens.put(imsi, fields.get("token"));
                return reply(200);
            case "POST /oauth/revoke":
                if (!imsi.equals(refreshTokens.get(fields.get("refresh_token")))) {
                    return reply(400, "error", "invalid_request", "error_description", "Unknown refresh token");
                }
                accessTokens.values().removeIf(holder -> holder[0].equals(imsi));
                refreshTokens.values().removeIf(imsi::equals);
                return reply(200);
            default:
                return reply(404, "error", "not_found");
        }
    }

    /**
     * The IMSI of the subscriber the body names by MSISDN or IMSI; null for none known.
     */
    private String named(Map<String, String> fields) {
        if (fields.containsKey("imsi")) {
            return subscribers.containsKey(fields.get("imsi")) ? fields.get("imsi") : null;
        }
        for (Map.Entry<String, String[]> entry : subscribers.entrySet()) {
            if (entry.getValue()[0].equals(fields.get("msisdn"))) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * True when dotted version a is below b.
     */
    private static boolean older(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length && left[i].matches("\\d+") ? Integer.parseInt(left[i]) : 0;
            int r = i < right.length && right[i].matches("\\d+") ? Integer.parseInt(right[i]) : 0;
            if (l != r) {
                return l < r;
            }
        }
        return false;
    }

    /**
     * {status, JSON object of the key and value pairs}; strings are quoted, booleans are not.
     */
    private static String[] reply(int status, Object... pairs) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < pairs.length; i += 2) {
            json.append(i == 0 ? "" : ", ").append('"').append(pairs[i]).append("\": ");
            json.append(pairs[i + 1] instanceof String
                    ? "\"" + ((String) pairs[i + 1]).replace("\\", "\\\\").replace("\"", "\\\"") + "\""
                    : pairs[i + 1]);
        }
        return new String[] {String.valueOf(status), json.append('}').toString()};
    }
}
