package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings of the free-style widgets, each kept under a key that ends with "_" and the
 * widget's id.
 */
public final class FreeStylePrefs {
    public static final String PREFS = "free_style_widget";

    /** The ids of the free-style patterns (FreeStylePageAdapter and FreeStyleGridAdapter variants). */
    public static final int[] STYLE_VALUES = {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25};

    /** Stores the widget's own pattern as JSON ("" for none). */
    public static void putPatternJson(Context context, int widgetId, String json) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("pattern_json_" + widgetId, json).apply();
    }

    /** Stores the widget's apps as JSON. */
    public static void putApps(Context context, int widgetId, java.util.List apps) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("apps_" + widgetId, new com.google.gson.Gson().toJson(apps)).apply();
    }

    /** Drops every setting of a free-style widget that was removed. */
    public static void deleteWidgetPrefs(Context context, int widgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.endsWith("_" + widgetId)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
