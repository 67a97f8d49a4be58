package unnamed;

import android.os.Build;

/** What the device allows. */
public final class DeviceUtil {
    /** A lock-screen wallpaper of its own can be set from Android 7.0 on. */
    /** Whether a network is connected (ClickDispatcher2 kind 11). */
    public static boolean isNetworkAvailable(android.content.Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean canSetLockWallpaper() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
