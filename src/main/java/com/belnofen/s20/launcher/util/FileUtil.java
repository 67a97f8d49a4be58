package com.belnofen.s20.launcher.util;

import android.content.Context;

import com.belnofen.s20.launcher.LauncherApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class FileUtil {
    /** The launcher's own folder of files (backups and the like), without a final "/". */
    public static String getBasePath() {
        return LauncherApplication.getContext().getFilesDir().getPath();
    }

    /** The folder of the downloaded themes, ending in "/". */
    public static String getThemePath() {
        return LauncherApplication.getContext().getFilesDir().getPath() + "/theme/";
    }

    /**
     * Copies the built-in theme of that name (the asset folder theme/NAME) into the themes folder;
     * nothing when this build has no such theme.
     */
    public static void copyTheme(Context context, String name) throws IOException {
        String[] files = context.getAssets().list("theme/" + name);
        if (files == null || files.length == 0) {
            return;
        }
        java.io.File dir = new java.io.File(getThemePath(), name);
        dir.mkdirs();
        for (String file : files) {
            try (java.io.InputStream in = context.getAssets().open("theme/" + name + "/" + file)) {
                java.nio.file.Files.copy(in, new java.io.File(dir, file).toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * The package names of the asset rank_pkg, one a line, most used first; empty when the asset
     * is absent.
     */
    public static ArrayList<String> readAssetsRankPkgFile(Context context) {
        ArrayList<String> packages = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("rank_pkg"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    packages.add(line);
                }
            }
        } catch (IOException e) {
            packages.clear();
        }
        return packages;
    }
}
