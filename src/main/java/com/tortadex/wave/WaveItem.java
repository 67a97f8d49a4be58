/*
 * Holds an optional content uri and an optional file path for the effect's image; WaveEffect tries
 * the uri first, then the path, then the system wallpaper.
 */
package com.tortadex.wave;

import android.net.Uri;

import com.tortadex.LiveEffectItem;

public class WaveItem extends LiveEffectItem {

    private Uri uri;
    private String path;

    public WaveItem(int type, int resid, String resName) {
        super(type, resid, resName);
    }

    public WaveItem(String id, String path) {
        super(id);
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
