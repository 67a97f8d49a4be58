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
