package com.weather.widget;

/** Reads a saved forecast (the weather server's XML) for a city; null when it can't be read. */
public final class WeatherParser {
    public static WeatherData parse(String xml, WeatherApi.City city) {
        try {
            return WeatherApi.parseWeatherXml(xml);
        } catch (Exception e) {
            return null;
        }
    }
}
