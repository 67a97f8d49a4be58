package unnamed;

import android.view.View;

/** The debug memory overlay, once it is shown. */
public final class MemoryOverlayManager {
    public static View overlayView;
}
