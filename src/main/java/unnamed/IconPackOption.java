package unnamed;

import android.text.TextUtils;

/** One choice of the icon pack section: a pack under its section (tab) title. */
public class IconPackOption {
    public final String section;
    public final IconPackConfig packConfig;

    public IconPackOption(String section, IconPackConfig packConfig) {
        this.section = section;
        this.packConfig = packConfig;
    }

    /** Whether this pack is the one the manager applies (or previews) now. */
    public boolean isActive(IconPackManager manager) {
        IconPackConfig current = manager.preview && manager.previewIconPack != null ? manager.previewIconPack : manager.selectedIconPack;
        if (current == null || packConfig == null) {
            return current == packConfig;
        }
        return TextUtils.equals(current.packageName, packConfig.packageName);
    }
}
