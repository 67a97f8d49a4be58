/*
 * Reports whether the app's manifest meta-data turns on the billing client's overrides-testing
 * flag, looked up through the held activity's package manager.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingOverridesChecker {
    public final Activity activity;
    public volatile BillingClient billingClient;
    public volatile boolean connecting;
    public volatile PurchasesUpdatedListener billingListener;

    public BillingOverridesChecker(Activity activity) {
        this.activity = activity;
    }

    public final boolean isOverridesTestingEnabled() {
        try {
            PackageManager packageManager = activity.getPackageManager();
            Activity activity = this.activity;
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            // An absent key gives false; an app without any meta-data makes metaData null, and
            // that exception, like any lookup failure, is logged under a fixed tag and turns into
            // false.
            return applicationInfo.metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            Log2.log("BillingClient");
            return false;
        }
    }
}
