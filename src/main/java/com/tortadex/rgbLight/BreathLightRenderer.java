/*
 * Draws a pulsing glow along the left and right edges of a view, fading over a timed cycle and
 * stepping to the next color pair after each cycle. setLiveEffectItem loads colors, duration, glow
 * width and length from a BreathLightItem, and setColors turns each color into a gradient pair.
 * onSizeChanged supplies the view size that buildPath reads on every draw. Timing state
 * (startTime, progress, colorIndex) carries across frames, so draw must be called repeatedly to
 * animate, and release must be the last call.
 */
package com.tortadex.rgbLight;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.animation.Interpolator;

import androidx.core.graphics.ColorUtils;

import com.tortadex.EffectBase;
import com.tortadex.LiveEffectItem;
import com.tortadex.interpolator.RangeInterpolator;

public class BreathLightRenderer extends EffectBase {
    private Context context;
    private Paint paint;
    private Path path;
    private BreathLightItem item;
    private Interpolator interpolator;
    private int viewWidth;
    private int viewHeight;
    private int colorIndex;
    /**
     * Each entry holds a lighter color first and the base color second; draw uses the entry at
     * colorIndex.
     */
    private int[][] colorPairs;
    private long startTime;
    /**
     * Cycle length in milliseconds; zero freezes progress at its last value.
     */
    private int duration = 10000;
    private int glowWidth = 32;
    private float sizeRatio = 0.8F;
    private float progress;

    public BreathLightRenderer(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The blur turns the filled shape into a soft glow; 65 is the blur radius in pixels.
        paint.setMaskFilter(new BlurMaskFilter(65.0F, BlurMaskFilter.Blur.NORMAL));
        path = new Path();
        colorPairs = new int[][]{
                new int[]{-1859932, -833961},
                new int[]{-7764505, -10133506},
                new int[]{-4726470, -6900170},
                new int[]{-4077871, -7431773}
        };

        interpolator = new RangeInterpolator(0.5f, 0.6f);
    }

    // Closed glow shape bulging inwards from the left or right edge
    private void buildPath(boolean isBefore) {
        path.reset();
        // With viewHeight 2000 and sizeRatio 0.8: curH is 1600, startY 200, controlY 1000 and endY
        // 1800, so the shape leaves the edge at y 200, peaks glowWidth px inwards at y 1000 and
        // returns at y 1800.
        int curH = (int) (viewHeight * sizeRatio);
        int startX = isBefore ? 0 : viewWidth;
        int startY = (viewHeight - curH) / 2;

        int controlX = startX;
        int controlY;

        if (isBefore) {
            controlX += glowWidth;
        } else {
            controlX -= glowWidth;
        }

        controlY = startY + curH / 2;
        path.moveTo(startX, startY);

        // The control point sits at the peak's x, three quarters of the way from startY to
        // controlY (y 800 in the example), so the curve reaches the peak with a vertical tangent.
        path.quadTo(controlX, (controlY - startY) * 3.0F / 4.0F + startY, controlX, controlY);

        int endX = isBefore ? 0 : viewWidth;
        int endY = (viewHeight + curH) / 2;

        // Mirrors the first curve with its control a quarter of the way below the peak (y 1200),
        // so the two curves join smoothly.
        path.quadTo(controlX, (endY - controlY) * 1.0F / 4.0F + controlY, endX, endY);
        // close adds the straight segment along the edge back to the start, giving a fillable
        // region.
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        // Progress advances only with a non-zero duration, which also keeps the division below
        // from dividing by zero.
        if (duration != 0) {
            long elapsed = 0L;
            if (startTime == 0L)
                startTime = System.currentTimeMillis();
            long tmpTime = System.currentTimeMillis() - startTime;
            // After a full cycle, startTime is cleared so the next frame restarts timing from now,
            // and this frame draws at progress 0 with the next pair; with duration 4000, 1000 ms
            // in gives progress 0.25, while 4100 ms in moves to the next pair.
            if (tmpTime > duration) {
                startTime = 0;
                colorIndex++;
            } else {
                elapsed = tmpTime;
            }
            // Wraps after the last pair, and also when setColors has left fewer pairs than the
            // current index.
            if (colorIndex >= colorPairs.length)
                colorIndex = 0;
            progress = (float) elapsed / duration;
        }
        paint.setStyle(Paint.Style.FILL);
        float f = interpolator.getInterpolation(progress);
        // The paint's alpha also scales the gradient shader's output, so the whole glow fades
        // together.
        paint.setAlpha((int) (255 * f));
        // Empty or released color data draws nothing.
        if (colorPairs == null || colorPairs.length <= 0)
            return;
        int[] pairColors = colorPairs[colorIndex];
        if (pairColors == null || pairColors.length < 2)
            return;
        buildPath(true);
        // The gradient runs inwards from the left edge over glowWidth px: lighter color at the
        // edge, base color at the peak; CLAMP holds the end colors outside that span.
        paint.setShader(new LinearGradient(0, viewHeight / 2, glowWidth, viewHeight / 2, pairColors, null, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
        buildPath(false);
        // Same gradient mirrored inwards from the right edge.
        paint.setShader(new LinearGradient(viewWidth, viewHeight / 2, viewWidth - glowWidth, viewHeight / 2, pairColors, null, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // Only the size is kept; buildPath reads it on every frame, so nothing else needs
        // rebuilding.
        if (viewWidth == width && viewHeight == height)
            return;
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void release() {
        // draw and setColors use paint, path and colorPairs, so no call may follow this.
        context = null;
        item = null;
        path = null;
        paint = null;
        colorPairs = null;
    }

    @Override
    public void setLiveEffectItem(LiveEffectItem effectItem) {
        item = (BreathLightItem) effectItem;
        setColors(item.getColors(context));
        duration = item.getDuration();
        // Back-dates startTime by the current progress so switching items keeps the fade's phase;
        // at progress 0.5 with a 4000 ms duration the cycle resumes 2000 ms in.
        startTime = System.currentTimeMillis() - (long) (duration * progress);
        glowWidth = item.getWidth(context);
        setSizeRatio(item.getLength(context));
    }

    // Pairs each color with a lighter variant of itself for the gradient
    public void setColors(int[] colors) {
        int length = colors.length;
        colorPairs = new int[length][];
        for (int i = 0; i < length; i++) {
            colorPairs[i] = new int[2];
            int[] pair = colorPairs[i];
            int baseColor = colors[i];
            Color.alpha(baseColor);
            int red = Color.red(baseColor);
            int green = Color.green(baseColor);
            int blue = Color.blue(baseColor);
            float[] hsl = new float[3];
            ColorUtils.RGBToHSL(red, green, blue, hsl);
            // Lightness rises by 0.2, capped at 1: a color at lightness 0.5 becomes 0.7, and one
            // at 0.9 becomes white.
            hsl[2] += 0.2F;
            hsl[2] = Math.min(hsl[2], 1.0F);
            // HSLToColor returns an opaque color, so the lighter edge color drops any alpha of the
            // input while the base color keeps it.
            int color = ColorUtils.HSLToColor(hsl);
            pair[0] = color;
            colorPairs[i][1] = colors[i];
        }
    }

    public void setGlowWidth(int width) {
        glowWidth = width;
    }

    /**
     * Clamps to 0.1..1.0: 1.5 becomes 1.0 and 0.05 becomes 0.1, so the glow never spans more than
     * the view height.
     */
    public void setSizeRatio(float ratio) {
        sizeRatio = Math.max(0.1F, Math.min(1.0F, ratio));
    }
}
