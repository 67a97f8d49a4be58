/*
 * Draws a column of letters evenly spaced over the view's height, with those inside an inclusive
 * index range in blue and the rest in grey.
 */
package com.welrovan.select.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The app picker's A-Z ruler: the letters top to bottom, those from highlightStart to
 * highlightEnd (indexes into letters) drawn marked.
 */
public class RulerView extends View {
    public String letters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * With both bounds at -1, no index 0 or above lies in the range, so nothing is marked.
     */
    public int highlightStart = -1;
    public int highlightEnd = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, with 27 letters and a height of 540 the step is 20, giving a text size of
        // 16.
        float step = getHeight() / (float) letters.length();
        paint.setTextSize(step * 0.8f);
        for (int i = 0; i < letters.length(); i++) {
            paint.setColor(i >= highlightStart && i <= highlightEnd ? Color.rgb(33, 150, 243) : Color.GRAY);
            // Baselines sit at 0.8 of each row; with a step of 20, "A" (index 1) is drawn at y =
            // 36.
            canvas.drawText(letters.substring(i, i + 1), getWidth() / 2f, step * (i + 0.8f), paint);
        }
    }
}
