package ads_mobile_sdk;

import unnamed.AdLoadContext;
import unnamed.AdUnitConfig;
import unnamed.CoroutineScopeHandle;

/**
 * Stand-in for an ad loader of the mobile ads SDK (an ad service, not part of this program), with
 * the constructor that unnamed.AdSmWrapper calls. It loads no ad.
 */
public class sm {
    public sm(AdUnitConfig config, c70 loader, jk3 tracker, CoroutineScopeHandle coroutineScope, vy0 dispatcher, oi options, gd3 gateway, AdLoadContext loadContext, dr2 registry, long j, int i, a2 adapter, gv listener, px2 reporter, String str, sb2 callbacks) {
    }
}
