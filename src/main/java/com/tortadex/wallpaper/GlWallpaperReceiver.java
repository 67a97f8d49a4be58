/*
 * Listens for two broadcast actions on behalf of one GL wallpaper engine. A change of wallpaper
 * items makes the engine reapply its effects. A parallax sensitivity change rereads the X and Y
 * values from LiveEffectPrefs and pushes them to the renderer. Both branches do nothing while the
 * engine's renderer is null.
 */
package com.tortadex.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tortadex.prefs.LiveEffectPrefs;

/**
 * 动态壁纸数据变更广播
 */
class GlWallpaperReceiver extends BroadcastReceiver {

    /**
     * Engine this receiver drives; its renderer is checked for null on each broadcast before use.
     */
    final GlLiveWallpaperServices.GlEffectEngine owner;
    /**
     * 构造方法
     *
     * @param engine 动态壁纸引擎
     */
    GlWallpaperReceiver(GlLiveWallpaperServices.GlEffectEngine engine) {
        owner = engine;
    }

    /**
     * 广播回调方法
     *
     * @param context context
     * @param intent  intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (TextUtils.equals(action, "action_changed_live_wallpaper_items")) {
            if (owner.renderer != null) {
                owner.applyEffects();
            }
        } else if (TextUtils.equals(action, "action_parallax_sensitivity_change")) {
            if (owner.renderer != null) {
                float dx = LiveEffectPrefs.getParallaxSensitivityX(owner.context);
                float dy = LiveEffectPrefs.getParallaxSensitivityY(owner.context);
                owner.renderer.setParallaxSensitivityX(dx);
                owner.renderer.setParallaxSensitivityY(dy);
            }
        }

    }
}
