package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.weather.WeatherWidgetView;

/** A weather widget: the saved city's weather (WeatherWidgetView). */
public final class WeatherWidgetHolder extends WeatherWidgetView {
    public WeatherWidgetHolder(Context context) {
        super(context);
    }
}
