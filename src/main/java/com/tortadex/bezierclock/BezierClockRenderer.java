/*
 * Draws a six-digit, 24-hour clock as one stroked path whose digits morph smoothly into their next
 * values. On each draw it reads the current time and gives each DigitMorpher three things: the
 * current digit, the next digit, and how far the time has run through that digit's period. Each
 * morpher then eases between the two DigitShape outlines. The outlines sit at digitX offsets in a
 * 2380 by 550 design space. Until onSizeChanged sets the matrix, it is identity and the path is
 * drawn in design units.
 */
package com.tortadex.bezierclock;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.tortadex.EffectBase;

import java.util.Calendar;

public class BezierClockRenderer extends EffectBase {
    /**
     * Left to right: hour tens, hour units, minute tens, minute units, second tens, second units;
     * the order matches digitX.
     */
    private DigitMorpher[] morphers;
    private Paint paint;
    private Matrix matrix;
    private Path path;
    private int color = Color.WHITE;
    private final RectF baseRect = new RectF(0, 0, 2380, 550);
    private final RectF targetRect = new RectF();
    /**
     * Left edge of each digit in design units. Digits in a pair are 300 apart, with 500 steps
     * between the hour, minute and second pairs.
     */
    private final float[] digitX = {0, 300, 800, 1100, 1600, 1900};
    private float alpha = 1f;
    private final Calendar calendar = Calendar.getInstance();
    private boolean isFadingIn = false;
    private boolean isFadingOut = false;

    public BezierClockRenderer() {
        paint = new Paint();
        paint.setStrokeWidth(10f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(color);

        matrix = new Matrix();
        path = new Path();
        // The first argument is the digit's period in seconds; the second is how many seconds at
        // the end of that period the morph takes. For example, M1 changes over the last 5 of its
        // 60 seconds.
        morphers = new DigitMorpher[]{
                new DigitMorpher(36000f, 5f),    //H10
                new DigitMorpher(3600f, 5f),     //H1
                new DigitMorpher(600f, 5f),      //M10
                new DigitMorpher(60f, 5f),       //M1
                new DigitMorpher(10f, 2f),       //S10
                new DigitMorpher(1f, 1f),        //S1
        };
    }

    @Override
    public void draw(Canvas canvas) {
        if (isFadingOut) {
            alpha = 1f - (System.currentTimeMillis() - 0) / 300f;
            if (alpha < 0f) {
                alpha = 0f;
                isFadingOut = false;
            }
        }

        if (isFadingIn) {
            alpha = (System.currentTimeMillis() - 0) / 300f;
            if (alpha > 1f) {
                alpha = 1f;
                isFadingIn = false;
            }
        }

        if (alpha == 0f) {
            return;
        }

        // HOUR_OF_DAY below runs 0 to 23, which makes this a 24-hour clock.
        calendar.setTimeInMillis(System.currentTimeMillis());

        int ms = calendar.get(Calendar.MILLISECOND);
        int s = calendar.get(Calendar.SECOND);
        int s1 = s % 10;
        int s10 = s / 10;
        morphers[5].morph(s1, (s1 + 1) % 10, ms / 1000f);
        // The fraction counts through the ten-second span of the tens digit. At 58.5 s it is
        // 8500/10000 = 0.85. The morpher's threshold is (10-2)/10 = 0.8, so progress is 0.05/0.2 =
        // 0.25.
        morphers[4].morph(s10, (s10 + 1) % 6, (s1 * 1000 + ms) / 10000f);

        int m = calendar.get(Calendar.MINUTE);
        int m1 = m % 10;
        int m10 = m / 10;
        morphers[3].morph(m1, (m1 + 1) % 10, (s * 1000 + ms) / 60000f);
        morphers[2].morph(m10, (m10 + 1) % 6, (m1 * 60000 + s * 1000 + ms) / 600000f);

        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int h1 = h % 10;
        int h10 = h / 10;
        float hf1;
        float hf10;
        int h1Next;
        // After 23 the clock wraps to 00, so the units digit goes to 0, not 4. The tens digit 2
        // covers only four hours (20 to 23), so its span is 14400000 ms instead of ten hours, and
        // the fraction reaches 1 at midnight.
        if (h == 23) {
            h1Next = 0;
            hf1 = (m * 60000 + s * 1000 + ms) / 3600000f;
            hf10 = (h1 * 3600000 + m * 60000 + s * 1000 + ms) / 14400000f;
        } else {
            h1Next = (h1 + 1) % 10;
            hf1 = (m * 60000 + s * 1000 + ms) / 3600000f;
            hf10 = (h1 * 3600000 + m * 60000 + s * 1000 + ms) / 36000000f;
        }
        morphers[1].morph(h1, h1Next, hf1);
        // Modulo 3 wraps the tens digit from 2 back to 0.
        morphers[0].morph(h10, (h10 + 1) % 3, hf10);

        path.reset();
        for (int d = 0; d < 6; ++d) {
            // Each outline has a start point, then four cubic segments. Segment i reads indices
            // 6i+2 to 6i+7, so the last one ends at index 25 of the 26 floats. Only x is shifted
            // by digitX.
            path.moveTo(digitX[d] + morphers[d].points[0],
                    morphers[d].points[1]);
            for (int i = 0; i < 4; ++i) {
                path.cubicTo(
                        digitX[d] + morphers[d].points[i * 6 + 2],
                        morphers[d].points[i * 6 + 3],
                        digitX[d] + morphers[d].points[i * 6 + 4],
                        morphers[d].points[i * 6 + 5],
                        digitX[d] + morphers[d].points[i * 6 + 6],
                        morphers[d].points[i * 6 + 7]
                );
            }
        }

        canvas.save();
        // setMatrix replaces the canvas matrix, and restore puts the earlier one back for any
        // later drawing.
        canvas.setMatrix(matrix);
        // Clamped so that alpha values just outside 0 to 1 still map to 0 to 255.
        paint.setAlpha(Math.min(255, Math.max(0, (int) (alpha * 255))));
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int surfaceWidth, int surfaceHeight) {
        // Fits the design width to the surface. For 1080 by 1920: scale = 1080/2380 ≈ 0.454, so
        // the clock is ≈ 249.6 high. offsetY = 320 − 249.6 = 70.4, which puts the bottom at one
        // sixth of the height; offsetY is never below 0.
        float scale = (float) surfaceWidth / baseRect.width();
        float offsetY = Math.max(0f, surfaceHeight / 6f - baseRect.height() * scale);
        targetRect.set(0f, offsetY, surfaceWidth, offsetY + baseRect.height() * scale);
        matrix.setRectToRect(baseRect, targetRect, Matrix.ScaleToFit.CENTER);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void release() {
        // After this, draw and onSizeChanged would dereference null fields, so neither may be
        // called.
        paint = null;
        matrix = null;
        path = null;
        morphers = null;
    }
}
