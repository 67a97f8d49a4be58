package unnamed;

import android.content.Context;
import android.widget.SeekBar;

/** The picture motion screen's playback bar: its progress and its state (1: playing). */
public final class PlaybackBar extends SeekBar {
    public int state;

    public PlaybackBar(Context context) {
        super(context);
    }

    public int getState() {
        return state;
    }
}
