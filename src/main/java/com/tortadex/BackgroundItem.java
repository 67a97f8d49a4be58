package com.tortadex;

/** A wallpaper's background picture item; this program has no effect that draws it. */
public class BackgroundItem extends LiveEffectItem {
    public BackgroundItem(String name) {
        super(name);
    }
}
