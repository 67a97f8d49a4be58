package com.belnofen.s20.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;

import com.belnofen.s20.launcher.LauncherProvider;
import com.belnofen.s20.launcher.R;

/**
 * The launcher's settings, kept in the default preferences under their "pref_" keys.
 */
public final class SettingData {
    /** The app list's order (3: the user's own, DrawerResortManager). */
    public static void setAppsSort(Context context, int sort) {
        prefs(context).edit().putInt("pref_apps_sort", sort).apply();
    }

    /** The notification toolbar's tabs, each followed by ';' (pref_notification_toolbar_more). */
    public static void setNotificationToolbarMore(Context context, String tabs) {
        prefs(context).edit().putString("pref_notification_toolbar_more", tabs).apply();
    }

    public static boolean getCommonEnableNotificationToolbar(Context context) {
        return prefs(context).getBoolean("pref_common_enable_notification_toolbar", false);
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The launcher style: launcher_model_s10 (the default), _ios, _normal_heart, _normal_circle. */
    public static String getLauncherModel(Context context) {
        return prefs(context).getString("pref_launcher_model", "launcher_model_s10");
    }

    /**
     * Switches to another launcher style: its settings are preset again as on a first start
     * (LauncherProvider.preSetDefaultPreferences), and the style is stored.
     */
    public static void switchLauncherModel(Context context, String model) {
        try {
            LauncherProvider.preSetDefaultPreferences(context, model, true);
        } catch (Exception e) {
            Log.e("SettingData", "Settings of " + model + " not preset", e);
        }
        prefs(context).edit().putString("pref_launcher_model", model).apply();
    }

    /** Whether a newly installed app gets an icon on the desktop. */
    public static boolean getAddNewAppsIconToDesktop(Context context) {
        return prefs(context).getBoolean("pref_add_new_apps_icon_to_desktop",
                context.getResources().getBoolean(R.bool.add_new_apps_icon_to_desktop));
    }

    public static boolean isDisableAllApps(Context context) {
        return prefs(context).getBoolean("pref_disable_all_apps", false);
    }

    public static int getDesktopGridRow(Context context) {
        return prefs(context).getInt("pref_desktop_grid_row", 5);
    }

    public static int getDesktopGridColumn(Context context) {
        return prefs(context).getInt("pref_desktop_grid_column", 4);
    }

    /** The app list's grid, set from the launcher style's config on the first start. */
    public static int getDrawerGridColumn(Context context) {
        return prefs(context).getInt("pref_drawer_grid_column", 5);
    }

    public static int getDrawerGridRow(Context context) {
        return prefs(context).getInt("pref_drawer_grid_row", 6);
    }

    public static boolean getDrawerRecentHistoryEnable(Context context) {
        return prefs(context).getBoolean("pref_drawer_enable_app_recent_history", true);
    }

    /** The app list's A-Z bar. */
    public static boolean getDrawerQuickAZBarEnable(Context context) {
        return prefs(context).getBoolean("pref_drawer_enable_quick_A_Z_bar",
                context.getResources().getBoolean(R.bool.drawer_enable_quick_A_Z_bar));
    }

    public static int getDesktopIconLabelColor(Context context) {
        return prefs(context).getInt("pref_desktop_icon_label_color",
                context.getResources().getInteger(R.integer.desktop_icon_label_color));
    }

    public static int getDrawerIconLabelColor(Context context) {
        return prefs(context).getInt("pref_drawer_icon_label_color",
                context.getResources().getInteger(R.integer.drawer_icon_label_color));
    }

    /** The text colour of the weather clock widget. */
    public static int getWeatherWidgetColor(Context context) {
        return prefs(context).getInt("pref_weather_widget_color", Color.WHITE);
    }

    /** Whether the desktop's text colour follows the wallpaper ("Auto", not "Dark" or "Light"). */
    public static boolean getColorModeAuto(Context context) {
        return "Auto".equals(prefs(context).getString("pref_desktop_color", "Auto"));
    }

    /** The weather icon setting of the weather clock widget. */
    public static boolean getWeatherIcon(Context context) {
        return prefs(context).getBoolean("pref_weather_icon", false);
    }

    /** The id of the desktop item that locks the desktop. */
    public static void setShortcutDeskLock(Context context, int itemId) {
        prefs(context).edit().putInt("pref_shortcut_desk_lock", itemId).apply();
    }

    /** The dock's default apps, each as "package;class;". */
    public static String getNotificationDockDefaultPhoneCom(Context context) {
        return prefs(context).getString("pref_notification_dock_default_phone", "");
    }

    public static void setNotificationDockDefaultPhoneCom(Context context, String component) {
        prefs(context).edit().putString("pref_notification_dock_default_phone", component).apply();
    }

    public static void setNotificationDockDefaultMessageCom(Context context, String component) {
        prefs(context).edit().putString("pref_notification_dock_default_message", component).apply();
    }

    public static void setNotificationDockDefaultContactCom(Context context, String component) {
        prefs(context).edit().putString("pref_notification_dock_default_contact", component).apply();
    }

    public static void setNotificationDockDefaultBrowserCom(Context context, String component) {
        prefs(context).edit().putString("pref_notification_dock_default_browser", component).apply();
    }

    public static void setNotificationDockDefaultCameraCom(Context context, String component) {
        prefs(context).edit().putString("pref_notification_dock_default_camera", component).apply();
    }

    /** The applied icon theme: its package ("xtheme" for the theme app's themes), folder and name. */
    public static String getThemePackageName(Context context) {
        return prefs(context).getString("pref_theme_package_name", "");
    }

    public static void setThemePackageName(Context context, String packageName) {
        prefs(context).edit().putString("pref_theme_package_name", packageName).apply();
    }

    public static String getThemeFileName(Context context) {
        return prefs(context).getString("pref_theme_file_name", "");
    }

    public static void setThemeFileName(Context context, String fileName) {
        prefs(context).edit().putString("pref_theme_file_name", fileName).apply();
    }

    public static void setThemeAppName(Context context, String appName) {
        prefs(context).edit().putString("pref_theme_app_name", appName).apply();
    }

    /** Set when the theme changed, so that the icons are made again. */
    public static void setPrefHadChangeTheme(Context context, boolean changed) {
        prefs(context).edit().putBoolean("pref_had_change_theme", changed).apply();
    }

    /** The desktop icons' size and label size, as a factor of the usual (1 = 100%). */
    public static float getDesktopIconScale(Context context) {
        return prefs(context).getFloat("pref_desktop_icon_scale", 1f);
    }

    public static void setDesktopIconScale(Context context, float scale) {
        prefs(context).edit().putFloat("pref_desktop_icon_scale", scale).apply();
    }

    public static float getDesktopTextSize(Context context) {
        return prefs(context).getFloat("pref_desktop_text_size", 1f);
    }

    public static void setDesktopTextSize(Context context, float size) {
        prefs(context).edit().putFloat("pref_desktop_text_size", size).apply();
    }

    public static boolean getDesktopHideIconLabel(Context context) {
        return prefs(context).getBoolean("pref_desktop_hide_icon_label", false);
    }

    public static void setDesktopHideIconLabel(Context context, boolean hide) {
        prefs(context).edit().putBoolean("pref_desktop_hide_icon_label", hide).apply();
    }

    /** The desktop margins: the index of the chosen margin (pref_desktop_margin_value), kept as a string. */
    public static int getDesktopHorizontalMargin(Context context) {
        return Integer.parseInt(prefs(context).getString("pref_desktop_horizontal_margin", "1"));
    }

    public static int getDesktopVerticalMargin(Context context) {
        return Integer.parseInt(prefs(context).getString("pref_desktop_vertical_margin", "1"));
    }

    public static boolean getNightModeEnable(Context context) {
        return prefs(context).getBoolean("pref_night_mode_enable", false);
    }

    public static void setNightModeEnable(Context context, boolean enable) {
        prefs(context).edit().putBoolean("pref_night_mode_enable", enable).apply();
    }

    /** The day of the month on which the user turned the scheduled night mode off. */
    public static void setNightModeRegularTag(Context context, int dayOfMonth) {
        prefs(context).edit().putInt("pref_night_mode_regular_tag", dayOfMonth).apply();
    }

    /** The app library and what a swipe up opens. */
    public static void setAppLibraryEnable(Context context, boolean enable) {
        prefs(context).edit().putBoolean("pref_app_library_enable", enable).apply();
    }

    public static void setAppLibrayOpenWithDrawer(Context context, boolean withDrawer) {
        prefs(context).edit().putBoolean("pref_app_library_open_with_drawer", withDrawer).apply();
    }

    public static void setSwipeUpOpenAppLibraryOrDrawer(Context context, boolean enable) {
        prefs(context).edit().putBoolean("pref_swipe_up_open_app_library_or_drawer", enable).apply();
    }

    /** The action of a gesture (its key, e.g. pref_guesture_swipe_up): the action's number. */
    public static void setGuestureAction(Context context, String gestureKey, String action) {
        prefs(context).edit().putString(gestureKey, action).apply();
    }
}
