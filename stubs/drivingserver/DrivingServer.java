// Stand-in for the driving-instructor backend: the quiz API (GET v1/get_<country> with the auth header -> the
// country's quiz packs) and its file store (storage/...: traffic signs per folder, guide and indicator images,
// quiz images, lesson videos). Serves the data files under stubs/drivingserver/data on 127.0.0.1; "{base}" in a
// JSON file becomes the server's own base URL, so the image links point back at it.
package drivingserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DrivingServer {
    private static final Pattern QUIZ = Pattern.compile("/v1/get_([a-z_]+)");

    private final HttpServer server;
    private final Path root;
    private final String headerName;
    private final String token;

    private DrivingServer(int port, Path root, String headerName, String token) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        this.headerName = headerName;
        this.token = token;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/", this::quiz);
        server.createContext("/storage/", this::store);
        server.start();
    }

    /** Starts the server on 127.0.0.1:port, serving the data folder root; the quiz API wants headerName: token. */
    public static DrivingServer start(int port, Path root, String headerName, String token) throws IOException {
        return new DrivingServer(port, root, headerName, token);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void quiz(HttpExchange ex) throws IOException {
        Matcher m = QUIZ.matcher(ex.getRequestURI().getPath());
        if (!token.equals(ex.getRequestHeaders().getFirst(headerName))) {
            send(ex, 401, "{\"error\":\"unauthorized\"}");
        } else if (!ex.getRequestMethod().equals("GET") || !m.matches()) {
            send(ex, 404, "{\"error\":\"not found\"}");
        } else {
            serveFile(ex, root.resolve("quiz").resolve(m.group(1) + ".json"));
        }
    }

    private void store(HttpExchange ex) throws IOException {
        Path file = root.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
        serveFile(ex, file.startsWith(root.resolve("storage")) ? file : root.resolve("storage/none"));
    }

    private void serveFile(HttpExchange ex, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(ex, 404, "{\"error\":\"not found\"}");
            return;
        }
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) {
            send(ex, 200, Files.readString(file).replace("{base}", baseUrl()));
            return;
        }
        byte[] body = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type",
                name.endsWith(".png") ? "image/png" : name.endsWith(".webp") ? "image/webp" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Start command: java DrivingServer.java [port] [data folder] [header name] [token]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18715;
        Path root = Path.of(args.length > 1 ? args[1] : "stubs/drivingserver/data");
        DrivingServer s = start(port, root, args.length > 2 ? args[2] : "X-Api-Key", args.length > 3 ? args[3] : "local-driving-key");
        System.out.println("driving server on " + s.baseUrl());
    }
}
