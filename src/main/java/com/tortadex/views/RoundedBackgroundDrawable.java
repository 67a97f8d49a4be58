/*
 * Background drawable that fills a rounded rectangle and draws a 2-pixel diagonal from the
 * top-right to the bottom-left corner, clipped to the same rounded outline. Colours and the corner
 * radius come from resources at construction, and the bounds arrive through onBoundsChange. One
 * Paint serves both passes, and the drawable's alpha scales each colour's own alpha.
 */
package com.tortadex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortadex.R;

public class RoundedBackgroundDrawable extends Drawable {
    private int fillColor;
    private int strokeColor;
    private int alpha = 255;

    private Paint strokePaint;
    private int cornerRadius;

    public RoundedBackgroundDrawable(Context context) {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        fillColor = context.getResources().getColor(
                R.color.white_corner_color);
        strokeColor = context.getResources().getColor(
                R.color.white_corner_border_color);
        cornerRadius = context.getResources().getDimensionPixelOffset(
                R.dimen.size_15);

        path = new Path();
    }

    private RectF bounds;

    private Path path;

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Nothing is drawn until the bounds have been set once.
        if (bounds == null) {
            return;
        }
        path.reset();
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CCW);

        strokePaint.setColor(fillColor);
        // The alpha multiplies rather than replaces: a colour alpha of 200 with setAlpha(128)
        // gives 200 * 128 / 255 = 100.
        strokePaint.setAlpha(Color.alpha(fillColor) * alpha / 255);
        strokePaint.setStyle(Paint.Style.FILL);

        canvas.drawPath(path, strokePaint);

        // Save and restore keep the clip from affecting anything drawn on the canvas afterwards.
        canvas.save();

        // Clipping to the rounded path trims the ends of the diagonal where they cross the rounded
        // corners.
        canvas.clipPath(path);

        // The style is set on every pass because the shared paint is left in STROKE at the end of
        // each draw.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setAlpha(Color.alpha(strokeColor) * alpha / 255);
        strokePaint.setStrokeWidth(2);

        canvas.drawLine(bounds.right, bounds.top, bounds.left, bounds.bottom, strokePaint);

        canvas.restore();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        this.bounds.set(bounds);

        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // The filter goes on the single shared paint, so it tints both the fill and the stroke.
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
