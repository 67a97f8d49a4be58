package unnamed;

import com.weather.widget.WeatherApi;

/** Told when the saved weather location changed, so that the listener reloads its weather. */
public interface WeatherUpdateListener {
    void onUpdated(WeatherApi.City city);
}
