/*
 * Listens for weather update broadcasts on behalf of a WeatherController. It pulls a WeatherData
 * payload out of the intent, then launches one of two coroutines in the host's slot scope. One
 * carries the data when a valid payload arrived; the other clears the weather when none did.
 */
package com.welrovan.cmnwidgetsdk.widget.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.weather.widget.WeatherData;

import java.io.Serializable;

import unnamed.ClearWeatherCoroutine;
import unnamed.CoroutineBuilders;
import unnamed.WeatherController;
import unnamed.WeatherDataCoroutine;
import unnamed.WidgetHost;

public final class WeatherWidgetController$weatherUpdateReceiver$1 extends BroadcastReceiver {

    public final WeatherController controller;

    public WeatherWidgetController$weatherUpdateReceiver$1(WeatherController weatherController) {
        this.controller = weatherController;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (CoroutineBuilders.areEqual(intent.getAction(), "action_update_weather_data")) {
            WeatherData weatherData;
            // From API 33 the typed lookup is used. Older versions read the raw extra and keep it
            // only if it is a WeatherData, so an absent or foreign value ends up null on both
            // paths.
            if (Build.VERSION.SDK_INT >= 33) {
                weatherData = intent.getSerializableExtra("weather_data", WeatherData.class);
            } else {
                Serializable extra = intent.getSerializableExtra("weather_data");
                weatherData = extra instanceof WeatherData ? (WeatherData) extra : null;
            }
            WeatherController weatherController = this.controller;
            WidgetHost widgetHost = weatherController.host;
            // A usable payload starts WeatherDataCoroutine with it; otherwise
            // ClearWeatherCoroutine runs.
            if (weatherData != null) {
                CoroutineBuilders.launch$default(widgetHost.getSlotScope(), null, null, new WeatherDataCoroutine(weatherController, weatherData, null, 27), 3);
            } else {
                CoroutineBuilders.launch$default(widgetHost.getSlotScope(), null, null, new ClearWeatherCoroutine(weatherController, null), 3);
            }
        }
    }
}
