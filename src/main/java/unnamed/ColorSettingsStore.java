package unnamed;

import android.content.ContentValues;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The colour settings of the theme & wallpaper screen, kept in the theme settings provider
 * (ThemeSettingsProvider, reached through providerHelper): whether colour is on, and the applied
 * and previewed colour options that TaskRunnable kind 1 writes. The first commit calls it
 * ColorOptionStore, a name that the screen also gives to its wallpaper apply.
 */
public final class ColorSettingsStore {
    private static ColorSettingsStore sInstance;

    public final Context context;
    public final Object executor = Executors.newSingleThreadExecutor();
    public final Object providerHelper;

    private ColorSettingsStore(Context context) {
        this.context = context;
        this.providerHelper = new SettingsProviderHelper(context, ThemeSettingsProvider.authority(context));
    }

    public static synchronized ColorSettingsStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ColorSettingsStore(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Stores whether colour is on ("color_enabled"); true when the provider took it. */
    public boolean setColorEnabled(boolean enabled) {
        SettingsProviderHelper helper = (SettingsProviderHelper) providerHelper;
        if (helper.providerInfo == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("string_value", enabled ? "1" : "0");
        return context.getContentResolver().update(helper.getUri("color_enabled"), values, null, null) == 1;
    }
}
