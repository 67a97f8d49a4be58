/*
 * Pairs an ImageView with a list of images and a current index starting at 0, with value-style
 * equals, hashCode and toString covering all three fields.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

public final class PhotoCarouselState {
    public final ImageView view;
    public final List images;
    /**
     * Mutable and part of equals and hashCode, so changing it alters equality and the hash; avoid
     * changing it while the object sits in a hash-based collection.
     */
    public int index;

    public PhotoCarouselState(ImageView imageView, List list) {
        this.view = imageView;
        this.images = list;
        this.index = 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PhotoCarouselState) {
                PhotoCarouselState photoCarouselState = (PhotoCarouselState) obj;
                if (this.view.equals(photoCarouselState.view) && CoroutineBuilders.areEqual(this.images, photoCarouselState.images) && this.index == photoCarouselState.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index) + HashUtil.hashWith(this.images, this.view.hashCode() * 31, 31);
    }

    public final String toString() {
        int i = this.index;
        return HashUtil.finishWith(new StringBuilder("PhotoCarouselState(view=").append(this.view).append(", images=").append(this.images).append(", index="), i, ")");
    }
}
