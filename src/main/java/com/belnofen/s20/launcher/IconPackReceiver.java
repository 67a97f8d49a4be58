package com.belnofen.s20.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears "apply_icon_pack", which the theme & wallpaper screen and Icon Studio send once an icon
 * pack is applied: the icon cache takes the stored theme, shapes and colours again, and the
 * desktop loads again with the new icons. Without a running launcher there is nothing to redraw.
 */
public class IconPackReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LauncherAppState app = LauncherAppState.INSTANCE.getNoCreate();
        if (app == null) {
            return;
        }
        IconCache cache = app.getIconCache();
        cache.reloadThemeFromPreferences();
        cache.updateIconConfig();
        cache.updateColorAdapter();
        cache.flush();
        app.getModel().startLoader();
    }
}
