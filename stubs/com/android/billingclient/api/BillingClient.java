// Stand-in for Google Play Billing (com.android.billingclient:billing), an outside billing
// service that cannot be had here: the members that the launcher's BillingManager calls. It
// connects, records each purchase flow that is launched and buys nothing: the user stays unpaid.
// Only a test's own call (finishLastFlowForTest) completes a flow.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** The purchase flows launched in this process, the latest last. */
    public static final List<BillingFlowParams> launchedFlows = new ArrayList<>();
    private static BillingClient sLastLaunched;
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchedFlows.add(params);
        sLastLaunched = this;
        return BillingResponse.OK;
    }

    public void endConnection() {
    }

    /** For tests: the store ends the latest flow with responseCode; OK buys its item. */
    public static void finishLastFlowForTest(int responseCode) {
        BillingFlowParams params = launchedFlows.get(launchedFlows.size() - 1);
        sLastLaunched.listener.onPurchasesUpdated(responseCode, responseCode == BillingResponse.OK
                ? Collections.singletonList(new Purchase(params.getSku())) : null);
    }
}
