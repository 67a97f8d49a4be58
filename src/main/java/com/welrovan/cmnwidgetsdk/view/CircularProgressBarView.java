/*
 * Draws a faint full ring as the track, then a coloured arc over it whose sweep is proportional to
 * a progress value clamped to 0..100. setProgress stores the clamped value and requests a redraw,
 * and onDraw reads it.
 */
package com.welrovan.cmnwidgetsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A ring that fills clockwise from 12 o'clock with the progress, 0 to 100.
 */
public class CircularProgressBarView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressBarView(Context context) {
        super(context);
        // Six dp, so at density 2 the stroke is 12 px.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(0x33FFFFFF);
        bar.setStyle(Paint.Style.STROKE);
        bar.setStrokeWidth(stroke);
        bar.setColor(0xFF66BB6A);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the view.
        float inset = bar.getStrokeWidth() / 2;
        float side = Math.min(getWidth(), getHeight());
        // Uses a square of the smaller side anchored at the top-left, so a wide view leaves space
        // on its right.
        oval.set(inset, inset, side - inset, side - inset);
        canvas.drawArc(oval, 0, 360, false, track);
        // Starts at -90 degrees (12 o'clock); progress 25 sweeps 25 × 3.6 = 90 degrees, a quarter
        // ring.
        canvas.drawArc(oval, -90, progress * 3.6f, false, bar);
    }
}
