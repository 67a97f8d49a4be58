package com.lib.request;

import android.content.Context;

import java.io.File;

/** The cache files of the request library: each under its name in the app's cache folder. */
public final class PrefUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public File getCacheFile(Context context, String name) {
            return new File(context.getCacheDir(), name);
        }
    }
}
