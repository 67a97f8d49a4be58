/*
 * Drawable that paints a rectangle from the left edge across the fraction progress of its width.
 * start resets the state and posts the first frame 16 ms later through the drawable's callback,
 * and the frame runnable it is given does the rest.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A bar that fills from left to right over its duration, one frame every 16 ms (TaskRunnable3
 * kind 14 runs the frames).
 */
public final class ProgressAnimationDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final long duration;
    public Runnable frameRunnable;
    public long startTime;
    public float progress;
    public boolean running;

    public ProgressAnimationDrawable(long duration, int color) {
        this.duration = duration;
        paint.setColor(color);
    }

    /** Starts filling from 0 with frameRunnable as the frame step. */
    public void start(Runnable frameRunnable) {
        this.frameRunnable = frameRunnable;
        startTime = SystemClock.uptimeMillis();
        progress = 0f;
        running = true;
        // scheduleSelf goes through the drawable's Callback, so nothing is scheduled until the
        // drawable has a callback, for example a view that hosts it.
        scheduleSelf(frameRunnable, startTime + 16);
    }

    @Override
    public void draw(Canvas canvas) {
        // With left 10, width 200 and progress 0.5, the right edge is 10 + 200 * 0.5 = 110. A
        // progress of 0 draws nothing visible.
        canvas.drawRect(getBounds().left, getBounds().top,
                getBounds().left + getBounds().width() * progress, getBounds().bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // It reports translucent because the part past the fill is not drawn and the paint's alpha
        // can be changed.
        return PixelFormat.TRANSLUCENT;
    }
}
