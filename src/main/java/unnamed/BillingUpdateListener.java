package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * The launcher's connection to Google Play Billing for the purchase dialog (DialogClickHandler
 * kind 5): its screen, the billing client and whether the client is connected (ready).
 */
public class BillingUpdateListener {
    public final Context context;
    public final BillingClient client;
    public boolean ready;

    public BillingUpdateListener(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.client = BillingClient.newBuilder(context).setListener(listener).build();
    }
}
