/*
 * A weather card with its own layout. After the base class handles an update, it writes the city
 * name and a low/high line into two text views and notifies the callback. An update with a null
 * city or an empty name skips both views and the callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.belnofen.s20.widget.weather.CardWeatherClockCalendar1;
import com.weather.widget.WeatherApi;

public final class WeatherClockCardView extends CardWeatherClockCalendar1 {
    public final WeatherCallback callback;

    public WeatherClockCardView(WeatherCallback weatherCallback, Context context) {
        super(context, null);
        this.callback = weatherCallback;
    }

    @Override
    public final int getLayoutResourcesID() {
        return 2131558999;
    }

    @Override
    public final void startUpdating(WeatherApi.City weatherInfo) {
        super.startUpdating(weatherInfo);
        if (weatherInfo != null && !TextUtils.isEmpty(weatherInfo.getName())) {
            TextView textView = (TextView) findViewById(2131362218);
            // Each text view is optional; a missing one is skipped while the other still updates.
            if (textView != null) {
                textView.setText(weatherInfo.getName());
            }
            TextView textView2 = (TextView) findViewById(2131362944);
            if (textView2 != null) {
                String str = weatherInfo.getHigh();
                // Low comes first: low 12 and high 20 show as "12 / 20".
                textView2.setText(weatherInfo.getLow() + " / " + str);
            }
            // The callback runs only for a city with a non-empty name, even if neither view was
            // found.
            this.callback.onWeatherUpdated();
        }
    }
}
