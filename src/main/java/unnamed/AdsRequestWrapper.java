/*
 * Subclass that only forwards all nine constructor arguments, in the same order, to
 * ads_mobile_sdk.ro's constructor, and adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

public final class AdsRequestWrapper extends ads_mobile_sdk.ro {
    public AdsRequestWrapper(Context context, AdsScope scope, AdsRequestSpec adsRequestSpec, ads_mobile_sdk.si0 settings, AdsCallbackHolder adsCallbackHolder, ads_mobile_sdk.hq0 handler, ads_mobile_sdk.dr2 repository, ads_mobile_sdk.f0 factory, ads_mobile_sdk.a2 adapter) {
        super(context, scope, adsRequestSpec, settings, adsCallbackHolder, handler, repository, factory, adapter);
    }
}
