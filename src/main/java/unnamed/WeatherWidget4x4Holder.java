package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.weather.WeatherWidgetView;

/** A weather widget: the saved city's weather (WeatherWidgetView). */
public final class WeatherWidget4x4Holder extends WeatherWidgetView {
    public WeatherWidget4x4Holder(Context context) {
        super(context);
    }
}
