package unnamed;

import android.net.Uri;

/** Takes the picture picked, or null when the pick was cancelled. */
public interface ImagePickListener {
    void onImagePicked(Uri uri);
}
