package unnamed;

import com.weather.widget.WeatherApi;

/** Fetches a location's weather from the weather server (WeatherApi). */
public final class WeatherProvider {
    private static final WeatherProvider INSTANCE = new WeatherProvider();

    public static WeatherProvider getInstance() {
        return INSTANCE;
    }

    /** The weather, or the error that stopped the fetch. */
    public WeatherResult fetch(String location) {
        try {
            return new WeatherResult(WeatherApi.parseWeatherXml(WeatherApi.fetchWeatherXml(location)), null);
        } catch (Exception e) {
            return new WeatherResult(null, e);
        }
    }
}
