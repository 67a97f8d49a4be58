package unnamed;

import android.graphics.Bitmap;

/** The blurred picture behind the notification center, which its rows show through (null until it is made). */
public final class BitmapCache {
    public Bitmap bitmap;
}
