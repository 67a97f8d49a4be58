package unnamed;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.welrovan.theme.store.WallpaperCropperActivity;

/**
 * A choice of a list dialog. Kind 2: the cropper's choice of screens (home, lock, both), whose
 * target is the cropper's click listener: sets the wallpaper there (1, 2 or 3).
 */
public final class DialogOptionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogOptionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WallpaperCropperActivity activity = (WallpaperCropperActivity) ((ClickActionListener) target).target;
        new CropperLoadTask(activity, activity, which + 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        dialog.dismiss();
    }
}
