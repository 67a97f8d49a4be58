// Stand-in for the Taboola SDK (an outside news and ad service): its log level.
package com.taboola.android.utils;

public class TBLLogger {
    static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
