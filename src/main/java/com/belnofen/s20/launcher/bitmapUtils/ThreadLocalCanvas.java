/*
 * Gives each thread a reusable Canvas and, on every get, installs a new draw filter that turns on
 * anti-aliasing and bitmap filtering.
 */
package com.belnofen.s20.launcher.bitmapUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

public final class ThreadLocalCanvas extends ThreadLocal<Canvas> {
    @Override
    public final Canvas initialValue() {
        return new Canvas();
    }

    @Override
    public final Canvas get() {
        Canvas canvas = super.get();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return canvas;
    }
}
