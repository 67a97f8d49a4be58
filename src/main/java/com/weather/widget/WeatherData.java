/*
 * Holds one parsed forecast answer as plain string fields grouped into nested holder objects, plus
 * static tables that map a condition code to an icon resource. The holders are created with the
 * object and never replaced, so a parser fills them in place through the getters. Every nested
 * class is static and Serializable, so the whole object graph can be serialized together.
 */
package com.weather.widget;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One forecast answer of the weather server (WeatherApi.parseWeatherXml). Values are kept as the
 * server wrote them; temperatures are in Fahrenheit.
 */
public class WeatherData implements Serializable {
    public String city;
    public String region;
    public String country;
    /**
     * Final and created up front, so these are never null; an unfilled member just has null string
     * fields.
     */
    private final Condition condition = new Condition();
    private final List<Forecast> forecasts = new ArrayList<>();
    private final Astronomy astronomy = new Astronomy();
    private final Wind wind = new Wind();
    private final Atmosphere atmosphere = new Atmosphere();

    // Icons by condition code 0..47, and 48 for "not available" (code 3200).
    private static final int STORM = R.drawable.ic_weather_storm, RAIN = R.drawable.ic_weather_rain,
            SNOW = R.drawable.ic_weather_snow, FOG = R.drawable.ic_weather_fog, WIND = R.drawable.ic_weather_wind,
            CLOUDY = R.drawable.ic_weather_cloudy, HOT = R.drawable.ic_weather_hot, NONE = R.drawable.ic_weather_none_available;

    /**
     * Builds a fresh 49-entry array on each call, indexed by condition code, so a caller may
     * change its copy. The day and night tables differ only at indexes 29, 30 and 44
     * (partlyCloudy) and 31 to 34 (clear).
     */
    private static int[] icons(int clear, int partlyCloudy) {
        return new int[]{STORM, STORM, STORM, STORM, STORM, RAIN, RAIN, SNOW, RAIN, RAIN,
                RAIN, RAIN, RAIN, SNOW, SNOW, SNOW, SNOW, RAIN, SNOW, FOG,
                FOG, FOG, FOG, WIND, WIND, SNOW, CLOUDY, CLOUDY, CLOUDY, partlyCloudy,
                partlyCloudy, clear, clear, clear, clear, RAIN, HOT, STORM, STORM, STORM,
                RAIN, SNOW, SNOW, SNOW, partlyCloudy, STORM, SNOW, STORM, NONE};
    }

    /**
     * For example, index 32 gives the sunny icon here and the clear-night icon from
     * getNightIconIds.
     */
    public static int[] getDayIconIds() {
        return icons(R.drawable.ic_weather_sunny, R.drawable.ic_weather_partly_cloudy);
    }

    public static int[] getNightIconIds() {
        return icons(R.drawable.ic_weather_clear_night, R.drawable.ic_weather_partly_cloudy_night);
    }

    public Condition getCondition() {
        return condition;
    }

    /**
     * Returns the live list, not a copy, so forecasts are added to it directly and the order of
     * addition is the order kept.
     */
    public List<Forecast> getForecasts() {
        return forecasts;
    }

    public Astronomy getAstronomy() {
        return astronomy;
    }

    public Wind getWind() {
        return wind;
    }

    public Atmosphere getAtmosphere() {
        return atmosphere;
    }

    public static class Condition implements Serializable {
        public String text;
        /**
         * Kept as text; it must be parsed to an int before it can index the icon tables.
         */
        public String code;
        public String temperature;
        public String date;
    }

    public static class Forecast implements Serializable {
        public String day;
        public String code;
        public String high;
        public String low;
    }

    public static class Astronomy implements Serializable {
        public String sunrise;
        public String sunset;
    }

    /** units is the answer's temperature unit; speedUnit goes with speed. */
    public static class Wind implements Serializable {
        public String speed;
        public String speedUnit;
        public String direction;
        public String units;
    }

    public static class Atmosphere implements Serializable {
        public String visibility;
        public String humidity;
    }
}
