package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A settings file of the theme screen (kind 2: the themed icons' decorations, "icon_decor"). */
public final class SettingsStore {
    public final int kind;
    public final SharedPreferences prefs;

    public SettingsStore(Context context, int kind) {
        this.kind = kind;
        this.prefs = context.getSharedPreferences("icon_decor", 0);
    }
}
