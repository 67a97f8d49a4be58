package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.weather.WeatherWidgetView;

/** A weather widget: the saved city's weather (WeatherWidgetView). */
public final class SamsungWeatherWidgetHolder extends WeatherWidgetView {
    public SamsungWeatherWidgetHolder(Context context) {
        super(context);
    }
}
