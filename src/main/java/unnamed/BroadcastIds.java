package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A photo frame widget on the desktop (widgetId); a tap opens its photo choice (ViewActionListener kind 8). */
public class BroadcastIds extends FrameLayout {
    public final int widgetId;

    public BroadcastIds(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
    }
}
