package com.weather.widget;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class Utils {

    public static class Tools {
        /** The lower-case country of the device's locale, e.g. "us". */
        public static String getCountryCode(Context context) {
            return context.getResources().getConfiguration().locale.getCountry().toLowerCase();
        }

        public static void logEvent(Context context, String event, String value) {
            MobclickAgent.onEvent(context, event, value);
        }
    }

    public static class BitmapUtils {
        public static void logEvent(Context context, String event, String value) {
            MobclickAgent.onEvent(context, event, value);
        }

        /** The permission state of pid/uid; packageName is the caller's, for the record. */
        public static int checkPermission(Context context, String permission, int pid, int uid, String packageName) {
            return context.checkPermission(permission, pid, uid);
        }
    }
}
