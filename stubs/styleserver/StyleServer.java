// Stand-in for the widget style server of com.lib.request.Request, which cannot be had: a small
// local HTTP server that builds its answers from its own data file (styles.csv beside this file).
// GET /<any path>?category=<c>&name=<n> answers the node list of category c (JSON: name, preview
// address, resources); GET /preview/<style>.png answers the style's picture, a PNG drawn from its
// row (one solid shape in the row's colour). GET /decorations answers the icon decorations (the
// rows of category "decorations"), each node listing its picture as its one decoration. Nothing
// else is served.
// Run: java -cp target/classes styleserver.StyleServer [port] [data file]
package styleserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StyleServer implements HttpHandler {
    public static final File DATA = new File("stubs/styleserver/styles.csv");

    final File data;

    public StyleServer(File data) {
        this.data = data;
    }

    List<String[]> rows() throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\\|"));
            }
        }
        return rows;
    }

    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The node list of a category, with picture addresses under base; decorations list theirs as data. */
    String nodes(String base, String category) throws IOException {
        StringBuilder out = new StringBuilder("[");
        for (String[] row : rows()) {
            if (row[0].equals(category)) {
                out.append(out.length() == 1 ? "" : ",")
                        .append("{\"name\":").append(q(row[1]))
                        .append(",\"preview\":").append(q(base + "/preview/" + row[1] + ".png"))
                        .append(category.equals("decorations")
                                ? ",\"resources\":{\"tag\":\"dec\",\"data\":[" + q(base + "/preview/" + row[1] + ".png") + "]}}"
                                : ",\"resources\":{\"name\":" + q(row[1]) + ",\"preview_name\":\"\"}}");
            }
        }
        return out.append("]").toString();
    }

    /** A size x size RGBA PNG of the row's shape in its colour on a clear ground. */
    static byte[] picture(String[] row, int size) throws IOException {
        int rgb = Integer.parseInt(row[2], 16);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                double u = (x + 0.5) / size * 2 - 1;
                double v = (y + 0.5) / size * 2 - 1;
                boolean in = row[3].equals("circle") ? u * u + v * v <= 0.81
                        : row[3].equals("diamond") ? Math.abs(u) + Math.abs(v) <= 0.9
                        : Math.abs(u) <= 0.8 && Math.abs(v) <= 0.8;
                raw.write(in ? rgb >> 16 : 0);
                raw.write(in ? (rgb >> 8) & 0xff : 0);
                raw.write(in ? rgb & 0xff : 0);
                raw.write(in ? 255 : 0);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[] {8, 6, 0, 0, 0});
        chunk(png, "IHDR", header.toByteArray());
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
            raw.writeTo(z);
        }
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream png, String type, byte[] body) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeInt(body.length);
        out.write(name);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = null;
        String type = "application/json";
        if (path.startsWith("/preview/") && path.endsWith(".png")) {
            String style = path.substring(9, path.length() - 4);
            for (String[] row : rows()) {
                if (row[1].equals(style)) {
                    body = picture(row, 96);
                    type = "image/png";
                }
            }
        } else if (path.equals("/decorations")) {
            body = nodes(base, "decorations").getBytes(StandardCharsets.UTF_8);
        } else if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("category=")) {
                    body = nodes(base, URLDecoder.decode(pair.substring(9), "UTF-8")).getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        int status = body == null ? 404 : 200;
        if (body == null) {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the server on port (0: a free one) with the data file. */
    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new StyleServer(data));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8644, args.length > 1 ? new File(args[1]) : DATA);
    }
}
