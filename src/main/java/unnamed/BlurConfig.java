package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** The blurred copy of the wallpaper: the wallpaper drawn small, made again when a new wallpaper is set. */
public final class BlurConfig {
    private static BlurConfig sInstance;
    public Bitmap blurred;

    public static synchronized BlurConfig getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BlurConfig();
        }
        return sInstance;
    }

    public void apply(Bitmap bitmap) {
        this.blurred = bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, 32, 32, true);
    }
}
