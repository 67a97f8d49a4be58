package ads_mobile_sdk;

import android.content.Context;

/**
 * Stand-in for a per-context value provider of the mobile ads SDK (an ad service, not part of
 * this program), with the member that the app's merged task calls: the SDK is not here, so it
 * provides nothing.
 */
public class i03 {
    public Object b(Context context) {
        return null;
    }
}
