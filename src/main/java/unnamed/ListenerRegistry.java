/*
 * Adds a listener to the list inside a ku0 message, first swapping in a copy from
 * MessageLists.mutableCopy when a is false. b() is called before the field b is read.
 */
package unnamed;

public final class ListenerRegistry extends ads_mobile_sdk.xs0 {
    public final void addListener(ads_mobile_sdk.ju0 listener) {
        b();
        ads_mobile_sdk.ku0 message = (ads_mobile_sdk.ku0) this.b;
        message.getClass();
        MessageList listeners = ads_mobile_sdk.ku0.p(message);
        // copy the list before adding when it is not modifiable
        if (!((ads_mobile_sdk.j) listeners).a) {
            listeners = MessageLists.mutableCopy(listeners);
            ads_mobile_sdk.ku0.s(message, listeners);
        }
        // Fetches the list again through p, so the add goes to whichever list s stored.
        ads_mobile_sdk.ku0.p(message).add(listener);
    }

    public ListenerRegistry(ads_mobile_sdk.zs0 zs) {
        super(zs);
    }
}
