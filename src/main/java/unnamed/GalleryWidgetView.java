package unnamed;

import android.content.Context;

/** The gallery widget: the picture chosen for the widget (PhotoWidgetView). */
public final class GalleryWidgetView extends PhotoWidgetView {
    public GalleryWidgetView(Context context, long widgetId) {
        super(context, (int) widgetId);
    }
}
