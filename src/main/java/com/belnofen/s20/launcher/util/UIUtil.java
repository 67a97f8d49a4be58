package com.belnofen.s20.launcher.util;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * UI-side helpers that the first commit calls but does not hold: the backup of the launcher's
 * data under a name the user gives.
 */
public final class UIUtil {
    /**
     * Copies the desktop database and the settings into FileUtil.getBasePath()/backups/name.
     * Throws when a backup of that name is there already.
     */
    public static void backupData(Context context, String name) throws IOException {
        File dir = new File(FileUtil.getBasePath().concat("/backups"), name);
        if (dir.exists() || !dir.mkdirs()) {
            throw new IOException("backup exists: " + dir);
        }
        copy(context.getDatabasePath("launcher.db"), new File(dir, "launcher.db"));
        File prefs = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        File[] files = prefs.listFiles();
        if (files != null) {
            for (File file : files) {
                copy(file, new File(dir, file.getName()));
            }
        }
    }

    private static void copy(File from, File to) throws IOException {
        if (!from.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** The height of the system's status bar, 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Deletes the folder at path with all that it holds. */
    public static void deleteDirectory(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The contrast ratio of two opaque colours, from 1 to 21. */
    public static double calculateContrast(int foreground, int background) {
        return ColorUtils.calculateContrast(foreground, background);
    }
}
