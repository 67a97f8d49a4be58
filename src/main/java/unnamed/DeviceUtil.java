package unnamed;

import android.os.Build;

/** What the device allows. */
public final class DeviceUtil {
    /** A lock-screen wallpaper of its own can be set from Android 7.0 on. */
    public static boolean canSetLockWallpaper() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
