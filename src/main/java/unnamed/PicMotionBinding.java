package unnamed;

import android.view.View;

/** The views of the picture motion screen that its code reaches (a view binding). */
public final class PicMotionBinding {
    /** The panel at the bottom, kept above the navigation bar. */
    public View bottomPanel;
    /** The playback bar under the moving picture, and the picture. */
    public PlaybackBar playbackBar;
    public MotionView motionView;
}
