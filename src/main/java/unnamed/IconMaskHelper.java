package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

/** The shared canvas and icon mask that app icons are masked with (TaskRunnable kind 5), and the measure of an icon's opaque part. */
public final class IconMaskHelper {
    public static final Canvas sCanvas = new Canvas();
    public static BitmapDrawable sMaskDrawable;

    /**
     * [0]: the share of the icon's size that its opaque part spans (the larger side); [1]: the
     * scale that brings that part to the icon's full size.
     */
    public static float[] measureIcon(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if ((bitmap.getPixel(x, y) >>> 24) > 40) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return new float[]{0f, 1f};
        }
        float share = Math.max((right - left + 1) / (float) w, (bottom - top + 1) / (float) h);
        return new float[]{share, 1f / share};
    }
}
