package unnamed;

import android.content.Context;

/** The photo wall widget: the picture chosen for the widget (PhotoWidgetView). */
public final class PhotoWallView extends PhotoWidgetView {
    public PhotoWallView(Context context, int widgetId) {
        super(context, widgetId);
    }
}
