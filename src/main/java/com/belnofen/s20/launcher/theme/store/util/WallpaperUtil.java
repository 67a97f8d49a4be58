/*
 * Opens an input stream for a wallpaper URI, chosen by its scheme: content URIs go through the
 * ContentResolver, file URIs under android_asset are read from the app's assets, other file URIs
 * from disk, and http URIs through an HttpURLConnection. The result pairs the stream with the
 * connection, which is non-null only on the http path. Errors are printed and leave the stream
 * null rather than being thrown.
 */
package com.belnofen.s20.launcher.theme.store.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Pair;

import com.belnofen.s20.launcher.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import unnamed.ErrorReporter2;

public abstract class WallpaperUtil {

    /**
     * Built once, when the class is loaded, from FileUtil's theme path.
     */
    public static final String WALLPAPER_PATH = FileUtil.getThemePath() + "wallpaper/";

    /**
     * @return  Pair<{@link InputStream}, {@link HttpURLConnection}>, or null if uri is null.
     */
    public static Pair<InputStream, HttpURLConnection> readWallpaper(Context context, Uri uri) {
        // A null URI is reported and yields null itself, not a pair holding nulls, so callers must
        // check both cases.
        if (uri == null) {
            ErrorReporter2.report("Uri cannot be empty");
            return null;
        }

        InputStream stream = null;
        HttpURLConnection urlConnection = null;
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try {
                stream = context.getContentResolver().openInputStream(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            // file:///android_asset/... is read from the app's assets
            List<String> path = uri.getPathSegments();
            if (path != null && path.size() > 1 && "android_asset".equals(path.get(0))) {
                AssetManager assetManager = context.getAssets();
                StringBuilder assetPath = new StringBuilder();
                for (int i = 1; i < path.size(); i++) {
                    if (i > 1) {
                        assetPath.append("/");
                    }
                    assetPath.append(path.get(i));
                }
                try {
                    stream = assetManager.open(assetPath.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    stream = new FileInputStream(new File(uri.getPath()));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else if ("http".equals(scheme)) {
            try {
                URL url = new URL(uri.toString());
                // Only a 6000 ms connect timeout is set. If connect() or getInputStream() fails,
                // the connection is still returned beside a null stream.
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setDoInput(true);
                urlConnection.setConnectTimeout(6000);
                urlConnection.connect();
                stream = urlConnection.getInputStream();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(stream, urlConnection);
    }
}
