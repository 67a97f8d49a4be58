package com.belnofen.s20.launcher.widget;

import android.content.ComponentName;
import android.content.Context;

import com.belnofen.s20.launcher.LauncherAppWidgetInfo;

/**
 * The per-widget settings of the launcher's own widgets, keyed by the widget's id.
 */
public class CalendarWidgets {
    private static final String PREFS = "kk_widget_config";

    /**
     * The desktop row of a built-in widget: its provider is the launcher package and the widget's
     * class name, the key that CustomWidgetRegistry finds it by.
     */
    public static LauncherAppWidgetInfo createInfo(Class<?> widgetClass) {
        return new LauncherAppWidgetInfo(-2, new ComponentName("com.belnofen.s20.launcher", widgetClass.getName()));
    }

    public static LauncherAppWidgetInfo createWidgetInfo(Class<?> widgetClass) {
        return createInfo(widgetClass);
    }

    /** The style of the widget, e.g. "s26_2" or "xmodel_heart_widget". */
    public static void setWidgetType(Context context, int widgetId, String type) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("widget_type_" + widgetId, type).apply();
    }

    public static String getWidgetType(Context context, int widgetId) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("widget_type_" + widgetId, null);
    }

    /** The category of the widget, a WidgetType name. */
    public static void setWidgetCategory(Context context, int widgetId, String category) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("widget_category_" + widgetId, category).apply();
    }

    /** Drops the settings of a widget that was removed. */
    public static void removeEntry(Context context, int widgetId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .remove("widget_type_" + widgetId).remove("widget_category_" + widgetId).apply();
    }
}
