/*
 * Describes a weather widget whose default size follows the user's desktop grid settings. getSpanX
 * and getSpanY read the grid column and row counts from SettingData on every call. createView
 * builds this widget's holder view, and getInfo builds the placement record from the same
 * grid-based rules.
 */
package com.belnofen.s20.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.LauncherApplication;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.setting.data.SettingData;

import unnamed.YahooWeatherWidgetHolder;

@Keep
final class WeatherWidgets$YahooWeatherWidget implements CustomAppWidget {
    public WeatherWidgets$YahooWeatherWidget() {
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_app_widget_base;
    }

    @Override
    public View createView(Context context) {
        return new YahooWeatherWidgetHolder(context);
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.yahoo_weather_widget);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_yahoo_weather_preview;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.ic_yahoo_weather_preview;
    }

    @Override
    public int getSpanX() {
        // The default width is the full grid width, so a grid of 5 columns gives a widget 5 cells
        // wide.
        return SettingData.getDesktopGridColumn(LauncherApplication.getContext());
    }

    @Override
    public int getSpanY() {
        // A grid of 7 or more rows gives a height of 2, and fewer rows give 1. For example, 6 rows
        // gives 1 and 7 rows gives 2.
        return SettingData.getDesktopGridRow(LauncherApplication.getContext()) >= 7 ? 2 : 1;
    }

    @Override
    public int getMinSpanX() {
        return 3;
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
        // The span rules are repeated here instead of calling getSpanX and getSpanY, so a change
        // to either rule must be made in both places to keep them in step. The minimums stay at 3
        // wide and 1 high.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfo(WeatherWidgets$YahooWeatherWidget.class);
        int desktopGridRow = SettingData.getDesktopGridRow(LauncherApplication.getContext());
        launcherAppWidgetInfo.spanX = SettingData.getDesktopGridColumn(LauncherApplication.getContext());
        launcherAppWidgetInfo.spanY = desktopGridRow >= 7 ? 2 : 1;
        launcherAppWidgetInfo.minSpanX = getMinSpanX();
        launcherAppWidgetInfo.minSpanY = getMinSpanY();
        return launcherAppWidgetInfo;
    }
}
