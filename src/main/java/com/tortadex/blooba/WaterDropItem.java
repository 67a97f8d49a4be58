/*
 * A LiveEffectItem that carries a count and a named level for the water drop effect.
 */
package com.tortadex.blooba;

import android.text.TextUtils;

import com.tortadex.LiveEffectItem;

public class WaterDropItem extends LiveEffectItem {
    private int count;
    private String level;

    public WaterDropItem(String tag) {
        super(tag);
    }

    public WaterDropItem(int srcId, int bgId, String tag, int count, String level) {
        super(srcId, bgId, tag);
        this.count = count;
        this.level = level;
    }

    public int getLevelValue() {
        // TextUtils.equals accepts null, so a null level, or any name other than low, mid or high,
        // yields 20.
        return TextUtils.equals(level, "low") ? 10 :
                TextUtils.equals(level, "mid") ? 35 :
                        TextUtils.equals(level, "high") ? 60 : 20;
    }

    public int getCount() {
        return count;
    }

    public void setLevel(String str) {
        level = str;
    }
}
