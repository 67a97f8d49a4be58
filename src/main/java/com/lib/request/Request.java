package com.lib.request;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Fetches a server's resource list (a JSON array of nodes) on a background thread. A list kept
 * from an earlier fetch is handed on first; a fetched list that differs from it then comes as an
 * upgrade.
 */
public final class Request {
    public interface Callback<T> {
        void onResult(ArrayList<NodeBean<T>> beans);

        void onFail(Throwable t);

        void onUpgrade(ArrayList<NodeBean<T>> beans);
    }

    public static <T> void fetchData(Context context, String url, String category, String name,
            Callback<T> callback, Type resourceType) {
        File cache = new File(context.getCacheDir(), "request/" + category + "_" + name + ".json");
        Type listType = TypeToken.getParameterized(ArrayList.class,
                TypeToken.getParameterized(NodeBean.class, resourceType).getType()).getType();
        new Thread(() -> {
            String cached = null;
            try {
                if (cache.isFile()) {
                    cached = new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8);
                    callback.onResult(new Gson().fromJson(cached, listType));
                }
                String fresh = get(url);
                ArrayList<NodeBean<T>> beans = new Gson().fromJson(fresh, listType);
                cache.getParentFile().mkdirs();
                Files.write(cache.toPath(), fresh.getBytes(StandardCharsets.UTF_8));
                if (cached == null) {
                    callback.onResult(beans);
                } else if (!cached.equals(fresh)) {
                    callback.onUpgrade(beans);
                }
            } catch (Exception e) {
                if (cached == null) {
                    callback.onFail(e);
                }
            }
        }, "request-" + category).start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
