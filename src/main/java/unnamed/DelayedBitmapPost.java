package unnamed;

import android.graphics.Bitmap;

/** Shows a composed preview bitmap on a theme preview (index 0: the first, 1: the third). */
public final class DelayedBitmapPost implements Runnable {
    public final ThemePreviewView preview;
    public final Bitmap bitmap;
    public final int index;

    public DelayedBitmapPost(ThemePreviewView preview, Bitmap bitmap, int index) {
        this.preview = preview;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public final void run() {
        preview.previewImage.setColorFilter(null);
        preview.previewImage.setImageBitmap(bitmap);
    }
}
