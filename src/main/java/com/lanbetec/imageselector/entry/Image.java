package com.lanbetec.imageselector.entry;

import android.net.Uri;

/**
 * One picture or video of the device's media store.
 */
public class Image {
    private final String path;
    private final Uri uri;
    /**
     * In seconds; 0 for pictures.
     */
    private final long duration;

    public Image(String path, Uri uri, long duration) {
        this.path = path;
        this.uri = uri;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public long getDuration() {
        return duration;
    }
}
