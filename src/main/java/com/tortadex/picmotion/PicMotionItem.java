package com.tortadex.picmotion;

import com.tortadex.LiveEffectItem;

/** A picture-motion wallpaper item; this program has no effect that draws it. */
public class PicMotionItem extends LiveEffectItem {
    public PicMotionItem(String name) {
        super(name);
    }
}
