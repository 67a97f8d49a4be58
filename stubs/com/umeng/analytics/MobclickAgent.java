package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK (no such service here): the calls the wallpaper screens
 * make, each written to the log.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String event) {
        Log.i("MobclickAgent", event);
    }

    public static void onResume(Context context) {
        Log.i("MobclickAgent", "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "pause " + context.getClass().getSimpleName());
    }
}
