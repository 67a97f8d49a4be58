/*
 * Gives each thread one Rect, returned with whatever bounds its last user left.
 */
package com.belnofen.s20.launcher.bitmapUtils;

import android.graphics.Rect;

public final class ThreadLocalRect extends ThreadLocal<Rect> {
    @Override
    public final Rect initialValue() {
        return new Rect();
    }

    @Override
    public final Rect get() {
        return super.get();
    }
}
