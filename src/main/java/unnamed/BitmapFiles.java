/*
 * Saves bitmaps to files as PNG.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapFiles {
    /** Writes the bitmap to path as PNG. */
    public static void save(String path, Bitmap bitmap) throws IOException {
        // The stream is closed even when compress throws; PNG is lossless, so the quality of 100
        // has no effect.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
