package unnamed;

import android.os.Build;

public final class TimingUtil {
    /** Pixels of dp at the metrics' density, rounded. */
    public static int dpToPx(float dp, android.util.DisplayMetrics metrics) {
        return Math.round(dp * metrics.density);
    }

    /** Starts the intent's activity; a failure to start is dropped. */
    public static void startActivitySafely(android.content.Context context, android.content.Intent intent) {
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // No app takes the intent.
        }
    }

    /** Whether the app may set exact alarms, which the eye-protection timing needs (API 31+ asks). */
    public static boolean isTimingSupported(android.content.Context context) {
        return Build.VERSION.SDK_INT < 31
                || ((android.app.AlarmManager) context.getSystemService(android.content.Context.ALARM_SERVICE)).canScheduleExactAlarms();
    }

    /** Activity.isDestroyed() is there (API 17+). */
    public static final boolean supportsIsDestroyed = Build.VERSION.SDK_INT >= 17;

    /** Bluetooth needs the runtime permission BLUETOOTH_CONNECT (API 31+). */
    public static final boolean requiresConnectPermission = Build.VERSION.SDK_INT >= 31;

    /** User handles may be passed in intents (API 21+). */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 21;
}
