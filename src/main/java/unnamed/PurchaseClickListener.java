/*
 * Starts a one-time purchase of the prime offer's product when its button is tapped, and calls
 * onRewardGranted on the download screen once billing reports purchases.
 */
package unnamed;

import android.app.Application;
import android.view.View;

import com.belnofen.s20.ad.billing.BillingManager;
import com.android.billingclient.api.Purchase;
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.util.List;

/** The prime offer's buy button (ClickDispatcher2 kind 11): a bought offer unlocks the theme and downloads it. */
public final class PurchaseClickListener implements View.OnClickListener, BillingManager.BillingListener {
    public final ThemeDownloadActivity activity;
    public final Application application;
    public final PrimeInfo primeInfo;
    public final ConfirmDialog dialog;
    public final int kind;

    public PurchaseClickListener(ThemeDownloadActivity activity, Application application, PrimeInfo primeInfo, ConfirmDialog dialog, int kind) {
        this.activity = activity;
        this.application = application;
        this.primeInfo = primeInfo;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each tap builds a fresh BillingManager with this object as its listener, so the purchase
        // results come back to onPurchasesUpdated; the product is bought as a one-time ("inapp")
        // item.
        new BillingManager(activity, this).initiatePurchaseFlow(primeInfo.productId, "inapp");
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        // A null or empty list grants nothing; one or more purchases grant the reward, without
        // checking what they are.
        if (purchases != null && !purchases.isEmpty()) {
            activity.onRewardGranted();
        }
    }
}
