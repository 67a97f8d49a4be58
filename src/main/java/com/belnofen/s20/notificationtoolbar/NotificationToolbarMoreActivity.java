package com.belnofen.s20.notificationtoolbar;

import android.app.Activity;

import java.util.HashMap;

/**
 * The notification toolbar's tab settings, which the first commit starts but does not hold: tabs
 * maps each tab (TAB_ALL_APPS, TAB_WIFI, TAB_DATA, TAB_BATTERY, TAB_BOOST) to its value, and the
 * done button saves them and closes the screen (ClickActionListener2 kind 18). It opens empty.
 */
public class NotificationToolbarMoreActivity extends Activity {
    public static int sState;
    public final HashMap<String, String> tabs = new HashMap<>();
    /** The screen itself, as its parts reach it. */
    public final Activity activity = this;
}
