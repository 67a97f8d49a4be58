package com.android.wallpaper.model;

import android.net.Uri;

/** A wallpaper picked online, by the address it downloads from. */
public class NetworkWallpaperInfo {
    public final Uri uri;

    public NetworkWallpaperInfo(Uri uri) {
        this.uri = uri;
    }
}
