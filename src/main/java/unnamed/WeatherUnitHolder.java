package unnamed;

import android.widget.CheckedTextView;

import com.weather.widget.WidgetWeatherActivity;

/** The weather screen's unit box: checked is Celsius, unchecked Fahrenheit (ClickActionListener's default kind). */
public final class WeatherUnitHolder {
    public final WidgetWeatherActivity activity;
    public final CheckedTextView unitCheckBox;

    public WeatherUnitHolder(WidgetWeatherActivity activity, CheckedTextView unitCheckBox) {
        this.activity = activity;
        this.unitCheckBox = unitCheckBox;
    }
}
