// Stand-in for the live wallpaper catalogue server, which cannot be had: a small local HTTP
// server that builds the catalogue from its own data file (wallpapers.csv beside this file).
// GET /livewpcfg.php answers the index {"wallpaper_cfg": <catalogue address>}; GET /wallpapers.json
// answers the catalogue that unnamed.WallpaperConfigTask reads: its version (the data file's
// time of change), one entry per row (files under /files/ of this server) and the categories in
// the order they first appear.
// Run: java -cp target/classes wallpaperserver.WallpaperServer [port] [data file]
package wallpaperserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class WallpaperServer implements HttpHandler {
    public static final File DATA = new File("stubs/wallpaperserver/wallpapers.csv");

    final File data;

    public WallpaperServer(File data) {
        this.data = data;
    }

    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The catalogue, with file addresses under base (e.g. http://127.0.0.1:8643). */
    String catalogue(String base) throws IOException {
        StringBuilder entries = new StringBuilder();
        Map<String, String[]> categories = new LinkedHashMap<>();
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|");
            File file = new File(data.getParentFile(), f[0] + ".zip");
            entries.append(entries.length() == 0 ? "" : ",")
                    .append("{\"name\":").append(q(f[0]))
                    .append(",\"url\":").append(q(base + "/files/" + f[0] + ".zip"))
                    .append(",\"preview\":").append(q(base + "/files/" + f[0] + ".jpg"))
                    .append(",\"type\":").append(Integer.parseInt(f[1]))
                    .append(",\"category\":").append(q(f[2]))
                    .append(",\"category_cn\":").append(q(f[3]))
                    .append(",\"prime\":").append(Integer.parseInt(f[4]))
                    .append(",\"cfg_version\":").append(Integer.parseInt(f[5]))
                    .append(",\"size\":").append(file.length())
                    .append(",\"tab\":[").append(q(f[2])).append("],\"tab_cn\":[").append(q(f[3])).append("]}");
            if (!categories.containsKey(f[2])) {
                categories.put(f[2], new String[] {f[3], f[0]});
            }
        }
        StringBuilder categoryList = new StringBuilder();
        int order = 0;
        for (Map.Entry<String, String[]> c : categories.entrySet()) {
            categoryList.append(order == 0 ? "" : ",")
                    .append("{\"category_name\":").append(q(c.getKey()))
                    .append(",\"category_name_cn\":").append(q(c.getValue()[0]))
                    .append(",\"category_preview\":").append(q(base + "/files/" + c.getValue()[1] + ".jpg"))
                    .append(",\"type\":\"live\",\"order_in_type\":").append(order++).append("}");
        }
        return "{\"version\":" + (int) (data.lastModified() / 1000) + ",\"data\":[" + entries
                + "],\"category_list\":[" + categoryList + "]}";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String path = exchange.getRequestURI().getPath();
        String body;
        int status = 200;
        if (path.equals("/livewpcfg.php")) {
            body = "{\"wallpaper_cfg\":" + q(base + "/wallpapers.json") + "}";
        } else if (path.equals("/wallpapers.json")) {
            body = catalogue(base);
        } else {
            status = 404;
            body = "not found";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the server on port (0: a free one) with the data file. */
    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new WallpaperServer(data));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8643, args.length > 1 ? new File(args[1]) : DATA);
    }
}
