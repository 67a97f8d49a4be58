/*
 * Describes a fixed 2x1 weather widget for the launcher's custom widget list. The launcher reads
 * its layout, label, icon and spans through the CustomAppWidget methods, calls createView for the
 * live view, and calls getInfo for a placement record built from the same span getters.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;

import unnamed.GalaxyS8WeatherWidgetHolder;

@Keep
final class WeatherWidgets$GalaxyS8WeatherWidget implements CustomAppWidget {
    public WeatherWidgets$GalaxyS8WeatherWidget() {
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_app_widget_base;
    }

    @Override
    public View createView(Context context) {
        return new GalaxyS8WeatherWidgetHolder(context);
    }

    @Override
    public String getLabel() {
        // The label is resolved through the application context rather than a caller-supplied one,
        // so no view or activity is needed to read it.
        return LauncherApplication.getContext().getString(R.string.galaxy_s8_weather_widget);
    }

    @Override
    public int getIcon() {
        return R.drawable.galaxy_weather_preview_2x1;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.galaxy_weather_preview_2x1;
    }

    @Override
    public int getSpanX() {
        return 2;
    }

    @Override
    public int getSpanY() {
        return 1;
    }

    @Override
    public int getMinSpanX() {
        return 2;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    @Override
    public int getResizeMode() {
        return 1;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The record comes from createWidgetInfo keyed by this class, then its four span fields
        // are overwritten by this widget's getters: spanX 2, spanY 1, minSpanX 2, minSpanY 1.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfo(WeatherWidgets$GalaxyS8WeatherWidget.class);
        launcherAppWidgetInfo.spanX = getSpanX();
        launcherAppWidgetInfo.spanY = getSpanY();
        launcherAppWidgetInfo.minSpanX = getMinSpanX();
        launcherAppWidgetInfo.minSpanY = getMinSpanY();
        return launcherAppWidgetInfo;
    }
}
