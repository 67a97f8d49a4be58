package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * A guide view that taps its target on its own: DispatchRunnable kind 6 runs tapAction when the
 * view's centre lies on the screen.
 */
public class TapTargetView extends View {
    public final int screenWidth;
    public final int screenHeight;
    public final Runnable tapAction;

    public TapTargetView(Context context, Runnable tapAction) {
        super(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        this.tapAction = tapAction;
    }
}
