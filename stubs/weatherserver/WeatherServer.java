// Stand-in for the weather server, which cannot be had: a small local HTTP server that computes
// its answers from the request, the clock and its own data file of a few cities (cities.csv
// beside this file). GET /search?q=NAME answers the cities whose name starts with NAME (JSON);
// GET /forecast?location=NAME[,COUNTRY] answers the current weather and 5 days of forecast in
// the XML that com.weather.widget.WeatherApi reads (temperatures in Fahrenheit).
// Run: java -cp target/classes weatherserver.WeatherServer [port] [data file]
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Builds the weather from the city's monthly means in the data file rather than from observations:
 * day() seeds its Random with the city id, year and day of year, so a given city and date always
 * get the same high, low and condition. sun() computes sunrise and sunset by formula, and
 * forecast() derives the current temperature from the clock hour.
 */
public class WeatherServer implements HttpHandler {
    public static final File DATA = new File("stubs/weatherserver/cities.csv");

    static class City {
        String name, region, country, id;
        double lat, lon, offset;
        int[] highs, lows, wet;
    }

    final List<City> cities = new ArrayList<>();

    public WeatherServer(File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|");
            City c = new City();
            c.name = f[0];
            c.region = f[1];
            c.country = f[2];
            c.id = f[3];
            c.lat = Double.parseDouble(f[4]);
            c.lon = Double.parseDouble(f[5]);
            c.offset = Double.parseDouble(f[6]);
            c.highs = ints(f[7]);
            c.lows = ints(f[8]);
            c.wet = ints(f[9]);
            cities.add(c);
        }
    }

    static int[] ints(String list) {
        String[] parts = list.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }

    /** Serves this data on 127.0.0.1:port (0: any free port; see getAddress().getPort()). */
    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new WeatherServer(data));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8642, args.length > 1 ? new File(args[1]) : DATA);
        System.out.println("weather server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = param(exchange.getRequestURI().getRawQuery(), path.endsWith("/search") ? "q" : "location");
        int status = 200;
        String body, type = "text/xml";
        if (path.endsWith("/search")) {
            body = search(query == null ? "" : query);
            type = "application/json";
        } else if (path.endsWith("/forecast") && find(query) != null) {
            body = forecast(find(query), System.currentTimeMillis());
        } else {
            status = 404;
            body = "<weather><error>unknown location " + xml(String.valueOf(query)) + "</error></weather>";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String param(String rawQuery, String name) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    /** "Name" or "Name,Country", case aside. */
    City find(String location) {
        if (location == null) {
            return null;
        }
        int comma = location.indexOf(',');
        String name = (comma < 0 ? location : location.substring(0, comma)).trim();
        String country = comma < 0 ? "" : location.substring(comma + 1).trim();
        for (City c : cities) {
            if (c.name.equalsIgnoreCase(name) && (country.isEmpty() || c.country.equalsIgnoreCase(country))) {
                return c;
            }
        }
        return null;
    }

    String search(String query) {
        StringBuilder json = new StringBuilder("[");
        for (City c : cities) {
            if (!query.trim().isEmpty() && c.name.toLowerCase(Locale.ROOT).startsWith(query.trim().toLowerCase(Locale.ROOT))) {
                json.append(json.length() > 1 ? "," : "").append("{\"name\":\"").append(c.name)
                        .append("\",\"country\":\"").append(c.country).append("\",\"woeid\":\"").append(c.id).append("\"}");
            }
        }
        return json.append(']').toString();
    }

    /** One day's high, low and condition code: the month's means, varied by the city and day. */
    static int[] day(City c, Calendar date) {
        int month = date.get(Calendar.MONTH);
        // between the means of this month and the next or last one, by the day of the month
        double t = (date.get(Calendar.DAY_OF_MONTH) - 15) / 30.0;
        int other = (month + (t < 0 ? 11 : 1)) % 12;
        double high = c.highs[month] + Math.abs(t) * (c.highs[other] - c.highs[month]);
        double low = c.lows[month] + Math.abs(t) * (c.lows[other] - c.lows[month]);
        Random random = new Random(c.id.hashCode() * 31L + date.get(Calendar.YEAR) * 400L + date.get(Calendar.DAY_OF_YEAR));
        int hi = (int) Math.round(high) + random.nextInt(9) - 4;
        int lo = Math.min((int) Math.round(low) + random.nextInt(7) - 3, hi - 2);
        int code;
        if (random.nextInt(100) < c.wet[month]) {
            code = hi <= 35 ? 16 : hi >= 80 && random.nextBoolean() ? 4 : random.nextBoolean() ? 11 : 12;
        } else {
            code = new int[]{26, 28, 30, 32, 34}[random.nextInt(5)];
        }
        return new int[]{hi, lo, code, random.nextInt(36) * 10, 3 + random.nextInt(15)};
    }

    static String text(int code) {
        switch (code) {
            case 4: return "Thunderstorms";
            case 11: return "Showers";
            case 12: return "Rain";
            case 16: return "Snow";
            case 26: return "Cloudy";
            case 27: case 28: return "Mostly Cloudy";
            case 29: case 30: return "Partly Cloudy";
            case 31: return "Clear";
            case 32: return "Sunny";
            case 33: return "Mostly Clear";
            default: return "Mostly Sunny";
        }
    }

    /** Sunrise and sunset in local clock hours (the sunrise equation with the equation of time). */
    static double[] sun(City c, Calendar date) {
        double b = 2 * Math.PI * (date.get(Calendar.DAY_OF_YEAR) - 81) / 365.0;
        double equationOfTime = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double declination = Math.toRadians(23.44) * Math.sin(b);
        double cos = -Math.tan(Math.toRadians(c.lat)) * Math.tan(declination);
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15.0;
        double noon = 12 - c.lon / 15.0 + c.offset - equationOfTime / 60.0;
        return new double[]{noon - halfDay, noon + halfDay};
    }

    static String clock(double hours) {
        int minutes = (int) Math.round(hours * 60) % (24 * 60);
        int h = minutes / 60 % 12;
        return (h == 0 ? 12 : h) + ":" + String.format(Locale.ROOT, "%02d", minutes % 60) + (minutes < 12 * 60 ? " am" : " pm");
    }

    String forecast(City c, long now) {
        TimeZone zone = TimeZone.getTimeZone("GMT");
        Calendar local = Calendar.getInstance(zone, Locale.ROOT);
        local.setTimeInMillis(now + (long) (c.offset * 3600000));
        int[] today = day(c, local);
        double[] sun = sun(c, local);
        double hour = local.get(Calendar.HOUR_OF_DAY) + local.get(Calendar.MINUTE) / 60.0;
        // coolest before dawn, warmest at 3 pm
        int temp = (int) Math.round(today[1] + (today[0] - today[1]) * (1 - Math.cos(2 * Math.PI * (hour - 3) / 24)) / 2);
        int code = today[2];
        if ((hour < sun[0] || hour > sun[1]) && code >= 28 && code <= 34) {
            code--;
        }
        boolean wet = code < 26;
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy h:mm a", Locale.US);
        dateFormat.setTimeZone(zone);
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<weather>\n");
        x.append(" <location city=\"").append(xml(c.name)).append("\" region=\"").append(xml(c.region))
                .append("\" country=\"").append(xml(c.country)).append("\"/>\n");
        x.append(" <units temperature=\"F\" speed=\"mph\"/>\n");
        x.append(" <wind direction=\"").append(today[3]).append("\" speed=\"").append(today[4]).append("\"/>\n");
        x.append(" <atmosphere humidity=\"").append(wet ? 85 + today[4] % 10 : 45 + today[3] % 30)
                .append("\" visibility=\"").append(code == 16 ? 2000 : wet ? 5000 : 10000).append("\"/>\n");
        x.append(" <astronomy sunrise=\"").append(clock(sun[0])).append("\" sunset=\"").append(clock(sun[1])).append("\"/>\n");
        x.append(" <condition text=\"").append(text(code)).append("\" code=\"").append(code).append("\" temp=\"")
                .append(temp).append("\" date=\"").append(dateFormat.format(local.getTime())).append("\"/>\n");
        for (int i = 0; i < 5; i++) {
            int[] d = i == 0 ? today : day(c, local);
            x.append(" <forecast day=\"").append(local.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US))
                    .append("\" high=\"").append(d[0]).append("\" low=\"").append(d[1]).append("\" code=\"").append(d[2])
                    .append("\" text=\"").append(text(d[2])).append("\"/>\n");
            local.add(Calendar.DAY_OF_MONTH, 1);
        }
        return x.append("</weather>\n").toString();
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
