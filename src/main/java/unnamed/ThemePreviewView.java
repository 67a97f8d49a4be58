package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A theme's preview pictures, side by side: the three composites of DispatchRunnable2 kind 15, the
 * first and the third set by DelayedBitmapPost, the second (previewImage) by DispatchRunnable kind 2.
 */
public class ThemePreviewView extends LinearLayout {
    public final ImageView firstImage;
    public final ImageView previewImage;
    public final ImageView thirdImage;

    public ThemePreviewView(Context context) {
        super(context);
        firstImage = new ImageView(context);
        previewImage = new ImageView(context);
        thirdImage = new ImageView(context);
        addView(firstImage, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(previewImage, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(thirdImage, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** Draws the layers over the first one, each scaled to its size; null without a first layer. */
    public Bitmap combineBitmaps(ArrayList layers) {
        Bitmap base = layers.isEmpty() ? null : (Bitmap) layers.get(0);
        if (base == null) {
            return null;
        }
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Rect bounds = new Rect(0, 0, result.getWidth(), result.getHeight());
        for (int i = 1; i < layers.size(); i++) {
            Bitmap layer = (Bitmap) layers.get(i);
            if (layer != null) {
                canvas.drawBitmap(layer, null, bounds, null);
            }
        }
        return result;
    }
}
