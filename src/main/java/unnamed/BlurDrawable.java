/*
 * Asks the provider for its blurred wallpaper on every draw and stretches it over the drawable's
 * bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.belnofen.s20.launcher.BlurWallpaperProvider;

/**
 * The blurred wallpaper behind a widget or panel, drawn over its bounds.
 */
public class BlurDrawable extends Drawable {
    public final BlurWallpaperProvider provider;
    public final int radius;
    public Object blurListener;
    public float currentBlur;
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap as it is scaled up or down to the bounds.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurDrawable(BlurWallpaperProvider provider, int radius) {
        this.provider = provider;
        this.radius = radius;
        this.currentBlur = 1f;
    }

    @Override
    public void draw(Canvas canvas) {
        // With no provider, or no blurred bitmap yet, nothing is drawn and the area stays
        // transparent.
        Bitmap blurred = provider == null ? null : provider.getBlurredWallpaper();
        if (blurred != null) {
            // The null source rectangle takes the whole bitmap, scaled to fill the bounds.
            canvas.drawBitmap(blurred, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
