package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings of the free-style widgets, each kept under a key that ends with "_" and the
 * widget's id.
 */
public final class FreeStylePrefs {
    public static final String PREFS = "free_style_widget";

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
