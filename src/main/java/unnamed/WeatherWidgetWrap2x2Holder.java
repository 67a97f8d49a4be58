package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.weather.WeatherWidgetView;

/** A weather widget: the saved city's weather (WeatherWidgetView). */
public final class WeatherWidgetWrap2x2Holder extends WeatherWidgetView {
    public WeatherWidgetWrap2x2Holder(Context context) {
        super(context);
    }
}
