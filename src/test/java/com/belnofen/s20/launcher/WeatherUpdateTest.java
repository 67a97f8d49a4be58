/*
 * Places a weather widget row on the desktop, sends the weather-update broadcast, and reads the
 * widget's text views. Each update shows the city, temperature, high/low from the first forecast,
 * and the description. Switching the saved unit to C converts the Fahrenheit values, and an update
 * carrying no weather data clears the temperature but keeps the city.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.weather.widget.WeatherData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.WeatherWidgetHolder;

/** The weather widget on the desktop shows the weather that the weather screen sends. */
@RunWith(RobolectricTestRunner.class)
public class WeatherUpdateTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void weatherWidgetShowsEachWeatherUpdateAndClearsOnAnEmptyOne() throws Exception {
        Launcher launcher = LauncherTest.start();
        CustomWidgetsTest.addWidgetRow(context, 1002, "WeatherWidgets$OSWeatherWidget", 0, 3);
        // Reloads the model so the row inserted above becomes a view on screen 1, found by its
        // item id 1002.
        launcher.getModel().startLoader();
        StartProgram.settle();
        WeatherWidgetHolder widget = (WeatherWidgetHolder) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1002);

        WeatherData data = new WeatherData();
        data.city = "Bergen";
        data.getCondition().temperature = "50";
        data.getCondition().code = "32";
        data.getCondition().text = "Sunny";
        WeatherData.Forecast today = new WeatherData.Forecast();
        today.high = "59";
        today.low = "41";
        data.getForecasts().add(today);
        // setPackage limits the broadcast to this app's receivers; idling the main looper delivers
        // it before the asserts.
        context.sendBroadcast(new Intent("action_update_weather_data").putExtra("weather_data", data).setPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals("Bergen", text(widget, R.id.city_name));
        assertEquals("50°F", text(widget, R.id.temperature_text));
        // The high and low come from the first forecast, not from the current condition.
        assertEquals("H:59 L:41", text(widget, R.id.high_low_text));
        assertEquals("Sunny", text(widget, R.id.description_text));

        // in Celsius once the weather screen's unit is C; an update without weather clears it
        context.getSharedPreferences("widget_weather_preference", 0).edit().putString("unit", "C").commit();
        context.sendBroadcast(new Intent("action_update_weather_data").putExtra("weather_data", data).setPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();
        // 50 °F converts to (50 − 32) × 5 / 9 = 10 °C.
        assertEquals("10°C", text(widget, R.id.temperature_text));
        // This intent has no weather_data extra at all.
        context.sendBroadcast(new Intent("action_update_weather_data").setPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals("", text(widget, R.id.temperature_text));
        assertEquals("Bergen", text(widget, R.id.city_name));
    }

    static String text(android.view.View widget, int id) {
        // Throws a ClassCastException or NullPointerException if the id is not a TextView inside
        // the widget, failing the test.
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
