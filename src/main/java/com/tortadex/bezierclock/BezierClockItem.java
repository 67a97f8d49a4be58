/*
 * A LiveEffectItem for the clock effect; the tag-only constructor passes -1 for both ids.
 */
package com.tortadex.bezierclock;

import com.tortadex.LiveEffectItem;

public class BezierClockItem extends LiveEffectItem {
    public BezierClockItem(String tag) {
        super(-1, -1, tag);
    }

    public BezierClockItem(int srcId, int bgId, String tag) {
        super(srcId, bgId, tag);
    }
}
