package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;

/** Starts Google Play's purchase of the one-time item sku on the listener's screen. */
public final class PurchaseFailureTask implements Runnable {
    public final BillingUpdateListener listener;
    public final String sku;

    public PurchaseFailureTask(BillingUpdateListener listener, String sku) {
        this.listener = listener;
        this.sku = sku;
    }

    @Override
    public void run() {
        this.listener.client.launchBillingFlow((Activity) this.listener.context,
                BillingFlowParams.newBuilder().setSku(this.sku).setType("inapp").build());
    }
}
