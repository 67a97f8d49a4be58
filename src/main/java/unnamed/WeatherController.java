package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrovan.cmnwidgetsdk.widget.controller.WeatherWidgetController$weatherUpdateReceiver$1;

/**
 * The weather part of a widget: its receiver shows each weather update that the weather screen
 * sends (action_update_weather_data) in the part's views, or clears them when the update has no
 * weather.
 */
public final class WeatherController {
    public final WidgetHost host;
    public TextView cityText;
    public TextView temperatureText;
    public TextView highLowText;
    public TextView descriptionText;
    public ImageView weatherIcon;
    private final WeatherWidgetController$weatherUpdateReceiver$1 weatherUpdateReceiver = new WeatherWidgetController$weatherUpdateReceiver$1(this);

    public WeatherController(WidgetHost host) {
        this.host = host;
    }

    public void register(Context context) {
        ContextCompat.registerReceiver(context, weatherUpdateReceiver, new IntentFilter("action_update_weather_data"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(weatherUpdateReceiver);
    }
}
