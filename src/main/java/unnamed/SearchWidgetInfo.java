package unnamed;

/** The desktop's search widgets: how many there are. */
public final class SearchWidgetInfo {
    public static int widgetCount;
}
