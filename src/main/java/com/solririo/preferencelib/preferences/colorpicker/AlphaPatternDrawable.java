/*
 * Fills its bounds with alternating white and grey squares of a fixed side, drawn row by row.
 * Alpha and colour filters are ignored, and it reports itself opaque.
 */
package com.solririo.preferencelib.preferences.colorpicker;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Checkerboard of light and grey squares behind a colour panel, so that a colour's
 * transparency shows.
 */
public class AlphaPatternDrawable extends Drawable {
    private final int rectangleSize;
    private final Paint paintWhite = new Paint();
    private final Paint paintGray = new Paint();

    public AlphaPatternDrawable(int rectangleSize) {
        // A side below 1 is raised to 1, so the loops in draw always advance and end.
        this.rectangleSize = Math.max(1, rectangleSize);
        paintWhite.setColor(0xFFFFFFFF);
        paintGray.setColor(0xFFCBCBCB);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // row and column count squares from the top-left, and the parity of their sum picks the
        // paint, so square (0,0) is white and its neighbours are grey. Squares at the edges are
        // cut at the bounds: a width of 25 with side 10 leaves a last column 5 wide.
        for (int top = bounds.top, row = 0; top < bounds.bottom; top += rectangleSize, row++) {
            for (int left = bounds.left, column = 0; left < bounds.right; left += rectangleSize, column++) {
                canvas.drawRect(left, top, Math.min(left + rectangleSize, bounds.right),
                        Math.min(top + rectangleSize, bounds.bottom), (row + column) % 2 == 0 ? paintWhite : paintGray);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
