package unnamed;

import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.welrovan.theme.widget.model.WidgetEntry;

/** Makes the desktop's apply request of a store widget. */
public final class WidgetEntryMapper {
    public static WidgetApplyInfo toApplyInfo(WidgetEntry entry) {
        return new WidgetApplyInfo(entry.widgetType, entry.widgetName);
    }
}
