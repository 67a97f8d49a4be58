/*
 * Writes the bitmap as PNG into one fixed file, replacing what was there before.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/** Keeps a copy of a new wallpaper (kind 1) in the private "image"/wallpaper_cache file, as PNG. */
public final class BitmapTask implements Runnable {
    public final Context context;
    public final Bitmap bitmap;
    public final int kind;

    public BitmapTask(Context context, Bitmap bitmap, int kind) {
        this.context = context;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        // getDir creates the private "image" folder when it does not exist yet.
        File target = new File(new ContextWrapper(this.context).getDir("image", Context.MODE_PRIVATE), "wallpaper_cache");
        try (FileOutputStream out = new FileOutputStream(target)) {
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Log.e("BitmapTask", "wallpaper cache not saved", e);
        }
    }
}
