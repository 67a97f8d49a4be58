package com.tortadex.video;

import com.tortadex.LiveEffectItem;

/** A video wallpaper: its path is the item's first file. */
public class VideoItem extends LiveEffectItem {
    public VideoItem(String name) {
        super(name);
    }
}
