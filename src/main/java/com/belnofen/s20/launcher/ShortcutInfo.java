package com.belnofen.s20.launcher;

import android.content.Intent;
import android.graphics.Bitmap;

/**
 * An app shortcut on the desktop, in the dock or in a folder.
 */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    /** True when the icon comes from the row (a custom icon) rather than from the app. */
    public boolean customIcon;
    /** The icon resource named by the row, for shortcuts into this launcher. */
    public Intent.ShortcutIconResource iconResource;
    public Bitmap mIcon;

    public ShortcutInfo() {
        itemType = LauncherSettings$Favorites.ITEM_TYPE_SHORTCUT;
    }

    public ShortcutInfo(AppInfo info) {
        title = info.title == null ? null : info.title.toString();
        intent = new Intent(info.intent);
        customIcon = false;
        mIcon = info.iconBitmap;
        componentName = info.componentName;
        user = info.user;
        itemType = LauncherSettings$Favorites.ITEM_TYPE_APPLICATION;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    public Bitmap getIcon(IconCache iconCache) {
        if (mIcon == null) {
            mIcon = iconCache.getIcon(intent, user);
        }
        return mIcon;
    }
}
