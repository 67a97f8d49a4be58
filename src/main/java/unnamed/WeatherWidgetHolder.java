package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.weather.WeatherWidgetView;

/** A weather widget: the saved city's weather (WeatherWidgetView). */
public final class WeatherWidgetHolder extends WeatherWidgetView {
    /** The view that the weather screen hands its weather to when a tap opens it (ClickDispatcher2 kind 27). */
    public Object host;

    public WeatherWidgetHolder(Context context) {
        super(context);
    }

    public static Object getHost(WeatherWidgetHolder holder) {
        return holder.host;
    }
}
