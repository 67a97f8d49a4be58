package unnamed;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A row's background in the notification center: a rounded rectangle of the given corner radius
 * that shows the cache's blurred picture, or a translucent white while there is none.
 */
public final class BlurBackgroundDrawable extends Drawable {
    public final BitmapCache cache;
    public final int radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BlurBackgroundDrawable(BitmapCache cache, int radius) {
        this.cache = cache;
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        if (cache.bitmap != null) {
            paint.setShader(new BitmapShader(cache.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(0xB3FFFFFF);
        }
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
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
