package unnamed;

import com.welrovan.theme.widget.model.WidgetEntry;

/** The widget preview's state: the widget shown. */
public final class WidgetPreviewViewModel {
    public WidgetEntry entry;
}
