package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.weather.WeatherWidgetView;

/** A weather widget: the saved city's weather (WeatherWidgetView). */
public final class GalaxyS8WeatherWidgetHolder extends WeatherWidgetView {
    public GalaxyS8WeatherWidgetHolder(Context context) {
        super(context);
    }
}
