/*
 * Subclass that only passes its constructor argument to its superclass constructor.
 */
package unnamed;

public final class AdsSdkWrapper extends ads_mobile_sdk.xs0 {
    public AdsSdkWrapper(ads_mobile_sdk.zs0 component) {
        super(component);
    }
}
