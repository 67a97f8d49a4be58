/*
 * Concrete final subclass of ads_mobile_sdk.sm that adds no behavior of its own; its only
 * constructor passes all sixteen arguments to the superclass constructor unchanged and in the same
 * order.
 */
package unnamed;

public final class AdSmWrapper extends ads_mobile_sdk.sm {
    public AdSmWrapper(AdUnitConfig config, ads_mobile_sdk.c70 loader, ads_mobile_sdk.jk3 tracker, CoroutineScopeHandle coroutineScope, ads_mobile_sdk.vy0 dispatcher, ads_mobile_sdk.oi options, ads_mobile_sdk.gd3 gateway, AdLoadContext loadContext, ads_mobile_sdk.dr2 registry, long j, int i, ads_mobile_sdk.a2 adapter, ads_mobile_sdk.gv listener, ads_mobile_sdk.px2 reporter, String str, ads_mobile_sdk.sb2 callbacks) {
        super(config, loader, tracker, coroutineScope, dispatcher, options, gateway, loadContext, registry, j, i, adapter, listener, reporter, str, callbacks);
    }
}
