package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.belnofen.s20.launcher.IconCache;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.LauncherAppState;
import com.belnofen.s20.launcher.Utilities;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes a loaded drawable to the given file as a PNG icon.
 */
public final class IconCacheTarget extends CustomTarget {
    public final File file;
    public final Launcher launcher;

    public IconCacheTarget(Launcher launcher, File file) {
        this.launcher = launcher;
        this.file = file;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        onResourceReady((Drawable) obj, transition);
    }

    private void onResourceReady(Drawable drawable, Transition transition) {
        File file = this.file;
        FileOutputStream fileOutputStream = null;
        // Only bitmap drawables are saved; any other drawable is ignored.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Launcher launcher = this.launcher;
            IconCache iconCache = LauncherAppState.getInstance(launcher).getIconCache();
            Bitmap iconBitmap = null;
            // Icon shaping is tried only when the icon cache exists. Any failure falls back to the
            // raw bitmap.
            if (iconCache != null) {
                try {
                    Bitmap source = bitmap;
                    Bitmap createIconBitmap = Utilities.createIconBitmap(new BitmapDrawable(source), launcher);
                    iconBitmap = createIconBitmap;
                } catch (Exception e) {
                }
            }
            if (iconBitmap != null) {
                bitmap = iconBitmap;
            }
            if (bitmap != null) {
                try {
                    // Missing parent directories are created first, so opening the stream does not
                    // fail for them.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    fileOutputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                } finally {
                    try {
                        // Runs after the explicit close as well. Closing a FileOutputStream a
                        // second time has no effect.
                        SocketExceptions.closeQuietly(fileOutputStream);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
