package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.belnofen.s20.widget.weather.CardWeatherClockCalendar1;
import com.weather.widget.WeatherInfo;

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
    public final void startUpdating(WeatherInfo weatherInfo) {
        super.startUpdating(weatherInfo);
        if (weatherInfo != null && !TextUtils.isEmpty(weatherInfo.cityName)) {
            TextView textView = (TextView) findViewById(2131362218);
            if (textView != null) {
                textView.setText(weatherInfo.cityName);
            }
            TextView textView2 = (TextView) findViewById(2131362944);
            if (textView2 != null) {
                String str = weatherInfo.highTemp;
                textView2.setText(weatherInfo.lowTemp + " / " + str);
            }
            this.callback.onWeatherUpdated();
        }
    }
}
