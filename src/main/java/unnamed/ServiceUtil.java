package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Whether a service of this app runs. */
public final class ServiceUtil {
    /** True when a running service's class name ends with the given simple name. */
    public static boolean isServiceRunning(Context context, String simpleName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (info.service.getClassName().endsWith("." + simpleName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
