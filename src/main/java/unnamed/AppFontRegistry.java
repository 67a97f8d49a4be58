package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.belnofen.s20.launcher.font.XLauncherFontApplier;
import com.midelor.freestyle.util.FreeStyleAppInfo;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AppFontRegistry {
    /** The launcher's font applier, registered when the application starts. */
    public static XLauncherFontApplier applier;

    /**
     * Stores the apps of a free-style widget in its preferences, in index order, as flattened
     * component names separated by ";".
     */
    public static void saveWidgetApps(Context context, int widgetId, List<FreeStyleAppInfo> apps) {
        StringBuilder value = new StringBuilder();
        for (FreeStyleAppInfo app : apps) {
            if (value.length() > 0) {
                value.append(';');
            }
            value.append(app.componentKey.componentName.flattenToString());
        }
        context.getSharedPreferences("free_style_widget_apps", Context.MODE_PRIVATE).edit()
                .putString(String.valueOf(widgetId), value.toString()).apply();
    }

    /** Whether eye protection follows its daily schedule (the timing switch). */
    public static boolean isScheduleEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_protection_timing", false);
    }

    /** The schedule's start, "HH:mm". */
    public static String getStartTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_protection_start_time", "22:00");
    }

    /** The schedule's end, "HH:mm". */
    public static String getEndTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_protection_end_time", "07:00");
    }

    public static void setIconShapeEnabled(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_icon_shape_enabled", enabled).apply();
    }

    /** The icons' shape of an applied icon pack, where the icon cache reads it ("theme_icon_shape"). */
    public static void setIconShape(Context context, String shape) {
        LauncherPrefs.getInstance(context).putString(LauncherPrefs.getPrefsName(context), "theme_icon_shape", shape);
    }

    /**
     * The font row (FontRow) as a restartable composable; when its scope is invalidated, FlowInvoker
     * composes it again with the same arguments.
     */
    public static void render(String label, String tag, boolean enabled, Function2 content, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(0x46f0c2a1);
        FontRowKt.FontRow(label, tag, enabled, content, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlowInvoker(label, tag, enabled, content, changed));
        }
    }
}
