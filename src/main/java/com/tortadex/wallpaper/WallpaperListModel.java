/*
 * Turns a list of wallpaper items and three feature flags into the flat entry list the adapter
 * shows. Setters only store state; rebuildEntries must be called afterwards, and it places the
 * enabled action tiles first in the fixed order DIY, picture motion, video, then one entry per
 * item.
 */
package com.tortadex.wallpaper;

import java.util.ArrayList;

public class WallpaperListModel {

    private ArrayList<WallpaperItem> items = new ArrayList<>();
    /**
     * Returned directly by getEntries, so the adapter sees each rebuild in the same list.
     */
    private ArrayList<Entry> entries = new ArrayList<>();
    private boolean diyEnabled;
    private boolean videoEnabled;
    private boolean picEnabled;

    public ArrayList<Entry> getEntries() {
        return entries;
    }

    public void rebuildEntries() {
        entries.clear();
        if (diyEnabled) {
            Entry entry = new Entry();
            entry.type = 1;
            entries.add(entry);
        }
        if (picEnabled) {
            Entry entry = new Entry();
            entry.type = 8;
            entries.add(entry);
        }
        if (videoEnabled) {
            Entry entry = new Entry();
            entry.type = 4;
            entries.add(entry);
        }
        for (WallpaperItem wallpaperItem : items) {
            Entry entry = new Entry();
            entry.type = 2;
            entry.item = wallpaperItem;
            entries.add(entry);
        }
    }

    public void setDiyEnabled(boolean diyEnabled) {
        this.diyEnabled = diyEnabled;
    }

    public void setPicEnabled(boolean picEnabled) {
        this.picEnabled = picEnabled;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public void setItems(ArrayList<WallpaperItem> items) {
        // A null list keeps the previous items; otherwise they are copied, so later changes to the
        // caller's list do not reach the model.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    public static class Entry {

        // 1 DIY, 2 wallpaper item, 4 video, 8 picture motion
        public int type;
        public WallpaperItem item;
    }
}
