package unnamed;

import com.weather.widget.WeatherData;

/** A weather fetch's result: the weather, or the error. */
public final class WeatherResult {
    public final WeatherData data;
    public final Exception error;

    public WeatherResult(WeatherData data, Exception error) {
        this.data = data;
        this.error = error;
    }
}
