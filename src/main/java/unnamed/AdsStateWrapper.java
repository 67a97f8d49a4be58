/*
 * Final subclass whose only constructor hands its state argument straight to the superclass.
 */
package unnamed;

public final class AdsStateWrapper extends ads_mobile_sdk.xs0 {
    public AdsStateWrapper(ads_mobile_sdk.zs0 state) {
        super(state);
    }
}
