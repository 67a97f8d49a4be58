package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

/**
 * The theme & wallpaper screen's store of the icon shape options: apply() keeps the chosen options as Gson JSON
 * under "icon_shape_option", or "icon_shape_option_preview" while previewing.
 */
public final class ShapeOptionManager {
    private static ShapeOptionManager sInstance;
    public final Context context;
    public boolean preview = true;

    private ShapeOptionManager(Context context) {
        this.context = context;
    }

    public static synchronized ShapeOptionManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ShapeOptionManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public void apply(List options, CompletionCallback callback) {
        PrefUtils.getPrefs(context).edit().putString(preview ? "icon_shape_option_preview" : "icon_shape_option", new Gson().toJson(options)).apply();
        callback.onSuccess();
    }
}
