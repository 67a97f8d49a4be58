/*
 * Holds one bitmap, set once; nothing here checks it for null.
 */
package unnamed;

import android.graphics.Bitmap;

/** A loaded bitmap. */
public final class BitmapResult {
    public final Bitmap bitmap;

    public BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
