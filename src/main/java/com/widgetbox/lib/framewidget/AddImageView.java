package com.widgetbox.lib.framewidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A picture of the photo frame editor that draws a "+" over itself while it may take a picture. */
public class AddImageView extends ImageView {
    private boolean drawAdd = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AddImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
    }

    /** Whether the "+" shows: off while the frame is saved as a picture. */
    public void setDrawAdd(boolean drawAdd) {
        this.drawAdd = drawAdd;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawAdd) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) / 3f;
            canvas.drawLine(cx - r, cy, cx + r, cy, paint);
            canvas.drawLine(cx, cy - r, cx, cy + r, paint);
        }
    }
}
