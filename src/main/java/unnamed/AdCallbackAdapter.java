/*
 * Relays ad-load outcomes to owner: each callback wraps the result or failure in a runnable chosen
 * by kind and hands it to Holder.post.
 */
package unnamed;

public final class AdCallbackAdapter implements AdLoadCallback {
    public final int kind;
    public final Holder owner;

    public AdCallbackAdapter(Holder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAd(final Object obj) {
        // Kind 0 expects an ads_mobile_sdk.ns2 and any other kind an ads_mobile_sdk.ug; any other
        // object throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                final ads_mobile_sdk.ns2 response = (ads_mobile_sdk.ns2) obj;
                Holder.post(owner, new TaskRunnable2(2, this, response));

                break;
            default:
                final ads_mobile_sdk.ug ad = (ads_mobile_sdk.ug) obj;
                Holder.post(owner, new ImageReadyRunnable(6, this, ad));

                break;
        }
    }

    @Override
    public final void onFailure(final AdFailure failure) {
        switch (kind) {
            case 0:
                Holder.post(owner, new ImageReadyRunnable(2, this, failure));
                break;
            default:
                Holder.post(owner, new TaskRunnable2(9, this, failure));
                break;
        }
    }
}
