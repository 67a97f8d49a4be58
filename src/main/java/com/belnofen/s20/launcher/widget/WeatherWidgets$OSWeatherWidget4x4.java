/*
 * Describes a fixed 4x4 weather widget. Layout, label, icon and spans are read through the
 * CustomAppWidget methods, createView builds a WeatherWidget4x4Holder, and getInfo turns the same
 * span getters into a placement record.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;

import unnamed.WeatherWidget4x4Holder;

@Keep
final class WeatherWidgets$OSWeatherWidget4x4 implements CustomAppWidget {
    public WeatherWidgets$OSWeatherWidget4x4() {
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_app_widget_base;
    }

    @Override
    public View createView(Context context) {
        return new WeatherWidget4x4Holder(context);
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.os_weather_widget_4x4);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_weather_widget_4x4;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.ic_weather_widget_4x4;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    @Override
    public int getSpanY() {
        return 4;
    }

    /**
     * The minimum spans equal the default spans, so the smallest and starting size are both 4
     * columns by 4 rows.
     */
    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 4;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The record is looked up by this class, then filled from the span getters: spanX 4, spanY
        // 4, minSpanX 4 and minSpanY 4. Editing a getter therefore also edits the record.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfo(WeatherWidgets$OSWeatherWidget4x4.class);
        launcherAppWidgetInfo.spanX = getSpanX();
        launcherAppWidgetInfo.spanY = getSpanY();
        launcherAppWidgetInfo.minSpanX = getMinSpanX();
        launcherAppWidgetInfo.minSpanY = getMinSpanY();
        return launcherAppWidgetInfo;
    }
}
