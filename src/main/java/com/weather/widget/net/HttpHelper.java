/*
 * Performs a blocking HTTP GET with query parameters and returns the response body decoded as
 * UTF-8. Any failure reaches the caller as an IOException.
 */
package com.weather.widget.net;

import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHelper {
    /** GETs url with the bundle's entries as query parameters; the body as text, or IOException. */
    public static String request(String url, Bundle params) throws IOException {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        // params must not be null; String.valueOf turns a null value into the text "null".
        for (String key : params.keySet()) {
            uri.appendQueryParameter(key, String.valueOf(params.get(key)));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        // Ten seconds each for connecting and for reading; running out throws
        // SocketTimeoutException, which is an IOException.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // Decoded as UTF-8 whatever charset the response declares.
                return out.toString("UTF-8");
            }
        } finally {
            // Runs on every path, including the non-200 throw.
            connection.disconnect();
        }
    }
}
