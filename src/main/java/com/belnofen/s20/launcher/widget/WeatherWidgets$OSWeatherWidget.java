/*
 * Describes a fixed 2x2 weather widget whose view type depends on a launcher-wide flag. The
 * launcher reads its layout, label, icon and spans through the CustomAppWidget methods, calls
 * createView for the live view, and calls getInfo for a placement record built from the same span
 * getters.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.Utilities;

import unnamed.WeatherWidgetHolder;
import unnamed.WeatherCallback;

@Keep
final class WeatherWidgets$OSWeatherWidget implements CustomAppWidget {
    public WeatherWidgets$OSWeatherWidget() {
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_app_widget_base;
    }

    @Override
    public View createView(Context context) {
        // When Utilities.IS_IOS_LAUNCHER is false a WeatherWidgetHolder is built, and when it is
        // true a WeatherCallback is built. An exception from either constructor lands in the
        // catch. The catch builds its WeatherWidgetHolder outside the try, so an exception thrown
        // there reaches the caller.
        try {
            if (!Utilities.IS_IOS_LAUNCHER) {
                return new WeatherWidgetHolder(context);
            }
            return new WeatherCallback(context);
        } catch (Exception e) {
            // Fall back to the default weather view if creation fails
            return new WeatherWidgetHolder(context);
        }
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.os_weather_widget);
    }

    @Override
    public int getIcon() {
        return R.drawable.os_weather_preview;
    }

    @Override
    public int getPreviewImage() {
        if (Utilities.ATLEAST_U) {
            return R.drawable.os_weather_preview;
        }
        return R.drawable.os_weather_preview;
    }

    @Override
    public int getSpanX() {
        return 2;
    }

    @Override
    public int getSpanY() {
        return 2;
    }

    /**
     * The minimum spans equal the default spans, so the widget's smallest and starting sizes are
     * both 2x2.
     */
    @Override
    public int getMinSpanX() {
        return 2;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // Only the four span fields are set on top of what createWidgetInfo returns for this
        // class, all of them 2.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfo(WeatherWidgets$OSWeatherWidget.class);
        launcherAppWidgetInfo.spanX = getSpanX();
        launcherAppWidgetInfo.spanY = getSpanY();
        launcherAppWidgetInfo.minSpanX = getMinSpanX();
        launcherAppWidgetInfo.minSpanY = getMinSpanY();
        return launcherAppWidgetInfo;
    }
}
