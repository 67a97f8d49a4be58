package com.belnofen.s20.widget.clock;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The clock widget's settings, which the first commit starts but does not hold; its close button
 * closes it (ClickActionListener2 kind 1). It opens empty.
 */
public class ClockSettingActivity extends Activity {
    /** The open settings screen, if any. */
    public static WeakReference<ClockSettingActivity> sActivityRef;
    /**
     * What the screen was opened for (101: a widget's settings, widgetId, isDropWidget when it was
     * just dropped), the chosen theme (themeKey) and whether its colours follow the wallpaper;
     * the done button saves them (ClickDispatcher kind 3).
     */
    public int requestType;
    public int widgetId = -1;
    public boolean isDropWidget;
    public String themeKey;
    public boolean adaptWallpaperColor;
    public boolean themeApplied;
    /** The screen's views: the switch of colours that follow the wallpaper (ClickDispatcher2 kind 6). */
    public static final class Binding {
        public com.google.android.material.switchmaterial.SwitchMaterial wallpaperColorSwitch;
    }

    public final Binding binding = new Binding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivityRef = new WeakReference<>(this);
        requestType = getIntent().getIntExtra("request_type", 0);
        widgetId = getIntent().getIntExtra("widget_id", -1);
        isDropWidget = getIntent().getBooleanExtra("extra_is_drop_widget", false);
        themeKey = getIntent().getStringExtra("theme_key");
        binding.wallpaperColorSwitch = new com.google.android.material.switchmaterial.SwitchMaterial(this);
    }
}
