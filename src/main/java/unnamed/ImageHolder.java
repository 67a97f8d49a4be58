package unnamed;

import android.widget.ImageView;

/** An image view that a loaded drawable is set on. */
public final class ImageHolder {
    public final ImageView imageView;

    public ImageHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
