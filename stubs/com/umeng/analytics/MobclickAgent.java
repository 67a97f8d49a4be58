// Stand-in for the Umeng analytics SDK (an outside analytics service): the calls that the
// project makes, accepted and dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String event) {
    }

    public static void onEvent(Context context, String event, String value) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
