package com.lib.request;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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

    /** Told how a download goes: its progress, then its success or its failure. */
    public interface DownloadCallback {
        void onProgress(long total, long current);

        void onSuc();

        void onError();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Fetches the node list of category and name from the server at url (see fetchData). */
        public <T> void requestNodeList(Context context, String url, String category, String name,
                Callback<T> callback, Type resourceType) {
            fetchData(context, url + "?category=" + category + "&name=" + name,
                    category, name, callback, resourceType);
        }

        /** Shows the picture at url in imageView once it is loaded; no url loads nothing. */
        public void loadImage(Context context, ImageView imageView, String name, String url, int placeholder) {
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            }
            if (url == null || url.isEmpty()) {
                return;
            }
            Glide.with(imageView).load(resolve(context, url)).into(imageView);
        }

        /** Downloads url into file on a background thread and tells callback how it goes. */
        public void download(Context context, String url, File file, DownloadCallback callback) {
            String address = resolve(context, url);
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        long total = connection.getContentLengthLong();
                        long current = 0;
                        file.getParentFile().mkdirs();
                        File part = new File(file.getPath() + ".part");
                        try (FileOutputStream out = new FileOutputStream(part)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                                current += n;
                                callback.onProgress(total, current);
                            }
                        }
                        if (!part.renameTo(file)) {
                            throw new java.io.IOException("cannot write " + file);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    callback.onSuc();
                } catch (Exception e) {
                    callback.onError();
                }
            }, "request-download").start();
        }
    }

    /**
     * The resource server's address: the code names the placeholders https://files.example/ and
     * https://res.iconthemes.example/ (decorations); the preference files_server_url, else the
     * string resource of that name, says where it is.
     */
    static String resolve(Context context, String url) {
        String placeholder = url.startsWith("https://res.iconthemes.example/") ? "https://res.iconthemes.example/" : "https://files.example/";
        if (!url.startsWith(placeholder)) {
            return url;
        }
        String base = PreferenceManager.getDefaultSharedPreferences(context).getString("files_server_url",
                context.getString(com.belnofen.s20.launcher.R.string.files_server_url));
        return base + url.substring(placeholder.length());
    }

    public static <T> void fetchData(Context context, String url, String category, String name,
            Callback<T> callback, Type resourceType) {
        File cache = PrefUtils.Companion.getCacheFile(context, "request/" + category + "_" + name + ".json");
        Type listType = TypeToken.getParameterized(ArrayList.class,
                TypeToken.getParameterized(NodeBean.class, resourceType).getType()).getType();
        new Thread(() -> {
            String cached = null;
            try {
                if (cache.isFile()) {
                    String text = new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8);
                    ArrayList<NodeBean<T>> old = null;
                    try {
                        old = new Gson().fromJson(text, listType);
                        cached = text;
                    } catch (JsonParseException e) {
                        // an unreadable kept list is replaced by the fetched one below
                    }
                    if (cached != null) {
                        callback.onResult(old);
                    }
                }
                String fresh = get(resolve(context, url));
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
