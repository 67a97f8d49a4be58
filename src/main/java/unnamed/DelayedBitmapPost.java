package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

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
        ImageView image = index == 0 ? preview.firstImage : preview.thirdImage;
        image.setColorFilter(null);
        image.setImageBitmap(bitmap);
    }
}
