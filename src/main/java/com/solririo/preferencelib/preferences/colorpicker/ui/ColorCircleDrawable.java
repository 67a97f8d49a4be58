/*
 * Draws a filled circle and a grey ring one density pixel wide at the same radius, centred in its
 * bounds. setColor, setAlpha and setColorFilter change only the fill, so the ring stays grey.
 */
package com.solririo.preferencelib.preferences.colorpicker.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A circle of one colour with a thin grey ring, the preview of a picked colour. */
public class ColorCircleDrawable extends Drawable {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorCircleDrawable(Resources res, int color) {
        fill.setColor(color);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.GRAY);
        ring.setStrokeWidth(res.getDisplayMetrics().density);
    }

    public void setColor(int color) {
        fill.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The radius is half the shorter side minus the stroke width, which keeps the centred
        // stroke inside the bounds; bounds of 48 by 40 at density 2 give a radius of 18.
        float r = Math.min(getBounds().width(), getBounds().height()) / 2f - ring.getStrokeWidth();
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), r, fill);
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), r, ring);
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the circle are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
