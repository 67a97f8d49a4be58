/*
 * Round play/pause button. State 0 draws the play icon; state 1 draws a background ring, a
 * progress arc running clockwise from the top, and the pause icon. A click toggles between the two
 * states through a PlayListener, and setProgress and setMaxProgress drive the arc. onSizeChanged
 * computes a centered square for the arc and an inset square for the icon, which onDraw reuses on
 * every frame.
 */
package com.tortadex.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.tortadex.R;

public class PlayView extends View implements View.OnClickListener {

    private Drawable playIcon, pauseIcon;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int arcColor, arcBackgroundColor;
    private RectF arcBounds = new RectF();
    private RectF iconBounds = new RectF();
    private int maxProgress, progress;
    private Rect iconRect = new Rect();
    private int viewWidth;
    private int viewHeight;
    private int diameter;
    private Path arcPath = new Path();
    private int strokeWidth;
    /**
     * 0 shows play, 1 shows pause with the arc; any other value draws nothing and ignores clicks.
     */
    private int state = 0;
    private PlayListener playListener;

    public int getState() {
        return state;
    }

    public PlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setStyle(Paint.Style.STROKE);

        // Read by index into the PlayView styleable array; each default applies when the attribute
        // is absent, e.g. max 100 and progress 50.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlayView);
        playIcon = a.getDrawable(2);
        pauseIcon = a.getDrawable(1);
        arcBackgroundColor = a.getColor(4, Color.GRAY);
        arcColor = a.getColor(5, Color.RED);
        strokeWidth = a.getDimensionPixelOffset(6, 4);
        maxProgress = a.getInt(0, 100);
        progress = a.getInt(3, 50);
        a.recycle();

        setOnClickListener(this);
    }

    public boolean isPlaying() {
        return state == 1;
    }

    public void pause() {
        // Needs a listener; without one the state is left unchanged.
        if (state == 1 && playListener != null) {
            playListener.onPause();
            state = 0;
            invalidate();
        }
    }

    public void setMaxProgress(int maxProgress) {
        // A negative maximum clamps to 0, and progress is reset to the new maximum, so the arc
        // shows full: setMaxProgress(200) leaves progress at 200.
        this.maxProgress = Math.max(0, maxProgress);
        progress = Math.max(0, this.maxProgress);
        invalidate();
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setProgress(int progress) {
        // Clamped to 0..maxProgress, e.g. 150 with a maximum of 100 becomes 100.
        this.progress = Math.max(Math.min(maxProgress, progress), 0);
        invalidate();
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public interface PlayListener {
        boolean onPlay();

        boolean onPause();
    }

    @Override
    public void onClick(View v) {
        // The return values of onPlay and onPause are ignored and the state flips regardless; with
        // no listener the click changes nothing and triggers no redraw.
        if (state == 0 && playListener != null) {
            playListener.onPlay();
            state = 1;
        } else if (state == 1 && playListener != null) {
            playListener.onPause();
            state = 0;
        } else {
            return;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == 0) {
            if (playIcon == null) return;
            int saveCount = canvas.save();
            // Icon bounds start at the origin, so the canvas is translated to the icon square and
            // then restored, keeping the translation out of later drawing.
            playIcon.setBounds(iconRect);
            canvas.translate(iconBounds.left, iconBounds.top);
            playIcon.draw(canvas);
            canvas.restoreToCount(saveCount);
        } else if (state == 1) {
            if (pauseIcon == null) return;

            paint.setStrokeWidth(strokeWidth);
            paint.setColor(arcBackgroundColor);
            // A full circle is drawn as the track, then the progress arc over it. Example:
            // progress 25 of 100 gives 0.25, a 90 degree sweep from 12 to 3 o'clock.
            updateArc(arcPath, 1f);
            canvas.drawPath(arcPath, paint);

            paint.setColor(arcColor);
            float percentageProgress = (float) progress / maxProgress;
            updateArc(arcPath, percentageProgress);
            canvas.drawPath(arcPath, paint);

            int saveCount = canvas.save();
            pauseIcon.setBounds(iconRect);
            canvas.translate(iconBounds.left, iconBounds.top);
            pauseIcon.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int size = 50;

        // With no exact dimension the view is 50 by 50 px; with one exact dimension it becomes a
        // square of that size; with both exact it keeps the given sizes.
        if (widthMode != MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY)
            setMeasuredDimension(size, size);
        else if (widthMode != MeasureSpec.EXACTLY)
            setMeasuredDimension(heightSize, heightSize);
        else if (heightMode != MeasureSpec.EXACTLY)
            setMeasuredDimension(widthSize, widthSize);
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateArc(Path path, float progress) {
        path.reset();

        float startAngle = -90f;
        // Passed to addArc as the sweep angle, starting at -90 degrees (12 o'clock) and running
        // clockwise.
        float endAngle = progress * 360;

        float arcLeft = arcBounds.left;
        // Each edge moves inward by half the stroke width, so the stroke stays inside arcBounds.
        arcLeft += strokeWidth / 2f;

        float arcTop = arcBounds.top;
        arcTop += strokeWidth / 2f;

        float arcRight = arcBounds.right;
        arcRight -= strokeWidth / 2f;

        float arcBottom = arcBounds.bottom;
        arcBottom -= strokeWidth / 2f;

        // Below API 21 the path stays empty and no arc is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            path.addArc(arcLeft, arcTop, arcRight, arcBottom, startAngle, endAngle);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        if (viewWidth > 0 && viewHeight > 0) {
            // Diameter comes from the shorter side. Example: 100 x 60 with 10 px padding gives
            // diameter 40, arcBounds (30,10)-(70,50), inset 6, iconBounds (36,16)-(64,44) and a 28
            // x 28 iconRect.
            if (viewWidth <= viewHeight) {
                diameter = viewWidth - getPaddingLeft() - getPaddingRight();
            } else {
                diameter = viewHeight - getPaddingTop() - getPaddingBottom();
            }

            int availableWidth = viewWidth - getPaddingLeft() - getPaddingRight();
            int availableHeight = viewHeight - getPaddingTop() - getPaddingBottom();
            int left = (availableWidth - diameter) / 2;
            int top = (availableHeight - diameter) / 2;
            left += getPaddingLeft();
            top += getPaddingTop();
            arcBounds.set(left, top, left + diameter, top + diameter);
            // The icon square is inset by 15% of the diameter on each side.
            float inset = arcBounds.width() * 0.15f;
            iconBounds.set(arcBounds.left + inset, arcBounds.top + inset, arcBounds.right - inset, arcBounds.bottom - inset);
            iconRect.set(0, 0, (int) iconBounds.width(), (int) iconBounds.height());
            arcBounds.toShortString();
            iconBounds.toShortString();
            iconRect.toShortString();
        }
    }
}
