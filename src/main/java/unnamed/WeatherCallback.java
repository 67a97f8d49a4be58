package unnamed;

import android.content.Context;

import com.belnofen.s20.widget.weather.WeatherWidgetView;

/** A weather widget: the saved city's weather (WeatherWidgetView). */
public final class WeatherCallback extends WeatherWidgetView {
    /** The view that a tap binds to the weather screen with this widget (ViewActionListener kind 24). */
    public Object target;

    public WeatherCallback(Context context) {
        super(context);
    }

    public static Object getTarget(WeatherCallback callback) {
        return callback.target;
    }

    /** Shows the saved city's weather again. */
    public void refresh() {
        detach(null);
    }
}
