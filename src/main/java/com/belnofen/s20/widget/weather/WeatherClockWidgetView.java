/*
 * Hosts a digital clock widget in the launcher and keeps its text colour in step with the launcher
 * settings. The constructor reads the colour, night mode and auto-colour settings through
 * SettingData and applies them to a new LiuDigtalClock. Once the view is attached it listens to
 * the default shared preferences, and a change to the weather widget colour key re-reads and
 * re-applies the same three settings. The listener is registered on attach and removed on detach,
 * so only views in a window react.
 */
package com.belnofen.s20.widget.weather;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.belnofen.s20.launcher.LauncherKKWidgetHostView;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.weather.widget.LiuDigtalClock;

public class WeatherClockWidgetView extends LauncherKKWidgetHostView implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Stays null if building the clock throws, which is why the preference listener checks it
     * before use.
     */
    LiuDigtalClock clockView = null;

    public WeatherClockWidgetView(Context context) {
        super(context, null);
        int textColor = SettingData.getWeatherWidgetColor(getContext());
        boolean nightModeEnable = SettingData.getNightModeEnable(getContext());
        boolean colorModeAuto = SettingData.getColorModeAuto(getContext());
        try {
            clockView = new LiuDigtalClock(context, null);
            clockView.setOverrideFlag(colorModeAuto);
            clockView.applyTextColor(textColor);
            // Parsed as (weather icon && storage permission && auto colour) || night mode, so
            // night mode alone turns the black override on; with night mode and auto colour both
            // off it is false.
            clockView.setColorOverride(SettingData.getWeatherIcon(context) && hasStoragePermission(context) && colorModeAuto || nightModeEnable, Color.BLACK);
            addView(clockView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean hasStoragePermission(Context context) {
        // Below Android O the permission is not checked and the result is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PreferenceManager.getDefaultSharedPreferences(getContext()).
                unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the colour key triggers a refresh, though the refresh also re-reads night mode and
        // auto colour.
        if (TextUtils.equals(key, "pref_weather_widget_color")) {
            int textColor = SettingData.getWeatherWidgetColor(getContext());
            boolean nightModeEnable = SettingData.getNightModeEnable(getContext());
            boolean colorModeAuto = SettingData.getColorModeAuto(getContext());
            if (clockView != null) {
                try {
                    clockView.setOverrideFlag(colorModeAuto);
                    clockView.applyTextColor(textColor);
                    clockView.setColorOverride(SettingData.getWeatherIcon(getContext()) && hasStoragePermission(getContext()) && colorModeAuto || nightModeEnable, Color.BLACK);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
