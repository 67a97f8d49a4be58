package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * A view updated every second while its centre is on the screen (DispatchRunnable2 kind 13 posts
 * updateRunnable).
 */
public class ClickableOverlay extends View {
    public final int screenWidth;
    public final int screenHeight;
    public final Runnable updateRunnable;
    /** The time that the overlay shows, posted to handler each second (TaskRunnable3 kind 12). */
    public TimeRunnable timeUpdateRunnable;
    public android.os.Handler handler;

    public ClickableOverlay(Context context, Runnable updateRunnable) {
        super(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        this.updateRunnable = updateRunnable;
    }
}
