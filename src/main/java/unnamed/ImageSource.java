package unnamed;

import android.graphics.Point;

/** A picture whose size is asked for. */
public interface ImageSource {
    Point getSize();
}
