/*
 * Maps a screen width in dp to a LayoutMode; callers reach it through the singleton INSTANCE.
 */
package unnamed;

import com.midelor.adaptive.api.LayoutMode;

public final class LayoutModeResolver {
    public static final LayoutModeResolver INSTANCE = new LayoutModeResolver();

    private LayoutModeResolver() {
    }

    public final LayoutMode resolve(float screenWidthDp) {
        // A width of 599.9 gives COMPACT, 600 up to 839.9 gives MEDIUM, and 840 or more gives
        // EXPANDED. NaN fails both tests and yields EXPANDED.
        if (screenWidthDp < 600.0F) {
            return LayoutMode.COMPACT;
        }
        if (screenWidthDp < 840.0F) {
            return LayoutMode.MEDIUM;
        }
        return LayoutMode.EXPANDED;
    }
}
