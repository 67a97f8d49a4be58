/*
 * Draws numPages dots centred in a row at mid-height. Each setter stores its value and
 * invalidates, so onDraw repaints with it.
 */
package com.android.wallpaper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of dots, one per page; the current page's dot is dark. */
public class PageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int numPages;
    public int currentPage;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumPages(int numPages) {
        this.numPages = numPages;
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dots are four radii apart, leaving a gap of two radii. For width 200, height 20 and 3
        // pages: radius 5, step 20, first x 80, centres 80, 100, 120.
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float x = (getWidth() - step * (numPages - 1)) / 2f;
        for (int i = 0; i < numPages; i++) {
            // A currentPage outside 0 to numPages-1 leaves every dot light.
            paint.setColor(i == currentPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
