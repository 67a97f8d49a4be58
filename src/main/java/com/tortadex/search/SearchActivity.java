package com.tortadex.search;

import android.app.Activity;

import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The wallpaper search screen, which the first commit starts but does not hold; its back button
 * closes it (ClickRouter kind 6). It opens empty.
 */
public class SearchActivity extends Activity {
    /** Puts the wallpapers newest first (their update time), as the lists show them. */
    public static void sortItems(ArrayList<WallpaperItem> items) {
        Collections.sort(items, (a, b) -> Long.compare(b.getUpdateTime(), a.getUpdateTime()));
    }
}
