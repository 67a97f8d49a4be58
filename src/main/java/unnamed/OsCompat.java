package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** The system's version and its gates on drawing over other apps. */
public class OsCompat {
    /** Whether the system asks the user before an app draws over others or sets exact alarms (API 23+). */
    public static final boolean isCustomRom = Build.VERSION.SDK_INT >= 23;

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }
}
