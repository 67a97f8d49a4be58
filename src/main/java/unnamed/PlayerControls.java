package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.ui.TimeBar;

import java.util.Formatter;
import java.util.Locale;

/**
 * Playback controls: the position text and time bar that DispatchRunnable2 kinds 5 and 16 reset
 * to 0 while the controls show, stopping the pending progress update.
 */
public class PlayerControls extends FrameLayout {
    public static int showTimeoutMs = 5000;
    public static float[] playbackSpeeds = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    public final StringBuilder formatBuilder = new StringBuilder();
    public final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    public TextView positionView;
    public TimeBar timeBar;
    public Runnable updateProgressAction;
    public long currentPosition;
    public boolean scrubbing;
    public boolean isAttached;

    public PlayerControls(Context context) {
        super(context);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
