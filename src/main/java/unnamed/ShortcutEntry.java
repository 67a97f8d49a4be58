package unnamed;

import android.graphics.Bitmap;

import com.belnofen.s20.launcher.ShortcutInfo;

/**
 * One quick shortcut of the app drawer: the shortcut it starts, its label, its key (the flattened
 * component or the package) and its icon.
 */
public final class ShortcutEntry {
    public final ShortcutInfo info;
    public final CharSequence title;
    public final String key;
    public final Bitmap icon;

    public ShortcutEntry(ShortcutInfo info, CharSequence title, String key, Bitmap icon) {
        this.info = info;
        this.title = title;
        this.key = key;
        this.icon = icon;
    }
}
