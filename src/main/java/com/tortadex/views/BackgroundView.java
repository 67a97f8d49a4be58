/*
 * View that draws nothing of its own and only records its size and its width-to-height ratio each
 * time its size changes.
 */
package com.tortadex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundView extends View {

    private Rect bounds = new Rect();
    private RectF boundsF = new RectF();
    private int viewWidth, viewHeight;
    private float aspectRatio;

    public BackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.viewWidth = w;
        this.viewHeight = h;

        // Float division, so a 1080×1920 view gives 0.5625. A height of zero yields Infinity or
        // NaN rather than an exception.
        aspectRatio = viewWidth * 1.0f / viewHeight;
    }
}
