package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.weather.WeatherWidgetView;

/** A weather widget: the saved city's weather (WeatherWidgetView). */
public final class WeatherCallback extends WeatherWidgetView {
    public WeatherCallback(Context context) {
        super(context);
    }

    /** Shows the saved city's weather again. */
    public void refresh() {
        detach(null);
    }
}
