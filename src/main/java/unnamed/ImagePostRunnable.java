package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Posted to a view: kind 1 shows the bitmap in the image view. */
public final class ImagePostRunnable implements Runnable {
    public final ImageView view;
    public final Bitmap bitmap;
    public final int kind;

    public ImagePostRunnable(ImageView view, Bitmap bitmap, int kind) {
        this.view = view;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.setImageBitmap(bitmap);
    }
}
