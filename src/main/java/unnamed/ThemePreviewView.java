package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

/** A theme's preview picture. */
public class ThemePreviewView extends FrameLayout {
    public final ImageView previewImage;

    public ThemePreviewView(Context context) {
        super(context);
        previewImage = new ImageView(context);
        addView(previewImage);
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
