package unnamed;

import android.os.Build;
import android.provider.MediaStore;

/** How many pictures the system photo picker lets one pick. */
public final class MediaPickerLimits {
    public static int maxItems() {
        return Build.VERSION.SDK_INT >= 33 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
    }
}
