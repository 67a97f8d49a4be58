/*
 * Keeps the colour as an HSV triple plus a separate alpha, so a hue picked on the bar stays when
 * saturation or value in the square reaches zero. onDraw paints the square from hsv[0], then the
 * hue bar and, if enabled, the alpha bar. onTouchEvent maps each touch position into one of these
 * values and reports the new colour to the listener after every move. setColor splits an ARGB int
 * back into the same fields.
 */
package com.solririo.preferencelib.preferences.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * HSV colour picker: saturation/value square, hue bar on the right and, when visible, an alpha
 * bar below. A touch picks from the part it starts in.
 */
public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * The fraction of the width taken by the hue bar and, when it is shown, of the height taken by
     * the alpha bar; a quarter of that fraction is left as a gap before each bar.
     */
    private static final float BAR = 0.12f;
    private final float[] hsv = {0f, 0f, 0f};
    private int alpha = 0xFF;
    private boolean alphaSliderVisible;
    private OnColorChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The part the current gesture began in: -1 none yet, 0 square, 1 hue bar, 2 alpha bar. It is
     * kept until the next ACTION_DOWN, so a drag that crosses into another part still changes the
     * same value.
     */
    private int touchPart = -1;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void setColor(int color, boolean callback) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        if (callback && listener != null) {
            listener.onColorChanged(getColor());
        }
        invalidate();
    }

    public void setAlphaSliderVisible(boolean visible) {
        alphaSliderVisible = visible;
        invalidate();
    }

    public boolean isAlphaSliderVisible() {
        return alphaSliderVisible;
    }

    private float squareWidth() {
        return getWidth() * (1 - BAR);
    }

    private float squareHeight() {
        return alphaSliderVisible ? getHeight() * (1 - BAR) : getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = squareWidth(), h = squareHeight();
        // The square is the pure hue at full saturation, blended from white on the left, then
        // darkened by a gradient from transparent (colour 0) to black going down.
        int hue = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
        paint.setShader(new LinearGradient(0, 0, w, 0, Color.WHITE, hue, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setShader(new LinearGradient(0, 0, 0, h, 0, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        int[] hues = new int[7];
        for (int i = 0; i < 7; i++) {
            // Hue runs from 360 at the top to 0 at the bottom in 60-degree stops, matching the
            // mapping in onTouchEvent.
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(0, 0, 0, h, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(w + getWidth() * BAR / 4, 0, getWidth(), h, paint);
        if (alphaSliderVisible) {
            int opaque = Color.HSVToColor(hsv);
            // Goes from the opaque colour on the left to the same RGB with alpha 0 on the right.
            paint.setShader(new LinearGradient(0, 0, w, 0, opaque, opaque & 0xFFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, h + getHeight() * BAR / 4, w, getHeight(), paint);
        }
        paint.setShader(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float w = squareWidth(), h = squareHeight();
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        float y = Math.max(0, Math.min(event.getY(), getHeight()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch right of the square picks the hue bar, and one below it picks the alpha bar.
            // With the alpha bar hidden, h is the full height and y is clamped to it, so part 2
            // cannot be chosen.
            touchPart = x > w ? 1 : y > h ? 2 : 0;
        }
        if (touchPart == 0) {
            hsv[1] = Math.min(x / w, 1f);
            hsv[2] = 1f - Math.min(y / h, 1f);
        } else if (touchPart == 1) {
            // A touch at y = h/2 gives hue 180.
            hsv[0] = 360f - Math.min(y / h, 1f) * 360f;
        } else if (touchPart == 2) {
            // Left is opaque: x at w/2 gives 255 - round(127.5) = 127.
            alpha = 255 - Math.round(Math.min(x / w, 1f) * 255);
        }
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        invalidate();
        return true;
    }
}
