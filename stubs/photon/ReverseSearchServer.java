// Stand-in for the Photon-style reverse-search server that the nearby-places screen queries
// (GET reverse?lon&lat&osm_tag*&radius&limit -> GeoJSON FeatureCollection). A small HTTP server on
// 127.0.0.1 holding the places of a data file (places.csv beside this file); it answers with the places
// within `radius` km of the point that carry one of the asked tags, nearest first, at most `limit`.
package photon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ReverseSearchServer {
    private record Place(long id, String name, String key, String value, double lat, double lon, String street) {}

    private final HttpServer server;
    private final List<Place> places = new ArrayList<>();

    private ReverseSearchServer(Path data, int port) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split(";", -1);
            String[] tag = f[2].split(":", 2);
            places.add(new Place(Long.parseLong(f[0]), f[1], tag[0], tag[1],
                    Double.parseDouble(f[3]), Double.parseDouble(f[4]), f[5].isEmpty() ? null : f[5]));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/reverse", this::reverse);
        server.start();
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) with the places of the data file. */
    public static ReverseSearchServer start(Path data, int port) throws IOException {
        return new ReverseSearchServer(data, port);
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    private void reverse(HttpExchange ex) throws IOException {
        Double lat = null, lon = null;
        double radius = 1;
        int limit = 1;
        List<String> tags = new ArrayList<>();
        String query = ex.getRequestURI().getRawQuery();
        try {
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String k = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                switch (k) {
                    case "lat" -> lat = Double.parseDouble(v);
                    case "lon" -> lon = Double.parseDouble(v);
                    case "radius" -> radius = Double.parseDouble(v);
                    case "limit" -> limit = Integer.parseInt(v);
                    case "osm_tag" -> tags.add(v);
                    // Other parameters, lang among them, are ignored; Photon uses lang to choose
                    // the language of names.
                    default -> { }
                }
            }
        } catch (NumberFormatException e) {
            send(ex, 400, error("bad number: " + e.getMessage()));
            return;
        }
        if (lat == null || lon == null) {
            send(ex, 400, error("missing lat or lon"));
            return;
        }
        final double la = lat, lo = lon, r = radius;
        List<Place> hits = places.stream()
                .filter(p -> tags.isEmpty() || tags.stream().anyMatch(t -> carries(p, t)))
                .filter(p -> km(la, lo, p.lat, p.lon) <= r)
                .sorted(Comparator.comparingDouble(p -> km(la, lo, p.lat, p.lon)))
                .limit(Math.max(limit, 0))
                .toList();
        JsonArray features = new JsonArray();
        for (Place p : hits) {
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            JsonArray coords = new JsonArray();
            coords.add(p.lon);
            coords.add(p.lat);
            geometry.add("coordinates", coords);
            // Only id, type, tag, name and street are given; Photon also fills in fields such as
            // city, postcode and country when it knows them.
            JsonObject props = new JsonObject();
            props.addProperty("osm_id", p.id);
            // Every place is reported as a node; Photon gives the real OSM type, N, W or R.
            props.addProperty("osm_type", "N");
            props.addProperty("osm_key", p.key);
            props.addProperty("osm_value", p.value);
            props.addProperty("name", p.name);
            if (p.street != null) props.addProperty("street", p.street);
            JsonObject feature = new JsonObject();
            feature.addProperty("type", "Feature");
            feature.add("properties", props);
            feature.add("geometry", geometry);
            features.add(feature);
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", "FeatureCollection");
        body.add("features", features);
        send(ex, 200, body.toString());
    }

    /** Photon's osm_tag forms: "key:value", "key" (any value) and ":value" (any key). */
    private static boolean carries(Place p, String tag) {
        // Photon also takes exclusions such as "!key" or "key:!value"; here a leading "!" is just
        // part of the key or value, so such a tag matches no place.
        int colon = tag.indexOf(':');
        if (colon < 0) return p.key.equals(tag);
        String k = tag.substring(0, colon), v = tag.substring(colon + 1);
        return (k.isEmpty() || p.key.equals(k)) && p.value.equals(v);
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.sqrt(a));
    }

    private static String error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o.toString();
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server: arguments are the data file (default stubs/photon/places.csv) and the port (default 18093). */
    public static void main(String[] args) throws IOException {
        Path data = Path.of(args.length > 0 ? args[0] : "stubs/photon/places.csv");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 18093;
        ReverseSearchServer s = start(data, port);
        System.out.println("reverse search on 127.0.0.1:" + s.port());
    }
}
