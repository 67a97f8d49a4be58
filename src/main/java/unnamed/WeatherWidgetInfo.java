package unnamed;

import android.content.Context;

/** A weather widget of the desktop; a tap opens the weather screen (ClickRouter kind 1). */
public final class WeatherWidgetInfo {
    public final Context context;

    public WeatherWidgetInfo(Context context) {
        this.context = context;
    }

    public static Context contextOf(WeatherWidgetInfo info) {
        return info.context;
    }
}
