package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.AsyncTask;

import com.welrovan.theme.store.WallpaperCropperActivity;

import java.io.IOException;

/**
 * Sets the cropper's picture as the wallpaper of the screens that which names (1 home, 2 lock,
 * 3 both: WallpaperManager's flags), then closes the cropper.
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
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        host.finish();
    }
}
