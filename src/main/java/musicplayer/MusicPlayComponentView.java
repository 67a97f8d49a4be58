package musicplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

/** The music widget: its play button shows whether music plays (ViewActionListener kind 17). */
public class MusicPlayComponentView extends FrameLayout {
    public final View playButton;

    public MusicPlayComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new View(context);
        addView(playButton);
    }

    /** Logs a media action (its key code). */
    public static void logAction(int action) {
        Log.v("MusicPlay", "action " + action);
    }
}
