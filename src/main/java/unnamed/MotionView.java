package unnamed;

import android.content.Context;
import android.view.View;

/** The picture motion screen's moving picture: the time it has played, in ms. */
public final class MotionView extends View {
    public int currentRealTime;

    public MotionView(Context context) {
        super(context);
    }

    public int getCurrentRealTime() {
        return currentRealTime;
    }
}
