package com.welrovan.theme.store;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** The theme store's analytics events, handed to the analytics SDK (a stand-in here). */
public final class MobclickThemeReceiver {
    public static void onEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
