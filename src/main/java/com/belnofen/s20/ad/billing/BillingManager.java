/*
 * Wraps a BillingClient that has this object as its purchase listener. The constructor opens the
 * connection and tells the BillingListener once setup succeeds. initiatePurchaseFlow launches a
 * purchase at once, or after reconnecting if the connection is down. Results return through
 * onPurchasesUpdated. mServiceConnected is the state shared between the connection callbacks and
 * each purchase request.
 */
package com.belnofen.s20.ad.billing;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The launcher's link to Google Play Billing: connects, starts purchase flows and hands the
 * purchases to its listener. A failed purchase is broadcast to the screen that started it, under
 * the screen's class name + "com.belnofen.s20.launcher.SEND_PURCHASE_FAIL_INTENT".
 */
public class BillingManager implements PurchasesUpdatedListener {
    public interface BillingListener {
        void onBillingClientSetupFinished();

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    private final Activity mActivity;
    private final BillingListener mListener;
    private final BillingClient mBillingClient;
    /**
     * Becomes true only after a setup that returns OK, becomes false on a disconnect, and is false
     * until the first setup finishes.
     */
    private boolean mServiceConnected;

    public BillingManager(Activity activity, BillingListener listener) {
        mActivity = activity;
        mListener = listener;
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).build();
        // The listener hears onBillingClientSetupFinished only after a successful connection and
        // is not told of a failed one.
        startServiceConnection(mListener::onBillingClientSetupFinished);
    }

    /**
     * onConnected runs only when setup returns OK. On any other code it is dropped and
     * mServiceConnected stays false, so the next purchase request tries to connect again.
     */
    private void startServiceConnection(final Runnable onConnected) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    mServiceConnected = true;
                    onConnected.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                mServiceConnected = false;
            }
        });
    }

    /** Starts Google Play's purchase of the item skuId of type billingType ("inapp" or "subs"). */
    public void initiatePurchaseFlow(final String skuId, final String billingType) {
        Runnable purchase = () -> mBillingClient.launchBillingFlow(mActivity,
                BillingFlowParams.newBuilder().setSku(skuId).setType(billingType).build());
        if (mServiceConnected) {
            purchase.run();
        } else {
            // While the connection is down, the purchase waits for a new connection. Two requests
            // in that time each start their own connection attempt.
            startServiceConnection(purchase);
        }
    }

    public void destroy() {
        mBillingClient.endConnection();
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // Every other code except a user cancel, such as a service error, sends the fail
        // broadcast, and setPackage limits it to this app's own package.
        if (responseCode == BillingClient.BillingResponse.OK) {
            mListener.onPurchasesUpdated(purchases);
        } else if (responseCode != BillingClient.BillingResponse.USER_CANCELED) {
            mActivity.sendBroadcast(new Intent(mActivity.getClass().getName()
                    + "com.belnofen.s20.launcher.SEND_PURCHASE_FAIL_INTENT").setPackage(mActivity.getPackageName()));
        }
    }
}
