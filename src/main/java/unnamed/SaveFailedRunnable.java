package unnamed;

import android.widget.Toast;

/** Kind 27: the picture chosen for a photo frame could not be saved; the user is told. */
public final class SaveFailedRunnable implements Runnable {
    public final int kind;
    public final PhotoFrameView photoFrameView;

    public SaveFailedRunnable(int kind, PhotoFrameView photoFrameView) {
        this.kind = kind;
        this.photoFrameView = photoFrameView;
    }

    @Override
    public void run() {
        Toast.makeText(photoFrameView.getContext(), com.belnofen.s20.launcher.R.string.photo_save_failed, Toast.LENGTH_SHORT).show();
    }
}
