package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

/**
 * The theme & wallpaper screen's store of the icon style options (shape of the icon's plate and its size): apply() keeps the chosen options as Gson JSON
 * under "icon_option", or "icon_option_preview" while previewing.
 */
public final class IconOptionManager {
    private static IconOptionManager sInstance;
    public final Context context;
    public boolean preview = true;

    private IconOptionManager(Context context) {
        this.context = context;
    }

    public static synchronized IconOptionManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new IconOptionManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public void apply(List options, CompletionCallback callback) {
        PrefUtils.getPrefs(context).edit().putString(preview ? "icon_option_preview" : "icon_option", new Gson().toJson(options)).apply();
        callback.onSuccess();
    }
}
