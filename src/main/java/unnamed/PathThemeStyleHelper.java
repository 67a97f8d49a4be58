/*
 * Builds one background bitmap by loading each layer picture named in a colour map from the assets
 * and drawing all of them onto a single canvas, with an optional tint for each. The first layer
 * that loads sets the size of the canvas, and later layers are stretched onto it.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;

import androidx.lifecycle.MutableLiveData;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The background of a path theme (assets love/&lt;package&gt;/): its layer pictures drawn over each
 * other, each tinted by its colour (-1: as it is); TaskRunnable kind 13 posts it to background.
 */
public final class PathThemeStyleHelper {
    public final ArrayList layerNames = new ArrayList();
    public final MutableLiveData background = new MutableLiveData();
    public BitmapDrawable defaultBackground;

    /** The asset's picture, null when it is missing. */
    public Bitmap loadAsset(AssetManager assets, String path) {
        // The stream is closed on every path, and any failure to open or decode the asset gives
        // null instead of throwing.
        try (InputStream in = assets.open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * colors maps each layer name to an ARGB tint. HashMap order, not insertion order, decides
     * which layer is drawn on top.
     */
    public BitmapDrawable buildLayeredBackground(AssetManager assets, String pkg, HashMap colors) {
        Bitmap result = null;
        Canvas canvas = null;
        for (Object entry : colors.entrySet()) {
            String layer = (String) ((Map.Entry) entry).getKey();
            // A null colour value in the map throws NullPointerException when it is unboxed.
            int color = (Integer) ((Map.Entry) entry).getValue();
            Bitmap bitmap = loadAsset(assets, "love/" + pkg + "/" + layer + ".png");
            if (bitmap == null) {
                continue;
            }
            // The first picture that decodes sets the output size; for example, a 1080x1920 first
            // layer makes every later layer scale to 1080x1920.
            if (result == null) {
                result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(result);
            }
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            if (color != -1) {
                // SRC_IN keeps the layer's alpha but replaces its colour with the tint, so the
                // layer works as a shape mask.
                paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
            canvas.drawBitmap(bitmap, null, new android.graphics.Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        }
        // The result is null when colors is empty or when no layer asset loads.
        return result == null ? null : new BitmapDrawable(result);
    }
}
