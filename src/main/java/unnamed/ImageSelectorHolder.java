/*
 * Wraps an image selector activity in a single final field.
 */
package unnamed;

import com.lanbetec.imageselector.ImageSelectorActivity;

public final class ImageSelectorHolder {
    public final ImageSelectorActivity activity;

    public ImageSelectorHolder(ImageSelectorActivity activity) {
        this.activity = activity;
    }
}
