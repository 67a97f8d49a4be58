package unnamed;

import android.content.Context;

/** The photo wall widget: the pictures chosen for the widget. */
public final class PhotoWallView extends PhotoWidgetView {
    public PhotoWallView(Context context, int widgetId) {
        super(context, widgetId);
    }
}
