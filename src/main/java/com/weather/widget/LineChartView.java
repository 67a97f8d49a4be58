/*
 * Draws two temperature series, highs and lows, as dotted polylines with value labels scaled to
 * fit the view. setData finds the overall range and precomputes one x per point and interleaved y
 * values. onSizeChanged reruns it once the content size is known, because the positions depend on
 * width and height. onDraw only renders those positions, so nothing appears until setData has
 * succeeded.
 */
package com.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class LineChartView extends View {
    private Paint dotPaint;
    private int dotColor = -1;
    private float dotRadius = 6.0f;

    private boolean hasData = false;

    int[] highTemps_arr;
    int[] lowTemps_arr;

    private float labelPadding;
    private Paint linePaint;

    private float lineWidth = 2.0f;

    private int lineColor = -1;
    private String  unit="°C";
    float[] xPositions;
    float[] yPositions;
    private int tempRange = 5;
    private int pointCount = 5;
    private int textColor = -1;
    private Paint textPaint;
    private float textSize = 23.0f;
    private float viewHeight;
    private float viewWidth;

    public LineChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.lineChartAttrs, 0, 0);
        try {
            // Index 2 of the styled attributes gives the text size, 0 the line width and 1 the dot
            // radius, each falling back to the field default.
            this.textSize = obtainStyledAttributes.getDimension(2, 23.0f);
            this.lineWidth = obtainStyledAttributes.getDimension(0, 2.0f);
            this.dotRadius = obtainStyledAttributes.getDimension(1, 6.0f);

            this.textPaint = new Paint(1);
            this.textPaint.setStyle(Paint.Style.FILL);
            this.textPaint.setColor(this.textColor);
            this.textPaint.setTextSize(this.textSize);
            this.textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeueLTPro-Th.otf"));
            this.dotPaint = new Paint(1);
            this.dotPaint.setColor(this.dotColor);
            this.dotPaint.setStyle(Paint.Style.FILL);
            this.linePaint = new Paint(1);
            this.linePaint.setStyle(Paint.Style.FILL);
            this.linePaint.setColor(this.lineColor);
            this.linePaint.setStrokeWidth(this.lineWidth);
            new Path();

        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public void setData(int[] high, int[] low) {
        this.highTemps_arr=high;
        this.lowTemps_arr=low;

        // Arrays of unequal length are stored but otherwise ignored, leaving any earlier positions
        // in place; an empty pair fails on the first element read below.
        if (high.length == low.length) {
            this.pointCount = high.length;

            int maxTemp = high[0];
            int minTemp = low[0];
            for (int i : high) {
                if (i > maxTemp) {
                    maxTemp = i;
                }
            }
            for (int i : low) {
                if (i < minTemp) {
                    minTemp = i;
                }
            }
            // The scale spans the highest high down to the lowest low inclusive, so highs up to 30
            // and lows down to 20 give a range of 11.
            this.tempRange = (maxTemp - minTemp) + 1;
            this.xPositions = new float[this.pointCount];
            float width = this.viewWidth / ((float) this.pointCount);
            for (int i2 = 0; i2 < this.xPositions.length; i2++) {
                // Each point sits at the centre of an equal column: width 500 with 5 points gives
                // x values 50, 150, 250, 350, 450.
                this.xPositions[i2] = (width / 2.0f) + (((float) i2) * width);
            }
            // Reserves a label height plus a dot diameter above and below the plot; text 23 and
            // radius 6 give 70, split 35 and 35.
            this.labelPadding = (this.textSize + (this.dotRadius * 2.0f)) * 2.0f;
            // Pixels per degree, with divisor 1 for a single-value range to avoid dividing by
            // zero; height 270, padding 70 and range 11 give 20, so a 30° high lands at y 35 and a
            // 20° low at y 235.
            float length = (this.viewHeight - this.labelPadding) / ((float) (this.tempRange == 1 ? 1 : this.tempRange - 1));
            this.yPositions = new float[(this.xPositions.length * 2)];
            for (int i3 = 0; i3 < this.yPositions.length; i3++) {
                if (i3 % 2 == 0) {
                    this.yPositions[i3] = (((float) (maxTemp - high[i3 / 2])) * length) + (this.labelPadding / 2.0f);
                } else {
                    this.yPositions[i3] = (((float) (maxTemp - low[i3 / 2])) * length) + (this.labelPadding / 2.0f);
                }
            }
            this.hasData = true;
            requestLayout();
            invalidate();
        }
    }

    public void setUnit(String unit_){
        this.unit=unit_;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.hasData) {
            // f3/f4 hold the previous high point and f/f2 the previous low point, so each series
            // is joined segment by segment from the second point on.
            float f = 0.0f;
            float f2 = 0.0f;
            float f3 = 0.0f;
            float f4 = 0.0f;
            for (int i = 0; i < this.xPositions.length; i++) {
                int i2 = i * 2;
                canvas.drawCircle(this.xPositions[i], this.yPositions[i2], this.dotRadius, this.dotPaint);
                if (i != 0) {
                    canvas.drawLine(f3, f4, this.xPositions[i], this.yPositions[i2], this.linePaint);
                }
                f3 = this.xPositions[i];
                f4 = this.yPositions[i2];
                String str = this.highTemps_arr[i] + unit;
                // Labels are centred on their dots: the high label's baseline sits 2.5 radii above
                // the dot's centre, and the low label's sits a text height plus a diameter below
                // it.
                canvas.drawText(str, this.xPositions[i] - (this.textPaint.measureText(str) / 2.0f), this.yPositions[i2] - (this.dotRadius / 2.0f) - (this.dotRadius * 2.0f), this.textPaint);
                int i3 = i2 + 1;
                canvas.drawCircle(this.xPositions[i], this.yPositions[i3], this.dotRadius, this.dotPaint);
                if (i != 0) {
                    canvas.drawLine(f, f2, this.xPositions[i], this.yPositions[i3], this.linePaint);
                }
                f = this.xPositions[i];
                f2 = this.yPositions[i3];
                String str2 = this.lowTemps_arr[i] + unit;
                canvas.drawText(str2, this.xPositions[i] - (this.textPaint.measureText(str2) / 2.0f), this.yPositions[i3] + this.textSize + (this.dotRadius * 2.0f), this.textPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        // Stores the content size minus padding; data set before layout is recomputed here because
        // that earlier pass used zero sizes.
        this.viewWidth = (float) (i - (getPaddingLeft() + getPaddingRight()));
        this.viewHeight = (float) (i2 - (getPaddingTop() + getPaddingBottom()));
        if (this.viewWidth != 0.0f && this.viewHeight != 0.0f && this.highTemps_arr != null && this.lowTemps_arr != null && this.highTemps_arr.length > 0 && this.lowTemps_arr.length > 0) {
            setData(this.highTemps_arr, this.lowTemps_arr);
        }
    }
}
