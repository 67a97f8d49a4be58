/*
 * Holds one Path handed in from outside and strokes it, anti-aliased, each time the view draws;
 * before a path is set it draws nothing.
 */
package com.iconlib.edit.studio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Icon Studio's view of one icon path, drawn as an outline. */
public class PathView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path;

    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setPath(Path path) {
        this.path = path;
        // Requests a redraw so the new path shows without waiting for some other change to trigger
        // one.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }
}
