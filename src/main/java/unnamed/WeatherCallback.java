package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.weather.WeatherWidgetView;

/** The weather widget of the iOS-style launcher: the saved city's weather (WeatherWidgetView). */
public final class WeatherCallback extends WeatherWidgetView {
    public WeatherCallback(Context context) {
        super(context);
    }

    /** The view that gets the weather that the weather screen fetches: the widget itself. */
    public static Object getTarget(WeatherCallback widget) {
        return widget;
    }

    /** Shows the saved weather again. */
    public void refresh() {
        detach(null);
    }

    public void onWeatherUpdated() {
        refresh();
    }
}
