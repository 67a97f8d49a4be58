package unnamed;

import android.content.Context;

import java.io.File;

/** Trims the app's cache: kind 2 deletes the files of the cache folder that are over a day old. */
public final class CacheTask implements Runnable {
    private static final long MAX_AGE_MS = 24 * 60 * 60 * 1000L;
    public final Context context;
    public final int kind;

    public CacheTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        File[] files = context.getCacheDir().listFiles();
        long now = System.currentTimeMillis();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && now - file.lastModified() > MAX_AGE_MS) {
                    file.delete();
                }
            }
        }
    }
}
