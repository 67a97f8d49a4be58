package unnamed;

import android.content.Context;

/** Keeps a weather widget's views up to date; a tap opens the weather screen (ClickRouter kind 9). */
public final class WeatherWidgetUpdater {
    public final Context context;

    public WeatherWidgetUpdater(Context context) {
        this.context = context;
    }

    public static Context contextOf(WeatherWidgetUpdater updater) {
        return updater.context;
    }
}
