/*
 * Builds the server's addresses and parses its answers. fetchWeatherXml sends a "location"
 * parameter through HttpHelper and returns the raw text, which parseWeatherXml turns into
 * WeatherData. buildCitySearchUrl only builds the search address; parseCitySearchJson turns the
 * answer into City objects. serverUrl supplies the base address to both calls. City also carries
 * the last weather shown for a saved city.
 */
package com.weather.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnofen.s20.launcher.LauncherApplication;
import com.weather.widget.net.HttpHelper;

import java.io.IOException;
import java.io.StringReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The weather server's two calls: the forecast of a location (XML, temperatures in Fahrenheit)
 * and the city search (JSON). The server's base address is the preference "weather_server_url"
 * of widget_weather_preference, or else the resource string weather_server_url.
 */
public class WeatherApi {

    /**
     * The base is joined directly with "search?q=" or "forecast", so it must end with the
     * separator itself. The resource default applies only when the preference is absent.
     */
    static String serverUrl(Context context) {
        return WidgetWeatherActivity.getPrefs(context).getString("weather_server_url", context.getString(R.string.weather_server_url));
    }

    public static String buildCitySearchUrl(Context context, String query) {
        // The query is trimmed and then URL-encoded as UTF-8, so " New York " becomes "New+York".
        // UnsupportedEncodingException is an IOException, and the catch only meets that checked
        // exception, since UTF-8 is always available.
        try {
            return serverUrl(context) + "search?q=" + URLEncoder.encode(query.trim(), "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The query that fetchWeatherXml sends for a city: "name,country". */
    public static String getLocationName(City city) {
        // An empty or null country gives the name alone; name "Paris" with country "FR" gives
        // "Paris,FR".
        return TextUtils.isEmpty(city.getCountry()) ? city.getName() : city.getName() + "," + city.getCountry();
    }

    public static String fetchWeatherXml(String location) throws IOException {
        Bundle params = new Bundle();
        params.putString("location", location);
        // Uses the application's context, since no caller context is passed in; request failures
        // surface as IOException.
        return HttpHelper.request(serverUrl(LauncherApplication.getContext()) + "forecast", params);
    }

    /** A JSON array of {name, country, woeid}. */
    public static List<City> parseCitySearchJson(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<City> cities = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            City city = new City();
            // A missing name throws JSONException and fails the whole parse. optString gives ""
            // for a missing country or woeid, and getLocationName then uses the name alone.
            city.setName(item.getString("name"));
            city.setCountry(item.optString("country"));
            city.setWoeid(item.optString("woeid"));
            cities.add(city);
        }
        return cities;
    }

    /**
     * Reads the forecast answer: location, units, wind, atmosphere, astronomy, condition and
     * forecast elements, each with its values as attributes. No input gives null; an answer
     * without a units element (the server's error answer) leaves getWind().units null.
     */
    public static WeatherData parseWeatherXml(String xml) throws XmlPullParserException, IOException {
        if (xml == null) {
            return null;
        }
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        WeatherData data = new WeatherData();
        // Only start tags are read; text and end tags are skipped. Elements are matched by name at
        // any depth, so a repeated element overwrites earlier values, except forecast, which
        // appends. Attributes that are missing come back as null.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "location":
                    data.city = parser.getAttributeValue(null, "city");
                    data.region = parser.getAttributeValue(null, "region");
                    data.country = parser.getAttributeValue(null, "country");
                    break;
                case "units":
                    // The temperature unit is kept on the wind object alongside the speed unit, so
                    // callers read it from there.
                    data.getWind().units = parser.getAttributeValue(null, "temperature");
                    data.getWind().speedUnit = parser.getAttributeValue(null, "speed");
                    break;
                case "wind":
                    data.getWind().speed = parser.getAttributeValue(null, "speed");
                    data.getWind().direction = parser.getAttributeValue(null, "direction");
                    break;
                case "atmosphere":
                    data.getAtmosphere().humidity = parser.getAttributeValue(null, "humidity");
                    data.getAtmosphere().visibility = parser.getAttributeValue(null, "visibility");
                    break;
                case "astronomy":
                    data.getAstronomy().sunrise = parser.getAttributeValue(null, "sunrise");
                    data.getAstronomy().sunset = parser.getAttributeValue(null, "sunset");
                    break;
                case "condition":
                    data.getCondition().text = parser.getAttributeValue(null, "text");
                    data.getCondition().code = parser.getAttributeValue(null, "code");
                    data.getCondition().temperature = parser.getAttributeValue(null, "temp");
                    data.getCondition().date = parser.getAttributeValue(null, "date");
                    break;
                case "forecast":
                    // One Forecast per element, appended in document order, so the list follows
                    // the server's day order.
                    WeatherData.Forecast forecast = new WeatherData.Forecast();
                    forecast.day = parser.getAttributeValue(null, "day");
                    forecast.code = parser.getAttributeValue(null, "code");
                    forecast.high = parser.getAttributeValue(null, "high");
                    forecast.low = parser.getAttributeValue(null, "low");
                    data.getForecasts().add(forecast);
                    break;
                default:
                    break;
            }
        }
        return data;
    }

    /**
     * A city as saved in widget_weather_preference: its name, country and id, and the last
     * weather shown for it (icon, condition code, temperature text, low, high, description).
     */
    public static class City {
        private String name;
        private String woeid;
        private String country;
        /**
         * Doubles as the icon id and as the shown-weather flag read by getUnits; zero until
         * setPosition gives it a value.
         */
        private int dayIcon;
        private int conditionCode;
        /**
         * The temperature text with its unit, returned by both getConditionText and
         * getDisplayText.
         */
        private String conditionText;
        private String low;
        private String high;
        private String date;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWoeid() {
            return woeid;
        }

        public void setWoeid(String woeid) {
            this.woeid = woeid;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        /** The day icon's drawable id. */
        public void setPosition(int dayIcon) {
            this.dayIcon = dayIcon;
        }

        public int getDayIcon() {
            return dayIcon;
        }

        public int getIconId() {
            return dayIcon;
        }

        /** Non-zero once weather has been shown for the city. */
        public int getUnits() {
            // Returns the day icon id, so it stays zero until setPosition stores a non-zero id.
            return dayIcon;
        }

        /** The night icon of the same condition. */
        public int getNightIcon() {
            // The condition code is clamped to 0..48 before indexing the night-icon table; for
            // example, -1 gives index 0 and 60 gives index 48.
            return WeatherData.getNightIconIds()[Math.min(48, Math.max(0, conditionCode))];
        }

        public int getConditionCode() {
            return conditionCode;
        }

        public void setConditionCode(int conditionCode) {
            this.conditionCode = conditionCode;
        }

        /** The temperature with its unit, e.g. "20°C". */
        public String getConditionText() {
            return conditionText;
        }

        public void setConditionText(String conditionText) {
            this.conditionText = conditionText;
        }

        public String getDisplayText() {
            // Same field as getConditionText.
            return conditionText;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
