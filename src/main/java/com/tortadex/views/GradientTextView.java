/*
 * Draws its text in a two-colour linear gradient, running horizontally across the width when the
 * type is 0 and vertically down the height otherwise. The gradient is rebuilt in onSizeChanged, so
 * it is null, and the text plain, until the first size change. onDraw sets the gradient on the
 * view's own paint and draws the text centred by its measured bounds.
 */
package com.tortadex.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tortadex.R;

public class GradientTextView extends TextView {

    private LinearGradient gradient;
    private Paint paint;
    private int startColor, endColor;
    private int gradientType;
    private int viewWidth = 0;
    private Rect textBounds = new Rect();

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);

        this.startColor = typedArray.getColor(2,
                0xFF429321);
        this.endColor = typedArray.getColor(0,
                0xFFB4EC51);
        this.gradientType = typedArray.getInt(1, 0);

        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The superclass draw is not called, so only this single drawText line appears on screen.
        paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        paint.setShader(gradient);
        // The halves are computed in integer arithmetic before conversion, so width 301 and text
        // width 100 give 150 − 50 = 100.
        float x = getMeasuredWidth() / 2 - textBounds.width() / 2;
        // The baseline sits at half the height plus half the text-bounds height.
        float y = getMeasuredHeight() / 2 + textBounds.height() / 2;
        canvas.drawText(text, x, y, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.viewWidth = w;

        if (gradientType == 0)
            gradient = new LinearGradient(0, 0, viewWidth, 0, new int[]{startColor, endColor},
                    null, Shader.TileMode.REPEAT);
        else
            gradient = new LinearGradient(viewWidth / 2.0f, 0, viewWidth / 2.0f, h,
                    new int[]{startColor, endColor}, null, Shader.TileMode.REPEAT);
    }

}
