package ads_mobile_sdk;

import android.view.View;

/**
 * Stand-in for a click listener of the mobile ads SDK (an ad service, not part of this program),
 * with the member that the app's merged click listener calls: it counts the clicks on the ad view.
 */
public class gu {
    public int clicks;

    public static void a(gu target, View view) {
        target.clicks++;
    }
}
