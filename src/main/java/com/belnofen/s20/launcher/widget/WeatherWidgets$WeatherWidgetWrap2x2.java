/*
 * Describes a fixed 2x2 weather widget. Layout, label, icon and spans come from the
 * CustomAppWidget methods, createView builds a WeatherWidgetWrap2x2Holder, and getInfo turns the
 * same span getters into a placement record.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;

import unnamed.WeatherWidgetWrap2x2Holder;

@Keep
final class WeatherWidgets$WeatherWidgetWrap2x2 implements CustomAppWidget {
    public WeatherWidgets$WeatherWidgetWrap2x2() {
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_app_widget_base;
    }

    @Override
    public View createView(Context context) {
        return new WeatherWidgetWrap2x2Holder(context);
    }

    @Override
    public String getLabel() {
        // This reads the same string resource as WeatherWidgets$OSWeatherWidget, so both widgets
        // show the same label.
        return LauncherApplication.getContext().getString(R.string.os_weather_widget);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_weather_widget_2x2;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.ic_weather_widget_2x2;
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
        // The record is created for this class and then given the getter values: spanX 2, spanY 2,
        // minSpanX 2, minSpanY 2.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfo(WeatherWidgets$WeatherWidgetWrap2x2.class);
        launcherAppWidgetInfo.spanX = getSpanX();
        launcherAppWidgetInfo.spanY = getSpanY();
        launcherAppWidgetInfo.minSpanX = getMinSpanX();
        launcherAppWidgetInfo.minSpanY = getMinSpanY();
        return launcherAppWidgetInfo;
    }
}
