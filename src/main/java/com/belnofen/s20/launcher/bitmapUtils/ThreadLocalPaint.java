package com.belnofen.s20.launcher.bitmapUtils;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Gives each thread a reusable Paint and resets anti-aliasing, bitmap filtering, white colour,
 * fill style, shader and transfer mode on every get. Other properties, such as stroke width, keep
 * whatever the previous caller set.
 */
public final class ThreadLocalPaint extends ThreadLocal<Paint> {
    @Override
    public final Paint initialValue() {
        return new Paint();
    }

    @Override
    public final Paint get() {
        Paint paint = super.get();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setColor(Color.WHITE);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(null);
        return paint;
    }
}
