package unnamed;

import android.content.Context;

/** The frame widget (deprecated; kept so that placed frame widgets still show): a picture in a frame. */
public final class BroadcastIds extends PhotoWidgetView {
    public BroadcastIds(Context context, int widgetId) {
        super(context, widgetId);
    }
}
