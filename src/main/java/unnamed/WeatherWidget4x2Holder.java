package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.weather.WeatherWidgetView;

/** A weather widget: the saved city's weather (WeatherWidgetView). */
public final class WeatherWidget4x2Holder extends WeatherWidgetView {
    public WeatherWidget4x2Holder(Context context) {
        super(context);
    }
}
