package unnamed;

import android.content.Context;

/** Keeps a weather widget's views up to date; a tap opens the weather screen (ClickRouter kind 9). */
public final class WeatherWidgetUpdater {
    public final Context context;

    public WeatherWidgetUpdater(Context context) {
        this.context = context;
    }

    /** The latest weather and its place (TaskRunnable kinds 15 and 16). */
    public com.weather.widget.WeatherData weatherData;
    public com.weather.widget.WeatherApi.City city;

    public void updateWeather(com.weather.widget.WeatherData weatherData, com.weather.widget.WeatherApi.City city) {
        this.weatherData = weatherData;
        this.city = city;
    }

    public static Context contextOf(WeatherWidgetUpdater updater) {
        return updater.context;
    }
}
