package ads_mobile_sdk;

import android.content.Context;

import unnamed.AdsCallbackHolder;
import unnamed.AdsRequestSpec;
import unnamed.AdsScope;

/**
 * Stand-in for an ad request of the mobile ads SDK (an ad service, not part of this program), with
 * the constructor that unnamed.AdsRequestWrapper calls. It requests no ad.
 */
public class ro {
    public ro(Context context, AdsScope scope, AdsRequestSpec adsRequestSpec, si0 settings, AdsCallbackHolder adsCallbackHolder, hq0 handler, dr2 repository, f0 factory, a2 adapter) {
    }
}
