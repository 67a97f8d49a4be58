/*
 * Adapts the platform back-invoked callback to one of two targets chosen by kind; onBackInvoked
 * casts target on every call, so a target of the wrong type fails only then, with a
 * ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public final int kind; // 0 BackDispatcherHost, otherwise BackAction
    public final Object target;

    public BackInvokedForwarder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((BackDispatcherHost) this.target).handleBackInvoked();
                return;
            default:
                ((BackAction) this.target).perform();
                return;
        }
    }
}
