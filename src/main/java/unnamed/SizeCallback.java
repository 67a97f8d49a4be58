package unnamed;

import android.graphics.Point;

/** Takes the size of a picture. */
public interface SizeCallback {
    void onSize(Point size);
}
