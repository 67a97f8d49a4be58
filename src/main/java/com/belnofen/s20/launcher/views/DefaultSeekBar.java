/*
 * Draws a short gray vertical mark on a SeekBar at a configurable default value, beneath the track
 * and thumb. init builds one Paint and one Path that are reused, the setters store a value and
 * invalidate, and onDraw reads both on every pass.
 */
package com.belnofen.s20.launcher.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.belnofen.s20.launcher.Utilities;

/**
 * A SeekBar with ability to show a default value.
 */
public class DefaultSeekBar extends SeekBar {

    private Paint paint;

    private boolean showDefault = true;
    private Path path;
    private int defaultProgress = 50;
    private int offsetTop = 0;
    private int strokeWidth;

    public DefaultSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DefaultSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefaultSeekBar(Context context) {
        super(context);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFBFBFBF);
        paint.setStyle(Paint.Style.STROKE);
        // Both are pixel sizes taken from 2dp and 6dp through Utilities.pxFromDp, computed once at
        // construction.
        strokeWidth = Utilities.pxFromDp(2.0f, getResources().getDisplayMetrics());
        offsetTop = Utilities.pxFromDp(6.0f, getResources().getDisplayMetrics());
        paint.setStrokeWidth(strokeWidth);
        path = new Path();
    }

    public int getDefaultProgress() {
        return defaultProgress;
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // A positive max avoids dividing by zero below, and a default above max would lie past the
        // track, so both skip the mark.
        if (showDefault && getMax() > 0 && defaultProgress <= getMax()) {
            float percent = defaultProgress * 1.0f / getMax();
            float left = getPaddingLeft();
            // With max 100, default 50, width 400 and 16px side padding, x = 16 + 0.5 * 368 = 200.
            float x = left
                    + (percent * (getWidth() - getPaddingLeft() - getPaddingRight()));
            float top = getPaddingTop();
            float y = top
                    + ((getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0f);
            path.reset();
            // The mark runs from offsetTop pixels above the content's vertical center down to the
            // center.
            path.moveTo(x, y - offsetTop);
            path.lineTo(x, y + 0);
            canvas.drawPath(path, paint);
        }
        // Drawing the mark first lets the track and thumb paint over it.
        super.onDraw(canvas);
    }

	public void setDefaultProgress(int defaultProgress) {
		this.defaultProgress = defaultProgress;
		invalidate();
	}

	public void setShowDefault(boolean showDefault) {
		this.showDefault = showDefault;
		invalidate();
	}
}
