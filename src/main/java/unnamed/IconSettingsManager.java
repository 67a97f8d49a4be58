package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

/**
 * The theme & wallpaper screen's store of the icon settings (stroke, labels): apply() keeps the chosen options as Gson JSON
 * under "icon_settings", or "icon_settings_preview" while previewing.
 */
public final class IconSettingsManager {
    private static IconSettingsManager sInstance;
    public final Context context;
    public boolean preview = true;

    private IconSettingsManager(Context context) {
        this.context = context;
    }

    public static synchronized IconSettingsManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new IconSettingsManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public void apply(List options, CompletionCallback callback) {
        PrefUtils.getPrefs(context).edit().putString(preview ? "icon_settings_preview" : "icon_settings", new Gson().toJson(options)).apply();
        callback.onSuccess();
    }
}
