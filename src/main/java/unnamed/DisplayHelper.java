/*
 * Returns the display's full real size in pixels through one shared instance, filling a new Point
 * on each call.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;

/** The display's whole size. */
public final class DisplayHelper {
    private static final DisplayHelper sInstance = new DisplayHelper();

    public static DisplayHelper getInstance() {
        return sInstance;
    }

    public Point getScreenSize(Display display) {
        Point size = new Point();
        // getRealSize includes system decoration areas that getSize leaves out.
        display.getRealSize(size);
        return size;
    }
}
