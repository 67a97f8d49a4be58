package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.welrovan.theme.store.WallpaperCropperActivity;

import java.io.IOException;

/**
 * Sets the cropper's picture as the wallpaper of the screens that which names (1 home, 2 lock,
 * 3 both: WallpaperManager's flags), then closes the cropper once that has succeeded.
 */
public final class CropperLoadTask extends AsyncTask<Void, Void, Boolean> {
    private final Activity host;
    private final WallpaperCropperActivity cropper;
    private final int which;

    public CropperLoadTask(Activity host, WallpaperCropperActivity cropper, int which) {
        this.host = host;
        this.cropper = cropper;
        this.which = which;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            WallpaperManager.getInstance(host).setBitmap(cropper.bitmap, null, true, which);
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w("CropperLoadTask", "Could not set wallpaper", e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (!done) {
            Toast.makeText(host, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
            return;
        }
        host.finish();
    }
}
