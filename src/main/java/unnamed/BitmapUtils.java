package unnamed;

import android.graphics.Bitmap;

public final class BitmapUtils {
    /** Whether the two are the same bitmap (a scale to the same size gives back the same one). */
    public static boolean isSameBitmap(Bitmap a, Bitmap b) {
        return a == b;
    }
}
