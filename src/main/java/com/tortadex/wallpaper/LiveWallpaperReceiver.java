/*
 * Forwards the wallpaper-items-changed broadcast to one effect engine by calling reloadEffects,
 * ignoring every other action and doing no renderer check first.
 */
package com.tortadex.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 动态壁纸数据变更广播
 */
class LiveWallpaperReceiver extends BroadcastReceiver {

    final LiveWallpaperServices.EffectEngine owner;
    /**
     * 构造方法
     *
     * @param engine 动态壁纸引擎
     */
    LiveWallpaperReceiver(LiveWallpaperServices.EffectEngine engine) {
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
        // TextUtils.equals accepts a null action, which simply matches nothing.
        if (TextUtils.equals(action, "action_changed_live_wallpaper_items")) {
            owner.reloadEffects();
        }
    }
}
