package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.weather.WeatherWidgetView;

/** A weather widget: the saved city's weather (WeatherWidgetView). */
public final class YahooWeatherWidgetHolder extends WeatherWidgetView {
    public YahooWeatherWidgetHolder(Context context) {
        super(context);
    }
}
