package unnamed;

import android.content.Context;

/** The gallery widget: the pictures chosen for the widget, one at a time. */
public final class GalleryWidgetView extends PhotoWidgetView {
    public GalleryWidgetView(Context context, long widgetId) {
        super(context, (int) widgetId);
    }
}
