// Stand-in for the virus lookup server behind VirusBankApiService (GET detection/query?sha256=<hex>):
// a small HTTP server on 127.0.0.1 that keeps the known-bad APK records of a data file (virus_bank.json
// beside this file) and answers each query by hash with the record (200, the VirusQueryResult fields) or
// 404 {"error":"not found"}. Started by the tests; `java stubs/virusbank/VirusBankServer.java [port] [file]`
// runs it by hand (port 18718 is the app's setting mn_ci_virus_bank_url).
package virusbank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VirusBankServer {
    private static final Pattern RECORD = Pattern.compile("\\{[^{}]*\\}");
    private static final Pattern SHA = Pattern.compile("\"sha256\"\\s*:\\s*\"([0-9a-fA-F]{64})\"");

    private final HttpServer server;
    private final Map<String, String> records = new HashMap<>();

    private VirusBankServer(int port, Path dataFile) throws IOException {
        Matcher m = RECORD.matcher(Files.readString(dataFile));
        while (m.find()) {
            Matcher sha = SHA.matcher(m.group());
            if (sha.find()) records.put(sha.group(1).toLowerCase(Locale.ROOT), m.group());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/detection/query", this::query);
        server.start();
    }

    public static VirusBankServer start(int port, Path dataFile) throws IOException {
        return new VirusBankServer(port, dataFile);
    }

    public void stop() {
        server.stop(0);
    }

    private void query(HttpExchange exchange) throws IOException {
        String hash = null;
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.startsWith("sha256=")) hash = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
            }
        }
        String record = hash == null ? null : records.get(hash.toLowerCase(Locale.ROOT));
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{\"error\":\"method not allowed\"}");
        } else if (hash == null) {
            send(exchange, 400, "{\"error\":\"sha256 missing\"}");
        } else if (record == null) {
            send(exchange, 404, "{\"error\":\"not found\"}");
        } else {
            send(exchange, 200, record);
        }
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18718;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/virusbank/virus_bank.json");
        start(port, file);
        System.out.println("virus bank on http://127.0.0.1:" + port + "/");
    }
}
